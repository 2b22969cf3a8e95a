/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTask;

/** The request of PerformerFactory.createRemoveRequest: an id. */
public class DeleteRequest extends ApiTask<Void> {
    private final String id;
    private final boolean flag;

    public DeleteRequest(String id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
