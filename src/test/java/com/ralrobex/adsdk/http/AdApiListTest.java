package com.ralrobex.adsdk.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrobex.adsdk.entity.AdStrategy;
import com.ralrobex.adsdk.http.api.AdApiProvider;
import com.ralrobex.adsdk.http.bean.Response;
import com.ralrobex.security.AppContextHolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's HTTP core as the strategy fetch uses it: the annotated AdApiList method becomes a POST
 * with the packed "data" field, and the server's JSON comes back as a Response of AdStrategy.
 */
@RunWith(RobolectricTestRunner.class)
public class AdApiListTest {

    private HttpServer server;
    /**
     * The server's handler thread writes this field and the test thread reads it.
     */
    private volatile String requestBody;

    @Before
    public void setUp() throws Exception {
        // Gives AppContextHolder the application before any request is built.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, and the server binds to loopback only.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // This path must match the one the test puts in the URL it passes to fetchAdStrategy.
        server.createContext("/adsAdPos/general", exchange -> {
            requestBody = read(exchange.getRequestBody());
            byte[] answer = "{\"code\":200,\"data\":{\"adRuleId\":7,\"adList\":[{\"adSource\":2,\"adId\":\"g1\"}]}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the byte count of the UTF-8 answer, not the string's character count.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void strategyRequestIsPackedAndAnswerConverted() throws Exception {
        String url = "http://localhost:" + server.getAddress().getPort() + "/adsAdPos/general";

        // execute() runs the call synchronously on the test thread, so the handler has already
        // stored requestBody when it returns.
        Response<AdStrategy> response = AdApiProvider.Companion.getApi().fetchAdStrategy("app-1", 3, url).execute();

        assertEquals(200, response.getCode());
        assertEquals(7, response.getData().getAdRuleId());
        assertEquals("g1", response.getData().getAdList().get(0).getAdId());
        // The body is form-encoded, so it is decoded before the JSON in it is searched.
        String body = URLDecoder.decode(requestBody, "UTF-8");
        assertTrue(body, body.contains("version=1"));
        // data may be the first field or a later one.
        assertTrue(body, body.startsWith("data=") || body.contains("&data="));
        // The data value is JSON carried as a string, so its quotes arrive escaped; adPos is sent
        // as the string "3" even though the int 3 was passed.
        assertTrue(body, body.contains("\\\"appId\\\":\\\"app-1\\\"") && body.contains("\\\"adPos\\\":\\\"3\\\""));
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
