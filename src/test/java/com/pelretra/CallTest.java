/*
 * Exercises CallInfo on its own, without screens. Two users are registered and connected to the
 * chat server over Smack, a QBRTCSession is built on one connection, and the signals it sends are
 * caught on the other by a headline-message listener. The outgoing test prepares a group call,
 * starts it, records who accepted and who was removed, then hangs up. The incoming test declines
 * one call as busy and accepts another. HANDLER is a proxy whose every method returns null, passed
 * where the calls take an events handler.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.calls.CallsEventHandler;

import backend.BackendServer;

import com.google.gson.Gson;
import com.pelretra.data.model.call.Call;
import com.pelretra.data.model.call.CallInfo;
import com.pelretra.data.model.call.CallOpponent;
import com.quickblox.chat.model.QBChatMessageExtension;
import com.quickblox.videochat.webrtc.QBRTCSession;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call's state and the signals that its session sends to the other members through the chat server. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private static final CallsEventHandler HANDLER = (CallsEventHandler) Proxy.newProxyInstance(
            CallTest.class.getClassLoader(), new Class<?>[]{CallsEventHandler.class}, (proxy, method, args) -> null);
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        // Registered before any connection, so every signal's extension parses into a
        // QBChatMessageExtension that the listener can read.
        ProviderManager.addExtensionProvider(QBChatMessageExtension.ELEMENT, QBChatMessageExtension.NAMESPACE,
                new QBChatMessageExtension.Provider());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The signals that reach this user. */
    private static List<Map<String, String>> signals(XMPPTCPConnection connection) {
        // Copy-on-write because Smack adds entries on its own thread while the test reads them.
        List<Map<String, String>> signals = new CopyOnWriteArrayList<>();
        connection.addAsyncStanzaListener(stanza -> signals.add(
                ((QBChatMessageExtension) stanza.getExtension(QBChatMessageExtension.ELEMENT, QBChatMessageExtension.NAMESPACE)).getProperties()),
                stanza -> stanza instanceof Message && ((Message) stanza).getType() == Message.Type.headline);
        // The list fills as signals arrive; only signals received after this call are caught.
        return signals;
    }

    @Test
    public void anOutgoingGroupCallRingsItsOpponentsAndKeepsTheirAnswers() throws Exception {
        XMPPTCPConnection caller = ChatTest.connect("7101", LoginScopeTest.register("7101", "Secret123!"));
        XMPPTCPConnection bob = ChatTest.connect("7102", LoginScopeTest.register("7102", "Secret123!"));
        List<Map<String, String>> rung = signals(bob);
        CallInfo info = new CallInfo();
        // The session rings 7102 and 7103, but only 7102 is connected, so only his signals are
        // caught.
        info.setSession(new QBRTCSession(caller, "s-1", 7101, List.of(7102, 7103)));
        info.setCallRoomId("chat-1");
        info.setCallRoomName("Team");
        info.getOpponents().add(new CallOpponent(7102, "7102", "Bob", "b.jpg"));
        info.getOpponents().add(new CallOpponent(7103, "7103", "Cy", "c.jpg"));
        // The call record that getCallForSave below builds from, bound to the same opponents list.
        info.setCall(new Call("call-1", "7102", "Team", null, null, info.getOpponents(), 0L, 0L, null, false, true, null, null));

        // Starting the prepared call sends the ringing signal carrying the session, chat id and
        // chat name, and the caller as a participant in JSON.
        info.startPreparedCall(HANDLER, new Gson(), new CallOpponent(7101, "7101", "Me", "m.jpg"));
        LoginScopeTest.waitFor(() -> !rung.isEmpty());
        assertEquals("call s-1 chat-1 Team", rung.get(0).get("signalType") + " " + rung.get(0).get("sessionID") + " "
                + rung.get(0).get("chatID") + " " + rung.get(0).get("chatName"));
        assertTrue(rung.get(0).get("participants").contains("\"qbId\":7101"));

        info.acceptUser(7102);
        // One opponent accepted and one removed: the first lands in the accepted list, the second
        // in the rejected list, leaving none missed.
        info.removeFromTheList(7103);
        assertTrue(info.isAccepted());
        assertEquals(7, info.getCallStatus());
        assertEquals("Bob", info.getAcceptedOpponents().get(0).getName());
        assertEquals("Cy", info.getRejectedOpponents().get(0).getName());
        assertTrue(info.getMissedOpponents().isEmpty());
        Call saved = info.getCallForSave();
        // The saved record takes the status, chat id and chat name from CallInfo and is stored
        // unread.
        assertEquals("7 chat-1 Team false", saved.getStatus() + " " + saved.getChatId() + " " + saved.getChatName() + " " + saved.isRead());
        // The saved time is the call's start time.
        assertEquals(info.getCallStartTime(), saved.getTime());

        info.hangUp(HANDLER);
        // Hanging up sends a second signal, the hang-up, to the same opponent.
        LoginScopeTest.waitFor(() -> rung.size() == 2);
        assertEquals("hangUp", rung.get(1).get("signalType"));
        caller.disconnect();
        bob.disconnect();
    }

    @Test
    public void anIncomingCallIsDeclinedAsBusyOrAccepted() throws Exception {
        XMPPTCPConnection caller = ChatTest.connect("7201", LoginScopeTest.register("7201", "Secret123!"));
        XMPPTCPConnection bob = ChatTest.connect("7202", LoginScopeTest.register("7202", "Secret123!"));
        // Answers travel back to the caller, so his connection is watched here.
        List<Map<String, String>> answers = signals(caller);
        CallInfo busy = new CallInfo();
        busy.setIncoming(true);
        busy.setSession(new QBRTCSession(bob, "s-2", 7201, List.of(7202)));
        // With true, the decline carries the reason "busy" and the session id.
        busy.rejectCall(true);
        LoginScopeTest.waitFor(() -> !answers.isEmpty());
        assertEquals("reject busy s-2", answers.get(0).get("signalType") + " " + answers.get(0).get("reason") + " " + answers.get(0).get("sessionID"));
        assertEquals(1, busy.getCallStatus());

        CallInfo answered = new CallInfo();
        answered.setIncoming(true);
        answered.setSession(new QBRTCSession(bob, "s-3", 7201, List.of(7202)));
        // An incoming call with a session awaits this user's answer before acceptCall.
        assertTrue(answered.getAwaitingMyResponse());
        answered.acceptCall(HANDLER);
        LoginScopeTest.waitFor(() -> answers.size() == 2);
        // Accepting sends an accept signal for the session.
        assertEquals("accept s-3", answers.get(1).get("signalType") + " " + answers.get(1).get("sessionID"));
        assertEquals(6, answered.getCallStatus());
        caller.disconnect();
        bob.disconnect();
    }
}
