/*
 * Part of the app server's stand-in (see AppServer): the offline activities' and the ranking's
 * endpoints. It keeps the activities (organizer, times, limits, enrolments), the riders'
 * ridden kilometres by day and their last known places.
 * Endpoints (under /index.php/): api/activity/list (type "0" all or a club's, "1" the user's
 * own, "2" those the user enrolled in), api/activity/detail, api/activity/join, api/activity/add,
 * api/activity/boardList, api/find/rank (type 1 today, 2 the last seven days, else all),
 * api/comment/upload1 (a picture sent as multipart form data, kept in the server's files),
 * api/find/nerby (riders around a place, the nearest first; see nearby), api/find/index (the find
 * page: a banner per good of the store, the day's top three, the first riders around the place).
 * api/club/userList (a club's president and a page of its other members), api/club/updatePresident
 * (only the president hands the club over, to one of its members), api/club/update (the president
 * edits the club: the fields sent replace the club's, those not sent stay; a name needed),
 * api/equipmentModels (the catalogue's vehicle models, for a club's or an activity's model
 * limit: id, name, hasSelect "0"), api/activity/userList (the
 * riders enrolled in an activity: type "1" taken, "0" held for review), api/activity/checked (the
 * organiser passes or turns away enrolments held for review), the activity's message board:
 * api/activity/board (a message, or with pid a reply to one), api/activity/boardList (the messages,
 * newest first, each with its first replies), api/activity/boardLike, api/activity/delBoard (the
 * author or the organiser), api/activity/replyList (the replies under a message).
 * An activity enrols until its start time, runs until its end time, then is closed: status "2",
 * "1", "0". Enrolment is refused once closed, to the organizer, twice, and past a set limit; an
 * activity that checks its enrolments holds a new one for review (is_join "1", else "2").
 */
package com.weldabex.dlc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FindArea {

    /** One offline activity; enrolled maps user id to "1" (held for review) or "2" (taken). */
    public static final class Activity {
        public final String id;
        public final String ownerId;
        public final Map<String, String> fields;
        public final Map<String, String> enrolled = Collections.synchronizedMap(new LinkedHashMap<>());
        /** The message board: id, user_id, content, pid (the message answered, "0" none), discuss_id (the message to the board it stands under), createtime. */
        public final List<Map<String, String>> board = Collections.synchronizedList(new ArrayList<>());
        /** The user ids that like each message, by message id. */
        final Map<String, java.util.Set<String>> boardLikes = new java.util.concurrent.ConcurrentHashMap<>();
        int lastMessageNo;
        final String createtime;

        Activity(String id, String ownerId, Map<String, String> fields) {
            this.id = id;
            this.ownerId = ownerId;
            this.fields = new LinkedHashMap<>(fields);
            this.createtime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        }

        String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        /** "2" enrolling before the start, "1" under way until the end, "0" closed. */
        String status() {
            long now = System.currentTimeMillis();
            Long start = time(get("start_time")), end = time(get("end_time"));
            if (end != null && now > end) {
                return "0";
            }
            return start != null && now >= start ? "1" : "2";
        }
    }

    private static final Map<String, Activity> activities = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Kilometres ridden: user id to day to km. */
    private static final Map<String, Map<LocalDate, Double>> ridden = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Riders' last known places: user id to {lat, lng, time}. */
    private static final Map<String, String[]> places = Collections.synchronizedMap(new LinkedHashMap<>());
    private static AppServer server;

    private FindArea() {
    }

    /** Each new server starts with an empty store. */
    static void register(AppServer s) {
        server = s;
        activities.clear();
        ridden.clear();
        places.clear();
        s.route("api/activity/list", FindArea::list);
        s.route("api/activity/detail", FindArea::detail);
        s.route("api/activity/join", FindArea::join);
        s.route("api/activity/add", FindArea::add);
        s.route("api/activity/boardList", FindArea::boardList);
        s.route("api/find/rank", FindArea::rank);
        s.route("api/comment/upload1", FindArea::upload);
        s.route("api/find/nerby", FindArea::nearby);
        s.route("api/find/index", FindArea::findIndex);
        s.route("api/club/userList", FindArea::clubUsers);
        s.route("api/club/updatePresident", FindArea::updatePresident);
        s.route("api/club/update", FindArea::updateClub);
        s.route("api/equipmentModels", FindArea::equipmentModels);
        s.route("api/activity/userList", FindArea::enrolments);
        s.route("api/activity/checked", FindArea::check);
        s.route("api/activity/board", FindArea::postMessage);
        s.route("api/activity/boardLike", FindArea::likeMessage);
        s.route("api/activity/delBoard", FindArea::deleteMessage);
        s.route("api/activity/replyList", FindArea::messageReplies);
    }

    /**
     * Reads a multipart/form-data body: text parts into the fields; each file part into the
     * server's files (path "upload/n-name"), its field holding that path.
     */
    static void parseMultipart(byte[] raw, String type, Map<String, String> fields, Map<String, byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String body = new String(raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            if (file.find()) {
                String path = "upload/" + (files.size() + 1) + "-" + file.group(1);
                files.put(path, bytes);
                fields.put(name.group(1), path);
            } else {
                fields.put(name.group(1), new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
            }
        }
    }

    /** Takes an uploaded picture (file part "files"); data: its url, title, type and size. */
    private static AppServer.Answer upload(Map<String, String> f) {
        if (server.sessionUser(f) == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        String path = f.get("files");
        byte[] file = path == null ? null : server.files.get(path);
        if (file == null || file.length == 0) {
            return AppServer.coded(AppServer.refuse("no file"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", server.url() + "/index.php/" + path);
        data.addProperty("title", path.substring(path.indexOf('-') + 1));
        data.addProperty("type", path.substring(path.lastIndexOf('.') + 1));
        data.addProperty("size", String.valueOf(file.length));
        return AppServer.coded(AppServer.done("uploaded", data));
    }

    /** Puts an activity organized by the user of an account, from the fields the publish form sends; gives its id. */
    public static String putActivity(String ownerAccount, Map<String, String> fields) {
        String id = String.valueOf(activities.size() + 1);
        activities.put(id, new Activity(id, server.user(ownerAccount).id, fields));
        return id;
    }

    public static Activity activity(String id) {
        return activities.get(id);
    }

    /** The activities in the order published. */
    public static List<Activity> activities() {
        synchronized (activities) {
            return new ArrayList<>(activities.values());
        }
    }

    /** Records kilometres ridden by the user of an account on a day. */
    public static void putRide(String account, LocalDate day, double km) {
        ridden.computeIfAbsent(server.user(account).id, k -> Collections.synchronizedMap(new LinkedHashMap<>()))
                .merge(day, km, Double::sum);
    }

    /** Records where the user of an account last was. */
    public static void putPlace(String account, double lat, double lng) {
        places.put(server.user(account).id, new String[]{String.valueOf(lat), String.valueOf(lng),
                AppServer.now()});
    }

    /**
     * Riders around the given latitude/longitude, the nearest first, the session user left out:
     * type "focus" those the user follows, "online" those with a session, else every rider with a
     * known place. data.nerbyUser: dist (km), isFollow, lat, lng, userId, user.
     */
    private static AppServer.Answer nearby(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return new AppServer.Answer("11105", "session invalid", null);
        }
        JsonObject data = new JsonObject();
        data.add("nerbyUser", riders(user, f));
        return AppServer.done("ok", data);
    }

    /** The page of riders around the place in the form (see nearby); none when no place is given. */
    private static JsonArray riders(AppServer.User user, Map<String, String> f) {
        JsonArray rows = new JsonArray();
        if (AppServer.isEmpty(f.get("latitude")) || AppServer.isEmpty(f.get("longitude"))) {
            return rows;
        }
        double lat = number(f.get("latitude")), lng = number(f.get("longitude"));
        java.util.Set<String> followed = user == null ? Collections.emptySet()
                : server.follows.getOrDefault(user.id, Collections.emptySet());
        List<Object[]> found = new ArrayList<>();
        synchronized (places) {
            places.forEach((id, place) -> {
                boolean keep = (user == null || !id.equals(user.id)) && ("focus".equals(f.get("type")) ? followed.contains(id)
                        : !"online".equals(f.get("type")) || server.sessions.values().stream()
                        .anyMatch(account -> server.users.get(account) != null && server.users.get(account).id.equals(id)));
                if (keep) {
                    found.add(new Object[]{id, place, km(lat, lng, number(place[0]), number(place[1]))});
                }
            });
        }
        found.sort((a, b) -> Double.compare((Double) a[2], (Double) b[2]));
        int size = Math.max(1, parse(f.get("limit"), 20)), page = Math.max(1, parse(f.get("page"), 1));
        for (Object[] item : AppServer.page(found, page, size)) {
            String id = (String) item[0];
            String[] place = (String[]) item[1];
            AppServer.User rider = server.userById(id);
            JsonObject row = new JsonObject();
            row.addProperty("dist", String.format(Locale.US, "%.2f", (Double) item[2]));
            row.addProperty("isFollow", followed.contains(id) ? "1" : "0");
            row.addProperty("lat", place[0]);
            row.addProperty("lng", place[1]);
            row.addProperty("userId", id);
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("nickname", rider.nickname);
            u.addProperty("cover", "");
            u.addProperty("sex", rider.profile.getOrDefault("sex", "0"));
            u.addProperty("logintime", place[2]);
            row.add("user", u);
            rows.add(row);
        }
        return rows;
    }

    /**
     * The find page: banner (a page per good of the store: title, img, url), rank.rankUser (the
     * day's first three riders) and nerbyUser (the first riders around the place sent).
     */
    private static AppServer.Answer findIndex(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        JsonArray banners = new JsonArray();
        synchronized (server.goods) {
            for (String name : server.goods.keySet()) {
                JsonObject banner = new JsonObject();
                banner.addProperty("title", name);
                banner.addProperty("img", "");
                banner.addProperty("url", server.url() + "/index.php/mobile/store/goodsDetail?sid="
                        + f.getOrDefault("sid", "") + "&name=" + name);
                banners.add(banner);
            }
        }
        JsonArray top = new JsonArray();
        for (Map.Entry<String, Double> item : AppServer.page(ranked("1"), 1, 3)) {
            top.add(rankRow(item));
        }
        JsonObject rank = new JsonObject();
        rank.add("rankUser", top);
        JsonObject data = new JsonObject();
        data.add("banner", banners);
        data.add("rank", rank);
        data.add("nerbyUser", riders(user, f));
        return AppServer.done("ok", data);
    }

    private static JsonObject clubUser(AppServer.Club club, String id, AppServer.User viewer) {
        AppServer.User u = server.userById(id);
        JsonObject row = new JsonObject();
        row.addProperty("clubId", club.id);
        row.addProperty("userId", id);
        row.addProperty("nickname", u == null ? "" : u.nickname);
        row.addProperty("cover", "");
        row.addProperty("createtime", "");
        row.addProperty("hasSelectPresident", "0");
        boolean focused = viewer != null && server.follows.getOrDefault(viewer.id, Collections.emptySet()).contains(id);
        row.addProperty("isFocused", focused ? "1" : "0");
        return row;
    }

    /** A club's president and a page of its other members, in the order they joined. */
    private static AppServer.Answer clubUsers(Map<String, String> f) {
        AppServer.Club club = server.clubs.get(String.valueOf(f.get("club_id")));
        if (club == null) {
            return AppServer.coded(AppServer.refuse("club does not exist"));
        }
        AppServer.User viewer = server.sessionUser(f);
        List<String> others;
        synchronized (club.members) {
            others = new ArrayList<>(club.members);
        }
        others.remove(club.ownerId);
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (String item : AppServer.page(others, page, size)) {
            rows.add(clubUser(club, item, viewer));
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        data.add("president", clubUser(club, club.ownerId, viewer));
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", data));
        answer.total = String.valueOf(others.size());
        return answer;
    }

    /** The president hands the club over to one of its other members, giving a reason. */
    private static AppServer.Answer updatePresident(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        AppServer.Club club = server.clubs.get(String.valueOf(f.get("club_id")));
        if (club == null) {
            return AppServer.coded(AppServer.refuse("club does not exist"));
        }
        if (!club.ownerId.equals(user.id)) {
            return AppServer.coded(AppServer.refuse("only the president hands the club over"));
        }
        String next = f.get("recommend_user_id");
        if (AppServer.isEmpty(next) || next.equals(user.id) || !club.members.contains(next)) {
            return AppServer.coded(AppServer.refuse("the new president must be a member"));
        }
        if (AppServer.isEmpty(f.get("reason"))) {
            return AppServer.coded(AppServer.refuse("reason is empty"));
        }
        club.ownerId = next;
        JsonObject data = new JsonObject();
        data.addProperty("user_id", next);
        return AppServer.coded(AppServer.done("president changed", data));
    }

    /**
     * The president edits the club: the fields the edit form sends (ClubManagersAty) are set, one
     * not sent keeps the club's value. data: the club's id.
     */
    private static AppServer.Answer updateClub(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        AppServer.Club club = server.clubs.get(String.valueOf(f.get("club_id")));
        if (club == null) {
            return AppServer.coded(AppServer.refuse("club does not exist"));
        }
        if (!club.ownerId.equals(user.id)) {
            return AppServer.coded(AppServer.refuse("only the president edits the club"));
        }
        if (f.containsKey("club_name") && AppServer.isEmpty(f.get("club_name"))) {
            return AppServer.coded(AppServer.refuse("club_name is empty"));
        }
        club.name = f.getOrDefault("club_name", club.name);
        club.aim = f.getOrDefault("club_aim", club.aim);
        club.cover = f.getOrDefault("club_cover", club.cover);
        club.address = f.getOrDefault("address", club.address);
        club.city = f.getOrDefault("city", club.city);
        club.lat = f.getOrDefault("lat", club.lat);
        club.lng = f.getOrDefault("lng", club.lng);
        club.limitEquipment = f.getOrDefault("limit_equipment", club.limitEquipment);
        club.limitEquipmentInfo = f.getOrDefault("limit_equipment_info", club.limitEquipmentInfo);
        return AppServer.coded(AppServer.done("club updated", club.id));
    }

    /** The vehicle models of the catalogue, in the order put, none picked yet. */
    private static AppServer.Answer equipmentModels(Map<String, String> f) {
        JsonArray models = new JsonArray();
        for (Map<String, Object> model : server.catalogue) {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(model.get("id")));
            row.addProperty("name", String.valueOf(model.get("name")));
            row.addProperty("hasSelect", "0");
            models.add(row);
        }
        return AppServer.done("ok", models);
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Long time(String text) {
        for (String pattern : new String[]{"yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text.trim()).getTime();
            } catch (ParseException e) {
                // the next pattern
            }
        }
        return null;
    }

    private static AppServer.Answer list(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        String type = f.getOrDefault("type", "0"), clubId = f.get("club_id");
        if (!"0".equals(type) && user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        List<Activity> found = new ArrayList<>();
        for (Activity a : activities()) {
            boolean keep = "1".equals(type) ? a.ownerId.equals(user.id)
                    : "2".equals(type) ? a.enrolled.containsKey(user.id)
                    : AppServer.isEmpty(clubId) || clubId.equals(a.get("club_id"));
            if (keep) {
                found.add(0, a);
            }
        }
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Activity a : AppServer.page(found, page, size)) {
            JsonObject row = common(a, user);
            JsonArray covers = new JsonArray();
            if (!AppServer.isEmpty(a.get("activity_cover"))) {
                covers.add(a.get("activity_cover"));
            }
            row.add("activity_cover", covers);
            JsonArray avatars = new JsonArray();
            synchronized (a.enrolled) {
                a.enrolled.keySet().stream().limit(3).forEach(id -> avatars.add(""));
            }
            row.add("activity_user_list", avatars);
            rows.add(row);
        }
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", rows));
        answer.total = String.valueOf(found.size());
        return answer;
    }

    private static JsonObject common(Activity a, AppServer.User user) {
        JsonObject row = new JsonObject();
        row.addProperty("id", a.id);
        row.addProperty("user_id", a.ownerId);
        AppServer.User owner = server.userById(a.ownerId);
        row.addProperty("nickname", owner == null ? "" : owner.nickname);
        row.addProperty("cover", "");
        for (String name : new String[]{"activity_title", "activity_content", "activity_address", "start_time",
                "end_time", "limit_equipment", "limit_equipment_info"}) {
            row.addProperty(name, a.get(name));
        }
        row.addProperty("createtime", a.createtime);
        row.addProperty("status", a.status());
        String state = user == null ? null : a.enrolled.get(user.id);
        row.addProperty("is_join", state == null ? "0" : state);
        row.addProperty("total_user_activity", String.valueOf(a.enrolled.size()));
        return row;
    }

    private static AppServer.Answer detail(Map<String, String> f) {
        Activity a = activities.get(String.valueOf(f.get("id")));
        if (a == null) {
            return AppServer.coded(AppServer.refuse("activity does not exist"));
        }
        AppServer.User user = server.sessionUser(f);
        JsonObject data = common(a, user);
        for (String name : new String[]{"club_id", "limit_number", "limit_number_info", "is_checked", "lat", "lng"}) {
            data.addProperty(name, a.get(name));
        }
        data.addProperty("cover", a.get("activity_cover"));
        AppServer.Club club = server.clubs.get(a.get("club_id"));
        data.addProperty("club_name", club == null ? "" : club.name);
        boolean focused = user != null && server.follows.getOrDefault(user.id, Collections.emptySet()).contains(a.ownerId);
        data.addProperty("is_focused", focused ? "1" : "0");
        JsonArray users = new JsonArray();
        synchronized (a.enrolled) {
            a.enrolled.forEach((id, state) -> {
                JsonObject u = new JsonObject();
                AppServer.User member = server.userById(id);
                u.addProperty("id", id);
                u.addProperty("user_id", id);
                u.addProperty("nickname", member == null ? "" : member.nickname);
                u.addProperty("cover", "");
                u.addProperty("join_checked", state);
                users.add(u);
            });
        }
        data.add("activity_user_list", users);
        data.add("activity_imgs", new JsonArray());
        return AppServer.coded(AppServer.done("ok", data));
    }

    private static AppServer.Answer join(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Activity a = activities.get(String.valueOf(f.get("id")));
        if (a == null) {
            return AppServer.coded(AppServer.refuse("activity does not exist"));
        }
        if (!"2".equals(a.status())) {
            return AppServer.coded(AppServer.refuse("enrolment is closed"));
        }
        if (a.ownerId.equals(user.id)) {
            return AppServer.coded(AppServer.refuse("the organizer doesn't enrol"));
        }
        if (a.enrolled.containsKey(user.id)) {
            return AppServer.coded(AppServer.refuse("already enrolled"));
        }
        if ("1".equals(a.get("limit_number")) && a.enrolled.size() >= parse(a.get("limit_number_info"), 0)) {
            return AppServer.coded(AppServer.refuse("enrolment is full"));
        }
        boolean checked = "1".equals(a.get("is_checked"));
        a.enrolled.put(user.id, checked ? "1" : "2");
        return AppServer.coded(AppServer.done(checked ? "enrolled, waiting for review" : "enrolled", null));
    }

    /**
     * A page of the riders enrolled in an activity ("activity_id"): type "1" those taken, "0" those
     * held for review, in the order enrolled; each with is_focused, whether the session user
     * follows them.
     */
    private static AppServer.Answer enrolments(Map<String, String> f) {
        Activity a = activities.get(String.valueOf(f.get("activity_id")));
        if (a == null) {
            return AppServer.coded(AppServer.refuse("activity does not exist"));
        }
        AppServer.User user = server.sessionUser(f);
        String state = "0".equals(f.get("type")) ? "1" : "2";
        List<String> found = new ArrayList<>();
        synchronized (a.enrolled) {
            a.enrolled.forEach((id, s) -> {
                if (s.equals(state)) {
                    found.add(id);
                }
            });
        }
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (String id : AppServer.page(found, page, size)) {
            AppServer.User rider = server.userById(id);
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("user_id", id);
            row.addProperty("nickname", rider == null ? "" : rider.nickname);
            row.addProperty("cover", "");
            row.addProperty("createtime", a.createtime);
            row.addProperty("join_checked", state);
            boolean focused = user != null && server.follows.getOrDefault(user.id, Collections.emptySet()).contains(id);
            row.addProperty("is_focused", focused ? "1" : "0");
            rows.add(row);
        }
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", rows));
        answer.total = String.valueOf(found.size());
        return answer;
    }

    /**
     * The organiser passes ("is_pass" "1") or turns away ("0") the enrolments held for review of
     * the riders in "ids" (comma-separated); a rider turned away is no longer enrolled.
     */
    private static AppServer.Answer check(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Activity a = activities.get(String.valueOf(f.get("activity_id")));
        if (a == null) {
            return AppServer.coded(AppServer.refuse("activity does not exist"));
        }
        if (!a.ownerId.equals(user.id)) {
            return AppServer.coded(AppServer.refuse("only the organizer checks enrolments"));
        }
        boolean pass = "1".equals(f.get("is_pass"));
        int checked = 0;
        for (String id : String.valueOf(f.get("ids")).split(",")) {
            if ("1".equals(a.enrolled.get(id.trim()))) {
                if (pass) {
                    a.enrolled.put(id.trim(), "2");
                } else {
                    a.enrolled.remove(id.trim());
                }
                checked++;
            }
        }
        return AppServer.coded(checked == 0 ? AppServer.refuse("no enrolment to check") : AppServer.done("checked", null));
    }

    /** Publishes an activity; title, content, start, end and address must be given, the end after the start. */
    private static AppServer.Answer add(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return new AppServer.Answer("11105", "session invalid", null);
        }
        for (String name : new String[]{"activity_title", "activity_content", "start_time", "end_time", "activity_address"}) {
            if (AppServer.isEmpty(f.get(name))) {
                return AppServer.refuse(name + " is empty");
            }
        }
        Long start = time(f.get("start_time")), end = time(f.get("end_time"));
        if (start == null || end == null || end < start) {
            return AppServer.refuse("the activity's time is wrong");
        }
        String id = String.valueOf(activities.size() + 1);
        activities.put(id, new Activity(id, user.id, f));
        return AppServer.done("activity published", id);
    }

    /** The activity's message board: none is kept yet, so an empty page. */
    /** A page of the board's messages to the activity, newest first, each with its first replies. */
    private static AppServer.Answer boardList(Map<String, String> f) {
        Activity a = activities.get(String.valueOf(f.get("activity_id")));
        if (a == null) {
            return AppServer.coded(AppServer.refuse("activity does not exist"));
        }
        AppServer.User user = server.sessionUser(f);
        List<Map<String, String>> heads = new ArrayList<>();
        synchronized (a.board) {
            for (Map<String, String> m : a.board) {
                if ("0".equals(m.get("pid"))) {
                    heads.add(0, m);
                }
            }
        }
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Map<String, String> head : AppServer.page(heads, page, size)) {
            JsonObject row = messageRow(a, head, user);
            List<Map<String, String>> replies = repliesUnder(a, head.get("id"));
            JsonArray first = new JsonArray();
            replies.stream().limit(3).forEach(r -> first.add(messageRow(a, r, user)));
            row.add("replyList", first);
            row.addProperty("replyTotal", String.valueOf(replies.size()));
            rows.add(row);
        }
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", rows));
        answer.total = String.valueOf(heads.size());
        return answer;
    }

    private static Map<String, String> message(Activity a, String id) {
        synchronized (a.board) {
            return a.board.stream().filter(m -> m.get("id").equals(id)).findFirst().orElse(null);
        }
    }

    /** The activity a board message (by id) belongs to, or null. */
    private static Activity activityOfMessage(String id) {
        synchronized (activities) {
            return activities.values().stream().filter(a -> message(a, id) != null).findFirst().orElse(null);
        }
    }

    private static List<Map<String, String>> repliesUnder(Activity a, String discussId) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (a.board) {
            for (Map<String, String> m : a.board) {
                if (!"0".equals(m.get("pid")) && m.get("discuss_id").equals(discussId)) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    private static JsonObject messageRow(Activity a, Map<String, String> m, AppServer.User user) {
        java.util.Set<String> likes = a.boardLikes.getOrDefault(m.get("id"), Collections.emptySet());
        Map<String, String> answered = "0".equals(m.get("pid")) ? null : message(a, m.get("pid"));
        AppServer.User author = server.userById(m.get("user_id"));
        AppServer.User to = answered == null ? null : server.userById(answered.get("user_id"));
        JsonObject row = new JsonObject();
        m.forEach(row::addProperty);
        row.addProperty("nickname", author == null ? "" : author.nickname);
        row.addProperty("cover", "");
        row.addProperty("like_count", String.valueOf(likes.size()));
        row.addProperty("is_like", user != null && likes.contains(user.id) ? "1" : "0");
        row.addProperty("reply_userid", to == null ? "" : to.id);
        row.addProperty("reply_nickname", to == null ? "" : to.nickname);
        row.addProperty("reply_cover", "");
        return row;
    }

    /** A message of the session user on the activity's board, or ("pid") a reply to one of its messages; some text needed. */
    private static AppServer.Answer postMessage(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Activity a = activities.get(String.valueOf(f.get("activity_id")));
        if (a == null) {
            return AppServer.coded(AppServer.refuse("activity does not exist"));
        }
        if (AppServer.isEmpty(f.get("content"))) {
            return AppServer.coded(AppServer.refuse("content is empty"));
        }
        String pid = AppServer.isEmpty(f.get("pid")) ? "0" : f.get("pid");
        Map<String, String> answered = "0".equals(pid) ? null : message(a, pid);
        if (!"0".equals(pid) && answered == null) {
            return AppServer.coded(AppServer.refuse("message does not exist"));
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", a.id + "-" + (++a.lastMessageNo));
        m.put("user_id", user.id);
        m.put("content", f.get("content"));
        m.put("pid", pid);
        m.put("discuss_id", answered == null ? m.get("id") : answered.get("discuss_id"));
        m.put("createtime", AppServer.now());
        a.board.add(m);
        return AppServer.coded(AppServer.done("posted", null));
    }

    /** The session user likes ("like" "1") a board message ("board_id"), or takes the like back. */
    private static AppServer.Answer likeMessage(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Activity a = activityOfMessage(String.valueOf(f.get("board_id")));
        if (a == null) {
            return AppServer.coded(AppServer.refuse("message does not exist"));
        }
        java.util.Set<String> likes = a.boardLikes.computeIfAbsent(f.get("board_id"),
                k -> Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
        boolean changed = "1".equals(f.get("like")) ? likes.add(user.id) : likes.remove(user.id);
        return AppServer.coded(changed ? AppServer.done("ok", null) : AppServer.refuse("nothing to change"));
    }

    /** The message's author, or the organiser, deletes a board message ("id") with the replies under it. */
    private static AppServer.Answer deleteMessage(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        String id = String.valueOf(f.get("id"));
        Activity a = activityOfMessage(id);
        if (a == null) {
            return AppServer.coded(AppServer.refuse("message does not exist"));
        }
        Map<String, String> m = message(a, id);
        if (!user.id.equals(m.get("user_id")) && !user.id.equals(a.ownerId)) {
            return AppServer.coded(AppServer.refuse("not your message"));
        }
        java.util.Set<String> gone = new java.util.LinkedHashSet<>(List.of(id));
        synchronized (a.board) {
            for (boolean more = true; more; ) {
                more = false;
                for (Map<String, String> r : a.board) {
                    if (!gone.contains(r.get("id")) && gone.contains(r.get("pid"))) {
                        more = gone.add(r.get("id"));
                    }
                }
            }
            a.board.removeIf(r -> gone.contains(r.get("id")));
        }
        gone.forEach(a.boardLikes::remove);
        return AppServer.coded(AppServer.done("deleted", null));
    }

    /** A page of the replies under a board message ("reply_id"), oldest first. */
    private static AppServer.Answer messageReplies(Map<String, String> f) {
        String id = String.valueOf(f.get("reply_id"));
        Activity a = activityOfMessage(id);
        if (a == null) {
            return AppServer.coded(AppServer.refuse("message does not exist"));
        }
        AppServer.User user = server.sessionUser(f);
        JsonArray rows = new JsonArray();
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        for (Map<String, String> r : AppServer.page(repliesUnder(a, message(a, id).get("discuss_id")), page, size)) {
            rows.add(messageRow(a, r, user));
        }
        return AppServer.coded(AppServer.done("ok", rows));
    }

    /** Riders by kilometres in the period, most first; data.user is the session user's own. */
    private static AppServer.Answer rank(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        List<Map.Entry<String, Double>> totals = ranked(f.getOrDefault("type", ""));
        int size = Math.max(1, parse(f.get("limit"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Double> item : AppServer.page(totals, page, size)) {
            rows.add(rankRow(item));
        }
        JsonObject mine = new JsonObject();
        int place = 0;
        double own = 0;
        for (int i = 0; user != null && i < totals.size(); i++) {
            if (totals.get(i).getKey().equals(user.id)) {
                place = i + 1;
                own = totals.get(i).getValue();
            }
        }
        mine.addProperty("mileage", km(own));
        mine.addProperty("rank", String.valueOf(place));
        JsonObject data = new JsonObject();
        data.add("user", mine);
        data.add("rankUser", rows);
        return AppServer.done("ok", data);
    }

    /** The riders' kilometres in the period (type 1 today, 2 the last seven days, else all), most first. */
    private static List<Map.Entry<String, Double>> ranked(String type) {
        LocalDate today = LocalDate.now();
        LocalDate from = "1".equals(type) ? today : "2".equals(type) ? today.minusDays(6) : LocalDate.MIN;
        List<Map.Entry<String, Double>> totals = new ArrayList<>();
        synchronized (ridden) {
            ridden.forEach((id, days) -> {
                double km = 0;
                synchronized (days) {
                    for (Map.Entry<LocalDate, Double> d : days.entrySet()) {
                        km += d.getKey().isBefore(from) ? 0 : d.getValue();
                    }
                }
                if (km > 0) {
                    totals.add(Map.entry(id, km));
                }
            });
        }
        totals.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        return totals;
    }

    private static JsonObject rankRow(Map.Entry<String, Double> item) {
        AppServer.User rider = server.userById(item.getKey());
        JsonObject row = new JsonObject();
        row.addProperty("id", rider.id);
        row.addProperty("nickname", rider.nickname);
        row.addProperty("cover", "");
        row.addProperty("mileage", km(item.getValue()));
        return row;
    }

    private static String km(double km) {
        return String.format(Locale.US, "%.1f", km);
    }

    private static int parse(String s, int otherwise) {
        try {
            return AppServer.isEmpty(s) ? otherwise : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
