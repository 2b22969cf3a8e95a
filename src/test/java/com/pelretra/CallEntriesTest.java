/*
 * Checks how a call's record shows in a chat, at two levels. Two tests run the app against a local
 * back end. In the first, the second user sends an encrypted call message, which is followed to
 * its row, the members dialog and the call-back navigation. In the second, HistoryService sends a
 * call nobody answered, and both the packet that went out and its row are checked. The remaining
 * tests skip the back end and bind CallViewHolder directly to records built in memory, checking
 * the title, the duration clock and which of the answered, missed or declined groups shows.
 */
package com.pelretra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.ChatCallBinding;
import app.ui.navigation.base.router.NavigationEvents;

import backend.BackendServer;

import com.pelretra.application.services.HistoryService;
import com.pelretra.data.model.ComposedChatMessage;
import com.pelretra.data.model.User;
import com.pelretra.data.model.call.Call;
import com.pelretra.data.model.call.ComposedCall;
import com.pelretra.data.model.chat.Attach;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.chat.Type;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.application.utils.AesHelper;
import com.pelretra.data.model.packet.attach.CallAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.chat.call_members.CallMembersDialogFragment;
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.CallViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

/** A call's record in its chat: its row, its members with their answers and the call back, and the rules the row rests on. */
@RunWith(RobolectricTestRunner.class)
public class CallEntriesTest {
    private BackendServer server;

    @After
    public void stop() {
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        // Only the tests that start the back end set server; the binding tests leave it null.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * A call message from [sender] in the dialog [chatId], as CallsInteractor.sendComposedCall builds it
     * (MessageSender.sendCall): no text, and the call's attachment with its session, type (1 audio, 2 video),
     * duration and who answered, missed or declined it.
     */
    static Packet callMessage(String sender, String chatId, String sessionId, int type, long duration,
                              String[] success, String[] missed, String[] rejected) {
        Packet packet = new Packet();
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(8);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID(sender);
        // CallAttach takes the answers as success, rejected, missed, so the last two parameters go
        // in swapped relative to this method's order; the empty string is the message's text.
        packet.setData(new ChatMessageData(chatId, sender, "", new CallAttach(sessionId, type, duration, success, rejected, missed), null, null));
        return packet;
    }

    /** The newest row of the open chat, once it is a call's record. */
    private static View callRow() {
        RecyclerView.ViewHolder holder = ConversationTest.messages().findViewHolderForAdapterPosition(0);
        // Returns a row only when it has a call-duration view, so any other newest row reads as
        // null while waitFor polls.
        return holder != null && holder.itemView.findViewById(R.id.tv_call_duration) != null ? holder.itemView : null;
    }

    /** The members of a call's record, once shown. */
    private static CallMembersDialogFragment members() {
        // Null before the tap shows the dialog and again after it is dismissed.
        for (Fragment fragment : StartTest.activity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CallMembersDialogFragment) {
                return (CallMembersDialogFragment) fragment;
            }
        }
        return null;
    }

    private static RecyclerView memberRows() {
        // Valid only while members() is non-null and has a view.
        return members().requireView().findViewById(R.id.rv_users);
    }

    private static String string(int id) {
        return ApplicationProvider.getApplicationContext().getString(id);
    }

    @Test
    public void aCallFromThePeerShowsAsItsRecordWhoseMembersCallHimBack() throws Exception {
        server = LoginScopeTest.startBackend();
        String chatId = ConversationTest.openDialog("8401", "8402", "Call me back");
        // An audio record of 65000 ms, answered by the user receiving it, with no one missed or
        // declined.
        Packet record = callMessage("8402", chatId, "s-8401", 1, 65000L, new String[]{"8401"}, new String[0], new String[0]);
        record.encrypt(ChatTest.secret("8402", ConversationTest.token, "8401"), new AesHelper()); // as the dialog's messages are
        ChatTest.send(HomeTest.other, "8401", record);
        // Two items: the dialog's opening message and this record.
        LoginScopeTest.waitFor(() -> ConversationTest.messages().getAdapter().getItemCount() == 2 && callRow() != null);
        View row = callRow();
        assertEquals("Incoming audio call from 8402", HomeTest.text(row, R.id.tv_contact_name));
        // 65000 ms is 65 s, shown as minutes and seconds: 01:05.
        assertEquals("01:05", HomeTest.text(row, R.id.tv_call_duration));
        assertEquals("Answered", HomeTest.text(row, R.id.tv_success));

        // a tap shows the call's members: the caller, then the user, who answered
        row.performClick();
        // Waits until the dialog's list has laid out both members, the caller first.
        LoginScopeTest.waitFor(() -> members() != null && members().getView() != null && memberRows().getChildCount() == 2);
        View dialog = members().requireView();
        assertEquals("Audio call", HomeTest.text(dialog, R.id.tv_call_title));
        assertEquals("01:05", HomeTest.text(dialog, R.id.tv_call_duration));
        View caller = memberRows().getChildAt(0);
        View own = memberRows().getChildAt(1);
        assertEquals("8402 Outgoing call", HomeTest.text(caller, R.id.tv_name) + " " + HomeTest.text(caller, R.id.tv_call_status));
        assertEquals("8401 Answered", HomeTest.text(own, R.id.tv_name) + " " + HomeTest.text(own, R.id.tv_call_status));
        // The user's own row has no call button; only the others can be called back.
        assertEquals(View.GONE, own.findViewById(R.id.iv_call_icon).getVisibility());

        // the caller's call button calls him back in the dialog, with the call's type
        List<Command> commands = new CopyOnWriteArrayList<>();
        // A navigator that only records commands replaces the real one, so the Forward can be read
        // instead of carried out.
        members().getNavigator().getNavigation().getNavigatorHolder().setNavigator(c -> commands.addAll(Arrays.asList(c)));
        caller.findViewById(R.id.iv_call_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first command is a Forward to a StartCallEvent for this dialog, with the caller as
        // the only user and audio because the record's type was 1.
        NavigationEvents.StartCallEvent call = (NavigationEvents.StartCallEvent) ((Forward) commands.get(0)).getScreen();
        assertEquals(chatId, call.chatId);
        assertEquals(List.of("8402"), call.usersId);
        assertFalse(call.isVideoCall);
        // Starting the call dismissed the members dialog.
        assertNull(members());
    }

    @Test
    public void aCallThatThePeerDidNotAnswerGoesOutNamingHimAsMissedAndReadsAsNotAnswered() throws Exception {
        server = LoginScopeTest.startBackend();
        String chatId = ConversationTest.openDialog("8403", "8404", "Ring me");
        Call call = new Call("s-8403", "8404", "8404", null, chatId, List.of(), 1000L, 0L, 3, false, true, null, null);
        // The service is created only to reach its callsUseCase, and blockingAwait returns once
        // the send completes.
        Robolectric.buildService(HistoryService.class).create().get().callsUseCase
                .sendComposedCall(new ComposedCall(call, null, null)).blockingAwait();
        CallAttach attach = (CallAttach) ((ChatMessageData) ConversationTest.receivedPacket(1, 8).getData()).getAttach();
        assertArrayEquals(new String[]{"8404"}, attach.getMissed());
        // The peer is the only name, and it is listed in missed.
        assertEquals(0, attach.getSuccess().length + attach.getRejected().length);

        LoginScopeTest.waitFor(() -> callRow() != null);
        // For the caller an unanswered call shows only the missed group; with no answer there is
        // neither a success group nor a duration.
        assertEquals("Not answered", HomeTest.text(callRow(), R.id.tv_missed));
        assertEquals(View.VISIBLE, callRow().findViewById(R.id.group_call_missed).getVisibility());
        assertEquals(View.GONE, callRow().findViewById(R.id.group_call_success).getVisibility());
        assertEquals(View.GONE, callRow().findViewById(R.id.group_call_duration).getVisibility());
    }

    /** A call's record in a dialog between 8401 and 8402, sent by the user (8401) or by the peer, as the chat's list shows it. */
    private static ComposedChatMessage record(boolean isSender, int type, long duration, List<String> success,
                                              List<String> missed, List<String> rejected) {
        // A dialog message of type 8, as in callMessage; the sender id follows isSender, and
        // setSender marks which side reads the record.
        Message message = new Message("m-1", "c-1", Type.Dialog, isSender ? "8401" : "8402", 1, 8, 0, 3, "", false, false,
                1000L, 1000L, null, null, null, null, null, null);
        message.setSender(isSender);
        // Only the duration, the session, the call type and the three answer lists are filled in;
        // the rest is null.
        Attach attach = new Attach("m-1", 1, 8, null, null, null, null, null, null, null, null, duration, null, "s-1", type,
                null, success, missed, rejected, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, "c-1", null);
        User sender = new User(isSender ? "8401" : "8402", 0, isSender ? "8401" : "8402", null, null, false, false, false, false,
                "Bob", false, 0L, null, null, null, null, null, "", List.of(), List.of());
        return new ComposedChatMessage(message, attach, null, null, null, sender);
    }

    /** The row of [model], as the chat's list binds it. */
    private static ChatCallBinding row(ComposedChatMessage model) {
        // The theme wrapper lets the layout's theme attributes resolve when it is inflated from
        // the application context.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        ChatCallBinding binding = ChatCallBinding.inflate(LayoutInflater.from(context));
        // The click handlers do nothing, and bind fills the binding's views directly, with no
        // RecyclerView involved.
        new CallViewHolder(binding, p -> Unit.INSTANCE, p -> Unit.INSTANCE, p -> Unit.INSTANCE).bind(model);
        return binding;
    }

    @Test
    public void theRowNamesTheCallsTypeAndWhetherItCameIn() {
        // A record the user sent puts the type before the sender's name; one received reads
        // "Incoming ... from" that name.
        assertEquals("Audio call Bob", row(record(true, 1, 0L, List.of(), List.of(), List.of())).tvContactName.getText().toString());
        assertEquals("Video call Bob", row(record(true, 2, 0L, List.of(), List.of(), List.of())).tvContactName.getText().toString());
        assertEquals("Incoming audio call from Bob", row(record(false, 1, 0L, List.of(), List.of(), List.of())).tvContactName.getText().toString());
        assertEquals("Incoming video call from Bob", row(record(false, 2, 0L, List.of(), List.of(), List.of())).tvContactName.getText().toString());
    }

    @Test
    public void theDurationShowsAsAClockOnlyForACallThatLasted() {
        ChatCallBinding minute = row(record(true, 1, 65000L, List.of("8402"), List.of(), List.of()));
        assertEquals("01:05", minute.tvCallDuration.getText().toString());
        assertEquals(View.VISIBLE, minute.groupCallDuration.getVisibility());
        // 3723000 ms is 1 h 2 min 3 s; past an hour the clock adds hours and the minutes keep two
        // digits: 1:02:03.
        assertEquals("1:02:03", row(record(true, 1, 3723000L, List.of("8402"), List.of(), List.of())).tvCallDuration.getText().toString());
        // A zero duration hides the duration group.
        assertEquals(View.GONE, row(record(true, 1, 0L, List.of(), List.of("8402"), List.of())).groupCallDuration.getVisibility());
    }

    @Test
    public void anAnsweredCallReadsAsAnsweredByItsReceiverAndAsOutgoingByItsCaller() {
        // The receiver is in success, so the record reads as answered; the same list seen by the
        // caller reads as an outgoing call.
        ChatCallBinding received = row(record(false, 1, 65000L, List.of("8401"), List.of(), List.of()));
        assertEquals(View.VISIBLE, received.groupCallSuccess.getVisibility());
        assertEquals(string(R.string.call_event_success), received.tvSuccess.getText().toString());
        assertEquals(View.GONE, received.groupCallMissed.getVisibility());
        assertEquals(View.GONE, received.groupCallRejected.getVisibility());
        assertEquals(string(R.string.call_event_outgoing_call),
                row(record(true, 1, 65000L, List.of("8402"), List.of(), List.of())).tvSuccess.getText().toString());
    }

    @Test
    public void aMissedOrDeclinedCallReadsSoByItsReceiverAndAsNotAnsweredByItsCaller() {
        // Missed and declined each show their own group and text to the receiver, while the caller
        // reads both as unanswered.
        ChatCallBinding missed = row(record(false, 1, 0L, List.of(), List.of("8401"), List.of()));
        assertEquals(View.VISIBLE, missed.groupCallMissed.getVisibility());
        assertEquals(string(R.string.call_event_missed), missed.tvMissed.getText().toString());
        assertEquals(View.GONE, missed.groupCallSuccess.getVisibility());
        assertEquals(string(R.string.call_event_unanswered),
                row(record(true, 1, 0L, List.of(), List.of("8402"), List.of())).tvMissed.getText().toString());

        ChatCallBinding declined = row(record(false, 2, 0L, List.of(), List.of(), List.of("8401")));
        assertEquals(View.VISIBLE, declined.groupCallRejected.getVisibility());
        assertEquals(string(R.string.call_event_rejected), declined.tvRejected.getText().toString());
        assertEquals(string(R.string.call_event_unanswered),
                row(record(true, 2, 0L, List.of(), List.of(), List.of("8402"))).tvRejected.getText().toString());

        // With all three lists empty, none of the three groups shows.
        ChatCallBinding unnamed = row(record(true, 1, 0L, List.of(), List.of(), List.of()));
        assertEquals(View.GONE, unnamed.groupCallSuccess.getVisibility());
        assertEquals(View.GONE, unnamed.groupCallMissed.getVisibility());
        assertEquals(View.GONE, unnamed.groupCallRejected.getVisibility());
    }
}
