/*
 * Walks two group flows against a back end started for each test, with a second account connected
 * straight to the chat server so that its incoming packets can be collected. One test builds a
 * group from the groups tab (picker, gallery pick and crop, name) and checks what the server
 * stores and what the member receives; the other opens an existing group's details, searches the
 * picker, unblocks a blocked friend and adds him. signIn must run before any screen is driven: it
 * leaves the app on the groups tab with history synced and the listener filling received. The
 * second connection is kept in HomeTest's static field, which stop disconnects and clears.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelretra.application.services.HistoryService;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.HomeScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;
import com.pelretra.ui.home_scope.chat_scope.chat_info.ChatInfoFragment;
import com.pelretra.ui.home_scope.groups.GroupsFragment;
import com.pelretra.ui.home_scope.groups.group_variations.GroupCreateFragment;
import com.pelretra.ui.home_scope.groups.group_variations.add_participants.AddParticipantsFragment;
import com.pelretra.ui.home_scope.settings.crop_image.CropImageFragment;
import com.theartofdev.edmodo.cropper.CropImageView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new group (name, picture, members) made from the groups tab, and the participant picker that
 * adds users to a group from its details (search, unblock); the members, played over the chat
 * server, see each change.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateTest {
    /**
     * Assigned in start and stopped last in stop, after the screen is closed.
     */
    private BackendServer server;

    /** The packets that the second user receives. */
    private final List<Packet> received = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        // The connection lives in a static field shared with other test classes, so it is
        // disconnected and set to null here, or a later test would find it already set.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    /**
     * Looked up again on each call, because the screens replace one another in the main container.
     */
    private static Fragment main() {
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /**
     * Clicks a view on the current screen and runs the main looper once, so the work the click
     * posted is done before the next step.
     */
    private static void click(int id) {
        main().requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs [user] in from the app's start and waits for the history sync; [other] (with [token]) plays a member. */
    private void signIn(String user, String other, String token) throws Exception {
        // The app's chat service is kept in HomeTest.service, where shared helpers expect it.
        HomeTest.service = ChatTest.signIn(user, "Secret123!");
        HistoryService history = ChatTest.syncHistory();
        // Waits until the chat login is done and the history service has stopped by itself, so no
        // packet is sent before the sync ends.
        LoginScopeTest.waitFor(() -> HomeTest.service.xmppManager.isAuthenticated().blockingFirst() && shadowOf(history).isStoppedBySelf());
        HomeTest.other = ChatTest.connect(other, token);
        // Every message stanza to the second user is parsed into a Packet and appended; the
        // listener runs on the connection's thread while the test reads on its own, which the
        // copy-on-write list allows.
        HomeTest.other.addAsyncStanzaListener(s -> received.add(Packet.Companion.from(((Message) s).getBody(), ChatTest.GSON)),
                new StanzaTypeFilter(Message.class));
        ((BottomNavigationView) main().requireView().findViewById(R.id.bnv_home)).setSelectedItemId(R.id.tab_groups);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker's row of [name], once it shows; null if none. */
    private static View participant(String name) {
        // Null until the picker is shown with its view made, so callers can poll it through
        // waitFor.
        if (!(main() instanceof AddParticipantsFragment) || main().getView() == null) {
            return null;
        }
        // Only the rows currently laid out are searched; a scrolled-out row answers null.
        RecyclerView list = main().requireView().findViewById(R.id.rv_participants);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HomeTest.text(list.getChildAt(i), R.id.tv_name).equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void pickerMenu(int action) {
        ((Toolbar) main().requireView().findViewById(R.id.tb_add_participants)).getMenu().performIdentifierAction(action, 0);
        // The menu action runs at once; idling the looper lets the navigation it posts finish.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A 100 by 100 bitmap filled with one colour and encoded as PNG, which is lossless, so the
     * quality value 100 has no effect.
     */
    private static byte[] png(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void aNewGroupIsMadeWithItsNamePictureAndMembersAndReachesThem() throws Exception {
        String gudrun = LoginScopeTest.register("gudrun", "Secret123!");
        String halvard = LoginScopeTest.register("halvard", "Secret123!");
        // The group's creator befriends the member first, so the member can appear in the picker.
        LoginScopeTest.call("POST", "/contacts/friends/halvard", null, gudrun);
        signIn("gudrun", "halvard", halvard);

        // The groups tab must already be shown inside the home container; the cast fails
        // otherwise.
        GroupsFragment groups = (GroupsFragment) StartTest.shownIn(main(), R.id.homeContainer);
        groups.getToolbar().getMenu().performIdentifierAction(R.id.action_add_group, 0);
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof GroupCreateFragment && main().getView() != null);

        // the members, from the picker
        click(R.id.tv_addParticipants);
        LoginScopeTest.waitFor(() -> participant("halvard") != null);
        // Clicking the row's content selects it, and the count is read at once as "1 selected".
        participant("halvard").findViewById(R.id.rl_content).performClick();
        assertEquals("1 selected", HomeTest.text(main().requireView(), R.id.tv_selected_count));
        pickerMenu(R.id.action_done);
        // Back on the create screen with exactly one selected member shown, which the member's
        // name check below relies on.
        LoginScopeTest.waitFor(() -> main() instanceof GroupCreateFragment && main().getView() != null
                && ((RecyclerView) main().requireView().findViewById(R.id.rv_selected_members)).getChildCount() == 1);
        RecyclerView members = main().requireView().findViewById(R.id.rv_selected_members);
        assertEquals("halvard", HomeTest.text(members.getChildAt(0), R.id.tv_friend_name));

        // the picture, picked and cropped
        click(R.id.new_group_img);
        // The picture button starts a content request for a result; the test checks its action and
        // answers it itself with a file URI.
        ShadowActivity.IntentForResult gallery = shadowOf(StartTest.activity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // The file goes in a subfolder of the cache directory, which mkdirs creates if it is
        // missing.
        File picked = new File(((android.app.Application) ApplicationProvider.getApplicationContext()).getCacheDir(), "picked/group.png");
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(png(Color.GREEN));
        }
        shadowOf(StartTest.activity()).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();
        LoginScopeTest.waitFor(() -> main() instanceof CropImageFragment && main().getView() != null
                && ((CropImageView) main().requireView().findViewById(R.id.iv_crop)).getCropRect() != null); // the picture has loaded
        ((Toolbar) main().requireView().findViewById(R.id.tb_crop)).getMenu().performIdentifierAction(R.id.action_done, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Waiting for the one member again shows the create screen came back from the crop with
        // its selection kept.
        LoginScopeTest.waitFor(() -> main() instanceof GroupCreateFragment && main().getView() != null
                && ((RecyclerView) main().requireView().findViewById(R.id.rv_selected_members)).getChildCount() == 1);

        // the name, and the group is made: it opens
        ((EditText) main().requireView().findViewById(R.id.new_group_name)).setText("Fjord trip");
        ((Toolbar) main().requireView().findViewById(R.id.toolbar_create_group)).getMenu().performIdentifierAction(R.id.action_create_group, 0);
        // Making the group opens its chat, which the message step below types into.
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment && main().getView() != null);

        // halvard's groups on the server hold it, with its name, members, admin and picture
        JsonArray ids = LoginScopeTest.call("GET", "/chats/ids?type=3", null, halvard).getAsJsonArray();
        // Type 3 is the chat type these tests give groups when they create them; exactly one,
        // since the member was in no group before.
        assertEquals(1, ids.size());
        String chatId = ids.get(0).getAsString();
        JsonObject group = LoginScopeTest.call("GET", "/chats/" + chatId, null, halvard).getAsJsonObject();
        assertEquals("Fjord trip", group.get("name").getAsString());
        // Compared as JSON text, so the order counts: the creator first, then the picked member.
        assertEquals("[\"gudrun\",\"halvard\"]", group.get("members").toString());
        // Only the creator is an admin.
        assertEquals("[\"gudrun\"]", group.get("admins").toString());
        // The avatar field must point to something the back end can serve, so the cropped picture
        // was uploaded.
        assertNotNull(AttachmentTest.fetch(group.get("avatar").getAsString()));

        // a message in it reaches halvard
        ((EditText) main().requireView().findViewById(R.id.et_send_message)).setText("Ferry at eight");
        click(R.id.btn_send_message);
        // Waits for a packet of type 1, whose data the next line casts to ChatMessageData; other
        // packets may arrive before it.
        LoginScopeTest.waitFor(() -> received.stream().anyMatch(p -> p.getTypePacket() == 1));
        // The first matching packet is taken; it must carry the new group's id and the typed text.
        ChatMessageData data = (ChatMessageData) received.stream().filter(p -> p.getTypePacket() == 1).findFirst().get().getData();
        assertEquals(chatId, data.getChatId());
        assertEquals("Ferry at eight", data.getText());

        // back home, the groups tab lists it
        StartTest.activity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The groups list is read through HomeTest.row, which needs the home scope back in the
        // main container.
        LoginScopeTest.waitFor(() -> main() instanceof HomeScopeFragment && HomeTest.row(R.id.rv_groups, "Fjord trip") != null);
    }

    @Test
    public void theParticipantPickerSearchesUnblocksAndAddsToAGroupFromItsDetails() throws Exception {
        String ingmar = LoginScopeTest.register("ingmar", "Secret123!");
        String jolene = LoginScopeTest.register("jolene", "Secret123!");
        String kasimir = LoginScopeTest.register("kasimir", "Secret123!");
        LoginScopeTest.call("POST", "/contacts/friends/jolene", null, ingmar);
        LoginScopeTest.call("POST", "/contacts/friends/kasimir", null, ingmar);
        // The friend added above is also blocked, so the picker has to offer unblocking before he
        // can be added.
        LoginScopeTest.call("POST", "/contacts/blocked/kasimir", null, ingmar);
        // The group is made on the server by its creator with one member; its chatID is kept for
        // the server checks at the end.
        String club = LoginScopeTest.call("POST", "/chats", "{\"type\":3,\"name\":\"Book club\",\"members\":[\"jolene\"]}", ingmar)
                .getAsJsonObject().get("chatID").getAsString();
        signIn("ingmar", "jolene", jolene);
        // A message from the member into the group, built the way HomeTest builds group packets;
        // the test then waits for the group's row before opening it.
        Packet hello = new Packet();
        hello.setId(UUID.randomUUID().toString());
        hello.setTypePacket(1);
        hello.setTypeMessage(1);
        hello.setTimestamp(System.currentTimeMillis());
        hello.setSenderID("jolene");
        hello.setData(new ChatMessageData(club, "jolene", "Chapter two", null, null, null));
        ChatTest.send(HomeTest.other, "ingmar", hello);
        LoginScopeTest.waitFor(() -> HomeTest.row(R.id.rv_groups, "Book club") != null);
        HomeTest.row(R.id.rv_groups, "Book club").performClick();
        LoginScopeTest.waitFor(() -> main() instanceof ChatScopeFragment && main().getView() != null);
        // Opens the chat's details, where the add-participants action is looked up by its label.
        ChatInfoFragment info = ChatInfoTest.openDetails();
        ChatInfoTest.action(info, "Add participants").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the group's members stay picked
        LoginScopeTest.waitFor(() -> participant("jolene") != null && participant("kasimir") != null);
        // A present member's checkbox is checked and disabled, so he cannot be unpicked in the
        // picker.
        CheckBox member = participant("jolene").findViewById(R.id.select_member_checkbox);
        assertTrue(member.isChecked());
        assertFalse(member.isEnabled());

        // search, and unblock
        SearchView search = (SearchView) ((Toolbar) main().requireView().findViewById(R.id.tb_add_participants)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // The search ignores case: "KAS" keeps the blocked friend's row and hides the other
        // member's.
        search.setQuery("KAS", false);
        LoginScopeTest.waitFor(() -> participant("jolene") == null && participant("kasimir") != null);
        // The blocked friend is listed with the status "blocked" rather than being left out.
        assertEquals("blocked", HomeTest.text(participant("kasimir"), R.id.tv_status));
        participant("kasimir").findViewById(R.id.rl_content).performClick();
        // Clicking a blocked row opens a dialog, and its positive button unblocks.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls the server's blocked list until the name is gone; any failed request counts as not
        // yet unblocked.
        LoginScopeTest.waitFor(() -> {
            try {
                return !LoginScopeTest.call("GET", "/profile", null, ingmar).getAsJsonObject().getAsJsonObject("contacts")
                        .get("blocked").toString().contains("kasimir");
            } catch (Exception e) {
                return false;
            }
        });
        // The row must also refresh before it is picked, or the click would open the unblock
        // dialog again.
        LoginScopeTest.waitFor(() -> participant("kasimir") != null && !HomeTest.text(participant("kasimir"), R.id.tv_status).equals("blocked"));

        // added: back to the details, and kasimir's groups on the server hold it
        participant("kasimir").findViewById(R.id.rl_content).performClick();
        // Done on the picker adds the picked friend and returns to the details screen.
        pickerMenu(R.id.action_done);
        LoginScopeTest.waitFor(() -> main() instanceof ChatInfoFragment && main().getView() != null);
        // The added friend's groups on the server now hold exactly this one group.
        assertEquals("[\"" + club + "\"]", LoginScopeTest.call("GET", "/chats/ids?type=3", null, kasimir).toString());
        assertEquals("[\"ingmar\",\"jolene\",\"kasimir\"]",
                LoginScopeTest.call("GET", "/chats/" + club, null, kasimir).getAsJsonObject().get("members").toString());
        LoginScopeTest.waitFor(() -> received.stream().anyMatch(p -> p != null && p.getTypePacket() == 5 && p.getTypeMessage() == 2)); // jolene hears of it
        LoginScopeTest.waitFor(() -> ChatInfoTest.row((ChatInfoFragment) main(), R.id.tv_name, "kasimir") != null); // and the details show him
    }
}
