package app.di.chat.providers;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.chat.repository.GroupChatRepository;
import app.chat.navigation.ChatNavigator;
import app.core.ui.screens.home.chat.media.CameraResult;
import app.core.ui.screens.home.chat.media.MediaPickerOptions;
import app.core.viewmodel.BaseViewModel;
import app.core.util.file.ImageFileUtils;

import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0014\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0011\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\b\u0007\u0012\u0006\u00104\u001a\u000201\u0012\u0006\u0010(\u001a\u00020%\u00a2\u0006\u0004\bM\u0010NJ\u001d\u0010\u0007\u001a\u00020\u00062\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\n\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u0004\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001b\u0010\f\u001a\u00020\u00062\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0004\b\f\u0010\bJ\u001d\u0010\u000e\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\r\u001a\u00020\u0004\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u001d\u0010\u0012\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001d\u0010\u0015\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\u0014\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0015\u0010\u000fJ\u001d\u0010\u0017\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\u0016\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0017\u0010\u000fJ\u0015\u0010\u0018\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0018\u0010\u0019J\r\u0010\u001a\u001a\u00020\u0006\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\r\u0010\u001c\u001a\u00020\u0006\u00a2\u0006\u0004\b\u001c\u0010\u001bJ\r\u0010\u001d\u001a\u00020\u0006\u00a2\u0006\u0004\b\u001d\u0010\u001bJ\r\u0010\u001e\u001a\u00020\u0006\u00a2\u0006\u0004\b\u001e\u0010\u001bJ\u000f\u0010\u001f\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u001f\u0010\u001bJ#\u0010!\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00042\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0004\b!\u0010\"J\u0015\u0010#\u001a\u00020\u00062\u0006\u0010\u0014\u001a\u00020\u0004\u00a2\u0006\u0004\b#\u0010\u000bJ\r\u0010$\u001a\u00020\u0006\u00a2\u0006\u0004\b$\u0010\u001bR\u0016\u0010(\u001a\u00020%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010'R\u001c\u0010,\u001a\b\u0012\u0004\u0012\u00020\u00040)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b*\u0010+R\u0018\u00100\u001a\u0004\u0018\u00010-8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b.\u0010/R\u0016\u00104\u001a\u0002018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b2\u00103R(\u0010=\u001a\b\u0012\u0004\u0012\u000206058\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b7\u00108\u001a\u0004\b9\u0010:\"\u0004\b;\u0010<R.\u0010A\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040)058\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b>\u00108\u001a\u0004\b?\u0010:\"\u0004\b@\u0010<R\u001c\u0010C\u001a\b\u0012\u0004\u0012\u00020\u00040)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bB\u0010+R.\u0010G\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040)058\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\bD\u00108\u001a\u0004\bE\u0010:\"\u0004\bF\u0010<R(\u0010L\u001a\b\u0012\u0004\u0012\u00020H058\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\bI\u00108\u001a\u0004\bJ\u0010:\"\u0004\bK\u0010<\u00a8\u0006O", d2 = {
        "Lb/p/j/b/w/k0/b0;",
        "Lb/p/j/a/g0;",
        "Lb/p/j/b/w/k0/e0;",
        "",
        "",
        "ids",
        "Lh/u1;",
        "K0",
        "(Ljava/util/List;)V",
        "chatId",
        "B0",
        "(Ljava/lang/String;)V",
        "H0",
        "newName",
        "q1",
        "(Ljava/lang/String;Ljava/lang/String;)V",
        "Landroid/net/Uri;",
        "avatarUri",
        "n1",
        "(Ljava/lang/String;Landroid/net/Uri;)V",
        "userId",
        "g1",
        "newAdminId",
        "v0",
        "s0",
        "(Landroid/net/Uri;)V",
        "e1",
        "()V",
        "f1",
        "u0",
        "y0",
        "R",
        "usersId",
        "c1",
        "(Ljava/lang/String;Ljava/util/List;)V",
        "d1",
        "t0",
        "Lb/p/i/b/p;",
        "m",
        "Lb/p/i/b/p;",
        "useCase",
        "",
        "s",
        "[Ljava/lang/String;",
        "storagePermission",
        "Le/b/s0/b;",
        "t",
        "Le/b/s0/b;",
        "disposable",
        "Landroid/content/Context;",
        "l",
        "Landroid/content/Context;",
        "context",
        "La/a/h/f;",
        "Lb/p/j/b/t/p/t8/b;",
        "o",
        "La/a/h/f;",
        "G0",
        "()La/a/h/f;",
        "m1",
        "(La/a/h/f;)V",
        "mediaResult",
        "q",
        "F0",
        "l1",
        "galleryPermission",
        "r",
        "cameraPermissions",
        "p",
        "z0",
        "j1",
        "cameraPermission",
        "Lb/p/j/b/t/p/t8/d;",
        "n",
        "A0",
        "k1",
        "cameraResult",
        "<init>",
        "(Landroid/content/Context;Lb/p/i/b/p;)V",
        "app_release"
}, k = 1, mv = {1, 5, 1})
public final class GroupCreateViewModel extends BaseViewModel<ChatEvent> {
    @NotNull
    private final String[] cameraPermissions;
    public ActivityResultLauncher<String[]> cameraPermission;
    public ActivityResultLauncher<CameraResult> cameraResult;
    @NotNull
    private final Context context;
    @Nullable
    private Disposable disposable;
    public ActivityResultLauncher<String[]> galleryPermission;
    public ActivityResultLauncher<MediaPickerOptions> mediaResult;
    @NotNull
    private final GroupChatRepository useCase;
    @NotNull
    private final String[] storagePermission;

    @Inject
    public GroupCreateViewModel(@NotNull Context context, @NotNull GroupChatRepository useCase) {
        super();
        Intrinsics.checkNotNullParameter((Object) context, "context");
        Intrinsics.checkNotNullParameter((Object) useCase, "useCase");
        this.context = (Context) context;
        this.useCase = (GroupChatRepository) useCase;
        this.cameraPermissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        this.storagePermission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    private static final void loadGroupMembers(GroupCreateViewModel groupCreateViewModel, Chat chat) {
        Intrinsics.checkNotNullParameter((Object) groupCreateViewModel, "this$0");
        groupCreateViewModel.getUsersByIds((List) chat.getMembers());
    }

    private static final void onGroupLoaded(GroupCreateViewModel groupCreateViewModel, Chat chat) {
        Intrinsics.checkNotNullParameter((Object) groupCreateViewModel, "this$0");
        MutableLiveData<ChatEvent> stateLiveData = groupCreateViewModel.getStateLiveData();
        Intrinsics.checkNotNullExpressionValue((Object) chat, "it");
        stateLiveData.setValue(new ChatViewState(chat, chat.getAdmins().contains(groupCreateViewModel.useCase.getProfileUser().getSnatchId())));
    }

    private static final void onGroupLoadError(Throwable th) {
        Log.e("GroupCreateViewModel", "getGroup, error[" + th.getLocalizedMessage() + "]");
    }

    private static final void onUsersLoaded(List ids, GroupCreateViewModel groupCreateViewModel, List usersList) {
        Intrinsics.checkNotNullParameter((Object) ids, "$ids");
        Intrinsics.checkNotNullParameter((Object) groupCreateViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue((Object) usersList, "usersList");
        List users = CollectionsKt.toMutableList(usersList);
        if (ids.contains(groupCreateViewModel.useCase.getProfileUser().getSnatchId())) {
            users.add(groupCreateViewModel.useCase.getProfileUser());
        }
        if (users.size() == ids.size()) {
            groupCreateViewModel.getStateLiveData().setValue(new UsersLoadedState(users));
            return;
        }
        // Some members are missing locally: fetch the rest, leaving out the profile user
        Collection userIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(usersList, 10));
        for (Object user : usersList) {
            userIds.add(((User) user).getId());
        }
        Set loadedIds = CollectionsKt.toSet((Iterable) (List) userIds);
        Collection missingIds = new ArrayList();
        for (Object id : ids) {
            if (!loadedIds.contains((String) id)) {
                missingIds.add(id);
            }
        }
        Collection idsToFetch = new ArrayList();
        for (Object id : (List) missingIds) {
            if (!Intrinsics.areEqual((String) id, groupCreateViewModel.useCase.getProfileUser().getSnatchId())) {
                idsToFetch.add(id);
            }
        }
        groupCreateViewModel.getUsersFromServer((List) idsToFetch);
    }

    private static final void onUsersLoadError(Throwable th) {
        Log.e("GroupCreateViewModel", "getUsersByIds, error[" + th.getLocalizedMessage() + "]");
    }

    public final void getUsersByIds(@NotNull List<String> ids) {
        Intrinsics.checkNotNullParameter((Object) ids, "ids");
        Disposable toDispose;
        Disposable current = this.disposable;
        boolean running = false;
        if (current != null && !current.isDisposed()) {
            running = true;
        }
        if (running && (toDispose = this.disposable) != null) {
            toDispose.dispose();
        }
        this.disposable = this.useCase.observeUsers(ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(users -> onUsersLoaded(ids, this, users), error -> onUsersLoadError(error));
    }

    private static final void onUsersFetchError(Throwable th) {
        Log.e("GroupCreateViewModel", "getUsersFromServer, error[" + th.getLocalizedMessage() + "]");
    }

    private final void getUsersFromServer(List<String> ids) {
        CompositeDisposable disposables = getCompositeDisposable();
        Disposable subscription = this.useCase.loadUsers(ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).ignoreElement().subscribe(() -> onUsersFetched(), error -> onUsersFetchError(error));
        Intrinsics.checkNotNullExpressionValue((Object) subscription, "useCase.fetchUsers(ids)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .ignoreElement()\n            .subscribe({\n                Log.d(\"GroupCreateViewModel\", \"getUsersFromServer, success\")\n            }, {\n                Log.e(\"GroupCreateViewModel\", \"getUsersFromServer, error[${it.localizedMessage}]\")\n            })");
        DisposableKt.plusAssign(disposables, subscription);
    }

    private static final void onUsersFetched() {
        Log.d("GroupCreateViewModel", "getUsersFromServer, success");
    }

    private static final void onAdminChanged(GroupCreateViewModel groupCreateViewModel, Chat chat) {
        Intrinsics.checkNotNullParameter((Object) groupCreateViewModel, "this$0");
        MutableLiveData<ChatEvent> stateLiveData = groupCreateViewModel.getStateLiveData();
        Intrinsics.checkNotNullExpressionValue((Object) chat, "it");
        stateLiveData.setValue(new ChatViewState(chat, chat.getAdmins().contains(groupCreateViewModel.useCase.getProfileUser().getSnatchId())));
    }

    private static final void onChangeAdminError(Throwable th) {
        Log.e("GroupCreateViewModel", "changeAdminGroup, error[" + th.getLocalizedMessage() + "]");
    }

    private static final void onRemoveMemberError(Throwable th) {
        Log.e("GroupCreateViewModel", "removeMemberFromGroup, error[" + th.getLocalizedMessage() + "]");
    }

    private static final void onMemberRemoved(GroupCreateViewModel groupCreateViewModel, Chat chat) {
        Intrinsics.checkNotNullParameter((Object) groupCreateViewModel, "this$0");
        MutableLiveData<ChatEvent> stateLiveData = groupCreateViewModel.getStateLiveData();
        Intrinsics.checkNotNullExpressionValue((Object) chat, "it");
        stateLiveData.setValue(new ChatViewState(chat, chat.getAdmins().contains(groupCreateViewModel.useCase.getProfileUser().getSnatchId())));
    }

    private static final void onAvatarUpdated(GroupCreateViewModel groupCreateViewModel, Chat chat) {
        Intrinsics.checkNotNullParameter((Object) groupCreateViewModel, "this$0");
        MutableLiveData<ChatEvent> stateLiveData = groupCreateViewModel.getStateLiveData();
        Intrinsics.checkNotNullExpressionValue((Object) chat, "it");
        stateLiveData.setValue(new ChatViewState(chat, chat.getAdmins().contains(groupCreateViewModel.useCase.getProfileUser().getSnatchId())));
    }

    private static final void onAvatarUpdateError(Throwable th) {
        Log.e("GroupCreateViewModel", "updateGroupAvatar, error[" + th.getLocalizedMessage() + "]");
    }

    private static final void onGroupNameUpdated(GroupCreateViewModel groupCreateViewModel, Chat chat) {
        Intrinsics.checkNotNullParameter((Object) groupCreateViewModel, "this$0");
        groupCreateViewModel.backToChatInfo();
    }

    private static final void onGroupNameUpdateError(Throwable th) {
        Log.e("GroupCreateViewModel", "updateGroupName, error[" + th.getLocalizedMessage() + "]");
    }

    @NotNull
    public final ActivityResultLauncher<CameraResult> getCameraResult() {
        ActivityResultLauncher<CameraResult> launcher = this.cameraResult;
        if (launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cameraResult");
        throw null;
    }

    public final void getGroup(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter((Object) chatId, "chatId");
        CompositeDisposable disposables = getCompositeDisposable();
        Disposable subscription = this.useCase.getChat(chatId).doOnNext(chat -> loadGroupMembers(this, chat)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(chat -> onGroupLoaded(this, chat), error -> onGroupLoadError(error));
        Intrinsics.checkNotNullExpressionValue((Object) subscription, "useCase.getChat(chatId)\n            .doOnNext {\n                getUsersByIds(it.members)\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                stateLiveData.value = ChatViewState(chat = it, isAdmin = it.admins.contains(useCase.profileUser.snatchId))\n            }, {\n                Log.e(\"GroupCreateViewModel\", \"getGroup, error[${it.localizedMessage}]\")\n            })");
        DisposableKt.plusAssign(disposables, subscription);
    }

    @NotNull
    public final ActivityResultLauncher<String[]> getGalleryPermission() {
        ActivityResultLauncher<String[]> launcher = this.galleryPermission;
        if (launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("galleryPermission");
        throw null;
    }

    @NotNull
    public final ActivityResultLauncher<MediaPickerOptions> getMediaResult() {
        ActivityResultLauncher<MediaPickerOptions> launcher = this.mediaResult;
        if (launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaResult");
        throw null;
    }

    @Override
    public void onCleared() {
        Disposable toDispose;
        super.onCleared();
        Disposable current = this.disposable;
        boolean running = false;
        if (current != null && !current.isDisposed()) {
            running = true;
        }
        if (running && (toDispose = this.disposable) != null) {
            toDispose.dispose();
        }
    }

    public final void startCall(@NotNull String chatId, @NotNull List<String> usersId) {
        Intrinsics.checkNotNullParameter((Object) chatId, "chatId");
        Intrinsics.checkNotNullParameter((Object) usersId, "usersId");
        ChatNavigator navigator = getNavigator();
        ChatNavigator.startCall$default(navigator, chatId, (ArrayList) usersId, 3, false, 8, null);
    }

    public final void openUserDetails(@NotNull String userId) {
        Intrinsics.checkNotNullParameter((Object) userId, "userId");
        getNavigator().openUserDetails(userId);
    }

    public final void requestCameraPermission() {
        getCameraPermission().launch(this.cameraPermissions);
    }

    public final void requestGalleryPermission() {
        getGalleryPermission().launch(this.storagePermission);
    }

    public final void removeMemberFromGroup(@NotNull String chatId, @NotNull String userId) {
        Intrinsics.checkNotNullParameter((Object) chatId, "chatId");
        Intrinsics.checkNotNullParameter((Object) userId, "userId");
        CompositeDisposable disposables = getCompositeDisposable();
        Disposable subscription = this.useCase.removeMember(chatId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(chat -> onMemberRemoved(this, chat), error -> onRemoveMemberError(error));
        Intrinsics.checkNotNullExpressionValue((Object) subscription, "useCase.removeMemberFromGroup(chatId, userId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                stateLiveData.value = ChatViewState(chat = it, isAdmin = it.admins.contains(useCase.profileUser.snatchId))\n            }, {\n                Log.e(\"GroupCreateViewModel\", \"removeMemberFromGroup, error[${it.localizedMessage}]\")\n            })");
        DisposableKt.plusAssign(disposables, subscription);
    }

    public final void setCameraPermission(@NotNull ActivityResultLauncher<String[]> launcher) {
        Intrinsics.checkNotNullParameter((Object) launcher, "<set-?>");
        this.cameraPermission = launcher;
    }

    public final void setCameraResult(@NotNull ActivityResultLauncher<CameraResult> launcher) {
        Intrinsics.checkNotNullParameter((Object) launcher, "<set-?>");
        this.cameraResult = launcher;
    }

    public final void setGalleryPermission(@NotNull ActivityResultLauncher<String[]> launcher) {
        Intrinsics.checkNotNullParameter((Object) launcher, "<set-?>");
        this.galleryPermission = launcher;
    }

    public final void setMediaResult(@NotNull ActivityResultLauncher<MediaPickerOptions> launcher) {
        Intrinsics.checkNotNullParameter((Object) launcher, "<set-?>");
        this.mediaResult = launcher;
    }

    public final void updateGroupAvatar(@NotNull String chatId, @NotNull Uri avatarUri) {
        Intrinsics.checkNotNullParameter((Object) chatId, "chatId");
        Intrinsics.checkNotNullParameter((Object) avatarUri, "avatarUri");
        CompositeDisposable disposables = getCompositeDisposable();
        Single<Chat> single = this.useCase.updateAvatar(chatId, avatarUri).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue((Object) single, "useCase.updateGroupAvatar(chatId, avatarUri)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())");
        Disposable subscription = wrapRequest(single).subscribe(chat -> onAvatarUpdated(this, chat), error -> onAvatarUpdateError(error));
        Intrinsics.checkNotNullExpressionValue((Object) subscription, "useCase.updateGroupAvatar(chatId, avatarUri)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .withShowAndHideProgress()\n            .subscribe({\n                stateLiveData.value = ChatViewState(chat = it, isAdmin = it.admins.contains(useCase.profileUser.snatchId))\n            }, {\n                Log.e(\"GroupCreateViewModel\", \"updateGroupAvatar, error[${it.localizedMessage}]\")\n            })");
        DisposableKt.plusAssign(disposables, subscription);
    }

    public final void updateGroupName(@NotNull String chatId, @NotNull String newName) {
        Intrinsics.checkNotNullParameter((Object) chatId, "chatId");
        Intrinsics.checkNotNullParameter((Object) newName, "newName");
        CompositeDisposable disposables = getCompositeDisposable();
        Single<Chat> single = this.useCase.renameChat(chatId, newName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue((Object) single, "useCase.updateGroupName(chatId, newName)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())");
        Disposable subscription = wrapRequest(single).subscribe(chat -> onGroupNameUpdated(this, chat), error -> onGroupNameUpdateError(error));
        Intrinsics.checkNotNullExpressionValue((Object) subscription, "useCase.updateGroupName(chatId, newName)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .withShowAndHideProgress()\n            .subscribe({\n                backToChatInfo()\n            }, {\n                Log.e(\"GroupCreateViewModel\", \"updateGroupName, error[${it.localizedMessage}]\")\n            })");
        DisposableKt.plusAssign(disposables, subscription);
    }

    public final void setAvatarPreview(@NotNull Uri avatarUri) {
        Intrinsics.checkNotNullParameter((Object) avatarUri, "avatarUri");
        getStateLiveData().setValue(new AvatarPreviewState(avatarUri));
    }

    public final void backToChatInfo() {
        getNavigator().goBack();
    }

    public final void openCamera() {
        File file = ImageFileUtils.createImageFile(this.context);
        ActivityResultLauncher<CameraResult> launcher = getCameraResult();
        Uri fromFile = Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue((Object) fromFile, "fromFile(this)");
        launcher.launch(new CameraResult(fromFile, false));
    }

    public final void changeAdminGroup(@NotNull String chatId, @NotNull String newAdminId) {
        Intrinsics.checkNotNullParameter((Object) chatId, "chatId");
        Intrinsics.checkNotNullParameter((Object) newAdminId, "newAdminId");
        CompositeDisposable disposables = getCompositeDisposable();
        Disposable subscription = this.useCase.makeAdmin(chatId, newAdminId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(chat -> onAdminChanged(this, chat), error -> onChangeAdminError(error));
        Intrinsics.checkNotNullExpressionValue((Object) subscription, "useCase.changeAdmin(chatId, newAdminId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                stateLiveData.value = ChatViewState(chat = it, isAdmin = it.admins.contains(useCase.profileUser.snatchId))\n            }, {\n                Log.e(\"GroupCreateViewModel\", \"changeAdminGroup, error[${it.localizedMessage}]\")\n            })");
        DisposableKt.plusAssign(disposables, subscription);
    }

    public final void openMediaPicker() {
        getMediaResult().launch(new MediaPickerOptions(true, true, false, 1));
    }

    @NotNull
    public final ActivityResultLauncher<String[]> getCameraPermission() {
        ActivityResultLauncher<String[]> launcher = this.cameraPermission;
        if (launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
        throw null;
    }
}
