/*
 * Subscribes to newSessions as soon as it is created. On each start with a signed-in profile it
 * runs the manager's init so that calls are heard; without an access token it stops. A new session
 * is rejected as busy when a call is active. Otherwise its CallInfo is built on an io thread, made
 * the current call on the main thread, and the call screen is opened. Destroying the service stops
 * sounds and signs out of the QuickBlox chat.
 */
package com.pelretra.application.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.chat.repository.CallsInteractor
import app.chat.repository.MessageStore
import app.chat.sync.ServiceManager
import app.data.repository2.PreferencesRepository2
import app.di.calls.CallSoundsManager
import com.pelretra.application.factory.CallInfoFactory
import com.pelretra.application.managers.calls.QuickBloxCallsManager
import com.pelretra.data.model.call.CallInfo
import com.quickblox.videochat.webrtc.QBRTCSession
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Hears the signed-in profile's incoming calls (the QuickBlox chat, through [quickBloxCallsManager]):
 * a call from a user that is not blocked becomes the call of the moment and rings with its screen;
 * a call that comes while another one is on is declined as busy.
 */
class CallsService : Service() {

    @Inject
    lateinit var callUseCase: MessageStore

    @Inject
    lateinit var quickBloxCallsManager: QuickBloxCallsManager

    @Inject
    lateinit var callInfoFactory: CallInfoFactory

    @Inject
    lateinit var callsUseCase: CallsInteractor

    @Inject
    lateinit var serviceManager: ServiceManager

    @Inject
    lateinit var preferencesRepository: PreferencesRepository2

    @Inject
    lateinit var callSoundsManager: CallSoundsManager

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        disposables.add(quickBloxCallsManager.newSessions.subscribe(::onNewSession))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // No access token means no signed-in profile, so there is nothing to hear.
        if (preferencesRepository.getProfile()?.accessToken == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        disposables.add(quickBloxCallsManager.init().subscribe({}, { Log.e(TAG, "the calls are not heard: $it", it) }))
        // Sticky, so the system restarts the service and init runs again.
        return START_STICKY
    }

    private fun onNewSession(session: QBRTCSession) {
        if (quickBloxCallsManager.isCallActive()) {
            // Rejected with the busy reason, leaving the current call untouched.
            session.rejectCall(mapOf(CallInfo.REASON to CallInfo.REASON_BUSY))
            return
        }
        disposables.add(callInfoFactory.createCallInfo(session)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callInfo ->
                quickBloxCallsManager.updateCallInfo(callInfo)
                callUseCase.showCallScreen()
            }, { Log.e(TAG, "the call of ${session.callerID} is not shown: $it", it) }))
    }

    override fun onDestroy() {
        disposables.clear()
        callSoundsManager.stop()
        // Undoes init by removing the listener and logging out.
        quickBloxCallsManager.release()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val TAG = "CallsService"
    }
}
