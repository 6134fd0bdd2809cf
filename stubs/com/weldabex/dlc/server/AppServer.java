/*
 * Stand-in for the app's HTTP server, which can't be had here. A small working replacement on the
 * JDK's HTTP server: it listens on a free local port, keeps users, sessions, sent codes and content
 * in memory, refuses what the server refuses (empty field, unknown account, wrong password, bad
 * code) and answers in the shape the app's beans and parsers read: {"status", "msg", "data"}.
 * Every answer is computed from the request and the store. start() points the app at it through
 * the dlc.server setting that UrlConstants reads; sent codes stay in the store (codeSentTo).
 */
package com.weldabex.dlc.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class AppServer {

    /** The system property UrlConstants reads to find the server. */
    public static final String SETTING = "dlc.server";

    /** Every endpoint sits under this path, as the app's bases end with "index.php/". */
    private static final String ROOT = "/index.php/";

    private static AppServer running;

    /** One user of the store. */
    public static class User {
        public final String id;
        public final String mobile;
        public final String email;
        public final String country;
        public String password;
        public String nickname;

        User(String id, String mobile, String email, String country, String password) {
            this.id = id;
            this.mobile = mobile;
            this.email = email;
            this.country = country;
            this.password = password;
            this.nickname = mobile != null ? mobile : email;
        }
    }

    /** One answer: status "1" done, anything else refused; msg says why; data the payload. */
    private static final class Answer {
        final String status;
        final String msg;
        final Object data;

        Answer(String status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }
    }

    private interface Endpoint {
        Answer answer(Map<String, String> fields);
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();

    /** Accounts by mobile number or email address. */
    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** Session id (the app's "sid"/token) to the account it belongs to. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** The last code sent to each mobile number or email address. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Advertisement pictures by the feature slot they are shown in. */
    private final Map<String, String> advertisements = new ConcurrentHashMap<>();

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));

        endpoints.put("api/equipment/searchAdvertisement", this::searchAdvertisement);
        endpoints.put("api/login", this::login);
        endpoints.put("api/register/mobile", f -> register(f, "mobile", "mobilecode"));
        endpoints.put("api/register/email", f -> register(f, "email", "emailcode"));
        endpoints.put("api/sendEmailCode", f -> sendCode(f, "email"));
    }

    /**
     * Starts the server once (later calls give the running one) and points the app at it: sets
     * the dlc.server setting to this server's address.
     */
    public static synchronized AppServer start() throws IOException {
        if (running == null) {
            running = new AppServer();
            running.http.start();
        }
        System.setProperty(SETTING, running.url());
        return running;
    }

    /** The server's address, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
            System.clearProperty(SETTING);
        }
    }

    // ---- the store, for the content the app shows and for tests ----

    /** Puts an advertisement picture into a feature slot (the app asks for slot "WeldaBex"). */
    public void putAdvertisement(String features, String img) {
        advertisements.put(features, img);
    }

    /** The last code sent to a mobile number or email address, or null. */
    public String codeSentTo(String account) {
        return codes.get(account);
    }

    public User user(String account) {
        return users.get(account);
    }

    /** The account a session id belongs to, or null. */
    public String accountOf(String sid) {
        return sid == null ? null : sessions.get(sid);
    }

    // ---- endpoints ----

    private Answer searchAdvertisement(Map<String, String> f) {
        String features = f.get("features");
        if (isEmpty(features)) {
            return refuse("features is empty");
        }
        String img = advertisements.get(features);
        if (img == null) {
            return refuse("no advertisement for " + features);
        }
        JsonObject data = new JsonObject();
        data.addProperty("img", img);
        return done("ok", data);
    }

    /** Sends a code to an address (mobile or email) and keeps it in the store. */
    private Answer sendCode(Map<String, String> f, String field) {
        String account = f.get(field);
        if (isEmpty(account)) {
            return refuse(field + " is empty");
        }
        boolean reset = "1".equals(f.get("is_reset"));
        if (reset && !users.containsKey(account)) {
            return refuse("account does not exist");
        }
        if (!reset && users.containsKey(account)) {
            return refuse("account already registered");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        return done("code sent", null);
    }

    private Answer register(Map<String, String> f, String field, String codeField) {
        String account = f.get(field);
        String code = f.get(codeField);
        String password = f.get("password");
        if (isEmpty(account)) {
            return refuse(field + " is empty");
        }
        if (isEmpty(code)) {
            return refuse("code is empty");
        }
        if (isEmpty(password)) {
            return refuse("password is empty");
        }
        if (users.containsKey(account)) {
            return refuse("account already registered");
        }
        if (!code.equals(codes.get(account))) {
            return refuse("wrong code");
        }
        codes.remove(account);
        String id = String.valueOf(users.size() + 1);
        User user = "email".equals(field)
                ? new User(id, null, account, f.get("country"), password)
                : new User(id, account, null, f.get("country"), password);
        users.put(account, user);
        return done("registered", userData(user, newSession(account)));
    }

    /** Logs in with a mobile number or an email address and the password. */
    private Answer login(Map<String, String> f) {
        String account = !isEmpty(f.get("mobile")) ? f.get("mobile") : f.get("email");
        String password = f.get("password");
        if (isEmpty(account)) {
            return refuse("account is empty");
        }
        if (isEmpty(password)) {
            return refuse("password is empty");
        }
        User user = users.get(account);
        if (user == null) {
            return refuse("account does not exist");
        }
        if (!user.password.equals(password)) {
            return refuse("wrong password");
        }
        return done("logged in", userData(user, newSession(account)));
    }

    private String newSession(String account) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, account);
        return sid;
    }

    private JsonObject userData(User user, String sid) {
        JsonObject data = new JsonObject();
        data.addProperty("sid", sid);
        data.addProperty("uid", user.id);
        data.addProperty("mobile", user.mobile);
        data.addProperty("email", user.email);
        data.addProperty("country", user.country);
        data.addProperty("nickname", user.nickname);
        return data;
    }

    // ---- plumbing ----

    private static Answer done(String msg, Object data) {
        return new Answer("1", msg, data);
    }

    private static Answer refuse(String msg) {
        return new Answer("0", msg, null);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Endpoint endpoint = path.startsWith(ROOT) ? endpoints.get(path.substring(ROOT.length())) : null;
            if (endpoint == null) {
                reply(exchange, 404, "not found: " + path);
                return;
            }
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), fields);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, fields);
            }
            Answer answer = endpoint.answer(fields);
            JsonObject json = new JsonObject();
            json.addProperty("status", answer.status);
            json.addProperty("msg", answer.msg);
            if (answer.data != null) {
                json.add("data", gson.toJsonTree(answer.data));
            }
            reply(exchange, 200, gson.toJson(json));
        } catch (RuntimeException e) {
            reply(exchange, 500, String.valueOf(e));
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                code == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in on its own and prints the value for the dlc.server setting. */
    public static void main(String[] args) throws Exception {
        AppServer server = start();
        System.out.println(SETTING + "=" + server.url());
        Thread.currentThread().join();
    }
}
