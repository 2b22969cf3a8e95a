package app.presentation.calls.di;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.chat.repository.CallsListUseCase;
import app.chat.repository.ChatCallbackUseCase;
import app.chat.repository.ChatUseCase;
import app.chat.repository.UserRepository;
import app.chat.navigation.ChatNavigator;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.application.exceptions.LocalLoadAlreadyStartException;
import com.pelretra.application.exceptions.RemoteLoadAlreadyStartException;
import com.pelretra.data.model.User;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Класс для работы с информацией о звонке - список звонков, имя того, с кем был звонок.
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\u0002\b\u0012\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B)\b\u0007\u0012\u0006\u0010?\u001a\u00020<\u0012\u0006\u00100\u001a\u00020-\u0012\u0006\u0010(\u001a\u00020%\u0012\u0006\u0010,\u001a\u00020)\u00a2\u0006\u0004\b@\u0010AJ+\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u0015\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\u000b\u0010\fJ!\u0010\u000e\u001a\u00020\n2\b\u0010\u0007\u001a\u0004\u0018\u00010\u00062\b\u0010\r\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0015\u0010\u0010\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0010\u0010\fJ+\u0010\u0014\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u00062\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00060\u00032\u0006\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0014\u0010\u0015J+\u0010\u0017\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u00062\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00060\u00032\u0006\u0010\u0016\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0017\u0010\u0015J\r\u0010\u0018\u001a\u00020\n\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0015\u0010\u001b\u001a\u00020\n2\u0006\u0010\u001a\u001a\u00020\u0006\u00a2\u0006\u0004\b\u001b\u0010\fJ\u0015\u0010\u001c\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\u001c\u0010\fJ\u0015\u0010\u001d\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u0006\u00a2\u0006\u0004\b\u001d\u0010\fJ+\u0010\u001e\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u00062\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00060\u00032\u0006\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u001e\u0010\u0015J\u0015\u0010\u001f\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u0006\u00a2\u0006\u0004\b\u001f\u0010\fJ\u0015\u0010 \u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u0006\u00a2\u0006\u0004\b \u0010\fJ\u0015\u0010!\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\u0006\u00a2\u0006\u0004\b!\u0010\fJ\r\u0010\"\u001a\u00020\u0006\u00a2\u0006\u0004\b\"\u0010#J\u000f\u0010$\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b$\u0010\u0019R\u0016\u0010(\u001a\u00020%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010'R\u0016\u0010,\u001a\u00020)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b*\u0010+R\u0016\u00100\u001a\u00020-8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u0010/R\u001f\u00107\u001a\b\u0012\u0004\u0012\u000202018\u0006@\u0006\u00a2\u0006\f\n\u0004\b3\u00104\u001a\u0004\b5\u00106R\u0016\u0010;\u001a\u0002088\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b9\u0010:R\u0016\u0010?\u001a\u00020<8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b=\u0010>\u00a8\u0006B", d2 = {
        "Lb/p/j/b/r/f0/m0;", "Lb/p/j/a/g0;", "Lb/p/j/b/r/f0/p0;", "", "Lcom/pelretra/data/model/call/ComposedCall;", "calls", "", "chatId", "v0", "(Ljava/util/List;Ljava/lang/String;)Ljava/util/List;", "Lh/u1;", "I0", "(Ljava/lang/String;)V", "messageId", "n1", "(Ljava/lang/String;Ljava/lang/String;)V", "s1", "opponentsId", "", "isVideo", "C0", "(Ljava/lang/String;Ljava/util/List;Z)V", "isVideoCall", "r1", "w1", "()V", "opponentId", "t1", "N0", "s0", "F0", "w0", "z0", "x1", "Q0", "()Ljava/lang/String;", "R", "Lb/p/i/b/c0;", "n", "Lb/p/i/b/c0;", "userInfoUseCase", "Lb/p/i/b/l;", "o", "Lb/p/i/b/l;", "chatUseCase", "Lb/p/i/b/k;", "m", "Lb/p/i/b/k;", "useCaseChatScope", "La/t/y;", "Lb/p/j/b/r/f0/r0;", "p", "La/t/y;", "M0", "()La/t/y;", "callsInfoListLiveData", "Lcom/pelretra/data/model/User;", "q", "Lcom/pelretra/data/model/User;", "opponent", "Lb/p/i/b/h;", "l", "Lb/p/i/b/h;", "callsListUseCase", "<init>", "(Lb/p/i/b/h;Lb/p/i/b/k;Lb/p/i/b/c0;Lb/p/i/b/l;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class CallInfoViewModel extends BaseViewModel<CallAction> {
    private User opponent;
    @NotNull
    private final CallsListUseCase callsListUseCase;
    @NotNull
    private final ChatCallbackUseCase useCaseChatScope;
    @NotNull
    private final UserRepository userInfoUseCase;
    @NotNull
    private final ChatUseCase chatUseCase;
    @NotNull
    private final MutableLiveData<CallEffect> callsInfoListLiveData;

    @Inject
    public CallInfoViewModel(@NotNull CallsListUseCase callsListUseCase, @NotNull ChatCallbackUseCase chatCallbackUseCase, @NotNull UserRepository userRepository, @NotNull ChatUseCase chatUseCase) {
        Intrinsics.checkNotNullParameter(callsListUseCase, "callsListUseCase");
        Intrinsics.checkNotNullParameter(chatCallbackUseCase, "useCaseChatScope");
        Intrinsics.checkNotNullParameter(userRepository, "userInfoUseCase");
        Intrinsics.checkNotNullParameter(chatUseCase, "chatUseCase");
        this.callsListUseCase = callsListUseCase;
        this.useCaseChatScope = chatCallbackUseCase;
        this.userInfoUseCase = userRepository;
        this.chatUseCase = chatUseCase;
        this.callsInfoListLiveData = new MutableLiveData<>();
    }

    private final List<ComposedCall> applyFilterToCalls(List<ComposedCall> calls, String chatId) {
        ArrayList arrayList = new ArrayList();
        for (ComposedCall next : calls) {
            Chat chat = next.getChat();
            Intrinsics.checkNotNull(chat);
            if (StringsKt.contains(chat.getId(), chatId, true)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public final void callBackIfFriend(@NotNull String chatId, @NotNull List<String> opponentsId, boolean isVideo) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(opponentsId, "opponentsId");
        Disposable disposable = this.userInfoUseCase.getUser(CollectionsKt.first(opponentsId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> onOpponentLoaded(this, chatId, opponentsId, isVideo, user), error -> onOpponentLoadError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "userInfoUseCase.getUser(opponentsId.first())\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                if(it.isFriend)\n                    callBack(chatId, opponentsId,isVideo)\n                else\n                    if(it.isBlocked)\n                        stateLiveData.value = UserCanCallViewState(isFriend = false, isBlocked = true)\n                    else\n                        stateLiveData.value = UserCanCallViewState(isFriend = false, isBlocked = false)\n            },{ Log.e(\"CallInfoViewModel\", \"blockUser: ${it.message}\") })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }

    private static final void onOpponentLoaded(CallInfoViewModel viewModel, String chatId, List opponentsId, boolean isVideo, User user) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        Intrinsics.checkNotNullParameter(opponentsId, "$opponentsId");
        if (user.isFriend()) {
            viewModel.callBack(chatId, opponentsId, isVideo);
        } else if (user.isBlocked()) {
            viewModel.getStateLiveData().setValue(new UserCanCallViewState(false, true));
        } else {
            viewModel.getStateLiveData().setValue(new UserCanCallViewState(false, false));
        }
    }

    private static final void onOpponentLoadError(Throwable error) {
        Log.e("CallInfoViewModel", Intrinsics.stringPlus("blockUser: ", error.getMessage()));
    }

    public final void callBack(@NotNull String chatId, @NotNull List<String> opponentsId, boolean isVideo) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(opponentsId, "opponentsId");
        Disposable disposable = this.useCaseChatScope.callBack(chatId, opponentsId, isVideo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onCallBackComplete(this, isVideo), error -> onCallBackError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "useCaseChatScope.callBack(chatId, opponentsId, isVideo)\n                .subscribeOn(Schedulers.io())\n                .observeOn(AndroidSchedulers.mainThread())\n                .subscribe({\n                    mainNavigator.navigateToActiveCall(isVideo)\n                }, {\n                    it.printStackTrace()\n                })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }

    private static final void onCallBackComplete(CallInfoViewModel viewModel, boolean isVideo) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getMainNavigator().navigateToActiveCall(isVideo);
    }

    private static final void onCallBackError(Throwable error) {
        error.printStackTrace();
    }

    private static final void onBlockUserError(Throwable error) {
        Log.e("CallInfoViewModel", Intrinsics.stringPlus("blockUser: ", error.getMessage()));
    }

    private static final void onUserForToggleLoaded(CallInfoViewModel viewModel, String opponentsId, User user) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(opponentsId, "$opponentsId");
        if (user.isBlocked()) {
            viewModel.unBlockUser(opponentsId);
        } else {
            viewModel.blockUser(opponentsId);
        }
    }

    private static final void onToggleBlockError(Throwable error) {
        Log.d("CallInfoViewModel", "blockUser error[" + error.getLocalizedMessage() + "]");
    }

    private static final void onUserUnblocked(CallInfoViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getStateLiveData().setValue(DefaultViewState.INSTANCE);
    }

    private static final void onUserBlocked(CallInfoViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getStateLiveData().setValue(DefaultViewState.INSTANCE);
    }

    private static final void onUnblockUserError(Throwable error) {
        Log.e("CallInfoViewModel", Intrinsics.stringPlus("unBlockUser: ", error.getMessage()));
    }

    private static final void onOpponentUpdated(CallInfoViewModel viewModel, User user) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(user, "user");
        viewModel.opponent = user;
        viewModel.getStateLiveData().setValue(new UserBlockAndMessageViewState(user.isBlocked(), user.isFriend()));
        viewModel.getStateLiveData().setValue(new SetCallAvatarViewState(user.getAvatarData()));
    }

    private static final void onObserveUserError(Throwable error) {
        Log.e("CallInfoViewModel", Intrinsics.stringPlus("observeIsUserBlocked: ", error.getMessage()));
    }

    private static final void onFriendAdded(User user) {
    }

    private static final void onGroupAvatarLoaded(CallInfoViewModel viewModel, Triple triple) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData<CallAction> stateLiveData = viewModel.getStateLiveData();
        Intrinsics.checkNotNullExpressionValue(triple, "avatarData");
        stateLiveData.setValue(new SetCallAvatarViewState(triple));
    }

    private static final void onGroupAvatarError(Throwable error) {
        Log.e("CallInfoViewModel", Intrinsics.stringPlus("getGroupAvatar: ", error.getMessage()));
    }

    public final void displayCalls(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        this.callsListUseCase.initCallsList(chatId, true);
        Disposable disposable = this.callsListUseCase.getCallsListObservable().map(calls -> filterCalls(this, chatId, calls)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(calls -> onCallsLoaded(this, calls), error -> onDisplayCallsError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "callsListUseCase.getCallsListObservable()\n            .map { applyFilterToCalls(it, chatId) }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({ calls ->\n                callsInfoListLiveData.value = ListViewState(calls = calls)\n            }, {\n                Log.e(\"CallInfoViewModel\", \"displayCalls: ${it.message}\")\n            })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }

    private static final List filterCalls(CallInfoViewModel viewModel, String chatId, List calls) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        Intrinsics.checkNotNullParameter(calls, "it");
        return viewModel.applyFilterToCalls(calls, chatId);
    }

    private static final void onCallsLoaded(CallInfoViewModel viewModel, List list) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData<CallEffect> callsLiveData = viewModel.getCallsInfoListLiveData();
        Intrinsics.checkNotNullExpressionValue(list, "calls");
        callsLiveData.setValue(new ListViewState(list));
    }

    private static final void onDisplayCallsError(Throwable error) {
        Log.e("CallInfoViewModel", Intrinsics.stringPlus("displayCalls: ", error.getMessage()));
    }

    @NotNull
    public final MutableLiveData<CallEffect> getCallsInfoListLiveData() {
        return this.callsInfoListLiveData;
    }

    public final void getGroupAvatar(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Disposable disposable = this.chatUseCase.getChatAvatar(chatId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> onGroupAvatarLoaded(this, triple), error -> onGroupAvatarError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "chatUseCase.getChatAvatar(chatId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({ avatarData ->\n                stateLiveData.value = SetCallAvatarViewState(avatarData)\n            }, {\n                Log.e(\"CallInfoViewModel\", \"getGroupAvatar: ${it.message}\")\n            })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }

    @NotNull
    public final String getOpponentDisplayName() {
        User user = this.opponent;
        if (user == null) {
            Intrinsics.throwUninitializedPropertyAccessException("opponent");
            throw null;
        }
        return user.getDisplayName();
    }

    @Override
    public void resetState() {
        super.resetState();
        getStateLiveData().setValue(DefaultViewState.INSTANCE);
    }

    public final void loadNextCallsPage(@Nullable String chatId, @Nullable String messageId) {
        Disposable disposable = this.callsListUseCase.loadNextCallsPage(chatId, messageId, true).doOnEvent(error -> onNextPageEvent(this, error)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onNextPageLoaded(this), error -> onNextPageError(this, error));
        Intrinsics.checkNotNullExpressionValue(disposable, "callsListUseCase.loadNextCallsPage(chatId, messageId, true)\n                .doOnEvent { callsInfoListLiveData.postValue(UpdateLoading(true)) }\n                .subscribeOn(Schedulers.io())\n                .observeOn(AndroidSchedulers.mainThread())\n                .subscribe({\n                    callsInfoListLiveData.value = UpdateLoading(false)\n                },\n                    {\n                        when (it) {\n                            is LocalLoadAlreadyStartException,\n                            is RemoteLoadAlreadyStartException -> Unit\n                            else -> {\n                                callsInfoListLiveData.value = UpdateLoading(false)\n                            }\n                        }\n                    })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }

    private static final void onNextPageEvent(CallInfoViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getCallsInfoListLiveData().postValue(new UpdateLoading(true));
    }

    private static final void onNextPageLoaded(CallInfoViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.getCallsInfoListLiveData().setValue(new UpdateLoading(false));
    }

    private static final void onNextPageError(CallInfoViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // a page load that is already running is not a failure
        if (!(error instanceof LocalLoadAlreadyStartException ? true : error instanceof RemoteLoadAlreadyStartException)) {
            viewModel.getCallsInfoListLiveData().setValue(new UpdateLoading(false));
        }
    }

    public final void startCall(@NotNull String chatId, @NotNull List<String> opponentsId, boolean isVideoCall) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(opponentsId, "opponentsId");
        getMainNavigator().startCall(chatId, new ArrayList<>(opponentsId), 4, isVideoCall);
    }

    private static final void onAddToFriendError(Throwable error) {
        Log.e("UserInfoViewModel", "addToFriend error[" + error.getMessage() + "]");
    }

    public final void addToFriend(@NotNull String opponentsId) {
        Intrinsics.checkNotNullParameter(opponentsId, "opponentsId");
        Disposable disposable = this.userInfoUseCase.addToFriend(opponentsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> onFriendAdded(user), error -> onAddToFriendError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "userInfoUseCase.addToFriend(opponentsId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({}, { Log.e(\"UserInfoViewModel\", \"addToFriend error[${it.message}]\") })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }

    public final void openChat(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        ChatNavigator.openChat$default(getMainNavigator(), chatId, false, 2, null);
    }

    public final void observeIsUserBlocked(@NotNull String opponentId) {
        Intrinsics.checkNotNullParameter(opponentId, "opponentId");
        Disposable disposable = this.userInfoUseCase.getUserObservable(opponentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> onOpponentUpdated(this, user), error -> onObserveUserError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "userInfoUseCase.getUserObservable(opponentId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({user ->\n                opponent = user\n                stateLiveData.value = UserBlockAndMessageViewState(user.isBlocked, user.isFriend)\n                stateLiveData.value = SetCallAvatarViewState(user.avatarData)\n            },{\n                Log.e(\"CallInfoViewModel\", \"observeIsUserBlocked: ${it.message}\")\n            })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }

    public final void toggleUserBlock(@NotNull String opponentsId) {
        Intrinsics.checkNotNullParameter(opponentsId, "opponentsId");
        Single<User> userSource = this.userInfoUseCase.getUser(opponentsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(userSource, "userInfoUseCase.getUser(opponentsId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())");
        Disposable disposable = wrapRequest(userSource)
                .subscribe(user -> onUserForToggleLoaded(this, opponentsId, user), error -> onToggleBlockError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "userInfoUseCase.getUser(opponentsId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .withShowAndHideProgress()\n            .subscribe({\n                        if(it.isBlocked)\n                            unBlockUser(opponentsId)\n                        else\n                            blockUser(opponentsId)\n            }, { Log.d(\"CallInfoViewModel\", \"blockUser error[${it.localizedMessage}]\") })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }

    public final void showBlockOrUnblockDialog() {
        MutableLiveData<CallAction> stateLiveData = getStateLiveData();
        User user = this.opponent;
        if (user != null) {
            stateLiveData.setValue(user.isBlocked() ? ShowUnblockDialogViewState.INSTANCE : ShowBlockDialogViewState.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("opponent");
            throw null;
        }
    }

    public final void unBlockUser(@NotNull String opponentsId) {
        Intrinsics.checkNotNullParameter(opponentsId, "opponentsId");
        Disposable disposable = this.userInfoUseCase.unBlockFriend(opponentsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onUserUnblocked(this), error -> onUnblockUserError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "userInfoUseCase.unBlockFriend(opponentsId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n                stateLiveData.value = DefaultViewState\n            },{\n                Log.e(\"CallInfoViewModel\", \"unBlockUser: ${it.message}\")\n            })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }

    public final void blockUser(@NotNull String opponentsId) {
        Intrinsics.checkNotNullParameter(opponentsId, "opponentsId");
        Disposable disposable = this.userInfoUseCase.blockFriend(opponentsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onUserBlocked(this), error -> onBlockUserError(error));
        Intrinsics.checkNotNullExpressionValue(disposable, "userInfoUseCase.blockFriend(opponentsId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({\n               stateLiveData.value = DefaultViewState\n            },{\n                Log.e(\"CallInfoViewModel\", \"blockUser: ${it.message}\")\n            })");
        DisposableKt.plusAssign(getDisposables(), disposable);
    }
}
