/*
 * Runs ApiClient's Mela service against an okhttp MockWebServer and checks what the client adds to
 * requests and what it records from responses. The first test queues two responses, points
 * Constants.BASE_URL at the server before the first getMelaService call, and reads the recorded
 * requests back in the order they were sent. The second test parses 400 RFC 1123 date strings on
 * eight threads through the shared static DateTool_RFC_1123.rfc1123Format. It compares each result
 * with the millis the string was made from.
 */
package com.solvivo.lib_apidata.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.utils.DateTool_RFC_1123;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * ApiClient's services against a local server: every request carries X-Requested-With, a cookie
 * received is sent back, the server clock's offset is kept and a JSON null string reads as "".
 * The instrumentedPackages entry gives this class its own sandbox, so ApiClient's singletons are
 * built against this server and not against one another test class started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.solvivo.lib_apidata.http")
public class ApiClientInterceptorTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own server, and stop() shuts it
     * down afterwards.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void headerAndReceivedCookieGoOutWithTheNextCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The Date header is one hour ahead of the local clock, so the offset the client stores
        // should be close to 3,600,000 ms.
        String inOneHour = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusHours(1));
        server.enqueue(new MockResponse()
                .addHeader("Set-Cookie", "token=abc; Path=/")
                .addHeader("Date", inOneHour)
                .setBody("{\"code\":0,\"status\":200,\"data\":{\"uid\":\"u1\",\"nickname\":null}}"));
        // The server answers in enqueue order: the first response goes to login, the second to
        // getUserInfo.
        server.enqueue(new MockResponse().setBody("{\"uid\":\"u1\"}"));
        server.start();
        // Set before getMelaService is first called in this sandbox, so the service built then
        // points at this server's /v30/ path.
        Constants.BASE_URL = server.url("/v30/").toString();

        BaseEntity<User> login = ApiClient.getMelaService(app).login("nick", "avatar", "acc", "3").toBlocking().first();
        assertEquals("u1", login.getData().getUid());
        assertEquals("", login.getData().getNickname());
        RecordedRequest first = server.takeRequest();
        assertTrue(first.getPath().startsWith("/v30/mela/user/login?nickname=nick"));
        assertEquals("mobile-client", first.getHeader("X-Requested-With"));
        long delta = SharedPrefUtil.getLong(app, "TIME_DELTA", 0);
        // The 60,000 ms tolerance covers the time between formatting the header and the client
        // reading it, plus the header's whole-second precision.
        assertTrue(Math.abs(delta - 3600_000L) < 60_000L);

        ApiClient.getMelaService(app).getUserInfo("1").toBlocking().first();
        // The client sends back only the cookie's name and value, ending with a semicolon, and
        // drops the Path attribute.
        assertEquals("token=abc;", server.takeRequest().getHeader("Cookie"));
    }

    @Test
    public void dateHeadersParseRightOnManyThreadsAtOnce() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<Long>> parsed = new ArrayList<>();
        List<Long> sent = new ArrayList<>();
        for (int i = 0; i < 400; i++) {
            // Steps are 997 minutes apart; i = 3 is 2,991 minutes after the start, so the 400
            // values spread over many different days, hours and minutes.
            ZonedDateTime time = ZonedDateTime.of(2020, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC).plusMinutes(i * 997L);
            String header = DateTimeFormatter.RFC_1123_DATE_TIME.format(time);
            sent.add(time.toInstant().toEpochMilli());
            // All tasks share the one static formatter at the same time. Each future is later
            // matched to its own sent value by index, so any mixed-up parse shows as a mismatch.
            parsed.add(pool.submit(() -> DateTool_RFC_1123.rfc1123Format.parse(header).getTime()));
        }
        for (int i = 0; i < sent.size(); i++) {
            assertEquals(sent.get(i), parsed.get(i).get());
        }
        pool.shutdown();
    }
}
