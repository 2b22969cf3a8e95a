/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTaskWithBundle;

import java.util.Set;

/** The request of PerformerFactory.createUnreadCountsRequest: the counts of a set of dialogs. */
public class UnreadCountRequest2 extends ApiTaskWithBundle<Integer> {
    private final Set<String> dialogIds;

    public UnreadCountRequest2(Set<String> dialogIds) {
        this.dialogIds = dialogIds;
    }
}
