package com.pelretra.application.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.pelretra.application.managers.XmppManager
import com.pelretra.data.xmpp.connection.XmppMessageProcessor
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Keeps the chat connection of the signed-in profile while the app runs, and takes the packets that arrive. */
class XmppService : Service() {

    @Inject
    lateinit var xmppManager: XmppManager

    @Inject
    lateinit var xmppMessageProcessor: XmppMessageProcessor

    private var connecting: Disposable? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        xmppMessageProcessor.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        connecting?.dispose()
        connecting = xmppManager.connect().subscribe({}, { Log.e(TAG, "could not connect: $it") })
        return START_STICKY
    }

    override fun onDestroy() {
        connecting?.dispose()
        xmppMessageProcessor.stop()
        xmppManager.disconnect()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val TAG = "XmppService"
    }
}
