/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.util.builder.OperationsBuilder;

import com.quickblox.chat.model.QBChatDialog;

/** The request of PerformerFactory.createDialogUpdateRequest: a dialog and its operations. */
public class DialogOccupantsUpdateRequest extends DialogEntityRequest {
    private final QBChatDialog dialog;
    private final OperationsBuilder operations;

    public DialogOccupantsUpdateRequest(QBChatDialog dialog, OperationsBuilder operations) {
        this.dialog = dialog;
        this.operations = operations;
    }
}
