package app.friends.list;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the states that {@link UserListPresenter} posts to its view.
 */
public abstract class UserListViewState {

    /**
     * Being private, this keeps subclasses from calling a no-argument constructor.
     */
    private UserListViewState() {
    }

    // Constructor used by the subclasses; the marker keeps the no-argument one private.
    public UserListViewState(DefaultConstructorMarker marker) {
        // Forwards to the private constructor; the marker argument itself is never used.
        this();
    }
}
