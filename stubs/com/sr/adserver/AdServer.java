// Stand-in for the ad SDK's server (AdApiList): a small local HTTP server answering from a data file.
package com.sr.adserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the SDK's POSTs (form fields "data" = packed JSON, "version") with
 * {"code":200,"data":...}, the data taken from the data file: a JSON object keyed by path (or by
 * the packed "postMethod" for calls posted to the base address), each holding answers keyed by the
 * request's adPos, "*" for any; a GET (the ad networks' own services, e.g. GDT's app info) gets its
 * "*" answer as it stands. Listens on a free loopback port; {@link #url()} is the base address.
 */
public final class AdServer {

    public static final String DATA_RESOURCE = "adserver/ad-server.json";

    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, List<JsonObject>> received = new LinkedHashMap<>();

    private AdServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts a server answering from the data file shipped on the class path. */
    public static AdServer start() throws IOException {
        InputStream in = AdServer.class.getClassLoader().getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IOException("missing " + DATA_RESOURCE);
        }
        return start(in);
    }

    public static AdServer start(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new AdServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The unpacked "data" of each request received under the key (path or postMethod). */
    public synchronized List<JsonObject> received(String key) {
        List<JsonObject> list = received.get(key);
        return list == null ? Collections.<JsonObject>emptyList() : new ArrayList<>(list);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonObject request = unpack(read(exchange.getRequestBody()));
        String key = exchange.getRequestURI().getPath();
        if (request.has("postMethod")) {
            key = request.get("postMethod").getAsString();
        }
        synchronized (this) {
            List<JsonObject> list = received.get(key);
            if (list == null) {
                list = new ArrayList<>();
                received.put(key, list);
            }
            list.add(request);
        }
        JsonElement answers = data.get(key);
        byte[] body;
        int status = 200;
        if (answers == null || !answers.isJsonObject()) {
            status = 404;
            body = "{\"code\":404}".getBytes(StandardCharsets.UTF_8);
        } else if ("GET".equals(exchange.getRequestMethod())) {
            // an outside service the SDK reads (GDT's app info): its own answer, not wrapped
            body = pick(answers.getAsJsonObject(), null).toString().getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 200);
            reply.add("data", pick(answers.getAsJsonObject(), adPos(request)));
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonElement pick(JsonObject answers, String adPos) {
        JsonElement answer = adPos == null ? null : answers.get(adPos);
        if (answer == null) {
            answer = answers.get("*");
        }
        return answer == null ? JsonNull.INSTANCE : answer;
    }

    private static String adPos(JsonObject request) {
        JsonElement extra = request.get("extraParamJson");
        if (extra == null || !extra.isJsonPrimitive()) {
            return null;
        }
        JsonElement params = JsonParser.parseString(extra.getAsString());
        if (!params.isJsonObject() || !params.getAsJsonObject().has("adPos")) {
            return null;
        }
        return params.getAsJsonObject().get("adPos").getAsString();
    }

    /** Form body to the packed JSON of its "data" field (or the plain fields when not packed). */
    private static JsonObject unpack(String form) throws IOException {
        JsonObject fields = new JsonObject();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            fields.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JsonElement packed = fields.get("data");
        if (packed != null && !packed.getAsString().isEmpty()) {
            JsonElement inner = JsonParser.parseString(packed.getAsString());
            if (inner.isJsonObject()) {
                return inner.getAsJsonObject();
            }
        }
        return fields;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** Runs the server on its own: {@code AdServer [data.json]}; prints the base address. */
    public static void main(String[] args) throws IOException {
        AdServer server = args.length > 0 ? start(new FileInputStream(args[0])) : start();
        System.out.println(server.url());
    }
}
