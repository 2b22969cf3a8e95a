/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTask;

import com.quickblox.chat.model.QBChatMessage;

/** The request of PerformerFactory.createMessageRequest: a message. */
public class SendMessageRequest extends ApiTask<QBChatMessage> {
    private final QBChatMessage message;
    private final boolean flag;

    public SendMessageRequest(QBChatMessage message, boolean flag) {
        this.message = message;
        this.flag = flag;
    }
}
