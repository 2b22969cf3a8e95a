/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.util.rest.ParsedRequest;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;

import java.util.ArrayList;

/** The request of PerformerFactory.createDialogsListRequest: the dialogs of a type. */
public class DialogsListRequest extends ParsedRequest<ArrayList<QBChatDialog>> {
    private final QBDialogType type;

    public DialogsListRequest(QBDialogType type) {
        this.type = type;
    }
}
