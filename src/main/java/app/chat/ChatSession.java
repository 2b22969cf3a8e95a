/*
 * A process-wide singleton shared by the chat managers and the chats. BaseChatManager sets its
 * connection. Chats queue their joins, leaves and sends on its one-thread executor, so those tasks
 * run one at a time in the order they were submitted. Callers check the login state or start a
 * reconnection through it. Each method reads the volatile connection once into a local, so a
 * replacement made meanwhile cannot change it halfway through a check.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

/**
 * The chat layer's session: the connection that its chat managers work on, the thread that its
 * listeners hear on (the main thread), the one thread that its chats send on, and the reconnection.
 */
public final class ChatSession {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private static final ChatSession instance = new ChatSession();

    /**
     * One core thread, one maximum thread and an unbounded queue: tasks never run side by side and
     * are never refused for lack of room.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    private final Set<ConnectionListener> connectionListeners = new CopyOnWriteArraySet<>();

    private volatile AbstractXMPPConnection connection;

    private ChatSession() {
    }

    public static ChatSession getInstance() {
        return instance;
    }

    void setConnection(XMPPConnection connection) {
        // The cast accepts only AbstractXMPPConnection instances; any other XMPPConnection fails
        // here with a ClassCastException.
        this.connection = (AbstractXMPPConnection) connection;
    }

    ThreadPoolExecutor getExecutor() {
        return executor;
    }

    public boolean isLoggedIn() {
        AbstractXMPPConnection current = connection;
        return current != null && current.isAuthenticated();
    }

    /** While the session has a connection, a lost one is made again. */
    public boolean isReconnectionAllowed() {
        return connection != null;
    }

    public Collection<ConnectionListener> getConnectionListeners() {
        return Collections.unmodifiableCollection(connectionListeners);
    }

    public void reconnect() throws Exception {
        AbstractXMPPConnection current = connection;
        if (current != null) {
            // Login is skipped when connecting already left the connection authenticated. A
            // failure in either step goes to the caller.
            current.connect();
            if (!current.isAuthenticated()) {
                current.login();
            }
        }
    }
}
