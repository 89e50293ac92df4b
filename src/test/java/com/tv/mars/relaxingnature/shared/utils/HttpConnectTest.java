/*
 * Exercises HttpConnect and GlobalFuncs.logError against a JDK HttpServer on a free loopback port:
 * GETs are answered from PAGES or with 404, and POST bodies are queued in posted for the tests to
 * read. GlobalVars.beaconUrl is static, so each test instance saves it and stopServer restores it.
 */
package com.tv.mars.relaxingnature.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Fetching JSON, sending beacons and reporting errors, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class HttpConnectTest {
    /**
     * getPath returns the decoded path, so the key with a space also matches a request that sends
     * it as %20.
     */
    private static final Map<String, String> PAGES = Map.of(
            "/nature feed.json", "{\"title\": \"Forest\"}", "/array.json", "[1, 2]", "/broken.json", "{\"title\":");
    /**
     * A blocking queue lets a test wait, with a timeout, for a beacon posted from another thread.
     */
    private final BlockingQueue<String> posted = new LinkedBlockingQueue<>();
    private final String savedBeaconUrl = GlobalVars.beaconUrl;
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; backlog 0 means the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean post = exchange.getRequestMethod().equals("POST");
            if (post)
                posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Every POST is answered ok whatever its path.
            String page = post ? "ok" : PAGES.get(exchange.getRequestURI().getPath());
            byte[] body = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpExchange that no body follows, as for the 404.
            exchange.sendResponseHeaders(page == null ? 404 : 200, page == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        GlobalVars.beaconUrl = savedBeaconUrl;
    }

    @Test
    public void fetchJsonReturnsTheObjectOrNull() {
        // fetchJSON gives a Gson JsonObject for a valid object and null for a 404, a top-level
        // array or truncated JSON.
        assertEquals("Forest", HttpConnect.fetchJSON(base + "/nature feed.json", RuntimeEnvironment.getApplication()).get("title").getAsString());
        assertNull(HttpConnect.fetchJSON(base + "/missing.json", RuntimeEnvironment.getApplication()));
        assertNull(HttpConnect.fetchJSON(base + "/array.json", RuntimeEnvironment.getApplication()));
        assertNull(HttpConnect.fetchJSON(base + "/broken.json", RuntimeEnvironment.getApplication()));
    }

    @Test
    public void sendBeaconsPostsTheJsonAndLogsItsEvent() throws Exception {
        JSONObject beacon = new JSONObject().put("EVENT", GlobalVars.APP_OPEN).put("EVENT_VALUE", "app_open");
        HttpConnect.sendBeacons(base + "/beacon", "Test", beacon);
        // poll waits up to five seconds and gives null on timeout, failing the comparison.
        assertEquals(beacon.toString(), posted.poll(5, TimeUnit.SECONDS));
        // The tag is the caller's tag plus -BeaconEventID, and the message joins EVENT and
        // EVENT_VALUE with a dash.
        assertEquals("24 - app_open", ShadowLog.getLogsForTag("Test-BeaconEventID").get(0).msg);

        // With no EVENT key, JSONObject throws; no event line is added and the error is logged
        // under HttpConnect.
        HttpConnect.sendBeacons(base + "/beacon", "Test", new JSONObject().put("EVENT_VALUE", "app_open"));
        assertEquals(1, ShadowLog.getLogsForTag("Test-BeaconEventID").size());
        assertTrue(ShadowLog.getLogsForTag("HttpConnect").get(0).msg.startsWith("sendBeacons: org.json.JSONException"));
    }

    @Test
    public void logErrorSendsTheErrorBeaconOnlyWhenAsked() throws Exception {
        GlobalVars.beaconUrl = base + "/beacon";
        // A failed fetch posts no beacon within one second.
        assertNull(HttpConnect.fetchJSON(base + "/missing.json", RuntimeEnvironment.getApplication()));
        assertNull(posted.poll(1, TimeUnit.SECONDS));

        // A string where the graphic object belongs makes getAppGraphics fail and send the ERROR
        // beacon from a new thread, hence the poll.
        assertNull(Graphics.getAppGraphics(JsonParser.parseString("{\"graphic\": \"blue\"}").getAsJsonObject()));
        JSONObject beacon = new JSONObject(posted.poll(5, TimeUnit.SECONDS));
        assertEquals("30", beacon.getString("EVENT"));
        // EVENT_VALUE is the beaconEvents entry for ERROR, here app_error.
        assertEquals("app_error", beacon.getString("EVENT_VALUE"));
        assertTrue(beacon.getString("ERROR").startsWith("getAppGraphics: "));
    }
}
