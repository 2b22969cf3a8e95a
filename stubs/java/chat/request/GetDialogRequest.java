/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTask;

import com.quickblox.chat.model.QBChatDialog;

/** The request of PerformerFactory.createDialogRequest: a dialog by its id. */
public class GetDialogRequest extends ApiTask<QBChatDialog> {
    private final String dialogId;

    public GetDialogRequest(String dialogId) {
        this.dialogId = dialogId;
    }
}
