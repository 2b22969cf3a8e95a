/*
 * Drives the open chat screen under Robolectric against a local chat server, with a second user
 * played over his own Smack connection. Each test calls openDialog first. It registers both users,
 * has the second one send the dialog's messages, opens the chat from the chats list and attaches
 * the listener that fills received. It also sets the shared token that send, receivedPacket and
 * the secret lookups rely on. The tests then act on the screen and check both the views and the
 * packets the second user gets. received is a copy-on-write list because the stanza listener adds
 * to it on Smack's thread while the test thread streams it.
 */
package com.pelretra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.DateUtil;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.Source;
import com.pelretra.data.model.packet.attach.ImageAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.chat.ChatAdapter;
import com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;

/** An open chat between the signed-in user and a second user played over the chat server. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /**
     * A new server is started before each test and stopped after it.
     */
    private BackendServer server;

    /** The second user's sign-in. */
    static String token;

    /** The packets that the second user receives. */
    static final List<Packet> received = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        // The second user's connection is closed and cleared before the server goes down, so the
        // next test cannot pick it up; it stays null when a test never got as far as signing him
        // in.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    /**
     * The list is looked up again on every call, from whatever fragment the chat scope shows in
     * its container. Holding a list from an earlier call would go stale if that fragment is
     * replaced.
     */
    static RecyclerView messages() {
        return StartTest.shownIn(chatScope(), R.id.chatScopeContainer).requireView().findViewById(R.id.rv_messages);
    }

    /** The message row at [position], 0 being the newest, once it is laid out; null before. */
    static View row(int position) {
        // findViewHolderForAdapterPosition gives null while the row is not laid out or is out of
        // view, which is why callers poll this inside waitFor.
        RecyclerView.ViewHolder holder = messages().findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The text of the message row at [position], 0 being the newest. */
    static String messageText(int position) {
        // Unlike row, this expects the row to be laid out already.
        return HomeTest.text(messages().findViewHolderForAdapterPosition(position).itemView, R.id.tv_text_msg);
    }

    /** The first packet of [type] (and [messageType], unless 0) that the second user has received. */
    static Packet receivedPacket(int type, int messageType) throws Exception {
        // A messageType of 0 matches any message type. The wait ends on the first matching packet,
        // in arrival order, so a caller that wants a fresh packet clears received beforehand.
        LoginScopeTest.waitFor(() -> received.stream().anyMatch(p -> p.getTypePacket() == type && (messageType == 0 || p.getTypeMessage() == messageType)));
        // The same predicate is applied again to pick the match the wait saw; the list only grows
        // between the two unless a caller clears it.
        return received.stream().filter(p -> p.getTypePacket() == type && (messageType == 0 || p.getTypeMessage() == messageType)).findFirst().get();
    }

    static ChatFragment chat() {
        // The cast fails if the chat scope shows any other fragment in its container.
        return (ChatFragment) StartTest.shownIn(chatScope(), R.id.chatScopeContainer);
    }

    /** Long-presses the message at [position] and picks [action] of the selection's menu. */
    static void act(int position, int action) throws InterruptedException {
        // once the list is laid out again after its last change
        LoginScopeTest.waitFor(() -> messages().findViewHolderForAdapterPosition(position) != null);
        // The long press starts the selection whose action mode the next line reads from the chat
        // fragment.
        messages().findViewHolderForAdapterPosition(position).itemView.performLongClick();
        chat().getActionMode().getMenu().performIdentifierAction(action, 0);
        // Running the main looper's pending work lets the action finish, for example showing the
        // delete dialog, so callers can read ShadowDialog.getLatestDialog right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types [text] and sends it; returns the packet of [type] that the second user receives, decrypted. */
    static Packet send(String text, int type, String user, String name) throws Exception {
        // Clearing first keeps an older packet of the same type from answering. When a message is
        // edited, for example, its first type-1 packet would otherwise still be in the list.
        received.clear();
        ((EditText) chatScope().requireView().findViewById(R.id.et_send_message)).setText(text);
        chatScope().requireView().findViewById(R.id.btn_send_message).performClick();
        // Any message type is accepted here; the packet type alone picks it.
        Packet packet = receivedPacket(type, 0);
        // The key comes from the second user's name, his token and the signed-in user. decrypt is
        // called for its effect on the packet, whose data callers read afterwards.
        packet.decrypt(ChatTest.secret(name, token, user), new AesHelper());
        return packet;
    }

    static ChatScopeFragment chatScope() {
        // The chat scope is whatever fragment fills the main container; the cast fails while the
        // chats list or another screen is shown.
        return (ChatScopeFragment) StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Opens from the chats list the dialog that [name] starts with [user] with [texts]; returns its id. */
    static String openDialog(String user, String name, String... texts) throws Exception {
        // The second user registers, calls POST /key under his token, and only then is the
        // signed-in user registered. texts must hold at least one entry, since texts[0] opens the
        // dialog.
        token = LoginScopeTest.register(name, "Secret123!");
        LoginScopeTest.call("POST", "/key", null, token);
        LoginScopeTest.register(user, "Secret123!");
        // The first text goes out while the signed-in user signs in, and the chat's id comes back
        // for building the later packets.
        String chatId = HomeTest.signInAndReceiveDialog(user, name, token, texts[0]);
        for (int i = 1; i < texts.length; i++) {
            // The remaining texts are sent in order over the second user's connection, each built
            // for this chat.
            ChatTest.send(HomeTest.other, user, ChatTest.dialogMessage(name, token, user, chatId, texts[i]));
        }
        String last = texts[texts.length - 1];
        // Waiting until the chats row shows the last text means every message has arrived before
        // the chat opens. With 35 texts, it waits for the thirty-fifth.
        LoginScopeTest.waitFor(() -> HomeTest.text(HomeTest.row(R.id.rv_chats, name), R.id.tv_last_msg_text).equals(last));
        // received is static, so packets left over from an earlier test are dropped before the
        // listener starts adding.
        received.clear();
        // Each incoming message body is parsed into a Packet. The listener is attached before the
        // chat opens so that the read receipts the open chat sends are caught.
        HomeTest.other.addAsyncStanzaListener(s -> received.add(Packet.Companion.from(((Message) s).getBody(), ChatTest.GSON)),
                new StanzaTypeFilter(Message.class));
        HomeTest.row(R.id.rv_chats, name).performClick();
        // The fragment can be in place before its view exists, so both are waited for.
        LoginScopeTest.waitFor(() -> StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ChatScopeFragment
                && chatScope().getView() != null);
        return chatId;
    }

    @Test
    public void theHeaderShowsThePeerAndWhileHeTypes() throws Exception {
        String chatId = openDialog("kate", "leo", "Hi Kate");
        View header = chatScope().requireView();
        LoginScopeTest.waitFor(() -> HomeTest.text(header, R.id.tv_title).equals("leo")
                && header.findViewById(R.id.tv_subtitle).getVisibility() == View.VISIBLE);
        assertEquals("last seen recently", HomeTest.text(header, R.id.tv_subtitle)); // leo is no friend of hers: no presence

        // A typing packet with state 1 shows the typing line in place of the subtitle; the one
        // with state 2 below hides it and brings the subtitle back.
        ChatTest.send(HomeTest.other, "kate", Packet.Companion.createTypingPacket(chatId, 1));
        LoginScopeTest.waitFor(() -> HomeTest.text(header, R.id.tv_typing_status).equals("typing…")
                && header.findViewById(R.id.tv_subtitle).getVisibility() == View.GONE);
        ChatTest.send(HomeTest.other, "kate", Packet.Companion.createTypingPacket(chatId, 2));
        LoginScopeTest.waitFor(() -> header.findViewById(R.id.tv_typing_status).getVisibility() == View.GONE);
        assertEquals("last seen recently", HomeTest.text(header, R.id.tv_subtitle));
    }

    @Test
    public void theHistoryShowsAPageAtATimeUnderItsDateAndNewMessagesLive() throws Exception {
        // Thirty-five messages m0 to m34 are sent, oldest first.
        String chatId = openDialog("nina", "omar", java.util.stream.IntStream.range(0, 35).mapToObj(i -> "m" + i).toArray(String[]::new));
        // Only a page of 30 shows at first, newest at position 0: m34 down to m5 at position 29.
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == 30 && messageText(0).equals("m34"));
        ChatAdapter adapter = (ChatAdapter) messages().getAdapter();
        assertTrue(adapter.isHeader(29)); // the oldest message shown starts its day
        // The sticky header of the oldest row shows its timestamp formatted by DateUtil.
        assertEquals(DateUtil.Companion.getChatDateStickyHeader(messages().getContext(), adapter.getItem(29).getTimestamp()),
                HomeTest.text(adapter.onCreateHeaderViewHolder(messages(), 29).itemView, R.id.tv_date));

        // the top: the page before it comes (scrolled again while a state that came at the newest took the list back down)
        LoginScopeTest.waitFor(() -> {
            // Scrolling to the oldest row asks for the page before it, which adds m4 to m0 for 35
            // rows.
            if (adapter.getItemCount() < 35) messages().scrollToPosition(29);
            return adapter.getItemCount() == 35;
        });
        // m0 is now the last of the 35 rows.
        assertEquals("m0", adapter.getItem(34).getText());
        shadowOf(Looper.getMainLooper()).idle();
        // The scroll-down button shows while the list is away from its newest row; clicking it
        // brings the list back there before the live message comes.
        assertEquals(View.VISIBLE, chatScope().requireView().findViewById(R.id.iv_scroll_down).getVisibility());
        chatScope().requireView().findViewById(R.id.iv_scroll_down).performClick();

        ChatTest.send(HomeTest.other, "nina", ChatTest.dialogMessage("omar", token, "nina", chatId, "live"));
        // The live message lands at position 0 as the thirty-sixth row.
        LoginScopeTest.waitFor(() -> adapter.getItemCount() == 36 && "live".equals(adapter.getItem(0).getText()));

        // each is marked read once, however often the list is drawn again
        LoginScopeTest.waitFor(() -> received.stream().filter(p -> p.getTypePacket() == 3 && p.getTypeMessage() == 2).map(Packet::getId).distinct().count() == 36);
        // The total count equals the distinct count of 36, so no message got a second read
        // receipt.
        assertEquals(36, received.stream().filter(p -> p.getTypePacket() == 3 && p.getTypeMessage() == 2).count());
    }

    @Test
    public void aSentMessageReachesThePeerWithTypingAndShowsItsTicks() throws Exception {
        String chatId = openDialog("pia", "quinn", "Hi Pia");
        Packet read = receivedPacket(3, 2); // the read receipt of his message, once it shows
        // The receipt carries the id of the row at position 0, the second user's message.
        assertEquals(((ChatAdapter) messages().getAdapter()).getItem(0).getId(), read.getId());

        EditText input = chatScope().requireView().findViewById(R.id.et_send_message);
        // Setting the text alone, with no send, is what makes the typing packet checked on the
        // next line go out.
        input.setText("Hello Quinn");
        assertEquals(1, receivedPacket(4, 0).getTypeMessage()); // typing
        chatScope().requireView().findViewById(R.id.btn_send_message).performClick();
        // Type 1 is the message itself, checked after decryption against the typed text.
        Packet sent = receivedPacket(1, 0);
        sent.decrypt(ChatTest.secret("quinn", token, "pia"), new AesHelper());
        assertEquals("Hello Quinn", ((ChatMessageData) sent.getData()).getText());
        receivedPacket(4, 2); // stopped typing
        // The input is emptied once the message is sent.
        assertEquals("", input.getText().toString());

        // A sent message first shows the sent tick. Status updates 1 and 2 from the peer then turn
        // it into the delivered and read ticks.
        LoginScopeTest.waitFor(() -> messageText(0).equals("Hello Quinn") && statusIcon(0) == R.drawable.ic_msg_sent);
        ChatTest.send(HomeTest.other, "pia", Packet.Companion.createStatusUpdatePacket(sent.getId(), chatId, 1, System.currentTimeMillis()));
        LoginScopeTest.waitFor(() -> statusIcon(0) == R.drawable.ic_msg_delivered);
        ChatTest.send(HomeTest.other, "pia", Packet.Companion.createStatusUpdatePacket(sent.getId(), chatId, 2, System.currentTimeMillis()));
        LoginScopeTest.waitFor(() -> statusIcon(0) == R.drawable.ic_msg_read);
    }

    private static int statusIcon(int position) {
        ImageView icon = messages().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_msg_status);
        // getCreatedFromResId names the drawable resource the icon was inflated from, so the test
        // can compare it with R.drawable ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aReplyCarriesTheMessageItAnswers() throws Exception {
        String chatId = openDialog("rosa", "sven", "Question?");
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == 1); // the chat screen has its message
        // The question's id is kept to compare with the source the reply carries.
        String question = ((ChatAdapter) messages().getAdapter()).getItem(0).getId();
        // Choosing reply shows the quoted text in the bar above the input.
        act(0, R.id.action_reply);
        assertEquals("Question?", HomeTest.text(chatScope().requireView(), R.id.tv_reply_msg_text));

        Packet answer = send("Answer", 1, "rosa", "sven");
        ChatMessageData reply = (ChatMessageData) answer.getData();
        assertEquals("Answer", reply.getText());
        // Source type 1 marks a reply, and its message id is the question's.
        assertEquals(1, reply.getSource().getType().intValue());
        assertEquals(question, reply.getSource().getMessageID());
        // The reply bar goes away once the answer is sent.
        LoginScopeTest.waitFor(() -> !chatScope().requireView().findViewById(R.id.tv_reply_msg_text).isShown());

        // each row of a reply shows the message it answers, and a forwarded message its mark
        LoginScopeTest.waitFor(() -> row(0) != null && row(0).findViewById(R.id.tv_msg_text) != null
                && HomeTest.text(row(0), R.id.tv_msg_text).equals("Question?"));
        // The second user's reply quotes her answer through a Source of type 1 holding the
        // answer's id.
        Packet his = ChatTest.dialogMessage("sven", token, "rosa", chatId, "Good answer");
        ((ChatMessageData) his.getData()).setSource(new Source(1, answer.getId(), "rosa", 1, chatId));
        ChatTest.send(HomeTest.other, "rosa", his);
        LoginScopeTest.waitFor(() -> messageText(0).equals("Good answer") && row(0).findViewById(R.id.tv_msg_text) != null
                && HomeTest.text(row(0), R.id.tv_msg_text).equals("Answer"));
        Packet forwarded = ChatTest.dialogMessage("sven", token, "rosa", chatId, "Passed on");
        ((ChatMessageData) forwarded.getData()).setSource(new Source(2, "m-1", "someone", 1, "c-1"));
        ChatTest.send(HomeTest.other, "rosa", forwarded);
        LoginScopeTest.waitFor(() -> messageText(0).equals("Passed on") && row(0).findViewById(R.id.iv_forward_icon) != null
                && row(0).findViewById(R.id.iv_forward_icon).isShown());
        assertNull(row(0).findViewById(R.id.tv_msg_text));
    }

    @Test
    public void anEditedMessageChangesHereAndForThePeer() throws Exception {
        openDialog("tara", "ugo", "Hi");
        // The id of the first version is kept, since the edit must carry the same id.
        String id = send("Helo", 1, "tara", "ugo").getId();
        LoginScopeTest.waitFor(() -> messageText(0).equals("Helo"));
        // Choosing edit puts the message's text back into the input.
        act(0, R.id.action_edit);
        assertEquals("Helo", ((EditText) chatScope().requireView().findViewById(R.id.et_send_message)).getText().toString());

        // An edit goes out as a type 2 packet; decrypted, it holds the new text under the old id.
        Packet edited = send("Hello", 2, "tara", "ugo");
        assertEquals(id, edited.getId());
        assertEquals("Hello", ((ChatMessageData) edited.getData()).getText());
        // Two rows remain, the greeting and the edited message, so the edit did not add a row.
        LoginScopeTest.waitFor(() -> messageText(0).equals("Hello") && messages().getAdapter().getItemCount() == 2);
    }

    @Test
    public void messagesAreDeletedHereOrTakenBackFromEveryone() throws Exception {
        openDialog("vera", "walt", "one", "two");
        // Position 0 is the newest, the second user's message two.
        act(0, R.id.action_delete); // his: only for her
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button, deleting for everyone, is hidden for his message; the positive
        // button removes it only here.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == 1 && messageText(0).equals("one"));

        String id = send("mine", 1, "vera", "walt").getId();
        LoginScopeTest.waitFor(() -> messageText(0).equals("mine"));
        received.clear();
        act(0, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals(id, receivedPacket(7, 0).getId());
        LoginScopeTest.waitFor(() -> messageText(0).equals("Message deleted"));
    }

    @Test
    public void anUnsentTextStaysAsTheChatsDraft() throws Exception {
        openDialog("xena", "yuri", "Hi");
        ((EditText) chatScope().requireView().findViewById(R.id.et_send_message)).setText("unsent");
        // Going back leaves the typed text unsent; running the looper completes the move back to
        // the chats list.
        StartTest.activity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTest.row(R.id.rv_chats, "yuri").performClick();
        LoginScopeTest.waitFor(() -> StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ChatScopeFragment
                && chatScope().getView() != null
                && ((EditText) chatScope().requireView().findViewById(R.id.et_send_message)).getText().toString().equals("unsent"));
    }

    @Test
    public void aSearchInTheChatJumpsBetweenItsHitsLoadingOlderPages() throws Exception {
        // The hits are at positions 0, 20 and 34 of the 35 texts, and the first page of 30 holds
        // only the texts from index 5 on. The oldest hit is therefore not loaded yet.
        String[] texts = java.util.stream.IntStream.range(0, 35)
                .mapToObj(i -> i == 0 ? "apple old" : i == 20 ? "apple mid" : i == 34 ? "apple new" : "x" + i).toArray(String[]::new);
        openDialog("zoe", "abel", texts);
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == 30);
        android.view.MenuItem search = chatScope().getToolbar().getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((androidx.appcompat.widget.SearchView) search.getActionView()).setQuery("APPLE", false);
        View screen = chatScope().requireView();
        LoginScopeTest.waitFor(() -> HomeTest.text(screen, R.id.tv_search).equals("1/3"));
        // Having three hits means the older page holding the oldest one was loaded, which brings
        // the list to 35 rows.
        assertEquals(35, messages().getAdapter().getItemCount()); // the oldest hit's page came
        // The newest row has exactly one background span over its first five characters, the
        // matched word.
        assertTrue(((android.text.Spanned) ((android.widget.TextView) messages().findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_text_msg)).getText()).getSpans(0, 5, android.text.style.BackgroundColorSpan.class).length == 1);

        // Each press of up moves the counter from 2/3 to 3/3; down steps back to 2/3.
        screen.findViewById(R.id.btn_search_up).performClick();
        LoginScopeTest.waitFor(() -> HomeTest.text(screen, R.id.tv_search).equals("2/3"));
        screen.findViewById(R.id.btn_search_up).performClick();
        LoginScopeTest.waitFor(() -> HomeTest.text(screen, R.id.tv_search).equals("3/3"));
        screen.findViewById(R.id.btn_search_down).performClick();
        LoginScopeTest.waitFor(() -> HomeTest.text(screen, R.id.tv_search).equals("2/3"));
    }

    @Test
    public void aStrangersChatOffersToAddHimAndWhenEmptyToSayHi() throws Exception {
        openDialog("bea", "carl", "Hello stranger");
        View screen = chatScope().requireView();
        // A chat with a stranger shows the bar offering to add him.
        LoginScopeTest.waitFor(() -> screen.findViewById(R.id.tv_add_to_snatch) != null && screen.findViewById(R.id.tv_add_to_snatch).isShown());
        // Deleting his only message empties the chat, which brings up the button for saying hi.
        act(0, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginScopeTest.waitFor(() -> screen.findViewById(R.id.btn_say_hi) != null && screen.findViewById(R.id.btn_say_hi).isShown());
        received.clear();
        screen.findViewById(R.id.btn_say_hi).performClick();
        // The button sends a type 1 message whose decrypted text is Hi!, then the button hides.
        Packet hi = receivedPacket(1, 0);
        hi.decrypt(ChatTest.secret("carl", token, "bea"), new AesHelper());
        assertEquals("Hi!", ((ChatMessageData) hi.getData()).getText());
        LoginScopeTest.waitFor(() -> !screen.findViewById(R.id.btn_say_hi).isShown());

        // Clicking the offer hides the bar.
        screen.findViewById(R.id.tv_add_to_snatch).performClick();
        LoginScopeTest.waitFor(() -> !screen.findViewById(R.id.tv_add_to_snatch).isShown());
    }

    @Test
    public void aStrangerIsBlockedFromHisChat() throws Exception {
        openDialog("dina", "emil", "Buy now");
        View screen = chatScope().requireView();
        // Blocking is offered from a bar shown in a stranger's chat, and the bar hides once it is
        // clicked.
        LoginScopeTest.waitFor(() -> screen.findViewById(R.id.tv_block_no_snatch) != null && screen.findViewById(R.id.tv_block_no_snatch).isShown());
        screen.findViewById(R.id.tv_block_no_snatch).performClick();
        LoginScopeTest.waitFor(() -> !screen.findViewById(R.id.tv_block_no_snatch).isShown());
    }

    @Test
    public void anEnvelopeHidesItsMessageUntilItIsOpened() throws Exception {
        String chatId = openDialog("fay", "gus", "Hi");
        com.pelretra.data.model.packet.Options envelope = new com.pelretra.data.model.packet.Options();
        // A hiding value of 1 in the options is what makes the row show a lock in place of its
        // text.
        envelope.setHiding(1);
        ChatTest.send(HomeTest.other, "fay", ChatTest.dialogMessage("gus", token, "fay", chatId, "secret", envelope));
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == 2 && messages().findViewHolderForAdapterPosition(0) != null
                && messages().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_lock) != null);
        assertTrue(messages().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text_msg) == null);

        // Clicking the lock opens the envelope and the row shows its text.
        messages().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_lock).performClick();
        LoginScopeTest.waitFor(() -> messages().findViewHolderForAdapterPosition(0) != null
                && messages().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text_msg) != null
                && messageText(0).equals("secret"));

        // her chat's envelopes turned on: its notice tells so, in no envelope of its own
        chatScope().requireView().findViewById(R.id.iv_destroy_clock).performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((androidx.appcompat.widget.SwitchCompat) popup.findViewById(R.id.switch_hiding_messaging)).setChecked(true);
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == 3 && row(0) != null
                && row(0).findViewById(R.id.chat_setting_changed_hiding) != null);
        assertEquals("New messages come in envelopes", HomeTest.text(row(0), R.id.chat_setting_changed_hiding));
    }

    @Test
    public void anEndedCallShowsAsItsRecordInTheChat() throws Exception {
        String chatId = openDialog("hugo", "ivy", "Call me");
        com.pelretra.data.model.call.Call call = new com.pelretra.data.model.call.Call("s-9", "hugo", "hugo", null, chatId,
                List.of(), 1000L, 60000L, 6, true, true, null, null);
        // The call record is sent through the history service's calls use case, and blockingAwait
        // waits for that send to finish.
        org.robolectric.Robolectric.buildService(com.pelretra.application.services.HistoryService.class).create().get().callsUseCase.sendComposedCall(new com.pelretra.data.model.call.ComposedCall(call, null, null)).blockingAwait();
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == 2 && messages().findViewHolderForAdapterPosition(0) != null
                && messages().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_call_duration) != null);
        // The row shows the call's duration, and the second user gets a type 1 packet of message
        // type 8.
        assertEquals("01:00", HomeTest.text(messages().findViewHolderForAdapterPosition(0).itemView, R.id.tv_call_duration));
        assertEquals(8, receivedPacket(1, 8).getTypeMessage());
    }

    @Test
    public void messagesDisappearTheirTimeAfterTheyAreRead() throws Exception {
        String chatId = openDialog("jill", "kurt", "Hi");
        // his disappearing message goes two seconds after she has seen it, and he hears when its clock started
        com.pelretra.data.model.packet.Options options = new com.pelretra.data.model.packet.Options();
        // His message carries a disappearing time of 2000 with no second value.
        options.setDisappearing(new com.pelretra.data.model.packet.Disappearing(2000L, null));
        Packet gone = ChatTest.dialogMessage("kurt", token, "jill", chatId, "gone soon", options);
        ChatTest.send(HomeTest.other, "jill", gone);
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == 2 && messageText(0).equals("gone soon"));
        // The type 8 packet tells the second user which messages had their clock started; its
        // first id is his message's.
        Packet started = receivedPacket(8, 0);
        assertEquals(gone.getId(), ((com.pelretra.data.model.packet.data.DisappearingData) started.getData()).getIds()[0]);
        // Only the greeting stays once the message has disappeared.
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == 1);

        // her chat's setting: its messages disappear ten seconds after they are read, as its notice tells
        makeSecure(2);
        Packet sent = send("bye", 1, "jill", "kurt");
        // Her message carries the chat's time of 10000, which the dialog showed as 00:10.
        assertEquals(10000L, ((ChatMessageData) sent.getData()).getOptions().getDisappearing().getTtl().longValue());
        LoginScopeTest.waitFor(() -> messageText(0).equals("bye") && row(0).findViewById(R.id.tv_count_down_timer).isShown());
        assertEquals("00:10", HomeTest.text(row(0), R.id.tv_count_down_timer)); // its clock starts once he reads it
    }

    /** Turns on the open chat's disappearing messages, ten seconds after they are read, and waits for its notice as the newest of [count] rows. */
    private static void makeSecure(int count) throws InterruptedException {
        // The dialog's switch turns the setting on, and its time is checked to be 00:10 before
        // confirming.
        chatScope().requireView().findViewById(R.id.iv_destroy_clock).performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((androidx.appcompat.widget.SwitchCompat) popup.findViewById(R.id.switch_disappearing_messaging)).setChecked(true);
        assertEquals("00:10", ((android.widget.TextView) popup.findViewById(R.id.tv_msg_destroy)).getText().toString());
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The notice becomes the newest row, and count rows in all must show.
        LoginScopeTest.waitFor(() -> messages().getAdapter().getItemCount() == count && messages().findViewHolderForAdapterPosition(0) != null
                && messages().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_setting_changed_disappearing) != null);
    }

    @Test
    public void aScreenshotTakenInASecureChatGoesToThePeerAsItsNotice() throws Exception {
        openDialog("nora", "otto", "Hi");
        // Clearing the media rows first keeps rows from an earlier test out of the provider.
        PickersTest.Media.rows.clear();
        byte[] shot = "the chat on the screen".getBytes(StandardCharsets.UTF_8);
        PickersTest.Media.add(7, "Screenshot_20261214.png", "image/png", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 0, shot);
        // The provider with the one screenshot row is registered under the media authority, where
        // the app's queries go.
        Robolectric.setupContentProvider(PickersTest.Media.class, "media");
        // The chat is made secure before the change is signalled, because the screenshot notice is
        // sent in a secure chat.
        makeSecure(2);
        received.clear();
        // Signalling a change on the external images uri makes the app look for the new
        // screenshot.
        ApplicationProvider.getApplicationContext().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // The notice arrives as a type 1 packet of message type 11.
        Packet packet = receivedPacket(1, 11);
        packet.decrypt(ChatTest.secret("otto", token, "nora"), new AesHelper());
        ChatMessageData data = (ChatMessageData) packet.getData();
        assertEquals("Took a screenshot", data.getText());
        // The attachment fetched from the server holds exactly the screenshot's bytes.
        assertArrayEquals(shot, AttachmentTest.fetch(((ImageAttach) data.getAttach()).getServerUrl()));
        // The notice row shows the picture with its text.
        LoginScopeTest.waitFor(() -> row(0) != null && row(0).findViewById(R.id.iv_attachment) != null); // a picture with its words
        assertEquals("Took a screenshot", messageText(0));
    }
}
