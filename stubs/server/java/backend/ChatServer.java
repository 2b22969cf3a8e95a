// Stand-in for the app's back end (a small working replacement): the chat accounts it makes on
// the chat server (prosody, see prosody/), the chat settings it hands out, and the notices of
// group changes that it sends from its own chat account.
package backend;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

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

    /** The back end's own chat account, which tells the members of a group of its changes. */
    static final String NOTICES = "notification";

    private XMPPTCPConnection notices;

    /**
     * Makes (or, for a user id seen before, resets) the accounts of [account] on the chat server: the
     * app's, and the QuickBlox chat's (named by the QuickBlox id), over which the calls' signals travel.
     */
    void register(Store.Account account, String key) {
        account.xmppKey = key;
        register(nick(account), key);
        register(String.valueOf(account.qbId), key);
    }

    /** Sends [body] to each of the users [to] from the back end's own account, made at its first use. */
    synchronized void send(List<String> to, String body) {
        try {
            if (notices == null || !notices.isConnected()) {
                String key = UUID.randomUUID().toString();
                register(NOTICES, key);
                notices = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setServiceName(domain).setHost(host)
                        .setUsernameAndPassword(NOTICES, key).setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
                notices.connect().login();
            }
            for (String user : to) {
                Message message = new Message(user.toLowerCase(Locale.ROOT) + "@" + domain, Message.Type.chat);
                message.setBody(body);
                notices.sendStanza(message);
            }
        } catch (Exception e) {
            System.err.println("notice to " + to + " not sent: " + e);
        }
    }

    synchronized void close() {
        if (notices != null) {
            notices.disconnect();
            notices = null;
        }
    }

    private void register(String nick, String key) {
        ProcessBuilder command = new ProcessBuilder("prosodyctl", "--config", config, "register", nick, domain, key)
                .redirectErrorStream(true);
        command.environment().put("PROSODY_DIR", dir);
        command.environment().put("PROSODY_PORT", "5222");
        try {
            Process process = command.start();
            String output = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) {
                System.err.println("chat account of " + nick + " not made: " + output);
            }
        } catch (IOException e) {
            System.err.println("chat account of " + nick + " not made: " + e);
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
