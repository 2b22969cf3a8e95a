/*
 * Drives a group's edit screen end to end against a backend started fresh for each test. openEdit
 * creates the group through the server's REST calls, signs the app's user in, connects a second
 * member over Smack and walks the interface from the groups tab through the conversation and its
 * details to the edit screen. Each test then acts through the screen's views and dialogs and
 * checks three things: the packets the Smack member collects in notices, the chat as the server
 * returns it, and what the screen shows. The helpers build list rows through the adapter, not from
 * laid-out children, so rows off screen count too.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;
import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.pelretra.application.services.HistoryService;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.model.Constants;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.data.model.packet.data.ChatSyncData;
import com.pelretra.data.model.packet.sync.ChatName;
import com.pelretra.data.model.packet.sync.IdsAndSnatchIdChat;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.chat_info.ChatInfoFragment;
import com.pelretra.ui.home_scope.groups.edit_group.EditGroupFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A group's edit screen, opened from the group's row in its details; a member over Smack hears of each change. */
@RunWith(RobolectricTestRunner.class)
public class EditGroupTest {
    /**
     * Started anew in start and stopped last in stop, so each test sees only the users and chats
     * it registers.
     */
    private BackendServer server;

    /** The chat change packets that the member over Smack received. */
    private final List<Packet> notices = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        // Runs before the Smack connection closes and the server stops.
        StartTest.close(); // nothing of its screen runs on into the next test
        // HomeTest.other is static and shared with other tests. It is null when a test fails
        // before openEdit connects, and it is reset so a later teardown does not disconnect it
        // twice.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static Fragment main() {
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /**
     * Builds an unencrypted group message from [sender] with a random id and the current time. The
     * three trailing fields of ChatMessageData are left null.
     */
    private static Packet groupMessage(String sender, String chatId, String text) {
        Packet packet = new Packet();
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(1);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID(sender);
        packet.setData(new ChatMessageData(chatId, sender, text, null, null, null));
        return packet;
    }

    /** Every row of [list], each made and bound as the list makes it. */
    private static List<View> rows(RecyclerView list) {
        // Each position gets a new holder, created and bound by hand, so the result does not
        // depend on layout and holds detached copies whose click listeners are the ones the bind
        // set. Every call rebuilds from the adapter's current state, which is why the waitFor
        // lambdas call it again on each poll.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The row of [list] whose name reads [name]; null if none. */
    private static View row(RecyclerView list, String name) {
        for (View row : rows(list)) {
            TextView text = row.findViewById(R.id.tv_name);
            // The null check skips rows of a view type that has no tv_name.
            if (text != null && text.getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    private static RecyclerView members(EditGroupFragment edit) {
        return edit.requireView().findViewById(R.id.rv_grp_members);
    }

    private static AlertDialog dialog() {
        // The latest dialog shown anywhere, not just on this screen. The cast fails if that dialog
        // is not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The items of the dialog shown. */
    private static List<String> items(AlertDialog dialog) {
        List<String> items = new ArrayList<>();
        // Reads each adapter item's toString in list order. For the picture chooser this yields
        // ["Camera", "Gallery"], so an item's index here is the position passed to
        // performItemClick.
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            items.add(dialog.getListView().getAdapter().getItem(i).toString());
        }
        return items;
    }

    /**
     * [creator] (signed in with [token]) makes the group [name] with [others]; [user] signs in from the
     * app's start, [smackUser] (signed in with [smackToken]) writes in the group over Smack and
     * keeps the chat changes he hears; the user opens the group's details and taps its row.
     */
    private EditGroupFragment openEdit(String user, String smackUser, String smackToken, String creatorToken, String name,
                                       String... others) throws Exception {
        // Joins [others] into the body's JSON array without escaping. For "thaddeus", "lucinda"
        // the first pass appends "thaddeus" in quotes with no comma, because the builder is still
        // empty, and the second appends a comma and "lucinda" in quotes. The creator is not
        // listed, yet the final wait expects one row more than [others].
        StringBuilder members = new StringBuilder();
        for (String other : others) {
            members.append(members.length() == 0 ? "" : ",").append('"').append(other).append('"');
        }
        // Only the chatID field of the reply is used, and it names the group in every later call.
        String chatId = LoginScopeTest.call("POST", "/chats", "{\"type\":3,\"name\":\"" + name + "\",\"members\":[" + members + "]}",
                creatorToken).getAsJsonObject().get("chatID").getAsString();
        HomeTest.service = ChatTest.signIn(user, "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        // Waits for both authentication and the history service stopping itself, so the sync is
        // over before the Smack member writes and before the groups tab is read.
        LoginScopeTest.waitFor(() -> HomeTest.service.xmppManager.isAuthenticated().blockingFirst() && shadowOf(history).isStoppedBySelf());
        HomeTest.other = ChatTest.connect(smackUser, smackToken);
        // Keeps only packets whose typePacket is 5. Bodies that do not parse into a Packet come
        // back null and are dropped.
        HomeTest.other.addAsyncStanzaListener(s -> {
            Packet packet = Packet.Companion.from(((Message) s).getBody(), ChatTest.GSON);
            if (packet != null && packet.getTypePacket() == 5) notices.add(packet);
        }, new StanzaTypeFilter(Message.class));
        // A message into the group, sent before the tab switch; the test then waits for the
        // group's row to appear there.
        ChatTest.send(HomeTest.other, user, groupMessage(smackUser, chatId, "Hello all"));
        ((BottomNavigationView) main().requireView().findViewById(R.id.bnv_home)).setSelectedItemId(R.id.tab_groups);
        LoginScopeTest.waitFor(() -> HomeTest.row(R.id.rv_groups, name) != null);
        HomeTest.row(R.id.rv_groups, name).performClick();
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment && main().getView() != null);

        ChatInfoFragment info = ChatInfoTest.openDetails();
        RecyclerView menu = info.requireView().findViewById(R.id.rv_menu_list);
        // The details list fills asynchronously, so the group's own row is awaited before it is
        // clicked.
        LoginScopeTest.waitFor(() -> row(menu, name) != null);
        row(menu, name).performClick();
        // Idles the main looper so the click's fragment change runs before main() is polled.
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof EditGroupFragment && main().getView() != null);
        EditGroupFragment edit = (EditGroupFragment) main();
        // Ready once the name field holds the group's name and the member list has all rows. For
        // Rowing that is three: ambrose, thaddeus and lucinda.
        LoginScopeTest.waitFor(() -> ((EditText) edit.requireView().findViewById(R.id.new_group_name)).getText().toString().equals(name)
                && rows(members(edit)).size() == others.length + 1);
        return edit;
    }

    private JsonObject chatOnServer(String chatId, String token) throws Exception {
        return LoginScopeTest.call("GET", "/chats/" + chatId, null, token).getAsJsonObject();
    }

    /**
     * Returns the first packet of [typeMessage] in arrival order, so an earlier packet of the same
     * kind would be returned instead of a later one.
     */
    private Packet notice(int typeMessage) throws InterruptedException {
        LoginScopeTest.waitFor(() -> notices.stream().anyMatch(p -> p.getTypeMessage() == typeMessage));
        return notices.stream().filter(p -> p.getTypeMessage() == typeMessage).findFirst().get();
    }

    /** A picture where the system's gallery would find it; its content address. */
    private static Uri picture() throws Exception {
        // A 40 by 40 blue PNG written to cache/picked/group.png. mkdirs runs first because the
        // picked folder may not exist yet.
        File file = new File(app().getCacheDir(), "picked/group.png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The authority string must match the app's declared FileProvider, or no address is made
        // for the file.
        return FileProvider.getUriForFile(app(), "com.pelretra.fileprovider", file);
    }

    @Test
    public void anAdminRenamesTheGroupAndChangesItsPictureFromTheGallery() throws Exception {
        String bettina = LoginScopeTest.register("bettina", "Secret123!");
        String gideon = LoginScopeTest.register("gideon", "Secret123!");
        EditGroupFragment edit = openEdit("bettina", "gideon", gideon, bettina, "Quartet", "gideon");
        String chatId = edit.requireArguments().getString("chat_id");
        View screen = edit.requireView();
        // An admin sees the plus icon; the test for a plain member checks the same view is GONE.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edit_group_plus_icon).getVisibility());

        // the picture: the gallery hands back a picked picture, which goes up at once
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.new_group_img).performClick();
        assertEquals(List.of("Camera", "Gallery"), items(dialog()));
        // Position 1 is "Gallery", per the items just checked.
        dialog().getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery was started for a result, so the test answers it itself: RESULT_OK with the
        // picture's address as the data.
        ShadowActivity.IntentForResult gallery = shadowOf(StartTest.activity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        shadowOf(StartTest.activity()).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        // The picture goes up without pressing done. The notice carries this chat's id, and the
        // server's avatar path lies under chats/<chatId>/ and can be fetched.
        Packet avatar = notice(10);
        assertEquals(chatId, ((ChatSyncData) avatar.getData()).getChatId());
        // Read with gideon's token, a member other than the admin who made the change.
        String path = chatOnServer(chatId, gideon).get("avatar").getAsString();
        assertTrue(path, path.startsWith("chats/" + chatId + "/"));
        assertNotNull(AttachmentTest.fetch(path));

        // the name: done renames it and goes back to the details
        ((EditText) screen.findViewById(R.id.new_group_name)).setText("String Quartet");
        ((Toolbar) screen.findViewById(R.id.toolbar_edit_group)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // The rename notice names bettina as the one who made the change and comes from the sender
        // "notification". The screen then returns to the group's details.
        Packet renamed = notice(9);
        ChatName change = (ChatName) ((ChatSyncData) renamed.getData()).getChatSync();
        assertEquals("String Quartet", change.getValue());
        assertEquals("bettina", change.getSnatchId());
        assertEquals("notification", renamed.getSenderID());
        assertEquals("String Quartet", chatOnServer(chatId, gideon).get("name").getAsString());
        LoginScopeTest.waitFor(() -> main() instanceof ChatInfoFragment);
    }

    @Test
    public void anAdminMakesAMemberAdminAndRemovesHer() throws Exception {
        String ambrose = LoginScopeTest.register("ambrose", "Secret123!");
        String thaddeus = LoginScopeTest.register("thaddeus", "Secret123!");
        LoginScopeTest.register("lucinda", "Secret123!");
        EditGroupFragment edit = openEdit("ambrose", "thaddeus", thaddeus, ambrose, "Rowing", "thaddeus", "lucinda");
        String chatId = edit.requireArguments().getString("chat_id");
        // rows(...).get(0) builds position 0 through the adapter.
        assertEquals("ambrose", HomeTest.text(rows(members(edit)).get(0), R.id.tv_name)); // the admin first

        row(members(edit), "lucinda").performClick();
        // Position 2 in these four items is "Make admin".
        assertEquals(List.of("View profile", "Call", "Make admin", "Remove from group"), items(dialog()));
        dialog().getListView().performItemClick(null, 2, 2);
        IdsAndSnatchIdChat admin = (IdsAndSnatchIdChat) ((ChatSyncData) notice(6).getData()).getChatSync();
        assertEquals(List.of("lucinda"), admin.getIds());
        assertEquals("ambrose", admin.getSnatchId());
        assertTrue(chatOnServer(chatId, thaddeus).getAsJsonArray("admins").toString().contains("lucinda"));
        // Polled because the list refreshes only after the server and the notice answer. Each poll
        // rebuilds lucinda's row, so tv_admin reflects the latest bind.
        LoginScopeTest.waitFor(() -> row(members(edit), "lucinda").findViewById(R.id.tv_admin).getVisibility() == View.VISIBLE);

        row(members(edit), "lucinda").performClick();
        // With "Make admin" gone, the same position 2 now means "Remove from group".
        assertEquals(List.of("View profile", "Call", "Remove from group"), items(dialog())); // an admin already
        dialog().getListView().performItemClick(null, 2, 2);
        IdsAndSnatchIdChat removed = (IdsAndSnatchIdChat) ((ChatSyncData) notice(3).getData()).getChatSync();
        assertEquals(List.of("lucinda"), removed.getIds());
        assertFalse(chatOnServer(chatId, thaddeus).getAsJsonArray("members").toString().contains("lucinda"));
        // Two rows remain: ambrose and thaddeus.
        LoginScopeTest.waitFor(() -> row(members(edit), "lucinda") == null && rows(members(edit)).size() == 2);
    }

    @Test
    public void aMemberWhoIsNoAdminSeesTheGroupButCannotChangeIt() throws Exception {
        LoginScopeTest.register("delphine", "Secret123!");
        String isidore = LoginScopeTest.register("isidore", "Secret123!");
        // The creator's token is isidore's, so isidore is the admin and delphine, the app's user,
        // is only a member.
        EditGroupFragment edit = openEdit("delphine", "isidore", isidore, isidore, "Chess", "delphine");
        View screen = edit.requireView();
        assertFalse(screen.findViewById(R.id.new_group_name).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.edit_group_plus_icon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_addParticipant).getVisibility());
        assertFalse(((Toolbar) screen.findViewById(R.id.toolbar_edit_group)).getMenu().findItem(R.id.action_done).isVisible());
        // The latest dialog is kept so an unchanged value proves the picture click opened none.
        Dialog shown = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.new_group_img).performClick();
        assertEquals(shown, ShadowDialog.getLatestDialog()); // no picture to choose
        row(members(edit), "isidore").performClick();
        // A member's own options for a row; the admin actions of the other test are absent.
        assertEquals(List.of("View profile", "Call"), items(dialog()));

        // the admin renames the group, changes its picture and adds a member: her device keeps each change
        String chatId = edit.requireArguments().getString("chat_id");
        LoginScopeTest.register("florian", "Secret123!");
        // From here isidore changes the group straight on the server; delphine's app only receives
        // the changes.
        LoginScopeTest.call("POST", "/chats/" + chatId + "/name", "{\"name\":\"Chess club\"}", isidore);
        LoginScopeTest.call("POST", "/chats/" + chatId + "/members", "{\"members\":[\"florian\"]}", isidore);
        // Called only to write the PNG file; the address it returns is not used.
        picture();
        byte[] png = Files.readAllBytes(new File(app().getCacheDir(), "picked/group.png").toPath());
        // Uploads the file as the multipart field "avatar", authorised by the AccessToken header.
        // The response is closed at once, and the avatar path is then read back from the server.
        new OkHttpClient().newCall(new Request.Builder().url(Constants.Urls.BASE_URL + "/chats/" + chatId + "/avatar").header("AccessToken", isidore)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("avatar", "group.png", RequestBody.create(png, MediaType.parse("image/png"))).build()).build()).execute().close();
        String path = chatOnServer(chatId, isidore).get("avatar").getAsString();
        // The new member shows on the edit screen that is still open.
        LoginScopeTest.waitFor(() -> row(members(edit), "florian") != null);
        UserDatabase db = new DatabaseHelper(app(), new PreferencesRepositoryImpl(app())).getDatabase(null);
        // The app's local chat row must take both the new name and an avatar value that contains
        // the server's path.
        ChatTest.waitForQuery(() -> db.chatDao().getById(chatId).getName().equals("Chess club") && db.chatDao().getById(chatId).getAvatar().contains(path));
    }
}
