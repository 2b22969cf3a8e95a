/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.chat.ChatDialogHelper;
import app.session.storage.ApiTask;

import com.quickblox.chat.model.QBChatDialog;

/** A request that answers a dialog, handed to its result callback. */
public class DialogEntityRequest extends ApiTask<QBChatDialog> {
    protected ChatDialogHelper.ResultCallback resultCallback;

    public void setResultCallback(ChatDialogHelper.ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
