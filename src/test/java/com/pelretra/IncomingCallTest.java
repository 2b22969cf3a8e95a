/*
 * Drives incoming calls end to end over a real local back end and a raw Smack connection that
 * plays the caller. The ring helper registers two users and signs one in with a dialog from the
 * other. It then starts CallsService, waits for the app's chat login and places a QuickBlox
 * session from the caller's connection. An async listener records the properties of every headline
 * message the caller gets back, so tests can assert on the answer signal. The tests cover
 * accepting, declining, a busy reply to a second call during the ring, and a push intent that
 * restarts CallsService. Teardown releases the service and the connections before it stops the
 * server.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.di.calls.CallsEventHandler;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelretra.application.services.ActiveCallService;
import com.pelretra.application.services.CallsService;
import com.pelretra.data.model.call.CallInfo;
import com.pelretra.data.model.call.CallOpponent;
import com.pelretra.ui.home_scope.call.incoming.IncomingCallActivity;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBChatMessageExtension;
import com.quickblox.videochat.webrtc.QBRTCSession;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** A call that reaches the signed-in app: it rings with its screen, is answered or declined, and ends in the call log. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    /**
     * A do-nothing CallsEventHandler built as a dynamic proxy: every method returns null. The
     * caller's session therefore starts and hangs up with no UI reacting to its events.
     */
    private static final CallsEventHandler HANDLER = (CallsEventHandler) Proxy.newProxyInstance(
            IncomingCallTest.class.getClassLoader(), new Class<?>[]{CallsEventHandler.class}, (proxy, method, args) -> null);
    private BackendServer server;
    private ServiceController<CallsService> calls;
    private XMPPTCPConnection caller;
    /**
     * Filled on Smack's listener thread while the test thread polls it, so a copy-on-write list is
     * used.
     */
    private final List<Map<String, String>> answers = new CopyOnWriteArrayList<>();
    /** The QuickBlox id of the user called. */
    private int callee;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        // Each piece may be null if a test failed early or never rang, and the server is stopped
        // last because the service and the connections still talk to it.
        if (calls != null) calls.destroy();
        if (caller != null) caller.disconnect();
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    /** A user's QuickBlox chat connection and id, with the key that the back end hands it. */
    static XMPPTCPConnection quickBlox(String token) throws Exception {
        // The profile's connection object supplies the XMPP domain and host, the qbID used as user
        // name and the key used as password.
        JsonObject connection = LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject().getAsJsonObject("connection");
        JsonObject xmpp = connection.getAsJsonObject("xmpp");
        XMPPTCPConnection quickBlox = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setServiceName(xmpp.get("domain").getAsString()).setHost(xmpp.get("host").getAsString())
                .setUsernameAndPassword(connection.get("qbID").getAsString(), xmpp.get("key").getAsString())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        quickBlox.connect().login();
        // The ping waits for a round trip to the server, so the connection is answering before the
        // caller sends any stanza.
        org.jivesoftware.smackx.ping.PingManager.getInstanceFor(quickBlox).pingMyServer();
        return quickBlox;
    }

    /**
     * Fetches the profile again on each call and reads qbID as an int; ring calls it several times
     * for the same two tokens.
     */
    static int qbId(String token) throws Exception {
        return LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject().getAsJsonObject("connection").get("qbID").getAsInt();
    }

    /** [user] signed in with a dialog from [name], the app hearing its calls; [name] calls her: the call that rings. */
    private CallInfo ring(String user, String name) throws Exception {
        String token = LoginScopeTest.register(name, "Secret123!");
        String userToken = LoginScopeTest.register(user, "Secret123!");
        String chatId = HomeTest.signInAndReceiveDialog(user, name, token, "Hi");
        // Starting the service is what has the app listen for calls, and the wait below holds
        // until its QuickBlox chat login is done, since the call signals travel over that chat
        // connection.
        calls = Robolectric.buildService(CallsService.class).create().startCommand(0, 3);
        LoginScopeTest.waitFor(() -> QBChatService.getInstance().isLoggedIn());
        // Registering the provider makes Smack parse this element into a QBChatMessageExtension,
        // which the listener below casts to read the signal's properties.
        ProviderManager.addExtensionProvider(QBChatMessageExtension.ELEMENT, QBChatMessageExtension.NAMESPACE, new QBChatMessageExtension.Provider());
        caller = quickBlox(token);
        // Only headline messages pass the filter, and each one's extension properties (such as
        // signalType and sessionID) are kept in arrival order in answers.
        caller.addAsyncStanzaListener(s -> answers.add(((QBChatMessageExtension) s.getExtension(QBChatMessageExtension.ELEMENT,
                QBChatMessageExtension.NAMESPACE)).getProperties()), s -> s instanceof Message && ((Message) s).getType() == Message.Type.headline);
        callee = qbId(userToken);
        CallInfo info = new CallInfo();
        // The session id is "s-" plus the caller's name, so for caller 8002 the callee's answer
        // must carry sessionID s-8002.
        info.setSession(new QBRTCSession(caller, "s-" + name, qbId(token), List.of(qbId(userToken))));
        info.setCallRoomId(chatId);
        info.getOpponents().add(new CallOpponent(qbId(userToken), user, user, ""));
        // Places the call from the caller's side, naming the caller as the initiating opponent;
        // the returned CallInfo lets a test hang up later.
        info.startPreparedCall(HANDLER, new Gson(), new CallOpponent(qbId(token), name, name, ""));
        return info;
    }

    /** The screen that the ringing call opens, once it does. */
    private static IncomingCallActivity incomingScreen() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // A one-slot array lets the lambda record the intent. Each poll idles the main looper and
        // takes the next started activity, skipping any that is not IncomingCallActivity until
        // that one appears.
        Intent[] started = new Intent[1];
        LoginScopeTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(IncomingCallActivity.class.getName())) started[0] = next;
            return started[0] != null;
        });
        // The activity is built from the exact intent the app started, so it reads the same extras
        // the app put in.
        return Robolectric.buildActivity(IncomingCallActivity.class, started[0]).setup().get();
    }

    @Test
    public void anIncomingCallRingsWithItsScreenAndIsAnswered() throws Exception {
        CallInfo outgoing = ring("8001", "8002");
        IncomingCallActivity screen = incomingScreen();
        // The caller name is set through the main looper, so the looper is idled inside the wait
        // until the screen shows it.
        LoginScopeTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return HomeTest.text(screen.findViewById(android.R.id.content), R.id.tv_caller).equals("8002");
        });
        assertEquals("Incoming call", HomeTest.text(screen.findViewById(android.R.id.content), R.id.tv_call_type));
        // the call keeps to the foreground while it rings
        ActiveCallService active = Robolectric.buildService(ActiveCallService.class).create().startCommand(0, 4).get();
        assertEquals("8002", shadowOf(active).getLastForegroundNotification().extras.getString(android.app.Notification.EXTRA_TITLE));

        screen.findViewById(R.id.btn_call_accept).performClick();
        LoginScopeTest.waitFor(() -> !answers.isEmpty());
        // The first answer must be an accept signal for the caller's session, read as "accept
        // s-8002".
        assertEquals("accept s-8002", answers.get(0).get("signalType") + " " + answers.get(0).get("sessionID"));
        assertTrue(screen.isFinishing());

        // After the caller hangs up, the active-call service must stop itself, and the calls
        // manager must then hold no call.
        outgoing.hangUp(HANDLER);
        LoginScopeTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(active).isStoppedBySelf();
        });
        assertTrue(calls.get().quickBloxCallsManager.getCallInfo() == null);
    }

    @Test
    public void aDeclinedCallTellsTheCallerAndACallDuringItIsBusy() throws Exception {
        ring("8003", "8004");
        IncomingCallActivity screen = incomingScreen();
        String third = LoginScopeTest.register("8005", "Secret123!");
        XMPPTCPConnection busy = quickBlox(third);
        List<Map<String, String>> busyAnswers = new CopyOnWriteArrayList<>();
        busy.addAsyncStanzaListener(s -> busyAnswers.add(((QBChatMessageExtension) s.getExtension(QBChatMessageExtension.ELEMENT,
                QBChatMessageExtension.NAMESPACE)).getProperties()), s -> s instanceof Message);
        // A third user calls the same callee while the first call still rings; the filter takes
        // every message, and the first reply must be a reject with reason busy.
        new QBRTCSession(busy, "s-8005", qbId(third), List.of(callee)).startCall(Map.of());
        LoginScopeTest.waitFor(() -> !busyAnswers.isEmpty());
        assertEquals("reject busy", busyAnswers.get(0).get("signalType") + " " + busyAnswers.get(0).get("reason"));
        busy.disconnect();

        screen.findViewById(R.id.btn_call_reject).performClick();
        LoginScopeTest.waitFor(() -> !answers.isEmpty());
        // Declining sends the caller a reject for its own session, "reject s-8004" here, and the
        // wait below holds until the calls manager has dropped the call.
        assertEquals("reject s-8004", answers.get(0).get("signalType") + " " + answers.get(0).get("sessionID"));
        LoginScopeTest.waitFor(() -> calls.get().quickBloxCallsManager.getCallInfo() == null);
    }

    @Test
    public void aCallPushHasTheAppHearTheCallAgain() throws Exception {
        LoginScopeTest.register("8006", "Secret123!");
        ChatTest.signIn("8006", "Secret123!");
        Application app = ApplicationProvider.getApplicationContext();
        // Clearing the services started by sign-in makes the next started service the one the
        // wait_call intent starts.
        shadowOf(app).clearStartedServices();
        StartTest.newIntent(new Intent("wait_call"));
        assertEquals(CallsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
