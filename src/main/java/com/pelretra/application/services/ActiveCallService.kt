/*
 * Runs in the foreground while a call rings or is on. Each start command and each ACCEPT event
 * redraws the single notification and picks the sound from the call's state. On CLOSE_SESSION it
 * takes the ended CallInfo, saves it to the call log, sends outgoing calls to their chat, and
 * stops itself whether saving succeeds or fails. The ending flag keeps start commands that arrive
 * meanwhile from stopping the service before the save is done.
 */
package com.pelretra.application.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.chat.navigation.ChatNavigator
import app.chat.repository.CallsInteractor
import app.chat.repository.MessageStore
import app.di.calls.CallSoundsManager
import app.notifications.CallsNotificationManager
import com.pelretra.application.factory.CallInfoFactory
import com.pelretra.application.managers.calls.QuickBloxCallsManager
import com.pelretra.application.utils.TimeUUID
import com.pelretra.data.model.call.CallInfo
import com.pelretra.data.model.call.ComposedCall
import com.pelretra.data.model.call.SessionEvents
import dagger.android.AndroidInjection
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Keeps the call of the moment in the foreground while it rings or is on: its notification and
 * its sounds follow the call's state; when its session closes, the call is kept and the service
 * stops.
 */
class ActiveCallService : Service() {

    @Inject
    lateinit var quickBloxCallsManager: QuickBloxCallsManager

    @Inject
    lateinit var callsNotificationManager: CallsNotificationManager

    @Inject
    lateinit var callInfoFactory: CallInfoFactory

    @Inject
    lateinit var callUseCase: MessageStore

    @Inject
    lateinit var callsUseCase: CallsInteractor

    @Inject
    lateinit var mainNavigator: ChatNavigator

    @Inject
    lateinit var callSoundsManager: CallSoundsManager

    private val disposables = CompositeDisposable()

    /** The call's session has closed and its record is being kept: a start that comes late leaves the service to it. */
    @Volatile
    private var ending = false

    override fun onCreate() {
        // Injected before super.onCreate, so the fields are set before the subscriptions below use
        // them.
        AndroidInjection.inject(this)
        super.onCreate()
        // The map runs synchronously inside the manager's emission, before the manager resets its
        // call, so the ended call is caught here. ending is set on that same thread, before the
        // hop to the main thread.
        disposables.add(quickBloxCallsManager.sessionObservable
            .filter { it.events == SessionEvents.CLOSE_SESSION }
            .map { bundle -> listOfNotNull(quickBloxCallsManager.callInfo?.takeIf { it.same(bundle.session) }) }
            .filter { it.isNotEmpty() }
            .doOnNext { ending = true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onCallEnded(it.first()) })
        // answered there: the tone stops and the notification is the ongoing call's
        disposables.add(quickBloxCallsManager.sessionObservable
            .filter { it.events == SessionEvents.ACCEPT }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { quickBloxCallsManager.callInfo?.let(::showCall) })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val callInfo = callUseCase.currentCallInfo
        // With no call to show, the service stops unless an ended call is still being saved; in
        // that case the save stops it later.
        if (callInfo == null || !quickBloxCallsManager.isCallActive()) {
            if (!ending) stopSelf(startId)
            return START_NOT_STICKY
        }
        showCall(callInfo)
        return START_NOT_STICKY
    }

    /** The call's notification and sound, as it rings here, rings there, or is on. */
    private fun showCall(callInfo: CallInfo) {
        // Called again on each change, and the same notification id replaces the notification
        // already shown.
        startForeground(CallsNotificationManager.NOTIFICATION_ID, callsNotificationManager.createNotification(callInfo))
        when {
            // Waiting on this profile plays the incoming tone, waiting on the other side plays the
            // outgoing tone, and otherwise the sound stops.
            callInfo.awaitingMyResponse -> callSoundsManager.playIncoming()
            callInfo.awaitingRemoteResponse -> callSoundsManager.playOutgoing()
            else -> callSoundsManager.stop()
        }
    }

    /**
     * The ended call goes to the call log, and the caller's goes to its chat as the call's record,
     * whose message id it keeps: the log deletes its calls by it.
     */
    private fun onCallEnded(callInfo: CallInfo) {
        callSoundsManager.stop()
        // Only outgoing calls get a fresh time-based message id, which is the id of the record
        // sent to the chat.
        val call = callInfo.callForSave.let { if (callInfo.isOutgoing) it.copy(messageId = TimeUUID.createUUID().toString()) else it }
        // The call is saved first, and the chat record is sent only after the save completes. On
        // success and on error the service stops.
        disposables.add(callsUseCase.saveCall(call)
            .andThen(if (callInfo.isOutgoing) callsUseCase.sendComposedCall(ComposedCall(call, null, null)) else Completable.complete())
            .subscribeOn(Schedulers.io())
            .subscribe({ stopSelf() }, {
                Log.e(TAG, "the call is not kept: $it", it)
                stopSelf()
            }))
    }

    override fun onDestroy() {
        // Disposing here ends a save that is still running when the service is destroyed.
        disposables.clear()
        callSoundsManager.stop()
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val TAG = "ActiveCallService"
    }
}
