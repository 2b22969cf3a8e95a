package app.presentation.callers;

import androidx.lifecycle.MutableLiveData;

import android.util.Log;

import app.chat.repository.ContactRepository;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.data.model.User;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010\u001a\u001a\u00020\u0017\u00a2\u0006\u0004\b\u001b\u0010\u001cJ#\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\r\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\t\u0010\nJ\u0015\u0010\r\u001a\u00020\b2\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0015\u0010\u0010\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u000b\u00a2\u0006\u0004\b\u0010\u0010\u000eJ\u001d\u0010\u0013\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u00038\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u0016\u0010\u001a\u001a\u00020\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001d", d2 = {"Lb/p/j/b/r/g0/m;",
        "Lb/p/j/a/g0;", "Lb/p/j/b/r/g0/p;", "", "Lcom/pelretra/data/model/User;", "users", "s0",
        "(Ljava/util/List;)Ljava/util/List;", "Lh/u1;", "w0", "()V", "", "filter", "I0", "(Ljava/lang/String;)V",
        "userId", "M0", "", "isVideo", "t0", "(Ljava/lang/String;Z)V", "m", "Ljava/util/List;", "Lb/p/i/b/f;", "l",
        "Lb/p/i/b/f;", "useCase", "<init>", "(Lb/p/i/b/f;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class CallersListViewModel extends BaseViewModel<CallersListViewState> {
    @NotNull
    private final ContactRepository useCase;

    @NotNull
    private List<User> users;

    @Inject
    public CallersListViewModel(@NotNull ContactRepository useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.users = CollectionsKt.emptyList();
    }

    private static final List filterCurrentUsers(CallersListViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.applyFilter(this$0.users);
    }

    public final void setFilter(@NotNull String filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        getStateLiveData().setValue(CallersListViewState.copy$default(getCurrentViewState(), null, filter, 1, null));
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Disposable disposable = Single.fromCallable(() -> filterCurrentUsers(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> publishFilteredUsers(this, list), e -> logFilterError(e));
        Intrinsics.checkNotNullExpressionValue(disposable, "fromCallable { applyFilterToUsers(users) }\n                .subscribeOn(Schedulers.io())\n                .observeOn(AndroidSchedulers.mainThread())\n                .subscribe({\n                    stateLiveData.value = currentViewState.copy(users = it)\n                }, {\n                    Log.e(\"CallersListViewModel\", \"loadFriendsByFilter error[${it.message}]\")\n                })");
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    private static final void publishFilteredUsers(CallersListViewModel this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData<CallersListViewState> stateLiveData = this$0.getStateLiveData();
        CallersListViewState currentViewState = this$0.getCurrentViewState();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        stateLiveData.setValue(CallersListViewState.copy$default(currentViewState, it, null, 2, null));
    }

    private static final void logFilterError(Throwable it) {
        Log.e("CallersListViewModel", "loadFriendsByFilter error[" + it.getMessage() + "]");
    }

    // Keeps users whose snatch id or display name contains the current filter, ignoring case.
    private final List<User> applyFilter(List<User> users) {
        List returnData = new ArrayList();
        Iterator<User> it = users.iterator();
        while (true) {
            if (!it.hasNext()) {
                return returnData;
            }
            Object element = it.next();
            User user = (User) element;
            CharSequence snatchId = user.getSnatchId();
            if (StringsKt.contains(snatchId, getCurrentViewState().getFilter(), true) || StringsKt.contains(user.getDisplayName(), getCurrentViewState().getFilter(), true)) {
                returnData.add(element);
            }
        }
    }

    public final void unblockUser(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Disposable disposable = this.useCase.deleteContact(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> logUnblockSuccess(), e -> logUnblockError(e));
        Intrinsics.checkNotNullExpressionValue(disposable, "useCase.unblockUser(userId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                Log.d(\"CallersListViewModel\", \"unblockUser success\")\n            }, {\n                Log.e(\"CallersListViewModel\", \"unblockUser error[${it.message}]\")\n            })");
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    private static final void logUnblockSuccess() {
        Log.d("CallersListViewModel", "unblockUser success");
    }

    private static final void logUnblockError(Throwable it) {
        Log.e("CallersListViewModel", "unblockUser error[" + it.getMessage() + "]");
    }

    public final void callFriend(@NotNull String userId, boolean isVideo) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Disposable disposable = ContactRepository.DefaultImpls.createCallInfoAndStartCall$default(this.useCase, null, CollectionsKt.listOf(userId), isVideo, 1, null).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> navigateToActiveCall(this, isVideo), e -> logCallError(e));
        Intrinsics.checkNotNullExpressionValue(disposable, "useCase.createCallInfoAndStartCall(usersId = listOf(userId), isVideo = isVideo)\n            .subscribeOn(Schedulers.computation())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                mainNavigator.navigateToActiveCallAndBackToRoot(isVideo)\n            }, {\n                Log.e(\"CallersListViewModel\", \"callFriend error[${it.message}]\")\n            })");
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    private static final void navigateToActiveCall(CallersListViewModel this$0, boolean isVideo) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getMainNavigator().navigateToActiveCallAndBackToRoot(isVideo);
    }

    private static final void logCallError(Throwable it) {
        Log.e("CallersListViewModel", "callFriend error[" + it.getMessage() + "]");
    }

    public final void loadFriends() {
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Disposable disposable = this.useCase.getContacts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> publishFriends(this, list), e -> logFriendsError(e));
        Intrinsics.checkNotNullExpressionValue(disposable, "useCase.getFriendsList()\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                stateLiveData.value = CallersListViewState(users = it)\n                users = it\n            }, {\n                Log.e(\"CallersListViewModel\", \"displayFriends, error[${it.localizedMessage}]\")\n            })");
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    private static final void publishFriends(CallersListViewModel this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData<CallersListViewState> stateLiveData = this$0.getStateLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        stateLiveData.setValue(new CallersListViewState(it, null, 2, null));
        this$0.users = it;
    }

    private static final void logFriendsError(Throwable it) {
        Log.e("CallersListViewModel", "displayFriends, error[" + it.getLocalizedMessage() + "]");
    }
}
