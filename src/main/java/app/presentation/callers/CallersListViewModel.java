package app.presentation.callers;

import a.t.y;

import android.util.Log;

import app.chat.repository.ContactRepository;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.data.model.User;

import e.b.c1.c_2;
import e.b.d1.Schedulers;
import e.b.i0;
import e.b.q0.d.AndroidSchedulers;
import e.b.s0.CompositeDisposable;
import e.b.s0.Disposable;

import f.b.Inject;

import h.Metadata;
import h.b2.CollectionsKt__CollectionsJVMKt;
import h.l2.v.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.text.StringsKt__StringsKt;

import m.c.a.NotNull;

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
        Intrinsics.p(useCase, "useCase");
        this.useCase = useCase;
        this.users = CollectionsKt__CollectionsKt.E();
    }

    private static final List filterCurrentUsers(CallersListViewModel this$0) {
        Intrinsics.p(this$0, "this$0");
        return this$0.applyFilter(this$0.users);
    }

    public final void setFilter(@NotNull String filter) {
        Intrinsics.p(filter, "filter");
        stateLiveData().setValue(CallersListViewState.copy$default(currentViewState(), null, filter, 1, null));
        CompositeDisposable compositeDisposable = compositeDisposable();
        Disposable disposable = i0.h0(() -> filterCurrentUsers(this)).c1(Schedulers.d()).H0(AndroidSchedulers.c()).a1(list -> publishFilteredUsers(this, list), e -> logFilterError(e));
        Intrinsics.o(disposable, "fromCallable { applyFilterToUsers(users) }\n                .subscribeOn(Schedulers.io())\n                .observeOn(AndroidSchedulers.mainThread())\n                .subscribe({\n                    stateLiveData.value = currentViewState.copy(users = it)\n                }, {\n                    Log.e(\"CallersListViewModel\", \"loadFriendsByFilter error[${it.message}]\")\n                })");
        c_2.b(compositeDisposable, disposable);
    }

    private static final void publishFilteredUsers(CallersListViewModel this$0, List it) {
        Intrinsics.p(this$0, "this$0");
        y<CallersListViewState> stateLiveData = this$0.stateLiveData();
        CallersListViewState currentViewState = this$0.currentViewState();
        Intrinsics.o(it, "it");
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
            if (StringsKt__StringsKt.S2(snatchId, currentViewState().getFilter(), true) || StringsKt__StringsKt.S2(user.getDisplayName(), currentViewState().getFilter(), true)) {
                returnData.add(element);
            }
        }
    }

    public final void unblockUser(@NotNull String userId) {
        Intrinsics.p(userId, "userId");
        CompositeDisposable compositeDisposable = compositeDisposable();
        Disposable disposable = this.useCase.deleteContact(userId).J0(Schedulers.d()).n0(AndroidSchedulers.c()).H0(() -> logUnblockSuccess(), e -> logUnblockError(e));
        Intrinsics.o(disposable, "useCase.unblockUser(userId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                Log.d(\"CallersListViewModel\", \"unblockUser success\")\n            }, {\n                Log.e(\"CallersListViewModel\", \"unblockUser error[${it.message}]\")\n            })");
        c_2.b(compositeDisposable, disposable);
    }

    private static final void logUnblockSuccess() {
        Log.d("CallersListViewModel", "unblockUser success");
    }

    private static final void logUnblockError(Throwable it) {
        Log.e("CallersListViewModel", "unblockUser error[" + it.getMessage() + "]");
    }

    public final void callFriend(@NotNull String userId, boolean isVideo) {
        Intrinsics.p(userId, "userId");
        CompositeDisposable compositeDisposable = compositeDisposable();
        Disposable disposable = ContactRepository.DefaultImpls.createCallInfoAndStartCall$default(this.useCase, null, CollectionsKt__CollectionsJVMKt.k(userId), isVideo, 1, null).J0(Schedulers.a()).n0(AndroidSchedulers.c()).H0(() -> navigateToActiveCall(this, isVideo), e -> logCallError(e));
        Intrinsics.o(disposable, "useCase.createCallInfoAndStartCall(usersId = listOf(userId), isVideo = isVideo)\n            .subscribeOn(Schedulers.computation())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                mainNavigator.navigateToActiveCallAndBackToRoot(isVideo)\n            }, {\n                Log.e(\"CallersListViewModel\", \"callFriend error[${it.message}]\")\n            })");
        c_2.b(compositeDisposable, disposable);
    }

    private static final void navigateToActiveCall(CallersListViewModel this$0, boolean isVideo) {
        Intrinsics.p(this$0, "this$0");
        this$0.mainNavigator().setVideoState(isVideo);
    }

    private static final void logCallError(Throwable it) {
        Log.e("CallersListViewModel", "callFriend error[" + it.getMessage() + "]");
    }

    public final void loadFriends() {
        CompositeDisposable compositeDisposable = compositeDisposable();
        Disposable disposable = this.useCase.getContacts().H5(Schedulers.d()).Z3(AndroidSchedulers.c()).D5(list -> publishFriends(this, list), e -> logFriendsError(e));
        Intrinsics.o(disposable, "useCase.getFriendsList()\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                stateLiveData.value = CallersListViewState(users = it)\n                users = it\n            }, {\n                Log.e(\"CallersListViewModel\", \"displayFriends, error[${it.localizedMessage}]\")\n            })");
        c_2.b(compositeDisposable, disposable);
    }

    private static final void publishFriends(CallersListViewModel this$0, List it) {
        Intrinsics.p(this$0, "this$0");
        y<CallersListViewState> stateLiveData = this$0.stateLiveData();
        Intrinsics.o(it, "it");
        stateLiveData.setValue(new CallersListViewState(it, null, 2, null));
        this$0.users = it;
    }

    private static final void logFriendsError(Throwable it) {
        Log.e("CallersListViewModel", "displayFriends, error[" + it.getLocalizedMessage() + "]");
    }
}
