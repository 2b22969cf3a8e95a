/*
 * Drives the chat's file attachments end to end under Robolectric, against a local back end that
 * is started before each test and stopped after it. Outgoing files are written into the cache's
 * "picked" folder and exposed through the app's FileProvider. They are then handed to the chat as
 * the answer of its own picker activity, and the sent packet is read back from what the back end
 * received, with its file fetched from the store. Incoming files are uploaded directly and
 * announced by a packet from the second user, then checked through the message row, the
 * attachment's database record and the viewer intent. The last tests call AttachmentManager
 * directly to check its count and size limits and its choice of message type.
 */
package com.pelretra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;
import app.injection.TempFileManager;

import backend.BackendServer;

import com.google.gson.JsonParser;
import com.pelretra.application.managers.AttachmentManager;
import com.pelretra.data.db.entities.AttachmentDbStructure;
import com.pelretra.data.model.Constants;
import com.pelretra.data.model.chat.Attach;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.attach.FileAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Files in an open dialog: one picked and sent, one received, fetched and opened; the limits of what goes at once. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        // Must run before any getUriForFile call of the test, so that URIs resolve under this
        // test's application folders and not under a root cached earlier.
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the roots of the first app it saw; each test's app has folders of its own. */
    static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static map of FileProvider reached by reflection; the map itself is
        // cleared rather than the field replaced. getDeclaredField throws if the field is absent,
        // which fails the setup.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        // A test that connects a second user leaves that connection in HomeTest's static field;
        // disconnecting and nulling it here lets the next test start without it.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** A file with [content] where the system's picker would find it; its content address. */
    private static Uri document(String name, byte[] content) throws Exception {
        // Every name goes under one "picked" subfolder, so a repeated name overwrites the earlier
        // file; mkdirs creates the folder on the first call.
        File file = new File(app().getCacheDir(), "picked/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        // getUriForFile throws IllegalArgumentException if the file lies outside the provider's
        // configured roots, and the returned content URI is what a real picker would hand back
        // instead of a file path.
        return FileProvider.getUriForFile(app(), "com.pelretra.fileprovider", file);
    }

    /** Opens the chat's options and picks [option]; the app's picker's request that it starts. */
    static Intent openPicker(int option) {
        // Each click is followed by idling the main looper, so the options panel's visibility and
        // the picker's start have taken effect before they are checked.
        View screen = ConversationTest.chatScope().requireView();
        screen.findViewById(R.id.btn_chat_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_chat_options).getVisibility());
        screen.findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads and consumes every activity started for a result so far and returns the first one
        // aimed at FilesActivity; intents without a component are skipped, and if none matches the
        // test fails.
        ShadowActivity activity = shadowOf(StartTest.activity());
        for (ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult(); started != null;
             started = activity.getNextStartedActivityForResult()) {
            if (started.intent.getComponent() != null && FilesActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                return started.intent;
            }
        }
        throw new AssertionError("no picker started");
    }

    /** The picker answers [request] with [uris]. */
    private static void pick(Intent request, Uri... uris) {
        // The first URI always goes in the intent's data, and only two or more also make a
        // ClipData, with the first one repeated as its first item; for a, b, c the data is a and
        // the clip holds a, b, c. An empty array throws ArrayIndexOutOfBoundsException.
        Intent result = new Intent().setData(uris[0]);
        if (uris.length > 1) {
            ClipData clip = ClipData.newRawUri("", uris[0]);
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new ClipData.Item(uris[i]));
            }
            result.setClipData(clip);
        }
        // Delivers RESULT_OK for this exact request to the activity's result handling, and idling
        // lets the app act on it before the caller checks anything.
        shadowOf(StartTest.activity()).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest message's row, once there is one. */
    private static View newestRow() {
        // Null while position 0 has no laid-out holder, which lets waitFor conditions poll until
        // the row exists.
        RecyclerView.ViewHolder holder = ConversationTest.messages().findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static String shown(View row, int id) {
        // A missing row, a missing view or a view that is not text all give an empty string, so
        // polling conditions compare without null checks.
        View view = row == null ? null : row.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** A file of the back end's store, fetched as anyone fetches it. */
    static byte[] fetch(String path) throws Exception {
        // A plain connection with no access token; the 200 check fails the test before any body is
        // read.
        HttpURLConnection c = (HttpURLConnection) URI.create(Constants.Urls.CDN_URL + "/" + path).toURL().openConnection();
        c.setRequestProperty("User-Agent", "test");
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** Puts [content] on the back end's store as the app's UploadManager does, for the user of [token]; its path. */
    static String upload(String token, String name, byte[] content) throws Exception {
        // A multipart form with the bytes in a part named "file", sent with the token in an
        // "AccessToken" header. The reply's JSON "result" is the stored path that a message's
        // attach carries as its server URL and that fetch() takes.
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(content, MediaType.get("application/octet-stream"))).build();
        Request request = new Request.Builder().url(Constants.Urls.BASE_URL + "/files")
                .header("AccessToken", token).header("User-Agent", "test").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("result").getAsString();
        }
    }

    private static AttachmentDbStructure storedAttachment(String messageId) throws Exception {
        // Opens the user database through a new DatabaseHelper and reads the attachment by its
        // message's id, run through ChatTest.bg.
        return ChatTest.bg(() -> new DatabaseHelper(app(), new PreferencesRepositoryImpl(app())).getDatabase(null)
                .attachmentDao().findByMessageId(messageId));
    }

    @Test
    public void aFilePickedInTheDialogReachesThePeerThroughTheFileStore() throws Exception {
        ConversationTest.openDialog("ottilie", "piers", "Send me the report");
        byte[] report = "Quarterly report: all well.".getBytes(StandardCharsets.UTF_8);
        Intent request = openPicker(R.id.iv_file);
        // Cleared after the picker opens, so only what the pick sends is looked at below.
        ConversationTest.received.clear();
        pick(request, document("report.txt", report));

        // Packet type 1 with message type 6, which is the type messageType gives a file that is
        // neither picture nor video.
        Packet sent = ConversationTest.receivedPacket(1, 6);
        FileAttach attach = (FileAttach) ((ChatMessageData) sent.getData()).getAttach();
        assertEquals("report.txt", attach.getFilename());
        // The size is the byte length of the picked content, boxed as a Long.
        assertEquals(Long.valueOf(report.length), attach.getFilesize());
        // The server URL, fetched without a token, must return exactly the picked bytes, so the
        // upload was complete by the time the message went out.
        assertArrayEquals(report, fetch(attach.getServerUrl()));
        // her row: the file, which is here, sent
        LoginScopeTest.waitFor(() -> shown(newestRow(), R.id.tv_file_name).equals("report.txt")
                && newestRow().findViewById(R.id.pb_attachment_load).getVisibility() == View.GONE);
    }

    @Test
    public void aFileThePeerSendsIsFetchedWithItsProgressAndOpensInAnotherApp() throws Exception {
        String chatId = ConversationTest.openDialog("thekla", "ulrik", "Minutes follow");
        byte[] minutes = "Minutes: we agreed on everything.".getBytes(StandardCharsets.UTF_8);
        Packet packet = new Packet();
        // A fresh random id, later used to find the stored attachment by message id.
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(6);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID("ulrik");
        // The attach carries the name, the size and the path that upload() returned after storing
        // the bytes under ConversationTest.token.
        packet.setData(new ChatMessageData(chatId, "ulrik", null,
                new FileAttach("minutes.txt", (long) minutes.length, null, upload(ConversationTest.token, "minutes.txt", minutes)), null, null));
        ChatTest.send(HomeTest.other, "thekla", packet);

        LoginScopeTest.waitFor(() -> shown(newestRow(), R.id.tv_file_name).equals("minutes.txt"));
        // The bar is still showing right after the row appears, so nothing was fetched yet; only
        // the tap below starts the download.
        assertEquals(View.VISIBLE, newestRow().findViewById(R.id.pb_attachment_load).getVisibility()); // not here yet
        newestRow().performClick();
        LoginScopeTest.waitFor(() -> newestRow() != null && newestRow().findViewById(R.id.pb_attachment_load).getVisibility() == View.GONE);
        // Once the bar is gone, the stored record shows progress 100 and its local URL points to a
        // file holding the sent bytes.
        AttachmentDbStructure stored = storedAttachment(packet.getId());
        assertEquals(Integer.valueOf(100), stored.getDownloadProgress());
        assertArrayEquals(minutes, Files.readAllBytes(new File(stored.getLocalUrl()).toPath()));

        // an app that views text is there: a tap opens the file in it
        ComponentName viewer = new ComponentName(app().getPackageName(), "com.pelretra.TextViewer");
        // Registers an activity with an ACTION_VIEW filter for text/plain in the shadow package
        // manager, so there is something to open a text file with.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter text = new IntentFilter(Intent.ACTION_VIEW);
        text.addCategory(Intent.CATEGORY_DEFAULT);
        text.addDataType("text/plain");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(viewer, text);
        // Drains the activities started earlier, so the next read returns the one started by the
        // tap.
        while (shadowOf(StartTest.activity()).getNextStartedActivity() != null) {
            // what started before
        }
        newestRow().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The app starts a chooser whose EXTRA_INTENT is the view intent with the MIME type and
        // the read grant; its data URI must be readable through the content resolver.
        Intent chooser = shadowOf(StartTest.activity()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app().getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(minutes, in.readAllBytes());
        }
    }

    @Test
    public void tooManyFilesAtOnceAreRefusedAndNoneGoes() throws Exception {
        ConversationTest.openDialog("xenia", "yannick", "Pictures?");
        // One more than MAX_SELECTED_NUMBER, each a one-byte file with its own name, so only the
        // count is over the limit.
        Uri[] many = new Uri[AttachmentManager.MAX_SELECTED_NUMBER + 1];
        for (int i = 0; i < many.length; i++) {
            many[i] = document("picture" + i + ".jpg", new byte[]{(byte) i});
        }
        Intent request = openPicker(R.id.iv_gallery);
        // The gallery option sets EXTRA_MEDIA to true on the picker request.
        assertTrue(request.getBooleanExtra(FilesActivity.EXTRA_MEDIA, false)); // the gallery
        ConversationTest.received.clear();
        pick(request, many);
        LoginScopeTest.waitFor(() -> app().getString(R.string.txt_limit_media).equals(ShadowToast.getTextOfLatestToast()));
        // No packet of type 1 reached the back end at all, so the whole pick was refused and not
        // just the files past the limit.
        assertFalse(ConversationTest.received.stream().anyMatch(p -> p.getTypePacket() == 1));
    }

    /** A file of [size] bytes. */
    private static Uri documentOfSize(String name, long size) throws Exception {
        // Creates an empty file through document() and then extends it with setLength, so a large
        // size needs no large array in the test.
        Uri uri = document(name, new byte[0]);
        try (RandomAccessFile file = new RandomAccessFile(new File(app().getCacheDir(), "picked/" + name), "rw")) {
            file.setLength(size);
        }
        return uri;
    }

    @Test
    public void aFileAloneMayBeLargerThanEachOfSeveral() throws Exception {
        AttachmentManager attachments = new AttachmentManager(app(), new TempFileManager(app()));
        // The several-file limit converted from MB to bytes; a limit of 10 would give 10 * 1024 *
        // 1024 = 10485760, and the large file is one byte more.
        long limit = AttachmentManager.MAX_SELECTED_FILE_SIZE_MB * 1024L * 1024L;
        Uri large = documentOfSize("large.bin", limit + 1);
        Uri small = document("small.txt", "small".getBytes(StandardCharsets.UTF_8));
        try {
            // The small file comes first, yet the whole list is refused, with the large-file toast
            // text as the exception's message.
            attachments.getAttachments(List.of(small, large));
            fail("a file over 10 MB went with another");
        } catch (AttachmentManager.AttachmentLimitException e) {
            assertEquals(app().getString(R.string.toast_error_attach_large_file), e.getMessage());
        }
        // Copies go under TempFile in the files folder, and after the refusal the small file's
        // copy must not remain there.
        assertFalse(new File(app().getFilesDir(), "TempFile/small.txt").exists()); // the copies of the refused files are gone

        // The same file picked alone is accepted, so a single file is held to MAX_FILE_SIZE_MB
        // instead of the several-file limit.
        List<Attach> alone = attachments.getAttachments(List.of(large)); // alone, up to 1000 MB
        assertEquals(Long.valueOf(limit + 1), alone.get(0).getFilesize());
        assertEquals("large.bin", alone.get(0).getFilename());
        // isLargeFile compares the local copy's size with a limit in MB: over the several-file
        // limit, not over the single one.
        assertTrue(attachments.isLargeFile(alone.get(0).getLocalUrl(), AttachmentManager.MAX_SELECTED_FILE_SIZE_MB));
        assertFalse(attachments.isLargeFile(alone.get(0).getLocalUrl(), AttachmentManager.MAX_FILE_SIZE_MB));

        List<Attach> two = attachments.getAttachments(List.of(small, document("small2.txt", new byte[]{2})));
        assertEquals(2, two.size());
        // A text file gets message type 6, and its copy at the local URL holds the original bytes.
        assertEquals(6, two.get(0).getMessageType());
        assertArrayEquals("small".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(two.get(0).getLocalUrl()).toPath()));
    }

    @Test
    public void aFileGoesAsAPictureAVideoOrAFileAsItsTypeSays() {
        AttachmentManager attachments = new AttachmentManager(app(), new TempFileManager(app()));
        // The type follows the MIME prefix: image gives 2, video gives 5, and anything else, null
        // included, gives 6.
        assertEquals(2, attachments.messageType("image/png"));
        assertEquals(5, attachments.messageType("video/mp4"));
        assertEquals(6, attachments.messageType("application/pdf"));
        assertEquals(6, attachments.messageType(null));
    }
}
