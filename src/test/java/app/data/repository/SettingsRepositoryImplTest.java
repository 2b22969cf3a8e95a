/*
 * Points the real Retrofit client, with its Gson and RxJava adapters, at a local mock server. Each
 * settings call is then checked by what it sends and by how the repository parses the reply.
 * Replies are queued before each call and served in order, and takeRequest returns what the
 * repository actually sent.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.network.ApiService;

import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.data.model.settings.Session;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The account's settings as the server gets them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRepositoryImplTest {
    private final MockWebServer server = new MockWebServer();
    private SettingsRepositoryImpl settings;

    @Before
    public void start() throws Exception {
        server.start();
        Application app = ApplicationProvider.getApplicationContext();
        ApiService api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
        settings = new SettingsRepositoryImpl(app, api, new PreferencesRepositoryImpl(app));
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void passwordsLeaveOnlyAsTheirHashesAndSessionsComeBackById() throws Exception {
        // The reply's result false becomes the false that the Single emits.
        server.enqueue(new MockResponse().setBody("{\"result\":false}"));
        assertFalse(settings.changePassword("old secret", "new secret").blockingGet());
        RecordedRequest request = server.takeRequest();
        String body = request.getBody().readUtf8();
        assertEquals("PUT", request.getMethod());
        // Only the SHA-256 of the new password goes out. Since the hash is hex, the check for
        // "secret" shows that neither password appears in plain form.
        assertTrue(body, body.contains(new EncryptionHelper().getSHA256("new secret")));
        assertFalse(body, body.contains("secret"));

        // Sessions arrive as an object keyed by session id. getSessions2 turns each entry into a
        // Session that carries the key as its id and the fields as its session.
        server.enqueue(new MockResponse().setBody("{\"result\":{\"sessions\":{\"s1\":{\"browser\":\"\",\"countryCode\":\"DE\","
                + "\"deviceID\":\"d1\",\"isDesktop\":false,\"isMobile\":true,\"isTablet\":false,\"lastTime\":5,"
                + "\"os\":\"Android\",\"platform\":\"app\",\"requestIp\":\"\",\"source\":\"app\"}}}}"));
        List<Session> sessions = settings.getSessions2().blockingGet();
        assertEquals("s1", sessions.get(0).getSessionId());
        assertEquals("d1", sessions.get(0).getSession().getDeviceId());
    }
}
