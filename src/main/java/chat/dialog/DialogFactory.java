/*
 * Static helpers that turn chat-service users into the id list and the display name a dialog is
 * created with.
 */
package chat.dialog;

import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

/** The users' part of a dialog to open: their ids, and a name made of theirs. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * A single user's id, as a one-element list.
     */
    public static List<Integer> toUserIdList(QBUser user) {
        return getUserIds(user);
    }

    public static List<Integer> getUserIds(QBUser... users) {
        List<Integer> ids = new ArrayList<>();
        for (QBUser user : users) {
            ids.add(user.getId());
        }
        return ids;
    }

    public static String buildNameFromUsers(QBUser... users) {
        List<String> names = new ArrayList<>();
        for (QBUser user : users) {
            names.add(user.getFullName());
        }
        // Names join in argument order, so users named A and B give "A, B", and no users give an
        // empty string.
        return String.join(", ", names);
    }
}
