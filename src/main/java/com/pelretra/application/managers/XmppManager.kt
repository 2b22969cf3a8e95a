/*
 * Opens one XMPP connection through the factory, signs in, announces availability and adds to the
 * roster each profile contact not already there. The connection's message, sign-in and roster
 * subjects are forwarded into this manager's own subjects, which outlive any one connection, so
 * subscribers keep their streams across connect and disconnect. The holder is set only when every
 * step of open succeeds. Open and disconnect are synchronized so they can't interleave. The other
 * calls read the holder and, when it is null, do nothing, return empty or fail.
 */
package com.pelretra.application.managers

import android.content.Context
import app.data.repository2.PreferencesRepository2
import app.xmpp.connection.XmppConnectionFactory
import app.xmpp.connection.XmppConnectionHolder
import com.google.gson.Gson
import com.pelretra.data.model.packet.Packet
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smackx.iqlast.LastActivityManager
import util.DeviceIdUtils
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * The signed-in profile's chat (XMPP) connection: it signs in with the account that the back end
 * handed out, keeps the connection (the factory's reconnection and ping), sends packets and hands
 * on those that arrive, with the presence of the profile's friends.
 */
@Singleton
class XmppManager @Inject constructor(
    private val context: Context,
    private val preferences: PreferencesRepository2,
    private val connectionFactory: XmppConnectionFactory,
    @Named("PrettyPrinting") private val gson: Gson
) {
    /**
     * Non-null only after an open in which every step succeeded; it is what tells connected from
     * not connected.
     */
    private var holder: XmppConnectionHolder? = null
    /**
     * The forwardings from the current connection's subjects. They are cleared on failure and on
     * disconnect, so an old connection's events stop reaching this manager's subjects.
     */
    private val connection = CompositeDisposable()
    /**
     * Starts as false, so a subscriber gets false even before any connection exists.
     */
    private val authenticated = BehaviorSubject.createDefault(false)
    /**
     * Serialized so that onNext calls coming from different connection threads don't overlap.
     */
    private val messages = PublishSubject.create<Pair<String?, Packet>>().toSerialized()
    private val presences = PublishSubject.create<Triple<String, Boolean, Long>>().toSerialized()

    /** Whether the connection is signed in now, and each change. */
    fun isAuthenticated(): Observable<Boolean> = authenticated.distinctUntilChanged()

    /** Each packet that arrives, with its sender's id (null for the server's own notices). */
    fun messages(): Observable<Pair<String?, Packet>> = messages

    /** Each change of a friend's presence: the friend's id, whether active, and when. */
    fun presences(): Observable<Triple<String, Boolean, Long>> = presences

    /** Connects and signs in, unless it is connected already. */
    fun connect(): Completable = Completable.fromAction(::open).subscribeOn(Schedulers.io())

    @Synchronized
    private fun open() {
        // A second connect while connected does nothing, and the lock keeps two calls from both
        // creating a connection.
        if (holder != null) return
        val credentials = preferences.getProfile()?.xmpp ?: throw IllegalStateException("the profile has no chat account")
        val created = connectionFactory.createConnection(gson, DeviceIdUtils.getDeviceId(context), credentials) {
            preferences.profileId
        }
        // Subscribed before connect and login, so the sign-in's own authenticated event already
        // reaches this manager.
        connection.add(created.messageListener.messageSubject.subscribe(messages::onNext))
        connection.add(created.listener.authenticated.subscribe(authenticated::onNext))
        connection.add(created.rosterListener.presenceUpdateSubject.subscribe(presences::onNext))
        try {
            created.connection.connect().login()
            created.connection.sendStanza(Presence(Presence.Type.available))
            // The friends' presence comes once they accept; their own requests are accepted.
            created.roster.reloadAndWait()
            // Contact ids become lowercased jids on the credentials' domain, and only those not
            // already in the roster get an entry.
            preferences.getProfile()?.contactIds.orEmpty().map { jid(created, it) }.filterNot(created.roster::contains)
                .forEach { created.roster.createEntry(it, null, null) }
            holder = created
        } catch (e: Exception) {
            // A failure at any step drops the forwardings and shuts the new connection down. It
            // leaves holder null, so the next connect starts over, and rethrows, so the
            // Completable ends with the error.
            connection.clear()
            created.shutdown()
            throw e
        }
    }

    @Synchronized
    fun disconnect() {
        holder?.shutdown()
        holder = null
        connection.clear()
        // Pushed by hand because the forwarding from the connection's listener is cleared just
        // above.
        authenticated.onNext(false)
    }

    /** Whether [snatchId] is online now, as its presence tells this profile. */
    fun isUserOnline(snatchId: String): Boolean {
        val current = holder ?: return false
        // A contact whose presence has not been received reads as not available.
        return current.roster.getPresence(jid(current, snatchId)).isAvailable
    }

    /** When each of these users was last active, as the chat server tells it; users it tells nothing of are left out. */
    fun getLastActivityForUsers(snatchIds: List<String>): List<LastActivity> {
        val current = holder ?: return emptyList()
        val manager = LastActivityManager.getInstanceFor(current.connection)
        return snatchIds.mapNotNull { id ->
            try {
                val activity = manager.getLastActivity(jid(current, id))
                // An idle time of 0 counts as online; any other value marks the user offline, and
                // lastActivity holds that value.
                LastActivity(jid(current, id), activity.idleTime == 0L, activity.idleTime)
            } catch (e: Exception) {
                // A failed lookup drops only that user from the result.
                null
            }
        }
    }

    /**
     * Ids are lowercased before the domain is added: "Ab12" becomes "ab12@" followed by the
     * credentials' domain.
     */
    private fun jid(holder: XmppConnectionHolder, snatchId: String) = "${snatchId.lowercase()}@${holder.credentials.domain}"

    /** A user's last activity: [lastActivity] seconds ago, or now when [isOnline]. */
    class LastActivity(val jId: String, val isOnline: Boolean, val lastActivity: Long)

    /** Tells the friends whether the profile is here (the app in front) or away. */
    fun setAway(away: Boolean) {
        /**
         * When not away this sends plain available; when away it keeps the available type with the
         * away mode. Without a connection nothing is sent.
         */
        holder?.connection?.sendStanza(Presence(Presence.Type.available).apply { if (away) mode = Presence.Mode.away })
    }

    /** Sends [packet] to the user [to]. */
    fun sendPacket(to: String, packet: Packet): Completable = Completable.fromAction {
        val current = holder ?: throw IllegalStateException("not connected")
        val message = Message(jid(current, to), Message.Type.chat)
        // The packet travels as its JSON text in the chat message body, built with the injected
        // gson.
        message.body = packet.toJsonString(gson)
        current.connection.sendStanza(message)
    }.subscribeOn(Schedulers.io())
}
