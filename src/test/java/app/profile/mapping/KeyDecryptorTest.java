/*
 * Encrypts a key pair as serverEncrypt does, then checks that KeyDecryptor recovers it for the
 * same user id in both of its output forms.
 */
package app.profile.mapping;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.EncryptionHelper;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The key pair from the key server, decrypted with the key that the user's id gives. */
@RunWith(RobolectricTestRunner.class)
public class KeyDecryptorTest {
    private static final String PRIVATE_HEX = "c9afa9d845ba75166b5c215767b1d6934e50c3db36e89b127b8a622b120f6721";
    private static final String PUBLIC = "BGCPCNtxy0XFGpgCQzbMZR8Gh5b5Jc4t1fEbmC3gN1x4";

    @Test
    public void decryptsThePairTheServerEncrypted() throws Exception {
        // The plaintext is JSON with the private key in hex under a and the public key under b.
        String data = serverEncrypt("alice", "{\"a\":\"" + PRIVATE_HEX + "\",\"b\":\"" + PUBLIC + "\"}");
        KeyDecryptor decryptor = new KeyDecryptor(new EncryptionHelper(), new AesHelper());
        assertEquals(new Pair<>(PRIVATE_HEX, PUBLIC), decryptor.getKeys("alice", data, false));
        // With true, the pair comes back with the public key first and the private key second as
        // Base64 PKCS#8 DER. Parsing the DER and comparing its scalar with the hex value proves it
        // is the same key.
        Pair<String, String> encoded = decryptor.getKeys("alice", data, true);
        assertEquals(PUBLIC, encoded.getFirst());
        byte[] der = Base64.decode(encoded.getSecond(), Base64.DEFAULT);
        ECPrivateKey key = (ECPrivateKey) KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(der));
        assertEquals(new BigInteger(PRIVATE_HEX, 16), key.getS());
    }

    /** As the key server does it: key and IV from MD5s chained over the user's id, AES-256-CBC, hex. */
    private static String serverEncrypt(String userId, String json) throws Exception {
        // The derivation input is the hex text of the id's SHA-256, decoded as Base64 into bytes.
        byte[] id = Base64.decode(hex(MessageDigest.getInstance("SHA-256").digest(userId.getBytes(StandardCharsets.UTF_8))), 0);
        ByteArrayOutputStream derived = new ByteArrayOutputStream();
        byte[] block = new byte[0];
        // Each round hashes the previous block and then the id, starting from an empty block.
        // Three 16-byte rounds give 48 bytes: the first 32 are the key and the last 16 the IV.
        while (derived.size() < 48) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(block);
            md5.update(id);
            block = md5.digest();
            derived.write(block);
        }
        byte[] keyAndIv = derived.toByteArray();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyAndIv, 0, 32, "AES"), new IvParameterSpec(keyAndIv, 32, 16));
        return hex(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // %02x writes two lowercase digits per byte, and a negative byte as its unsigned
            // value: -1 becomes ff.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
