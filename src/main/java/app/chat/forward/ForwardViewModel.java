package app.chat.forward;

import android.net.Uri;
import android.util.Log;

import app.chat.repository.ChatUseCase;
import app.chat.repository.ForwardMessageRepository;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.ComposedForwardParticipant;
import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Attach;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010,\u001a\u00020)\u0012\u0006\u00100\u001a\u00020-\u00a2\u0006\u0004\b1\u00102J+\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\r\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\u000b\u0010\fJ\r\u0010\r\u001a\u00020\n\u00a2\u0006\u0004\b\r\u0010\fJ\u0015\u0010\u0010\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0015\u0010\u0012\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0012\u0010\u0011J)\u0010\u0015\u001a\u00020\n2\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00032\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0003\u00a2\u0006\u0004\b\u0015\u0010\u0016J)\u0010\u0018\u001a\u00020\n2\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00032\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0003\u00a2\u0006\u0004\b\u0018\u0010\u0016J+\u0010\u001b\u001a\u00020\n2\u0006\u0010\u0019\u001a\u00020\u000e2\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00032\u0006\u0010\u001a\u001a\u00020\u0006\u00a2\u0006\u0004\b\u001b\u0010\u001cJ3\u0010\"\u001a\u00020\n2\u000e\u0010\u001f\u001a\n\u0012\u0004\u0012\u00020\u001e\u0018\u00010\u001d2\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u000e0\u00032\u0006\u0010!\u001a\u00020\u0006\u00a2\u0006\u0004\b\"\u0010#J-\u0010%\u001a\u00020\n2\b\u0010$\u001a\u0004\u0018\u00010\u000e2\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u000e0\u00032\u0006\u0010!\u001a\u00020\u0006\u00a2\u0006\u0004\b%\u0010\u001cR\u001c\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00040\u00038\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b&\u0010'R\u0016\u0010,\u001a\u00020)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b*\u0010+R\u0016\u00100\u001a\u00020-8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u0010/\u00a8\u00063", d2 = {"Lb/p/j/b/t/p/s8/g0;", "Lb/p/j/a/g0;", "Lb/p/j/b/t/p/s8/j0;", "", "Lcom/pelretra/data/model/ComposedForwardParticipant;", "chats", "", "isGroup", "s0", "(Ljava/util/List;Z)Ljava/util/List;", "Lh/u1;", "d1", "()V", "h1", "", "filter", "t0", "(Ljava/lang/String;)V", "x0", "messagesId", "selectedGroupsId", "l1", "(Ljava/util/List;Ljava/util/List;)V", "selectedUsersId", "q1", "opponentId", "isGroupDisplay", "v1", "(Ljava/lang/String;Ljava/util/List;Z)V", "Ljava/util/ArrayList;", "Landroid/net/Uri;", "shareFiles", "selectedIds", "groupDisplay", "z1", "(Ljava/util/ArrayList;Ljava/util/List;Z)V", "shareText", "y1", "n", "Ljava/util/List;", "forwardParticipants", "Lb/p/i/b/o;", "l", "Lb/p/i/b/o;", "useCase", "Lb/p/i/b/l;", "m", "Lb/p/i/b/l;", "chatUseCase", "<init>", "(Lb/p/i/b/o;Lb/p/i/b/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ForwardViewModel extends BaseViewModel<ForwardViewState> {
    @NotNull
    private final ForwardMessageRepository useCase;
    @NotNull
    private final ChatUseCase chatUseCase;
    @NotNull
    private List<ComposedForwardParticipant> forwardParticipants;

    @Inject
    public ForwardViewModel(@NotNull ForwardMessageRepository useCase, @NotNull ChatUseCase chatUseCase) {
        super();
        this.useCase = useCase;
        this.chatUseCase = chatUseCase;
        forwardParticipants = CollectionsKt.emptyList();
    }

    // Keeps the participants whose chat name (groups) or display name / id (users) matches the current filter.
    private final List<ComposedForwardParticipant> applyFilterToParticipants(List<ComposedForwardParticipant> chats, boolean isGroup) {
        ArrayList<ComposedForwardParticipant> result = new ArrayList<>();
        Iterator<ComposedForwardParticipant> iterator = chats.iterator();
        while (iterator.hasNext()) {
            ComposedForwardParticipant participant = iterator.next();
            boolean matches = true;
            if (isGroup) {
                Chat chat = participant.getChat();
                String name;
                if (chat == null) {
                    name = null;
                } else {
                    name = chat.getName();
                }
                Intrinsics.checkNotNull(name);
                matches = StringsKt.contains(name, getCurrentViewState().getFilter(), true);
            } else {
                User user = participant.getUser();
                Intrinsics.checkNotNull(user);
                if (!StringsKt.contains(user.getDisplayName(), getCurrentViewState().getFilter(), true)
                        && !StringsKt.contains(participant.getUser().getSnatchId(), getCurrentViewState().getFilter(), true)) {
                    matches = false;
                }
            }
            if (matches) {
                result.add(participant);
            }
        }
        return result;
    }

    public final void loadForwardGroups() {
        CompositeDisposable disposables = getCompositeDisposable();
        ForwardViewModel viewModel = this;
        Disposable disposable = useCase.getForwardGroups().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(list -> onGroupsLoaded(viewModel, list))
                .subscribe(list -> postGroupsState(viewModel, list), error -> logLoadGroupsError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }

    private static final void onGroupsLoaded(ForwardViewModel viewModel, List<ComposedForwardParticipant> list) {
        viewModel.forwardParticipants = list;
    }

    private static final void postGroupsState(ForwardViewModel viewModel, List<ComposedForwardParticipant> list) {
        viewModel.getStateLiveData().setValue(new ForwardViewState(list, null, false, 6, null));
    }

    private static final void logLoadGroupsError(Throwable error) {
        error.printStackTrace();
    }

    public final void loadForwardUsers() {
        CompositeDisposable disposables = getCompositeDisposable();
        ForwardViewModel viewModel = this;
        Disposable disposable = useCase.getForwardParticipants().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(list -> onUsersLoaded(viewModel, list))
                .subscribe(list -> postUsersState(viewModel, list), error -> logLoadUsersError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }

    private static final void onUsersLoaded(ForwardViewModel viewModel, List<ComposedForwardParticipant> list) {
        viewModel.forwardParticipants = list;
    }

    private static final void postUsersState(ForwardViewModel viewModel, List<ComposedForwardParticipant> list) {
        viewModel.getStateLiveData().setValue(new ForwardViewState(list, null, false, 6, null));
    }

    private static final void logLoadUsersError(Throwable error) {
        error.printStackTrace();
    }

    public final void sendGroupsForwardMessages(@NotNull List<String> messagesId, @NotNull List<String> selectedGroupsId) {
        CompositeDisposable disposables = getCompositeDisposable();
        ForwardViewModel viewModel = this;
        Completable completable = useCase.composeForwardMessages(messagesId).flatMapCompletable(list1 -> sendGroupMessages(viewModel, selectedGroupsId, list1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = withDefaults(completable).subscribe(() -> onGroupsSent(viewModel), error -> logGroupsSendError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }

    private static final CompletableSource sendGroupMessages(ForwardViewModel viewModel, List<String> selectedGroupsId, List<ComposedChatMessage> list) {
        return Observable.fromIterable(list).flatMapCompletable(message -> forwardToGroups(viewModel, selectedGroupsId, message));
    }

    private static final CompletableSource forwardToGroups(ForwardViewModel viewModel, List<String> selectedGroupsId, ComposedChatMessage message) {
        return viewModel.useCase.forwardToGroups(message, selectedGroupsId);
    }

    private static final void onGroupsSent(ForwardViewModel viewModel) {
        Log.d("sendGForwardMessages", "sendGroupsForwardMessages: success");
        viewModel.getMainNavigator().goBack();
    }

    private static final void logGroupsSendError(Throwable error) {
        String message = String.valueOf(error.getMessage());
        Log.e("sendGForwardMessages", message);
    }

    public final void sendUsersForwardMessages(@NotNull List<String> messagesId, @NotNull List<String> selectedUsersId) {
        CompositeDisposable disposables = getCompositeDisposable();
        ForwardViewModel viewModel = this;
        Completable completable = useCase.composeForwardMessages(messagesId).flatMapCompletable(list1 -> sendUserMessages(viewModel, selectedUsersId, list1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = withDefaults(completable).subscribe(() -> onUsersSent(viewModel), error -> logUsersSendError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }

    private static final CompletableSource sendUserMessages(ForwardViewModel viewModel, List<String> selectedUsersId, List<ComposedChatMessage> list) {
        return Observable.fromIterable(list).flatMapCompletable(message -> forwardToUsers(viewModel, selectedUsersId, message));
    }

    private static final CompletableSource forwardToUsers(ForwardViewModel viewModel, List<String> selectedUsersId, ComposedChatMessage message) {
        return viewModel.useCase.forwardToUsers(message, selectedUsersId);
    }

    private static final void onUsersSent(ForwardViewModel viewModel) {
        Log.d("sendUForwardMessages", "sendUsersForwardMessages: success");
        viewModel.getMainNavigator().goBack();
    }

    private static final void logUsersSendError(Throwable error) {
        String message = String.valueOf(error.getMessage());
        Log.e("sendUForwardMessages", message);
    }

    public final void filterGroups(@NotNull String filter) {
        getStateLiveData().setValue(ForwardViewState.copy(getCurrentViewState(), null, filter, false, 5, null));
        CompositeDisposable disposables = getCompositeDisposable();
        ForwardViewModel viewModel = this;
        Disposable disposable = Single.fromCallable(() -> filterGroupsList(viewModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> postFilteredGroups(viewModel, list), error -> logFilterGroupsError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }

    private static final List<ComposedForwardParticipant> filterGroupsList(ForwardViewModel viewModel) {
        return viewModel.applyFilterToParticipants(viewModel.forwardParticipants, true);
    }

    private static final void postFilteredGroups(ForwardViewModel viewModel, List<ComposedForwardParticipant> list) {
        viewModel.getStateLiveData().setValue(ForwardViewState.copy(viewModel.getCurrentViewState(), list, null, false, 6, null));
    }

    private static final void logFilterGroupsError(Throwable error) {
        String message = String.valueOf(error.getMessage());
        Log.e("loadChatsByFilter", message);
    }

    public final void shareContact(@NotNull String opponentId, @NotNull List<String> selectedUsersId, boolean isGroupDisplay) {
        CompositeDisposable disposables = getCompositeDisposable();
        ForwardViewModel viewModel = this;
        Disposable disposable = chatUseCase.shareContact(opponentId, selectedUsersId, isGroupDisplay).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onContactShared(viewModel), error -> logShareContactError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }

    private static final void onContactShared(ForwardViewModel viewModel) {
        viewModel.getStateLiveData().setValue(ForwardViewState.copy(viewModel.getCurrentViewState(), null, null, true, 3, null));
        viewModel.getMainNavigator().goBack();
    }

    private static final void logShareContactError(Throwable error) {
        Log.d("sendUForwardMessages", "shareContact: " + error.getMessage());
    }

    public final void filterUsers(@NotNull String filter) {
        getStateLiveData().setValue(ForwardViewState.copy(getCurrentViewState(), null, filter, false, 5, null));
        CompositeDisposable disposables = getCompositeDisposable();
        ForwardViewModel viewModel = this;
        Disposable disposable = Single.fromCallable(() -> filteredUsers(viewModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> postFilteredUsers(viewModel, list), error -> logFilterUsersError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }

    private static final List<ComposedForwardParticipant> filteredUsers(ForwardViewModel viewModel) {
        return viewModel.applyFilterToParticipants(viewModel.forwardParticipants, false);
    }

    private static final void postFilteredUsers(ForwardViewModel viewModel, List<ComposedForwardParticipant> list) {
        viewModel.getStateLiveData().setValue(ForwardViewState.copy(viewModel.getCurrentViewState(), list, null, false, 6, null));
    }

    private static final void logFilterUsersError(Throwable error) {
        String message = String.valueOf(error.getMessage());
        Log.e("loadChatsByFilter", message);
    }

    public final void shareText(@Nullable String shareText, @NotNull List<String> selectedIds, boolean isGroupDisplay) {
        CompositeDisposable disposables = getCompositeDisposable();
        Completable completable = chatUseCase.shareExtra(shareText, null, selectedIds, isGroupDisplay).subscribeOn(Schedulers.computation());
        ForwardViewModel viewModel = this;
        Disposable disposable = withDefaults(completable).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> onShareTextDone(viewModel), error -> logShareTextError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }

    private static final void onShareTextDone(ForwardViewModel viewModel) {
        viewModel.getMainNavigator().goBack();
    }

    private static final void logShareTextError(Throwable error) {
        String message = String.valueOf(error.getMessage());
        Log.e("sendUForwardMessages", message);
    }

    public final void shareAttachments(@Nullable ArrayList<Uri> shareFiles, @NotNull List<String> selectedIds, boolean isGroupDisplay) {
        CompositeDisposable disposables = getCompositeDisposable();
        ForwardViewModel viewModel = this;
        Completable completable = Observable.fromIterable(shareFiles).flatMapCompletable(uri -> shareAttachmentUri(viewModel, selectedIds, isGroupDisplay, uri)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = withDefaults(completable).subscribe(() -> onShareFilesDone(viewModel), error -> logShareFilesError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }

    private static final CompletableSource shareAttachmentUri(ForwardViewModel viewModel, List<String> selectedIds, boolean isGroupDisplay, Uri uri) {
        return viewModel.chatUseCase.getAttachment(uri).flatMapCompletable(attach -> shareAttachment(viewModel, selectedIds, isGroupDisplay, attach));
    }

    private static final CompletableSource shareAttachment(ForwardViewModel viewModel, List<String> selectedIds, boolean isGroupDisplay, Attach attach) {
        return viewModel.chatUseCase.shareExtra(null, attach, selectedIds, isGroupDisplay);
    }

    private static final void onShareFilesDone(ForwardViewModel viewModel) {
        viewModel.getMainNavigator().goBack();
    }

    private static final void logShareFilesError(Throwable error) {
        String message = String.valueOf(error.getMessage());
        Log.e("sendUForwardMessages", message);
    }
}
