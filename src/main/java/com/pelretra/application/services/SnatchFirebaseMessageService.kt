/*
 * Hands each push's data map and each new push token to the injected notification controller.
 */
package com.pelretra.application.services

import app.injection.notification.MessageNotificationController
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The app's push messages (Firebase Cloud Messaging): a push's data and a new push token go to
 * [messageNotificationController].
 */
class SnatchFirebaseMessageService : FirebaseMessagingService() {

    @Inject
    lateinit var messageNotificationController: MessageNotificationController

    override fun onCreate() {
        // Injected before super.onCreate, so the controller is set before any push or token
        // arrives.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) = messageNotificationController.onMessageReceived(message.data)

    override fun onNewToken(token: String) = messageNotificationController.onNewToken(token)
}
