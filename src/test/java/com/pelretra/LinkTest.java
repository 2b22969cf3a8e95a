/*
 * Checks link previews in a chat against a page served on this machine. Setup starts the back end
 * and a MockWebServer that answers only /article with a page carrying og:title and og:description.
 * It also swaps the JVM-wide ProxySelector so plain-http requests to PAGE_HOST reach that server
 * while everything else goes the usual way. The single test types a link and sees the preview over
 * the input, sends it and decrypts what the peer got, and sees the preview move to the message
 * row. It then taps the preview and expects a view intent, and finally receives a link from the
 * peer and sees the app build its own preview. Teardown restores the selector before it stops both
 * servers.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.pelretra.application.utils.AesHelper;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link in a chat: its preview while typed, on the message sent and received, and the link opened. */
@RunWith(RobolectricTestRunner.class)
public class LinkTest {
    /**
     * The linked page's host. The app takes a link to a dotted name (not to an address such as
     * 127.0.0.1, nor to a name such as localhost); this one, of the reserved .test domain, is carried
     * by the JVM's proxy setting to the page served on this machine.
     */
    private static final String PAGE_HOST = "links.pelretra.test";

    /**
     * Only http is routed to the page server by the selector below, so this URL must keep the http
     * scheme and PAGE_HOST.
     */
    private static final String PAGE_URL = "http://" + PAGE_HOST + "/article";

    /**
     * Matches the og:title tag, not the page's title tag, so the tests check that the preview
     * prefers og:title.
     */
    private static final String TITLE = "Tides of the North Sea";

    /**
     * Matches the page's og:description tag, which the preview must show under the title.
     */
    private static final String DESCRIPTION = "Why the water comes and goes twice a day";

    private BackendServer server;

    private MockWebServer pages;

    private ProxySelector systemProxies;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        pages = new MockWebServer();
        pages.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // asked through a proxy, the request names the whole URL, which its line keeps
                if (!request.getRequestLine().contains("/article ")) {
                    // Any other path gets a 404, so only PAGE_URL can produce a preview.
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><head>"
                        + "<title>North Sea</title>"
                        + "<meta property=\"og:title\" content=\"" + TITLE + "\">"
                        + "<meta property=\"og:description\" content=\"" + DESCRIPTION + "\">"
                        + "</head><body><p>Twice a day.</p></body></html>");
            }
        });
        pages.start();
        // The default selector is JVM-wide state, so it is kept here for the replacement to fall
        // back to and for stop to put back.
        systemProxies = ProxySelector.getDefault();
        Proxy toPages = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(pages.getHostName(), pages.getPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Routes only http requests to PAGE_HOST through the page server; every other URI,
                // the back end's included, goes to the saved selector.
                return "http".equals(uri.getScheme()) && PAGE_HOST.equals(uri.getHost()) ? List.of(toPages) : systemProxies.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                systemProxies.connectFailed(uri, address, e);
            }
        });
    }

    @After
    public void stop() throws IOException {
        // Restored first, so that even if a later step throws, the swapped selector does not
        // outlive this test.
        ProxySelector.setDefault(systemProxies);
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        pages.shutdown();
        server.stop();
    }

    private static ChatScopeFragment chatScope() {
        return (ChatScopeFragment) StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private static RecyclerView messages() {
        // The message list lives in whichever fragment chatScopeContainer shows inside the chat
        // scope.
        return StartTest.shownIn(chatScope(), R.id.chatScopeContainer).requireView().findViewById(R.id.rv_messages);
    }

    /** The text that the view [id] in [root] shows; empty while it is missing or hidden. */
    private static String shown(View root, int id) {
        View view = root == null ? null : root.findViewById(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString().trim() : "";
    }

    /** The newest message's row, once there is one. */
    private static View newestRow() {
        // Adapter position 0 holds the newest message; the holder is null until that row is laid
        // out, and the callers' waits allow for that.
        RecyclerView.ViewHolder holder = messages().findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    /** A tap in the middle of [target], a view inside [row], as a finger makes it. */
    private static void tap(View row, View target) {
        int[] rowAt = new int[2];
        int[] targetAt = new int[2];
        row.getLocationInWindow(rowAt);
        target.getLocationInWindow(targetAt);
        // The row receives the events, so the point is taken relative to the row's own origin: a
        // 200x40 target at window (120, 340) in a row at (0, 300) gives x = 120 + 100 = 220 and y
        // = 40 + 20 = 60.
        float x = targetAt[0] - rowAt[0] + target.getWidth() / 2f;
        float y = targetAt[1] - rowAt[1] + target.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up follows the down by 50 ms, which reads as a short tap and not as a long press.
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        row.dispatchTouchEvent(down);
        row.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Click handlers run through the main looper, so it is idled before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLinkTypedShowsItsPreviewWhichGoesWithTheMessageAndATapOpensIt() throws Exception {
        String chatId = ConversationTest.openDialog("lina", "marc", "Hi Lina");
        // Logs marc in with the SHA-256 of the password, and the token is used below to get the
        // secret marc shares with lina.
        String token = LoginScopeTest.call("POST", "/auth/login", "{\"snatchID\":\"marc\",\"password\":\""
                + new EncryptionHelper().getSHA256("Secret123!") + "\"}", null).getAsJsonObject().get("accessToken").getAsString();
        List<Packet> received = new CopyOnWriteArrayList<>();
        // Every message that reaches marc's connection is parsed into a Packet as it arrives, on
        // Smack's thread, hence the copy-on-write list.
        HomeTest.other.addAsyncStanzaListener(s -> received.add(Packet.Companion.from(((Message) s).getBody(), ChatTest.GSON)),
                new StanzaTypeFilter(Message.class));

        // typed: the page's preview over the input
        View screen = chatScope().requireView();
        String text = "Read this " + PAGE_URL;
        ((EditText) screen.findViewById(R.id.et_send_message)).setText(text);
        LoginScopeTest.waitFor(() -> shown(screen, R.id.tv_link_title).equals(TITLE));
        assertEquals(DESCRIPTION, shown(screen, R.id.tv_link_description));

        // sent: the peer gets the text, the preview leaves the input and shows on the message's row
        screen.findViewById(R.id.btn_send_message).performClick();
        // Waits for a packet whose type is 1; the first such packet is decrypted below and must
        // carry the typed text.
        LoginScopeTest.waitFor(() -> received.stream().anyMatch(p -> p.getTypePacket() == 1));
        Packet sent = received.stream().filter(p -> p.getTypePacket() == 1).findFirst().get();
        sent.decrypt(ChatTest.secret("marc", token, "lina"), new AesHelper());
        assertEquals(text, ((ChatMessageData) sent.getData()).getText());
        // Once sent, the input's preview is hidden, so the title read there falls back to empty.
        LoginScopeTest.waitFor(() -> shown(screen, R.id.tv_link_title).isEmpty());
        LoginScopeTest.waitFor(() -> shown(newestRow(), R.id.tv_url_title).equals(TITLE)
                && shown(newestRow(), R.id.tv_text_msg).equals(text));
        View row = newestRow();
        assertEquals(DESCRIPTION, shown(row, R.id.tv_url_description));
        // The row's link line shows the page's host only, not the whole URL.
        assertEquals(PAGE_HOST, shown(row, R.id.tv_url));

        // a tap on the preview: the link opens in the app that views it
        while (shadowOf(StartTest.activity()).getNextStartedActivity() != null) {
            // what started before
        }
        // The loop above drains the activities started earlier, so the next one read after the tap
        // is the one this tap opened.
        tap(row, row.findViewById(R.id.tv_url_title));
        Intent opened = shadowOf(StartTest.activity()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(PAGE_URL, opened.getDataString());

        // received: the app reads the page itself, as no packet carries a preview
        ChatTest.send(HomeTest.other, "lina", ChatTest.dialogMessage("marc", token, "lina", chatId, "Look " + PAGE_URL));
        // The received message carries only text, so the row's title can come only from the app
        // fetching the page itself.
        LoginScopeTest.waitFor(() -> shown(newestRow(), R.id.tv_text_msg).equals("Look " + PAGE_URL)
                && shown(newestRow(), R.id.tv_url_title).equals(TITLE));
        // The status icon stays gone on a received message's row.
        assertEquals(View.GONE, newestRow().findViewById(R.id.iv_msg_status).getVisibility());
    }
}
