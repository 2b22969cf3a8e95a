/*
 * Forwards the add-friend action straight to the navigator held by the base class, with no fields
 * of its own.
 */
package app.friends.add;

import app.core.viewmodel.BaseViewModel;

import f.b.Inject;

public final class AddFriendPresenter extends BaseViewModel<AddFriendNavigator> {

    @Inject
    public AddFriendPresenter() {
    }

    public final void addFriend() {
        getNavigator().addFriend();
    }
}
