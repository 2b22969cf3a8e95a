/*
 * Opens the database for profile "alice" through DatabaseHelper before each test, then writes rows
 * and reads them back, either through the DAOs or through repositories built on the same helper.
 * The tests check counts, joins, ordering, replacement of rows and deletion. Every database call
 * goes through bg, which runs it on RxJava's io scheduler and blocks for the result, so test code
 * never touches Room on the main thread. Because the repositories share the helper with db, rows
 * written through one are visible to the other.
 */
package app.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.data.repository.AttachmentRepositoryImpl;
import app.data.repository.CallRepositoryImpl;
import app.data.repository.DraftRepository;
import app.data.repository.LocalContactRepository;
import app.data.repository.MessageRepositoryImpl;
import app.data.repository.PreferencesRepositoryImpl;
import app.data.repository2.PreferencesRepository2;
import app.network.ApiService;

import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.AttachmentDbStructure;
import com.pelretra.data.db.entities.CallDbStructure;
import com.pelretra.data.db.entities.ChatDbStructure;
import com.pelretra.data.db.entities.ChatWithLastMessageDbStructure;
import com.pelretra.data.db.entities.ComposedChatMessageDbStructure;
import com.pelretra.data.db.entities.DraftDbStructure;
import com.pelretra.data.db.entities.LocalContactDbStructure;
import com.pelretra.data.db.entities.MessageDbStructure;
import com.pelretra.data.db.entities.MessageForwardDbStructure;
import com.pelretra.data.db.entities.MessageOptionsDbStructure;
import com.pelretra.data.db.entities.MessageReplyDbStructure;
import com.pelretra.data.db.entities.MessageStatusUpdateDbStructure;
import com.pelretra.data.db.entities.UserDbStructure;
import com.pelretra.data.model.DraftModel;
import com.pelretra.data.model.LocalContact;
import com.pelretra.data.model.DisappearingInfo;
import com.pelretra.data.model.MessageStatusUpdate;
import com.pelretra.data.model.call.Call;
import com.pelretra.data.model.chat.Message;
import com.pelretra.data.model.chat.MessageOptions;
import com.pelretra.data.model.chat.MessageReply;
import com.pelretra.data.model.chat.Type;
import com.pelretra.data.model.ComposedChatMessage;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** The signed-in user's database, opened as the app opens it, through its DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The open database used for direct DAO calls. It is set in open before every test.
     */
    private UserDatabase db;
    /**
     * Kept so the repositories in later tests are built on the same database that db points at.
     */
    private DatabaseHelper helper;

    /** Room refuses the main thread, as the app's code never queries there. */
    private static <T> T bg(Callable<T> work) {
        // blockingGet waits for the io thread and rethrows any error. A Callable that returns null
        // fails the Single, so work without a result returns a dummy value and possibly empty
        // lookups are wrapped in Optional.
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Builds a chat row where only the id, type, unread count and archive flag vary. Every chat
     * gets the name "chat <id>", the same "bob" field and members alice and bob, so queries tell
     * chats apart only by these four values.
     */
    private static ChatDbStructure chat(String id, int type, Integer unread, boolean archive) {
        return new ChatDbStructure(id, type, "chat " + id, "bob", "", Arrays.asList("alice", "bob"),
                Collections.emptyList(), 1L, 1L, null, unread, "", 0L, 0L, archive, 0L, false, false);
    }

    /**
     * Builds a message from "bob" with text "hello <id>" and both time fields set to time. The
     * chosen times decide the order of the messages.
     */
    private static MessageDbStructure message(String id, String chatId, long time) {
        return new MessageDbStructure(id, chatId, 1, "bob", 1, 1, 1, 1, "hello " + id, true, false, time, time,
                null, null, null, null, null, null);
    }

    /**
     * Builds a user named "Bob" with phone "+100". The id fills two fields, so joins on the sender
     * "bob" find this row.
     */
    private static UserDbStructure user(String id) {
        return new UserDbStructure(id, 7, id, null, null, false, true, false, false, "Bob", true, 5L, null, null,
                null, null, null, "key", Collections.emptyList(), Collections.singletonList("+100"));
    }

    /**
     * Sets the profile id before creating the helper, because the helper reads the preferences to
     * pick the database it opens.
     */
    @Before
    public void open() {
        Application app = ApplicationProvider.getApplicationContext();
        PreferencesRepository2 preferences = new PreferencesRepositoryImpl(app);
        preferences.setProfileId("alice");
        helper = new DatabaseHelper(app, preferences);
        db = helper.getDatabase(null);
    }

    /**
     * Covers upsert, the unread and archive counts, the group lookup by name, and deletion.
     */
    @Test
    public void chatsCountUnreadAndArchivedAndAreDeleted() {
        bg(() -> {
            db.chatDao().insertOrUpdateChats(Arrays.asList(chat("c1", 1, 2, false), chat("c2", 1, 0, true), chat("g1", 3, 5, false)));
            // Replaces c2, which goes from 0 unread to 3. All three chats are now unread, and
            // countUnread gives 3, which counts chats, not the 10 unread messages.
            db.chatDao().insertOrUpdateChat(chat("c2", 1, 3, true));
            return true;
        });
        assertEquals(3, (int) bg(() -> db.chatDao().countUnread()));
        // c1 and c2 are type 1 and both unread, and the archived c2 still counts, so the result is
        // 2.
        assertEquals(2, (int) bg(() -> db.chatDao().countUnreadByType(1).blockingFirst()));
        // Of the type 1 chats, only c2 is archived.
        assertEquals(1, (int) bg(() -> db.chatDao().countArchivedByType(1).blockingFirst()));
        // Queried as "BOB", g1 comes back although its name is "chat g1". The match is on the
        // shared "bob" field, it ignores case, and only g1 is type 3.
        assertEquals("chat g1", bg(() -> db.chatDao().getGroupChatByName("BOB").blockingGet()).getName());
        // The Completable becomes a Single only so that bg has a value to return.
        bg(() -> db.chatDao().deleteByIds(Arrays.asList("c1", "g1")).toSingleDefault(true).blockingGet());
        // getById may return null, which bg cannot carry, so Optional wraps it.
        assertNull(bg(() -> java.util.Optional.ofNullable(db.chatDao().getById("c1"))).orElse(null));
        // c2 was not in the deleted list, so it survives.
        assertNotNull(bg(() -> db.chatDao().getById("c2")));
    }

    /**
     * Covers how a message list joins each message to its sender, forward, attachment, options and
     * reply.
     */
    @Test
    public void messagesComeWithAttachmentOptionsReplyForwardAndSender() {
        bg(() -> {
            db.userDao().upsertUser(user("bob"));
            db.chatDao().insertOrUpdateChat(chat("c1", 1, 1, false));
            // The times 10, 20 and 30 set the order that the list below must keep.
            db.messageDao2().save(Arrays.asList(message("m1", "c1", 10), message("m2", "c1", 20), message("m3", "c1", 30)));
            db.attachmentDao().insertAttachment(new AttachmentDbStructure("m2", 1, 2, "file:///a.jpg", "http://x/a.jpg",
                    null, null, "a.jpg", 10L, 4, 3, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, false, "c1", null));
            // The options row marks m2, which then reports isFavourite.
            db.messageOptionDao().upsert(new MessageOptionsDbStructure("m2", "c1", 1, null, null, false, true, true, false, false));
            // The reply row links m1 and m3: the read further down shows m3 carrying the reply to
            // m1.
            db.messageReplyDao().save(Collections.singletonList(new MessageReplyDbStructure("m1", "m3", "bob", 1)));
            // The forward row attaches to m1 and records c9 as the chat it came from.
            db.messageForwardDao().save(Collections.singletonList(new MessageForwardDbStructure("x9", "m1", "bob", "c9", 1)));
            return true;
        });
        List<ComposedChatMessageDbStructure> list = bg(() -> db.messageDao2().getMessagesList("c1").blockingGet());
        // The list is in ascending time order, so index 0 is m1 and index 2 is m3.
        assertEquals(3, list.size());
        ComposedChatMessageDbStructure m1 = list.get(0), m2 = list.get(1), m3 = list.get(2);
        assertEquals("Bob", m1.getUser().getName());
        assertEquals("c9", m1.getForward().getOriginalChatId());
        assertEquals("a.jpg", m2.getAttachment().getFilename());
        assertTrue(m2.getOptions().isFavourite());
        assertNull(m2.getReply());
        assertEquals("m1", m3.getReply().getMessageId()); // m3 answers m1
        // Only m2 has an options row that marks it, so the saved list holds one message.
        assertEquals(1, bg(() -> db.messageDao2().getSavedMessagesObservable("c1").blockingFirst()).size());
        // The limit caps the three messages at 2.
        assertEquals(2, bg(() -> db.messageDao2().getMessagesWithLimit("c1", 2).blockingGet()).size());
        // The search "m2" matches only the text "hello m2".
        assertEquals(1, (int) bg(() -> db.messageDao2().countSearchResults("c1", "m2").blockingGet()));

        // Changes m1's status to 3. The Completable is turned into a Single for bg.
        bg(() -> db.messageDao2().updateMessageStatus(new MessageStatusUpdateDbStructure("m1", 3, 99L)).toSingleDefault(1).blockingGet());
        assertEquals(3, bg(() -> db.messageDao2().getMessageSync("m1")).getMsgStatus());
        bg(() -> {
            db.messageDao2().remove("c1", Arrays.asList("m1", "m2"));
            return true;
        });
        // With m1 and m2 removed, m3 at time 30 is the newest message left.
        assertEquals("m3", bg(() -> db.messageDao2().getLatestMessageId("c1")));
        // For a chat with no messages the DAO gives "" rather than null, which bg could not
        // return.
        assertEquals("", bg(() -> db.messageDao2().getLatestMessageId("none")));

        // The first personal chat for alice carries m3 as its last message, after the removals.
        ChatWithLastMessageDbStructure row = bg(() -> db.chatDao().observePersonalChatsWithLastMessage(false, "alice").blockingFirst()).get(0);
        assertEquals("m3", row.getMessage().getId());
    }

    /**
     * Covers blocking, the call count, a draft with its reply, replacement of local contacts, and
     * user lookup.
     */
    @Test
    public void usersCallsDraftsAndContactsAreKept() {
        bg(() -> {
            db.userDao().upsertUser(user("bob"));
            // The user row must already exist for updateBlocked to change it, which is why it is
            // written first.
            db.userDao().updateBlocked("bob", true).blockingAwait();
            db.callDao().insertOrUpdateCall(new CallDbStructure("k1", "bob", "Bob", null, "c1", Collections.emptyList(),
                    5L, 60L, 1, false, false, null, "m1"));
            db.draftDao().save(new DraftDbStructure("c1", "half a thought", new MessageReplyDbStructure("m4", "m5", "bob", 1), null, null));
            db.localContactDao().save(new LocalContactDbStructure("1", "b@x", "Bob", "+100", "bob"));
            // The second save has the same id "1" and replaces the first, so one contact remains,
            // named "Robert".
            db.localContactDao().save(new LocalContactDbStructure("1", "b@x", "Robert", "+100", "bob"));
            return true;
        });
        assertEquals(1, bg(() -> db.userDao().observeBlockedUsers().blockingFirst()).size());
        // The one call saved counts here.
        assertEquals(1, (int) bg(() -> db.callDao().getCallsWithStatusOneCount().blockingFirst()));
        DraftDbStructure draft = bg(() -> db.draftDao().getById("c1"));
        assertEquals("half a thought", draft.getText());
        // The draft's nested reply is stored and read back with it.
        assertEquals("m4", draft.getReply().getMessageId());
        List<LocalContactDbStructure> contacts = bg(() -> db.localContactDao().fetchAllList().blockingGet());
        assertEquals(1, contacts.size());
        assertEquals("Robert", contacts.get(0).getName());
        // The lookup "BOB" finds the user saved as "bob", so the id match ignores case.
        assertFalse(bg(() -> db.userDao().findUserById("BOB")).isFavorite());
    }

    /**
     * Builds an attachment for chat c1 that has a remote address, no local path, and the message
     * id as its file name. Only the type varies.
     */
    private static AttachmentDbStructure attachment(String messageId, int type) {
        return new AttachmentDbStructure(messageId, 1, type, null, "http://x/" + messageId, null, null, messageId, 1L,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, "c1", null);
    }

    /**
     * Checks the repositories' own rules on top of the DAOs: blank drafts are removed, attachments
     * are filtered by type, contacts who are users come first, and calls are counted and deleted.
     */
    @Test
    public void repositoriesKeepDraftsAttachmentsAndContactsByTheirRules() {
        DraftRepository drafts = new DraftRepository(helper);
        AttachmentRepositoryImpl attachments = new AttachmentRepositoryImpl(helper);
        // Retrofit built with only a base address gives the ApiService the constructors need. This
        // test starts no server.
        ApiService api = new Retrofit.Builder().baseUrl("http://localhost/").build().create(ApiService.class);
        LocalContactRepository contacts = new LocalContactRepository(api, helper);

        bg(() -> drafts.saveDraft(new DraftModel("c1", "hi", null, null, null)).toSingleDefault(1).blockingGet());
        assertEquals("hi", bg(() -> drafts.getDraft("c1").blockingGet()).getText());
        // An empty draft is not kept: it takes the stored one away.
        bg(() -> drafts.saveDraft(new DraftModel("c1", "  ", null, null, null)).toSingleDefault(1).blockingGet());
        // After the blank draft, the read finds nothing, so Optional carries the null.
        assertNull(bg(() -> java.util.Optional.ofNullable(drafts.getDraft("c1").blockingGet())).orElse(null));

        bg(() -> {
            db.attachmentDao().insertAttachment(attachment("m1", 2));
            db.attachmentDao().insertAttachment(attachment("m2", 6));
            db.attachmentDao().insertAttachment(attachment("m3", 2));
            return true;
        });
        // Type 2 alone gives m1 and m3.
        assertEquals(2, bg(() -> attachments.getAttachments("c1", 10, new Integer[]{2}).blockingGet()).size());
        // With types 2 and 6, three rows match, but the limit 1 keeps one.
        assertEquals(1, bg(() -> attachments.getAttachments("c1", 1, new Integer[]{2, 6}).blockingGet()).size());
        // m2 has type 6, and it reports itself as a file.
        assertTrue(bg(() -> attachments.getAttachment("m2").blockingGet()).isFile());
        bg(() -> attachments.deleteAttachment("c1", "m2").toSingleDefault(1).blockingGet());
        // Removing m2 leaves m1 and m3.
        assertEquals(2, (int) bg(() -> attachments.observeAttachmentCount("c1").blockingFirst()));

        bg(() -> contacts.saveContacts(Arrays.asList(new LocalContact("1", "a@x", "Ann", "+1", ""),
                new LocalContact("2", "b@x", "Bob", "+2", "bob"))).toSingleDefault(1).blockingGet());
        List<LocalContact> list = bg(() -> contacts.getContacts().blockingFirst());
        // Contacts who are users come first.
        assertEquals("bob", list.get(0).getSnatchId());
        // Ann, who has an empty user id, comes after Bob.
        assertEquals("Ann", list.get(1).getName());

        CallRepositoryImpl calls = new CallRepositoryImpl(api, helper);
        // Saves bob first so the composed call can join the user's name.
        bg(() -> {
            db.userDao().upsertUser(user("bob"));
            return calls.saveCalls(Arrays.asList(
                    new Call("k1", "bob", "Bob", null, "c1", Collections.emptyList(), 10L, 0L, 1, false, false, null, "m1"),
                    new Call("k2", "bob", "Bob", null, "c2", Collections.emptyList(), 20L, 30L, 6, true, true, null, "m2")))
                    .toSingleDefault(1).blockingGet();
        });
        // Of k1 and k2, only one matches the true filter, while the false count takes both.
        assertEquals(1, (int) bg(() -> calls.getCallsCount(true).blockingFirst()));
        assertEquals(2, (int) bg(() -> calls.getCallsCount(false).blockingFirst()));
        // Only k1 belongs to chat c1.
        assertEquals("k1", bg(() -> calls.getComposedCalls("c1", 10).blockingGet()).get(0).getCall().get_id());
        // getComposedCall looks a call up by its message id, so "m2" finds k2, joined with Bob.
        assertEquals("Bob", bg(() -> calls.getComposedCall("m2").blockingGet()).getUser().getName());
        // deleteCall also takes the message id: "m1" removes k1, the one call that the true count
        // saw.
        bg(() -> calls.deleteCall("m1").toSingleDefault(1).blockingGet());
        assertEquals(0, (int) bg(() -> calls.getCallsCount(true).blockingFirst()));
    }

    /**
     * Covers MessageRepositoryImpl for profile "alice": messages with options, replies and status,
     * the disappearing-setting notice, and deletion.
     */
    @Test
    public void messageRepositoryStoresWhatBelongsToAMessage() {
        ApiService api = new Retrofit.Builder().baseUrl("http://localhost/").build().create(ApiService.class);
        // A plain Gson goes to the repository, and the API is not backed by a server here.
        MessageRepositoryImpl messages = new MessageRepositoryImpl(api, helper, new com.google.gson.Gson());
        Message m1 = new Message("m1", "c1", Type.Dialog, "bob", 1, 1, 1, 1, "first", true, false, 10L, 10L,
                null, null, null, null, null, null);
        Message m2 = new Message("m2", "c1", Type.Dialog, "alice", 1, 1, 1, 1, "second", false, false, 20L, 20L,
                null, null, null, null, null, null);
        bg(() -> {
            messages.insertMessages("alice", Arrays.asList(m1, m2)).blockingAwait();
            messages.saveMessageOptions("alice", Collections.singletonList(
                    new MessageOptions("m2", "c1", 1, 5000L, null, false, null, true, false, false))).blockingAwait();
            messages.saveMessageReplies("alice", Collections.singletonList(new MessageReply("m1", "m2", "bob", 1))).blockingAwait();
            // Raises m1's status to 2. The Completable becomes a Single so bg can return.
            return messages.updateMessageStatus("alice", new MessageStatusUpdate("m1", 2, 30L)).toSingleDefault(1).blockingGet();
        });
        List<ComposedChatMessage> list = bg(() -> messages.loadMessages("c1").blockingGet());
        assertEquals(2, list.size());
        // Index 0 is m1 (time 10), which now shows the updated status.
        assertEquals(2, list.get(0).getMessage().getMsgStatus());
        assertTrue(list.get(1).isEnvelop() && list.get(1).isSecure() && list.get(1).isEnvelopClose());
        assertEquals("m1", list.get(1).getReply().getMessageId());
        assertTrue(bg(() -> messages.hasMessage("alice", "m2").blockingGet()));
        // m2, at time 20, is later than m1, so its text is returned.
        assertEquals("second", bg(() -> messages.findLatestMessage("alice", "c1")).getText());

        // The chat's disappearing setting shows as a notice in the chat, with its options.
        bg(() -> {
            messages.setDisappearingInfo("alice", new DisappearingInfo("c1", false, true, 60_000L, false));
            return true;
        });
        // The notice is the newest row in c1, and its id is used below.
        String notice = bg(() -> db.messageDao2().getLatestMessageId("c1"));
        assertTrue(notice, notice.startsWith("chat_setting_message_id"));
        // The notice's options carry the 60 000 ms value given in the DisappearingInfo.
        assertEquals(Long.valueOf(60_000L), bg(() -> messages.getMessageOptions("alice", notice)).getDisappearing());

        bg(() -> messages.deleteMessage("c1", "m1").toSingleDefault(1).blockingGet());
        // After the deletion, hasMessage reports false instead of failing.
        assertFalse(bg(() -> messages.hasMessage("alice", "m1").blockingGet()));
    }
}
