package app.data.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import app.keys.api.KeysApi;
import app.profile.mapping.KeyDecryptor;
import app.chat.repository.KeyStoreCipher;

import com.pelretra.data.model.KeysModel;
import com.pelretra.data.rest_keys.dto.KeysRequestDto;
import com.pelretra.data.rest_keys.dto.KeysResponseDto;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B!\b\u0007\u0012\u0006\u0010\u000f\u001a\u00020\r\u0012\u0006\u0010\u0012\u001a\u00020\u0010\u0012\u0006\u0010\u0016\u001a\u00020\u0013\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u0017\u0010\u0004\u001a\n \u0003*\u0004\u0018\u00010\u00020\u0002H\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J-\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\t2\u0006\u0010\u0006\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000f\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\u000eR\u0016\u0010\u0012\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0011R\u0016\u0010\u0016\u001a\u00020\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0019", d2 = {"Lb/p/f/f/r6;",
        "Lb/p/i/a/n;", "", "kotlin.jvm.PlatformType", "b", "()Ljava/lang/String;", "id", "snatchId", "accessToken",
        "Le/b/i0;", "Lcom/pelretra/data/model/KeysModel;", "a",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Le/b/i0;", "Landroid/content/Context;",
        "Landroid/content/Context;", "context", "Lb/p/f/h/a;", "Lb/p/f/h/a;", "apiKeys", "Lb/p/f/g/f/a;", "c",
        "Lb/p/f/g/f/a;", "keysExtractor", "<init>", "(Landroid/content/Context;Lb/p/f/h/a;Lb/p/f/g/f/a;)V",
        "app_release"}, k = 1, mv = {1, 5, 1})
public final class KeysRepository implements app.data.repository2.KeysRepository {
    @NotNull
    private final KeysApi apiKeys;
    @NotNull
    private final Context context;
    @NotNull
    private final KeyDecryptor keysExtractor;

    @Inject
    public KeysRepository(@NotNull Context context, @NotNull KeysApi apiKeys, @NotNull KeyDecryptor keysExtractor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiKeys, "apiKeys");
        Intrinsics.checkNotNullParameter(keysExtractor, "keysExtractor");
        this.context = context;
        this.apiKeys = apiKeys;
        this.keysExtractor = keysExtractor;
    }

    @SuppressLint({"HardwareIds"})
    private final String getDeviceId() {
        return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }

    // The storage credentials are encrypted with the local key store before they are returned.
    private static final KeysModel buildKeysModel(KeysRepository keysRepository, String str, KeysResponseDto keysResponseDto) {
        Intrinsics.checkNotNullParameter(keysRepository, "this$0");
        Intrinsics.checkNotNullParameter(str, "$id");
        Intrinsics.checkNotNullParameter(keysResponseDto, "it");
        Pair<String, String> keys = keysRepository.keysExtractor.getKeys(str, keysResponseDto.getKey(), true);
        String component1 = keys.component1();
        String component2 = keys.component2();
        Pair<String, String> storageKeys = keysRepository.keysExtractor.getKeys(str, keysResponseDto.getData(), false);
        String component12 = storageKeys.component1();
        String component22 = storageKeys.component2();
        KeyStoreCipher keyStoreCipher = new KeyStoreCipher(keysRepository.context);
        return new KeysModel(component1, component2, keyStoreCipher.encrypt(component12), keyStoreCipher.encrypt(component22));
    }

    @Override // app.data.repository2.KeysRepository
    @NotNull
    public Single<KeysModel> getKeys(@NotNull String id, @NotNull String snatchId, @NotNull String accessToken) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(snatchId, "snatchId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        KeysApi keysApi = this.apiKeys;
        String deviceId = getDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId()");
        Single<KeysModel> single = keysApi.postKeys(accessToken, new KeysRequestDto(snatchId, deviceId)).map(dto -> buildKeysModel(this, id, dto));
        Intrinsics.checkNotNullExpressionValue(single, "apiKeys.getKey(accessToken, KeysRequestDto(snatchId, getDeviceId()))\n            .map {\n                val (publicKey, privateKey) = keysExtractor.getKeys(id, it.key, true)\n                val (s3EncryptedPublicKey, s3EncryptedPrivateKey) = keysExtractor.getKeys(id, it.data, false)\n\n                val keyStore = SnatchKeyStore(context)\n                val accessKeyId = keyStore.encrypt(s3EncryptedPublicKey)\n                val secretAccessKey = keyStore.encrypt(s3EncryptedPrivateKey)\n\n                return@map KeysModel(publicKey, privateKey, accessKeyId, secretAccessKey)\n            }");
        return single;
    }
}
