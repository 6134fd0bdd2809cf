/*
 * Part of the app server's stand-in (see AppServer): the Mine tab's endpoints (profile, coins, grade, orders, app version, suggestions).
 * Endpoints (under /index.php/): api/versions (the latest app version the server knows),
 * api/sendEmail (a code to an email address), api/setEmail (bind an email address with its code),
 * api/sendMobile (a code to a mobile number), api/phonebinding (bind a mobile number with its code),
 * api/AccountCancel (delete the session's account, with the code sent to its number or address),
 * api/common/getAppInfo (a content page by its type: "1005" about, "1006" terms …),
 * api/store/orderList (a page of the session user's orders, the newest first; orders are placed
 * on the store's page mobile/store/buy, see buy()), api/opinion/getOpinionType (the kinds of
 * suggestion), api/opinion/add (a suggestion of the session user), api/setting (the service
 * contacts: kf_phone and the others put by putContact: official_web_cn, product_en, qq_number …), api/common/kefu (the service staff: none here).
 * The member calls AppServer.member() hands on: member.dosign (the daily sign-in, 2 coins, once a
 * day), member.gold.list (a page of the coins the user got, the newest first), member.grade (the
 * user's grade: every 100 points of coins got is a grade; the privileges of the grades reached),
 * member.points.config (the rules that give coins: the daily sign-in), member.issign (the user's
 * coins, gold, and is_sign "1" when they signed in today), member.points.logs (a page of the coins
 * got, type "1", or spent, "2", the newest first), member.medal.center (the
 * medals of the session user, or with type "2" of other_user_id: equipment, the medals of category
 * "12" the user holds; circle, every other category, status "1" where the user holds one of its
 * medals; each total counts what is held), member.medal (the medals of one medal_category_id, each
 * with status "1" and its createtime where held). Medals are put with putMedal, given with giveMedal.
 * api/comment/person/list (a page of the posts of "userid", the newest first; user_map holds the
 * author with the grade of member.grade). api/equipment/newreporttrouble (a vehicle fault the
 * session user's app reports: code needed, with the vehicle's serialNumber), api/equipment/troubleList
 * (the faults reported by the user of user_id, the newest first, of serialNumber when
 * one is given; each with the text and page of its code, put with putTroubleCode),
 * api/equipment/bmstroublecode (the texts of every code put with putTroubleCode: code, zh_cn, en).
 */
package com.weldabex.dlc.server;

import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MineArea {

    private final AppServer server;
    /** The latest app version the server offers, three dotted numbers. */
    private String appVersion = "1.0.0";
    /** The update switch handed out with the version. */
    private String updateSwitch = "0";
    /** The content pages (about, terms, privacy …) by their type. */
    private final Map<String, String> appInfo = new ConcurrentHashMap<>();
    /** The coins each user (by id) got, oldest first: {createtime, gold, type}. */
    private final Map<String, List<String[]>> coins = new ConcurrentHashMap<>();
    /** The orders each user (by id) placed, oldest first: {id, goods name, price, createtime, goods page}. */
    private final Map<String, List<String[]>> orders = new ConcurrentHashMap<>();
    /** The kinds of suggestion the app offers, in order. */
    private final List<String> opinionTypes = Collections.synchronizedList(new ArrayList<>());
    /** The suggestions made: {user id, kind, text, images}. */
    private final List<String[]> opinions = Collections.synchronizedList(new ArrayList<>());
    /** The privileges by the grade that gives them, in the order put: {name, grade}. */
    private final List<String[]> privileges = Collections.synchronizedList(new ArrayList<>());
    /** The service phone number. */
    private String servicePhone = "";
    /** The other service contacts and pages (website, product text, social channels) by their key. */
    private final Map<String, String> contacts = new ConcurrentHashMap<>();

    /** The medal catalogue, in the order put: {id, category id, category name, name, desc, img, unselect img}. */
    private final List<String[]> medals = Collections.synchronizedList(new ArrayList<>());
    /** The medals each user (by id) holds: medal id to the time it was got, in the order got. */
    private final Map<String, Map<String, String>> held = new ConcurrentHashMap<>();
    /** The faults reported: {user id, serial number, code, createtime}, in the order reported. */
    private final List<String[]> troubles = Collections.synchronizedList(new ArrayList<>());
    /** The fault codes the server knows: code to {zh_cn, en, trouble_url}. */
    private final Map<String, String[]> troubleCodes = new ConcurrentHashMap<>();
    /** The medal category of the equipment (vehicle) medals. */
    private static final String EQUIPMENT = "12";

    private MineArea(AppServer server) {
        this.server = server;
    }

    static void register(AppServer server) {
        MineArea area = new MineArea(server);
        server.mine = area;
        server.route("api/versions", area::versions);
        server.route("api/sendEmail", f -> AppServer.coded(area.sendCode(f.get("email"))));
        server.route("api/sendMobile", f -> area.sendCode(f.get("mobile")));
        server.route("api/setEmail", area::bindEmail);
        server.route("api/phonebinding", area::bindMobile);
        server.route("api/AccountCancel", area::cancelAccount);
        server.route("api/common/getAppInfo", area::appInfo);
        server.route("api/store/orderList", area::orderList);
        server.route("api/opinion/getOpinionType", area::opinionTypes);
        server.route("api/opinion/add", area::addOpinion);
        server.route("api/setting", area::setting);
        server.route("api/common/kefu", f -> AppServer.done("ok", new JsonArray()));
        server.route("api/comment/person/list", area::personList);
        server.route("api/equipment/newreporttrouble", area::reportTrouble);
        server.route("api/equipment/troubleList", area::troubleList);
        server.route("api/equipment/bmstroublecode", f -> area.bmsTroubleCodes());
    }

    /** Puts the text (HTML) of a content page, by its type (e.g. "1005" about, "1006" terms). */
    public void putAppInfo(String type, String content) {
        appInfo.put(type, content);
    }

    /** A content page: data.data holds one entry with its content. */
    private AppServer.Answer appInfo(Map<String, String> f) {
        String type = f.get("type");
        if (AppServer.isEmpty(type)) {
            return AppServer.refuse("type is empty");
        }
        String content = appInfo.get(type);
        if (content == null) {
            return AppServer.refuse("no content of type " + type);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("type", type);
        entry.addProperty("content", content);
        JsonArray list = new JsonArray();
        list.add(entry);
        JsonObject data = new JsonObject();
        data.add("data", list);
        return AppServer.done("ok", data);
    }

    /** Adds a privilege that a grade (and every higher one) gives. */
    public void putPrivilege(String name, int grade) {
        privileges.add(new String[]{name, String.valueOf(grade)});
    }

    /** Adds a kind of suggestion the app offers. */
    public void putOpinionType(String title) {
        opinionTypes.add(title);
    }

    public void putServicePhone(String phone) {
        servicePhone = phone;
    }

    /** Puts a service contact handed out by api/setting, e.g. "official_web_cn" or "facebook". */
    public void putContact(String key, String value) {
        contacts.put(key, value);
    }

    /** The suggestions made: {user id, kind, text, images}. */
    public List<String[]> opinions() {
        return opinions;
    }

    private AppServer.Answer opinionTypes(Map<String, String> f) {
        JsonArray list = new JsonArray();
        synchronized (opinionTypes) {
            for (int i = 0; i < opinionTypes.size(); i++) {
                JsonObject type = new JsonObject();
                type.addProperty("id", String.valueOf(i + 1));
                type.addProperty("title", opinionTypes.get(i));
                list.add(type);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return AppServer.done("ok", data);
    }

    /** A suggestion: needs a session, a known kind and some text. */
    private AppServer.Answer addOpinion(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        if (AppServer.isEmpty(f.get("content"))) {
            return AppServer.refuse("content is empty");
        }
        if (!opinionTypes.contains(f.get("type"))) {
            return AppServer.refuse("unknown kind of suggestion");
        }
        opinions.add(new String[]{user.id, f.get("type"), f.get("content"), f.getOrDefault("imgs", "")});
        return AppServer.done("thank you", null);
    }

    private AppServer.Answer setting(Map<String, String> f) {
        JsonObject data = new JsonObject();
        contacts.forEach(data::addProperty);
        data.addProperty("kf_phone", servicePhone);
        return AppServer.done("ok", data);
    }

    /** Gives a user coins (as a reward the server hands out). */
    public void putCoins(String account, int count) {
        coins.computeIfAbsent(server.user(account).id, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[]{AppServer.now(), String.valueOf(count), "reward"});
    }

    /** The coins a user has (the sum of what they got). */
    public int coinsOf(String account) {
        return coinsOf(server.user(account));
    }

    private int coinsOf(AppServer.User user) {
        int sum = 0;
        for (String[] got : coins.getOrDefault(user.id, Collections.emptyList())) {
            sum += Integer.parseInt(got[1]);
        }
        return sum;
    }

    /**
     * An order of a good, paid with the user's coins (refused without a session or with too few
     * coins); gives what the store's page says.
     */
    String buy(AppServer.User user, String name, String price, String storeBase) {
        if (user == null) {
            return "Not logged in";
        }
        int cost = parse(price, 0);
        if (coinsOf(user) < cost) {
            return "Not enough coins";
        }
        String time = AppServer.now();
        coins.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[]{time, String.valueOf(-cost), name});
        List<String[]> placed = orders.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
        String id = user.id + "-" + (placed.size() + 1);
        placed.add(new String[]{id, name, price, time, storeBase + "goodsDetail?name=" + name});
        return "Order " + id + " placed";
    }

    /** A page of the session user's orders, the newest first (the RDClient shape: code, total). */
    private AppServer.Answer orderList(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        List<String[]> placed = new ArrayList<>(orders.getOrDefault(user.id, Collections.emptyList()));
        Collections.reverse(placed);
        int size = Math.max(1, parse(f.get("size"), 10));
        int page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (String[] o : AppServer.page(placed, page, size)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", o[0]);
            row.addProperty("order_no", o[0]);
            row.addProperty("goods_name", o[1]);
            row.addProperty("gold", o[2]);
            row.addProperty("quantity", "1");
            row.addProperty("createtime", o[3]);
            row.addProperty("deliver_status", "0");
            row.addProperty("url", o[4]);
            rows.add(row);
        }
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", rows));
        answer.total = String.valueOf(placed.size());
        return answer;
    }

    /** The member calls of this area, or null for a method it doesn't know. */
    AppServer.Answer member(String method, AppServer.User user, Map<String, String> f) {
        switch (method) {
            case "member.dosign": {
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                List<String[]> got = coins.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
                synchronized (got) {
                    for (String[] g : got) {
                        if ("sign".equals(g[2]) && g[0].startsWith(today)) {
                            return AppServer.refuse("already signed in today");
                        }
                    }
                    got.add(new String[]{AppServer.now(), String.valueOf(SIGN_COINS), "sign"});
                }
                return AppServer.done("signed in: " + SIGN_COINS + " coins", null);
            }
            case "member.issign": {
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                boolean signed = false;
                List<String[]> got = coins.getOrDefault(user.id, Collections.emptyList());
                synchronized (got) {
                    for (String[] g : got) {
                        signed |= "sign".equals(g[2]) && g[0].startsWith(today);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("gold", String.valueOf(coinsOf(user)));
                data.addProperty("is_sign", signed ? "1" : "0");
                return AppServer.done("ok", data);
            }
            case "member.gold.list": {
                List<String[]> got = new ArrayList<>(coins.getOrDefault(user.id, Collections.emptyList()));
                got.removeIf(g -> g[1].startsWith("-"));
                Collections.reverse(got);
                int size = Math.max(1, parse(f.get("pagelimit"), 10));
                int page = Math.max(1, parse(f.get("page"), 1));
                JsonArray rows = new JsonArray();
                for (String[] item : AppServer.page(got, page, size)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("createtime", item[0]);
                    row.addProperty("gold", item[1]);
                    row.addProperty("type", item[2]);
                    rows.add(row);
                }
                return AppServer.done("ok", rows);
            }
            case "member.points.logs": {
                // type "1" the coins got, "2" those spent; the newest first
                boolean spent = "2".equals(f.get("type"));
                List<String[]> all = new ArrayList<>(coins.getOrDefault(user.id, Collections.emptyList()));
                all.removeIf(g -> g[1].startsWith("-") != spent);
                Collections.reverse(all);
                int size = Math.max(1, parse(f.get("size"), 10));
                int page = Math.max(1, parse(f.get("page"), 1));
                JsonArray rows = new JsonArray();
                for (String[] item : AppServer.page(all, page, size)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", String.valueOf(rows.size() + 1 + (page - 1) * size));
                    row.addProperty("createtime", item[0]);
                    row.addProperty("points", item[1]);
                    row.addProperty("source_name", item[2]);
                    row.addProperty("type", spent ? "2" : "1");
                    rows.add(row);
                }
                JsonObject data = new JsonObject();
                data.addProperty("total", String.valueOf(all.size()));
                data.addProperty("total_points", String.valueOf(coinsOf(user)));
                data.add("points_list", rows);
                return AppServer.done("ok", data);
            }
            case "member.points.config": {
                JsonObject rule = new JsonObject();
                rule.addProperty("points", String.valueOf(SIGN_COINS));
                rule.addProperty("points_name", "Daily sign-in");
                JsonArray circle = new JsonArray();
                circle.add(rule);
                JsonObject data = new JsonObject();
                data.add("circle", circle);
                return AppServer.done("ok", data);
            }
            case "member.medal.center":
            case "member.medal": {
                AppServer.User owner = "2".equals(f.get("type")) ? server.userById(f.get("other_user_id")) : user;
                if (owner == null) {
                    return AppServer.refuse("no such user");
                }
                return AppServer.coded(AppServer.done("ok", "member.medal".equals(method)
                        ? medalsOf(owner, f.get("medal_category_id")) : medalCenter(owner)));
            }
            case "member.grade": {
                int grade = gradeOf(user);
                int points = pointsOf(user);
                JsonObject data = new JsonObject();
                data.addProperty("id", user.id);
                data.addProperty("nickname", user.nickname);
                data.addProperty("cover", "");
                data.addProperty("grade", String.valueOf(grade));
                data.addProperty("next_grade", String.valueOf(grade + 1));
                data.addProperty("total_points", String.valueOf(points));
                data.addProperty("next_grade_points", String.valueOf(grade * 100));
                JsonArray given = new JsonArray();
                synchronized (privileges) {
                    for (int i = 0; i < privileges.size(); i++) {
                        if (Integer.parseInt(privileges.get(i)[1]) <= grade) {
                            JsonObject p = new JsonObject();
                            p.addProperty("id", String.valueOf(i + 1));
                            p.addProperty("privilege_ident", "p" + (i + 1));
                            p.addProperty("privilege_name", privileges.get(i)[0]);
                            p.addProperty("privilege_img_selected", "");
                            p.addProperty("privilege_img_unselected", "");
                            given.add(p);
                        }
                    }
                }
                data.add("privilege", given);
                return AppServer.coded(AppServer.done("ok", data));
            }
            default:
                return null;
        }
    }

    private int pointsOf(AppServer.User user) {
        int points = 0;
        for (String[] g : coins.getOrDefault(user.id, Collections.emptyList())) {
            points += Math.max(0, Integer.parseInt(g[1]));
        }
        return points;
    }

    private int gradeOf(AppServer.User user) {
        return pointsOf(user) / 100 + 1;
    }

    /** Puts a medal into the catalogue; category "12" holds the equipment medals. */
    public void putMedal(String id, String categoryId, String categoryName, String name, String desc, String img, String unselectImg) {
        medals.add(new String[]{id, categoryId, categoryName, name, desc, img, unselectImg});
    }

    /** Gives a user a medal of the catalogue, got now. */
    public void giveMedal(String account, String medalId) {
        held.computeIfAbsent(server.user(account).id, k -> Collections.synchronizedMap(new java.util.LinkedHashMap<>()))
                .putIfAbsent(medalId, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
    }

    /** The medal centre: the equipment medals held, and each other category with whether one of its medals is held. */
    private JsonObject medalCenter(AppServer.User user) {
        Map<String, String> got = held.getOrDefault(user.id, Collections.emptyMap());
        JsonArray equipment = new JsonArray();
        Map<String, JsonObject> circle = new java.util.LinkedHashMap<>();
        int circleHeld = 0;
        synchronized (medals) {
            for (String[] m : medals) {
                boolean has = got.containsKey(m[0]);
                if (EQUIPMENT.equals(m[1])) {
                    if (has) {
                        JsonObject row = medalRow(m, got);
                        row.addProperty("medal_category_id", m[1]);
                        equipment.add(row);
                    }
                    continue;
                }
                JsonObject category = circle.get(m[1]);
                if (category == null) {
                    category = new JsonObject();
                    category.addProperty("medal_category_id", m[1]);
                    category.addProperty("medal_category_name", m[2]);
                    category.addProperty("medal_img", m[5]);
                    category.addProperty("medal_unselect_img", m[6]);
                    category.addProperty("status", "0");
                    circle.put(m[1], category);
                }
                if (has) {
                    if ("0".equals(category.get("status").getAsString())) {
                        circleHeld++;
                    }
                    category.addProperty("status", "1");
                    category.addProperty("medal_img", m[5]);
                }
            }
        }
        JsonObject data = new JsonObject();
        JsonObject e = new JsonObject();
        e.add("data", equipment);
        e.addProperty("total", String.valueOf(equipment.size()));
        data.add("equipment", e);
        JsonObject c = new JsonObject();
        JsonArray rows = new JsonArray();
        circle.values().forEach(rows::add);
        c.add("data", rows);
        c.addProperty("total", String.valueOf(circleHeld));
        data.add("circle", c);
        return data;
    }

    /** Every medal of a category, held or not. */
    private JsonObject medalsOf(AppServer.User user, String categoryId) {
        Map<String, String> got = held.getOrDefault(user.id, Collections.emptyMap());
        JsonArray rows = new JsonArray();
        synchronized (medals) {
            for (String[] m : medals) {
                if (m[1].equals(categoryId)) {
                    rows.add(medalRow(m, got));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(rows.size()));
        data.add("data", rows);
        return data;
    }

    private static JsonObject medalRow(String[] m, Map<String, String> got) {
        JsonObject row = new JsonObject();
        row.addProperty("id", m[0]);
        row.addProperty("medal_name", m[3]);
        row.addProperty("medal_desc", m[4]);
        row.addProperty("medal_img", m[5]);
        row.addProperty("medal_unselect_img", m[6]);
        row.addProperty("status", got.containsKey(m[0]) ? "1" : "0");
        row.addProperty("createtime", got.getOrDefault(m[0], ""));
        return row;
    }

    /** Puts a fault code with its Chinese and English text and the page that explains it. */
    public void putTroubleCode(String code, String zhCn, String en, String url) {
        troubleCodes.put(code, new String[]{zhCn, en, url});
    }

    /** The texts of the fault codes put (a vehicle's BMS reports them): data rows code, zh_cn, en. */
    private AppServer.Answer bmsTroubleCodes() {
        JsonArray rows = new JsonArray();
        troubleCodes.forEach((code, text) -> {
            JsonObject row = new JsonObject();
            row.addProperty("code", code);
            row.addProperty("zh_cn", text[0]);
            row.addProperty("en", text[1]);
            rows.add(row);
        });
        return AppServer.done("ok", rows);
    }

    /** The faults reported: {user id, serial number, code, createtime}. */
    public List<String[]> troubles() {
        return troubles;
    }

    private AppServer.Answer reportTrouble(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        if (AppServer.isEmpty(f.get("code"))) {
            return AppServer.refuse("code is empty");
        }
        troubles.add(new String[]{user.id, f.getOrDefault("serialNumber", ""), f.get("code"),
                AppServer.now()});
        return AppServer.done("reported", null);
    }

    private AppServer.Answer troubleList(Map<String, String> f) {

        // "token" is the request's signature (RequestSigner), so the user is the one of user_id
        AppServer.User user = server.userById(f.get("user_id"));
        if (user == null) {
            return AppServer.coded(AppServer.refuse("no such user"));
        }
        String serial = f.get("serialNumber");
        List<JsonObject> found = new ArrayList<>();
        synchronized (troubles) {
            for (String[] t : troubles) {
                if (t[0].equals(user.id) && (AppServer.isEmpty(serial) || serial.equals(t[1]))) {
                    String[] text = troubleCodes.getOrDefault(t[2], new String[]{t[2], t[2], ""});
                    JsonObject row = new JsonObject();
                    row.addProperty("code", t[2]);
                    row.addProperty("zh_cn", text[0]);
                    row.addProperty("en", text[1]);
                    row.addProperty("trouble_url", text[2]);
                    row.addProperty("createtime", t[3]);
                    found.add(0, row);
                }
            }
        }
        JsonArray rows = new JsonArray();
        found.forEach(rows::add);
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", rows));
        answer.total = String.valueOf(rows.size());
        return answer;
    }

    /** A page of one user's posts, the newest first. */
    private AppServer.Answer personList(Map<String, String> f) {
        AppServer.User author = server.userById(f.get("userid"));
        if (author == null) {
            return AppServer.refuse("no such user");
        }
        List<AppServer.Moving> found = new ArrayList<>();
        synchronized (server.movings) {
            for (AppServer.Moving m : server.movings.values()) {
                if (m.userId.equals(author.id)) {
                    found.add(0, m);
                }
            }
        }
        int size = Math.max(1, parse(f.get("size"), 10));
        int page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (AppServer.Moving item : AppServer.page(found, page, size)) {
            rows.add(server.movingRow(item, server.sessionUser(f)));
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", author.id);
        a.addProperty("nickname", author.nickname);
        a.addProperty("cover", "");
        a.addProperty("grade", String.valueOf(gradeOf(author)));
        JsonArray authors = new JsonArray();
        authors.add(a);
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(found.size()));
        data.add("comment_list", rows);
        data.add("user_map", authors);
        return AppServer.done("ok", data);
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** Sets the latest app version the server offers (e.g. "1.2.0"). */
    public void putAppVersion(String version) {
        appVersion = version;
    }

    /** The coins the daily sign-in gives. */
    private static final int SIGN_COINS = 2;

    private AppServer.Answer versions(Map<String, String> f) {
        JsonObject data = new JsonObject();
        data.addProperty("id", "1");
        data.addProperty("apiversions", appVersion);
        data.addProperty("switchs", updateSwitch);
        return AppServer.done("ok", data);
    }

    /** A four-digit code to a mobile number or an email address, kept in the store. */
    private AppServer.Answer sendCode(String address) {
        if (AppServer.isEmpty(address)) {
            return AppServer.refuse("address is empty");
        }
        server.codes.put(address, String.format("%04d", (int) (Math.random() * 10_000)));
        JsonObject data = new JsonObject();
        data.addProperty("account", address);
        return AppServer.done("code sent", data);
    }

    /** Whether the code sent to an address is the one given; a code is used once. */
    private boolean codeFits(String address, String code) {
        return !AppServer.isEmpty(code) && code.equals(server.codes.get(address)) && server.codes.remove(address) != null;
    }

    /** Binds an email address (with the code sent to it) to the session's account. */
    private AppServer.Answer bindEmail(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return new AppServer.Answer("11105", "session invalid", null);
        }
        String email = f.get("email");
        if (AppServer.isEmpty(email)) {
            return AppServer.refuse("email is empty");
        }
        AppServer.User holder = server.users.get(email);
        if (holder != null && holder != user) {
            return AppServer.refuse("email already registered");
        }
        if (!codeFits(email, f.get("emailcode"))) {
            return AppServer.refuse("wrong code");
        }
        user.email = email;
        server.users.put(email, user);
        return AppServer.done("email bound", server.userData(user, f.get("sid")));
    }

    /** Binds a mobile number (with the code sent to it) to the account of the session "sid". */
    private AppServer.Answer bindMobile(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return new AppServer.Answer("11105", "session invalid", null);
        }
        String mobile = f.get("mobile");
        if (AppServer.isEmpty(mobile)) {
            return AppServer.refuse("mobile is empty");
        }
        AppServer.User holder = server.users.get(mobile);
        if (holder != null && holder != user) {
            return AppServer.refuse("mobile already registered");
        }
        if (!codeFits(mobile, f.get("mobilecode"))) {
            return AppServer.refuse("wrong code");
        }
        user.mobile = mobile;
        server.users.put(mobile, user);
        return AppServer.done("mobile bound", server.userData(user, f.get("sid")));
    }

    /**
     * Deletes the session's account: the code must be the one sent to the account's own mobile
     * number (type "mobile") or email address; its sessions end with it.
     */
    private AppServer.Answer cancelAccount(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return new AppServer.Answer("11105", "session invalid", null);
        }
        boolean mobile = "mobile".equals(f.get("type"));
        String address = mobile ? f.get("mobile") : f.get("email");
        if (AppServer.isEmpty(address) || !address.equals(mobile ? user.mobile : user.email)) {
            return AppServer.refuse("not the account's " + (mobile ? "mobile" : "email"));
        }
        if (!codeFits(address, f.get(mobile ? "mobilecode" : "emailcode"))) {
            return AppServer.refuse("wrong code");
        }
        server.users.values().removeIf(u -> u == user);
        server.sessions.values().removeIf(account -> !server.users.containsKey(account));
        return AppServer.done("account deleted", null);
    }
}
