// Stand-in for the app's back end (a small working replacement, state in memory): the state.
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/** Accounts, tokens, confirmation codes and uploaded files. Callers hold the store's lock. */
final class Store {
    static final class Account {
        final String id;
        final String snatchId;
        final int qbId;
        String password;
        String countryCode;
        String snatchName;
        String status;
        /** Each user has a picture: the app reads one for every member of a call. A new one has the common default. */
        String avatar = DEFAULT_AVATAR;
        String notificationToken;
        /** Who sees the online state, the picture and the status: 1 everybody (a new account's), 2 contacts, 3 nobody. */
        int privacyOnline = 1;
        int privacyAvatar = 1;
        int privacyStatus = 1;
        boolean ignoreConversations;
        boolean disappearing;
        long timeOfDisappearing;
        boolean hiding;
        final List<String> phones = new ArrayList<>();
        /** Numbers added to the account whose code has not come back yet. */
        final List<String> unverifiedPhones = new ArrayList<>();
        final List<String> emails = new ArrayList<>();
        final List<String> friends = new ArrayList<>();
        final List<String> blocked = new ArrayList<>();
        final List<String> favorites = new ArrayList<>();
        /** The texts of the bug reports sent from the account. */
        final List<String> reports = new ArrayList<>();
        KeyPair keyPair;
        String storageKeyId;
        String storageSecret;
        /** The password of the account's chat (XMPP) account. */
        String xmppKey;
        /** By session id: the lowercase hex SHA-256 of the device id. */
        final Map<String, Session> sessions = new LinkedHashMap<>();

        Account(String id, String snatchId, int qbId) {
            this.id = id;
            this.snatchId = snatchId;
            this.qbId = qbId;
            this.snatchName = snatchId;
        }
    }

    static final class Session {
        final String deviceId;
        String ip;
        long lastTime;

        Session(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    /** A dialog (type 1, two members) or a group (type 3); members by user id. */
    static final class Chat {
        final String id;
        final int type;
        String name;
        final List<String> members = new ArrayList<>();
        final List<String> admins = new ArrayList<>();
        final long createTime = System.currentTimeMillis();
        /** The members who archived the chat, and those who deleted it for themselves. */
        final Set<String> archivedBy = new HashSet<>();
        final Set<String> deletedBy = new HashSet<>();
        /** The group's picture on the CDN; null for none. */
        String avatar;

        Chat(String id, int type, String name) {
            this.id = id;
            this.type = type;
            this.name = name;
        }
    }

    /** An access token (expiring) or a refresh token (never expiring), and the session it was issued to. */
    record Token(Account account, String sessionId, long expires) {}

    /** The last code sent for one purpose and phone or e-mail, and the account it was sent for. */
    record Code(String value, String code, Account account) {}

    final Map<String, Account> accounts = new HashMap<>();
    /** The accounts deleted by their users, by user id: others still see them, as deleted. */
    final Map<String, Account> terminated = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    /** The ended calls, newest first, as the call packets of their chats. */
    final List<Map<String, Object>> calls = new ArrayList<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final long ttlMillis;
    private int nextQbId = 1001;

    Store(long ttlSeconds) {
        this.ttlMillis = ttlSeconds * 1000;
        putPicture(DEFAULT_AVATAR, defaultPicture());
    }

    /** Where the common default picture of the users lies. */
    static final String DEFAULT_AVATAR = "default/avatar.jpg";

    /** The longer side of a picture's thumbnail. */
    private static final int THUMB_SIZE = 200;

    /**
     * Keeps a picture at [path] and its thumbnail beside it (`thumb_` before the file's name), as
     * the app asks for both; a file that is no picture it can read is its own thumbnail.
     */
    void putPicture(String path, byte[] picture) {
        files.put(path, picture);
        int name = path.lastIndexOf('/') + 1;
        files.put(path.substring(0, name) + "thumb_" + path.substring(name), thumbnail(picture));
    }

    private static byte[] thumbnail(byte[] picture) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            if (image == null) {
                return picture;
            }
            double scale = Math.min(1.0, (double) THUMB_SIZE / Math.max(image.getWidth(), image.getHeight()));
            int width = Math.max(1, (int) Math.round(image.getWidth() * scale));
            int height = Math.max(1, (int) Math.round(image.getHeight() * scale));
            BufferedImage thumb = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = thumb.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(image, 0, 0, width, height, null);
            g.dispose();
            return jpeg(thumb);
        } catch (IOException e) {
            return picture;
        }
    }

    /** The common default picture: a plain grey square. */
    private static byte[] defaultPicture() {
        BufferedImage image = new BufferedImage(THUMB_SIZE, THUMB_SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, THUMB_SIZE, THUMB_SIZE);
        g.dispose();
        try {
            return jpeg(image);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] jpeg(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    Account create(String snatchId, String password, String countryCode) {
        Account account = new Account(randomHex(16), snatchId, nextQbId++);
        account.password = password;
        account.countryCode = countryCode;
        accounts.put(snatchId, account);
        return account;
    }

    /** Opens or refreshes the session of this device and issues a token pair for it. */
    Map<String, Object> logIn(Account account, String deviceId, String ip) {
        String sessionId = sha256Hex(deviceId);
        touch(account.sessions.computeIfAbsent(sessionId, id -> new Session(deviceId)), ip);
        return issue(account, sessionId);
    }

    /** A new token pair for the refresh token's session, which stops working; null if unknown. */
    Map<String, Object> refresh(String refreshToken) {
        Token old = refreshTokens.remove(refreshToken);
        return old == null ? null : issue(old.account(), old.sessionId());
    }

    private Map<String, Object> issue(Account account, String sessionId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Token(account, sessionId, System.currentTimeMillis() + ttlMillis));
        refreshTokens.put(refresh, new Token(account, sessionId, Long.MAX_VALUE));
        return BackendServer.map("accessToken", access, "refreshToken", refresh, "keyPairId", "K" + account.qbId,
                "policy", randomBase64(24), "signature", randomBase64(48));
    }

    /** The live access token, or null; an expired one is dropped. */
    Token live(String accessToken) {
        Token token = accessToken == null ? null : accessTokens.get(accessToken);
        if (token != null && token.expires() < System.currentTimeMillis()) {
            accessTokens.remove(accessToken);
            return null;
        }
        return token;
    }

    static void touch(Session session, String ip) {
        session.ip = ip;
        session.lastTime = System.currentTimeMillis();
    }

    /** Signs out these sessions of the account, with the tokens issued to them. */
    void dropSessions(Account account, Collection<String> ids) {
        account.sessions.keySet().removeAll(ids);
        accessTokens.values().removeIf(t -> t.account() == account && ids.contains(t.sessionId()));
        refreshTokens.values().removeIf(t -> t.account() == account && ids.contains(t.sessionId()));
    }

    void delete(Account account) {
        accounts.remove(account.snatchId);
        terminated.put(account.snatchId, account);
        dropSessions(account, new ArrayList<>(account.sessions.keySet()));
        codes.values().removeIf(c -> c.account() == account);
    }

    /** "Sends" a fresh code (prints it) for this purpose and phone or e-mail. */
    void sendCode(String purpose, String value, Account account) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + " " + value, new Code(value, code, account));
        System.out.println("CODE " + value + " " + code);
        System.out.flush();
    }

    /** Whether this is the last code sent for this purpose and value to this account. */
    boolean codeMatches(String purpose, String value, String code, Account account) {
        Code last = codes.get(purpose + " " + value);
        return last != null && last.account() == account && last.code().equals(code);
    }

    void dropCode(String purpose, String value) {
        codes.remove(purpose + " " + value);
    }

    /** The e-mail (or phone) that this code was last sent to for this account, or null. */
    String valueOfCode(String purpose, String code, Account account) {
        for (Map.Entry<String, Code> e : codes.entrySet()) {
            Code c = e.getValue();
            if (e.getKey().startsWith(purpose + " ") && c.account() == account && c.code().equals(code)) {
                return c.value();
            }
        }
        return null;
    }

    /** The public key as the app reads it: the raw EC point (0x04, X, Y), the last 65 bytes of its X.509 form. */
    String publicKey(Account account) {
        if (account.keyPair == null) return "";
        byte[] encoded = account.keyPair.getPublic().getEncoded();
        return Base64.getEncoder().encodeToString(Arrays.copyOfRange(encoded, encoded.length - 65, encoded.length));
    }

    /** The /key answer: the key pair and the storage credentials, each encrypted for the account's id. */
    Map<String, Object> keys(Account account) throws GeneralSecurityException {
        if (account.keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), random);
            account.keyPair = generator.generateKeyPair();
            account.storageKeyId = randomHex(10).toUpperCase();
            account.storageSecret = randomBase64(30);
        }
        BigInteger s = ((ECPrivateKey) account.keyPair.getPrivate()).getS();
        String key = BackendServer.GSON.toJson(BackendServer.map("a", String.format("%064x", s), "b", publicKey(account)));
        String data = BackendServer.GSON.toJson(BackendServer.map("a", account.storageKeyId, "b", account.storageSecret));
        return BackendServer.map("key", encrypt(account.id, key), "data", encrypt(account.id, data));
    }

    /**
     * AES-256-CBC as KeyDecryptor undoes it: key and IV are 48 bytes of MD5s chained over the
     * Base64-decoded hex SHA-256 of the user id; the result is hex.
     */
    static String encrypt(String userId, String json) throws GeneralSecurityException {
        byte[] id = Base64.getDecoder().decode(sha256Hex(userId));
        ByteArrayOutputStream derived = new ByteArrayOutputStream();
        byte[] block = new byte[0];
        while (derived.size() < 48) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(block);
            md5.update(id);
            block = md5.digest();
            derived.writeBytes(block);
        }
        byte[] keyAndIv = derived.toByteArray();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyAndIv, 0, 32, "AES"), new IvParameterSpec(keyAndIv, 32, 16));
        return hex(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    static String sha256Hex(String value) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private String randomBase64(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
