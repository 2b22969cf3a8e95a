/*
 * Starts the message processor with the manager when created, and calls connect on each start;
 * connect does nothing when already connected. Presence follows the latest sign-in and foreground
 * states and is sent only while signed in. Destroying the service stops the processor and
 * disconnects.
 */
package com.pelretra.application.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.pelretra.application.managers.XmppManager
import com.pelretra.application.utils.ApplicationStateHandler
import com.pelretra.data.xmpp.connection.XmppMessageProcessor
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Keeps the chat connection of the signed-in profile while the app runs, and takes the packets that
 * arrive. The profile shows as away to its friends while the app is not in front.
 */
class XmppService : Service() {

    @Inject
    lateinit var xmppManager: XmppManager

    @Inject
    lateinit var xmppMessageProcessor: XmppMessageProcessor

    @Inject
    lateinit var applicationStateHandler: ApplicationStateHandler

    private var connecting: Disposable? = null

    private var presence: Disposable? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        xmppMessageProcessor.start(xmppManager)
        // Fires after each sign-in and each foreground change while signed in. Going to the
        // background sends away, and coming back sends available. It runs on an io thread because
        // the stanza goes over the network.
        presence = Observables.combineLatest(xmppManager.isAuthenticated(), applicationStateHandler.observeForeground())
            .filter { (authenticated, _) -> authenticated }
            .observeOn(Schedulers.io())
            .subscribe({ (_, foreground) -> xmppManager.setAway(!foreground) }, { Log.e(TAG, "presence not sent: $it") })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A connect still running from an earlier start is disposed first.
        connecting?.dispose()
        connecting = xmppManager.connect().subscribe({}, { Log.e(TAG, "could not connect: $it") })
        // Sticky, so the system restarts the service and it connects again.
        return START_STICKY
    }

    override fun onDestroy() {
        connecting?.dispose()
        presence?.dispose()
        xmppMessageProcessor.stop()
        xmppManager.disconnect()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val TAG = "XmppService"
    }
}
