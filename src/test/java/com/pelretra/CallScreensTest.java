/*
 * Runs the app's call screens under Robolectric against a local back end, with two users per
 * scenario. One user is signed in with a dialog from the other. The app's call service is started,
 * and the callee's QuickBlox chat is logged in over XMPP so that every signal the call sends
 * reaches him as a headline message, collected in signals. The helper call places the call from
 * the chat's navigator, builds the screen from the intent the app starts, and returns only after
 * the ringing signal has arrived. Tests then press the screen's buttons or answer and decline as
 * the callee by building a QBRTCSession on his connection. They check the shared CallInfo, the
 * active-call service's notification and the status the call is stored with.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.call.controller.AudioCallViewModel;
import app.call.controller.CallInfoState;
import app.calls.presenter.QbCallInfo;
import app.chat.repository.ProfileUseCase;


import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;
import backend.BackendServer;
import com.pelretra.application.services.ActiveCallService;
import com.pelretra.application.services.CallsService;
import com.pelretra.application.utils.DateUtil;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.model.call.CallInfo;
import com.pelretra.ui.home_scope.call.BaseCallActivity;
import com.pelretra.ui.home_scope.call.audio.AudioCallActivity;
import com.pelretra.ui.home_scope.call.video.VideoCallActivity;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBChatMessageExtension;
import com.quickblox.videochat.webrtc.QBRTCSession;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;


/** The screens of an ongoing call, audio and video, over the call that the signed-in app places from a chat. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    private BackendServer server;
    /**
     * Set only by tests that start the call service, so stop checks it for null before destroying
     * it.
     */
    private ServiceController<CallsService> calls;
    /** The called user's QuickBlox chat, and the call's signals that reach him. */
    private XMPPTCPConnection peer;
    /**
     * Filled on Smack's listener thread while the test thread reads it, hence a copy-on-write
     * list; each entry is the properties map of one signal's extension, in arrival order, so index
     * 0 is the first signal of a call.
     */
    private final List<Map<String, String>> signals = new CopyOnWriteArrayList<>();
    /** The dialog of the call. */
    private String chatId;

    @Before
    public void start() throws Exception {
        // A fresh back end per test; stop shuts it down last, after every connection that talks to
        // it.
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        // The service holds the app's QuickBlox login, so it is destroyed before the server stops.
        if (calls != null) calls.destroy();
        if (peer != null) peer.disconnect();
        // HomeTest.other is a static shared with other test classes; it is reset to null so a
        // later stop does not disconnect it again.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    private static Application app() {
        // The Robolectric application, whose shadow records the activities the app starts and the
        // permissions granted to it.
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * [user] signed in with a dialog from [name], the app hearing its calls, calls him from the
     * dialog (the chat screen's navigator, StartCallEvent): the call screen that opens, once [name]
     * hears the call ring.
     */
    private <T extends Activity> T call(String user, String name, boolean video, Class<T> screen) throws Exception {
        // The callee registers first because his token is needed twice: to sign the caller in with
        // a dialog from him, and to log his own QuickBlox chat in.
        String token = LoginScopeTest.register(name, "Secret123!");
        LoginScopeTest.register(user, "Secret123!");
        chatId = HomeTest.signInAndReceiveDialog(user, name, token, "Hi");
        // Creating and starting the call service is what logs the app into QuickBlox chat; the
        // next line blocks until it has, because a call placed before that could not signal.
        calls = Robolectric.buildService(CallsService.class).create().startCommand(0, 3);
        LoginScopeTest.waitFor(() -> QBChatService.getInstance().isLoggedIn());
        // Registers the parser for the call's extension element, so the listener's cast of
        // getExtension gets a QBChatMessageExtension to read properties from.
        ProviderManager.addExtensionProvider(QBChatMessageExtension.ELEMENT, QBChatMessageExtension.NAMESPACE, new QBChatMessageExtension.Provider());
        peer = IncomingCallTest.quickBlox(token);
        // The filter passes only headline messages, which is how the call's signals arrive on the
        // peer's connection.
        peer.addAsyncStanzaListener(s -> signals.add(((QBChatMessageExtension) s.getExtension(QBChatMessageExtension.ELEMENT,
                QBChatMessageExtension.NAMESPACE)).getProperties()), s -> s instanceof Message && ((Message) s).getType() == Message.Type.headline);
        // Granted before the call starts, so the screen does not stop to ask for them.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        StartTest.activity().getViewModel().getNavigator().startCall(chatId, null, 0, video);
        // A one-element array, because the lambda below may only capture effectively final locals.
        Intent[] started = new Intent[1];
        LoginScopeTest.waitFor(() -> {
            // getNextStartedActivity removes the intent it returns, so intents started ahead of
            // the call screen are drained and dropped while polling.
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(screen.getName())) started[0] = next;
            return started[0] != null;
        });
        // setup takes the activity through its start-up with the intent the app built, which
        // carries the call to show.
        T activity = Robolectric.buildActivity(screen, started[0]).setup().get();
        LoginScopeTest.waitFor(() -> !signals.isEmpty());
        // The ringing signal must be first; a later signal at index 0 would mean the call reached
        // the peer in the wrong order.
        assertEquals("call", signals.get(0).get("signalType"));
        return activity;
    }

    private static CallInfo callInfo(BaseCallActivity<?, ?, ?> screen) {
        // The call use case's current CallInfo, the same object the view model, the services and
        // these tests read.
        return screen.getViewModel().getCallUseCase().getCurrentCallInfo();
    }

    /** Hangs up from the screen: the peer hears it, and the screen closes. */
    private void hangUp(BaseCallActivity<?, ?, ?> screen) throws InterruptedException {
        // The size is taken before the click, so only a signal that arrives after it can satisfy
        // the wait, and the last one must be the hang-up.
        int before = signals.size();
        screen.getBtnHang().performClick();
        LoginScopeTest.waitFor(() -> signals.size() > before && "hangUp".equals(signals.get(signals.size() - 1).get("signalType")));
        LoginScopeTest.waitFor(screen::isFinishing);
    }

    /**
     * Hangs up from [screen] after the answer, the start that the hang-up asks of [active] reaching it
     * only once the session has closed, as it may: the service is destroyed if it stops for it. Its
     * record kept, the service stops.
     */
    static void hangUpWithALateStart(BaseCallActivity<?, ?, ?> screen, ServiceController<ActiveCallService> active) throws InterruptedException {
        screen.getBtnHang().performClick();
        // Polls for up to 400 × 25 ms = 10 s until the session is cleared, sleeping the test
        // thread rather than idling the main looper.
        for (int i = 0; i < 400 && callInfo(screen).getSession() != null; i++) {
            Thread.sleep(25); // the main looper waits
        }
        // The late start is simulated by calling onStartCommand directly, with no intent and start
        // id 9, after the session has closed.
        active.get().onStartCommand(null, 0, 9);
        if (shadowOf(active.get()).isStoppedBySelf()) {
            // If that start made the service stop itself, it is destroyed here as the system would
            // destroy it.
            active.destroy();
        }
        LoginScopeTest.waitFor(() -> shadowOf(active.get()).isStoppedBySelf());
    }

    @Test
    public void anAudioCallsScreenMutesTurnsOnTheSpeakerCountsTheAnsweredCallAndHangsUp() throws Exception {
        AudioCallActivity screen = call("8301", "8302", false, AudioCallActivity.class);
        // While ringing out, the subtitle reads "Calling…" and the list shows the single opponent.
        LoginScopeTest.waitFor(() -> screen.getTvSubTitle().getText().toString().equals("Calling\u2026")
                && screen.getRvCallOpponents().getAdapter().getItemCount() == 1);
        // The app's own start of the service is only recorded by Robolectric, so the test creates
        // and starts it to read its notification.
        ActiveCallService active = Robolectric.buildService(ActiveCallService.class).create().startCommand(0, 5).get();
        assertEquals("Outgoing call", notificationText(active));

        screen.getBtnMute().performClick();
        CallInfo info = callInfo(screen);
        // Muting clears both CallInfo's flag and the session's local audio track; the second click
        // below turns the track back on.
        assertFalse(info.isAudioEnabled());
        assertFalse(info.getSession().getMediaStreamManager().getLocalAudioTrack().enabled());
        screen.getBtnMute().performClick();
        assertTrue(info.getSession().getMediaStreamManager().getLocalAudioTrack().enabled());

        screen.getBtnSwitchAudio().performClick();
        assertTrue(info.isSpeakerEnabled());
        // The speaker flag is checked against the system AudioManager, which the click switches
        // too.
        assertTrue(((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());

        // the peer answers: the timer counts from then
        QBRTCSession answer = new QBRTCSession(peer, info.getSessionId(), Integer.valueOf(signals.get(0).get("callerID")),
                List.of(info.getOpponents().get(0).getQbId()));
        // Built on the peer's connection with the session id, the caller's id taken from the
        // ringing signal and the callee as the only opponent, so the accept goes back to the app
        // as the callee's answer.
        answer.acceptCall(new HashMap<>());
        LoginScopeTest.waitFor(() -> {
            // Moves Robolectric's clock on one second per poll so the call timer ticks; the
            // pattern accepts 00:00:00 through 00:00:09.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the timer's second
            return screen.getTvSubTitle().getText().toString().matches("00:00:0\\d");
        });
        LoginScopeTest.waitFor(() -> notificationText(active).equals(app().getString(R.string.txt_active_call))); // the tone stops with it

        hangUp(screen);
    }

    private static String notificationText(ActiveCallService service) {
        // The text of the service's last foreground notification, which changes from the outgoing
        // text to the active-call text once answered.
        return shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** The status that the call of [session] is kept with here, once it is kept. */
    private static int keptStatus(String session) throws Exception {
        // Opens the app's user database through the same helper and preferences the app uses.
        UserDatabase db = new DatabaseHelper(app(), new PreferencesRepositoryImpl(app())).getDatabase(null);
        // The call is saved asynchronously, so this waits until its row exists before reading it.
        ChatTest.waitForQuery(() -> db.callDao().getCallById(session) != null);
        // Read through ChatTest.bg, off the test thread, like the wait above.
        return ChatTest.bg(() -> db.callDao().getCallById(session).getStatus());
    }

    @Test
    public void anOutgoingCallThatIsDeclinedOrNotAnsweredIsKeptSo() throws Exception {
        AudioCallActivity screen = call("8341", "8342", false, AudioCallActivity.class);
        Robolectric.buildService(ActiveCallService.class).create().startCommand(0, 5);
        CallInfo info = callInfo(screen);
        // The callee declines the ringing call from his own session.
        new QBRTCSession(peer, info.getSessionId(), Integer.valueOf(signals.get(0).get("callerID")),
                List.of(info.getOpponents().get(0).getQbId())).rejectCall(new HashMap<>());
        assertEquals(5, keptStatus(info.getSessionId())); // declined there

        // the next one rings until the caller hangs up
        signals.clear();
        // signals was cleared just before, so the wait below and hangUp see only this second
        // call's signals; it is placed from the same dialog.
        StartTest.activity().getViewModel().getNavigator().startCall(chatId, null, 0, false);
        AudioCallActivity again = audioScreen();
        // A new start of the service for the second call, with its own start id.
        Robolectric.buildService(ActiveCallService.class).create().startCommand(0, 6);
        LoginScopeTest.waitFor(() -> !signals.isEmpty());
        String session = callInfo(again).getSessionId();
        hangUp(again);
        // Read by the session id of the second call, taken before hanging up.
        assertEquals(3, keptStatus(session)); // not answered
    }

    @Test
    public void aVideoCallsScreenTurnsTheOwnVideoOffAndSwitchesTheCamera() throws Exception {
        VideoCallActivity screen = call("8311", "8312", true, VideoCallActivity.class);
        LoginScopeTest.waitFor(() -> screen.getBinding().localVideoView.getVisibility() == View.VISIBLE);
        // The local preview starts mirrored, as the front camera is used first.
        assertTrue(screen.getBinding().localVideoView.isMirror());

        screen.getBinding().clOptions.btnCallVideoStateSwitch.performClick();
        CallInfo info = callInfo(screen);
        // The video switch clears both CallInfo's flag and the local video track, and hides the
        // preview.
        assertFalse(info.isVideoEnabled());
        assertFalse(info.getSession().getMediaStreamManager().getLocalVideoTrack().enabled());
        LoginScopeTest.waitFor(() -> screen.getBinding().localVideoView.getVisibility() == View.GONE);
        screen.getBinding().clOptions.btnCallVideoStateSwitch.performClick();
        LoginScopeTest.waitFor(() -> screen.getBinding().localVideoView.getVisibility() == View.VISIBLE);

        screen.getBinding().clOptions.btnCallVideoSwitch.performClick();
        // Switching the camera clears the front flag; the capturer and the preview's mirroring
        // follow asynchronously, hence the waits.
        LoginScopeTest.waitFor(() -> !info.isFrontVideo());
        assertFalse(info.getSession().getMediaStreamManager().getVideoCapturer().isFrontCamera());
        LoginScopeTest.waitFor(() -> !screen.getBinding().localVideoView.isMirror());

        hangUp(screen);
    }

    /** The call screen that the app opens next, once it does. */
    private static AudioCallActivity audioScreen() throws InterruptedException {
        // Same drain-and-match wait as in call, fixed to the audio screen.
        Intent[] started = new Intent[1];
        LoginScopeTest.waitFor(() -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(AudioCallActivity.class.getName())) started[0] = next;
            return started[0] != null;
        });
        return Robolectric.buildActivity(AudioCallActivity.class, started[0]).setup().get();
    }

    @Test
    public void aCallFromTheChatsHeaderRingsThePeerAndTheCallBarLeadsBackToIt() throws Exception {
        // Unlike the other tests, this one signs in and opens the chat through ConversationTest,
        // whose token is the callee's.
        String dialog = ConversationTest.openDialog("8321", "8322", "Hi");
        calls = Robolectric.buildService(CallsService.class).create().startCommand(0, 3);
        LoginScopeTest.waitFor(() -> QBChatService.getInstance().isLoggedIn());
        ProviderManager.addExtensionProvider(QBChatMessageExtension.ELEMENT, QBChatMessageExtension.NAMESPACE, new QBChatMessageExtension.Provider());
        peer = IncomingCallTest.quickBlox(ConversationTest.token);
        peer.addAsyncStanzaListener(s -> signals.add(((QBChatMessageExtension) s.getExtension(QBChatMessageExtension.ELEMENT,
                QBChatMessageExtension.NAMESPACE)).getProperties()), s -> s instanceof Message && ((Message) s).getType() == Message.Type.headline);
        // No camera permission, because the header's call is an audio call.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The chat scope's view holds both the toolbar whose call item starts the call and the
        // call status bar checked below.
        View header = ConversationTest.chatScope().requireView();
        ((androidx.appcompat.widget.Toolbar) header.findViewById(R.id.tb_chat_scope)).getMenu().performIdentifierAction(R.id.call, 0);
        AudioCallActivity screen = audioScreen();
        ServiceController<ActiveCallService> active = Robolectric.buildService(ActiveCallService.class).create().startCommand(0, 5);
        LoginScopeTest.waitFor(() -> !signals.isEmpty());
        // The ringing signal must name the callee's QuickBlox id as its only opponent.
        assertEquals("call " + IncomingCallTest.qbId(ConversationTest.token), signals.get(0).get("signalType") + " " + signals.get(0).get("opponentsIDs"));

        // while the call is on, the chat's bar leads back to its screen
        View bar = header.findViewById(R.id.rl_call_status);
        LoginScopeTest.waitFor(() -> bar.getVisibility() == View.VISIBLE);
        // Tapping the bar starts the audio screen again; the next line only waits for that intent.
        bar.performClick();
        audioScreen();
        // answered, then hung up here: the ended call goes to the log, and to the chat as its record
        CallInfo info = callInfo(screen);
        // Answered as the callee, as in the audio test.
        new QBRTCSession(peer, info.getSessionId(), Integer.valueOf(signals.get(0).get("callerID")),
                List.of(info.getOpponents().get(0).getQbId())).acceptCall(new HashMap<>());
        // The wait for the accept to reach the app, so the hang-up below ends an answered call.
        LoginScopeTest.waitFor(() -> !callInfo(screen).getAwaitingRemoteResponse());
        hangUpWithALateStart(screen, active);
        // The bar hides once the call is over.
        LoginScopeTest.waitFor(() -> bar.getVisibility() == View.GONE);
        assertEquals(8, ConversationTest.receivedPacket(1, 8).getTypeMessage());
        // Called for its wait: it returns only once the call's row has been saved.
        keptStatus(info.getSessionId());
        UserDatabase db = new DatabaseHelper(app(), new PreferencesRepositoryImpl(app())).getDatabase(null);
        // The chat's own stored messages must include the call's record as well.
        assertTrue(ChatTest.bg(() -> db.messageDao2().getMessagesList(dialog).blockingGet().stream().anyMatch(m -> m.getMessage().getMessageType() == 8)));
    }

    @Test
    public void theTimerShowsMinutesAndSecondsWithTheHoursWhenAsked() {
        // 65 000 ms is 1 min 5 s; with hours asked it reads 00:01:05.
        assertEquals("00:01:05", DateUtil.Companion.getTimerString(65_000L, true));
        // 65 999 ms still gives 5 s, the extra milliseconds being dropped, and no hours are shown.
        assertEquals("01:05", DateUtil.Companion.getTimerString(65_999L, false));
        // 3 725 000 ms is 1 h 2 min 5 s; hours are shown once there are any, even when not asked.
        assertEquals("01:02:05", DateUtil.Companion.getTimerString(3_725_000L, false));
    }

    @Test
    public void aCallsStateIsFinishedWhenTheCallStoppedOrHasNoSession() {
        CallInfo info = new CallInfo();
        // The same session-less CallInfo is finished only when the stopped flag passed in is true.
        assertFalse(new CallInfoState(info, false, "p").isFinished());
        assertTrue(new CallInfoState(info, true, "p").isFinished());
        // the default of a stopped call, as Kotlin's default arguments leave it: not stopped
        assertFalse(new CallInfoState(info, true, "p", 2, null).isFinished());
        // QbCallInfo carries the QuickBlox id it is given.
        assertEquals(7, new QbCallInfo(info, false, "p", 7).getQbId());

        // the profile "p" with QuickBlox id 7; nothing else of it is asked
        AudioCallViewModel viewModel = new AudioCallViewModel((ProfileUseCase) Proxy.newProxyInstance(
                ProfileUseCase.class.getClassLoader(), new Class<?>[]{ProfileUseCase.class},
                (proxy, method, args) -> method.getName().equals("getQbId") ? (Object) 7 : "p"));
        // The proxy makes getQbId return 7 and every other method "p"; updating with a CallInfo
        // that has no session sets a finished state.
        viewModel.onCallInfoUpdated(info);
        assertTrue(viewModel.getStateLiveData().getValue().isFinished()); // a call without a session has ended
        assertEquals("p", viewModel.getStateLiveData().getValue().getProfileId());
    }
}
