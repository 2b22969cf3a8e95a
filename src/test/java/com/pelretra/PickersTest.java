/*
 * Drives FilesActivity, the app's own picker, which is built with Robolectric either from the
 * intent a conversation starts or from FilesActivity.Pick. The file list is fed by real files
 * under the emulated external storage, and the gallery grid by the Media content provider
 * registered in its test. The helpers are layered: list waits until loading has finished, names
 * reads the adapter's items, row scrolls so a view holder exists, and tap combines them to press a
 * row by its name. When a conversation asked, answer hands the finished picker's result back to
 * that conversation's activity; the upload then reaches the back end and the peer's received
 * packets are checked. Each test starts its own back end, and teardown disconnects any second
 * client a test left behind.
 */
package com.pelretra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.gallery.media.MediaGridAdapter;
import app.ui.screens.home.chat.files.list.FilesAdapter;

import backend.BackendServer;

import com.pelretra.data.model.packet.attach.FileAttach;
import com.pelretra.data.model.packet.attach.ImageAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity;
import com.pelretra.ui.home_scope.chat_scope.files_scope.files_list.FilesListFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's own pickers: the device's folders and files, and its pictures and videos. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        // Runs before every test, after the back end has started.
        AttachmentTest.forgetFileProviderRoots();
    }

    @After
    public void stop() {
        // HomeTest.other is static, so it is disconnected and cleared here to keep a connected
        // second client from reaching the next test.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A file of the device's storage at [path] with [content]. */
    private static File stored(String path, byte[] content) throws Exception {
        // The path is relative to the external storage root; parent folders are created, and an
        // existing file is overwritten.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    private static FilesActivity startPicker(Intent request) {
        // setup takes the activity through create, start and resume, and the idle runs posted work
        // so the first fragment is attached.
        FilesActivity picker = Robolectric.buildActivity(FilesActivity.class, request).setup().get();
        idle();
        return picker;
    }

    private static Fragment shown(FilesActivity picker) {
        return picker.getSupportFragmentManager().findFragmentById(R.id.filesContainer);
    }

    /** The picker's list, once it has loaded. */
    private static RecyclerView list(FilesActivity picker) throws Exception {
        // Before the progress container is GONE the adapter may still be empty, so counting or
        // pressing rows any earlier would see nothing.
        LoginScopeTest.waitFor(() -> shown(picker).getView() != null
                && shown(picker).requireView().findViewById(R.id.progress_container).getVisibility() == View.GONE);
        return shown(picker).requireView().findViewById(R.id.rv_list);
    }

    /** The names of the folders and files that the file list shows. */
    private static List<String> names(FilesActivity picker) throws Exception {
        // The cast holds only while the file list is shown; the gallery uses MediaGridAdapter.
        FilesAdapter adapter = (FilesAdapter) list(picker).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        return names;
    }

    private static View row(FilesActivity picker, int position) throws Exception {
        RecyclerView list = list(picker);
        // RecyclerView only has holders for laid-out rows, so it scrolls and lays out first;
        // otherwise the holder lookup returns null for rows off screen.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps, or long-presses, the row of [name]. */
    private static void tap(FilesActivity picker, String name, boolean longPress) throws Exception {
        // If the name is not listed, indexOf gives -1 and row fails to find a holder.
        View row = row(picker, names(picker).indexOf(name));
        if (longPress) {
            row.performLongClick();
        } else {
            row.performClick();
        }
        idle();
    }

    private static boolean sendShown(FilesActivity picker) {
        // The send item is visible only while a selection is active, so this serves as the test's
        // check for selection mode.
        return ((Toolbar) picker.findViewById(R.id.tb_files)).getMenu().findItem(R.id.item_send).isVisible();
    }

    /** The picker's answer goes back to the conversation that asked. */
    private static void answer(Intent request, FilesActivity picker) {
        // The picker must already have finished itself. Its result code and intent are then given
        // to the conversation activity against the same request intent it was started for.
        assertTrue(picker.isFinishing());
        shadowOf(StartTest.activity()).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void aFilePickedInTheAppsFileListReachesThePeer() throws Exception {
        ConversationTest.openDialog("rosalind", "sebastian", "Send me the plan");
        byte[] plan = "The plan: ship it.".getBytes(StandardCharsets.UTF_8);
        stored("Documents/plan.txt", plan);
        Intent request = AttachmentTest.openPicker(R.id.iv_file);
        // Packets received while the dialog opened are dropped, so the indexes below count only
        // what the pick sent.
        ConversationTest.received.clear();
        FilesActivity picker = startPicker(request);
        // Outside a selection, tapping a folder opens it and tapping a file picks it and finishes
        // the picker.
        tap(picker, "Documents", false);
        tap(picker, "plan.txt", false);
        answer(request, picker);

        FileAttach attach = (FileAttach) ((ChatMessageData) ConversationTest.receivedPacket(1, 6).getData()).getAttach();
        assertEquals("plan.txt", attach.getFilename());
        assertArrayEquals(plan, AttachmentTest.fetch(attach.getServerUrl()));
    }

    /** The device's media store: the pictures and videos added, each a file of this test. */
    public static class Media extends ContentProvider {
        /**
         * Static, so rows outlive a single test; the gallery test clears it before adding.
         */
        static final List<Object[]> rows = new ArrayList<>(); // id, name, mime type, media type, duration, file

        static void add(long id, String name, String mimeType, int mediaType, long duration, byte[] content) throws Exception {
            // The content lives in the app's cache under media/, and the DATA column reports this
            // file's path.
            File file = new File(ApplicationProvider.<Application>getApplicationContext().getCacheDir(), "media/" + name);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(content);
            }
            rows.add(new Object[]{id, name, mimeType, mediaType, duration, file});
        }

        private static Object[] row(Uri uri) {
            // Matches the uri's last path segment against each id as text, so a uri ending in /2
            // selects the second row added here. A collection uri whose last segment is no id
            // gives null.
            return rows.stream().filter(r -> uri.getLastPathSegment().equals(r[0].toString())).findFirst().orElse(null);
        }

        private static Object value(Object[] row, String column) {
            switch (column) {
                case MediaStore.Files.FileColumns._ID: return row[0];
                case MediaStore.Files.FileColumns.DISPLAY_NAME: return row[1];
                case MediaStore.Files.FileColumns.MIME_TYPE: return row[2];
                case MediaStore.Files.FileColumns.MEDIA_TYPE: return row[3];
                case MediaStore.Files.FileColumns.DURATION: return row[4];
                case MediaStore.Files.FileColumns.DATA: return ((File) row[5]).getPath();
                // SIZE is read from the file on each query, so it always matches the content
                // written by add.
                case MediaStore.Files.FileColumns.SIZE: return ((File) row[5]).length();
                default: return row[0]; // added: in the order of the ids
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A uri that names no row returns every row and one that names a row returns only that
            // row; selection, arguments and sort order are ignored, so rows come out in the order
            // added.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                if (row(uri) == null || row(uri) == row) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = value(row, projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The mime type comes from the row; a uri matching no row has no type.
            return row(uri) == null ? null : (String) row(uri)[2];
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Always opens the row's file read-only, whatever mode is asked for.
            return ParcelFileDescriptor.open((File) row(uri)[5], ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        /**
         * Writes are not supported: insert returns null, and delete and update below report no
         * rows changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theGalleryGridListsTheMediaAndAPickedPictureReachesThePeer() throws Exception {
        // Clears rows left by any earlier use of the static list so the grid shows exactly the two
        // added here.
        Media.rows.clear();
        byte[] beach = "a picture of the beach".getBytes(StandardCharsets.UTF_8);
        Media.add(1, "beach.png", "image/png", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 0, beach);
        // The duration is 65000 ms, which is 65 s, or 1 minute 5 seconds, and is expected to be
        // shown as 1:05.
        Media.add(2, "waves.mp4", "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 65_000, new byte[]{1, 2});
        // Registers the provider under the authority media.
        Robolectric.setupContentProvider(Media.class, "media");
        ConversationTest.openDialog("tamsin", "umberto", "Any pictures?");
        Intent request = AttachmentTest.openPicker(R.id.iv_gallery);
        ConversationTest.received.clear();
        FilesActivity picker = startPicker(request);
        MediaGridAdapter grid = (MediaGridAdapter) list(picker).getAdapter();
        assertEquals(2, grid.getItemCount());
        // The grid's order is not assumed; the video's position is found, and 1 - video is the
        // picture's.
        int video = grid.getMedia(0).isVideo() ? 0 : 1;
        assertEquals("1:05", ((TextView) row(picker, video).findViewById(R.id.tv_video_duration)).getText().toString());
        assertEquals(View.VISIBLE, row(picker, video).findViewById(R.id.ll_video_duration).getVisibility());
        assertEquals(View.GONE, row(picker, 1 - video).findViewById(R.id.ll_video_duration).getVisibility());
        // In the grid a plain tap on a picture picks it and finishes the picker.
        row(picker, 1 - video).performClick();
        idle();
        answer(request, picker);

        ImageAttach attach = (ImageAttach) ((ChatMessageData) ConversationTest.receivedPacket(1, 2).getData()).getAttach();
        assertEquals("beach.png", attach.getFilename());
        assertArrayEquals(beach, AttachmentTest.fetch(attach.getServerUrl()));
    }

    @Test
    public void theFileListOpensAFolderAndGoesBackOutOfIt() throws Exception {
        stored("Music/song.mp3", new byte[]{1});
        stored("notes.txt", new byte[]{2});
        stored(".secret.txt", new byte[]{3});
        stored("setup.exe", new byte[]{4});
        FilesActivity picker = startPicker(new FilesActivity.Pick().createIntent(app(), false));
        // The title shows the word File whenever no selection is active.
        assertEquals("File", picker.getTitle().toString());
        assertEquals(List.of("Music", "notes.txt"), names(picker)); // folders first; no hidden file, none it can't send

        tap(picker, "Music", false);
        assertEquals(List.of("song.mp3"), names(picker));
        // Back inside a folder returns to its parent list; at the top level it finishes the picker
        // with RESULT_CANCELED.
        picker.onBackPressed();
        idle();
        assertEquals(List.of("Music", "notes.txt"), names(picker));
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void aSelectionShowsItsCountEndsWithBackAndGoesTogether() throws Exception {
        File a = stored("a.txt", new byte[]{1});
        File b = stored("b.txt", new byte[]{2});
        FilesActivity picker = startPicker(new FilesActivity.Pick().createIntent(app(), false));
        // A long-press starts a selection with this file, and from then on the title is the count
        // of selected files.
        tap(picker, "a.txt", true);
        assertEquals("1", picker.getTitle().toString());
        assertTrue(sendShown(picker));
        // Tapping the same file again removes it, so the count goes from 2 back to 1.
        tap(picker, "b.txt", false); // in a selection a tap selects
        assertEquals("2", picker.getTitle().toString());
        tap(picker, "b.txt", false);
        assertEquals("1", picker.getTitle().toString());

        picker.onBackPressed(); // the selection ends, the list stays
        idle();
        assertFalse(picker.isFinishing());
        assertEquals("File", picker.getTitle().toString());
        assertFalse(sendShown(picker));

        // b is selected first and a second, and the result lists their file-provider uris in that
        // same order.
        tap(picker, "b.txt", true);
        tap(picker, "a.txt", false);
        shadowOf(picker).clickMenuItem(R.id.item_send);
        assertTrue(picker.isFinishing());
        List<Uri> picked = new FilesActivity.Pick().parseResult(shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("content://com.pelretra.fileprovider/external/b.txt", picked.get(0).toString());
        assertEquals("content://com.pelretra.fileprovider/external/a.txt", picked.get(1).toString());
    }

    @Test
    public void aFileOver10MbJoinsNoSelectionButGoesAlone() throws Exception {
        // setLength gives an 11 MiB file with no content written, which is over the 10 MB limit.
        File big = stored("big.zip", new byte[0]);
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(11L * 1024 * 1024);
        }
        FilesActivity picker = startPicker(new FilesActivity.Pick().createIntent(app(), false));
        // The long-press shows the size error in a dialog and starts no selection, so the title
        // stays File.
        tap(picker, "big.zip", true);
        assertEquals(app().getString(R.string.toast_error_attach_large_file),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("File", picker.getTitle().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // A plain tap still sends it on its own, and the result carries a file uri rather than a
        // file-provider one.
        tap(picker, "big.zip", false);
        assertTrue(picker.isFinishing());
        assertEquals(Uri.fromFile(big), shadowOf(picker).getResultIntent().getData());
    }

    @Test
    public void whatWasAttachedShowsGreyedInTheList() throws Exception {
        File notes = stored("notes.txt", new byte[]{1});
        File photo = stored("photo.jpg", new byte[]{2});
        stored("other.txt", new byte[]{3});
        FilesActivity picker = startPicker(new FilesActivity.Pick().createIntent(app(), false));
        RecyclerView list = list(picker);
        FilesListFragment files = (FilesListFragment) shown(picker);
        // One file uri and one file-provider uri are registered directly on the fragment's
        // attachment manager. The first then counts as an attached file and the second as attached
        // media.
        files.attachmentManager.getAttachments(List.of(Uri.fromFile(notes),
                androidx.core.content.FileProvider.getUriForFile(app(), "com.pelretra.fileprovider", photo)));
        assertTrue(files.attachmentManager.isAttached(notes.getPath()));
        assertTrue(files.attachmentManager.isAttachedMedia(photo.getPath()));

        // The rows were bound before the attachments existed, so they are rebound to pick up the
        // attached state.
        list.getAdapter().notifyDataSetChanged();
        idle();
        List<String> names = names(picker);
        for (String name : names) {
            // Every listed name except other.txt was attached, and an attached row's name view is
            // disabled; the name is the failure message.
            boolean attached = !name.equals("other.txt");
            assertEquals(name, attached, !row(picker, names.indexOf(name)).findViewById(R.id.fileName).isEnabled());
        }
    }
}
