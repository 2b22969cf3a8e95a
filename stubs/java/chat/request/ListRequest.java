/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.session.storage.ApiTaskWithBundle;

import com.quickblox.core.helper.StringifyArrayList;

import java.util.ArrayList;

/** The request of PerformerFactory.createListRequest: a list of ids. */
public class ListRequest extends ApiTaskWithBundle<ArrayList<String>> {
    private final StringifyArrayList<String> ids;
    private final boolean flag;

    public ListRequest(StringifyArrayList<String> ids, boolean flag) {
        this.ids = ids;
        this.flag = flag;
    }
}
