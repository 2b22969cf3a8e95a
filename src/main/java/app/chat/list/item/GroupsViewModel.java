package app.chat.list.item;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.core.domain.interactor.ChatInteractor;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.data.model.ComposedChatWithMessage;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.chat.Type;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0015\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010.\u001a\u00020+\u00a2\u0006\u0004\b7\u00108J%\u0010\t\u001a\u00020\b2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ#\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00052\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0005H\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u0010\u001a\u00020\u000fH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0017\u0010\u0013\u001a\u00020\b2\b\b\u0002\u0010\u0012\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0015\u0010\u0017\u001a\u00020\b2\u0006\u0010\u0016\u001a\u00020\u0015\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u001b\u0010\u001a\u001a\u00020\b2\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00150\u0005\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0015\u0010\u001d\u001a\u00020\b2\u0006\u0010\u001c\u001a\u00020\u0015\u00a2\u0006\u0004\b\u001d\u0010\u0018J#\u0010 \u001a\u00020\b2\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00150\u00052\u0006\u0010\u001f\u001a\u00020\u000f\u00a2\u0006\u0004\b \u0010!J\r\u0010\"\u001a\u00020\b\u00a2\u0006\u0004\b\"\u0010#J\u0015\u0010$\u001a\u00020\b2\u0006\u0010\u001f\u001a\u00020\u000f\u00a2\u0006\u0004\b$\u0010\u0014J\u001b\u0010&\u001a\u00020\b2\f\u0010%\u001a\b\u0012\u0004\u0012\u00020\u00150\u0005\u00a2\u0006\u0004\b&\u0010\u001bJ#\u0010(\u001a\u00020\b2\u0006\u0010'\u001a\u00020\u00032\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0004\b(\u0010\nJ\u001b\u0010*\u001a\u00020\b2\f\u0010)\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0004\b*\u0010\u001bR\u0016\u0010.\u001a\u00020+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b,\u0010-R\u0016\u00101\u001a\u00020\u00158\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b/\u00100R\u001c\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00058\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b2\u00103R\u0016\u00106\u001a\u00020\u000f8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b4\u00105\u00a8\u00069", d2 = {"Lb/p/j/b/w/e0;", "Lb/p/j/a/g0;", "Lb/p/j/b/w/h0;", "", "which", "", "Lcom/pelretra/data/model/chat/Chat;", "selected", "Lh/u1;", "l1", "(ILjava/util/List;)V", "Lcom/pelretra/data/model/ComposedChatWithMessage;", "chats", "s0", "(Ljava/util/List;)Ljava/util/List;", "", "j1", "()Z", "needShowArchived", "X0", "(Z)V", "", "filter", "f1", "(Ljava/lang/String;)V", "chatIdsList", "U0", "(Ljava/util/List;)V", "chatId", "k1", "selectedChatsList", "needToArchivate", "t0", "(Ljava/util/List;Z)V", "z0", "()V", "m1", "chatsId", "A0", "choice", "w0", "selectedGroups", "n1", "Lb/p/i/b/m;", "l", "Lb/p/i/b/m;", "useCase", "o", "Ljava/lang/String;", "searchFilter", "n", "Ljava/util/List;", "m", "Z", "isSomeOneTyping", "<init>", "(Lb/p/i/b/m;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class GroupsViewModel extends BaseViewModel<GroupsState> {

    @NotNull
    private final ChatInteractor useCase;
    @NotNull
    private List<ComposedChatWithMessage> chats = CollectionsKt.emptyList();
    private boolean isSomeOneTyping;
    @NotNull
    private String searchFilter = "";

    @Inject
    public GroupsViewModel(@NotNull ChatInteractor chatUseCase) {
        super();
        Intrinsics.checkNotNullParameter(chatUseCase, "useCase");
        this.useCase = chatUseCase;
    }

    private static final void logArchiveError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private static final void logArchiveSuccess() {
        Log.d("GroupsViewModel", "archivateGroups");
    }

    private static final void logCountError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private static final void logDeleteError(Throwable throwable) {
        Log.e("GroupsViewModel", "deleteSelectedChats error[" + throwable.getMessage() + ']');
    }

    private static final void logDeleteSuccess() {
        Log.d("GroupsViewModel", "deleteSelectedChats success");
    }

    private static final void logFilterError(Throwable throwable) {
        String message = String.valueOf(throwable.getMessage());
        Log.e("loadChatsByFilter", message);
    }

    private static final void logLeaveGroupError(Throwable throwable) {
        String localizedMessage = throwable.getLocalizedMessage();
        Intrinsics.checkNotNull(localizedMessage);
        Log.e("leaveFromGroups", localizedMessage);
    }

    private static final void logLeaveSuccess() {
    }

    private static final void logLoadChatsError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private static final void logMuteError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private static final void logMuteSuccess() {
    }

    public static void loadChats$default(GroupsViewModel groupsViewModel, boolean needShowArchived, int mask, Object obj) {
        if ((mask & 1) != 0) {
            needShowArchived = false;
        }
        groupsViewModel.loadChats(needShowArchived);
    }

    private static final void saveChats(GroupsViewModel groupsViewModel, List list) {
        Intrinsics.checkNotNullParameter(groupsViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        groupsViewModel.chats = list;
    }

    private static final List filterLoadedChats(GroupsViewModel groupsViewModel, List list) {
        Intrinsics.checkNotNullParameter(groupsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        return groupsViewModel.applyFilterToChats(list);
    }

    private static final void showLoadedChats(GroupsViewModel groupsViewModel, List list) {
        Intrinsics.checkNotNullParameter(groupsViewModel, "this$0");
        MutableLiveData<GroupsState> liveData = groupsViewModel.getStateLiveData();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        liveData.setValue(new GroupsListState(list, groupsViewModel.needForceUpdateList()));
        groupsViewModel.isSomeOneTyping = groupsViewModel.useCase.hasTypingUsers();
    }

    private final void setMuteTime(int which, List<Chat> selected) {
        long muteDuration;
        for (Chat chat : selected) {
            // 1 h, 8 h and 48 h in milliseconds
            if (which == 0) {
                muteDuration = -1;
            } else if (which != 1) {
                muteDuration = which != 2 ? which != 3 ? 0 : 172800000 : 28800000;
            } else {
                muteDuration = 3600000;
            }
            if (muteDuration == -1) {
                chat.getOptions().setMuteStart(0);
                chat.getOptions().setMuteEnd(-1);
            } else if (muteDuration == 0) {
                chat.getOptions().setMuteStart(0);
                chat.getOptions().setMuteEnd(0);
            } else {
                chat.getOptions().setMuteStart(System.currentTimeMillis());
                chat.getOptions().setMuteEnd(chat.getOptions().getMuteStart() + muteDuration);
            }
        }
    }

    // Keeps the chats whose name or last message matches the search filter.
    private final List<ComposedChatWithMessage> applyFilterToChats(List<ComposedChatWithMessage> chatList) {
        ArrayList<ComposedChatWithMessage> filtered = new ArrayList<>();
        for (ComposedChatWithMessage item : chatList) {
            String name = item.getChat().getName();
            Intrinsics.checkNotNull(name);
            boolean matches = StringsKt.contains(name, this.searchFilter, true);
            if (!matches) {
                Message message = item.getMessage();
                String text;
                matches = message != null && (text = message.getText()) != null
                        && StringsKt.contains(text, this.searchFilter, true);
            }
            if (matches) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    private final boolean needForceUpdateList() {
        if (this.useCase.hasTypingUsers()) {
            return true;
        }
        return this.useCase.hasTypingUsers() != this.isSomeOneTyping;
    }

    private static final void onArchivedCountLoaded(GroupsViewModel groupsViewModel, boolean needShowArchived, Integer count) {
        boolean hasArchived;
        Intrinsics.checkNotNullParameter(groupsViewModel, "this$0");
        MutableLiveData<GroupsState> liveData = groupsViewModel.getStateLiveData();
        if (!needShowArchived) {
            Intrinsics.checkNotNullExpressionValue(count, "it");
            hasArchived = count.intValue() > 0;
        } else {
            hasArchived = false;
        }
        liveData.setValue(new GroupsArchivedState(hasArchived));
        if (needShowArchived && count != null && count.intValue() == 0) {
            groupsViewModel.getNavigator().goBack();
        }
    }

    private static final List filterCachedChats(GroupsViewModel groupsViewModel) {
        Intrinsics.checkNotNullParameter(groupsViewModel, "this$0");
        return groupsViewModel.applyFilterToChats(groupsViewModel.chats);
    }

    private static final void showFilteredChats(GroupsViewModel groupsViewModel, List list) {
        Intrinsics.checkNotNullParameter(groupsViewModel, "this$0");
        MutableLiveData<GroupsState> liveData = groupsViewModel.getStateLiveData();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        liveData.setValue(new GroupsListState(list, groupsViewModel.needForceUpdateList()));
    }

    public final void deleteSelectedChats(@NotNull List<String> chatsId) {
        Intrinsics.checkNotNullParameter(chatsId, "chatsId");
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Completable completable = this.useCase.deleteChatsAndMessages(chatsId, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(completable, "useCase.deleteChats(chatsId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())");
        Disposable disposable = withDefaults(completable).subscribe(() -> logDeleteSuccess(), throwable -> logDeleteError(throwable));
        Intrinsics.checkNotNullExpressionValue(disposable, "useCase.deleteChats(chatsId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .withShowAndHideProgress()\n            .subscribe({\n                Log.d(\"GroupsViewModel\", \"deleteSelectedChats success\")\n            }, {\n                Log.e(\"GroupsViewModel\", \"deleteSelectedChats error[${it.message}]\")\n            })");
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    public final void leaveFromGroups(@NotNull List<String> chatIdsList) {
        Intrinsics.checkNotNullParameter(chatIdsList, "chatIdsList");
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Completable completable = this.useCase.leaveGroups(chatIdsList).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(completable, "useCase.leaveFromGroups(chatIdsList)\n            .subscribeOn(Schedulers.computation())\n            .observeOn(AndroidSchedulers.mainThread())");
        Disposable disposable = withDefaults(completable).subscribe(() -> logLeaveSuccess(), throwable -> logLeaveGroupError(throwable));
        Intrinsics.checkNotNullExpressionValue(disposable, "useCase.leaveFromGroups(chatIdsList)\n            .subscribeOn(Schedulers.computation())\n            .observeOn(AndroidSchedulers.mainThread())\n            .withShowAndHideProgress()\n            .subscribe({\n            }, {\n                Log.e(\"leaveFromGroups\", it.localizedMessage!!)\n            })");
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    public final void loadChats(boolean needShowArchived) {
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Disposable chatsDisposable = this.useCase.getGroupsList(needShowArchived).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).doOnNext(list -> saveChats(this, list)).map(list -> filterLoadedChats(this, list)).subscribe(list -> showLoadedChats(this, list), throwable -> logLoadChatsError(throwable));
        Disposable countDisposable = this.useCase.getUnreadCountByType(Type.Group).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> onArchivedCountLoaded(this, needShowArchived, count), throwable -> logCountError(throwable));
        compositeDisposable.addAll(chatsDisposable, countDisposable);
    }

    public final void loadChatsByFilter(@NotNull String filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.searchFilter = filter;
        getStateLiveData().setValue(new GroupsFilterState(filter));
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Disposable disposable = Single.fromCallable(() -> filterCachedChats(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> showFilteredChats(this, list), throwable -> logFilterError(throwable));
        Intrinsics.checkNotNullExpressionValue(disposable, "fromCallable { applyFilterToChats(chats) }\n                .subscribeOn(Schedulers.io())\n                .observeOn(AndroidSchedulers.mainThread())\n                .subscribe({ list ->\n                    stateLiveData.value = ListViewState(chats = list, forceUpdate = needForceUpdateList())\n                }, {\n                    Log.e(\"loadChatsByFilter\", it.message!!)\n                })");
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    public final void openChat(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        getNavigator().openChat(chatId, true);
    }

    public final void setArchiveMode(boolean needToArchivate) {
        getNavigator().setReadMode(needToArchivate);
    }

    public final void updateSelectionState(@NotNull List<Chat> selectedGroups) {
        boolean allJoined;
        boolean noneJoined;
        boolean allArchived;
        boolean anyUnmuted;
        Intrinsics.checkNotNullParameter(selectedGroups, "selectedGroups");
        String currentUserId = this.useCase.getCurrentProfileId();
        boolean isCollection = selectedGroups instanceof Collection;
        // Every selected group has the current user as a member
        if (!isCollection || !selectedGroups.isEmpty()) {
            Iterator<Chat> iterator = selectedGroups.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    allJoined = true;
                    break;
                }
                if (!iterator.next().getMembers().contains(currentUserId)) {
                    allJoined = false;
                    break;
                }
            }
        } else {
            allJoined = true;
        }
        // No selected group has the current user as a member
        if (!isCollection || !selectedGroups.isEmpty()) {
            Iterator<Chat> iterator = selectedGroups.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    noneJoined = true;
                    break;
                }
                if (iterator.next().getMembers().contains(currentUserId)) {
                    noneJoined = false;
                    break;
                }
            }
        } else {
            noneJoined = true;
        }
        // Every selected group is archived
        if (!isCollection || !selectedGroups.isEmpty()) {
            Iterator<Chat> iterator = selectedGroups.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    allArchived = true;
                    break;
                }
                if (!iterator.next().isArchive()) {
                    allArchived = false;
                    break;
                }
            }
        } else {
            allArchived = true;
        }
        // At least one selected group is not muted
        anyUnmuted = false;
        if (!isCollection || !selectedGroups.isEmpty()) {
            Iterator<Chat> iterator = selectedGroups.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isMuted()) {
                    anyUnmuted = true;
                    break;
                }
            }
        }
        getStateLiveData().setValue(new GroupsSelectionState(allJoined, noneJoined, anyUnmuted, allArchived));
    }

    public final void archiveGroups(@NotNull List<Chat> selectedChatsList, boolean needToArchivate) {
        Intrinsics.checkNotNullParameter(selectedChatsList, "selectedChatsList");
        Completable action = needToArchivate ? this.useCase.archiveChats(selectedChatsList) : this.useCase.unarchiveChats(selectedChatsList.stream().map(Chat::getId).collect(java.util.stream.Collectors.toList()));
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Disposable disposable = action.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> logArchiveSuccess(), throwable -> logArchiveError(throwable));
        Intrinsics.checkNotNullExpressionValue(disposable, "action\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                 Log.d(\"GroupsViewModel\", \"archivateGroups\")\n            }, {\n                it.printStackTrace()\n            })");
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    public final void muteChats(int choice, @NotNull List<Chat> chats) {
        Intrinsics.checkNotNullParameter(chats, "chats");
        setMuteTime(choice, chats);
        getCompositeDisposable().add(this.useCase.changeMuteSettings(chats).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> logMuteSuccess(), throwable -> logMuteError(throwable)));
    }

    public final void navigateToNewGroup() {
        getNavigator().createGroup(new ArrayList<>(), null);
    }

    public final void startCall() {
        ChatNavigator.startCall$default(getNavigator(), null, null, 0, false, 15, null);
    }
}
