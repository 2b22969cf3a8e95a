/*
 * Loads users and adds friends for a list screen, and publishes each result as a UserListViewState
 * through the inherited state LiveData. Both operations run their repository stream on the
 * computation scheduler and deliver results on the Android main thread. Each subscription is added
 * to the inherited disposables so it is tracked with the presenter. Any failure goes to showError
 * with the error's localized message.
 */
package app.friends.list;

import app.chat.repository.PlaybackController;
import app.chat.repository.UserRepository;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.data.model.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UserListPresenter extends BaseViewModel<UserListViewState> {
    /**
     * Supplies the user list stream used by loadUsers.
     */
    @NotNull
    private final PlaybackController usersUseCase;
    /**
     * Supplies the addToFriend call used by addFriend.
     */
    @NotNull
    private final UserRepository userInfoUseCase;

    @Inject
    public UserListPresenter(@NotNull PlaybackController usersUseCase,
                             @NotNull UserRepository userInfoUseCase) {
        Intrinsics.checkNotNullParameter(usersUseCase, "usersUseCase");
        Intrinsics.checkNotNullParameter(userInfoUseCase, "userInfoUseCase");
        this.usersUseCase = usersUseCase;
        this.userInfoUseCase = userInfoUseCase;
    }

    public final void loadUsers(@NotNull List<String> userIds) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        // A success posts a UserListLoadedState that wraps the emitted list. LiveData.setValue
        // must be called on the main thread, which is why observeOn(mainThread) comes before
        // subscribe.
        DisposableKt.plusAssign(getDisposables(), usersUseCase.getUsers(userIds)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> getStateLiveData().setValue(new UserListLoadedState(users)), error -> showError(error.getLocalizedMessage())));
    }

    public final void addFriend(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Only the user's getSnatchId is sent. FriendAddedState carries the value the stream
        // emits, not the user that was passed in.
        DisposableKt.plusAssign(getDisposables(), userInfoUseCase.addToFriend(user.getSnatchId())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user1 -> getStateLiveData().setValue(new FriendAddedState(user1)), error -> showError(error.getLocalizedMessage())));
    }
}
