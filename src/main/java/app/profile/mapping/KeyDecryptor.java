package app.profile.mapping;

import android.util.Base64;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.EncryptionHelper;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

import org.json.JSONObject;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0012\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00062\u00020\u0001:\u0001\u0006B\u0019\b\u0007\u0012\u0006\u0010\u0016\u001a\u00020\u0013\u0012\u0006\u0010\u0012\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u001f\u0010\u0006\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J1\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\f2\u0006\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\n\u00a2\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0012\u001a\u00020\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0016\u001a\u00020\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0019", d2 = {"Lb/p/f/g/f/a;", "", "", "idHexBytes", "", "keyHexStr", "a", "([BLjava/lang/String;)Ljava/lang/String;", "userId", "encryptedData", "", "base64Output", "Lkotlin/Pair;", "b", "(Ljava/lang/String;Ljava/lang/String;Z)Lkotlin/Pair;", "Lcom/pelretra/application/utils/AesHelper;", "f", "Lcom/pelretra/application/utils/AesHelper;", "aesHelper", "Lcom/pelretra/application/utils/EncryptionHelper;", "e", "Lcom/pelretra/application/utils/EncryptionHelper;", "encryptionHelper", "<init>", "(Lcom/pelretra/application/utils/EncryptionHelper;Lcom/pelretra/application/utils/AesHelper;)V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class KeyDecryptor {
    @NotNull
    private static final String RAW_PRIVATE_KEY = "RAW_PRIVATE_KEY_PLACEHOLDER";

    private static final int RAW_KEY_START_POS = 72;

    private static final int RAW_KEY_OFFSET_POS = 64;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final EncryptionHelper encryptionHelper;
    @NotNull
    private final AesHelper aesHelper;

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nR\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0004R\u0016\u0010\u0007\u001a\u00020\u00068\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"b/p/f/g/f/a$a", "", "", "RAW_KEY_OFFSET_POS", "I", "RAW_KEY_START_POS", "", "RAW_PRIVATE_KEY", "Ljava/lang/String;", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Inject
    public KeyDecryptor(@NotNull EncryptionHelper encryptionHelper, @NotNull AesHelper aesHelper) {
        Intrinsics.checkNotNullParameter(encryptionHelper, "encryptionHelper");
        Intrinsics.checkNotNullParameter(aesHelper, "aesHelper");
        this.encryptionHelper = encryptionHelper;
        this.aesHelper = aesHelper;
    }

    private final String decryptWithDerivedKey(byte[] idHexBytes, String keyHexStr) throws Exception {
        byte[] preHash = new byte[idHexBytes.length];
        System.arraycopy(idHexBytes, 0, preHash, 0, idHexBytes.length);
        byte[] md5Hash = this.encryptionHelper.getMD5Hash(preHash);
        Intrinsics.checkNotNullExpressionValue(md5Hash, "encryptionHelper.getMD5Hash(preHash)");
        // Chain MD5 hashes until 48 bytes are available: 32 for the key, 16 for the IV
        List<Byte> hashBytes = ArraysKt.toMutableList(md5Hash);
        while (hashBytes.size() < 48) {
            byte[] nextPreHash = new byte[md5Hash.length + idHexBytes.length];
            System.arraycopy(md5Hash, 0, nextPreHash, 0, md5Hash.length);
            System.arraycopy(idHexBytes, 0, nextPreHash, md5Hash.length, idHexBytes.length);
            md5Hash = this.encryptionHelper.getMD5Hash(nextPreHash);
            Intrinsics.checkNotNullExpressionValue(md5Hash, "encryptionHelper.getMD5Hash(preHash)");
            hashBytes.addAll(ArraysKt.toList(md5Hash));
        }
        byte[] derived = CollectionsKt.toByteArray(hashBytes);
        byte[] key = new byte[32];
        byte[] iv = new byte[16];
        System.arraycopy(derived, 0, key, 0, 32);
        System.arraycopy(derived, 32, iv, 0, 16);
        return this.aesHelper.decryptPPKeys(key, iv, keyHexStr);
    }

    @NotNull
    public final Pair<String, String> getKeys(@NotNull String userId, @NotNull String encryptedData, boolean base64Output) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(encryptedData, "encryptedData");
        byte[] idHexBytes = null;
        try {
            EncryptionHelper encryptionHelper = this.encryptionHelper;
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] bytes = userId.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            byte[] sha256Bytes = encryptionHelper.getSHA256Hash(bytes);
            EncryptionHelper hexHelper = this.encryptionHelper;
            Intrinsics.checkNotNull(sha256Bytes);
            String sha256Hex = hexHelper.bin2hex(sha256Bytes);
            Intrinsics.checkNotNullExpressionValue(sha256Hex, "encryptionHelper.bin2hex(sha256Bytes!!)");
            Charset utf8 = Charsets.UTF_8;
            byte[] hexBytes = sha256Hex.getBytes(utf8);
            Intrinsics.checkNotNullExpressionValue(hexBytes, "(this as java.lang.String).getBytes(charset)");
            idHexBytes = Base64.decode(hexBytes, 0);
        } catch (UnsupportedOperationException e) {
            encryptedData = "";
        }
        try {
            Intrinsics.checkNotNull(idHexBytes);
            String decryptedJson = decryptWithDerivedKey(idHexBytes, encryptedData);
            JSONObject json = new JSONObject(decryptedJson);
            String privateKeyHex = json.get("a").toString();
            String publicKey = json.get("b").toString();
            // Rebuild the DER-encoded EC private key around the decrypted key bytes
            String keyPrefix = "308193020100301306072a8648ce3d020106082a8648ce3d030107047930770201010420";
            Intrinsics.checkNotNullExpressionValue(keyPrefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            String keySuffix = "a00a06082a8648ce3d030107a14403420004cb35db2b18796419a7428ea58e6a34014748683858d4d9f553a89933292e071c8761aadc7d6bdc6e95ade79009dd075770394e3c246a0f07fde39df2f869010a";
            Intrinsics.checkNotNullExpressionValue(keySuffix, "(this as java.lang.String).substring(startIndex)");
            String rawPrivateKey = keyPrefix + privateKeyHex + keySuffix;
            if (base64Output) {
                String encodedKey = Base64.encodeToString(this.encryptionHelper.hexStringToByteArray(rawPrivateKey), 0);
                Intrinsics.checkNotNullExpressionValue(encodedKey, "encodeToString(encryptionHelper.hexStringToByteArray(rawPrivateKey), Base64.DEFAULT)");
                return TuplesKt.to(publicKey, new Regex("\\n").replace(encodedKey, ""));
            }
            return TuplesKt.to(privateKeyHex, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
            return TuplesKt.to("", "");
        }
    }
}
