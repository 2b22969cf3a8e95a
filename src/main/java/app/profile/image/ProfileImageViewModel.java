package app.profile.image;

import android.util.Log;

import app.chat.repository.ChatUseCase;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModel;

import com.pelretra.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010\u0013\u001a\u00020\u0010\u0012\u0006\u0010\u000f\u001a\u00020\f¢\u0006\u0004\b\u0014\u0010\u0015J\u0015\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003¢\u0006\u0004\b\u0006\u0010\u0007J\r\u0010\b\u001a\u00020\u0005¢\u0006\u0004\b\b\u0010\tJ\u0015\u0010\u000b\u001a\u00020\u00052\u0006\u0010\n\u001a\u00020\u0003¢\u0006\u0004\b\u000b\u0010\u0007R\u0016\u0010\u000f\u001a\u00020\f8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\r\u0010\u000eR\u0016\u0010\u0013\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0011\u0010\u0012¨\u0006\u0016"}, d2 = {"Lb/p/j/b/s/f;", "Lb/p/j/a/g0;", "Lb/p/j/b/s/i;", "", "chatId", "Lh/u1;", "A0", "(Ljava/lang/String;)V", "s0", "()V", "snatchId", "t0", "Lb/p/i/b/w;", "m", "Lb/p/i/b/w;", "profileUseCase", "Lb/p/i/b/l;", "l", "Lb/p/i/b/l;", "chatUseCase", "<init>", "(Lb/p/i/b/l;Lb/p/i/b/w;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class ProfileImageViewModel extends BaseViewModel<AvatarViewState> {
    @NotNull
    private final ChatUseCase chatUseCase;
    @NotNull
    private final ProfileUseCase profileUseCase;

    @Inject
    public ProfileImageViewModel(@NotNull ChatUseCase chatUseCase, @NotNull ProfileUseCase profileUseCase) {
        super();
        Intrinsics.checkNotNullParameter(chatUseCase, "chatUseCase");
        Intrinsics.checkNotNullParameter(profileUseCase, "profileUseCase");
        this.chatUseCase = chatUseCase;
        this.profileUseCase = profileUseCase;
    }

    public final void loadUserAvatar(@NotNull String snatchId) {
        Intrinsics.checkNotNullParameter(snatchId, "snatchId");
        CompositeDisposable disposables = getDisposables();
        Disposable subscription = this.chatUseCase.getUserAvatar(snatchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                avatar -> getStateLiveData().setValue(new ImageUrlViewState(avatar)),
                error -> Log.e("ProfileImageViewModel", "getChatImage"));
        Intrinsics.checkNotNullExpressionValue(subscription, "chatUseCase.getUserAvatar(snatchId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({ avatar ->\n                stateLiveData.value = ImageUrlViewState(avatar)\n            },{\n                Log.e(\"ProfileImageViewModel\", \"getChatImage\")\n            })");
        DisposableKt.plusAssign(disposables, subscription);
    }

    public final void loadOwnAvatar() {
        getStateLiveData().setValue(new ImageUrlViewState(new Triple(Boolean.FALSE, this.profileUseCase.getAvatarUrl(), Integer.valueOf(R.drawable.ic_default_user))));
    }

    public final void loadChatImage(@NotNull String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        CompositeDisposable disposables = getDisposables();
        Disposable subscription = this.chatUseCase.getChatAvatar(chatId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                avatarData -> getStateLiveData().setValue(new ImageUrlViewState(avatarData)),
                error -> Log.e("ProfileImageViewModel", "loadChatImage"));
        Intrinsics.checkNotNullExpressionValue(subscription, "chatUseCase.getChatAvatar(chatId)\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe({ avatarData ->\n                stateLiveData.value = ImageUrlViewState(avatarData)\n            }, {\n                Log.e(\"ProfileImageViewModel\", \"loadChatImage\")\n            })");
        DisposableKt.plusAssign(disposables, subscription);
    }
}
