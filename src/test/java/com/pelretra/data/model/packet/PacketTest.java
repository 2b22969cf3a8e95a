/*
 * Checks a Packet on its way between devices: JSON out and back, validation of what is parsed,
 * encryption of its data, and the mapping of a received packet to a message row. Every test starts
 * from the same sample built by imageMessage, a chat message with an image, options and a source.
 * Equality checks use Packet's equals, so nested data has to survive each trip whole.
 */
package com.pelretra.data.model.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelretra.application.utils.AesHelper;
import com.pelretra.data.model.packet.attach.ImageAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;

import app.packet.mapper.PacketDbMapper;

import com.pelretra.data.db.entities.MessageDbStructure;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.chat.Type;
import com.pelretra.data.model.settings.Avatar;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Packets as they travel: JSON out and back, validation, and the encrypted payload. */
@RunWith(RobolectricTestRunner.class)
public class PacketTest {
    /** Packets are read and written with a Gson that sees only exposed fields. */
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    /** A new picture message that replies to another message and will disappear. */
    private static Packet imageMessage() {
        Options options = new Options();
        // The Disappearing value's first argument, 60,000 ms, is the figure buildOptions is later
        // expected to copy.
        options.setDisappearing(new Disappearing(60_000L, 1_700_000_000_000L));
        options.setFavorite(true);
        options.setHiding(1);
        ChatMessageData data = new ChatMessageData();
        data.setChatId("chat-1");
        data.setSenderId("alice");
        data.setText("hello");
        data.setAttach(new ImageAttach(640, 480, 2048L, "cat.jpg", "alice/cat.jpg"));
        data.setOptions(options);
        data.setSource(new Source(1, "3f0f5a4e-0c1b-4f7a-9d8e-1a2b3c4d5e6f", "bob", 1, null));
        Packet packet = new Packet();
        packet.setId("6ba7b810-9dad-11d1-80b4-00c04fd430c8");
        packet.setSenderID("alice");
        packet.setTypePacket(1);
        packet.setTypeMessage(2);
        packet.setTimestamp(1_700_000_000_000L);
        packet.setData(data);
        return packet;
    }

    @Test
    public void chatMessageGoesToJsonAndBack() {
        Packet packet = imageMessage();
        String json = packet.toJsonString(GSON);
        Packet back = Packet.Companion.from(json, GSON);
        // Fields that Gson does not expose would come back null, and equality fails here.
        assertEquals(packet, back);
        assertTrue(back.isValid());
        // The JSON is the failure message so a miss shows the text; the serialized keys are chatID
        // and serverUrl, not the setter names.
        assertTrue(json, json.contains("\"chatID\":\"chat-1\"") && json.contains("\"serverUrl\":\"alice/cat.jpg\""));
    }

    @Test
    public void malformedOrOutOfRangePacketsAreRejected() {
        // Truncated JSON and a top-level array both give null from from instead of throwing.
        assertNull(Packet.Companion.from("{\"id\":", GSON));
        assertNull(Packet.Companion.from("[1,2]", GSON));
        Packet packet = imageMessage();
        // A typeMessage of 12 still parses, but isValid then reports the packet out of range.
        packet.setTypeMessage(12);
        Packet parsed = Packet.Companion.from(packet.toJsonString(GSON), GSON);
        assertFalse(parsed.isValid());
        assertNotNull(Packet.Companion.createTypingPacket("chat-1", 5));
        // The typing packet accepts 5 and returns null from 6 upward.
        assertNull(Packet.Companion.createTypingPacket("chat-1", 6));
    }

    @Test
    public void encryptedDataDecryptsToTheOriginal() throws Exception {
        // Thirty-two ASCII characters give a 32-byte key.
        byte[] key = "0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        AesHelper aesHelper = new AesHelper();
        Packet packet = imageMessage();
        assertTrue(packet.needsEncryption());
        packet.encrypt(key, aesHelper);
        Packet received = Packet.Companion.from(packet.toJsonString(GSON), GSON);
        // After encryption and a trip through JSON the text no longer reads as the plain text.
        assertNotEquals("hello", ((ChatMessageData) received.getData()).getText());
        received.decrypt(key, aesHelper);
        // Compared with a freshly built sample, because encrypt changed packet in place.
        assertEquals(imageMessage(), received);
    }

    @Test
    public void receivedMessageBecomesItsRows() {
        Chat chat = new Chat("chat-1", Type.Dialog, null, "alice", new Avatar("", ""), Arrays.asList("alice", "bob"),
                Collections.emptyList(), 1L, 1L, null, 0, "", new com.pelretra.data.model.chat.Options(0L, 0L, false,
                new com.pelretra.data.rest.dto.request.Disappearing(false, 0L), false));
        PacketDbMapper mapper = new PacketDbMapper();
        Packet packet = imageMessage();

        MessageDbStructure message = mapper.toMessage(packet, chat, "bob");
        assertEquals("chat-1", message.getChatId());
        assertEquals("alice", message.getSenderId());
        assertEquals("hello", message.getText());
        // The chat's Type.Dialog comes out as chat type 1 on the row.
        assertEquals(Integer.valueOf(1), message.getChatType());
        assertEquals("alice/cat.jpg", mapper.buildAttachResponse(chat, packet).getServerUrl());
        assertEquals(Long.valueOf(60_000L), mapper.buildOptions(packet, chat).getDisappearing());
        assertEquals(packet.getId(), mapper.buildReplyInfo(packet).getOriginalMessageId());
        // No forward info, since the sample was never forwarded.
        assertNull(mapper.buildForwardInfo(packet));

        packet.setSenderID(null);
        // Without a sender id the mapper gives no row at all.
        assertNull(mapper.toMessage(packet, chat, "bob"));
    }
}
