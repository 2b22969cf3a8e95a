package app.di.verifykey;

import androidx.lifecycle.MutableLiveData;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import app.chat.navigation.ChatNavigator;
import app.chat.repository.ChatInfoRepository;
import app.chat.repository.ProfileUseCase;
import app.core.viewmodel.BaseViewModel;

import com.google.zxing.WriterException;
import com.pelretra.application.utils.BitmapHelper;
import com.pelretra.application.utils.StringsHelper;
import com.pelretra.data.model.chat.Chat;

import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Metadata;

@Metadata(mv = {1, 5, 1}, bv = {1, 0, 3}, k = 1, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B)\b\u0007\u0012\u0006\u0010\u0017\u001a\u00020\u0014\u0012\u0006\u0010\u001b\u001a\u00020\u0018\u0012\u0006\u0010#\u001a\u00020 \u0012\u0006\u0010\u001f\u001a\u00020\u001c\u00a2\u0006\u0004\b$\u0010%J\u0019\u0010\u0006\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0015\u0010\u000b\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fJ\r\u0010\r\u001a\u00020\n\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0015\u0010\u0010\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\b\u00a2\u0006\u0004\b\u0010\u0010\fJ\r\u0010\u0011\u001a\u00020\n\u00a2\u0006\u0004\b\u0011\u0010\u000eJ\r\u0010\u0012\u001a\u00020\b\u00a2\u0006\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0017\u001a\u00020\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u0016\u0010\u001b\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u0016\u0010\u001f\u001a\u00020\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u001eR\u0016\u0010#\u001a\u00020 8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b!\u0010\"\u00a8\u0006&", d2 = {"Lb/p/j/b/t/p/v8/g;",
        "Lb/p/j/a/g0;", "Lb/p/j/b/t/p/v8/j;", "", "array", "Landroid/graphics/Bitmap;", "t0",
        "([B)Landroid/graphics/Bitmap;", "", "id", "Lh/u1;", "y0", "(Ljava/lang/String;)V", "C0", "()V", "result", "D0",
        "s0", "u0", "()Ljava/lang/String;", "Lb/p/i/b/j;", "l", "Lb/p/i/b/j;", "chatInfoUseCase", "Lb/p/i/b/w;", "m",
        "Lb/p/i/b/w;", "profileUseCase", "Lb/p/j/d/m;", "o", "Lb/p/j/d/m;", "navigator",
        "Lcom/pelretra/application/utils/BitmapHelper;", "n", "Lcom/pelretra/application/utils/BitmapHelper;",
        "bitmapHelper", "<init>", "(Lb/p/i/b/j;Lb/p/i/b/w;Lcom/pelretra/application/utils/BitmapHelper;Lb/p/j/d/m;)V",
        "app_release"})
public final class VerifyKeyViewModel extends BaseViewModel<VerifyKeyState> {
    @org.jetbrains.annotations.NotNull()
    private final ChatInfoRepository chatInfoUseCase;
    @org.jetbrains.annotations.NotNull()
    private final ProfileUseCase profileUseCase;
    @org.jetbrains.annotations.NotNull()
    private final BitmapHelper bitmapHelper;
    @org.jetbrains.annotations.NotNull()
    private final ChatNavigator navigator;
    
    private final void logKeyError(java.lang.Throwable it) {
        Log.e("VerifyKeyViewModel", "getPublicKey error[" + it.getMessage() + "]");
    }
    
    private final SingleSource<byte[]> fetchSharedSecret(Chat it) {
        return profileUseCase.getSharedSecretHashWithOppId(it.getOpponentId(profileUseCase.getProfileId()));
    }
    
    private final Bitmap buildQrCodeImage(byte[] array) throws WriterException {
        String encoded = Base64.encodeToString(array, Base64.DEFAULT).trim();
        return bitmapHelper.encodeStringAsQrCode(encoded);
    }
    
    private final void publishKeyState(byte[] it) throws WriterException {
        MutableLiveData<VerifyKeyState> stateLiveData = getStateLiveData();
        String keyHash = StringsHelper.Companion.bytesToString(it);
        String baseHash = Base64.encodeToString(it, Base64.DEFAULT).trim();
        Bitmap qrCodeImage = buildQrCodeImage(it);
        stateLiveData.setValue(new VerifyKeyState(keyHash, baseHash, qrCodeImage, ""));
    }
    
    public final void goBack() {
        navigator.openQrScanner();
    }
    
    public final void onScanResult(@org.jetbrains.annotations.NotNull()
    java.lang.String result) {
        // keeps the first three fields of the current state, replaces only the result
        getStateLiveData().setValue(VerifyKeyState.copy$default(getCurrentViewState(), null, null, null, result, 7, null));
    }
    
    public final void dismiss() {
        navigator.dismiss();
    }
    
    public final void loadChat(@org.jetbrains.annotations.NotNull()
    java.lang.String id) {
        io.reactivex.disposables.CompositeDisposable disposables = getCompositeDisposable();
        Disposable disposable = chatInfoUseCase.observeChat(id)
                .flatMapSingle(chat -> fetchSharedSecret(chat))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(key -> publishKeyState(key), error -> logKeyError(error));
        DisposableKt.plusAssign(disposables, disposable);
    }
    
    @javax.inject.Inject()
    public VerifyKeyViewModel(@org.jetbrains.annotations.NotNull()
    ChatInfoRepository chatInfoUseCase, @org.jetbrains.annotations.NotNull()
    ProfileUseCase profileUseCase, @org.jetbrains.annotations.NotNull()
    BitmapHelper bitmapHelper, @org.jetbrains.annotations.NotNull()
    ChatNavigator navigator) {
        super();
        this.chatInfoUseCase = chatInfoUseCase;
        this.profileUseCase = profileUseCase;
        this.bitmapHelper = bitmapHelper;
        this.navigator = navigator;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return "";
    }
}
