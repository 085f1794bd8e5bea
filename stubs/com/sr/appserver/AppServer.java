// Stand-in for the app's own server (UserApiService, CommonApiService): a small loopback HTTP server with users, tokens, feedback, the app version and the app's web pages.
package com.sr.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Answers the app's calls with {"code":...,"msg":...,"data":...}. Signed-in calls carry the headers
 * "token" and "customerId" (RequestParamInterceptor); a token this server did not issue, one that
 * has expired or was logged out, or one of another customer is answered with
 * {@link #LOGIN_EXCEPTION}, except by the token check (data false) and the logout (nothing to end). Listens on a free loopback port; {@link #url()} is the base address.
 */
public final class AppServer {

    /** Success of the user API (CommonSubscriber and Common4Subscriber). */
    public static final String OK = "000000";
    /** Success of the bubble calls (Common3Subscriber). */
    public static final String BUBBLE_OK = "0";
    /** ErrorCode.LOGIN_EXCEPTION: no valid session for the request. */
    public static final String LOGIN_EXCEPTION = "3000";
    /** A request missing what it needs (empty feedback, wrong SMS code, ...). */
    public static final String BAD_REQUEST = "4000";

    /** The bubble slot the security centre collects. */
    static final int BUBBLE_LOCATION = 10;

    private final HttpServer server;
    private final Random random = new Random();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> carrierTokens = new HashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final List<JsonObject> dailyTasks = new ArrayList<>();
    private final Map<String, JsonObject> insertAdSwitches = new LinkedHashMap<>();
    private final Map<String, JsonObject> adSwitches = new LinkedHashMap<>();
    private String versionNumber = "1.0.0";
    private boolean popup = true;
    private long tokenLifetimeMillis = 7L * 24 * 3600 * 1000;
    private int bubbleGold = 20;
    private int nextCustomerId = 10001;

    /** One piece of feedback as received: its text, its pictures and who sent it (or null). */
    public static final class Feedback {
        public final String content;
        public final List<byte[]> images;
        public final String customerId;

        Feedback(String content, List<byte[]> images, String customerId) {
            this.content = content;
            this.images = images;
            this.customerId = customerId;
        }
    }

    private static final class User {
        String customerId;
        String openId;
        String nickname;
        String avatar;
        String phone;
        int gold;
        boolean bubbleCollected;
    }

    private static final class Session {
        final User user;
        final long expiresAt;

        Session(User user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.createContext("/h5/", this::page);
        server.start();
    }

    public static AppServer start() throws IOException {
        return new AppServer();
    }

    /** The base address, ending in "/" as Retrofit wants it. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The newest app version this server offers, and whether the app should prompt for it. */
    public synchronized void setVersion(String versionNumber, boolean popup) {
        this.versionNumber = versionNumber;
        this.popup = popup;
    }

    /** How long a token issued from now on stays valid. */
    public synchronized void setTokenLifetime(long millis) {
        this.tokenLifetimeMillis = millis;
    }

    /** Adds a daily task shown on every user's mine page. */
    public synchronized void addDailyTask(String mainTitle, String subtitleTitle, int goldNum) {
        JsonObject task = new JsonObject();
        task.addProperty("mainTitle", mainTitle);
        task.addProperty("subtitleTitle", subtitleTitle);
        task.addProperty("goldNum", goldNum);
        task.addProperty("isCollect", 0);
        dailyTasks.add(task);
    }

    /** Switches the interstitial of a page (its configKey) on or off, with the ad id of its slot. */
    public synchronized void setInsertAdSwitch(String configKey, boolean open, String adId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("configKey", configKey);
        entry.addProperty("isOpen", open);
        entry.addProperty("adId", adId);
        insertAdSwitches.put(configKey, entry);
    }

    /** Switches the feed or video ad at a position of a page on or off, with its slot's ad id. */
    public synchronized void setAdSwitch(String configKey, String advertPosition, boolean open, String adId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("configKey", configKey);
        entry.addProperty("advertPosition", advertPosition);
        entry.addProperty("isOpen", open);
        entry.addProperty("adId", adId);
        adSwitches.put(configKey + "/" + advertPosition, entry);
    }

    /** The SMS code last sent to the phone, or null: what the user reads on the phone. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Plays the carrier's one-tap service: a token that the server exchanges for the number. */
    public synchronized String carrierToken(String phone) {
        String token = UUID.randomUUID().toString();
        carrierTokens.put(token, phone);
        return token;
    }

    public synchronized List<Feedback> feedback() {
        return new ArrayList<>(feedback);
    }

    /** "METHOD /path" of each request received, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized boolean isValid(String token) {
        return session(token) != null;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        JsonObject reply;
        synchronized (this) {
            requests.add(exchange.getRequestMethod() + " " + path);
            reply = route(path, exchange, body);
        }
        byte[] out = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        send(exchange, "application/json", reply == null ? 404 : 200, out);
    }

    private static void send(HttpExchange exchange, String type, int status, byte[] out) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** The app's web pages (H5Urls): the same pages the app ships as assets, which the build puts on the classpath under h5/. */
    private void page(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        synchronized (this) {
            requests.add(exchange.getRequestMethod() + " " + path);
        }
        byte[] out = new byte[0];
        try (InputStream in = AppServer.class.getClassLoader().getResourceAsStream(path.substring(1))) {
            if (in != null) {
                out = read(in);
            }
        }
        send(exchange, "text/html", out.length == 0 ? 404 : 200, out);
    }

    private JsonObject route(String path, HttpExchange exchange, byte[] body) {
        Session session = session(exchange.getRequestHeaders().getFirst("token"));
        if (session != null && !session.user.customerId.equals(exchange.getRequestHeaders().getFirst("customerId"))) {
            session = null;
        }
        switch (path) {
            case "/app/version":
                JsonObject version = new JsonObject();
                version.addProperty("versionNumber", versionNumber);
                version.addProperty("downloadUrl", url() + "app.apk");
                version.addProperty("isPopup", popup);
                return ok(version);
            case "/ad/insert/switch":
                JsonArray switches = new JsonArray();
                insertAdSwitches.values().forEach(switches::add);
                return ok(switches);
            case "/ad/switch":
                JsonArray adSwitchList = new JsonArray();
                adSwitches.values().forEach(adSwitchList::add);
                return ok(adSwitchList);
            case "/feedback":
                return feedback(exchange, body, session);
            case "/user/token/check":
                return ok(new com.google.gson.JsonPrimitive(session != null));
            case "/user/mine/info":
                return session == null ? loginException() : ok(mineInfo(session.user));
            case "/user/logout":
                // Ends the session; with no valid session there is nothing to end, and the app
                // may still clear its own copy (UserActions.checkUserToken logs out on false).
                if (session != null) {
                    sessions.remove(exchange.getRequestHeaders().getFirst("token"));
                }
                return ok(null);
            case "/bubble/config":
                return session == null ? reply(LOGIN_EXCEPTION, "登录异常", null) : bubbleConfig(session.user);
            case "/bubble/collect":
                return session == null ? reply(LOGIN_EXCEPTION, "登录异常", null) : collectBubble(session.user, query(exchange));
            case "/user/login/wechat":
                return loginWeiChat(json(body));
            case "/user/bind/wechat":
                return session == null ? loginException() : bindWeiChat(session.user, json(body));
            case "/user/phone/binded":
                return phoneBinded(query(exchange).get("phone"));
            case "/sms/send":
                return sendSms(json(body));
            case "/user/bind/phone":
                return session == null ? loginException() : bindPhone(session.user, json(body));
            case "/user/phone/shanyan":
                String phone = carrierTokens.remove(query(exchange).get("token"));
                if (phone == null) {
                    return reply(BAD_REQUEST, "本机号码获取失败", null);
                }
                JsonObject number = new JsonObject();
                number.addProperty("phone", phone);
                return ok(number);
            default:
                return null;
        }
    }

    private Session session(String token) {
        if (token == null) {
            return null;
        }
        Session session = sessions.get(token);
        if (session != null && session.expiresAt <= System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return session;
    }

    private JsonObject feedback(HttpExchange exchange, byte[] body, Session session) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return reply(BAD_REQUEST, "请输入问题描述", null);
        }
        String content = null;
        List<byte[]> images = new ArrayList<>();
        for (Part part : parts(body, type.substring(at + "boundary=".length()))) {
            if ("content".equals(part.name)) {
                content = new String(part.data, StandardCharsets.UTF_8);
            } else if ("images".equals(part.name)) {
                images.add(part.data);
            }
        }
        if (content == null || content.trim().isEmpty()) {
            return reply(BAD_REQUEST, "请输入问题描述", null);
        }
        feedback.add(new Feedback(content, images, session == null ? null : session.user.customerId));
        return ok(null);
    }

    private JsonObject mineInfo(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("customerId", user.customerId);
        data.addProperty("nickname", user.nickname);
        data.addProperty("userAvatar", user.avatar);
        data.addProperty("phone", user.phone);
        data.addProperty("goldCount", user.gold);
        JsonArray tasks = new JsonArray();
        for (JsonObject task : dailyTasks) {
            tasks.add(task.deepCopy());
        }
        data.add("taskList", tasks);
        return data;
    }

    private JsonObject bubbleConfig(User user) {
        JsonArray bubbles = new JsonArray();
        JsonObject bubble = new JsonObject();
        bubble.addProperty("locationNum", BUBBLE_LOCATION);
        bubble.addProperty("goldCount", user.bubbleCollected ? 0 : bubbleGold);
        bubbles.add(bubble);
        return reply(BUBBLE_OK, "", bubbles);
    }

    private JsonObject collectBubble(User user, Map<String, String> query) {
        if (!String.valueOf(BUBBLE_LOCATION).equals(query.get("locationNum")) || user.bubbleCollected) {
            return reply(BAD_REQUEST, "金币已领取", null);
        }
        user.bubbleCollected = true;
        user.gold += bubbleGold;
        JsonObject collected = new JsonObject();
        collected.addProperty("goldCount", bubbleGold);
        collected.addProperty("multiple", 1);
        return reply(BUBBLE_OK, "", collected);
    }

    /** WeChat sign-in: the user of that openId (made on first sign-in) gets a new token. */
    private JsonObject loginWeiChat(JsonObject request) {
        String openId = string(request, "openId");
        if (openId == null || openId.isEmpty()) {
            return reply(BAD_REQUEST, "微信授权失败", null);
        }
        User user = null;
        for (User each : users.values()) {
            if (openId.equals(each.openId)) {
                user = each;
            }
        }
        if (user == null) {
            user = new User();
            user.customerId = String.valueOf(nextCustomerId++);
            user.openId = openId;
            users.put(user.customerId, user);
        }
        if (string(request, "nickname") != null) {
            user.nickname = string(request, "nickname");
        }
        if (string(request, "userAvatar") != null) {
            user.avatar = string(request, "userAvatar");
        }
        return ok(userInfo(user, issue(user)));
    }

    private JsonObject bindWeiChat(User user, JsonObject request) {
        String openId = string(request, "openId");
        if (openId == null || openId.isEmpty()) {
            return reply(BAD_REQUEST, "微信授权失败", null);
        }
        for (User each : users.values()) {
            if (each != user && openId.equals(each.openId)) {
                return reply(BAD_REQUEST, "该微信已绑定其他账号", null);
            }
        }
        user.openId = openId;
        if (string(request, "nickname") != null) {
            user.nickname = string(request, "nickname");
        }
        return ok(userInfo(user, issue(user)));
    }

    private JsonObject phoneBinded(String phone) {
        boolean bound = false;
        for (User each : users.values()) {
            bound |= phone != null && phone.equals(each.phone);
        }
        return ok(new com.google.gson.JsonPrimitive(bound));
    }

    private JsonObject sendSms(JsonObject request) {
        String phone = string(request, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return reply(BAD_REQUEST, "请输入正确的手机号", null);
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok(null);
    }

    private JsonObject bindPhone(User user, JsonObject request) {
        String phone = string(request, "phone");
        String code = string(request, "code");
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return reply(BAD_REQUEST, "验证码错误", null);
        }
        smsCodes.remove(phone);
        user.phone = phone;
        return ok(userInfo(user, issue(user)));
    }

    private String issue(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(user, System.currentTimeMillis() + tokenLifetimeMillis));
        return token;
    }

    private static JsonObject userInfo(User user, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        info.addProperty("userId", user.customerId);
        info.addProperty("openId", user.openId);
        info.addProperty("nickname", user.nickname);
        info.addProperty("userAvatar", user.avatar);
        info.addProperty("phone", user.phone);
        info.addProperty("isLogin", "1");
        return info;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(OK, "success", data);
    }

    private static JsonObject loginException() {
        return reply(LOGIN_EXCEPTION, "登录异常", null);
    }

    private static JsonObject reply(String code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return values;
    }

    private static final class Part {
        String name;
        byte[] data;
    }

    /** The parts of a multipart/form-data body: each one's form name and bytes. */
    private static List<Part> parts(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart > body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                part.name = headers.substring(name + 6, headers.indexOf('"', name + 6));
            }
            part.data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server on its own and prints its base address. */
    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }
}
