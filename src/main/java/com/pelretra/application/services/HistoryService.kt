/*
 * Runs the syncs one after another, each starting only when the one before completes. An error
 * anywhere skips the rest, is logged, and the service stops. After the calls, it waits up to 30
 * seconds for the chat connection to sign in before asking for online statuses.
 */
package com.pelretra.application.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.chat.repository.CallsInteractor
import app.chat.sync.ChatSynchronizer
import com.pelretra.application.managers.UsersManager
import com.pelretra.application.managers.XmppManager
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Brings the signed-in profile's own profile, friends, chats, groups and latest calls from the back
 * end into the database, with the friends' last activity once the chat connection is signed in,
 * then stops.
 */
class HistoryService : Service() {

    @Inject
    lateinit var chatsManager: ChatSynchronizer

    @Inject
    lateinit var usersManager: UsersManager

    @Inject
    lateinit var callsUseCase: CallsInteractor

    @Inject
    lateinit var xmppManager: XmppManager

    private var sync: Disposable? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A new start disposes the run still in progress, so only the latest run keeps working and
        // calls stopSelf.
        sync?.dispose()
        sync = usersManager.syncUsers()
            .andThen(chatsManager.syncChats())
            .andThen(chatsManager.syncGroups())
            .andThen(callsUseCase.loadCalls(null, null, false).ignoreElement())
            // the friends' last activity comes over the chat connection, once it is signed in
            .andThen(xmppManager.isAuthenticated().filter { it }.firstElement().timeout(CHAT_WAIT_SECONDS, TimeUnit.SECONDS).ignoreElement())
            .andThen(usersManager.updateOnlineStatuses())
            .subscribeOn(Schedulers.io())
            .subscribe({ stopSelf(startId) }, {
                Log.e(TAG, "could not sync: $it", it)
                stopSelf(startId)
            })
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        sync?.dispose()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val TAG = "HistoryService"
        const val CHAT_WAIT_SECONDS = 30L
    }
}
