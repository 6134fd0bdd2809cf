/*
 * Stand-in for the app's HTTP server, which can't be had here. A small working replacement on the
 * JDK's HTTP server: it listens on a free local port, keeps users, sessions, sent codes and content
 * in memory, refuses what the server refuses (empty field, unknown account, wrong password, bad
 * code) and answers in the shape the app's beans and parsers read: {"status", "msg", "data"}.
 * Every answer is computed from the request and the store. start() points the app at it through
 * the dlc.server setting that UrlConstants reads; sent codes stay in the store (codeSentTo).
 * Endpoints (under /index.php/): api/equipment/searchAdvertisement, api/country,
 * api/getPosterImage (image code), api/sendNewEmailCode, api/sendMobileSubMail,
 * api/register/mobile, api/register/email, api/login, api/resetPassword, api/updateAliasInfo,
 * api/member (login.out, update.password, update.info).
 */
package com.weldabex.dlc.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import unnamed.AesUtil;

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
        /** Profile fields the app sets (sex, birthday …). */
        public final Map<String, String> profile = new ConcurrentHashMap<>();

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
    /** Image codes (the text drawn in the picture) by the key handed out with the picture. */
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    /** Push registration ids by user id. */
    private final Map<String, String> aliases = new ConcurrentHashMap<>();
    /** The countries an account can belong to: name to dialling zone id, in the order put. */
    private final Map<String, String> countries = Collections.synchronizedMap(new LinkedHashMap<>());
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
        endpoints.put("api/country", this::countries);
        endpoints.put("api/getPosterImage", this::imageCode);
        endpoints.put("api/sendNewEmailCode", f -> sendCode(f, "email"));
        endpoints.put("api/sendMobileSubMail", this::sendSmsCode);
        endpoints.put("api/register/mobile", f -> register(f, "mobile", "mobilecode"));
        endpoints.put("api/register/email", f -> register(f, "email", "emailcode"));
        endpoints.put("api/login", this::login);
        endpoints.put("api/resetPassword", this::resetPassword);
        endpoints.put("api/updateAliasInfo", this::updateAlias);
        endpoints.put("api/member", this::member);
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

    /** Adds a country to the list the app offers (zoneId: dialling code without "+", e.g. "86"). */
    public void putCountry(String name, String zoneId) {
        countries.put(name, zoneId);
    }

    /** The last code sent to a mobile number or email address, or null. */
    public String codeSentTo(String account) {
        return codes.get(account);
    }

    /** The text of the image code handed out under a key, or null. */
    public String imageCodeOf(String key) {
        return imageCodes.get(key);
    }

    /** The push registration id stored for a user id, or null. */
    public String aliasOf(String userId) {
        return aliases.get(userId);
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

    private Answer countries(Map<String, String> f) {
        JsonArray list = new JsonArray();
        synchronized (countries) {
            for (Map.Entry<String, String> e : countries.entrySet()) {
                JsonObject country = new JsonObject();
                country.addProperty("name", e.getKey());
                country.addProperty("zone_id", e.getValue());
                list.add(country);
            }
        }
        return done("ok", list);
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

    /**
     * The SMS code: the fields come AES-encrypted (the app's AesUtil key) as JSON in "password",
     * and the image code shown before must be answered (ckey, captcha).
     */
    private Answer sendSmsCode(Map<String, String> f) {
        String sealed = f.get("password");
        if (isEmpty(sealed)) {
            return refuse("password is empty");
        }
        Map<String, String> fields;
        try {
            fields = decryptFields(sealed);
        } catch (Exception e) {
            return refuse("cannot read the request");
        }
        String key = fields.get("ckey");
        String captcha = fields.get("captcha");
        if (isEmpty(key) || isEmpty(captcha)) {
            return refuse("image code is empty");
        }
        String expected = imageCodes.remove(key);
        if (expected == null || !expected.equalsIgnoreCase(captcha.trim())) {
            return refuse("wrong image code");
        }
        return sendCode(fields, "mobile");
    }

    /** A new image code: four digits drawn into a PNG, handed out with a key to answer it by. */
    private Answer imageCode(Map<String, String> f) {
        String code = String.format("%04d", random.nextInt(10_000));
        String key = UUID.randomUUID().toString().replace("-", "");
        imageCodes.put(key, code);
        JsonObject data = new JsonObject();
        data.addProperty("key", key);
        data.addProperty("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(drawDigits(code)));
        return done("ok", data);
    }

    private Answer resetPassword(Map<String, String> f) {
        boolean mobile = "mobile".equals(f.get("type"));
        String account = f.get(mobile ? "mobile" : "email");
        String code = f.get(mobile ? "mobilecode" : "emailcode");
        String password = f.get("password");
        if (isEmpty(account)) {
            return refuse("account is empty");
        }
        if (isEmpty(code)) {
            return refuse("code is empty");
        }
        if (isEmpty(password)) {
            return refuse("password is empty");
        }
        User user = users.get(account);
        if (user == null) {
            return refuse("account does not exist");
        }
        if (!code.equals(codes.get(account))) {
            return refuse("wrong code");
        }
        codes.remove(account);
        user.password = password;
        return done("password reset", null);
    }

    /** Links the push registration id to the user (alias = the user id). */
    private Answer updateAlias(Map<String, String> f) {
        String alias = f.get("alias");
        String registrationId = f.get("RegistrationId");
        if (isEmpty(alias)) {
            return refuse("alias is empty");
        }
        if (!users.values().stream().anyMatch(u -> u.id.equals(alias))) {
            return refuse("account does not exist");
        }
        aliases.put(alias, registrationId == null ? "" : registrationId);
        return done("ok", null);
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
        String account = "email".equals(f.get("type")) ? f.get("email") : f.get("mobile");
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

    /** Fields every signed request carries; they are no profile data. */
    private static final Set<String> REQUEST_FIELDS = new HashSet<>(Arrays.asList(
            "sid", "method", "apiversions", "lang", "temptime", "mobiletype", "key", "apptype", "token"));

    /** The member calls, chosen by "method", for the user of the session "sid". */
    private Answer member(Map<String, String> f) {
        String method = f.get("method");
        if (isEmpty(method)) {
            return refuse("method is empty");
        }
        String account = accountOf(f.get("sid"));
        User user = account == null ? null : users.get(account);
        if (user == null) {
            return new Answer("11105", "session invalid", null);
        }
        switch (method) {
            case "member.login.out":
                sessions.remove(f.get("sid"));
                return done("logged out", null);
            case "member.update.password": {
                String old = f.get("old_password");
                String password = f.get("new_password");
                if (isEmpty(old) || isEmpty(password)) {
                    return refuse("password is empty");
                }
                if (!password.equals(f.get("new_password_confirmation"))) {
                    return refuse("passwords differ");
                }
                if (!user.password.equals(old)) {
                    return refuse("wrong password");
                }
                user.password = password;
                return done("password changed", null);
            }
            case "member.update.info": {
                int changed = 0;
                for (Map.Entry<String, String> e : f.entrySet()) {
                    if (!REQUEST_FIELDS.contains(e.getKey())) {
                        if ("nickname".equals(e.getKey())) {
                            if (isEmpty(e.getValue())) {
                                return refuse("nickname is empty");
                            }
                            user.nickname = e.getValue();
                        }
                        user.profile.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
                        changed++;
                    }
                }
                return changed == 0 ? refuse("nothing to change") : done("saved", null);
            }
            default:
                return refuse("unknown method " + method);
        }
    }

    private String newSession(String account) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, account);
        return sid;
    }

    private JsonObject userData(User user, String sid) {
        JsonObject data = new JsonObject();
        data.addProperty("sid", sid);
        data.addProperty("id", user.id);
        data.addProperty("mobile", user.mobile);
        data.addProperty("email", user.email);
        data.addProperty("country", user.country);
        data.addProperty("nickname", user.nickname);
        return data;
    }

    // ---- plumbing ----

    /** Reverse of the app's AesUtil.encrypt: Base64 of IV + AES/CBC/PKCS5Padding, JSON inside. */
    private Map<String, String> decryptFields(String sealed) throws Exception {
        byte[] in = Base64.getDecoder().decode(sealed);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtil.getKey().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(in, 0, 16));
        String json = new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        Map<String, String> fields = new LinkedHashMap<>();
        gson.fromJson(json, JsonObject.class).entrySet().forEach(e ->
                fields.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        return fields;
    }

    /** Segments of each digit 0-9 (a b c d e f g, seven-segment order). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** The digits as a PNG, dark seven-segment strokes on a light ground (no fonts needed). */
    private static byte[] drawDigits(String digits) {
        int w = 24, h = 40, t = 4, gap = 8;
        BufferedImage image = new BufferedImage(gap + digits.length() * (w + gap), h + 2 * gap, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1A3A6B));
        for (int i = 0; i < digits.length(); i++) {
            int x = gap + i * (w + gap), y = gap, m = SEGMENTS[digits.charAt(i) - '0'];
            if ((m & 1) != 0) g.fillRect(x, y, w, t);
            if ((m & 2) != 0) g.fillRect(x + w - t, y, t, h / 2);
            if ((m & 4) != 0) g.fillRect(x + w - t, y + h / 2, t, h / 2);
            if ((m & 8) != 0) g.fillRect(x, y + h - t, w, t);
            if ((m & 16) != 0) g.fillRect(x, y + h / 2, t, h / 2);
            if ((m & 32) != 0) g.fillRect(x, y, t, h / 2);
            if ((m & 64) != 0) g.fillRect(x, y + h / 2 - t / 2, w, t);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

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
            Answer answer;
            synchronized (this) {
                answer = endpoint.answer(fields);
            }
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
