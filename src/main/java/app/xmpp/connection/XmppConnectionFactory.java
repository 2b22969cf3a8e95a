package app.xmpp.connection;

import android.util.Log;

import com.google.gson.Gson;

import com.pelretra.data.model.settings.XMPP;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import app.jid.listener.AckMessageListener;
import app.jid.listener.MessageStanzaListener;
import app.jid.listener.RosterPresenceListener;
import app.core.net.xmpp.stanza.DeviceStanzaFilter;
import app.xmpp.stanza.MessageStanzaFilter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.ping.PingManager;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\t\b\u0007\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0011\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J3\u0010\u000e\u001a\u00020\r2\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\t2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00070\u000b\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0013\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0016", d2 = {"Lb/p/f/j/b/d0;",
        "", "Ljavax/net/ssl/SSLContext;", "c", "()Ljavax/net/ssl/SSLContext;", "Lb/f/e/e;", "gson", "", "deviceId",
        "Lcom/pelretra/data/model/settings/XMPP;", "credentials", "Lkotlin/Function0;", "getProfileId",
        "Lb/p/f/j/b/c0;", "a",
        "(Lb/f/e/e;Ljava/lang/String;Lcom/pelretra/data/model/settings/XMPP;Lh/l2/u/a;)Lb/p/f/j/b/c0;",
        "Ljavax/net/ssl/HostnameVerifier;", "d", "Ljavax/net/ssl/HostnameVerifier;", "hostnameVerifier", "<init>",
        "()V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class XmppConnectionFactory {
    @NotNull
    private final HostnameVerifier hostnameVerifier = (hostname, session) -> verifyHostname(hostname, session);
    private static final String TAG = XmppConnectionFactory.class.getSimpleName();
    private static final int RECONNECTION_TIMEOUT = 5;
    @NotNull
    public static final Companion Companion = new Companion(null);
    
    private final SSLContext createTLSContext() {
        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
            // Platform default trust managers validate the server certificate chain.
            context.init(null, null, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "createTLSContext, error[" + e.getMessage() + "]");
        } catch (KeyManagementException e) {
            Log.e(TAG, "createTLSContext, error[" + e.getMessage() + "]");
        }
        return context;
    }
    
    @NotNull
    public final XmppConnectionHolder createConnection(@NotNull Gson gson, @NotNull String deviceId,
            @NotNull XMPP credentials, @NotNull Function0<String> getProfileId) {
        SSLContext context = createTLSContext();
        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();
        builder.setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible);
        builder.setCustomSSLContext(context);
        builder.setHostnameVerifier(hostnameVerifier);
        builder.setServiceName(credentials.getDomain());
        builder.setHost(credentials.getHost());
        builder.setUsernameAndPassword(credentials.getNick(), credentials.getKey());
        builder.setResource(deviceId);
        builder.setDebuggerEnabled(false);
        builder.setSendPresence(false);
        XmppConnectionListener connectionListener = new XmppConnectionListener(credentials.getNick());
        MessageStanzaListener messageListener = new MessageStanzaListener(credentials.getNick(), gson);
        String nick = credentials.getNick();
        AckMessageListener ackListener = new AckMessageListener(nick, gson);
        XMPPTCPConnection connection = new XMPPTCPConnection(builder.build());
        connection.setPacketReplyTimeout(30000L);
        connection.addConnectionListener(connectionListener);
        connection.addAsyncStanzaListener(ackListener, new DeviceStanzaFilter(deviceId));
        connection.addAsyncStanzaListener(messageListener, new MessageStanzaFilter());
        connection.setUseStreamManagement(true);
        connection.setUseStreamManagementResumption(true);
        connection.addRequestAckPredicate(StanzaTypeFilter.MESSAGE);
        ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(connection);
        reconnectionManager.enableAutomaticReconnection();
        reconnectionManager.setFixedDelay(RECONNECTION_TIMEOUT);
        PingManager pingManager = PingManager.getInstanceFor(connection);
        pingManager.setPingInterval(30);
        pingManager.registerPingFailedListener(() -> logPingFailure());
        RosterPresenceListener rosterListener = new RosterPresenceListener(getProfileId);
        Roster roster = Roster.getInstanceFor(connection);
        roster.setRosterLoadedAtLogin(false);
        roster.addRosterListener(rosterListener);
        return new XmppConnectionHolder(connection, roster, credentials, connectionListener, ackListener,
                messageListener, rosterListener);
    }
    
    private static final boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
    
    private static final void logPingFailure() {
        Log.e(TAG, "registerPingFailedListener failed");
    }
    
    @Inject
    public XmppConnectionFactory() {
        super();
    }
    
    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nR\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u001e\u0010\u0007\u001a\n \u0006*\u0004\u0018\u00010\u00050\u00058\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"b/p/f/j/b/d0$a",
            "", "", "RECONNECTION_TIMEOUT", "I", "", "kotlin.jvm.PlatformType", "TAG", "Ljava/lang/String;", "<init>",
            "()V", "app_release"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
