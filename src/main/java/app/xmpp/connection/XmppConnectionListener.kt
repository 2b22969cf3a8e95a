/*
 * Turns one account's Smack connection events into a stream that tells whether the connection is
 * authenticated, and logs the other events. Authentication sets it true, and a close, clean or on
 * error, sets it false.
 */
package app.xmpp.connection

import android.util.Log
import io.reactivex.subjects.BehaviorSubject
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection

/** Follows the chat connection of [nick]: whether it is signed in now. */
class XmppConnectionListener(private val nick: String) : ConnectionListener {

    /**
     * Starts at false and replays the latest value to each new subscriber, so an observer that
     * subscribes late still sees the current state.
     */
    val authenticated: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun connected(connection: XMPPConnection) {
        Log.i(TAG, "$nick connected")
    }

    override fun authenticated(connection: XMPPConnection, resumed: Boolean) = authenticated.onNext(true)

    override fun connectionClosed() = authenticated.onNext(false)

    override fun connectionClosedOnError(e: Exception) {
        Log.w(TAG, "$nick lost the connection: $e")
        authenticated.onNext(false)
    }

    /**
     * A reconnection alone does not set the stream true; that waits for the authenticated
     * callback.
     */
    override fun reconnectionSuccessful() {
        Log.i(TAG, "$nick reconnected")
    }

    override fun reconnectingIn(seconds: Int) {
        Log.i(TAG, "$nick reconnects in $seconds s")
    }

    override fun reconnectionFailed(e: Exception) {
        Log.w(TAG, "$nick could not reconnect: $e")
    }

    private companion object {
        const val TAG = "XmppConnection"
    }
}
