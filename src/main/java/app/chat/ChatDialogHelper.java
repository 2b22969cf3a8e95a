/*
 * Holds only two nested types, a connectivity listener and an empty callback type, and its private
 * constructor prevents any instance.
 */
package app.chat;

/** What the chat layer is told about the device's network. */
public final class ChatDialogHelper {
    private ChatDialogHelper() {
    }

    /** Hears when the device's network comes and goes. */
    public interface ConnectivityListener {
        void onConnectivityChanged(boolean connected);
    }

    /** What a request that answers a dialog hands its answer to (PerformerFactory); nothing calls a member of it. */
    public static final class ResultCallback {
    }
}
