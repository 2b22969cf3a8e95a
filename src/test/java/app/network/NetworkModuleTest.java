/*
 * Builds the app's REST client against a mock server and drives one chat-archive call through it.
 * The tests watch both the requests sent and the callbacks fired. The token, CDN, logout and
 * update callbacks each record an event in order. The access-token supplier reads a field that the
 * token callback rewrites, so a refreshed token is used on the retry. Replies are queued in the
 * order the client will ask for them.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import app.auth.api.TokenApi;

import com.pelretra.data.rest.dto.request.ChatIdsRequestDto;
import com.pelretra.data.rest.exceptions.NoSuchUserException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The REST client as the app builds it: token refresh, forced logout, version mismatch, errors. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private String accessToken = "old-access";
    private ApiService api;

    @Before
    public void start() throws Exception {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)");
        server.start();
        Application app = ApplicationProvider.getApplicationContext();
        // The client takes its DeviceID header from this secure setting, as the first test checks.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        String url = server.url("/").toString();
        // The token client is built first because the REST client is given it for refreshing
        // tokens.
        TokenApi tokenApi = new app.auth.api.NetworkModule().provideTokenApi(app, url, () -> "");
        api = new NetworkModule().createApi(app, tokenApi, url, () -> accessToken, () -> "the-refresh",
                (access, refresh) -> { accessToken = access; events.add("tokens " + access + " " + refresh); return Unit.INSTANCE; },
                (keyPairId, policy, signature) -> { events.add("cdn " + keyPairId + " " + policy + " " + signature); return Unit.INSTANCE; },
                () -> { events.add("logout"); return Unit.INSTANCE; },
                () -> { events.add("update"); return Unit.INSTANCE; });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void archive() {
        // blockingAwait rethrows a failed call as a RuntimeException, which the tests catch.
        api.archiveChats(new ChatIdsRequestDto(Collections.singletonList("c1"))).blockingAwait();
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRepeated() throws Exception {
        // Three replies, in call order: a 401 for the archive call, new tokens for the refresh,
        // then success for the repeated archive call.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"result\":{\"accessToken\":\"new-access\",\"refreshToken\":\"new-refresh\","
                + "\"keyPairId\":\"k\",\"policy\":\"p\",\"signature\":\"s\"}}"));
        server.enqueue(new MockResponse().setBody("{}"));
        archive();
        RecordedRequest first = server.takeRequest();
        assertEquals("old-access", first.getHeader("AccessToken"));
        assertEquals("a1b2c3", first.getHeader("DeviceID"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/auth/token/refresh", refresh.getPath());
        assertTrue(refresh.getBody().readUtf8().contains("the-refresh"));
        assertEquals("new-access", server.takeRequest().getHeader("AccessToken"));
        // The tokens are saved before the CDN values from the same refresh reply.
        assertEquals(List.of("tokens new-access new-refresh", "cdn k p s"), events);
    }

    @Test
    public void aRefusedRefreshEndsTheSessionAndAnOldVersionAsksForAnUpdate() {
        // On the first archive, the call gets 401 and the refresh also gets 401, which logs out
        // and fails the call. On the second archive, 426 asks for an update and fails the call
        // too.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(426));
        for (int i = 0; i < 2; i++) {
            try {
                archive();
                fail();
            } catch (RuntimeException expected) {
                // the caller sees the refused call
            }
        }
        assertEquals(List.of("logout", "update"), events);
    }

    @Test
    public void theBackEndsErrorCodesBecomeTheirExceptions() {
        // The body's code NO_SUCH_USER selects NoSuchUserException, carrying the body's message.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"code\":\"NO_SUCH_USER\",\"message\":\"no such user\"}"));
        try {
            archive();
            fail();
        } catch (RuntimeException e) {
            // blockingAwait wraps the checked exception, so it is found as the cause.
            assertTrue(e.getCause() instanceof NoSuchUserException);
            assertEquals("no such user", e.getCause().getMessage());
        }
    }
}
