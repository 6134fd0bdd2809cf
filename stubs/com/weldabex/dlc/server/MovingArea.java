/*
 * Part of the app server's stand-in (see AppServer): more of the posts' ("moving") endpoints.
 * api/comment/newDetail (a post with its likers and its replies: each reply to the post heads a
 * discussion holding the replies under it, first page of 5), api/comment/detail (the same post
 * for the older detail screen: its replies in one list, oldest first), api/comment/replyList (a
 * discussion's replies in pages), api/comment/add/replyLike (likes a reply, or takes the like
 * back), api/comment/del/reply (the reply's author or the post's author; the replies under it go
 * too), api/comment/del (the post's author), api/comment/add (publishes a post: some text
 * needed; addr, tag, carModel, imgs, video_img kept with it), api/comment/collect/newList (the
 * session user's collected posts, newest first, in pages), api/comment/add/report (reports a post
 * with the reasons given), api/comment/add/replyReport (reports a reply: reply_id, the reply's or
 * its post's id, with the reply's text as content), api/common/reportInformation (reports a record, record_id, of a kind,
 * type: activityboard or club, with content and the reported user, report_user_id; the reports
 * are kept in AppServer.reports); polls: api/vote/add/report (reports a poll's comment, "id";
 * data: that id), api/vote/addVote (vote_title, end_time and two options in
 * vote_list, {"0": "…", "1": "…"}, needed; data: the poll's id), api/vote/voteDetail (a poll with
 * each option's count and whether the session user picked it; status "0" once end_time is past),
 * api/vote/userAddVote (one vote a user while the poll is open), api/vote/add/comment (a comment
 * on a poll, or on one of its comments: "id"), api/vote/getReplyList (the replies under a comment),
 * api/vote/add/like and api/vote/like/del (a comment's likes), api/vote/comment/del (the comment's
 * or the poll's author), api/vote/list (polls in pages,
 * newest first: type "0" all, the session user's: "1" those they published, "2" those they voted in),
 * api/message/comment (the session
 * user's interaction messages: others' replies to their posts and to their replies, newest first),
 * api/comment/reply/message/list (the same replies as the message screen's comment and like tabs
 * read them: message_list, with comment_list holding each post's images and those replies),
 * api/common/pushConfig (the session user's push switches, all on at first: con_key system,
 * activity or device with con_value "1"/"0", or circle with a JSON object of like, attention,
 * comment_reply, sign_msg; an empty con_key only reads them). The member call AppServer.member()
 * hands on: member.notice (the system messages, newest first, in pages of "pagelist"; put with
 * putNotice()), member.focus and member.fans (a page of the users "userid" follows, or of those
 * following them). api/message/activity (the session user's activity messages, newest first, in pages;
 * put with putActivityMessage()). api/comment/search/user (the users whose nickname holds
 * search_key), api/comment/person/newlist (a page of a rider's posts with the counts of the
 * rider's page: followed, followers, questions), api/common/getSurroundingInformation (the places
 * put with putPlace within 50 km of lat/lng, the nearest first, of the keyword when given),
 * api/equipment/tagSelect (the labels for posts: the editors', put with putLabel, and those posts
 * were published with), api/comment/getScreenUser (a page of the users the session user blocked).
 */
package com.weldabex.dlc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MovingArea {

    /** The replies of a discussion the post's detail shows; the rest come in pages. */
    private static final int FIRST_REPLIES = 5;

    private final AppServer server;
    /** The user ids that liked each reply, by reply id. */
    private final Map<String, Set<String>> replyLikes = new ConcurrentHashMap<>();
    /** Each user's push switches ("1" on, "0" off) by user id. */
    private final Map<String, Map<String, String>> pushSwitches = new ConcurrentHashMap<>();
    /** Polls by id, in the order published. */
    private final Map<String, Poll> polls = Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    /** The system messages, in the order put. */
    private final List<JsonObject> notices = Collections.synchronizedList(new ArrayList<>());

    /** A poll: its options in order, and the option each user voted for. */
    private static final class Poll {
        String id;
        String userId;
        String title;
        String content;
        String endTime;
        String createtime;
        List<String> imgs = new ArrayList<>();
        List<String> options = new ArrayList<>();
        Map<String, Integer> votes = new ConcurrentHashMap<>();
        /** Comments: id, userid, content, createtime, parent (the comment answered, "" for the poll), discuss (the comment to the poll it stands under). */
        List<Map<String, String>> comments = Collections.synchronizedList(new ArrayList<>());
        /** The user ids that like each comment, by comment id. */
        Map<String, Set<String>> commentLikes = new ConcurrentHashMap<>();
        int lastCommentNo;
    }

    private MovingArea(AppServer server) {
        this.server = server;
    }

    static void register(AppServer server) {
        MovingArea area = new MovingArea(server);
        server.moving = area;
        server.route("api/comment/newDetail", area::detail);
        server.route("api/comment/detail", area::flatDetail);
        server.route("api/comment/replyList", area::replyList);
        server.route("api/comment/add/replyLike", area::replyLike);
        server.route("api/comment/del/reply", area::deleteReply);
        server.route("api/comment/del", area::deletePost);
        server.route("api/comment/add", area::publish);
        server.route("api/comment/collect/newList", area::collectList);
        server.route("api/comment/add/report", area::reportPost);
        server.route("api/comment/add/replyReport", area::reportReply);
        server.route("api/vote/add/report", area::reportPollComment);
        server.route("api/common/reportInformation", area::reportInformation);
        server.route("api/vote/addVote", area::addPoll);
        server.route("api/vote/voteDetail", area::pollDetail);
        server.route("api/vote/userAddVote", area::votePoll);
        server.route("api/vote/list", area::pollList);
        server.route("api/message/comment", area::interactions);
        server.route("api/comment/reply/message/list", area::replyMessages);
        server.route("api/common/pushConfig", area::pushConfig);
        server.route("api/message/activity", area::activityMessages);
        server.route("api/comment/search/user", area::searchUsers);
        server.route("api/comment/person/newlist", area::personPosts);
        server.route("api/common/getSurroundingInformation", area::places);
        server.route("api/equipment/tagSelect", area::labels);
        server.route("api/comment/getScreenUser", area::blockedUsers);
        server.route("api/vote/add/comment", area::commentPoll);
        server.route("api/vote/getReplyList", area::pollReplies);
        server.route("api/vote/add/like", f -> area.likeComment(f, true));
        server.route("api/vote/like/del", f -> area.likeComment(f, false));
        server.route("api/vote/comment/del", area::deleteComment);
    }

    // ---- replies ----

    private static Map<String, String> find(AppServer.Moving m, String replyId) {
        synchronized (m.replies) {
            for (Map<String, String> r : m.replies) {
                if (r.get("id").equals(replyId)) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The reply to the post a reply stands under (itself when it answers the post). */
    private static Map<String, String> discussion(AppServer.Moving m, Map<String, String> reply) {
        Map<String, String> r = reply;
        while (r != null && !AppServer.isEmpty(r.get("comment_reply_id"))) {
            r = find(m, r.get("comment_reply_id"));
        }
        return r;
    }

    /** The post a reply belongs to, with the reply. */
    private Object[] postOfReply(String replyId) {
        synchronized (server.movings) {
            for (AppServer.Moving m : server.movings.values()) {
                Map<String, String> r = find(m, replyId);
                if (r != null) {
                    return new Object[]{m, r};
                }
            }
        }
        return null;
    }

    /** The replies standing under a reply to the post, oldest first. */
    private static List<Map<String, String>> under(AppServer.Moving m, Map<String, String> head) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (m.replies) {
            for (Map<String, String> r : m.replies) {
                if (r != head && discussion(m, r) == head) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    private String nickname(String userId) {
        AppServer.User u = userId == null ? null : server.userById(userId);
        return u == null ? "" : u.nickname;
    }

    private void addReplyFields(JsonObject row, AppServer.Moving m, Map<String, String> r, AppServer.User user) {
        Map<String, String> answered = AppServer.isEmpty(r.get("comment_reply_id")) ? null : find(m, r.get("comment_reply_id"));
        Set<String> likes = replyLikes.getOrDefault(r.get("id"), Collections.emptySet());
        row.addProperty("id", r.get("id"));
        row.addProperty("comment_id", m.id);
        row.addProperty("comment_reply_userid", answered == null ? "" : answered.get("userid"));
        row.addProperty("userid", r.get("userid"));
        row.addProperty("content", r.get("content"));
        row.addProperty("createtime", r.get("createtime"));
        row.addProperty("cover", "");
        row.addProperty("nickname", nickname(r.get("userid")));
        row.addProperty("reply_cover", "");
        row.addProperty("reply_nickname", answered == null ? "" : nickname(answered.get("userid")));
        row.addProperty("reply_like_count", String.valueOf(likes.size()));
        row.addProperty("reply_like", user != null && likes.contains(user.id) ? "1" : "0");
    }

    /** One reply inside a discussion (the app's ReplyListDTO). */
    private JsonObject nestedRow(AppServer.Moving m, Map<String, String> r, Map<String, String> head, AppServer.User user) {
        JsonObject row = new JsonObject();
        addReplyFields(row, m, r, user);
        row.addProperty("discuss_id", head.get("id"));
        return row;
    }

    /** A reply to the post with the first replies of its discussion (the app's MovingReplyBean3). */
    private JsonObject headRow(AppServer.Moving m, Map<String, String> head, AppServer.User user) {
        JsonObject row = new JsonObject();
        addReplyFields(row, m, head, user);
        List<Map<String, String>> nested = under(m, head);
        JsonArray list = new JsonArray();
        for (int i = 0; i < nested.size() && i < FIRST_REPLIES; i++) {
            list.add(nestedRow(m, nested.get(i), head, user));
        }
        row.addProperty("comment_userid", m.userId);
        row.addProperty("comment_reply_id", "");
        row.addProperty("updatetime", head.get("createtime"));
        row.addProperty("read", "0");
        row.addProperty("replyCount", String.valueOf(nested.size()));
        row.add("replyList", list);
        return row;
    }

    // ---- endpoints ----

    /** A post ("comment_id") as its detail screen shows it: data.comment_list holds the one post. */
    private AppServer.Answer detail(Map<String, String> f) {
        AppServer.Moving m = server.movings.get(f.get("comment_id"));
        if (m == null) {
            return AppServer.refuse("post does not exist");
        }
        AppServer.User user = server.sessionUser(f);
        JsonObject row = server.movingRow(m, user);
        JsonArray likeGroup = new JsonArray();
        synchronized (m.likes) {
            for (String userId : m.likes) {
                JsonObject like = new JsonObject();
                like.addProperty("comment_id", m.id);
                like.addProperty("comment_userid", m.userId);
                like.addProperty("userid", userId);
                likeGroup.add(like);
            }
        }
        row.add("like_group", likeGroup);
        JsonArray replyGroup = new JsonArray();
        List<Map<String, String>> heads = new ArrayList<>();
        synchronized (m.replies) {
            for (Map<String, String> r : m.replies) {
                if (AppServer.isEmpty(r.get("comment_reply_id"))) {
                    heads.add(r);
                }
            }
        }
        for (Map<String, String> head : heads) {
            replyGroup.add(headRow(m, head, user));
        }
        row.add("reply_group", replyGroup);
        row.addProperty("follow_count", String.valueOf(m.collects.size()));
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject author = new JsonObject();
        author.addProperty("id", m.userId);
        author.addProperty("nickname", nickname(m.userId));
        author.addProperty("cover", "");
        JsonArray authors = new JsonArray();
        authors.add(author);
        JsonObject data = new JsonObject();
        data.addProperty("total", "1");
        data.add("comment_list", rows);
        data.add("user_map", authors);
        return AppServer.done("ok", data);
    }

    /** The post of newDetail with all its replies in one list (reply_group), oldest first. */
    private AppServer.Answer flatDetail(Map<String, String> f) {
        AppServer.Answer answer = detail(f);
        if (!"1".equals(answer.status)) {
            return answer;
        }
        AppServer.Moving m = server.movings.get(f.get("comment_id"));
        AppServer.User user = server.sessionUser(f);
        JsonArray replies = new JsonArray();
        synchronized (m.replies) {
            for (Map<String, String> r : m.replies) {
                JsonObject row = new JsonObject();
                addReplyFields(row, m, r, user);
                row.addProperty("comment_userid", m.userId);
                row.addProperty("comment_reply_id", r.get("comment_reply_id"));
                row.addProperty("updatetime", r.get("createtime"));
                row.addProperty("read", "0");
                replies.add(row);
            }
        }
        ((JsonObject) answer.data).getAsJsonArray("comment_list").get(0).getAsJsonObject().add("reply_group", replies);
        return answer;
    }

    /** A page ("page", "size") of the replies under a reply to the post ("reply_id"). */
    private AppServer.Answer replyList(Map<String, String> f) {
        Object[] found = postOfReply(f.get("reply_id"));
        if (found == null) {
            return AppServer.refuse("reply does not exist");
        }
        AppServer.Moving m = (AppServer.Moving) found[0];
        @SuppressWarnings("unchecked")
        Map<String, String> head = discussion(m, (Map<String, String>) found[1]);
        List<Map<String, String>> nested = under(m, head);
        int size = Math.max(1, intOr(f.get("size"), FIRST_REPLIES));
        int page = Math.max(1, intOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        AppServer.User user = server.sessionUser(f);
        for (Map<String, String> item : AppServer.page(nested, page, size)) {
            rows.add(nestedRow(m, item, head, user));
        }
        AppServer.Answer answer = AppServer.done("ok", rows);
        answer.total = String.valueOf(nested.size());
        return answer;
    }

    /** Likes a reply ("comment_reply_id"), or takes back the session user's like of it. */
    private AppServer.Answer replyLike(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        if (postOfReply(f.get("comment_reply_id")) == null) {
            return AppServer.refuse("reply does not exist");
        }
        Set<String> likes = replyLikes.computeIfAbsent(f.get("comment_reply_id"),
                k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (likes.remove(user.id)) {
            return AppServer.done("like taken back", null);
        }
        likes.add(user.id);
        return AppServer.done("liked", null);
    }

    /** Deletes a reply ("comment_reply_id") with the replies under it. */
    private AppServer.Answer deleteReply(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        Object[] found = postOfReply(f.get("comment_reply_id"));
        if (found == null) {
            return AppServer.refuse("reply does not exist");
        }
        AppServer.Moving m = (AppServer.Moving) found[0];
        @SuppressWarnings("unchecked")
        Map<String, String> reply = (Map<String, String>) found[1];
        if (!user.id.equals(reply.get("userid")) && !user.id.equals(m.userId)) {
            return AppServer.refuse("not your reply");
        }
        Set<String> gone = new LinkedHashSet<>();
        gone.add(reply.get("id"));
        synchronized (m.replies) {
            for (boolean more = true; more; ) {
                more = false;
                for (Map<String, String> r : m.replies) {
                    if (!gone.contains(r.get("id")) && gone.contains(r.get("comment_reply_id"))) {
                        more = gone.add(r.get("id"));
                    }
                }
            }
            m.replies.removeIf(r -> gone.contains(r.get("id")));
        }
        gone.forEach(replyLikes::remove);
        return AppServer.done("deleted", null);
    }

    /** Deletes a post ("comment_id"); only its author may. */
    private AppServer.Answer deletePost(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        AppServer.Moving m = server.movings.get(f.get("comment_id"));
        if (m == null) {
            return AppServer.refuse("post does not exist");
        }
        if (!m.userId.equals(user.id)) {
            return AppServer.refuse("not your post");
        }
        server.movings.remove(m.id);
        return AppServer.done("deleted", null);
    }

    /** Publishes a post of the session user: "content" must say something. */
    private AppServer.Answer publish(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        String content = f.get("content");
        if (AppServer.isEmpty(content)) {
            return AppServer.refuse("content is empty");
        }
        int last = 0;
        synchronized (server.movings) {
            for (String id : server.movings.keySet()) {
                last = Math.max(last, intOr(id, 0));
            }
        }
        String id = String.valueOf(last + 1);
        String time = AppServer.now();
        AppServer.Moving m = new AppServer.Moving(id, user.id, content, time, false);
        for (String field : new String[]{"addr", "tag", "carModel", "imgs", "video_img"}) {
            if (!AppServer.isEmpty(f.get(field))) {
                m.fields.put(field, f.get(field));
            }
        }
        server.movings.put(id, m);
        return AppServer.done("published", null);
    }

    /** A page of posts ("page", "size"), newest first, as the feed lists give them. */
    private AppServer.Answer page(Map<String, String> f, List<AppServer.Moving> found, AppServer.User user) {
        int size = Math.max(1, intOr(f.get("size"), 20));
        int page = Math.max(1, intOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        JsonArray authors = new JsonArray();
        for (AppServer.Moving m : AppServer.page(found, page, size)) {
            rows.add(server.movingRow(m, user));
            JsonObject author = new JsonObject();
            author.addProperty("id", m.userId);
            author.addProperty("nickname", nickname(m.userId));
            author.addProperty("cover", "");
            authors.add(author);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(found.size()));
        data.add("comment_list", rows);
        data.add("user_map", authors);
        return AppServer.done("ok", data);
    }

    /** The posts the session user collected. */
    private AppServer.Answer collectList(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        List<AppServer.Moving> found = new ArrayList<>();
        synchronized (server.movings) {
            for (AppServer.Moving m : server.movings.values()) {
                if (m.collects.contains(user.id)) {
                    found.add(0, m);
                }
            }
        }
        return page(f, found, user);
    }

    /** Reports a post ("comment_id"); the reasons ("content") must say something. */
    private AppServer.Answer reportPost(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        if (server.movings.get(f.get("comment_id")) == null) {
            return AppServer.refuse("post does not exist");
        }
        if (AppServer.isEmpty(f.get("content"))) {
            return AppServer.refuse("content is empty");
        }
        Map<String, String> report = new java.util.LinkedHashMap<>();
        report.put("userid", user.id);
        report.put("comment_id", f.get("comment_id"));
        report.put("content", f.get("content"));
        server.reports.add(report);
        return AppServer.done("reported", null);
    }

    /** Reports a reply ("reply_id": the reply's id, or the post's with the reply's text as content, as the post's screens send it). */
    private AppServer.Answer reportReply(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        String id = String.valueOf(f.get("reply_id"));
        if (server.movings.get(id) == null && postOfReply(id) == null) {
            return AppServer.refuse("reply does not exist");
        }
        return report(user, "reply_id", f.get("reply_id"), f);
    }

    /** Reports a poll's comment ("id"); data is the comment's id (the poll's page reads data). */
    private AppServer.Answer reportPollComment(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        if (pollOfComment(String.valueOf(f.get("id"))) == null) {
            return AppServer.coded(AppServer.refuse("comment does not exist"));
        }
        report(user, "vote_comment_id", f.get("id"), f);
        return AppServer.coded(AppServer.done("reported", f.get("id")));
    }

    /** Reports a record ("record_id") of a kind ("type"), with "content" and "report_user_id". */
    private AppServer.Answer reportInformation(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        if (AppServer.isEmpty(f.get("record_id")) || AppServer.isEmpty(f.get("type"))) {
            return AppServer.refuse("record_id and type needed");
        }
        return report(user, "record_id", f.get("record_id"), f, "type", "report_user_id");
    }

    /** Keeps a report: the reporter, what is reported (key: id), the content and the other fields named. */
    private AppServer.Answer report(AppServer.User user, String key, String id, Map<String, String> f, String... more) {
        Map<String, String> report = new java.util.LinkedHashMap<>();
        report.put("userid", user.id);
        report.put(key, id);
        report.put("content", f.get("content"));
        for (String k : more) {
            report.put(k, f.get(k));
        }
        server.reports.add(report);
        return AppServer.done("reported", null);
    }

    /** Publishes a poll of the session user. */
    private AppServer.Answer addPoll(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        if (AppServer.isEmpty(f.get("vote_title"))) {
            return AppServer.refuse("title is empty");
        }
        if (AppServer.isEmpty(f.get("end_time")) || endMillis(f.get("end_time")) < 0) {
            return AppServer.refuse("closing date is missing");
        }
        Poll poll = new Poll();
        try {
            JsonObject list = com.google.gson.JsonParser.parseString(String.valueOf(f.get("vote_list"))).getAsJsonObject();
            for (int i = 0; list.has(String.valueOf(i)); i++) {
                String option = list.get(String.valueOf(i)).getAsString();
                if (!AppServer.isEmpty(option)) {
                    poll.options.add(option);
                }
            }
        } catch (RuntimeException e) {
            return AppServer.refuse("cannot read vote_list");
        }
        if (poll.options.size() < 2) {
            return AppServer.refuse("a poll needs two options");
        }
        poll.id = String.valueOf(polls.size() + 1);
        poll.userId = user.id;
        poll.title = f.get("vote_title");
        poll.content = f.getOrDefault("vote_content", "");
        poll.endTime = f.get("end_time");
        poll.createtime = AppServer.now();
        for (String img : f.getOrDefault("vote_imgs", "").split("@@")) {
            if (!img.isEmpty()) {
                poll.imgs.add(img.split("##")[0]);
            }
        }
        polls.put(poll.id, poll);
        return AppServer.done("published", poll.id);
    }

    /** Puts a poll published by the user of an account, open until endTime ("yyyy/MM/dd HH:mm"); gives its id. */
    public String putPoll(String account, String title, String endTime, String... options) {
        Poll poll = new Poll();
        poll.id = String.valueOf(polls.size() + 1);
        poll.userId = server.user(account).id;
        poll.title = title;
        poll.content = "";
        poll.endTime = endTime;
        poll.createtime = AppServer.now();
        poll.options.addAll(java.util.Arrays.asList(options));
        polls.put(poll.id, poll);
        return poll.id;
    }

    /** The poll a comment (by id) belongs to, or null. */
    private Poll pollOfComment(String commentId) {
        synchronized (polls) {
            for (Poll poll : polls.values()) {
                if (comment(poll, commentId) != null) {
                    return poll;
                }
            }
        }
        return null;
    }

    private static Map<String, String> comment(Poll poll, String id) {
        synchronized (poll.comments) {
            for (Map<String, String> c : poll.comments) {
                if (c.get("id").equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** A comment answering another under a comment to the poll (the app's ReplyListDTO). */
    private JsonObject replyRow(Poll poll, Map<String, String> c) {
        Map<String, String> parent = comment(poll, c.get("parent"));
        JsonObject row = new JsonObject();
        row.addProperty("id", c.get("id"));
        row.addProperty("voteId", poll.id);
        row.addProperty("voteUserid", poll.userId);
        row.addProperty("userid", c.get("userid"));
        row.addProperty("nickname", nickname(c.get("userid")));
        row.addProperty("content", c.get("content"));
        row.addProperty("commentId", c.get("parent"));
        row.addProperty("commentUserid", parent == null ? "" : parent.get("userid"));
        row.addProperty("replyNickname", parent == null ? "" : nickname(parent.get("userid")));
        row.addProperty("discussId", c.get("discuss"));
        return row;
    }

    /** The comments standing under a comment to the poll, oldest first. */
    private static List<Map<String, String>> repliesUnder(Poll poll, String discussId) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (poll.comments) {
            for (Map<String, String> c : poll.comments) {
                if (!c.get("parent").isEmpty() && c.get("discuss").equals(discussId)) {
                    found.add(c);
                }
            }
        }
        return found;
    }

    /** A comment to the poll with its first replies (the app's MessageList). */
    private JsonObject commentRow(Poll poll, Map<String, String> c, AppServer.User user) {
        Set<String> likes = poll.commentLikes.getOrDefault(c.get("id"), Collections.emptySet());
        List<Map<String, String>> replies = repliesUnder(poll, c.get("id"));
        JsonObject row = new JsonObject();
        row.addProperty("id", c.get("id"));
        row.addProperty("voteId", poll.id);
        row.addProperty("userid", c.get("userid"));
        row.addProperty("nickname", nickname(c.get("userid")));
        row.addProperty("cover", "");
        row.addProperty("content", c.get("content"));
        row.addProperty("createtime", c.get("createtime"));
        row.addProperty("commentName", "");
        row.addProperty("commentUserid", "");
        row.addProperty("commentStatus", "1");
        row.addProperty("likeCount", String.valueOf(likes.size()));
        row.addProperty("likeStatus", user != null && likes.contains(user.id) ? "1" : "0");
        row.addProperty("replyCount", String.valueOf(replies.size()));
        JsonArray first = new JsonArray();
        for (int i = 0; i < replies.size() && i < FIRST_REPLIES; i++) {
            first.add(replyRow(poll, replies.get(i)));
        }
        row.add("replyList", first);
        return row;
    }

    /** A comment of the session user on a poll ("vote_id"), answering the comment "id" when given; some text needed. */
    private AppServer.Answer commentPoll(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Poll poll = polls.get(f.get("vote_id"));
        if (poll == null) {
            return AppServer.coded(AppServer.refuse("poll does not exist"));
        }
        if (AppServer.isEmpty(f.get("content"))) {
            return AppServer.coded(AppServer.refuse("content is empty"));
        }
        String answered = f.getOrDefault("id", "");
        Map<String, String> parent = AppServer.isEmpty(answered) ? null : comment(poll, answered);
        if (!AppServer.isEmpty(answered) && parent == null) {
            return AppServer.coded(AppServer.refuse("comment does not exist"));
        }
        Map<String, String> c = new java.util.LinkedHashMap<>();
        c.put("id", poll.id + "-" + (++poll.lastCommentNo));
        c.put("userid", user.id);
        c.put("content", f.get("content"));
        c.put("createtime", AppServer.now());
        c.put("parent", parent == null ? "" : parent.get("id"));
        c.put("discuss", parent == null ? c.get("id") : parent.get("discuss"));
        poll.comments.add(c);
        return AppServer.coded(AppServer.done("commented", null));
    }

    /** A page ("page", "size") of the replies under a comment to a poll ("reply_id"), oldest first. */
    private AppServer.Answer pollReplies(Map<String, String> f) {
        Poll poll = pollOfComment(String.valueOf(f.get("reply_id")));
        if (poll == null) {
            return AppServer.coded(AppServer.refuse("comment does not exist"));
        }
        Map<String, String> c = comment(poll, f.get("reply_id"));
        JsonArray rows = new JsonArray();
        for (Map<String, String> r : AppServer.page(repliesUnder(poll, c.get("discuss")),
                Math.max(1, intOr(f.get("page"), 1)), Math.max(1, intOr(f.get("size"), FIRST_REPLIES)))) {
            rows.add(replyRow(poll, r));
        }
        return AppServer.coded(AppServer.done("ok", rows));
    }

    /** The session user likes (on) a poll's comment ("id"), or takes the like back. */
    private AppServer.Answer likeComment(Map<String, String> f, boolean on) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Poll poll = pollOfComment(String.valueOf(f.get("id")));
        if (poll == null) {
            return AppServer.coded(AppServer.refuse("comment does not exist"));
        }
        Set<String> likes = poll.commentLikes.computeIfAbsent(f.get("id"), k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        return AppServer.coded((on ? likes.add(user.id) : likes.remove(user.id)) ? AppServer.done("ok", null)
                : AppServer.refuse(on ? "already liked" : "not liked"));
    }

    /** The comment's author, or the poll's, deletes a comment ("id") with the replies under it. */
    private AppServer.Answer deleteComment(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Poll poll = pollOfComment(String.valueOf(f.get("id")));
        if (poll == null) {
            return AppServer.coded(AppServer.refuse("comment does not exist"));
        }
        Map<String, String> c = comment(poll, f.get("id"));
        if (!user.id.equals(c.get("userid")) && !user.id.equals(poll.userId)) {
            return AppServer.coded(AppServer.refuse("not your comment"));
        }
        Set<String> gone = new LinkedHashSet<>(java.util.List.of(c.get("id")));
        synchronized (poll.comments) {
            for (boolean more = true; more; ) {
                more = false;
                for (Map<String, String> r : poll.comments) {
                    if (!gone.contains(r.get("id")) && gone.contains(r.get("parent"))) {
                        more = gone.add(r.get("id"));
                    }
                }
            }
            poll.comments.removeIf(r -> gone.contains(r.get("id")));
        }
        gone.forEach(poll.commentLikes::remove);
        return AppServer.coded(AppServer.done("deleted", null));
    }

    /** The closing time in milliseconds ("yyyy/MM/dd HH:mm" as the picker gives it, or "yyyy-MM-dd HH:mm:ss"), -1 if unreadable. */
    private static long endMillis(String time) {
        for (String pattern : new String[]{"yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(time.trim()).getTime();
            } catch (java.text.ParseException e) {
                // the next form
            }
        }
        return -1;
    }

    private static boolean open(Poll poll) {
        return endMillis(poll.endTime) > System.currentTimeMillis();
    }

    private AppServer.Answer pollDetail(Map<String, String> f) {
        Poll poll = polls.get(f.get("id"));
        if (poll == null) {
            return AppServer.coded(AppServer.refuse("poll does not exist"));
        }
        AppServer.User user = server.sessionUser(f);
        Integer mine = user == null ? null : poll.votes.get(user.id);
        JsonArray options = new JsonArray();
        for (int i = 0; i < poll.options.size(); i++) {
            int option = i;
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i + 1));
            row.addProperty("voteId", poll.id);
            row.addProperty("voteItem", poll.options.get(i));
            row.addProperty("voteCount", String.valueOf(poll.votes.values().stream().filter(v -> v == option).count()));
            row.addProperty("isVote", mine != null && mine == i ? "1" : "0");
            options.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", poll.userId);
        data.addProperty("voteTitle", poll.title);
        data.addProperty("voteContent", poll.content);
        data.addProperty("endTime", poll.endTime);
        data.addProperty("createtime", poll.createtime);
        data.addProperty("status", open(poll) ? "1" : "0");
        data.addProperty("totalVote", String.valueOf(poll.votes.size()));
        JsonArray imgs = new JsonArray();
        poll.imgs.forEach(imgs::add);
        data.add("voteImgs", imgs);
        data.add("voteList", options);
        JsonArray messages = new JsonArray();
        synchronized (poll.comments) {
            for (int i = poll.comments.size() - 1; i >= 0; i--) {
                Map<String, String> c = poll.comments.get(i);
                if (c.get("parent").isEmpty()) {
                    messages.add(commentRow(poll, c, user));
                }
            }
        }
        data.add("messageList", messages);
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** The session user's vote for an option ("vote_list_id") of a poll ("id"). */
    private AppServer.Answer votePoll(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Poll poll = polls.get(f.get("id"));
        if (poll == null) {
            return AppServer.coded(AppServer.refuse("poll does not exist"));
        }
        int option = intOr(f.get("vote_list_id"), 0) - 1;
        if (option < 0 || option >= poll.options.size()) {
            return AppServer.coded(AppServer.refuse("option does not exist"));
        }
        if (!open(poll)) {
            return AppServer.coded(AppServer.refuse("the poll is closed"));
        }
        if (poll.votes.putIfAbsent(user.id, option) != null) {
            return AppServer.coded(AppServer.refuse("already voted"));
        }
        return AppServer.coded(AppServer.done("voted", String.valueOf(poll.votes.size())));
    }

    /** A page ("page", "size") of the polls: type "0" all, the session user's: "1" published, "2" voted in. */
    private AppServer.Answer pollList(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        boolean published = "1".equals(f.get("type"));
        boolean all = "0".equals(f.get("type"));
        List<Poll> found = new ArrayList<>();
        synchronized (polls) {
            for (Poll poll : polls.values()) {
                if (all || (published ? poll.userId.equals(user.id) : poll.votes.containsKey(user.id))) {
                    found.add(0, poll);
                }
            }
        }
        int size = Math.max(1, intOr(f.get("size"), 10));
        int page = Math.max(1, intOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Poll poll : AppServer.page(found, page, size)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", poll.id);
            row.addProperty("user_id", poll.userId);
            row.addProperty("nickname", nickname(poll.userId));
            row.addProperty("cover", "");
            row.addProperty("vote_title", poll.title);
            row.addProperty("vote_content", poll.content);
            row.addProperty("createtime", poll.createtime);
            row.addProperty("end_time", poll.endTime);
            row.addProperty("status", open(poll) ? "1" : "0");
            row.addProperty("is_vote", poll.votes.containsKey(user.id) ? "1" : "0");
            row.addProperty("vote_count", String.valueOf(poll.votes.size()));
            JsonArray imgs = new JsonArray();
            poll.imgs.forEach(imgs::add);
            row.add("vote_imgs", imgs);
            JsonArray voters = new JsonArray();
            for (String voter : poll.votes.keySet()) {
                JsonObject v = new JsonObject();
                v.addProperty("id", voter);
                v.addProperty("cover", "");
                voters.add(v);
            }
            row.add("user_imgs", voters);
            rows.add(row);
        }
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", rows));
        answer.total = String.valueOf(found.size());
        return answer;
    }

    /** A page ("page", "size") of the replies others gave the session user's posts and replies. */
    private AppServer.Answer interactions(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        List<JsonObject> found = new ArrayList<>();
        for (Object[] pair : repliesTo(user)) {
            AppServer.Moving m = (AppServer.Moving) pair[0];
            @SuppressWarnings("unchecked") Map<String, String> r = (Map<String, String>) pair[1];
            JsonObject row = new JsonObject();
            row.addProperty("commentId", m.id);
            row.addProperty("type", "1");
            row.addProperty("content", r.get("content"));
            row.addProperty("userId", r.get("userid"));
            row.addProperty("nickname", nickname(r.get("userid")));
            row.addProperty("cover", "");
            row.addProperty("createtime", r.get("createtime"));
            row.addProperty("updatetime", r.get("createtime"));
            row.addProperty("hasRead", false);
            found.add(row);
        }
        int size = Math.max(1, intOr(f.get("size"), 20));
        int page = Math.max(1, intOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (JsonObject item : AppServer.page(found, page, size)) {
            rows.add(item);
        }
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", rows));
        answer.total = String.valueOf(found.size());
        return answer;
    }

    /** Others' replies to the user's posts and to the user's replies, newest first: {post, reply}. */
    private List<Object[]> repliesTo(AppServer.User user) {
        List<Object[]> found = new ArrayList<>();
        synchronized (server.movings) {
            for (AppServer.Moving m : server.movings.values()) {
                synchronized (m.replies) {
                    for (Map<String, String> r : m.replies) {
                        Map<String, String> answered = AppServer.isEmpty(r.get("comment_reply_id")) ? null : find(m, r.get("comment_reply_id"));
                        String to = answered == null ? m.userId : answered.get("userid");
                        if (to.equals(user.id) && !user.id.equals(r.get("userid"))) {
                            found.add(0, new Object[]{m, r});
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * The session user's reply messages in pages, as the message screen's tabs read them: data.message_list
     * (the replier, the post's id, the reply's text and time) and data.comment_list (by post id: its
     * images, video_img, and reply_group, the replies to the user there, newest first).
     */
    private AppServer.Answer replyMessages(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        List<Object[]> found = repliesTo(user);
        JsonArray rows = new JsonArray();
        JsonObject posts = new JsonObject();
        for (Object[] pair : AppServer.page(found, Math.max(1, intOr(f.get("page"), 1)), Math.max(1, intOr(f.get("size"), 20)))) {
            AppServer.Moving m = (AppServer.Moving) pair[0];
            @SuppressWarnings("unchecked") Map<String, String> r = (Map<String, String>) pair[1];
            JsonObject row = new JsonObject();
            row.addProperty("userid", r.get("userid"));
            row.addProperty("nickname", nickname(r.get("userid")));
            row.addProperty("cover", "");
            row.addProperty("comment_id", m.id);
            row.addProperty("content", r.get("content"));
            row.addProperty("updatetime", r.get("createtime"));
            row.addProperty("read", "0");
            rows.add(row);
            if (!posts.has(m.id)) {
                JsonObject post = new JsonObject();
                JsonArray imgs = new JsonArray();
                for (String img : m.fields.getOrDefault("imgs", "").split("@@")) {
                    if (!img.isEmpty()) {
                        JsonObject one = new JsonObject();
                        one.addProperty("url", img.split("##")[0]);
                        imgs.add(one);
                    }
                }
                post.add("imgs", imgs);
                post.addProperty("video_img", m.fields.getOrDefault("video_img", ""));
                JsonArray group = new JsonArray();
                for (Object[] other : found) {
                    if (other[0] == m) {
                        @SuppressWarnings("unchecked") Map<String, String> o = (Map<String, String>) other[1];
                        JsonObject reply = new JsonObject();
                        reply.addProperty("content", o.get("content"));
                        reply.addProperty("updatetime", o.get("createtime"));
                        group.add(reply);
                    }
                }
                post.add("reply_group", group);
                posts.add(m.id, post);
            }
        }
        JsonObject data = new JsonObject();
        data.add("message_list", rows);
        data.add("comment_list", posts);
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** Puts a system message for every user; returns its id. */
    public String putNotice(String title, String content) {
        JsonObject n = new JsonObject();
        synchronized (notices) {
            n.addProperty("id", String.valueOf(notices.size() + 1));
            n.addProperty("title", title);
            n.addProperty("content", content);
            n.addProperty("pushtime", AppServer.now());
            n.addProperty("is_read", "0");
            notices.add(n);
        }
        return n.get("id").getAsString();
    }

    /** The activity messages of each user (by id), in the order put. */
    private final Map<String, List<JsonObject>> activityMessages = new ConcurrentHashMap<>();

    /** Puts a message about an activity (its id, its publisher's user id) for the user of an account. */
    public void putActivityMessage(String account, String activityId, String userId, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("activity", activityId);
        m.addProperty("user_id", userId);
        m.addProperty("activity_title", title);
        m.addProperty("activity_content", content);
        m.addProperty("createtime", AppServer.now());
        activityMessages.computeIfAbsent(server.user(account).id, k -> Collections.synchronizedList(new ArrayList<>())).add(m);
    }

    private AppServer.Answer activityMessages(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        List<JsonObject> found = new ArrayList<>(activityMessages.getOrDefault(user.id, Collections.emptyList()));
        Collections.reverse(found);
        int size = Math.max(1, intOr(f.get("size"), 10));
        int page = Math.max(1, intOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (JsonObject item : AppServer.page(found, page, size)) {
            rows.add(item);
        }
        return AppServer.done("ok", rows);
    }

    /** The member calls of this area (the user has a session); null for another method. */
    AppServer.Answer member(String method, AppServer.User user, Map<String, String> f) {
        if ("member.focus".equals(method) || "member.fans".equals(method)) {
            return followList(method.equals("member.focus"), user, f);
        }
        if (!"member.notice".equals(method)) {
            return null;
        }
        List<JsonObject> found = new ArrayList<>(notices);
        Collections.reverse(found);
        int size = Math.max(1, intOr(f.get("pagelist"), 20));
        int page = Math.max(1, intOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (JsonObject item : AppServer.page(found, page, size)) {
            rows.add(item);
        }
        return AppServer.done("ok", rows);
    }

    /** A user's row in the lists of users, as the session user sees it (followed, friend). */
    private JsonObject userRow(AppServer.User u, AppServer.User viewer) {
        boolean followed = viewer != null && server.follows.getOrDefault(viewer.id, Collections.emptySet()).contains(u.id);
        JsonObject row = new JsonObject();
        row.addProperty("id", u.id);
        row.addProperty("nickname", u.nickname);
        row.addProperty("cover", u.profile.getOrDefault("cover", ""));
        row.addProperty("autograph", u.profile.getOrDefault("autograph", ""));
        row.addProperty("isFollow", followed ? "1" : "0");
        row.addProperty("is_focus", followed ? "1" : "0");
        String friend = viewer == null ? "" : server.chat.buddyChat(viewer.id, u.id);
        row.addProperty("isFriend", friend.isEmpty() ? "0" : "1");
        row.addProperty("is_friend", friend.isEmpty() ? "0" : "1");
        return row;
    }

    /** The users whose nickname holds "search_key" (any case), in the order they joined. */
    private AppServer.Answer searchUsers(Map<String, String> f) {
        String key = f.get("search_key");
        if (AppServer.isEmpty(key)) {
            return AppServer.refuse("search_key is empty");
        }
        AppServer.User viewer = server.sessionUser(f);
        List<AppServer.User> found = new ArrayList<>(server.users.values());
        found.removeIf(u -> u.nickname == null || !u.nickname.toLowerCase(java.util.Locale.ROOT).contains(key.trim().toLowerCase(java.util.Locale.ROOT)));
        found.sort(java.util.Comparator.comparingInt(u -> intOr(u.id, 0)));
        JsonArray rows = new JsonArray();
        for (AppServer.User u : found) {
            rows.add(userRow(u, viewer));
        }
        return AppServer.done("ok", rows);
    }

    /**
     * A page of the users the user "userid" (the session user without it) follows (focus), or of
     * those following them (fans), in the order followed; "pagelimit" rows a page.
     */
    private AppServer.Answer followList(boolean focus, AppServer.User user, Map<String, String> f) {
        AppServer.User of = AppServer.isEmpty(f.get("userid")) ? user : server.userById(f.get("userid"));
        if (of == null) {
            return AppServer.refuse("user does not exist");
        }
        List<AppServer.User> found = new ArrayList<>();
        if (focus) {
            for (String id : new ArrayList<>(server.follows.getOrDefault(of.id, Collections.emptySet()))) {
                found.add(server.userById(id));
            }
        } else {
            for (Map.Entry<String, Set<String>> e : server.follows.entrySet()) {
                if (e.getValue().contains(of.id)) {
                    found.add(server.userById(e.getKey()));
                }
            }
        }
        found.removeIf(java.util.Objects::isNull);
        int size = Math.max(1, intOr(f.get("pagelimit"), 20));
        int page = Math.max(1, intOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (AppServer.User u : AppServer.page(found, page, size)) {
            rows.add(userRow(u, user));
        }
        return AppServer.done("ok", rows);
    }

    /** A page ("page", "size") of the users the session user blocked, in the order blocked. */
    private AppServer.Answer blockedUsers(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        List<AppServer.User> found = new ArrayList<>();
        for (String id : new ArrayList<>(server.blocked.getOrDefault(user.id, Collections.emptySet()))) {
            found.add(server.userById(id));
        }
        found.removeIf(java.util.Objects::isNull);
        int size = Math.max(1, intOr(f.get("size"), 20));
        int page = Math.max(1, intOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (AppServer.User u : AppServer.page(found, page, size)) {
            rows.add(userRow(u, user));
        }
        return AppServer.done("ok", rows);
    }

    /** How many users follow a user (by id). */
    private int fanCount(String userId) {
        int fans = 0;
        for (Set<String> followed : server.follows.values()) {
            fans += followed.contains(userId) ? 1 : 0;
        }
        return fans;
    }

    /**
     * A page of the posts of "userid" (the session user without it), the newest first, with the
     * counts of the rider's page: follow_count, fan_count, question_count and total.
     */
    private AppServer.Answer personPosts(Map<String, String> f) {
        AppServer.User viewer = server.sessionUser(f);
        AppServer.User author = AppServer.isEmpty(f.get("userid")) ? viewer : server.userById(f.get("userid"));
        if (author == null) {
            return AppServer.refuse("user does not exist");
        }
        List<AppServer.Moving> found = new ArrayList<>();
        synchronized (server.movings) {
            for (AppServer.Moving m : server.movings.values()) {
                if (m.userId.equals(author.id)) {
                    found.add(0, m);
                }
            }
        }
        int size = Math.max(1, intOr(f.get("size"), 10));
        int page = Math.max(1, intOr(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (AppServer.Moving m : AppServer.page(found, page, size)) {
            rows.add(server.movingRow(m, viewer));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(found.size()));
        data.addProperty("follow_count", String.valueOf(server.follows.getOrDefault(author.id, Collections.emptySet()).size()));
        data.addProperty("fan_count", String.valueOf(fanCount(author.id)));
        data.addProperty("question_count", String.valueOf(ServiceArea.questionsOf(author.id)));
        data.add("comment_list", rows);
        return AppServer.done("ok", data);
    }

    /** The places a post can be published at: name, address, lat, lng; in the order put. */
    private final List<String[]> places = Collections.synchronizedList(new ArrayList<>());
    /** The labels the editors offer for posts, in the order put. */
    private final List<String> labels = Collections.synchronizedList(new ArrayList<>());

    /** Puts a place (a point of interest) that the places around a position list. */
    public void putPlace(String name, String address, double lat, double lng) {
        places.add(new String[]{name, address, String.valueOf(lat), String.valueOf(lng)});
    }

    /** Puts a label the editors offer for posts. */
    public void putLabel(String label) {
        labels.add(label);
    }

    /**
     * The places within 50 km of "lat"/"lng", the nearest first, whose name or address holds the
     * "keyword" when given: name, address, lonlat ("lng,lat"), distance in metres.
     */
    private AppServer.Answer places(Map<String, String> f) {
        Double lat = AppServer.number(f.get("lat")), lng = AppServer.number(f.get("lng"));
        if (lat == null || lng == null) {
            return AppServer.refuse("lat and lng are needed");
        }
        String keyword = f.getOrDefault("keyword", "").trim().toLowerCase(java.util.Locale.ROOT);
        List<Object[]> found = new ArrayList<>();
        synchronized (places) {
            for (String[] p : places) {
                double km = AppServer.distanceKm(Double.parseDouble(p[2]), Double.parseDouble(p[3]), lat, lng);
                if (km <= 50 && (keyword.isEmpty() || (p[0] + " " + p[1]).toLowerCase(java.util.Locale.ROOT).contains(keyword))) {
                    found.add(new Object[]{p, km});
                }
            }
        }
        found.sort(java.util.Comparator.comparingDouble(o -> (Double) o[1]));
        JsonArray rows = new JsonArray();
        for (Object[] o : found) {
            String[] p = (String[]) o[0];
            JsonObject row = new JsonObject();
            row.addProperty("name", p[0]);
            row.addProperty("address", p[1]);
            row.addProperty("lonlat", p[3] + "," + p[2]);
            row.addProperty("distance", String.valueOf(Math.round((Double) o[1] * 1000)));
            rows.add(row);
        }
        return AppServer.done("ok", rows);
    }

    /** The labels for posts: the editors', then those the posts were published with; data.tag. */
    private AppServer.Answer labels(Map<String, String> f) {
        java.util.Set<String> all = new LinkedHashSet<>(labels);
        for (AppServer.Moving m : server.movings()) {
            for (String tag : m.fields.getOrDefault("tag", "").split(",")) {
                if (!tag.trim().isEmpty()) {
                    all.add(tag.trim());
                }
            }
        }
        JsonArray tags = new JsonArray();
        all.forEach(tags::add);
        JsonObject data = new JsonObject();
        data.add("tag", tags);
        return AppServer.done("ok", data);
    }

    /** The switches of a user's page; con_key names one. */
    private static final List<String> PUSH_SWITCHES = java.util.Arrays.asList("system", "activity", "device");
    /** The interaction switches ("circle"): the JSON key the app sends, with the answer's name. */
    private static final Map<String, String> CIRCLE_SWITCHES = new java.util.LinkedHashMap<>();

    static {
        CIRCLE_SWITCHES.put("like", "like");
        CIRCLE_SWITCHES.put("attention", "attention");
        CIRCLE_SWITCHES.put("comment_reply", "commentReply");
        CIRCLE_SWITCHES.put("sign_msg", "signMsg");
    }

    private AppServer.Answer pushConfig(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Map<String, String> switches = pushSwitches.computeIfAbsent(user.id, k -> new ConcurrentHashMap<>());
        String key = f.getOrDefault("con_key", "");
        String value = f.getOrDefault("con_value", "");
        if ("circle".equals(key)) {
            Map<String, String> changed = new java.util.LinkedHashMap<>();
            try {
                for (Map.Entry<String, com.google.gson.JsonElement> e
                        : com.google.gson.JsonParser.parseString(value).getAsJsonObject().entrySet()) {
                    String name = CIRCLE_SWITCHES.get(e.getKey());
                    String on = e.getValue().getAsString();
                    if (name == null || !("1".equals(on) || "0".equals(on))) {
                        return AppServer.coded(AppServer.refuse("unknown switch " + e.getKey()));
                    }
                    changed.put(name, on);
                }
            } catch (RuntimeException e) {
                return AppServer.coded(AppServer.refuse("cannot read con_value"));
            }
            switches.putAll(changed);
        } else if (!key.isEmpty()) {
            if (!PUSH_SWITCHES.contains(key) || !("1".equals(value) || "0".equals(value))) {
                return AppServer.coded(AppServer.refuse("unknown switch " + key));
            }
            switches.put(key, value);
        }
        JsonObject data = new JsonObject();
        for (String name : PUSH_SWITCHES) {
            data.addProperty(name, switches.getOrDefault(name, "1"));
        }
        JsonObject circle = new JsonObject();
        for (String name : CIRCLE_SWITCHES.values()) {
            circle.addProperty(name, switches.getOrDefault(name, "1"));
        }
        data.add("circle", circle);
        return AppServer.coded(AppServer.done("ok", data));
    }

    private static int intOr(String s, int otherwise) {
        try {
            return AppServer.isEmpty(s) ? otherwise : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
