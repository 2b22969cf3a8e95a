/*
 * Keeps an XMPP TCP connection together with its roster, a settings object and the four listeners
 * attached to them, so they can be torn down as one unit. The constructor only stores references
 * and registers nothing. shutdown is the only behaviour: it undoes each listener registration and
 * closes the connection. The getters hand out the stored objects unchanged.
 */
package app.xmpp.connection;

import app.jid.listener.AckMessageListener;
import app.jid.listener.MessageStanzaListener;
import app.jid.listener.RosterPresenceListener;

import com.pelretra.data.model.settings.XMPP;

import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class XmppConnectionHolder {
    @org.jetbrains.annotations.NotNull()
    private final XMPPTCPConnection connection;
    @org.jetbrains.annotations.NotNull()
    private final Roster roster;
    /**
     * Exposed only through getCredentials. shutdown does not use it.
     */
    @org.jetbrains.annotations.NotNull()
    private final XMPP credentials;
    /**
     * shutdown removes this listener from the connection, while the roster listener is removed
     * from the roster instead.
     */
    @org.jetbrains.annotations.NotNull()
    private final XmppConnectionListener listener;
    @org.jetbrains.annotations.NotNull()
    private final AckMessageListener ackMessageListener;
    @org.jetbrains.annotations.NotNull()
    private final MessageStanzaListener messageListener;
    @org.jetbrains.annotations.NotNull()
    private final RosterPresenceListener rosterListener;
    
    /**
     * Detaches listeners and disables reconnection even when the connection is already down, and
     * disconnects only a live connection, so calling it twice is harmless.
     */
    public final void shutdown() {
        // Reconnection is switched off before anything else, so once the listeners are detached
        // and the connection is closed, the ReconnectionManager is not left set to bring it back.
        ReconnectionManager.getInstanceFor(connection).disableAutomaticReconnection();
        roster.removeRosterListener(rosterListener);
        connection.removeConnectionListener(listener);
        connection.removeAsyncStanzaListener(messageListener);
        connection.removeAsyncStanzaListener(ackMessageListener);
        if (connection.isConnected()) {
            connection.disconnect();
        }
    }
    
    /**
     * Takes objects that are already built. No listener is attached here, so the caller owns
     * registering them on the connection and roster.
     */
    public XmppConnectionHolder(@org.jetbrains.annotations.NotNull()
    XMPPTCPConnection connection, @org.jetbrains.annotations.NotNull()
    Roster roster, @org.jetbrains.annotations.NotNull()
    XMPP credentials, @org.jetbrains.annotations.NotNull()
    XmppConnectionListener listener, @org.jetbrains.annotations.NotNull()
    AckMessageListener ackMessageListener, @org.jetbrains.annotations.NotNull()
    MessageStanzaListener messageListener, @org.jetbrains.annotations.NotNull()
    RosterPresenceListener rosterListener) {
        super();
        this.connection = connection;
        this.roster = roster;
        this.credentials = credentials;
        this.listener = listener;
        this.ackMessageListener = ackMessageListener;
        this.messageListener = messageListener;
        this.rosterListener = rosterListener;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final XMPPTCPConnection getConnection() {
        return connection;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Roster getRoster() {
        return roster;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final XMPP getCredentials() {
        return credentials;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final XmppConnectionListener getListener() {
        return listener;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final AckMessageListener getAckMessageListener() {
        return ackMessageListener;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final MessageStanzaListener getMessageListener() {
        return messageListener;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final RosterPresenceListener getRosterListener() {
        return rosterListener;
    }
}
