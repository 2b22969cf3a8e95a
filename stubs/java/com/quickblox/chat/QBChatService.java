/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.chat;

import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.ping.PingManager;

/**
 * The QuickBlox chat: one connection to the chat server under the user's QuickBlox id (its
 * address as {@link JIDHelper} gives it), over which the calls' signals travel. Settings (system
 * properties): xmpp.host and xmpp.domain (both localhost).
 */
public final class QBChatService {
    private static final QBChatService instance = new QBChatService();

    private volatile XMPPTCPConnection connection;

    private QBChatService() {
    }

    public static QBChatService getInstance() {
        return instance;
    }

    /** Signs [user] in with its id and password, unless it is signed in already; another user signed in before is signed out. */
    public synchronized void login(QBUser user) throws Exception {
        if (isLoggedIn() && connection.getUser().startsWith(user.getId() + "@")) {
            return;
        }
        logout();
        XMPPTCPConnection created = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setServiceName(System.getProperty("xmpp.domain", "localhost"))
                .setHost(System.getProperty("xmpp.host", "localhost"))
                .setUsernameAndPassword(String.valueOf(user.getId()), user.getPassword())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        created.connect().login();
        // The server takes the login's presence before the ping's answer: from then on a signal sent to the
        // user's bare address reaches it.
        PingManager.getInstanceFor(created).pingMyServer();
        connection = created;
    }

    public boolean isLoggedIn() {
        XMPPTCPConnection current = connection;
        return current != null && current.isAuthenticated();
    }

    public synchronized void logout() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    /** The signed-in connection, null before the login. */
    public XMPPConnection getConnection() {
        return connection;
    }
}
