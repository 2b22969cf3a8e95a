/*
 * Covers two screens reached from a chat's details: saved messages, filtered by kind through tabs,
 * and shared media, a pager with one page per kind. Each test opens a dialog with a second client
 * and has that client send messages, some marked with Options. It waits until the chat shows them
 * all, then opens the screen from the details actions. State is shared with other test classes:
 * the token in ConversationTest, the second client in HomeTest.other and the launched activity in
 * StartTest. The helpers return null or -1 while a list is not laid out yet, so waitFor conditions
 * can retry instead of throwing.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.pelretra.data.model.packet.Options;
import com.pelretra.data.model.packet.attach.FileAttach;
import com.pelretra.ui.home_scope.chat_scope.chat_info.ChatInfoFragment;
import com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment;
import com.pelretra.ui.home_scope.chat_scope.media_screen.MediaScreenFragment;
import com.pelretra.ui.home_scope.chat_scope.saved_messages.SavedMessagesFragment;
import com.pelretra.ui.home_scope.chat_scope.your_files.YourFilesFragment;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A chat's saved (starred) messages by kind, and its shared media by tab, both opened from the chat's details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedFilesTest {
    /**
     * Back end for each test, started in start and stopped last in stop.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        // Disconnected and reset to null, so a later test never reuses a client tied to a stopped
        // server.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    /**
     * Options with only the second argument true; the tests pass this for a message meant to be
     * saved, and no Options for one that is not.
     */
    private static Options saved() {
        return new Options(null, true, null, null, null, null);
    }

    /**
     * Uploads fixed text content under the conversation token, then builds a FileAttach from the
     * name, the content's byte length (22 in UTF-8) and what the upload returns.
     */
    private static FileAttach file(String name) throws Exception {
        byte[] content = "minutes of the meeting".getBytes(StandardCharsets.UTF_8);
        return new FileAttach(name, (long) content.length, null, AttachmentTest.upload(ConversationTest.token, name, content));
    }

    /**
     * Returns the toolbar's first ImageButton child, taken as its back button, and fails the test
     * when there is none.
     */
    private static View backButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no back button");
    }

    /**
     * Looked up again on every call, so it follows fragment replacements in the main container.
     */
    private static Fragment main() {
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** The list of the conversation that the saved messages' screen hosts. */
    private static RecyclerView savedList() {
        // The saved screen hosts a ChatFragment in fl_chat; this gives null until that fragment
        // exists with a view.
        Fragment chat = StartTest.shownIn(main(), R.id.fl_chat);
        return chat instanceof ChatFragment && chat.getView() != null ? chat.requireView().findViewById(R.id.rv_messages) : null;
    }

    private static int savedCount() {
        RecyclerView list = savedList();
        // -1 marks a list that is not there yet, which keeps it apart from an empty list's 0.
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The saved messages' screen of the chat, opened once its messages are here. */
    private static SavedMessagesFragment openSaved(String chatId, int messages) throws Exception {
        // Waits until the chat shows every message, the opening one included, so the saved screen
        // opens with all of them already received.
        LoginScopeTest.waitFor(() -> ConversationTest.messages().getAdapter().getItemCount() == messages);
        ChatInfoTest.action(ChatInfoTest.openDetails(), "Saved messages").performClick();
        // Ready only when the main container holds the saved screen and its hosted chat list
        // exists.
        LoginScopeTest.waitFor(() -> main() instanceof SavedMessagesFragment && savedList() != null);
        return (SavedMessagesFragment) main();
    }

    /** The page of the shared media at [position], with its list laid out. */
    private static RecyclerView filesPage(YourFilesFragment files, int position) {
        // Finds page fragments by the tag "f" + position, the tag FragmentStateAdapter gives a
        // page whose item id equals its position. Gives null until that page is created and has a
        // view.
        Fragment page = files.getChildFragmentManager().findFragmentByTag("f" + position);
        return page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.rv_your_items);
    }

    private static int filesCount(YourFilesFragment files, int position) {
        RecyclerView list = filesPage(files, position);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View filesRow(YourFilesFragment files, int page, int position) {
        // Gives null while the row is not bound. Callers check filesCount first, because a missing
        // page would make this throw.
        RecyclerView.ViewHolder holder = filesPage(files, page).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The chat's shared media, opened once its messages are here. */
    private static YourFilesFragment openFiles(String chatId, int messages) throws Exception {
        LoginScopeTest.waitFor(() -> ConversationTest.messages().getAdapter().getItemCount() == messages);
        ChatInfoTest.action(ChatInfoTest.openDetails(), "Shared media").performClick();
        // Ready once the main container holds the shared-media screen with a view.
        LoginScopeTest.waitFor(() -> main() instanceof YourFilesFragment && main().getView() != null);
        return (YourFilesFragment) main();
    }

    @Test
    public void savedMessagesShowOnlyTheChatsStarredMessagesAndGoBackToTheChat() throws Exception {
        // The dialog opens with one greeting; the two messages below bring it to three, the count
        // openSaved waits for.
        String chatId = ConversationTest.openDialog("gwendolyn", "horatio", "Hello");
        // Only this message carries the saved Options; the next one has none.
        ChatTest.send(HomeTest.other, "gwendolyn", ChatTest.dialogMessage("horatio", ConversationTest.token, "gwendolyn", chatId, "Keep this", saved()));
        ChatTest.send(HomeTest.other, "gwendolyn", ChatTest.dialogMessage("horatio", ConversationTest.token, "gwendolyn", chatId, "Not this"));
        SavedMessagesFragment savedScreen = openSaved(chatId, 3);

        Toolbar toolbar = savedScreen.requireView().findViewById(R.id.tb_saved_messages);
        assertEquals("Saved messages", toolbar.getTitle().toString());
        // Of the three messages, only the saved one reaches the hosted list.
        LoginScopeTest.waitFor(() -> savedCount() == 1);
        assertEquals("Keep this", HomeTest.text(savedList().findViewHolderForAdapterPosition(0).itemView, R.id.tv_text_msg));
        assertFalse(StartTest.shownIn(main(), R.id.fl_chat).requireView().findViewById(R.id.et_send_message).isShown()); // no input

        backButton(toolbar).performClick(); // back in the chat's details
        LoginScopeTest.waitFor(() -> main() instanceof ChatInfoFragment && main().getView() != null);
    }

    @Test
    public void aSavedMessagesTabShowsOnlyItsKind() throws Exception {
        String chatId = ConversationTest.openDialog("imogen", "jasper", "Hello");
        ChatTest.send(HomeTest.other, "imogen", ChatTest.dialogMessage("jasper", ConversationTest.token, "imogen", chatId, "Keep this", saved()));
        // Of the two pictures, only the first carries the saved Options.
        MediaViewerTest.receive(chatId, "jasper", "imogen", 2, MediaViewerTest.picture("garden.png"), saved());
        MediaViewerTest.receive(chatId, "jasper", "imogen", 2, MediaViewerTest.picture("street.png"), null);
        // Greeting, text and two pictures make four messages.
        SavedMessagesFragment savedScreen = openSaved(chatId, 4);
        LoginScopeTest.waitFor(() -> savedCount() == 2); // all: the text and the saved picture

        TabLayout tabs = savedScreen.requireView().findViewById(R.id.tl_chat);
        // Eight tabs, with TEXT at index 3 and PHOTO at index 1; selecting a tab refilters the
        // same hosted list.
        assertEquals(8, tabs.getTabCount());
        assertEquals("TEXT", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        LoginScopeTest.waitFor(() -> savedCount() == 1);
        assertEquals("Keep this", HomeTest.text(savedList().findViewHolderForAdapterPosition(0).itemView, R.id.tv_text_msg));

        assertEquals("PHOTO", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // A photo row is recognised by its iv_attachment view once it is bound.
        LoginScopeTest.waitFor(() -> savedCount() == 1 && savedList().findViewHolderForAdapterPosition(0) != null
                && savedList().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_attachment) != null);

        tabs.getTabAt(2).select(); // no saved video
        // A kind with no saved message leaves the list empty; tab 0 then shows both saved messages
        // again.
        LoginScopeTest.waitFor(() -> savedCount() == 0);
        tabs.getTabAt(0).select();
        LoginScopeTest.waitFor(() -> savedCount() == 2);
    }

    @Test
    public void sharedMediaOpenAPictureInTheViewerOnceFetched() throws Exception {
        String chatId = ConversationTest.openDialog("lavinia", "mortimer", "Look");
        MediaViewerTest.receive(chatId, "mortimer", "lavinia", 2, MediaViewerTest.picture("lake.png"), null);
        // Greeting and picture make two messages.
        YourFilesFragment files = openFiles(chatId, 2);

        TabLayout tabs = files.requireView().findViewById(R.id.tl_file_categories);
        // Four tabs; switching the pager without smooth scrolling creates the target page straight
        // away.
        assertEquals(4, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        ViewPager2 pager = files.requireView().findViewById(R.id.vp_files);
        pager.setCurrentItem(1, false); // the photos, in a grid
        LoginScopeTest.waitFor(() -> filesCount(files, 1) == 1 && filesRow(files, 1, 0) != null);
        View lake = filesRow(files, 1, 0);
        assertEquals(View.VISIBLE, lake.findViewById(R.id.pb_attachment_load).getVisibility()); // not here yet
        lake.performClick(); // fetches it
        // After the tap fetches the picture, the progress bar goes GONE; the row is looked up
        // again because it may have been rebound.
        LoginScopeTest.waitFor(() -> filesRow(files, 1, 0) != null
                && filesRow(files, 1, 0).findViewById(R.id.pb_attachment_load).getVisibility() == View.GONE);

        // A second tap, on the fetched picture, opens the media viewer, whose toolbar title is the
        // sender's name.
        filesRow(files, 1, 0).performClick();
        LoginScopeTest.waitFor(() -> main() instanceof MediaScreenFragment && main().getView() != null);
        Toolbar toolbar = main().requireView().findViewById(R.id.toolbar);
        assertEquals("mortimer", toolbar.getTitle().toString());
    }

    @Test
    public void aSharedMediaTabShowsOnlyItsKind() throws Exception {
        String chatId = ConversationTest.openDialog("perpetua", "cornelius", "Papers");
        MediaViewerTest.receive(chatId, "cornelius", "perpetua", 2, MediaViewerTest.picture("desk.png"), null);
        // The file goes through the upload helper first, so it exists on the back end before its
        // message is received.
        MediaViewerTest.receive(chatId, "cornelius", "perpetua", 6, file("minutes.txt"), null);
        YourFilesFragment files = openFiles(chatId, 3);
        ViewPager2 pager = files.requireView().findViewById(R.id.vp_files);

        LoginScopeTest.waitFor(() -> filesCount(files, 0) == 2); // all of them
        pager.setCurrentItem(2, false); // videos: none
        // The empty page shows a placeholder that sits beside the list in its parent, so it is
        // found from there.
        LoginScopeTest.waitFor(() -> filesPage(files, 2) != null && filesCount(files, 2) == 0
                && ((View) filesPage(files, 2).getParent()).findViewById(R.id.tv_placeholder).getVisibility() == View.VISIBLE);
        pager.setCurrentItem(3, false); // files, in a list with their names
        LoginScopeTest.waitFor(() -> filesCount(files, 3) == 1 && filesRow(files, 3, 0) != null);
        assertEquals("minutes.txt", HomeTest.text(filesRow(files, 3, 0), R.id.tv_your_item_title));
        pager.setCurrentItem(1, false); // photos
        LoginScopeTest.waitFor(() -> filesCount(files, 1) == 1 && filesRow(files, 1, 0) != null);
        // Photo rows have a thumbnail and no title view, unlike the file rows checked above.
        assertTrue(filesRow(files, 1, 0).findViewById(R.id.iv_your_item_thumb) != null
                && filesRow(files, 1, 0).findViewById(R.id.tv_your_item_title) == null);
    }
}
