package app.friends.list;

import app.chat.repository.PlaybackController;
import app.chat.repository.UserRepository;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.data.model.User;

import e.b.c1.c_2;
import e.b.d1.Schedulers;
import e.b.q0.d.AndroidSchedulers;

import f.b.Inject;

import h.l2.v.Intrinsics;

import java.util.List;

import m.c.a.NotNull;

/**
 * Loads users and adds friends, posting the result or a toast with the error message.
 */
public final class UserListPresenter extends BaseViewModel<UserListViewState> {
    @NotNull
    private final PlaybackController usersUseCase;
    @NotNull
    private final UserRepository userInfoUseCase;

    @Inject
    public UserListPresenter(@NotNull PlaybackController usersUseCase,
                             @NotNull UserRepository userInfoUseCase) {
        Intrinsics.p(usersUseCase, "usersUseCase");
        Intrinsics.p(userInfoUseCase, "userInfoUseCase");
        this.usersUseCase = usersUseCase;
        this.userInfoUseCase = userInfoUseCase;
    }

    /**
     * Work runs on a background scheduler and the result is delivered on the Android main thread,
     * where LiveData setValue must be called.
     */
    public final void loadUsers(@NotNull List<String> userIds) {
        Intrinsics.p(userIds, "userIds");
        // The subscription goes into the model's disposables so it can be cleared with the model.
        c_2.b(getDisposables(), usersUseCase.getUsers(userIds)
                .c1(Schedulers.a())
                .H0(AndroidSchedulers.mainThread())
                .a1(users -> getStateLiveData().setValue(new UserListLoadedState(users)), error -> showToast(error.getLocalizedMessage())));
    }

    /**
     * Looks the user up again by snatch id and posts that result, not the user that was passed in.
     */
    public final void addFriend(@NotNull User user) {
        Intrinsics.p(user, "user");
        c_2.b(getDisposables(), userInfoUseCase.observeUser(user.getSnatchId())
                .c1(Schedulers.a())
                .H0(AndroidSchedulers.mainThread())
                .a1(user1 -> getStateLiveData().setValue(new FriendAddedState(user1)), error -> showToast(error.getLocalizedMessage())));
    }
}
