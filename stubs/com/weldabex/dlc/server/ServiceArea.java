/*
 * Part of the app server's stand-in (see AppServer): the service tab's questions, videos and
 * manuals. It keeps the riders' questions with their answers (the editors' picks, great, make the
 * FAQ), the models' tutorial videos and the repair and maintenance manuals.
 * Endpoints (under /index.php/): api/question/great/list (the picked questions, newest first,
 * of a vehicle model when "carModel" is given), api/question/recommenddetail (a question with its
 * answers; refused for an unknown question), api/question/search/list (the questions whose
 * title holds the words), api/question/add/reply (an answer; refused without text; with reply_id,
 * an answer of the question, a reply under that answer to the user reply_userid),
 * api/video/getModelVideoList (a model's tutorial videos), api/manual/maintenanceManualList and
 * serviceManualList (the repair and the maintenance manuals, by service type and title words),
 * api/manual/maintenanceManualDetail and serviceManualDetail, api/manual/serviceTypeList (a page
 * of the service types the maintenance manuals are filed under, in the order put), api/getproduct (where a model's, or without a model every model's,
 * product manual, a PDF among the server's files, is served), api/question/add (a rider's question; refused
 * without a session, a title or a text), api/question/new/list (a page of the questions, of a model and
 * a feedback type when given: type "1" the most answered first, "0" the newest first),
 * api/question/detail (a question with its answers, as the Q&A screens read it, each answer with
 * its first two replies and its reply count), api/question/detailReply (a page of an answer's
 * replies, reply_id, after the first two the question's page shows) and
 * api/question/my/list (the session user's questions and answers with their counts),
 * api/equipment/modelSelect (the names of the catalogue's models by kind, for the model pickers),
 * api/question/questionLike (the session user likes a question, type "1", or takes it back, "2")
 * and api/question/like (the same for an answer, reply_id), api/question/del (the asker deletes a
 * question) and api/question/del/reply (the author deletes an answer), api/question/add/report
 * (reports a question or an answer, "id", with the reasons given; kept in AppServer.reports),
 * api/question/solved/list (a page of the solved questions, those whose asker adopted an answer
 * (putAdoption), newest first, of a model and a feedback type when given),
 * api/manual/serviceFeedbackAdd (the session user's feedback on a maintenance manual,
 * service_manual_id: solve_status "1" solved or "0" not; refused for an unknown manual or another
 * status; kept in the store, feedbackOn).
 * The comments on the models' videos: api/video/addModelVideoComment (the session user comments
 * on a video, video_id, or with discuss_id, reply_id and reply_user_id replies under its comment
 * discuss_id to that comment or to one of its replies, reply_id; refused without a text or for an
 * unknown video or comment), api/video/getModelVideoCommentList (the video, its comment count, and
 * a page of its comments, newest first, each with its likes, its reply count and its first two
 * replies), api/video/getReplyList (a page of a comment's replies, reply_id, after the first two
 * the comment list shows), api/video/modelLike (the session user likes a comment, comment_id, type
 * "1", or takes it back, "2") and api/video/deleteModelVideoComment (the author deletes a comment,
 * id, with the replies under it).
 * Not served: api/question/adoption and share/question, which only code that nothing calls asks
 * (ProblemDetailController.adoptAnswer, VideoDetailPresenter.requestShareLink,
 * VideoDetailController.fetchShareLink).
 */
package com.weldabex.dlc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ServiceArea {

    /** One question: asker, text, model, feedback type (an opinion type id), whether the editors picked it, and its answers. */
    public static final class Question {
        public final String id;
        public final String userId;
        public final String title;
        public final String content;
        public final String carModel;
        public final boolean great;
        public String feedbackType = "";
        final String time = AppServer.now();
        /** The answers: id, userid, content, createtime. */
        public final List<Map<String, String>> replies = Collections.synchronizedList(new ArrayList<>());
        /** The id of the answer the asker adopted ("" none: the question is not solved); put with putAdoption. */
        public String adopted = "";
        /** The number of the last answer given (ids stay unique when answers are deleted). */
        int lastReplyNo;
        /** The user ids that like the question. */
        public final java.util.Set<String> likes = Collections.synchronizedSet(new java.util.LinkedHashSet<>());
        /** The replies under each answer (id, userid, content, reply_id the answer, reply_userid the user answered, createtime), by the answer's id. */
        public final Map<String, List<Map<String, String>>> answerReplies = new java.util.concurrent.ConcurrentHashMap<>();
        /** The user ids that like each answer, by the answer's id. */
        public final Map<String, java.util.Set<String>> replyLikes = new java.util.concurrent.ConcurrentHashMap<>();

        Question(String id, String userId, String title, String content, String carModel, boolean great) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.content = content;
            this.carModel = carModel;
            this.great = great;
        }
    }

    private static final Map<String, Question> questions = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final List<Map<String, String>> videos = Collections.synchronizedList(new ArrayList<>());
    private static final List<Map<String, String>> manuals = Collections.synchronizedList(new ArrayList<>());
    /** The service types by id, in the order put. */
    private static final Map<String, String> serviceTypes = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, Map<String, String>> productManuals = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The feedback on the maintenance manuals (userid, service_manual_id, service_feedback_type, solve_status, content), in the order sent. */
    private static final List<Map<String, String>> manualFeedback = Collections.synchronizedList(new ArrayList<>());
    /**
     * The comments on the videos, in the order made: id, video_id, user_id, content, createtime
     * (seconds), discuss_id ("" a comment on the video, else the comment it is a reply under),
     * reply_id and reply_user_id (what it answers).
     */
    private static final List<Map<String, String>> videoComments = Collections.synchronizedList(new ArrayList<>());
    /** The user ids that like each video comment, by its id. */
    private static final Map<String, java.util.Set<String>> videoCommentLikes = new java.util.concurrent.ConcurrentHashMap<>();
    private static int lastVideoCommentNo;
    private static AppServer server;

    private ServiceArea() {
    }

    /** Each new server starts with an empty store. */
    static void register(AppServer s) {
        server = s;
        questions.clear();
        videos.clear();
        manuals.clear();
        productManuals.clear();
        serviceTypes.clear();
        manualFeedback.clear();
        videoComments.clear();
        videoCommentLikes.clear();
        lastVideoCommentNo = 0;
        s.route("api/manual/serviceFeedbackAdd", ServiceArea::manualFeedback);
        s.route("api/video/getModelVideoCommentList", ServiceArea::videoCommentList);
        s.route("api/video/addModelVideoComment", ServiceArea::addVideoComment);
        s.route("api/video/getReplyList", ServiceArea::videoReplyList);
        s.route("api/video/modelLike", ServiceArea::likeVideoComment);
        s.route("api/video/deleteModelVideoComment", ServiceArea::deleteVideoComment);
        s.route("api/manual/serviceTypeList", ServiceArea::serviceTypeList);
        s.route("api/question/great/list", ServiceArea::greatList);
        s.route("api/question/recommenddetail", ServiceArea::detail);
        s.route("api/question/search/list", ServiceArea::search);
        s.route("api/question/add/reply", ServiceArea::addReply);
        s.route("api/video/getModelVideoList", ServiceArea::videos);
        s.route("api/manual/maintenanceManualList", f -> manualList(f, "repair"));
        s.route("api/manual/serviceManualList", f -> manualList(f, "service"));
        s.route("api/manual/maintenanceManualDetail", f -> manualDetail(f, "repair"));
        s.route("api/manual/serviceManualDetail", f -> manualDetail(f, "service"));
        s.route("api/getproduct", ServiceArea::productManual);
        s.route("api/question/add", ServiceArea::addQuestion);
        s.route("api/question/new/list", ServiceArea::newList);
        s.route("api/question/detail", ServiceArea::questionDetail);
        s.route("api/question/detailReply", ServiceArea::answerReplies);
        s.route("api/question/my/list", ServiceArea::myList);
        s.route("api/equipment/modelSelect", ServiceArea::modelSelect);
        s.route("api/question/questionLike", ServiceArea::likeQuestion);
        s.route("api/question/like", ServiceArea::likeAnswer);
        s.route("api/question/del", ServiceArea::deleteQuestion);
        s.route("api/question/del/reply", ServiceArea::deleteAnswer);
        s.route("api/question/add/report", ServiceArea::report);
        s.route("api/question/solved/list", ServiceArea::solvedList);
    }

    /** Puts a vehicle model's product manual (a PDF) among the server's files. */
    public static void putProductManual(String carModel, String title, byte[] pdf) {
        String path = "upload/product/" + carModel.replaceAll("[^A-Za-z0-9]", "_") + ".pdf";
        server.files.put(path, pdf);
        Map<String, String> manual = new LinkedHashMap<>();
        manual.put("carModel", carModel);
        manual.put("english_title", title);
        manual.put("english_url", server.url() + "/index.php/" + path);
        manual.put("type", "1");
        productManuals.put(carModel, manual);
    }

    /**
     * The product manual of the model "carModel", or without a model every manual:
     * data.english[i].english_url is where each is served; refused for a model without one.
     */
    private static AppServer.Answer productManual(Map<String, String> f) {
        java.util.List<Map<String, String>> found = new java.util.ArrayList<>();
        if (AppServer.isEmpty(f.get("carModel"))) {
            synchronized (productManuals) {
                found.addAll(productManuals.values());
            }
        } else if (productManuals.containsKey(f.get("carModel"))) {
            found.add(productManuals.get(f.get("carModel")));
        } else {
            return AppServer.refuse("no manual for this model");
        }
        JsonArray list = new JsonArray();
        for (Map<String, String> manual : found) {
            JsonObject english = new JsonObject();
            manual.forEach(english::addProperty);
            list.add(english);
        }
        JsonObject data = new JsonObject();
        data.add("english", list);
        data.add("chinese", new JsonArray());
        return AppServer.done("ok", data);
    }

    /**
     * Puts a manual: kind "repair" (the repair manuals) or "service" (the maintenance manuals, of a
     * service type). Gives its id.
     */
    public static String putManual(String kind, String serviceType, String title, String content, String equipmentTypes) {
        Map<String, String> manual = new LinkedHashMap<>();
        manual.put("id", String.valueOf(manuals.size() + 1));
        manual.put("kind", kind);
        manual.put("service_type", serviceType);
        manual.put("title", title);
        manual.put("content", content);
        manual.put("content_desc", content);
        manual.put("equipment_types", equipmentTypes);
        manual.put("manual_video", "");
        manual.put("question_video", "");
        manual.put("createtime", AppServer.now());
        manuals.add(manual);
        return manual.get("id");
    }

    /** A page of the manuals of a kind, of the "service_type" when given, whose title holds "title" when given. */
    private static AppServer.Answer manualList(Map<String, String> f, String kind) {
        String type = f.get("service_type"), words = f.get("title");
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (manuals) {
            for (Map<String, String> m : manuals) {
                if (m.get("kind").equals(kind) && (AppServer.isEmpty(type) || type.equals(m.get("service_type")))
                        && (AppServer.isEmpty(words) || m.get("title").toLowerCase(Locale.ROOT).contains(words.trim().toLowerCase(Locale.ROOT)))) {
                    found.add(m);
                }
            }
        }
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Map<String, String> item : AppServer.page(found, page, size)) {
            rows.add(manualRow(item));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(found.size()));
        data.add("service_manual_list", rows);
        return AppServer.coded(AppServer.done("ok", data));
    }

    private static JsonObject manualRow(Map<String, String> m) {
        JsonObject row = new JsonObject();
        m.forEach((k, v) -> {
            if (!k.equals("kind")) {
                row.addProperty(k, v);
            }
        });
        row.add("manual_imgs", new JsonArray());
        row.add("question_imgs", new JsonArray());
        return row;
    }

    private static AppServer.Answer manualDetail(Map<String, String> f, String kind) {
        synchronized (manuals) {
            for (Map<String, String> m : manuals) {
                if (m.get("kind").equals(kind) && m.get("id").equals(f.get("id"))) {
                    return AppServer.coded(AppServer.done("ok", manualRow(m)));
                }
            }
        }
        return AppServer.coded(AppServer.refuse("manual does not exist"));
    }

    /** Puts a service type of the maintenance manuals; gives its id. */
    public static String putServiceType(String name) {
        String id = String.valueOf(serviceTypes.size() + 1);
        serviceTypes.put(id, name);
        return id;
    }

    /** A page of the service types: id and service_type, in the order put. */
    private static AppServer.Answer serviceTypeList(Map<String, String> f) {
        List<Map.Entry<String, String>> all;
        synchronized (serviceTypes) {
            all = new ArrayList<>(serviceTypes.entrySet());
        }
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> item : AppServer.page(all, page, size)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", item.getKey());
            row.addProperty("service_type", item.getValue());
            row.addProperty("createtime", "");
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(all.size()));
        data.add("service_type_list", rows);
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** Puts a tutorial video of a vehicle model; type "39", "40" or "41" is its tab. Gives its id. */
    public static String putVideo(String carModel, String type, String title, String url) {
        Map<String, String> video = new LinkedHashMap<>();
        video.put("id", String.valueOf(videos.size() + 1));
        video.put("carModel", carModel);
        video.put("type", type);
        video.put("title", title);
        video.put("url", url);
        video.put("image", "");
        video.put("content", "");
        video.put("playNum", "0");
        video.put("commentNum", "0");
        video.put("createtime", String.valueOf(System.currentTimeMillis() / 1000)); // the app reads seconds
        video.put("publishtime", video.get("createtime"));
        videos.add(video);
        return video.get("id");
    }

    /** The tutorial videos of the model "carModel" (all of them when it is empty), in the order put. */
    private static AppServer.Answer videos(Map<String, String> f) {
        String model = f.get("carModel");
        JsonArray rows = new JsonArray();
        synchronized (videos) {
            for (Map<String, String> video : videos) {
                if (AppServer.isEmpty(model) || model.equals(video.get("carModel"))) {
                    JsonObject row = new JsonObject();
                    video.forEach(row::addProperty);
                    row.addProperty("commentNum", String.valueOf(commentsOf(video.get("id"), null).size()));
                    rows.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        return AppServer.done("ok", data);
    }

    /** The comments on the video (all of them), or with "discussId" the replies under that comment, in the order made. */
    private static List<Map<String, String>> commentsOf(String videoId, String discussId) {
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (videoComments) {
            for (Map<String, String> c : videoComments) {
                if ((videoId == null || videoId.equals(c.get("video_id"))) && (discussId == null || discussId.equals(c.get("discuss_id")))) {
                    found.add(c);
                }
            }
        }
        return found;
    }

    private static Map<String, String> videoComment(String id) {
        synchronized (videoComments) {
            return videoComments.stream().filter(c -> c.get("id").equals(id)).findFirst().orElse(null);
        }
    }

    private static Map<String, String> video(String id) {
        synchronized (videos) {
            return videos.stream().filter(v -> v.get("id").equals(id)).findFirst().orElse(null);
        }
    }

    /** A comment or reply as the video's screen reads it, with its author's and (a reply) the answered user's names. */
    private static JsonObject commentRow(Map<String, String> c, AppServer.User user) {
        JsonObject row = new JsonObject();
        c.forEach(row::addProperty);
        AppServer.User author = server.userById(c.get("user_id")), answered = server.userById(c.get("reply_user_id"));
        java.util.Set<String> likes = videoCommentLikes.getOrDefault(c.get("id"), Collections.emptySet());
        row.addProperty("nickname", author == null ? "" : author.nickname);
        row.addProperty("cover", "");
        row.addProperty("image", "");
        row.addProperty("reply_nickname", c.get("discuss_id").isEmpty() || answered == null ? "" : answered.nickname);
        row.addProperty("reply_cover", "");
        row.addProperty("islike", user != null && likes.contains(user.id) ? "1" : "0");
        row.addProperty("likecount", String.valueOf(likes.size()));
        return row;
    }

    /** The video "video_id" with a page of its comments, newest first, each with its first two replies; refused for an unknown video. */
    private static AppServer.Answer videoCommentList(Map<String, String> f) {
        Map<String, String> video = video(String.valueOf(f.get("video_id")));
        if (video == null) {
            return AppServer.coded(AppServer.refuse("video does not exist"));
        }
        AppServer.User user = server.sessionUser(f);
        List<Map<String, String>> top = commentsOf(video.get("id"), "");
        Collections.reverse(top);
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Map<String, String> c : AppServer.page(top, page, size)) {
            JsonObject row = commentRow(c, user);
            List<Map<String, String>> replies = commentsOf(video.get("id"), c.get("id"));
            JsonArray shown = new JsonArray();
            for (Map<String, String> r : replies.subList(0, Math.min(2, replies.size()))) {
                shown.add(commentRow(r, user));
            }
            row.addProperty("replyCount", String.valueOf(replies.size()));
            row.add("replyList", shown);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "carModel", "type", "title", "url", "image", "content", "createtime", "publishtime"}) {
            data.addProperty(key, video.get(key));
        }
        data.addProperty("play_num", video.get("playNum"));
        data.addProperty("comment_num", String.valueOf(commentsOf(video.get("id"), null).size()));
        data.addProperty("share_count", "0");
        data.add("comment_list", rows);
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", data));
        answer.total = String.valueOf(top.size());
        return answer;
    }

    /**
     * The session user comments on the video "video_id", or with "discuss_id" (a comment of the
     * video) replies under it to "reply_id" (that comment or one of its replies); gives the id.
     */
    private static AppServer.Answer addVideoComment(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Map<String, String> video = video(String.valueOf(f.get("video_id")));
        if (video == null) {
            return AppServer.coded(AppServer.refuse("video does not exist"));
        }
        if (AppServer.isEmpty(f.get("content"))) {
            return AppServer.coded(AppServer.refuse("content is empty"));
        }
        String discussId = AppServer.isEmpty(f.get("discuss_id")) ? "" : f.get("discuss_id");
        Map<String, String> under = videoComment(discussId), answered = videoComment(String.valueOf(f.get("reply_id")));
        if (!discussId.isEmpty() && (under == null || !under.get("video_id").equals(video.get("id")) || !under.get("discuss_id").isEmpty()
                || answered == null || !(answered == under || discussId.equals(answered.get("discuss_id"))))) {
            return AppServer.coded(AppServer.refuse("comment does not exist"));
        }
        return AppServer.coded(AppServer.done("comment posted", comment(video.get("id"), user.id, discussId.isEmpty() ? null : answered, f.get("content"))));
    }

    /** Puts a comment by the user of an account on a video, or with "replyTo" (a comment or a reply) a reply to it under its comment; gives its id. */
    public static String putVideoComment(String videoId, String account, String replyTo, String content) {
        return comment(videoId, server.user(account).id, replyTo == null ? null : videoComment(replyTo), content);
    }

    private static String comment(String videoId, String userId, Map<String, String> answered, String content) {
        Map<String, String> comment = new LinkedHashMap<>();
        synchronized (videoComments) {
            comment.put("id", String.valueOf(++lastVideoCommentNo));
            comment.put("video_id", videoId);
            comment.put("user_id", userId);
            comment.put("content", content);
            comment.put("createtime", String.valueOf(System.currentTimeMillis() / 1000));
            comment.put("discuss_id", answered == null ? "" : answered.get("discuss_id").isEmpty() ? answered.get("id") : answered.get("discuss_id"));
            comment.put("reply_id", answered == null ? "" : answered.get("id"));
            comment.put("reply_user_id", answered == null ? "" : answered.get("user_id"));
            videoComments.add(comment);
        }
        return comment.get("id");
    }

    /** The comments and replies on the video, in the order made. */
    public static List<Map<String, String>> commentsOnVideo(String videoId) {
        return commentsOf(videoId, null);
    }

    /** The user ids that like the video comment of the id. */
    public static java.util.Set<String> likesOfVideoComment(String id) {
        return videoCommentLikes.getOrDefault(id, Collections.emptySet());
    }

    /** A page of the replies under the comment "reply_id" after the first two (those the comment list shows), in the order made. */
    private static AppServer.Answer videoReplyList(Map<String, String> f) {
        Map<String, String> comment = videoComment(String.valueOf(f.get("reply_id")));
        if (comment == null) {
            return AppServer.coded(AppServer.refuse("comment does not exist"));
        }
        AppServer.User user = server.sessionUser(f);
        return laterReplies(commentsOf(comment.get("video_id"), comment.get("id")), f, r -> commentRow(r, user));
    }

    /** A page ("page", "size") of the replies after the first two (those their comment or answer shows), as rows; total their count. */
    private static AppServer.Answer laterReplies(List<Map<String, String>> replies, Map<String, String> f,
            java.util.function.Function<Map<String, String>, JsonObject> row) {
        List<Map<String, String>> rest = replies.subList(Math.min(2, replies.size()), replies.size());
        int size = Math.max(1, parse(f.get("size"), 5)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Map<String, String> r : AppServer.page(rest, page, size)) {
            rows.add(row.apply(r));
        }
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", rows));
        answer.total = String.valueOf(rest.size());
        return answer;
    }

    /** The session user likes ("type" "1") the video comment "comment_id", or takes the like back ("2"). */
    private static AppServer.Answer likeVideoComment(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Map<String, String> comment = videoComment(String.valueOf(f.get("comment_id")));
        if (comment == null) {
            return AppServer.coded(AppServer.refuse("comment does not exist"));
        }
        return AppServer.coded(like(videoCommentLikes.computeIfAbsent(comment.get("id"),
                k -> Collections.synchronizedSet(new java.util.LinkedHashSet<>())), user, f.get("type")));
    }

    /** The author deletes their video comment "id"; a comment's replies go with it. */
    private static AppServer.Answer deleteVideoComment(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Map<String, String> comment = videoComment(String.valueOf(f.get("id")));
        if (comment == null || !comment.get("user_id").equals(user.id)) {
            return AppServer.coded(AppServer.refuse(comment == null ? "comment does not exist" : "not your comment"));
        }
        synchronized (videoComments) {
            videoComments.removeIf(c -> c == comment || c.get("discuss_id").equals(comment.get("id")));
        }
        videoCommentLikes.remove(comment.get("id"));
        return AppServer.coded(AppServer.done("deleted", null));
    }

    /** The feedback sent on a maintenance manual, in the order sent. */
    public static List<Map<String, String>> feedbackOn(String manualId) {
        synchronized (manualFeedback) {
            return manualFeedback.stream().filter(m -> m.get("service_manual_id").equals(manualId)).collect(java.util.stream.Collectors.toList());
        }
    }

    /** The session user's feedback on the maintenance manual "service_manual_id": "solve_status" "1" solved, "0" not. */
    private static AppServer.Answer manualFeedback(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        String id = String.valueOf(f.get("service_manual_id"));
        boolean known;
        synchronized (manuals) {
            known = manuals.stream().anyMatch(m -> m.get("kind").equals("service") && m.get("id").equals(id));
        }
        if (!known) {
            return AppServer.coded(AppServer.refuse("manual does not exist"));
        }
        if (!"1".equals(f.get("solve_status")) && !"0".equals(f.get("solve_status"))) {
            return AppServer.coded(AppServer.refuse("solve_status must be 1 or 0"));
        }
        Map<String, String> feedback = new LinkedHashMap<>();
        feedback.put("userid", user.id);
        feedback.put("service_manual_id", id);
        feedback.put("service_feedback_type", f.get("service_feedback_type") == null ? "" : f.get("service_feedback_type"));
        feedback.put("solve_status", f.get("solve_status"));
        feedback.put("content", f.get("content") == null ? "" : f.get("content"));
        manualFeedback.add(feedback);
        return AppServer.coded(AppServer.done("thank you for your feedback", null));
    }

    /** Puts a question asked by the user of an account; gives its id. */
    public static String putQuestion(String account, String title, String content, String carModel, boolean great) {
        String id = String.valueOf(questions.size() + 1);
        questions.put(id, new Question(id, server.user(account).id, title, content, carModel, great));
        return id;
    }

    /** How many questions the user (by id) asked. */
    static int questionsOf(String userId) {
        synchronized (questions) {
            return (int) questions.values().stream().filter(q -> q.userId.equals(userId)).count();
        }
    }

    public static Question question(String id) {
        return questions.get(id);
    }

    /** Puts an answer by the user of an account to a question. */
    public static void putReply(String questionId, String account, String content) {
        reply(questions.get(questionId), server.user(account).id, content);
    }

    private static void reply(Question q, String userId, String content) {
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("id", q.id + "-" + (++q.lastReplyNo));
        reply.put("userid", userId);
        reply.put("content", content);
        reply.put("createtime", AppServer.now());
        q.replies.add(reply);
    }

    private static AppServer.Answer greatList(Map<String, String> f) {
        String model = f.get("carModel");
        List<Question> found = new ArrayList<>();
        synchronized (questions) {
            for (Question q : questions.values()) {
                if (q.great && (AppServer.isEmpty(model) || model.equals(q.carModel))) {
                    found.add(0, q);
                }
            }
        }
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Question item : AppServer.page(found, page, size)) {
            rows.add(row(item));
        }
        JsonObject data = new JsonObject();
        data.add("question_list", rows);
        data.addProperty("total", String.valueOf(found.size()));
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** Answers a question: needs a session, a known question and a text. */
    private static AppServer.Answer addReply(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return new AppServer.Answer("11105", "session invalid", null);
        }
        Question q = questions.get(String.valueOf(f.get("question_id")));
        if (q == null) {
            return AppServer.refuse("question does not exist");
        }
        if (AppServer.isEmpty(f.get("content"))) {
            return AppServer.refuse("content is empty");
        }
        if (!AppServer.isEmpty(f.get("reply_id"))) {
            Map<String, String> answer = answer(q, f.get("reply_id"));
            if (answer == null) {
                return AppServer.refuse("answer does not exist");
            }
            return AppServer.done("reply posted", replyToAnswer(q, answer, user.id,
                    AppServer.isEmpty(f.get("reply_userid")) ? answer.get("userid") : f.get("reply_userid"), f.get("content")));
        }
        reply(q, user.id, f.get("content"));
        return AppServer.done("answer posted", q.replies.get(q.replies.size() - 1));
    }

    private static Map<String, String> answer(Question q, String answerId) {
        synchronized (q.replies) {
            return q.replies.stream().filter(r -> r.get("id").equals(answerId)).findFirst().orElse(null);
        }
    }

    /** A reply under the answer to the user "to"; gives its id. */
    private static String replyToAnswer(Question q, Map<String, String> answer, String userId, String to, String content) {
        List<Map<String, String>> replies = q.answerReplies.computeIfAbsent(answer.get("id"), k -> Collections.synchronizedList(new ArrayList<>()));
        Map<String, String> reply = new LinkedHashMap<>();
        synchronized (replies) {
            reply.put("id", answer.get("id") + "-" + (replies.size() + 1));
            reply.put("userid", userId);
            reply.put("content", content);
            reply.put("reply_id", answer.get("id"));
            reply.put("reply_userid", to);
            reply.put("createtime", AppServer.now());
            replies.add(reply);
        }
        return reply.get("id");
    }

    /** Puts a reply by the user of an account under an answer ("questionId-n") to its author; gives its id. */
    public static String putAnswerReply(String answerId, String account, String content) {
        Question q = questions.get(answerId.substring(0, answerId.lastIndexOf('-')));
        Map<String, String> answer = answer(q, answerId);
        return replyToAnswer(q, answer, server.user(account).id, answer.get("userid"), content);
    }

    /** A reply under an answer as the question's page reads it (ReplyList's rows). */
    private static JsonObject answerReplyRow(Question q, Map<String, String> r) {
        JsonObject row = new JsonObject();
        r.forEach(row::addProperty);
        AppServer.User author = server.userById(r.get("userid")), answered = server.userById(r.get("reply_userid"));
        row.addProperty("nickname", author == null ? "" : author.nickname);
        row.addProperty("reply_nickname", answered == null ? "" : answered.nickname);
        row.addProperty("cover", "");
        row.addProperty("reply_cover", "");
        row.addProperty("question_id", q.id);
        row.addProperty("question_userid", q.userId);
        row.addProperty("updatetime", r.get("createtime"));
        row.add("imgs", new JsonArray());
        return row;
    }

    /** A page of the replies under the answer "reply_id" after the first two (those the question's page shows). */
    private static AppServer.Answer answerReplies(Map<String, String> f) {
        String answerId = String.valueOf(f.get("reply_id"));
        Question q = answerId.contains("-") ? questions.get(answerId.substring(0, answerId.lastIndexOf('-'))) : null;
        if (q == null || answer(q, answerId) == null) {
            return AppServer.coded(AppServer.refuse("answer does not exist"));
        }
        return laterReplies(new ArrayList<>(q.answerReplies.getOrDefault(answerId, Collections.emptyList())), f, r -> answerReplyRow(q, r));
    }

    /** Reports a question or an answer ("id", with "type" and "qtype" as sent); the reasons ("content") must say something. */
    private static AppServer.Answer report(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return new AppServer.Answer("11105", "session invalid", null);
        }
        String id = String.valueOf(f.get("id"));
        boolean found = questions.containsKey(id);
        synchronized (questions) {
            for (Question q : questions.values()) {
                synchronized (q.replies) {
                    found |= q.replies.stream().anyMatch(r -> id.equals(r.get("id")));
                }
            }
        }
        if (!found) {
            return AppServer.refuse("question does not exist");
        }
        if (AppServer.isEmpty(f.get("content"))) {
            return AppServer.refuse("content is empty");
        }
        Map<String, String> report = new LinkedHashMap<>();
        report.put("userid", user.id);
        report.put("question_id", id);
        report.put("type", f.get("type"));
        report.put("qtype", f.get("qtype"));
        report.put("content", f.get("content"));
        server.reports.add(report);
        return AppServer.done("reported", null);
    }

    /** The questions whose title holds the searched "title" (any case), newest first; refused when it is empty. */
    private static AppServer.Answer search(Map<String, String> f) {
        String words = f.get("title");
        if (AppServer.isEmpty(words)) {
            return AppServer.coded(AppServer.refuse("title is empty"));
        }
        JsonArray rows = new JsonArray();
        synchronized (questions) {
            for (Question q : questions.values()) {
                if (q.title.toLowerCase(Locale.ROOT).contains(words.trim().toLowerCase(Locale.ROOT))) {
                    rows.add(row(q));
                }
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newestFirst.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", newestFirst);
        return AppServer.coded(AppServer.done("ok", data));
    }

    private static JsonObject row(Question q) {
        JsonObject row = new JsonObject();
        AppServer.User asker = server.userById(q.userId);
        row.addProperty("id", q.id);
        row.addProperty("userid", q.userId);
        row.addProperty("nickname", asker == null ? "" : asker.nickname);
        row.addProperty("cover", "");
        row.addProperty("title", q.title);
        row.addProperty("content", q.content);
        row.addProperty("carModel", q.carModel);
        row.addProperty("feedbackType", q.feedbackType);
        row.addProperty("createtime", q.time);
        row.addProperty("updatetime", q.time);
        row.addProperty("question_select", q.great ? "1" : "0");
        row.addProperty("adoption", q.adopted.isEmpty() ? "0" : "1");
        row.addProperty("reply_count", String.valueOf(q.replies.size()));
        row.add("imgs", new JsonArray());
        return row;
    }

    private static AppServer.Answer detail(Map<String, String> f) {
        Question q = questions.get(String.valueOf(f.get("question_id")));
        if (q == null) {
            return AppServer.coded(AppServer.refuse("question does not exist"));
        }
        JsonArray replies = new JsonArray();
        synchronized (q.replies) {
            for (Map<String, String> r : q.replies) {
                JsonObject reply = new JsonObject();
                r.forEach(reply::addProperty);
                AppServer.User author = server.userById(r.get("userid"));
                reply.addProperty("nickname", author == null ? "" : author.nickname);
                reply.addProperty("question_id", q.id);
                reply.addProperty("question_userid", q.userId);
                reply.addProperty("cover", "");
                reply.addProperty("likecount", "0");
                reply.addProperty("is_like", "0");
                replies.add(reply);
            }
        }
        JsonObject data = new JsonObject();
        data.add("questions_ground", row(q));
        data.add("reply_ground", replies);
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** The session user likes ("type" "1") the question "question_id", or takes the like back ("2"). */
    private static AppServer.Answer likeQuestion(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return new AppServer.Answer("11105", "session invalid", null);
        }
        Question q = questions.get(String.valueOf(f.get("question_id")));
        if (q == null) {
            return AppServer.refuse("question does not exist");
        }
        return like(q.likes, user, f.get("type"));
    }

    /** The session user likes ("type" "1") the answer "reply_id", or takes the like back ("2"). */
    private static AppServer.Answer likeAnswer(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        String replyId = String.valueOf(f.get("reply_id"));
        synchronized (questions) {
            for (Question q : questions.values()) {
                if (q.replies.stream().anyMatch(r -> r.get("id").equals(replyId))) {
                    return AppServer.coded(like(q.replyLikes.computeIfAbsent(replyId,
                            k -> Collections.synchronizedSet(new java.util.LinkedHashSet<>())), user, f.get("type")));
                }
            }
        }
        return AppServer.coded(AppServer.refuse("answer does not exist"));
    }

    /** The asker deletes their question "question_id". */
    private static AppServer.Answer deleteQuestion(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        Question q = questions.get(String.valueOf(f.get("question_id")));
        if (q == null || !q.userId.equals(user.id)) {
            return AppServer.coded(AppServer.refuse(q == null ? "question does not exist" : "not your question"));
        }
        questions.remove(q.id);
        return AppServer.coded(AppServer.done("deleted", "1"));
    }

    /** The author deletes their answer: "reply_id" (the question's page) or "question_id" (the list of their answers). */
    private static AppServer.Answer deleteAnswer(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        String id = String.valueOf(f.containsKey("reply_id") ? f.get("reply_id") : f.get("question_id"));
        synchronized (questions) {
            for (Question q : questions.values()) {
                synchronized (q.replies) {
                    for (Map<String, String> r : q.replies) {
                        if (r.get("id").equals(id)) {
                            if (!r.get("userid").equals(user.id)) {
                                return AppServer.coded(AppServer.refuse("not your answer"));
                            }
                            q.replies.remove(r);
                            q.replyLikes.remove(id);
                            q.answerReplies.remove(id);
                            return AppServer.coded(AppServer.done("deleted", "1"));
                        }
                    }
                }
            }
        }
        return AppServer.coded(AppServer.refuse("answer does not exist"));
    }

    private static AppServer.Answer like(java.util.Set<String> likes, AppServer.User user, String type) {
        if ("2".equals(type)) {
            return likes.remove(user.id) ? AppServer.done("like taken back", null) : AppServer.refuse("not liked");
        }
        return likes.add(user.id) ? AppServer.done("liked", null) : AppServer.refuse("already liked");
    }

    /** Asks a question: needs a session, a title and a text; gives the question's id. */
    private static AppServer.Answer addQuestion(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        if (AppServer.isEmpty(f.get("title"))) {
            return AppServer.coded(AppServer.refuse("title is empty"));
        }
        if (AppServer.isEmpty(f.get("content"))) {
            return AppServer.coded(AppServer.refuse("content is empty"));
        }
        String id = String.valueOf(questions.size() + 1);
        String model = f.get("carModel");
        Question q = new Question(id, user.id, f.get("title"), f.get("content"), model == null ? "" : model, false);
        q.feedbackType = f.get("feedbackType") == null ? "" : f.get("feedbackType");
        questions.put(id, q);
        return AppServer.coded(AppServer.done("question posted", id));
    }

    /** A page of the questions of the "carModel" and "feedbackType" when given: type "1" most answered first, else newest first. */
    private static AppServer.Answer newList(Map<String, String> f) {
        String model = f.get("carModel"), kind = f.get("feedbackType");
        List<Question> found = new ArrayList<>();
        synchronized (questions) {
            for (Question q : questions.values()) {
                if ((AppServer.isEmpty(model) || model.equals(q.carModel)) && (AppServer.isEmpty(kind) || kind.equals(q.feedbackType))) {
                    found.add(0, q);
                }
            }
        }
        if ("1".equals(f.get("type"))) {
            found.sort((a, b) -> b.replies.size() - a.replies.size());
        }
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Question item : AppServer.page(found, page, size)) {
            rows.add(row(item));
        }
        JsonObject data = new JsonObject();
        data.add("question_list", rows);
        data.addProperty("total", String.valueOf(found.size()));
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** The asker of a question adopts one of its answers ("questionId-n", the n-th answer given): the question is solved. */
    public static void putAdoption(String questionId, String answerId) {
        questions.get(questionId).adopted = answerId;
    }

    /** The solved questions (an answer adopted), newest first, of "carModel" and "feedbackType" when given, in pages. */
    private static AppServer.Answer solvedList(Map<String, String> f) {
        String model = f.get("carModel"), kind = f.get("feedbackType");
        List<Question> found = new ArrayList<>();
        synchronized (questions) {
            for (Question q : questions.values()) {
                if (!q.adopted.isEmpty() && (AppServer.isEmpty(model) || model.equals(q.carModel))
                        && (AppServer.isEmpty(kind) || kind.equals(q.feedbackType))) {
                    found.add(0, q);
                }
            }
        }
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonArray rows = new JsonArray();
        for (Question item : AppServer.page(found, page, size)) {
            rows.add(row(item));
        }
        JsonObject data = new JsonObject();
        data.add("question_list", rows);
        data.addProperty("total", String.valueOf(found.size()));
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** A question ("questionsGround") with its answers ("replyGround"); refused for an unknown question. */
    private static AppServer.Answer questionDetail(Map<String, String> f) {
        Question q = questions.get(String.valueOf(f.get("question_id")));
        if (q == null) {
            return AppServer.coded(AppServer.refuse("question does not exist"));
        }
        AppServer.User user = server.sessionUser(f);
        JsonObject ground = row(q);
        ground.addProperty("isLike", user != null && q.likes.contains(user.id) ? "1" : "0");
        ground.addProperty("likeCount", String.valueOf(q.likes.size()));
        ground.addProperty("videoImg", "");
        JsonArray replies = new JsonArray();
        synchronized (q.replies) {
            for (Map<String, String> r : q.replies) {
                JsonObject reply = new JsonObject();
                AppServer.User author = server.userById(r.get("userid"));
                reply.addProperty("id", r.get("id"));
                reply.addProperty("userid", r.get("userid"));
                reply.addProperty("content", r.get("content"));
                reply.addProperty("updatetime", r.get("createtime"));
                reply.addProperty("nickname", author == null ? "" : author.nickname);
                reply.addProperty("questionId", q.id);
                reply.addProperty("cover", "");
                java.util.Set<String> likes = q.replyLikes.getOrDefault(r.get("id"), Collections.emptySet());
                reply.addProperty("isLike", user != null && likes.contains(user.id) ? "1" : "0");
                reply.addProperty("likecount", String.valueOf(likes.size()));
                List<Map<String, String>> under = new ArrayList<>(q.answerReplies.getOrDefault(r.get("id"), Collections.emptyList()));
                JsonArray shown = new JsonArray();
                for (Map<String, String> sub : under.subList(0, Math.min(2, under.size()))) {
                    shown.add(answerReplyRow(q, sub));
                }
                reply.addProperty("replyCount", String.valueOf(under.size()));
                reply.addProperty("videoImg", "");
                reply.add("imgs", new JsonArray());
                reply.add("replyList", shown);
                replies.add(reply);
            }
        }
        JsonObject data = new JsonObject();
        data.add("questionsGround", ground);
        data.add("replyGround", replies);
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** The session user's questions and answers, newest first, a page of each, with their counts; refused without a session. */
    private static AppServer.Answer myList(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(new AppServer.Answer("11105", "session invalid", null));
        }
        List<JsonObject> asked = new ArrayList<>(), answered = new ArrayList<>();
        synchronized (questions) {
            for (Question q : questions.values()) {
                if (q.userId.equals(user.id)) {
                    asked.add(0, row(q));
                }
                synchronized (q.replies) {
                    for (Map<String, String> r : q.replies) {
                        if (r.get("userid").equals(user.id)) {
                            JsonObject reply = new JsonObject();
                            r.forEach(reply::addProperty);
                            reply.addProperty("question_id", q.id);
                            reply.addProperty("question_userid", q.userId);
                            reply.addProperty("replyQuestion", q.title);
                            reply.addProperty("adoption", "0");
                            reply.addProperty("updatetime", r.get("createtime"));
                            answered.add(0, reply);
                        }
                    }
                }
            }
        }
        int size = Math.max(1, parse(f.get("size"), 10)), page = Math.max(1, parse(f.get("page"), 1));
        JsonObject info = new JsonObject();
        info.addProperty("nickname", user.nickname);
        info.addProperty("cover", "");
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.addProperty("qustion_count", String.valueOf(asked.size()));
        data.addProperty("reply_count", String.valueOf(answered.size()));
        data.addProperty("adoption", "0");
        data.add("question_list", page(asked, page, size));
        data.add("reply_list", page(answered, page, size));
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** The names of the catalogue's models (AppServer.putCatalogueVehicle) by type, "1" unicycles, "2" scooters, "3" bikes, with their first pictures. */
    private static AppServer.Answer modelSelect(Map<String, String> f) {
        JsonObject data = new JsonObject();
        String[][] kinds = {{"1", "wheelBarrow"}, {"2", "scooter"}, {"3", "bike"}};
        for (String[] kind : kinds) {
            JsonArray names = new JsonArray(), pictures = new JsonArray();
            for (Map<String, Object> model : server.catalogue) {
                if (kind[0].equals(model.get("type"))) {
                    List<?> imgs = (List<?>) model.get("imgs");
                    names.add(String.valueOf(model.get("name")));
                    pictures.add(imgs.isEmpty() ? "" : String.valueOf(imgs.get(0)));
                }
            }
            data.add(kind[1], names);
            data.add(kind[1] + "Img", pictures);
        }
        return AppServer.coded(AppServer.done("ok", data));
    }

    private static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray rows = new JsonArray();
        for (JsonObject item : AppServer.page(all, page, size)) {
            rows.add(item);
        }
        return rows;
    }

    private static int parse(String s, int otherwise) {
        try {
            return AppServer.isEmpty(s) ? otherwise : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
