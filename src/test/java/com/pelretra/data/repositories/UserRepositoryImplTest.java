/*
 * Tests UserRepositoryImpl against the app's Room database, opened through DatabaseHelper, and a
 * MockWebServer that answers its Retrofit ApiService. Setup sets the profile id before it builds
 * the repository, which receives the same preferences through DatabaseHelper and UrlCreator. Each
 * test stores users, then reads them back through the Single, Maybe, Observable and plain lookups.
 * The server's request count and request paths show which calls stay local and which go out.
 * Responses are queued in the order the requests are expected.
 */
package com.pelretra.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.EmptyResultSetException;
import androidx.test.core.app.ApplicationProvider;

import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;
import app.data.repository2.PreferencesRepository2;
import app.data.repository2.UserRepository;
import app.network.ApiService;
import app.profile.mapping.ProfileMapper;

import com.pelretra.application.utils.UrlCreator;
import com.pelretra.data.model.ProfileModel;
import com.pelretra.data.model.ServerUser;
import com.pelretra.data.model.User;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import kotlin.Unit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The signed-in profile's users: its database as the app opens it, and a stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryImplTest {
    /**
     * Each enqueued response answers the next request in order, whatever its path.
     */
    private final MockWebServer server = new MockWebServer();
    private PreferencesRepository2 preferences;
    private UserRepository users;

    /** Room refuses the main thread, as the app's code never queries there. */
    private static <T> T bg(Callable<T> work) {
        // The test thread blocks until the io thread finishes, so Room sees a background thread.
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static User user(String id, int qbId, boolean online) {
        // Online users get an online time of 5 and offline users 0, so bob stored online reads
        // back 5.
        return new User(id, qbId, id, null, null, false, false, false, false, "name " + id, online, online ? 5L : 0L,
                null, null, null, null, null, "key", Collections.emptyList(), Collections.emptyList());
    }

    @Before
    public void open() throws Exception {
        server.start();
        Application app = ApplicationProvider.getApplicationContext();
        preferences = new PreferencesRepositoryImpl(app);
        preferences.setProfileId("alice");
        preferences.updateProfile(null, profile -> Unit.INSTANCE);
        // Every ApiService call resolves against the mock server's root.
        ApiService api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
        users = new UserRepositoryImpl(api, preferences, new DatabaseHelper(app, preferences), new ProfileMapper(),
                new UrlCreator(preferences));
    }

    @After
    public void close() throws Exception {
        server.shutdown();
    }

    @Test
    public void storedUsersAreReadWatchedAndDeletedWithoutTheServer() {
        // A Completable's blockingGet returns its error instead of throwing, so it is turned into
        // a Single that throws on failure.
        bg(() -> users.updateUsers(Arrays.asList(user("bob", 7, true), user("dan", 8, false))).toSingleDefault(1).blockingGet());

        // getUser$default is Kotlin's default-argument bridge: mask 2 sets bit 1, so the boolean
        // parameter takes its default and the false passed is ignored.
        assertEquals("name bob", bg(() -> UserRepository.DefaultImpls.getUser$default(users, "bob", false, 2, null).blockingGet()).getName());
        assertEquals("dan", bg(() -> users.getUserByQbId(8).blockingGet()).getId());
        // ignoreElement turns the lookup into a Completable whose blockingGet hands back the
        // error, so a missing qbId surfaces as Room's EmptyResultSetException.
        assertTrue(bg(() -> users.getUserByQbId(99).ignoreElement().blockingGet()) instanceof EmptyResultSetException);
        assertEquals(2, bg(() -> users.getUsers(Arrays.asList("bob", "dan")).blockingGet()).size());
        assertEquals(2, bg(() -> users.getUsersObservable().blockingFirst()).size());

        User dan = bg(() -> users.getUserObservable("dan").blockingFirst());
        dan.setFavorite(true);
        bg(() -> users.updateUser(dan).toSingleDefault(1).blockingGet());
        assertTrue(bg(() -> users.getLocalUser("dan")).isFavorite());

        bg(() -> users.deleteUsers(Collections.singletonList("bob")).toSingleDefault(1).blockingGet());
        // getLocalUser gives null for a deleted user, and fromCallable fails on null, so the
        // result travels inside an Optional.
        assertNull(bg(() -> java.util.Optional.ofNullable(users.getLocalUser("bob"))).orElse(null));
        // Asking for both ids after deleting bob yields only dan.
        assertEquals(1, bg(() -> users.getUsersObservable(Arrays.asList("bob", "dan")).blockingFirst()).size());
        // Zero requests shows that every call above was answered from the database.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void serverUsersKeepTheStoredOnlineState() {
        bg(() -> users.updateUsers(Collections.singletonList(user("bob", 7, true))).toSingleDefault(1).blockingGet());
        ServerUser renamed = new ServerUser("bob", 7, "bob", null, null, false, true, false, false, "Robert",
                null, null, null, null, null, "key", Collections.emptyList(), Collections.emptyList());
        // The server copy renames bob and marks him a friend but carries no online state.
        bg(() -> users.updateServerUsers(Collections.singletonList(renamed)).toSingleDefault(1).blockingGet());

        User bob = bg(() -> users.getLocalUser("bob"));
        assertEquals("Robert", bob.getName());
        assertTrue(bob.isFriend());
        // Online status and time are kept from the stored row, since the server copy has none to
        // give.
        assertTrue(bob.getOnlineStatus());
        assertEquals(5L, bob.getOnlineTime());
    }

    @Test
    public void aUserNotStoredComesFromTheServerMarkedByTheProfilesLists() throws Exception {
        // First response, for getSelfUser's /profile request; its friend list names carol and its
        // connection gives qbID 3.
        server.enqueue(new MockResponse().setBody("{\"result\":{\"id\":\"alice\",\"snatchID\":\"alice\",\"snatchName\":\"Alice\","
                + "\"publicKey\":\"k\",\"avatar\":{\"origin\":\"alice/a.jpg\"},\"connection\":{\"qbID\":3},"
                + "\"contacts\":{\"friends\":[\"carol\"]},\"credentials\":{},\"privacy\":{\"online\":1,\"avatar\":1,\"status\":1},"
                + "\"settings\":{\"ignoreConversations\":true}}}"));
        // Second response, for the /users/carol lookup that getUser makes.
        server.enqueue(new MockResponse().setBody("{\"result\":{\"snatchID\":\"carol\",\"snatchName\":\"Carol\","
                + "\"publicKey\":\"k2\",\"qbID\":9,\"avatar\":{\"origin\":\"cdn/carol/p.jpg\"}}}"));

        ProfileModel self = bg(() -> users.getSelfUser().blockingGet());
        assertEquals(Collections.singletonList("carol"), self.getContacts().getFriendsIds());
        // Saving the fetched profile puts its friend list in the preferences before carol is
        // fetched.
        preferences.updateProfile(self.getSnatchId(), profile -> {
            profile.update(self);
            return Unit.INSTANCE;
        });
        assertEquals(3, preferences.getProfile("alice").getQbId());

        // Carol is not stored, so this call goes to the server.
        User carol = bg(() -> UserRepository.DefaultImpls.getUser$default(users, "carol", false, 2, null).blockingGet());
        assertEquals("/profile", server.takeRequest().getPath());
        assertEquals("/users/carol", server.takeRequest().getPath());
        // Carol is marked a friend because her id is in the saved profile's friend list.
        assertTrue(carol.isFriend());
        assertFalse(carol.isBlocked());
        // The stored picture path gets thumb_ before its file name: cdn/carol/p.jpg becomes
        // cdn/carol/thumb_p.jpg.
        assertEquals("cdn/carol/thumb_p.jpg", carol.getDp());
        // The fetched user was also saved, since a lookup by qbId 9 now finds her.
        assertEquals(9, bg(() -> users.getUserByQbId(9).blockingGet()).getQbId());
    }
}
