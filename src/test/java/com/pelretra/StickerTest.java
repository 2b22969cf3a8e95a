/*
 * Drives the open dialog's stickers panel in Robolectric against the test back end that start
 * launches and stop shuts down. The option button opens the chat's options, and the stickers entry
 * in them opens a pager: page 0 holds emoji, and each later page holds one asset pack listed under
 * "moji". Tapping an emoji writes it into the message input. Tapping a sticker sends a sticker
 * packet that the peer side receives, and a sticker packet from the peer is drawn from the app's
 * own packs. page waits until a page's list has laid out its first item, and newestShowsSticker
 * inspects the row at position 0.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.attach.StickerAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatStickerSenderViewHolder;
import com.pelretra.ui.home_scope.chat_scope.chat.viewholder.ChatStickerViewHolder;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Stickers and emoji from the open conversation's stickers panel, and a sticker received. The
 * screen is a phone's, tall enough for the messages over the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StickerTest {
    /**
     * A new back end is started before each test and stopped after it, so no back end state
     * carries from one test to the next.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        // HomeTest.other is a shared static connection that a test may set; it is disconnected and
        // cleared here so no later test finds it still open.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    /** The list of the stickers panel's page [position] (0 the emoji, then the packs), once it shows. */
    private static RecyclerView page(ViewPager2 pager, int position) throws InterruptedException {
        // false jumps to the page without a smooth scroll, so the page is bound without waiting
        // for animation frames; ViewPager2 keeps its pages in a RecyclerView as its first child,
        // which is read next.
        pager.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The page holder may not exist yet, and its inner list may have no adapter or no first
        // item laid out; the wait ends only when all three are there, so the lookup after it
        // cannot come back null.
        LoginScopeTest.waitFor(() -> {
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
            RecyclerView list = holder == null ? null : holder.itemView.findViewById(R.id.rv_stickers_page);
            return list != null && list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null;
        });
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rv_stickers_page);
    }

    private static RecyclerView.ViewHolder newest() {
        // Adapter position 0 is the row these tests treat as the newest message; it is null while
        // no row is bound there.
        return ConversationTest.messages().findViewHolderForAdapterPosition(0);
    }

    /** Whether the newest row is a sticker row of [rowClass] that shows the sticker [code]. */
    private static boolean newestShowsSticker(Class<?> rowClass, String code) {
        RecyclerView.ViewHolder row = newest();
        // A row of another class, or no row at all, counts as not showing the sticker, so a
        // waitFor built on this keeps polling.
        if (!rowClass.isInstance(row)) {
            return false;
        }
        ImageView sticker = row.itemView.findViewById(R.id.iv_sticker);
        // The image must be on screen, carry the sticker's code as its content description and
        // already have a drawable; a row bound before its image has loaded fails the last check.
        return sticker.isShown() && code.equals(sticker.getContentDescription()) && sticker.getDrawable() != null;
    }

    @Test
    public void aStickerPickedReachesThePeerAndOneReceivedShowsAsASticker() throws Exception {
        String chatId = ConversationTest.openDialog("stina", "otto", "Hi Stina");
        View screen = ConversationTest.chatScope().requireView();

        // the option button opens the chat's options, the stickers among them
        screen.findViewById(R.id.btn_chat_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View options = screen.findViewById(R.id.ll_chat_options);
        assertTrue(options.isShown());
        options.findViewById(R.id.tv_stickers).performClick();
        ViewPager2 pager = screen.findViewById(R.id.vp_chat_stickers);
        String[] packs = ApplicationProvider.getApplicationContext().getAssets().list("moji");
        // One page more than there are asset packs, for the emoji page at 0; for example, three
        // packs give four pages.
        LoginScopeTest.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == packs.length + 1);
        assertTrue(pager.isShown());
        assertFalse(options.isShown());

        // the first page's emoji: typed into the message
        EditText input = screen.findViewById(R.id.et_send_message);
        page(pager, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first emoji becomes text in the input rather than a message of its own.
        assertEquals("\uD83D\uDE00", input.getText().toString());
        // Emptied so the steps after this one start from a blank input.
        input.setText("");

        // a sticker of the first pack: the peer receives a sticker message that names it
        View sticker = page(pager, 1).findViewHolderForAdapterPosition(0).itemView;
        // The code is read from the sticker image's content description, the same value that
        // newestShowsSticker compares later.
        String code = sticker.findViewById(R.id.iv_sticker).getContentDescription().toString();
        sticker.performClick();
        // Waits for the peer side to receive a packet of type 1 with message type 7, the same pair
        // this test builds below for the sticker it receives.
        Packet sent = ConversationTest.receivedPacket(1, 7);
        StickerAttach attach = (StickerAttach) ((ChatMessageData) sent.getData()).getAttach();
        // Page 1 holds the first pack, so the category must equal the first name in the asset
        // listing.
        assertEquals(packs[0], attach.getCategory());
        assertEquals(code, attach.getCode());
        // The user's own copy of the sticker shows in the sender's sticker row class.
        LoginScopeTest.waitFor(() -> newestShowsSticker(ChatStickerSenderViewHolder.class, code));

        // a sticker from the peer: shown from this app's own packs
        Packet packet = new Packet();
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(7);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID("otto");
        // The attach carries "square.png" as the code that is checked later and the last pack as
        // the category; the packet carries only these two names, so the image must come from the
        // app's own assets.
        packet.setData(new ChatMessageData(chatId, "otto", null, new StickerAttach("square.png", packs[packs.length - 1]), null, null));
        ChatTest.send(HomeTest.other, "stina", packet);
        // The peer's sticker shows in the received sticker row class, not the sender's.
        LoginScopeTest.waitFor(() -> newestShowsSticker(ChatStickerViewHolder.class, "square.png"));
    }
}
