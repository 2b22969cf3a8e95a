/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import com.quickblox.chat.model.QBChatDialog;

/** The request of PerformerFactory.createDialogCreateRequest: a dialog. */
public class CreateDialogRequest extends DialogEntityRequest {
    private final QBChatDialog dialog;

    public CreateDialogRequest(QBChatDialog dialog) {
        this.dialog = dialog;
    }
}
