/*
 * Robolectric tests that drive the app's push service the way the platform does: each test
 * registers accounts on a local backend, signs one in, usually leaves the app, hands intents to
 * the service off the main thread, then reads the shadowed notification manager and the recorded
 * activity and service starts. The notifications tests then follow one notification's content
 * intent into MainActivity and wait for the chat screens that it must open.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.pelretra.application.services.CallsService;
import com.pelretra.application.services.SnatchFirebaseMessageService;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment;
import com.pelretra.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The push service and a tap on its notification: pushes handed to the service as
 * Firebase's SDK hands the platform's intents on (handleIntent), for users 9000-9019.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * A fresh backend for each test, started before and stopped after it, which is also where
     * server.notificationToken reads back what the app registered.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The manifest's push service, made and injected as the platform starts it. */
    private static SnatchFirebaseMessageService pushService() {
        // create() runs the service's onCreate first, so its setup is done before any intent
        // reaches handleIntent.
        return Robolectric.buildService(SnatchFirebaseMessageService.class).create().get();
    }

    /** Hands [push] to [service] off the main thread, as Firebase's SDK runs its service's intents. */
    private static void deliver(SnatchFirebaseMessageService service, Intent push) throws Exception {
        // deliver returns only once ChatTest.bg does; the lambda returns null only because bg
        // takes a task that yields a value.
        ChatTest.bg(() -> {
            service.handleIntent(push);
            return null;
        });
    }

    /** A data push of [sender]'s message [packet], as the platform delivers it. */
    private static Intent messagePush(String sender, Packet packet) {
        // The message id is the packet's id, so each push carries its own id; the packet travels
        // as JSON written with ChatTest.GSON, as the service reads it from the "packet" extra.
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", packet.getId())
                .putExtra("type", "message").putExtra("sender", sender)
                .putExtra("packet", packet.toJsonString(ChatTest.GSON));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Signs [user] in, starts a dialog with [sender] and leaves the app: pushes then show notifications. */
    private static String dialogInBackground(String user, String sender, String token) throws Exception {
        // The chat is made with the sender's token and lists the user as member; its chatID is
        // what the pushed packets name and what keys the notification, through chatId.hashCode().
        String chatId = LoginScopeTest.call("POST", "/chats", "{\"type\":1,\"members\":[\"" + user + "\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        // Sign-in comes before closing, so the push service has a signed-in account whose keys can
        // decrypt the pushed packets.
        ChatTest.signIn(user, "Secret123!");
        StartTest.close();
        return chatId;
    }

    @Test
    public void aNewPushTokenIsRegisteredOnTheBackEndForTheSignedInAccount() throws Exception {
        LoginScopeTest.register("9000", "Secret123!");
        ChatTest.signIn("9000", "Secret123!");

        deliver(pushService(), new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-9000"));
        // Registration reaches the backend asynchronously, so the check polls rather than reading
        // the token once right after deliver.
        LoginScopeTest.waitFor(() -> "push-token-9000".equals(server.notificationToken("9000")));
    }

    @Test
    public void pushedMessagesAreDecryptedIntoOneInboxNotificationPerChat() throws Exception {
        LoginScopeTest.register("9001", "Secret123!");
        String token = LoginScopeTest.register("9002", "Secret123!");
        String chatId = dialogInBackground("9001", "9002", token);

        SnatchFirebaseMessageService service = pushService();
        deliver(service, messagePush("9002", ChatTest.dialogMessage("9002", token, "9001", chatId, "Hello")));
        deliver(service, messagePush("9002", ChatTest.dialogMessage("9002", token, "9001", chatId, "Are you there?")));

        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        // Two pushes for one chat leave exactly one notification: both post under
        // chatId.hashCode(), so the second replaces the first and carries both lines.
        assertEquals(1, shown.size());
        Notification notification = shadowOf(notifications()).getNotification(chatId.hashCode());
        assertEquals("9002", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        CharSequence[] lines = notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        // Lines keep arrival order: "Hello" first, then "Are you there?".
        assertEquals("Hello", lines[0].toString());
        assertEquals("Are you there?", lines[1].toString());
        // Only the prefix is fixed; the rest of the channel id is left free here.
        assertTrue(notification.getChannelId().startsWith("com.pelretra.chat/"));
        assertEquals(Notification.CATEGORY_MESSAGE, notification.category);
    }

    @Test
    public void tappingAMessageNotificationOpensItsChat() throws Exception {
        LoginScopeTest.register("9003", "Secret123!");
        String token = LoginScopeTest.register("9004", "Secret123!");
        String chatId = dialogInBackground("9003", "9004", token);
        deliver(pushService(), messagePush("9004", ChatTest.dialogMessage("9004", token, "9003", chatId, "Open me")));
        Notification notification = shadowOf(notifications()).getNotification(chatId.hashCode());

        // Sending the content intent does not launch anything under Robolectric; the start is
        // recorded and read back below.
        notification.contentIntent.send();
        Application app = ApplicationProvider.getApplicationContext();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals("open_chat", tapped.getAction());
        // The activity is built with the tapped intent as its launch intent, and setup() takes it
        // through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        // Idling runs the work the activity posted to the main looper; the fragment checks still
        // poll, since loading the chat can finish later.
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ChatScopeFragment);
        ChatScopeFragment chat = (ChatScopeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        LoginScopeTest.waitFor(() -> chat.getView() != null && StartTest.shownIn(chat, R.id.chatScopeContainer) instanceof ChatFragment);
        // The action is cleared once handled, so a recreated activity does not open the chat
        // again.
        assertNull(activity.getIntent().getAction()); // handled once
    }

    @Test
    public void aCallPushStartsTheMainScreensWaitForTheCall() throws Exception {
        LoginScopeTest.register("9005", "Secret123!");
        ChatTest.signIn("9005", "Secret123!");
        StartTest.close();
        Application app = ApplicationProvider.getApplicationContext();
        // Clears the activity starts left by sign-in and closing, so the next recorded start is
        // the one the call push made.
        shadowOf(app).clearNextStartedActivities();

        deliver(pushService(), new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "call-9005").putExtra("type", "call"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("wait_call", started.getAction());

        List<String> services = new ArrayList<>();
        // Drains services started before the activity exists, so the list below holds only those
        // started by the activity's own start.
        while (shadowOf(app).peekNextStartedService() != null) {
            shadowOf(app).getNextStartedService();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            services.add(service.getComponent().getClassName());
        }
        // the start's services (the chat, its history, the calls) and the call service again for the call
        assertEquals(2, services.stream().filter(CallsService.class.getName()::equals).count());
        // As with open_chat, wait_call is cleared after it is handled, so it is not acted on
        // twice.
        assertNull(activity.getIntent().getAction());
    }
}
