/*
 * Reconnects the shared ChatSession after its connection drops or network connectivity returns,
 * using one background worker thread. Error closes and connectivity gains check shouldReconnect,
 * then cancel any pending attempt and submit a fresh ReconnectTask to the single-thread executor.
 * The task counts down a delay second by second and reports the remaining time to the session's
 * connection listeners. It then calls reconnect, and repeats until reconnecting is no longer
 * needed or it is interrupted. The closed flag, set by a normal close and cleared by an error
 * close, stops further attempts.
 */
package app.chat;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.jivesoftware.smack.AbstractConnectionListener;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.StreamError;

import util.Logger;

public class ReconnectionManager2 extends AbstractConnectionListener implements ChatDialogHelper.ConnectivityListener {

    private Future<?> reconnectFuture;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean closed = false;

    public static boolean canReconnect(ReconnectionManager2 manager) {
        return manager.shouldReconnect();
    }

    /**
     * True only when the connection was not closed normally, the session is not logged in and the
     * session allows reconnection. It is re-read on each check, so a successful login ends the
     * task loop.
     */
    private boolean shouldReconnect()
    {
        ChatSession session = ChatSession.getInstance();
        boolean loggedOut = !session.isLoggedIn();
        boolean readyToReconnect = !closed && loggedOut;
        return readyToReconnect && session.isReconnectionAllowed();
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        Logger.logDebug("connectivityChanged to " + connected);
        // Only a change to connected triggers an attempt; losing connectivity does nothing here.
        if(shouldReconnect() && connected) {
            cancelReconnect();
            startReconnect();
        }
    }

    public void destroy() {
        Logger.logDebug("QBReconnectionManager destroy");
        // shutdownNow interrupts a running task, and the executor rejects any later startReconnect
        // on this manager.
        executor.shutdownNow();
    }

    @Override
    public void connectionClosed() {
        // A normal close blocks every further attempt until an error close clears the flag.
        closed = true;
    }

    @Override
    public void connectionClosedOnError(Exception i_ex) {
        closed = false;
        // A conflict means another session took over; do not reconnect
        if (i_ex instanceof XMPPException.StreamErrorException)
        {
            XMPPException.StreamErrorException streamException = (XMPPException.StreamErrorException) i_ex;
            StreamError error = streamException.getStreamError();
            if (StreamError.Condition.conflict == error.getCondition())
            {
                // Returns before cancelReconnect, so an attempt that is already running keeps
                // going.
                return;
            }

        }
        if (shouldReconnect()) {
            // Cancelling first interrupts the running task, so with a single worker thread only
            // the new task goes on attempting.
            cancelReconnect();
            startReconnect();
        }
    }

    public void notifyReconnectingIn(int delay) {
        if (!shouldReconnect()) {
            return;
        }
        for (ConnectionListener connectionListener : ChatSession.getInstance().getConnectionListeners()) {
            connectionListener.reconnectingIn(delay);
        }
    }

    public void notifyReconnectionFailed(Exception exception) {
        // Unlike notifyReconnectingIn, this checks only whether reconnection is allowed, so
        // failures are still reported after login or a normal close.
        if (!ChatSession.getInstance().isReconnectionAllowed()) {
            return;
        }
        for (ConnectionListener connectionListener : ChatSession.getInstance().getConnectionListeners()) {
            connectionListener.reconnectionFailed(exception);
        }
    }

    public synchronized void startReconnect() {
        ReconnectTask reconnectTask = new ReconnectTask();
        // Replaces the stored future. A task submitted without cancelReconnect first would run
        // after the current one finishes, since the executor has one thread.
        reconnectFuture = executor.submit(reconnectTask);
    }

    public synchronized void cancelReconnect() {
        if (reconnectFuture != null) {
            reconnectFuture.cancel(true);
        }
    }

    public class ReconnectTask implements Runnable {
        private int attemtCount = 0;
        /**
         * Random base from 5 to 15 inclusive, fixed for the life of this task.
         */
        private int delay = new Random().nextInt(11) + 5;

        /**
         * Attempts 1 to 7 wait 10 seconds, attempts 8 to 13 wait delay times 6, and attempts from
         * 14 on wait delay times 30. With delay 7 that gives 10, then 42, then 210 seconds.
         */
        private int nextDelay() {
            attemtCount++;
            if (attemtCount > 13)
                return delay * 6 * 5;
            if (attemtCount > 7)
                return delay * 6;
            return 10;
        }

        public void run() {
            Logger.logDebug("Starting reconnect");
            while (canReconnect(ReconnectionManager2.this) && !Thread.currentThread().isInterrupted()) {
                int remainingSeconds = nextDelay();
                while (canReconnect(ReconnectionManager2.this) && remainingSeconds > 0 && !Thread.currentThread().isInterrupted()) {
                    try {
                        Thread.sleep(1000); // sleep for one second
                        remainingSeconds -= 1;
                        // Listeners hear the seconds left after each tick, ending with 0 just
                        // before the attempt.
                        notifyReconnectingIn(remainingSeconds);
                    } catch (InterruptedException e) {
                        // Restoring the interrupt flag ends both loops, and the check below then
                        // returns without attempting.
                        Thread.currentThread().interrupt();
                        notifyReconnectionFailed(e);
                    }
                }
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                try {

                    // Checked again because the countdown also ends early once reconnecting is no
                    // longer needed.
                    if (canReconnect(ReconnectionManager2.this)) {
                        ChatSession.getInstance().reconnect();
                    }
                } catch (Exception e) {
                    // A failed attempt is reported, and the outer loop starts the next countdown,
                    // with a longer delay once past seven attempts.
                    notifyReconnectionFailed(e);
                }
            }
        }
    }
}
