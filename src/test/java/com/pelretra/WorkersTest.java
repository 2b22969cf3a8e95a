/*
 * Checks the app's WorkManager workers against a backend started fresh for each test. Each test
 * registers two users, creates chats as one of them, and signs the other in through the app's
 * start screen. It then edits that user's local database directly, runs one worker once, and reads
 * back the rows the worker left. Setup swaps WorkManager's process-wide instance for one built
 * from the app's own configuration, so the app's factory builds the workers, and teardown removes
 * it. The helpers run, scheduled and database reach the same instances through the application
 * context.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.chat.sync.ServiceManager;
import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;
import app.injection.MessageBuilder;
import backend.BackendServer;

import com.pelretra.application.services.HistoryService;
import com.pelretra.application.services.XmppService;
import com.pelretra.application.services.work_manager.worker.ResendingMessagesWorker;
import com.pelretra.application.services.work_manager.worker.UpdateChatMuteStatusWorker;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.ChatDbStructure;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.packet.Packet;

import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's workers, built by AppWorkerFactory and run by WorkManager: the chats whose mute time has
 * ended are unmuted, and the messages still sending are sent again. Signing in schedules both.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    /**
     * The backend that start creates and stop shuts down, so no test sees another test's users or
     * chats.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        // WorkManager keeps one instance per process: this test's app gets its own, with the app's configuration
        Application app = ApplicationProvider.getApplicationContext();
        // The cast holds only while the test application implements Configuration.Provider; if it
        // does not, every test fails here with a ClassCastException before its body runs.
        Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        server.stop();
        // Clearing the delegate drops this test's instance, so finished or pending work from this
        // test cannot show up in the next test's scheduled checks.
        WorkManagerImpl.setDelegate(null);
    }

    /** Signs [user] in from the app's start and waits for the chat connection and the history sync. */
    private static XmppService signIn(String user) throws Exception {
        XmppService service = ChatTest.signIn(user, "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        // waitFor polls until both hold: blockingFirst reads the current authenticated flag, and
        // isStoppedBySelf turns true only once the history service has ended on its own after
        // syncing.
        LoginScopeTest.waitFor(() -> service.xmppManager.isAuthenticated().blockingFirst() && shadowOf(history).isStoppedBySelf());
        return service;
    }

    private static UserDatabase database() {
        Application app = ApplicationProvider.getApplicationContext();
        // Opened the same way the app opens it, so rows edited here are the rows the workers read
        // and write.
        return new DatabaseHelper(app, new PreferencesRepositoryImpl(app)).getDatabase(null);
    }

    /** Runs [worker] once through WorkManager, as the app's schedule runs it, and waits for its end. */
    private static WorkInfo.State run(Class<? extends androidx.work.ListenableWorker> worker) throws Exception {
        WorkManager workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext());
        // OneTimeWorkRequest.from gives a request with no constraints or delay, so it can start as
        // soon as it is enqueued.
        OneTimeWorkRequest request = OneTimeWorkRequest.from(worker);
        // Blocking on getResult until the request is stored makes sure getWorkInfoById below finds
        // it.
        workManager.enqueue(request).getResult().get();
        LoginScopeTest.waitFor(() -> {
            try {
                // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so a failing worker also
                // ends the wait, and the caller's assertion then reports the wrong state instead
                // of timing out.
                return workManager.getWorkInfoById(request.getId()).get().getState().isFinished();
            } catch (Exception e) {
                // The lambda cannot throw the checked exceptions of Future.get, so they are
                // wrapped and fail the test.
                throw new AssertionError(e);
            }
        });
        // Read once more after the wait to return the final state.
        return workManager.getWorkInfoById(request.getId()).get().getState();
    }

    /** Whether WorkManager holds the unique work [name], waiting or running. */
    private static boolean scheduled(String name) throws Exception {
        for (WorkInfo info : WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork(name).get()) {
            // Earlier runs under the same unique name stay listed once finished and are skipped,
            // so only waiting, blocked or running work counts; an empty list gives false.
            if (!info.getState().isFinished()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aChatWhoseMuteTimeHasEndedIsUnmutedAndAChatMutedForEverStaysMuted() throws Exception {
        // The token belongs to 9041, who creates both chats; 9040 is the user signed in on the
        // device.
        String token = LoginScopeTest.register("9041", "Secret123!");
        LoginScopeTest.register("9040", "Secret123!");
        String dialog = LoginScopeTest.call("POST", "/chats", "{\"type\":1,\"members\":[\"9040\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        String group = LoginScopeTest.call("POST", "/chats", "{\"type\":3,\"name\":\"Crew\",\"members\":[\"9040\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        signIn("9040");
        // Signing in alone must already have scheduled the unmute work, before any chat is muted.
        assertTrue(scheduled(ServiceManager.UNMUTE_WORK));

        // the dialog was muted for an hour, two hours ago; the group for ever
        UserDatabase db = database();
        // Chats arrive through the history sync in the background, so this polls until both rows
        // exist before editing them.
        ChatTest.waitForQuery(() -> db.chatDao().getById(dialog) != null && db.chatDao().getById(group) != null);
        long now = System.currentTimeMillis();
        ChatTest.bg(() -> {
            ChatDbStructure muted = db.chatDao().getById(dialog);
            // Worked numbers: muteStart is now minus 7,200,000 ms (two hours) and muteEnd is now
            // minus 3,600,000 ms (one hour), so the mute ended an hour ago.
            muted.setMuteStart(now - 7200000L);
            muted.setMuteEnd(now - 3600000L);
            db.chatDao().updateChat(muted);
            ChatDbStructure forEver = db.chatDao().getById(group);
            forEver.setMuteStart(0);
            forEver.setMuteEnd(-1L);
            // A muteEnd of -1 with start 0 must come through the worker unchanged, as checked
            // below.
            db.chatDao().updateChat(forEver);
            return null;
        });

        assertEquals(WorkInfo.State.SUCCEEDED, run(UpdateChatMuteStatusWorker.class));
        // An ended mute is cleared to an end of 0.
        assertEquals(0L, (long) ChatTest.bg(() -> db.chatDao().getById(dialog).getMuteEnd()));
        assertEquals(-1L, (long) ChatTest.bg(() -> db.chatDao().getById(group).getMuteEnd()));
    }

    @Test
    public void aMessageStillSendingIsSentAgainAndKeptAsSent() throws Exception {
        String token = LoginScopeTest.register("9043", "Secret123!");
        LoginScopeTest.register("9042", "Secret123!");
        String chatId = LoginScopeTest.call("POST", "/chats", "{\"type\":1,\"members\":[\"9042\"]}", token)
                .getAsJsonObject().get("chatID").getAsString();
        signIn("9042");
        // the resend that signing in schedules may have run already: nothing was pending then
        assertTrue(!WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                .getWorkInfosForUniqueWork(ServiceManager.RESEND_WORK).get().isEmpty());

        // a message that did not go out: kept as sending (local status 2), as the sender keeps it
        UserDatabase db = database();
        // Both the chat row and the other member's user row must be synced before the message is
        // built from them.
        ChatTest.waitForQuery(() -> db.chatDao().getById(chatId) != null
                && db.userDao().getUserById("9043").blockingGet() != null);
        Chat chat = ChatTest.bg(() -> db.chatDao().getById(chatId).toModel());
        // A fresh random id lets the packet that arrives at the other connection be matched to
        // this message.
        Message message = new MessageBuilder().createMessage("9042", chat, "Still to go", null, UUID.randomUUID().toString());
        message.setMsgStatusLocal(2);
        ChatTest.bg(() -> {
            // Written straight to the database with no send attempted, so only the worker can
            // deliver it.
            db.messageDao2().setMessage(message.toDbStructure());
            return null;
        });

        List<Packet> received = new ArrayList<>();
        // The second member listens before the worker runs, so the resent packet cannot arrive
        // unseen.
        XMPPTCPConnection other = ChatTest.connect("9043", token);
        other.addAsyncStanzaListener(s -> received.add(Packet.Companion.from(((org.jivesoftware.smack.packet.Message) s).getBody(), ChatTest.GSON)),
                new StanzaTypeFilter(org.jivesoftware.smack.packet.Message.class));

        assertEquals(WorkInfo.State.SUCCEEDED, run(ResendingMessagesWorker.class));
        // Delivery is shown by a received packet carrying the stored message's id.
        LoginScopeTest.waitFor(() -> received.stream().anyMatch(p -> message.getId().equals(p.getId())));
        assertEquals(3, ChatTest.bg(() -> db.messageDao2().getMessageSync(message.getId()).getMsgStatusLocal()).intValue()); // sent
        // Disconnected so the connection does not outlive the test.
        other.disconnect();
    }
}
