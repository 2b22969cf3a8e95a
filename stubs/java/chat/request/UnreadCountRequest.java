/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.util.rest.CountTask;

/** The request of PerformerFactory.createUnreadCountRequest: a dialog's count. */
public class UnreadCountRequest extends CountTask {
    private final String dialogId;

    public UnreadCountRequest(String dialogId) {
        this.dialogId = dialogId;
    }
}
