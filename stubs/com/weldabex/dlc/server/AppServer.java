/*
 * Stand-in for the app's HTTP server, which can't be had here. A small working replacement on the
 * JDK's HTTP server: it listens on a free local port, keeps users, sessions, sent codes and content
 * in memory, refuses what the server refuses (empty field, unknown account, wrong password, bad
 * code) and answers in the shape the app's beans and parsers read: {"status", "msg", "data"}.
 * Every answer is computed from the request and the store. start() points the app at it through
 * the dlc.server setting that UrlConstants reads; sent codes stay in the store (codeSentTo).
 * Endpoints (under /index.php/): api/equipment/searchAdvertisement, api/country,
 * api/getPosterImage (image code), api/sendNewEmailCode, api/sendMobileSubMail,
 * api/register/mobile, api/register/email, api/login, api/googleLogin, api/resetPassword, api/updateAliasInfo,
 * api/member (login.out, update.password, update.info; its other methods: MineArea, MovingArea); api/activity/condition (may the user publish activities: a club's president), api/club/ list, condition, create,
 * join, exit, detail, addNotice, noticeList, dissolve (the RDClient services' shape: "code" 100001 when done, a
 * list's "total"). The store's WebView pages, HTML: mobile/store/index, mobile/store/goodsDetail,
 * mobile/store/coinUseList, mobile/store/buy (an order paid with coins, kept by MineArea).
 * Posts ("moving"): api/comment/great/Highlights, api/comment/new/LatestNews,
 * api/comment/follow/FollowDynamic, api/comment/add|del/like, api/comment/add|del/collect,
 * api/comment/add|del/follow, api/comment/add/reply, api/comment/screenUser,
 * api/comment/message/count, api/getuserinfo (another user's profile, is_follow, is_friend and the
 * friends' chat_id).
 * The other endpoints are in the area files of this package, each listing its own: CarArea,
 * RouteArea (routes, and Google's reverse geocoding under /maps/api/geocode/json), EffectsArea,
 * MovingArea, FindArea, MineArea, ServiceArea, FirmwareArea (the fault logs' files); ChatServer is the chat's websocket relay. Each
 * start() begins with an empty store on the same address.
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
import java.util.LinkedHashSet;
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
        /** Bound later by the Mine tab's jobs (MineArea). */
        public String mobile;
        public String email;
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
    static final class Answer {
        final String status;
        final String msg;
        final Object data;

        /** The RDClient services' result code ("100001" done) and a list's row count, when set. */
        String code;
        String total;

        Answer(String status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }
    }

    interface Endpoint {
        Answer answer(Map<String, String> fields);
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();

    /** Accounts by mobile number or email address ("google:" and its id for a Google account). */
    final Map<String, User> users = new ConcurrentHashMap<>();
    /** Session id (the app's "sid"/token) to the account it belongs to. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** The last code sent to each mobile number or email address. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Image codes (the text drawn in the picture) by the key handed out with the picture. */
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    /** Push registration ids by user id. */
    private final Map<String, String> aliases = new ConcurrentHashMap<>();
    /** The countries an account can belong to: name to dialling zone id, in the order put. */
    private final Map<String, String> countries = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Advertisement pictures by the feature slot they are shown in. */
    private final Map<String, String> advertisements = new ConcurrentHashMap<>();
    /** Clubs by id, in the order made. */
    final Map<String, Club> clubs = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The store's goods: name to price in coins, in the order put. */
    final Map<String, String> goods = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Posts ("moving") by id, in the order published. */
    final Map<String, Moving> movings = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The user ids each user follows. */
    final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** The user ids each user has blocked: their posts leave that user's lists. */
    final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();
    /** Reports the users sent, in order: the reporter ("userid"), what is reported ("comment_id" …), "content". */
    final java.util.List<Map<String, String>> reports = Collections.synchronizedList(new java.util.ArrayList<>());
    /** Firmware by name (a BMS name) to its version number ("105" is V1.05); CarArea answers from it. */
    final Map<String, String> firmwareVersions = new ConcurrentHashMap<>();
    /** The vehicles bound to each user id (model, serial number …, in the order bound); CarArea answers from it. */
    final Map<String, java.util.List<Map<String, String>>> vehicles = new ConcurrentHashMap<>();
    /** The device feedback each user id sent (id, content, connectNumber), in the order sent; CarArea answers from it. */
    final Map<String, java.util.List<Map<String, String>>> feedback = new ConcurrentHashMap<>();
    /** The vehicle models of the product catalogue (id, name, product_features, imgs …), in the order put; CarArea answers from it. */
    final java.util.List<Map<String, Object>> catalogue = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** HTML pages (path under /index.php/ to the page made from the query); the area files put theirs here. */
    private final Map<String, java.util.function.Function<Map<String, String>, String>> pages = new ConcurrentHashMap<>();
    /** Files the app downloads (firmware images), by path under /index.php/. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The routes users record (RouteArea keeps them). */
    RouteArea routes;
    /** The vehicle's store: battery configs, serial numbers, operations (CarArea keeps them). */
    CarArea car;

    public CarArea car() {
        return car;
    }

    /** One post: its author, text, whether the editors picked it (essence), likes and replies. */
    public static class Moving {
        public final String id;
        public final String userId;
        public final String content;
        public final String createtime;
        public final boolean selected;
        public final Set<String> likes = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<String> collects = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Replies: id, userid, content, comment_reply_id (the reply answered, "" for the post), createtime. */
        public final java.util.List<Map<String, String>> replies = Collections.synchronizedList(new java.util.ArrayList<>());
        /** The number of the last reply given (ids stay unique when replies are deleted). */
        int lastReplyNo;
        /** What publishing sent besides the text: addr, tag, carModel, imgs ("url##title##type##size@@…"), video_img. */
        public final Map<String, String> fields = new ConcurrentHashMap<>();

        Moving(String id, String userId, String content, String createtime, boolean selected) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.createtime = createtime;
            this.selected = selected;
        }
    }

    /** One club: its president (the user who made it) is its first member. */
    public static class Club {
        public final String id;
        /** The president; handed over by api/club/updatePresident (FindArea). */
        public String ownerId;
        /** The fields the president edits (api/club/update, FindArea). */
        public String name;
        public String aim;
        public String cover;
        public String address;
        public String city;
        public String lat;
        public String lng;
        public String limitEquipment;
        /** The ids of the catalogue's models allowed to join, joined by commas, as the app sends them. */
        public String limitEquipmentInfo;
        public String notice = "";
        /** The reason of the president's request to disband the club (awaiting approval), or null. */
        public String disbandReason;
        /** The notices posted, oldest first: {text, time}. */
        public final java.util.List<String[]> notices = Collections.synchronizedList(new java.util.ArrayList<>());
        /** User ids of the members in the order they joined, the founding president first. */
        public final Set<String> members = Collections.synchronizedSet(new LinkedHashSet<>());

        Club(String id, String ownerId, Map<String, String> f) {
            this.id = id;
            this.ownerId = ownerId;
            this.name = f.get("club_name");
            this.aim = f.get("club_aim");
            this.cover = f.getOrDefault("club_cover", "");
            this.address = f.get("address");
            this.city = f.getOrDefault("city", "");
            this.lat = f.getOrDefault("lat", "");
            this.lng = f.getOrDefault("lng", "");
            this.limitEquipment = f.getOrDefault("limit_equipment", "0");
            this.limitEquipmentInfo = f.getOrDefault("limit_equipment_info", "");
            members.add(ownerId);
        }
    }

    /** A server with an empty store; on the address of the one given, when given. */
    private AppServer(AppServer before) throws IOException {
        if (before != null) {
            http = before.http;
            http.removeContext("/");
        } else {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "app-server");
                t.setDaemon(true);
                return t;
            }));
        }
        http.createContext("/", this::handle);

        endpoints.put("api/equipment/searchAdvertisement", this::searchAdvertisement);
        endpoints.put("api/country", this::countries);
        endpoints.put("api/getPosterImage", this::imageCode);
        endpoints.put("api/sendNewEmailCode", f -> sendCode(f, "email"));
        endpoints.put("api/sendMobileSubMail", this::sendSmsCode);
        endpoints.put("api/register/mobile", f -> register(f, "mobile", "mobilecode"));
        endpoints.put("api/register/email", f -> register(f, "email", "emailcode"));
        endpoints.put("api/login", this::login);
        endpoints.put("api/googleLogin", this::googleLogin);
        endpoints.put("api/resetPassword", this::resetPassword);
        endpoints.put("api/updateAliasInfo", this::updateAlias);
        endpoints.put("api/member", this::member);
        endpoints.put("api/club/list", this::clubList);
        endpoints.put("api/club/condition", this::clubCondition);
        endpoints.put("api/activity/condition", this::activityCondition);
        endpoints.put("api/club/create", this::clubCreate);
        endpoints.put("api/club/join", this::clubJoin);
        endpoints.put("api/club/exit", this::clubExit);
        endpoints.put("api/club/detail", this::clubDetail);
        endpoints.put("api/club/addNotice", this::clubAddNotice);
        endpoints.put("api/club/noticeList", this::clubNoticeList);
        endpoints.put("api/club/dissolve", this::clubDissolve);
        endpoints.put("api/comment/great/Highlights", f -> movingList(f, "essence"));
        endpoints.put("api/comment/new/LatestNews", f -> movingList(f, "latest"));
        endpoints.put("api/comment/follow/FollowDynamic", f -> movingList(f, "follow"));
        endpoints.put("api/comment/add/like", f -> movingMark(f, true, true));
        endpoints.put("api/comment/del/like", f -> movingMark(f, true, false));
        endpoints.put("api/comment/add/collect", f -> movingMark(f, false, true));
        endpoints.put("api/comment/del/collect", f -> movingMark(f, false, false));
        endpoints.put("api/comment/add/follow", f -> follow(f, true));
        endpoints.put("api/comment/del/follow", f -> follow(f, false));
        endpoints.put("api/comment/add/reply", this::movingReply);
        endpoints.put("api/comment/screenUser", this::screenUser);
        endpoints.put("api/comment/message/count", this::movingMessageCount);
        endpoints.put("api/getuserinfo", this::userInfo);
        CarArea.register(this);
        MovingArea.register(this);
        FindArea.register(this);
        MineArea.register(this);
        ServiceArea.register(this);
        RouteArea.register(this);
        EffectsArea.register(this);
        FirmwareArea.register(this);
        ChatServer.register(this);
    }

    /** The chat server's stand-in (ChatServer). */
    ChatServer chat;

    public ChatServer chat() {
        return chat;
    }

    /** The sound and lamp effects of the vehicle models (EffectsArea). */
    EffectsArea effects;

    public EffectsArea effects() {
        return effects;
    }

    /** The Mine tab's store (MineArea). */
    MineArea mine;

    public MineArea mine() {
        return mine;
    }

    /** The posts' and messages' store (MovingArea). */
    MovingArea moving;

    public MovingArea moving() {
        return moving;
    }

    /** Adds an HTML page (path under /index.php/); the page is null for what isn't there (404). */
    void page(String path, java.util.function.Function<Map<String, String>, String> page) {
        pages.put(path, page);
    }

    /** Adds an endpoint (path under /index.php/): the area files put theirs here. */
    void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /**
     * Starts the server and points the app at it: sets the dlc.server setting to this server's
     * address. Later calls keep the address (the app keeps its URLs) and start from an empty
     * store, so each test sees only its own users and content.
     */
    public static synchronized AppServer start() throws IOException {
        if (running == null) {
            running = new AppServer(null);
            running.http.start();
        } else {
            running = new AppServer(running);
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

    /**
     * A session for the account of a mobile number (the account is made, with password
     * "123456", when it isn't in the store yet), as a login would hand out; gives its sid.
     */
    public String session(String mobile) {
        users.computeIfAbsent(mobile, m -> new User(String.valueOf(users.size() + 1), m, null, "86", "123456"));
        return newSession(mobile);
    }

    /** Binds a vehicle, its model and serial number, to the user of an account (as the vehicle does on connecting). */
    public void bindVehicle(String account, String carModel, String serialNumber) {
        Map<String, String> vehicle = new LinkedHashMap<>();
        vehicle.put("id", serialNumber);
        vehicle.put("carModel", carModel);
        vehicle.put("serialNumber", serialNumber);
        vehicles.computeIfAbsent(users.get(account).id, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(vehicle);
    }

    /**
     * Puts a vehicle model into the product catalogue: its type ("1" unicycle, "2" scooter, "3"
     * bike), name, features and the Bluetooth name its vehicles advertise (e.g. "KS-S22"). Gives its id.
     */
    public String putCatalogueVehicle(String type, String name, String features, String bluetoothName) {
        Map<String, Object> vehicle = new LinkedHashMap<>();
        String id = String.valueOf(catalogue.size() + 1);
        vehicle.put("id", id);
        vehicle.put("name", name);
        vehicle.put("product_features", features);
        vehicle.put("product_features_en", features);
        vehicle.put("imgs", new java.util.ArrayList<>());
        vehicle.put("bluetooth_name", bluetoothName);
        vehicle.put("type", type);
        catalogue.add(vehicle);
        return id;
    }

    /** The serial numbers of the vehicles bound to the user of an account. */
    public java.util.List<String> vehicleSerials(String account) {
        java.util.List<String> serials = new java.util.ArrayList<>();
        vehicles.getOrDefault(users.get(account).id, Collections.emptyList()).forEach(v -> serials.add(v.get("serialNumber")));
        return serials;
    }

    /**
     * Makes a club whose president is the user of an account, from the fields the app's create
     * form sends (club_name, club_aim, address, lat, lng …); gives its id.
     */
    public String putClub(String ownerAccount, Map<String, String> fields) {
        String id = String.valueOf(clubs.size() + 1);
        clubs.put(id, new Club(id, users.get(ownerAccount).id, fields));
        return id;
    }

    /**
     * Publishes a post by the user of an account; selected puts it among the editors' picks
     * (essence). Gives its id.
     */
    public String putMoving(String account, String content, boolean selected) {
        String id = String.valueOf(movings.size() + 1);
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() + movings.size() * 1000L));
        movings.put(id, new Moving(id, users.get(account).id, content, time, selected));
        return id;
    }

    /**
     * Puts an account (an email address) into the store as registering would, and signs it in:
     * gives the session id ("sid", the app's "token").
     */
    public String putUser(String email, String password) {
        String id = String.valueOf(users.size() + 1);
        users.put(email, new User(id, null, email, "", password));
        return newSession(email);
    }

    public Moving moving(String id) {
        return movings.get(id);
    }

    /** A reply of the user of an account to a post, as the post's reply box would send it; gives its id. */
    public String putReply(String account, String movingId, String content) {
        return addReply(movings.get(movingId), users.get(account).id, content, "");
    }

    /** The posts in the order published. */
    public java.util.List<Moving> movings() {
        synchronized (movings) {
            return new java.util.ArrayList<>(movings.values());
        }
    }

    /** Whether the user of one account follows the user of another. */
    public boolean follows(String account, String followedAccount) {
        Set<String> followed = follows.get(users.get(account).id);
        return followed != null && followed.contains(users.get(followedAccount).id);
    }

    /** Makes the user of one account follow the user of another (as the follow button would). */
    public void putFollow(String account, String followedAccount) {
        follows.computeIfAbsent(users.get(account).id, k -> Collections.synchronizedSet(new LinkedHashSet<>()))
                .add(users.get(followedAccount).id);
    }

    /** Puts firmware (a BMS image) on the server: its name, version number ("105" is V1.05) and image. */
    public void putFirmware(String name, String versionNumber, byte[] image) {
        firmwareVersions.put(name, versionNumber);
        files.put(CarArea.firmwarePath(name, versionNumber), image);
    }

    /** The reports sent, in order. */
    public java.util.List<Map<String, String>> reports() {
        synchronized (reports) {
            return new java.util.ArrayList<>(reports);
        }
    }

    /** Whether the user of one account has blocked the user of another. */
    public boolean blocks(String account, String blockedAccount) {
        Set<String> hidden = blocked.get(users.get(account).id);
        return hidden != null && hidden.contains(users.get(blockedAccount).id);
    }

    public Club club(String id) {
        return clubs.get(id);
    }

    /** Puts a good into the store's shelf (price in coins). */
    public void putGoods(String name, String price) {
        goods.put(name, price);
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
        // four digits: the app's code box (SplitEditText) takes four
        String code = String.format("%04d", random.nextInt(10_000));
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
        // a mobile number is an account in its country (the zone id the app sends)
        if (user == null || !"email".equals(f.get("type")) && !isEmpty(user.country) && !user.country.equals(f.get("country"))) {
            return refuse("account does not exist");
        }
        if (!user.password.equals(password)) {
            return refuse("wrong password");
        }
        return done("logged in", userData(user, newSession(account)));
    }

    /**
     * Signs in with a Google account, its id ("user_id"): the first time makes the account, named
     * as the app sends it ("name"), without a password of its own (no password login reaches it).
     */
    private Answer googleLogin(Map<String, String> f) {
        String googleId = f.get("user_id");
        if (isEmpty(googleId)) {
            return refuse("user_id is empty");
        }
        String account = "google:" + googleId;
        User user = users.computeIfAbsent(account, a -> {
            User made = new User(String.valueOf(users.size() + 1), null, null, "", "");
            made.nickname = f.get("name");
            return made;
        });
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
                Answer mineAnswer = mine.member(method, user, f);
                if (mineAnswer == null) {
                    mineAnswer = moving.member(method, user, f);
                }
                return mineAnswer != null ? mineAnswer : refuse("unknown method " + method);
        }
    }

    // ---- posts ("moving") ----

    /**
     * Another user's info ("userid") for the session user: the profile, whether the session user
     * follows them (is_follow) and whether they are friends (is_friend, with their chat's chat_id).
     */
    private Answer userInfo(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return new Answer("11105", "session invalid", null);
        }
        User other = userById(f.get("userid"));
        if (other == null) {
            return refuse("user does not exist");
        }
        JsonObject data = userData(other, null);
        data.remove("sid");
        other.profile.forEach(data::addProperty);
        data.addProperty("nickname", other.nickname);
        data.addProperty("cover", other.profile.getOrDefault("cover", ""));
        data.addProperty("autograph", other.profile.getOrDefault("autograph", ""));
        data.addProperty("is_follow", follows.getOrDefault(user.id, Collections.emptySet()).contains(other.id) ? "1" : "0");
        String chatId = chat.buddyChat(user.id, other.id);
        data.addProperty("is_friend", chatId.isEmpty() ? "0" : "1");
        data.addProperty("chat_id", chatId);
        return done("ok", data);
    }


    User userById(String id) {
        for (User u : users.values()) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    /**
     * A page of posts, newest first: "essence" the editors' picks, "latest" all, "follow" those
     * of the users the session user follows (refused without a session). Posts of users the
     * session user blocked are left out; "carModel" keeps the posts under that label (their tag or
     * car model), "club_id" (a club's page) those of the club's members. data: total, comment_list,
     * user_map.
     */
    private Answer movingList(Map<String, String> f, String kind) {
        User user = sessionUser(f);
        if ("follow".equals(kind) && user == null) {
            return refuse("please log in");
        }
        Set<String> followed = user == null ? Collections.emptySet() : follows.getOrDefault(user.id, Collections.emptySet());
        Set<String> hidden = user == null ? Collections.emptySet() : blocked.getOrDefault(user.id, Collections.emptySet());
        // a label page (the posts under a tag or car model) asks with carModel
        String label = f.get("carModel");
        Club club = isEmpty(f.get("club_id")) ? null : clubs.get(f.get("club_id"));
        java.util.List<Moving> found = new java.util.ArrayList<>();
        synchronized (movings) {
            for (Moving m : movings.values()) {
                boolean wanted = "essence".equals(kind) ? m.selected
                        : "follow".equals(kind) ? followed.contains(m.userId) : true;
                if (wanted && !isEmpty(label)) {
                    wanted = label.equals(m.fields.get("carModel"))
                            || Arrays.asList(m.fields.getOrDefault("tag", "").split(",")).contains(label);
                }
                if (wanted && !isEmpty(f.get("club_id"))) {
                    wanted = club != null && club.members.contains(m.userId);
                }
                if (wanted && !hidden.contains(m.userId)) {
                    found.add(0, m);
                }
            }
        }
        int size = (int) numberOr(f.get("size"), 20);
        int page = Math.max(1, (int) numberOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        JsonArray authors = new JsonArray();
        for (Moving m : page(found, page, size)) {
            rows.add(movingRow(m, user));
            User author = userById(m.userId);
            JsonObject a = new JsonObject();
            a.addProperty("id", m.userId);
            a.addProperty("nickname", author == null ? "" : author.nickname);
            a.addProperty("cover", "");
            authors.add(a);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(found.size()));
        data.add("comment_list", rows);
        data.add("user_map", authors);
        return done("ok", data);
    }

    JsonObject movingRow(Moving m, User user) {
        User author = userById(m.userId);
        boolean followed = user != null && follows.getOrDefault(user.id, Collections.emptySet()).contains(m.userId);
        JsonObject row = new JsonObject();
        row.addProperty("id", m.id);
        row.addProperty("userid", m.userId);
        JsonArray imgs = new JsonArray();
        for (String img : m.fields.getOrDefault("imgs", "").split("@@")) {
            String[] parts = img.split("##");
            if (!img.isEmpty()) {
                JsonObject media = new JsonObject();
                media.addProperty("url", parts[0]);
                media.addProperty("type", parts.length > 2 ? parts[2] : "");
                imgs.add(media);
            }
        }
        row.add("imgs", imgs);
        row.addProperty("content", m.content);
        row.addProperty("createtime", m.createtime);
        row.addProperty("updatetime", m.createtime);
        row.addProperty("video_img", m.fields.getOrDefault("video_img", ""));
        row.addProperty("position", "");
        row.addProperty("addr", m.fields.getOrDefault("addr", ""));
        row.addProperty("carModel", m.fields.getOrDefault("carModel", ""));
        row.addProperty("tag", m.fields.getOrDefault("tag", ""));
        row.addProperty("isdel", "0");
        row.addProperty("is_selected", m.selected ? "1" : "0");
        row.addProperty("like_count", String.valueOf(m.likes.size()));
        row.addProperty("reply_count", String.valueOf(m.replies.size()));
        row.addProperty("follow_count", "0");
        row.addProperty("share_count", "0");
        row.addProperty("is_follow", followed ? "1" : "0");
        row.addProperty("is_collect", user != null && m.collects.contains(user.id) ? "1" : "0");
        row.addProperty("is_like", user != null && m.likes.contains(user.id) ? "1" : "0");
        row.addProperty("is_friend", "0");
        row.addProperty("cover", "");
        row.addProperty("nickname", author == null ? "" : author.nickname);
        row.addProperty("autograph", "");
        return row;
    }

    /** Likes (like) or collects a post (on), or takes that back; needs a session. */
    private Answer movingMark(Map<String, String> f, boolean like, boolean on) {
        User user = sessionUser(f);
        if (user == null) {
            return refuse("please log in");
        }
        Moving m = movings.get(f.get("comment_id"));
        if (m == null) {
            return refuse("post does not exist");
        }
        Set<String> marks = like ? m.likes : m.collects;
        if (on) {
            marks.add(user.id);
        } else {
            marks.remove(user.id);
        }
        return done("ok", null);
    }

    /**
     * Follows (on) or unfollows the user "userid"; needs a session; nobody follows themselves. The
     * data is whether the session user now follows them ("1" or "0").
     */
    private Answer follow(Map<String, String> f, boolean on) {
        User user = sessionUser(f);
        if (user == null) {
            return refuse("please log in");
        }
        String target = f.get("userid");
        if (isEmpty(target) || userById(target) == null) {
            return refuse("user does not exist");
        }
        if (target.equals(user.id)) {
            return refuse("you cannot follow yourself");
        }
        Set<String> followed = follows.computeIfAbsent(user.id, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (on) {
            followed.add(target);
        } else {
            followed.remove(target);
        }
        return done("ok", followed.contains(target) ? "1" : "0");
    }

    /**
     * A reply to a post (comment_id), or to one of its replies (comment_reply_id); needs a session
     * and some text.
     */
    private Answer movingReply(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return refuse("please log in");
        }
        Moving m = movings.get(f.get("comment_id"));
        if (m == null) {
            return refuse("post does not exist");
        }
        String content = f.get("content");
        if (isEmpty(content)) {
            return refuse("content is empty");
        }
        String answered = f.getOrDefault("comment_reply_id", "");
        if (!isEmpty(answered) && m.replies.stream().noneMatch(r -> r.get("id").equals(answered))) {
            return refuse("reply does not exist");
        }
        addReply(m, user.id, content, answered);
        return done("ok", null);
    }

    /** Adds a reply by a user to a post (answered: the reply it answers, "" for the post); gives its id. */
    private static String addReply(Moving m, String userId, String content, String answered) {
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("id", m.id + "-" + (++m.lastReplyNo));
        reply.put("userid", userId);
        reply.put("content", content);
        reply.put("comment_reply_id", answered);
        reply.put("createtime", now());
        m.replies.add(reply);
        return reply.get("id");
    }

    /**
     * How many likes and replies others gave the session user's posts; data.data holds
     * like_count and reply_count, as the moving tab reads it.
     */
    private Answer movingMessageCount(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return refuse("please log in");
        }
        int likes = 0;
        int replies = 0;
        synchronized (movings) {
            for (Moving m : movings.values()) {
                if (!m.userId.equals(user.id)) {
                    continue;
                }
                likes += (int) m.likes.stream().filter(id -> !id.equals(user.id)).count();
                replies += (int) m.replies.stream().filter(r -> !r.get("userid").equals(user.id)).count();
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("like_count", String.valueOf(likes));
        counts.addProperty("reply_count", String.valueOf(replies));
        JsonObject data = new JsonObject();
        data.add("data", counts);
        return done("ok", data);
    }

    /** Blocks (status "1") or unblocks the user "userid" for the session user. */
    private Answer screenUser(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return refuse("please log in");
        }
        String target = f.get("userid");
        if (isEmpty(target) || userById(target) == null) {
            return refuse("user does not exist");
        }
        Set<String> list = blocked.computeIfAbsent(user.id, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if ("1".equals(f.get("status"))) {
            list.add(target);
        } else {
            list.remove(target);
        }
        return done("ok", null);
    }

    // ---- clubs ----

    /** The user of the request's session "sid", or null. */
    User sessionUser(Map<String, String> f) {
        String account = accountOf(f.get("sid"));
        return account == null ? null : users.get(account);
    }

    static Answer coded(Answer answer) {
        answer.code = "1".equals(answer.status) ? "100001" : "100000";
        return answer;
    }

    private boolean ownsClub(User user) {
        synchronized (clubs) {
            return clubs.values().stream().anyMatch(c -> c.ownerId.equals(user.id));
        }
    }

    /**
     * A page of clubs: type "1" the most members first, else (by location) the nearest to lat/lng
     * first when given; "search" keeps the clubs whose name holds it.
     */
    private Answer clubList(Map<String, String> f) {
        User user = sessionUser(f);
        String search = f.get("search");
        java.util.List<Club> found = new java.util.ArrayList<>();
        synchronized (clubs) {
            for (Club club : clubs.values()) {
                if (isEmpty(search) || club.name.toLowerCase().contains(search.trim().toLowerCase())) {
                    found.add(club);
                }
            }
        }
        Double lat = number(f.get("lat")), lng = number(f.get("lng"));
        if ("1".equals(f.get("type"))) {
            found.sort((a, b) -> b.members.size() - a.members.size());
        } else if (lat != null && lng != null) {
            found.sort(java.util.Comparator.comparingDouble(c -> distanceKm(c, lat, lng)));
        }
        int size = (int) numberOr(f.get("size"), 10);
        int page = Math.max(1, (int) numberOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Club club : page(found, page, size)) {
            JsonObject row = clubRow(club, user);
            row.addProperty("distance", lat == null || lng == null || number(club.lat) == null
                    ? "" : String.format(java.util.Locale.US, "%.1f", distanceKm(club, lat, lng)));
            rows.add(row);
        }
        Answer answer = coded(done("ok", rows));
        answer.total = String.valueOf(found.size());
        return answer;
    }

    private JsonObject clubRow(Club club, User user) {
        JsonObject row = new JsonObject();
        row.addProperty("id", club.id);
        row.addProperty("club_name", club.name);
        row.addProperty("club_aim", club.aim);
        row.addProperty("club_cover", club.cover);
        row.addProperty("address", club.address);
        row.addProperty("user_id", club.ownerId);
        row.addProperty("is_join", user != null && club.members.contains(user.id) ? "1" : "0");
        row.addProperty("limit_equipment", club.limitEquipment);
        // the app reads the allowed models back by name, separated by spaces
        java.util.List<String> allowed = Arrays.asList(club.limitEquipmentInfo.split(","));
        row.addProperty("limit_equipment_info", catalogue.stream().filter(m -> allowed.contains(String.valueOf(m.get("id"))))
                .map(m -> String.valueOf(m.get("name"))).collect(java.util.stream.Collectors.joining(" ")));
        row.addProperty("total_users", String.valueOf(club.members.size()));
        row.addProperty("ranking", "0");
        JsonArray covers = new JsonArray();
        synchronized (club.members) {
            club.members.stream().limit(3).forEach(id -> covers.add(""));
        }
        row.add("users_cover", covers);
        return row;
    }

    /** Whether the user may make a club: logged in and president of none yet. */
    private Answer clubCondition(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return new Answer("11105", "session invalid", null);
        }
        return ownsClub(user) ? refuse("you already lead a club") : done("ok", null);
    }

    /** Whether the user may publish activities (the Mine and find screens' publish): the president of a club. */
    private Answer activityCondition(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return new Answer("11105", "session invalid", null);
        }
        return ownsClub(user) ? done("ok", null) : refuse("only a club's president publishes activities");
    }

    private Answer clubCreate(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return coded(new Answer("11105", "session invalid", null));
        }
        for (String field : new String[]{"club_name", "club_aim", "address"}) {
            if (isEmpty(f.get(field))) {
                return coded(refuse(field + " is empty"));
            }
        }
        if (ownsClub(user)) {
            return coded(refuse("you already lead a club"));
        }
        String id = String.valueOf(clubs.size() + 1);
        clubs.put(id, new Club(id, user.id, f));
        return coded(done("club created", id));
    }

    private Answer clubJoin(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return coded(new Answer("11105", "session invalid", null));
        }
        Club club = clubs.get(String.valueOf(f.get("club_id")));
        if (club == null) {
            return coded(refuse("club does not exist"));
        }
        if (!club.members.add(user.id)) {
            return coded(refuse("already a member"));
        }
        return coded(done("joined", null));
    }

    /** Leaves a club; its president can't (a club is disbanded instead). */
    private Answer clubExit(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return coded(new Answer("11105", "session invalid", null));
        }
        Club club = clubs.get(String.valueOf(f.get("club_id")));
        if (club == null) {
            return coded(refuse("club does not exist"));
        }
        if (club.ownerId.equals(user.id)) {
            return coded(refuse("the president can't leave the club"));
        }
        if (!club.members.remove(user.id)) {
            return coded(refuse("not a member"));
        }
        return coded(done("left the club", null));
    }

    private Answer clubDetail(Map<String, String> f) {
        Club club = clubs.get(String.valueOf(f.get("club_id")));
        if (club == null) {
            return coded(refuse("club does not exist"));
        }
        JsonObject data = clubRow(club, sessionUser(f));
        data.addProperty("notice", club.notice);
        data.addProperty("city", club.city);
        data.addProperty("lat", club.lat);
        data.addProperty("lng", club.lng);
        return coded(done("ok", data));
    }

    /** Posts a notice; only the club's president may, and the notice must say something. */
    private Answer clubAddNotice(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return coded(new Answer("11105", "session invalid", null));
        }
        Club club = clubs.get(String.valueOf(f.get("club_id")));
        if (club == null) {
            return coded(refuse("club does not exist"));
        }
        if (!club.ownerId.equals(user.id)) {
            return coded(refuse("only the president posts notices"));
        }
        String notice = f.get("notice");
        if (isEmpty(notice)) {
            return coded(refuse("notice is empty"));
        }
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date());
        club.notices.add(new String[]{notice, time});
        club.notice = notice;
        JsonObject data = new JsonObject();
        data.addProperty("notice", notice);
        data.addProperty("createtime", time);
        return coded(done("notice posted", data));
    }

    /**
     * The president's request to disband the club, with a reason; it waits for approval (the club
     * stays until then).
     */
    private Answer clubDissolve(Map<String, String> f) {
        User user = sessionUser(f);
        if (user == null) {
            return coded(new Answer("11105", "session invalid", null));
        }
        Club club = clubs.get(String.valueOf(f.get("club_id")));
        if (club == null) {
            return coded(refuse("club does not exist"));
        }
        if (!club.ownerId.equals(user.id)) {
            return coded(refuse("only the president disbands the club"));
        }
        if (isEmpty(f.get("reason"))) {
            return coded(refuse("reason is empty"));
        }
        club.disbandReason = f.get("reason");
        JsonObject data = new JsonObject();
        data.addProperty("status", "0");
        return coded(done("waiting for approval", data));
    }

    /** A page of a club's notices, the newest first. */
    private Answer clubNoticeList(Map<String, String> f) {
        Club club = clubs.get(String.valueOf(f.get("club_id")));
        if (club == null) {
            return coded(refuse("club does not exist"));
        }
        java.util.List<String[]> all;
        synchronized (club.notices) {
            all = new java.util.ArrayList<>(club.notices);
        }
        Collections.reverse(all);
        int size = (int) numberOr(f.get("size"), 10);
        int page = Math.max(1, (int) numberOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (String[] item : page(all, page, size)) {
            JsonObject row = new JsonObject();
            row.addProperty("notice", item[0]);
            row.addProperty("createtime", item[1]);
            rows.add(row);
        }
        Answer answer = coded(done("ok", rows));
        answer.total = String.valueOf(all.size());
        return answer;
    }

    static Double number(String s) {
        try {
            return isEmpty(s) ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double numberOr(String s, double otherwise) {
        Double n = number(s);
        return n == null ? otherwise : n;
    }

    /** Great-circle distance in km from a point to a club (a club without a place: far away). */
    private static double distanceKm(Club club, double lat, double lng) {
        Double clubLat = number(club.lat), clubLng = number(club.lng);
        if (clubLat == null || clubLng == null) {
            return Double.MAX_VALUE;
        }
        return distanceKm(clubLat, clubLng, lat, lng);
    }

    /** Great-circle distance between two positions, in km. */
    static double distanceKm(double lat1, double lng1, double lat, double lng) {
        double dLat = Math.toRadians(lat1 - lat), dLng = Math.toRadians(lng1 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(lat1)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- the store's pages ----

    private static final String STORE = "mobile/store/";
    /** Google's reverse geocoding, which route recording asks for (RouteArea.geocode). */
    private static final String GEOCODE = "/maps/api/geocode/json";

    /**
     * The store's WebView pages: the shelf (index) with a link to each good's page and to the coin
     * use list, a good's page, and the coin use list of the session's user.
     */
    private String storePage(String page, Map<String, String> f) {
        String sid = f.getOrDefault("sid", "");
        User user = sessionUser(f);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>Store</title></head><body>");
        switch (page) {
            case "index":
                html.append("<h1>Store</h1>");
                html.append(user == null ? "<p>Not logged in</p>" : "<p>" + escape(user.nickname) + "</p>");
                html.append("<a href=\"coinUseList?sid=").append(escape(sid)).append("\">Coins</a><ul>");
                synchronized (goods) {
                    for (String name : goods.keySet()) {
                        html.append("<li><a href=\"goodsDetail?sid=").append(escape(sid)).append("&amp;name=")
                                .append(escape(name)).append("\">").append(escape(name)).append("</a></li>");
                    }
                }
                html.append("</ul>");
                break;
            case "goodsDetail": {
                String name = f.get("name");
                String price = name == null ? null : goods.get(name);
                if (price == null) {
                    return null;
                }
                html.append("<h1>").append(escape(name)).append("</h1><p>").append(escape(price)).append(" coins</p>");
                html.append("<a href=\"buy?sid=").append(escape(sid)).append("&amp;name=").append(escape(name)).append("\">Buy</a>");
                break;
            }
            case "buy": {
                // an order paid with coins (MineArea keeps the orders)
                String name = f.get("name");
                if (name == null || goods.get(name) == null) {
                    return null;
                }
                html.append("<p>").append(escape(mine.buy(user, name, goods.get(name), url() + ROOT + STORE))).append("</p>");
                break;
            }
            case "coinUseList":
                html.append("<h1>Coins</h1>").append(user == null ? "<p>Not logged in</p>" : "<p>No coins used</p>");
                break;
            default:
                return null;
        }
        return html.append("</body></html>").toString();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    String newSession(String account) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, account);
        return sid;
    }

    JsonObject userData(User user, String sid) {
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

    /** Page "page" (from 1) of "size" rows of a list. */
    static <T> java.util.List<T> page(java.util.List<T> all, int page, int size) {
        return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }

    /** The time now, as the server writes its createtime fields. */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
    }

    static Answer done(String msg, Object data) {
        return new Answer("1", msg, data);
    }

    static Answer refuse(String msg) {
        return new Answer("0", msg, null);
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // one request per connection: the JDK server closes a connection idle for 30 s (checked
        // every 10 s) while the app's clients keep it for 5 minutes, and a reuse racing that close
        // fails with "unexpected end of stream" (the app's HttpClient doesn't retry)
        exchange.getResponseHeaders().set("Connection", "close");
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(ROOT + STORE)) {
                Map<String, String> query = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), query);
                String html = storePage(path.substring((ROOT + STORE).length()), query);
                reply(exchange, html == null ? 404 : 200, html == null ? "not found: " + path : html,
                        html == null ? "text/plain; charset=utf-8" : "text/html; charset=utf-8");
                return;
            }
            byte[] file = path.startsWith(ROOT) ? files.get(path.substring(ROOT.length())) : null;
            if (file != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            java.util.function.Function<Map<String, String>, String> page = path.startsWith(ROOT) ? pages.get(path.substring(ROOT.length())) : null;
            if (page != null) {
                Map<String, String> query = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), query);
                String html = page.apply(query);
                reply(exchange, html == null ? 404 : 200, html == null ? "not found: " + path : html,
                        html == null ? "text/plain; charset=utf-8" : "text/html; charset=utf-8");
                return;
            }
            if (path.equals(GEOCODE)) {
                Map<String, String> query = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), query);
                reply(exchange, 200, routes.geocode(query));
                return;
            }
            Endpoint endpoint = path.startsWith(ROOT) ? endpoints.get(path.substring(ROOT.length())) : null;
            if (endpoint == null) {
                reply(exchange, 404, "not found: " + path);
                return;
            }
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), fields);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = readAll(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, fields);
            } else if (type.startsWith("multipart/form-data")) {
                FindArea.parseMultipart(raw, type, fields, files);
            } else if (type.startsWith("application/json")) {
                gson.fromJson(body, JsonObject.class).entrySet().forEach(e -> fields.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
            Answer answer;
            synchronized (this) {
                answer = endpoint.answer(fields);
            }
            JsonObject json = new JsonObject();
            json.addProperty("status", answer.status);
            json.addProperty("msg", answer.msg);
            if (answer.code != null) {
                json.addProperty("code", answer.code);
            }
            if (answer.total != null) {
                json.addProperty("total", answer.total);
            }
            if (answer.data != null) {
                json.add("data", gson.toJsonTree(answer.data));
            }
            reply(exchange, 200, gson.toJson(json));
        } catch (RuntimeException e) {
            reply(exchange, 500, String.valueOf(e));
        } finally {
            // an answer never left open: the app's client would wait for its timeout
            exchange.close();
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
        reply(exchange, code, text, code == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
    }

    private static void reply(HttpExchange exchange, int code, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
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
