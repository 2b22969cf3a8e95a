/*
 * Drives the chat details screen under Robolectric, against a backend started again for each test.
 * Each test signs a user in and opens a chat through helpers of the sibling test classes, then
 * taps the chat header through openDetails. Rows are found by binding every adapter position
 * directly, so rows outside the visible area count too. The dialog test checks mute, archive, the
 * zip export with and without media, and delete, reading the local database through stored. The
 * group test checks member order and the show-more step. stop must close the activity and the
 * shared peer connection in HomeTest.other before it halts the server.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;

import backend.BackendServer;

import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelretra.application.services.HistoryService;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.ChatDbStructure;
import com.pelretra.data.model.ChatInfoParticipantItem;
import com.pelretra.data.model.Constants;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.attach.FileAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.chat_info.ChatInfoFragment;
import com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers.ForwardReceiversFragment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A chat's details, opened from the header of the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatInfoTest {
    /**
     * The backend for one test, made in start and stopped last in stop.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        // Runs before each test because the export below reads its zip back through the
        // com.pelretra.fileprovider authority.
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        // HomeTest.other is static and shared by the test classes, so it is disconnected and
        // cleared here; otherwise the next test would find a live connection to a server that has
        // already stopped.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        // Stopped after the clients, so no connection is still open against it when it goes.
        server.stop();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static Fragment main() {
        // Whatever fragment R.id.mainContainer holds now; the tests compare its type to tell which
        // screen is showing.
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Taps the header of the open chat and waits for its details. */
    static ChatInfoFragment openDetails() throws Exception {
        ((ChatScopeFragment) main()).requireView().findViewById(R.id.ll_chat_info).performClick();
        // Lets the click's fragment transaction run before the wait starts polling.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for the view and for a non-empty menu list, not only for the fragment, because
        // rows reads the adapter and would find nothing before the chat's data arrives.
        LoginScopeTest.waitFor(() -> main() instanceof ChatInfoFragment && main().getView() != null
                && ((RecyclerView) main().requireView().findViewById(R.id.rv_menu_list)).getAdapter().getItemCount() > 0);
        return (ChatInfoFragment) main();
    }

    /** Every row of the details, each made and bound as the list makes it, shown or not. */
    private static List<View> rows(ChatInfoFragment info) {
        // Unlike ForwardTest.row, which walks only laid-out children, this binds a fresh holder
        // for every position. The views are new on each call, so callers look rows up again after
        // each change instead of keeping one.
        RecyclerView list = info.requireView().findViewById(R.id.rv_menu_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Asks for the view type of position i, so each row gets its own layout, such as a
            // menu entry, a participant or the show-more button.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The row whose text [id] reads [text]; null if none. */
    static View row(ChatInfoFragment info, int id, String text) {
        // Returns the first row with a TextView at id whose text equals text exactly. Rows without
        // that id, or with another kind of view there, are passed over.
        for (View row : rows(info)) {
            View view = row.findViewById(id);
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return row;
            }
        }
        // The null lets callers poll with waitFor until the row appears.
        return null;
    }

    static View action(ChatInfoFragment info, String text) {
        // Menu entries such as "Mute" or "Export chat" carry their label in design_menu_item_text.
        return row(info, R.id.design_menu_item_text, text);
    }

    private static AlertDialog dialog() {
        // The latest dialog shown anywhere in the test; the cast holds for the export and delete
        // dialogs used here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Opened on the first call to stored and reused for the rest of the test.
     */
    private UserDatabase db;

    private Chat stored(String chatId) throws Exception {
        if (db == null) {
            db = new DatabaseHelper(app(), new PreferencesRepositoryImpl(app())).getDatabase(null);
        }
        // A chat with no row maps to null, which the delete step waits for.
        ChatDbStructure chat = ChatTest.bg(() -> db.chatDao().getById(chatId));
        return chat == null ? null : chat.toModel();
    }

    /** An app on the device that takes files sent to it. */
    private static void fileReceiver() throws Exception {
        ComponentName receiver = new ComponentName(app().getPackageName(), "com.pelretra.FileReceiver");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(receiver);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("application/*");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(receiver, send);
        // Empties the queue of started activities, so export later sees only the intents it starts
        // itself.
        while (shadowOf(StartTest.activity()).getNextStartedActivity() != null) {
            // what started before
        }
    }

    /** The chat exported as the export's dialog item [which] chooses, shared with another app. */
    private static ZipInputStream export(ChatInfoFragment info, int which) throws Exception {
        action(info, "Export chat").performClick();
        // Picks list item which; 0 is the export without media and 1 the one with media, as the
        // test's calls show.
        dialog().getListView().performItemClick(null, which, which);
        List<Intent> started = new ArrayList<>();
        // Idles the main looper on each poll and collects every newly started activity until one
        // appears, since the zip is built before the chooser opens.
        LoginScopeTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(StartTest.activity()).getNextStartedActivity();
            if (next != null) started.add(next);
            return !started.isEmpty();
        });
        // The first activity started must be the chooser, and it must wrap an ACTION_SEND intent.
        Intent chooser = started.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.pelretra.fileprovider", stream.getAuthority());
        // The caller closes the returned ZipInputStream, which also closes this stream.
        InputStream in = app().getContentResolver().openInputStream(stream);
        return new ZipInputStream(in);
    }

    @Test
    public void aDialogsDetailsShowThePeerAndMuteArchiveExportAndDeleteIt() throws Exception {
        String chatId = ConversationTest.openDialog("ingrid", "jasper", "Hello Ingrid");
        ChatInfoFragment info = openDetails();
        // The peer's row comes in after the details open, so the test waits for it before reading
        // the toolbar.
        LoginScopeTest.waitFor(() -> row(info, R.id.tv_title, "jasper") != null);
        SubtitleCollapsingToolbarLayout toolbar = info.requireView().findViewById(R.id.collapsing_toolbar);
        assertEquals("jasper", toolbar.getTitle().toString());
        assertEquals("last seen recently", toolbar.getSubtitle().toString()); // he is no friend of hers: no presence
        assertEquals("last seen recently", HomeTest.text(row(info, R.id.tv_title, "jasper"), R.id.tv_text));
        assertTrue(info.getViewModel().getStateLiveData().getValue().getHeader().getAvatar().startsWith(Constants.Urls.CDN_URL)); // his picture

        // Each toggle waits for the flag in the database before it looks for the flipped label,
        // because the label follows the stored state.
        action(info, "Mute").performClick();
        ChatTest.waitForQuery(() -> stored(chatId).isMuted());
        LoginScopeTest.waitFor(() -> action(info, "Unmute") != null);
        action(info, "Unmute").performClick();
        ChatTest.waitForQuery(() -> !stored(chatId).isMuted());

        // Archive is not undone, so the chat stays archived through the export and delete below.
        action(info, "Archive").performClick();
        ChatTest.waitForQuery(() -> stored(chatId).isArchive());
        LoginScopeTest.waitFor(() -> action(info, "Unarchive") != null);

        // the export: a zip of the chat's text, shared with another app
        fileReceiver();
        // Without media the zip holds exactly one entry, chat.txt, whose lines read as "sender:
        // text".
        try (ZipInputStream zip = export(info, 0)) { // without media
            ZipEntry entry = zip.getNextEntry();
            assertEquals("chat.txt", entry.getName());
            String text = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("jasper: Hello Ingrid"));
            assertNull(zip.getNextEntry());
        }

        // a file that he sends, fetched, then forwarded back to him, a friend now: two messages of one file
        StartTest.activity().onBackPressed();
        // A message of type 6 carrying a 2-byte file that is uploaded with ConversationTest.token.
        MediaViewerTest.receive(chatId, "jasper", "ingrid", 6, new FileAttach("notes.txt", 2L, null, AttachmentTest.upload(ConversationTest.token, "notes.txt", new byte[]{1, 2})), null);
        // Two items: the opening text and the file. The newest is at position 0, so fetch(0)
        // fetches the file.
        LoginScopeTest.waitFor(() -> ConversationTest.messages().getAdapter().getItemCount() == 2);
        MediaViewerTest.fetch(0);
        View chat = ConversationTest.chatScope().requireView();
        // The add bar must be tapped and gone before the forward, so that he can be picked on the
        // receivers' screen.
        LoginScopeTest.waitFor(() -> chat.findViewById(R.id.tv_add_to_snatch) != null && chat.findViewById(R.id.tv_add_to_snatch).isShown());
        chat.findViewById(R.id.tv_add_to_snatch).performClick();
        LoginScopeTest.waitFor(() -> !chat.findViewById(R.id.tv_add_to_snatch).isShown());
        ConversationTest.act(0, R.id.action_forward);
        LoginScopeTest.waitFor(() -> main() instanceof ForwardReceiversFragment);
        ForwardTest.pickAndSend((ForwardReceiversFragment) main(), "jasper");
        // Three items after the forward: the text, the received file and its forwarded copy.
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment && ConversationTest.messages().getAdapter().getItemCount() == 3);
        ChatInfoFragment again = openDetails();
        try (ZipInputStream zip = export(again, 1)) { // with media: each file, under a name of its own
            List<String> names = new ArrayList<>();
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                names.add(entry.getName());
            }
            // With media there are three entries: chat.txt, then the file, then its copy. The
            // copy's name is the first one prefixed with "2_" (for example notes.txt and
            // 2_notes.txt), so neither overwrites the other.
            assertEquals(3, names.size());
            assertEquals("chat.txt", names.get(0));
            assertEquals("2_" + names.get(1), names.get(2));
        }

        // the delete: the chat goes, here and on the server, and home shows again
        action(again, "Delete chat").performClick();
        // The delete waits for the dialog's positive button.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ChatTest.waitForQuery(() -> stored(chatId) == null);
        LoginScopeTest.waitFor(() -> main() instanceof HomeScopeFragment);
        // An empty back stack shows that home is the root again and not a screen pushed on top of
        // the deleted chat.
        assertEquals(0, StartTest.activity().getSupportFragmentManager().getBackStackEntryCount());
    }

    /** A group message: groups are not encrypted. */
    private static Packet groupMessage(String sender, String chatId, String text) {
        // The ChatMessageData carries the chat id, the sender and the text; the remaining three
        // arguments are null.
        Packet packet = new Packet();
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(1);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID(sender);
        packet.setData(new ChatMessageData(chatId, sender, text, null, null, null));
        return packet;
    }

    @Test
    public void aGroupsDetailsListFiveMembersAdminFirstUntilShowMore() throws Exception {
        // wendell creates the group. The members string puts ulrike first and the five others
        // after her, so with the creator the group has 1 + 1 + 5 = 7 participants.
        String wendell = LoginScopeTest.register("wendell", "Secret123!");
        String[] others = {"odette", "perrin", "quilla", "ramsey", "solveig"};
        StringBuilder members = new StringBuilder("\"ulrike\"");
        for (String other : others) {
            LoginScopeTest.register(other, "Secret123!");
            members.append(",\"").append(other).append('"');
        }
        LoginScopeTest.register("ulrike", "Secret123!");
        // The chatID field of the server's JSON answer names the new group.
        String choir = LoginScopeTest.call("POST", "/chats", "{\"type\":3,\"name\":\"Choir\",\"members\":[" + members + "]}", wendell)
                .getAsJsonObject().get("chatID").getAsString();
        HomeTest.service = ChatTest.signIn("ulrike", "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        // Waits until the XMPP session is authenticated and the history service has stopped
        // itself, so the sync is done before the peer sends.
        LoginScopeTest.waitFor(() -> HomeTest.service.xmppManager.isAuthenticated().blockingFirst() && shadowOf(history).isStoppedBySelf());
        HomeTest.other = ChatTest.connect("wendell", wendell);
        // Sent unencrypted, as groupMessage builds it; the test then waits for the Choir row on
        // the groups tab.
        ChatTest.send(HomeTest.other, "ulrike", groupMessage("wendell", choir, "Rehearsal at six"));
        ((BottomNavigationView) main().requireView().findViewById(R.id.bnv_home)).setSelectedItemId(R.id.tab_groups);
        LoginScopeTest.waitFor(() -> HomeTest.row(R.id.rv_groups, "Choir") != null);
        HomeTest.row(R.id.rv_groups, "Choir").performClick();
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment && main().getView() != null);

        ChatInfoFragment info = openDetails();
        // Participant rows are the ones with a tv_status view. Before show-more, five of the seven
        // are listed.
        LoginScopeTest.waitFor(() -> row(info, R.id.participants_header_text, "7 participants") != null
                && rows(info).stream().filter(r -> r.findViewById(R.id.tv_status) != null).count() == 5);
        assertEquals("7 participants", HomeTest.text(row(info, R.id.tv_name, "Choir"), R.id.tv_members));
        // The header row is the one whose tv_name reads "Choir"; its admin badge is gone for her.
        assertEquals(View.GONE, row(info, R.id.tv_name, "Choir").findViewById(R.id.tv_admin).getVisibility()); // she is no admin
        // The first participant row must be the creator, with the admin badge shown.
        View first = rows(info).stream().filter(r -> r.findViewById(R.id.tv_status) != null).findFirst().get();
        assertEquals("wendell", HomeTest.text(first, R.id.tv_name)); // the admin first
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_admin).getVisibility());
        ChatInfoParticipantItem admin = (ChatInfoParticipantItem) info.getViewModel().getStateLiveData().getValue().getParticipants().get(0);
        assertTrue(admin.getUser().getDp().startsWith(Constants.Urls.CDN_URL)); // his picture

        // After a tap on show-more, all seven participant rows are listed and the show-more row is
        // gone.
        View showMore = rows(info).stream().filter(r -> r.findViewById(R.id.show_more_btn) != null).findFirst().get();
        showMore.findViewById(R.id.show_more_btn).performClick();
        LoginScopeTest.waitFor(() -> rows(info).stream().filter(r -> r.findViewById(R.id.tv_status) != null).count() == 7
                && rows(info).stream().noneMatch(r -> r.findViewById(R.id.show_more_btn) != null));
    }
}
