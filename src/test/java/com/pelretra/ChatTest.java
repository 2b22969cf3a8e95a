package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.pelretra.application.services.XmppService;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat connection (prosody, started by prosody/start.sh) of a signed-in app, with a second user played by the test. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Signs in through the app's own screens and runs the service that the sign-in asks for. */
    private static XmppService signIn(String snatchId, String password) throws Exception {
        MainActivity activity = StartTest.launch();
        activity.findViewById(R.id.ll_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_snatchid)).setText(snatchId);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        LoginScopeTest.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(XmppService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(XmppService.class, started).create().startCommand(0, 1).get();
    }

    /** A second user's own chat connection, with the account that the back end hands it. */
    private static XMPPTCPConnection connect(String snatchId, String token) throws Exception {
        JsonObject xmpp = LoginScopeTest.call("GET", "/profile", null, token).getAsJsonObject()
                .getAsJsonObject("connection").getAsJsonObject("xmpp");
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setServiceName(xmpp.get("domain").getAsString()).setHost(xmpp.get("host").getAsString())
                .setUsernameAndPassword(xmpp.get("nick").getAsString(), xmpp.get("key").getAsString())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        connection.connect().login();
        return connection;
    }

    @Test
    public void aSignedInAppConnectsAndReceivesTheChatPacketsOfOtherUsers() throws Exception {
        LoginScopeTest.register("erin", "Secret123!");
        XmppService service = signIn("erin", "Secret123!");
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst());
        List<Pair<String, Packet>> received = new ArrayList<>();
        service.xmppManager.messages().subscribe(received::add);

        XMPPTCPConnection frank = connect("frank", LoginScopeTest.register("frank", "Secret123!"));
        Packet typing = Packet.Companion.createTypingPacket("chat-1", 1);
        Message message = new Message("erin@localhost", Message.Type.chat);
        message.setBody(typing.toJsonString(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()));
        frank.sendStanza(message);
        LoginScopeTest.waitFor(() -> !received.isEmpty());
        assertEquals("frank", received.get(0).getFirst());
        assertEquals(typing.getId(), received.get(0).getSecond().getId());
        frank.disconnect();
    }
}
