/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTask;

/** The request of PerformerFactory.createJoinRequest: an id. */
public class JoinRequest extends ApiTask<Void> {
    private final String id;
    private final boolean flag;

    public JoinRequest(String id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
