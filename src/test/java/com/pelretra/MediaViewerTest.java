/*
 * Tests the full-screen media viewer and sharing against the backend, in native graphics mode so a
 * decoded picture gives a drawable. receive sends a packet carrying one attach and no text from
 * HomeTest.other to the signed-in user. picture uploads the PNG bytes, and fetch taps a
 * conversation row and waits for its progress bar to go. Viewer tests open a MediaScreenFragment
 * from a fetched row and inspect its ViewPager2 pages; the share tests register a receiving
 * activity and read the chooser intent. oneVideoPlaysAtATime uses VideoManager directly, without
 * the UI.
 */
package com.pelretra;

import static org.junit.Assert.assertArrayEquals;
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
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.sync.VideoManager;

import backend.BackendServer;

import com.pelretra.data.model.VideoItemState;
import com.pelretra.data.model.packet.Options;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.attach.FileAttach;
import com.pelretra.data.model.packet.attach.ImageAttach;
import com.pelretra.data.model.packet.attach.VideoAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.media_screen.MediaItemsAdapter;
import com.pelretra.ui.home_scope.chat_scope.media_screen.MediaScreenFragment;

import java.io.InputStream;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A chat's pictures and videos full screen, and files shared out to other apps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaViewerTest {
    /** A picture of one pixel. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /**
     * The backend for one test, stopped in stop.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        // Called before each test because the share tests read files back through the
        // com.pelretra.fileprovider authority.
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        // Cleared because HomeTest.other is static and shared by the test classes.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The peer [from] sends [attach] to [to] as a message of [type]. */
    private static void receive(String chatId, String from, String to, int type,
                                com.pelretra.data.model.packet.attach.Attach attach) throws Exception {
        // The same as the overload below, with null options.
        receive(chatId, from, to, type, attach, null);
    }

    /** The peer [from] sends [attach] to [to] as a message of [type], with [options] (saved, ...) if any. */
    static void receive(String chatId, String from, String to, int type,
                        com.pelretra.data.model.packet.attach.Attach attach, Options options) throws Exception {
        // The message text is null, so the packet carries only the attach. It goes out through
        // HomeTest.other, which must already be connected.
        Packet packet = new Packet();
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(type);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID(from);
        packet.setData(new ChatMessageData(chatId, from, null, attach, options, null));
        ChatTest.send(HomeTest.other, to, packet);
    }

    static ImageAttach picture(String name) throws Exception {
        // The size is PNG.length, and the last argument is whatever AttachmentTest.upload returns
        // for the bytes.
        return new ImageAttach(1, 1, (long) PNG.length, name, AttachmentTest.upload(ConversationTest.token, name, PNG));
    }

    private static View row(int position) {
        // Null until the row at position is laid out, so callers poll on it.
        RecyclerView.ViewHolder holder = ConversationTest.messages().findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the row at [position] and waits until its file is here. */
    static void fetch(int position) throws Exception {
        LoginScopeTest.waitFor(() -> row(position) != null);
        row(position).performClick();
        // The progress bar going GONE is taken as the file being here.
        LoginScopeTest.waitFor(() -> row(position) != null
                && row(position).findViewById(R.id.pb_attachment_load).getVisibility() == View.GONE);
    }

    /** Taps the row at [position], whose file is here, and waits for the media screen. */
    private static MediaScreenFragment openViewer(int position) throws Exception {
        // Assumes the row is laid out and its file already fetched, as fetch leaves it.
        row(position).performClick();
        LoginScopeTest.waitFor(() -> main() instanceof MediaScreenFragment && main().getView() != null);
        return (MediaScreenFragment) main();
    }

    private static Fragment main() {
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static ViewPager2 pager(MediaScreenFragment viewer) {
        return viewer.requireView().findViewById(R.id.vp_media_screen);
    }

    /** The page at [position], once laid out. */
    private static View page(ViewPager2 pager, int position) {
        // The internal RecyclerView is the ViewPager2's first child; a holder exists only for a
        // page that has been laid out.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** An app on the device that takes pictures sent to it. */
    private static void pictureReceiver() {
        ComponentName receiver = new ComponentName(app().getPackageName(), "com.pelretra.PictureReceiver");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(receiver);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // addDataType throws a checked MalformedMimeTypeException. It is rethrown as an
            // AssertionError because this method declares no throws.
            send.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(receiver, send);
        // Empties the queue of started activities, so a later check sees only the share's intent.
        while (shadowOf(StartTest.activity()).getNextStartedActivity() != null) {
            // what started before
        }
    }

    @Test
    public void aReceivedPictureOpensInTheViewerWhichSwipesToTheNextMediaOfTheChat() throws Exception {
        String chatId = ConversationTest.openDialog("rosalind", "quentin", "Holiday pictures");
        receive(chatId, "quentin", "rosalind", 2, picture("beach.png"));
        receive(chatId, "quentin", "rosalind", 2, picture("hills.png"));
        // Three items in the chat list, newest first: hills at 0, beach at 1, text at 2.
        LoginScopeTest.waitFor(() -> ConversationTest.messages().getAdapter().getItemCount() == 3);
        fetch(1); // the beach, older than the hills
        MediaScreenFragment viewer = openViewer(1);

        ViewPager2 pager = pager(viewer);
        // The pager holds two items because the text message is left out. Its order is the reverse
        // of the chat list: chat position 1, the beach, becomes page 0.
        LoginScopeTest.waitFor(() -> pager.getAdapter().getItemCount() == 2 && page(pager, 0) != null);
        assertEquals(0, pager.getCurrentItem());
        ImageView beach = page(pager, 0).findViewById(R.id.iv_media_page);
        LoginScopeTest.waitFor(() -> beach.getVisibility() == View.VISIBLE);
        assertNotNull(beach.getDrawable());
        Toolbar toolbar = viewer.requireView().findViewById(R.id.toolbar);
        assertEquals("quentin", toolbar.getTitle().toString());
        beach.performClick(); // a tap hides the toolbar, another shows it
        assertEquals(View.GONE, toolbar.getVisibility());
        beach.performClick();
        assertEquals(View.VISIBLE, toolbar.getVisibility());

        pager.setCurrentItem(1, false); // the hills, not here yet: a tap on its icon fetches it
        LoginScopeTest.waitFor(() -> page(pager, 1) != null);
        View hills = page(pager, 1);
        // A visible progress bar marks the page whose file is not here yet.
        assertEquals(View.VISIBLE, hills.findViewById(R.id.pb_attachment_load).getVisibility());
        hills.findViewById(R.id.pb_attachment_load).performClick();
        LoginScopeTest.waitFor(() -> page(pager, 1) != null && page(pager, 1).findViewById(R.id.iv_media_page).getVisibility() == View.VISIBLE
                && page(pager, 1).findViewById(R.id.pb_attachment_load).getVisibility() == View.GONE);
    }

    @Test
    public void aReceivedPictureSelectedInTheChatIsSharedWithAnotherAppByItsContentAddress() throws Exception {
        String chatId = ConversationTest.openDialog("marisol", "barnaby", "The plan");
        receive(chatId, "barnaby", "marisol", 2, picture("plan.png"));
        // Two items, the picture at 0 and the opening text at 1.
        LoginScopeTest.waitFor(() -> ConversationTest.messages().getAdapter().getItemCount() == 2);
        fetch(0);
        pictureReceiver();

        ConversationTest.act(0, R.id.action_share);
        // Read right after the action, with no idling, so the share must start its chooser at
        // once.
        Intent chooser = shadowOf(StartTest.activity()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The receiving app needs this grant to read the provider URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.pelretra.fileprovider", stream.getAuthority());
        // The bytes read through the provider must equal the uploaded PNG exactly.
        try (InputStream in = app().getContentResolver().openInputStream(stream)) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
    }

    @Test
    public void theViewerListsOnlyPicturesAndVideosAndSharesNothingNotHereYet() throws Exception {
        String chatId = ConversationTest.openDialog("evander", "fenella", "From the trip");
        receive(chatId, "fenella", "evander", 5, new VideoAttach(3, "boat.mp4", 4L, AttachmentTest.upload(ConversationTest.token, "boat.mp4", new byte[]{1, 2, 3, 4}), 1, 1));
        receive(chatId, "fenella", "evander", 6, new FileAttach("notes.txt", 2L, null, AttachmentTest.upload(ConversationTest.token, "notes.txt", new byte[]{1, 2})));
        receive(chatId, "fenella", "evander", 2, picture("boat.png"));
        // Four items, newest first: picture at 0, file at 1, video at 2, text at 3. fetch(0)
        // fetches only the picture.
        LoginScopeTest.waitFor(() -> ConversationTest.messages().getAdapter().getItemCount() == 4);
        fetch(0);
        MediaScreenFragment viewer = openViewer(0);

        ViewPager2 pager = pager(viewer);
        MediaItemsAdapter items = (MediaItemsAdapter) pager.getAdapter();
        LoginScopeTest.waitFor(() -> items.getItemCount() == 2);
        assertEquals(5, items.getItem(0).getMessageType()); // the video, then the picture: the file and the text are left out
        assertEquals(2, items.getItem(1).getMessageType());
        assertEquals(1, pager.getCurrentItem()); // the one tapped

        pictureReceiver();
        pager.setCurrentItem(0, false);
        // Lets the page change settle before the share action reads the current page.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = viewer.requireView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(StartTest.activity()).getNextStartedActivity()); // the video is not here: nothing goes
        // Instead of a share, a toast says that not everything could be shared.
        assertEquals(app().getString(R.string.toast_not_all_shared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneVideoPlaysAtATime() {
        VideoManager videos = new VideoManager();
        // Worked through: page 0 starts playing and nothing is returned. Page 2 starting returns a
        // paused state for page 0. A paused report from page 0 returns nothing, pause() returns
        // page 2 paused, and a second pause() returns null because nothing is playing then.
        assertNull(videos.onStateChanged(new VideoItemState(0, true, 0)));
        assertEquals(new VideoItemState(0, false, 0), videos.onStateChanged(new VideoItemState(2, true, 0)));
        assertNull(videos.onStateChanged(new VideoItemState(0, false, 500)));
        assertEquals(new VideoItemState(2, false, 0), videos.pause()); // its page left the screen
        assertNull(videos.pause());
    }
}
