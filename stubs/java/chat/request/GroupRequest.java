/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTask;

import java.util.Set;

/** The request of PerformerFactory.createGroupRequest: a set of ids. */
public class GroupRequest extends ApiTask<Void> {
    private final Set<String> ids;
    private final boolean flag;

    public GroupRequest(Set<String> ids, boolean flag) {
        this.ids = ids;
        this.flag = flag;
    }
}
