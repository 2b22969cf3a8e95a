/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTask;

import chat.update.MessageStatusUpdate2;

/** The request of PerformerFactory.createUpdateRequest: two ids and a status update. */
public class DialogUpdateRequest extends ApiTask<Void> {
    private final String first;
    private final String second;
    private final MessageStatusUpdate2 statusUpdate;

    public DialogUpdateRequest(String first, String second, MessageStatusUpdate2 statusUpdate) {
        this.first = first;
        this.second = second;
        this.statusUpdate = statusUpdate;
    }
}
