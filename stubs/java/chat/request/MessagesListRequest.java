/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.util.rest.ParsedRequest;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;

import java.util.ArrayList;

/** The request of PerformerFactory.createMessagesListRequest: a dialog's messages. */
public class MessagesListRequest extends ParsedRequest<ArrayList<QBChatMessage>> {
    private final QBChatDialog dialog;

    public MessagesListRequest(QBChatDialog dialog) {
        this.dialog = dialog;
    }
}
