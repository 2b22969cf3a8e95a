/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTask;

import com.quickblox.core.helper.StringifyArrayList;

/** The request of PerformerFactory.createAddUsersRequest: an id and a list of ids. */
public class MarkReadRequest extends ApiTask<Void> {
    private final String id;
    private final StringifyArrayList<String> ids;

    public MarkReadRequest(String id, StringifyArrayList<String> ids) {
        this.id = id;
        this.ids = ids;
    }
}
