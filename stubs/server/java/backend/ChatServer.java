// Stand-in for the app's back end (a small working replacement): the chat accounts it makes on
// the chat server (prosody, see prosody/), and the chat settings it hands out.
package backend;

import java.io.IOException;
import java.nio.file.Path;

/**
 * Each user gets a prosody account named after the user id, with a random key. Settings (system
 * properties): xmpp.host and xmpp.domain (both localhost), prosody.config
 * (prosody/prosody.cfg.lua), prosody.dir (target/prosody, the directory that prosody/start.sh uses).
 */
final class ChatServer {
    private final String host = System.getProperty("xmpp.host", "localhost");
    private final String domain = System.getProperty("xmpp.domain", "localhost");
    private final String config = Path.of(System.getProperty("prosody.config", "prosody/prosody.cfg.lua")).toAbsolutePath().toString();
    private final String dir = Path.of(System.getProperty("prosody.dir", "target/prosody")).toAbsolutePath().toString();

    /** Makes (or, for a user id seen before, resets) the account of [account] on the chat server. */
    void register(Store.Account account, String key) {
        account.xmppKey = key;
        ProcessBuilder command = new ProcessBuilder("prosodyctl", "--config", config, "register", nick(account), domain, key)
                .redirectErrorStream(true);
        command.environment().put("PROSODY_DIR", dir);
        command.environment().put("PROSODY_PORT", "5222");
        try {
            Process process = command.start();
            String output = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) {
                System.err.println("chat account of " + account.snatchId + " not made: " + output);
            }
        } catch (IOException e) {
            System.err.println("chat account of " + account.snatchId + " not made: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** What the app connects to the chat server with. */
    Object credentials(Store.Account account) {
        return BackendServer.map("host", host, "domain", domain, "nick", nick(account), "key", account.xmppKey);
    }

    /** A chat address's local part is the user id in lower case. */
    static String nick(Store.Account account) {
        return account.snatchId.toLowerCase(java.util.Locale.ROOT);
    }
}
