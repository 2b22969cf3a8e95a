/*
 * Tests the chat repositories against a real Room database for the profile set in setup. The
 * Retrofit service cannot serve any call, so every result must come from local storage. Each test
 * writes chats, messages and unread counts through the repositories or the message DAO. It then
 * reads them back through single and observable queries, blocking on an io thread via bg. The
 * details test also builds the chat-info repository from these repositories and a user repository,
 * and the last test reads the app's bundled country list.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.call.factory.ChatSyncWorkerFactory;
import app.chat.repository.ChatInfoRepository;
import app.data.db.DatabaseHelper;
import app.data.repository2.PreferencesRepository2;
import app.network.ApiService;
import app.profile.mapping.ProfileMapper;

import com.google.gson.Gson;
import com.pelretra.application.utils.FileHelper;
import com.pelretra.application.utils.UrlCreator;
import com.pelretra.data.db.UserDatabase;
import com.pelretra.data.db.entities.MessageDbStructure;
import com.pelretra.data.model.ChatInfoItem;
import com.pelretra.data.model.ChatInfoParticipantItem;
import com.pelretra.data.model.ChatWithUnreadCount;
import com.pelretra.data.model.ComposedChatWithMessage;
import com.pelretra.data.model.Country;
import com.pelretra.data.model.User;
import com.pelretra.data.model.chat.Chat;
import com.pelretra.data.model.chat.Options;
import com.pelretra.data.model.chat.Type;
import com.pelretra.data.model.settings.Avatar;
import com.pelretra.data.repositories.UserRepositoryImpl;
import com.pelretra.data.rest.dto.request.Disappearing;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.zip.ZipFile;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** The chat and chat-list repositories on the signed-in user's database, and the bundled country list. */
@RunWith(RobolectricTestRunner.class)
public class ChatRepositoriesTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private DatabaseHelper helper;
    private ChatRepositoryImpl2 chatRepository;
    private ChatRepositoryImpl chatsRepository;
    private PreferencesRepository2 preferences;
    private ApiService api;

    /** Room refuses the main thread. */
    private static <T> T bg(Callable<T> work) {
        // Runs the work on an io thread and blocks the test thread until its single value arrives.
        // An error thrown in the work is rethrown here, so a failing repository call fails the
        // test.
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Builds a chat with members alice and bob, alice its only admin, and the given archive flag.
     * The first test reads these options back as muted, with a disappearing time of 60.
     */
    private static Chat chat(String id, Type type, boolean archive) {
        return new Chat(id, type, "chat " + id, "bob", new Avatar("a.jpg", "a.jpg"), Arrays.asList("alice", "bob"),
                Collections.singletonList("alice"), 1L, 1L, null, 0, "", new Options(0L, -1L, archive, new Disappearing(true, 60L), false));
    }

    /**
     * Builds a message from bob whose text is "hello " plus its id. The given time fills two
     * fields, and the chat list picks a chat's last message by it: m2 at 20 beats m1 at 10.
     */
    private static MessageDbStructure message(String id, String chatId, long time) {
        return new MessageDbStructure(id, chatId, 1, "bob", 1, 1, 1, 1, "hello " + id, true, false, time, time,
                null, null, null, null, null, null);
    }

    @Before
    public void open() {
        // The profile id is set before the database helper is built from these preferences, so the
        // database it opens belongs to alice.
        preferences = new PreferencesRepositoryImpl(app);
        preferences.setProfileId("alice");
        helper = new DatabaseHelper(app, preferences);
        // Has no call adapter for Rx, so any call of the server fails the test.
        api = new Retrofit.Builder().baseUrl("http://localhost/").build().create(ApiService.class);
        UrlCreator urlCreator = new UrlCreator(preferences);
        chatRepository = new ChatRepositoryImpl2(api, helper, urlCreator);
        chatsRepository = new ChatRepositoryImpl(helper, api, urlCreator);
    }

    @Test
    public void aSavedChatIsReadAndWatchedFromTheDatabase() {
        // toSingleDefault turns the Completable into a value that bg can return. The save has
        // finished once blockingGet returns.
        bg(() -> chatRepository.saveChat(chat("c1", Type.Dialog, true)).toSingleDefault(true).blockingGet());
        Chat read = bg(() -> chatRepository.getChat("c1").blockingGet());
        assertEquals("chat c1", read.getName());
        assertTrue(read.isArchive());
        assertTrue(read.isMuted());
        assertEquals(60L, read.getOptions().getDisappearing().getTimeOfDisappearing());

        // Saving again under id c1 replaces the stored row, so both the new name and the cleared
        // archive flag come back.
        Chat renamed = chat("c1", Type.Dialog, false);
        renamed.setName("renamed");
        bg(() -> chatRepository.saveChat(renamed).toSingleDefault(true).blockingGet());
        Chat watched = bg(() -> chatRepository.getChatObservable("c1").blockingFirst());
        assertEquals("renamed", watched.getName());
        assertFalse(watched.isArchive());
    }

    @Test
    public void theChatListShowsLastMessagesUnreadCountsAndArchivedCount() {
        // Three chats are saved: c1, a dialog; c2, an archived dialog; and g1, a group. The
        // messages below give c1 two messages and the others one each.
        bg(() -> chatsRepository.saveChats(Arrays.asList(chat("c1", Type.Dialog, false), chat("c2", Type.Dialog, true),
                chat("g1", Type.Group, false))).toSingleDefault(true).blockingGet());
        // Messages go straight to the DAO, since only the chat-list queries are under test.
        UserDatabase db = helper.getDatabase(null);
        bg(() -> {
            db.messageDao2().save(Arrays.asList(message("m1", "c1", 10), message("m2", "c1", 20),
                    message("m3", "c2", 30), message("m4", "g1", 40)));
            return true;
        });
        // Counts are set for c1 and g1 only; c2 keeps the 0 it was built with.
        bg(() -> chatsRepository.updateUnreadCounts(Arrays.asList(new ChatWithUnreadCount("c1", 4), new ChatWithUnreadCount("g1", 2)))
                .toSingleDefault(true).blockingGet());

        // With false, only c1 comes back: g1 is a group and c2 is archived. Its message is m2, the
        // later of 20 and 10, and no draft was saved.
        List<ComposedChatWithMessage> dialogs = bg(() -> chatsRepository.observeChatsWithMessages(false, "alice").blockingFirst());
        assertEquals(1, dialogs.size());
        assertEquals("m2", dialogs.get(0).getMessage().getId());
        assertEquals(4, (int) dialogs.get(0).getChat().getUnreadCount());
        assertNull(dialogs.get(0).getDraft());
        // With true, the archived dialog c2 is listed instead.
        assertEquals("c2", bg(() -> chatsRepository.observeChatsWithMessages(true, "alice").blockingFirst()).get(0).getChat().getId());
        assertEquals("m4", bg(() -> chatsRepository.observeComposedChats(false, "alice").blockingFirst()).get(0).getMessage().getId());

        // The count by type is of archived chats: the lists show their archive entry by it.
        assertEquals(1, (int) bg(() -> chatsRepository.getUnreadCountByType(Type.Dialog).blockingFirst()));
        // c2 is the one archived dialog, so the count is 1; no group is archived, so the count is
        // 0.
        assertEquals(0, (int) bg(() -> chatsRepository.getUnreadCountByType(Type.Group).blockingFirst()));
        // The total is 2, not the sum 4 + 2 = 6 of the two counts set.
        assertEquals(2, (int) bg(() -> chatsRepository.getTotalUnreadCount().blockingFirst()));

        // After c2 is marked read, loadChats yields c1 alone, leaving out both g1 and c2.
        bg(() -> chatsRepository.markChatsRead(Collections.singletonList("c2")).toSingleDefault(true).blockingGet());
        List<Chat> left = bg(() -> chatsRepository.loadChats().blockingGet());
        assertEquals(1, left.size());
        assertEquals("c1", left.get(0).getId());
    }

    @Test
    public void aChatsDetailsListItsMembersAdminsFirstToggleItsMuteAndExportItsMessages() throws Exception {
        // The user repository shares the API, preferences and helper, so the users it saves land
        // in the database the chat-info repository reads.
        UserRepositoryImpl users = new UserRepositoryImpl(api, preferences, helper, new ProfileMapper(), new UrlCreator(preferences));
        ChatInfoRepository info = ChatSyncWorkerFactory.newInstance(app, chatRepository, users, preferences,
                new MessageRepositoryImpl(api, helper, new Gson()), new FileHelper(app), chatsRepository);
        // Members u1 to u7 are stored as users first, so each member id resolves to a stored user
        // when the info rows are built.
        List<String> members = IntStream.rangeClosed(1, 7).mapToObj(i -> "u" + i).collect(Collectors.toList());
        bg(() -> users.updateUsers(members.stream().map(id -> new User(id, 1, id, null, null, false, false, false, false, "name " + id,
                false, 0L, null, null, null, null, null, "key", Collections.emptyList(), Collections.emptyList()))
                .collect(Collectors.toList())).toSingleDefault(true).blockingGet());
        // u4, the only admin, is fourth among the members, so its place at the top of the rows
        // shows that admins are sorted first.
        Chat group = new Chat("g1", Type.Group, "Team", null, new Avatar("a.jpg", "a.jpg"), members, Collections.singletonList("u4"),
                1L, 1L, null, 0, "", new Options(0L, 0L, false, new Disappearing(false, 0L), false));
        bg(() -> chatRepository.saveChat(group).toSingleDefault(true).blockingGet());
        bg(() -> {
            helper.getDatabase(null).messageDao2().save(Collections.singletonList(message("m1", "g1", 10)));
            return true;
        });

        // The header maps to its title and member count: Team and 7.
        assertEquals("Team 7", bg(() -> info.loadChatInfoHeader("g1").map(it -> it.getTitle() + " " + it.getMembersCount()).blockingFirst()));
        List<ChatInfoItem> rows = bg(() -> info.loadChatInfoItems("g1").blockingFirst());
        // Until show-more is set, the rows stop at 5 of the 7 members.
        assertEquals(5, rows.size());
        assertEquals("u4", ((ChatInfoParticipantItem) rows.get(0)).getUser().getId());
        assertTrue(((ChatInfoParticipantItem) rows.get(0)).isAdmin());
        // setShowMore affects later loads only, so the rows are loaded again to see all 7.
        info.setShowMore(true);
        assertEquals(7, bg(() -> info.loadChatInfoItems("g1").blockingFirst()).size());

        // muteChat toggles: the first call mutes the unmuted group, and the second unmutes it.
        bg(() -> info.muteChat(group).toSingleDefault(true).blockingGet());
        assertTrue(bg(() -> info.isChatMuted(group).blockingGet()));
        bg(() -> info.muteChat(group).toSingleDefault(true).blockingGet());
        assertFalse(bg(() -> info.isChatMuted(group).blockingGet()));

        // The export yields the path of a zip file whose chat.txt ends with the one message,
        // written as sender, colon and text.
        try (ZipFile zip = new ZipFile(bg(() -> info.exportChatMedia("g1", true).blockingGet()))) {
            String text = new String(zip.getInputStream(zip.getEntry("chat.txt")).readAllBytes());
            assertTrue(text, text.endsWith("bob: hello m1\n"));
        }
    }

    @Test
    public void theCountryListLoadsAndFindsACountryByCode() {
        List<Country> countries = new ContextBoundRepository(app, new Gson()).getCountries().blockingGet();
        assertTrue(countries.size() > 200);
        Country germany = null;
        // The loop keeps the last match for DE. If none matches, germany stays null and the next
        // line throws.
        for (Country country : countries) {
            if (country.getCountryCode().equals("DE")) germany = country;
        }
        assertEquals("Germany", germany.getCountryName());
        assertEquals("+49", germany.getCountryPhoneCode());
    }
}
