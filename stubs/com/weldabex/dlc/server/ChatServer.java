/*
 * Stand-in for the app's chat server (customer service and chat between friends), which can't be
 * had here. A small websocket server (Java-WebSocket) on this machine, on a free port that it
 * announces in the system property dlc.server.chatPort; with the dlc.server setting the app's chat
 * URLs point at this host and that port (UrlConstants.chatServer). Each connection is a user, its
 * id from the query ("/?uid=5").
 * A frame {"mode": "customer" | "buddy", chat_id, from_uid, to_uid, content, type ("1" text, "2"
 * image, "3" video, "4" voice), messageId} from a member of the chat to the chat's other member is
 * kept in the chat's history, passed on unchanged to to_uid while connected, and acknowledged to
 * the sender with {"chat_id", "code": "200", "msg", "messageId"}; any other frame (not a member,
 * a field missing) is dropped unacknowledged; heartbeats ({mode:"heart"}) get no answer.
 * The service desk is played by users the store names as desk staff (addDesk) who connect and
 * answer like any user: the stand-in answers nothing itself.
 * HTTP endpoints (under /index.php/, AppServer's route): api/chat/assignCustomerService (sid: a
 * chat between the session user and the first desk user; data chat_id, chat_server_id (the desk
 * user's id), name, avatar; refused without a session or a desk), api/chatFriend/list (sid, type
 * "1", page, size: the session user's friends; type "2": the friend applications others sent the
 * session user, the latest first), api/chatFriend/add (sid, user_id: the session user applies to
 * be that user's friend; refused for oneself, a friend or a second application), api/chatFriend/chatList (sid, chat_id, page, size: the chat's messages,
 * page 1 the newest; members only), api/chatFriend/chatMsgList (sid, page, size: the session
 * user's chats with friends that hold messages, each with its last message, the latest first),
 * api/chatFriend/agree (sid, id: the applicant's user id, the "id" of an application row: the
 * application between the two ends and they become friends, a new chat; refused without a session
 * or such an application), api/chatFriend/refuse (sid, id: as agree; the application ends),
 * api/chatFriend/del (sid, id: the "id" of a friend row, i.e. the chat: the friendship and its chat
 * end; members only).
 * The service desk's automatic replies, set up by the maker's staff (putReply): each of a kind of
 * question (the id of an opinion type, MineArea's api/opinion/getOpinionType) with a title and its
 * answer. api/chat/replyList (sid, type: the replies of that kind, data [{id, title}] in the order
 * set up), api/chat/keywordsList (sid, question: the replies whose title holds the question's text,
 * as the app's search list marks it; data [{id, title}]), api/chat/replyDetail (sid, id: data
 * {content, imgs [], video ""}; refused for an unknown id).
 * Not served: api/chat/chatList (CustomerActivity.loadChatHistory, which nothing calls).
 */
package com.weldabex.dlc.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class ChatServer extends WebSocketServer {

    /** The system property that tells the app's chat URLs this server's port. */
    public static final String PORT_SETTING = "dlc.server.chatPort";

    /** One chat between two users: its kind ("customer" or "buddy") and its messages, oldest first. */
    static final class Chat {
        final String id;
        final String kind;
        final List<String> members;
        /** content, createtime (seconds), type, userId (the sender). */
        final List<Map<String, String>> messages = Collections.synchronizedList(new ArrayList<>());

        Chat(String id, String kind, String a, String b) {
            this.id = id;
            this.kind = kind;
            this.members = List.of(a, b);
        }

        String other(String userId) {
            return members.get(0).equals(userId) ? members.get(1) : members.get(0);
        }
    }

    private final AppServer server;
    private final Map<String, Chat> chats = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The friend applications, in the order sent: {from user id, to user id}. */
    private final List<String[]> applications = Collections.synchronizedList(new ArrayList<>());
    /** The desk's automatic replies, in the order set up: {id, kind, title, answer}. */
    private final List<String[]> replies = Collections.synchronizedList(new ArrayList<>());
    /** The id of the last chat made (a friendship ended takes its chat along: ids are never reused). */
    private int lastChatId;
    /** User ids of the desk staff, in the order named. */
    private final List<String> desks = new ArrayList<>();
    /** The open connection of each user id. */
    private final Map<String, WebSocket> online = new ConcurrentHashMap<>();
    /** Counted down once the port listens (or failed to open). */
    private final java.util.concurrent.CountDownLatch listening = new java.util.concurrent.CountDownLatch(1);

    private ChatServer(AppServer server) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.server = server;
        setReuseAddr(true);
    }

    /** The one of the last start: a fresh store (AppServer.start()) closes the one before and its connections. */
    private static ChatServer last;

    static void register(AppServer server) {
        if (last != null) {
            try {
                last.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ChatServer chat = last = new ChatServer(server);
        server.chat = chat;
        server.route("api/chat/assignCustomerService", chat::assign);
        server.route("api/chatFriend/list", chat::friends);
        server.route("api/chatFriend/add", chat::apply);
        server.route("api/chatFriend/chatList", chat::history);
        server.route("api/chatFriend/chatMsgList", chat::lastMessages);
        server.route("api/chatFriend/agree", chat::agree);
        server.route("api/chatFriend/refuse", chat::refuse);
        server.route("api/chatFriend/del", chat::unfriend);
        server.route("api/chat/replyList", chat::replyList);
        server.route("api/chat/keywordsList", chat::keywords);
        server.route("api/chat/replyDetail", chat::replyDetail);
        chat.start();
        try {
            chat.listening.await(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty(PORT_SETTING, String.valueOf(chat.getPort()));
    }

    // ---- the store, for tests ----

    /** Names the user of an account as desk staff: assignCustomerService hands out the first. */
    public void addDesk(String account) {
        synchronized (server) {
            desks.add(server.user(account).id);
        }
    }

    /** Makes the users of two accounts friends; gives their chat's id. */
    public String befriend(String account, String friendAccount) {
        synchronized (server) {
            return newChat("buddy", server.user(account).id, server.user(friendAccount).id).id;
        }
    }

    /** The user of one account applies to be the friend of another's (as that user's app would). */
    public void applyFor(String account, String friendAccount) {
        synchronized (server) {
            applications.add(new String[]{server.user(account).id, server.user(friendAccount).id});
        }
    }

    /** An automatic reply of the desk to a kind of question (an opinion type's id); gives its id. */
    public String putReply(String kind, String title, String answer) {
        synchronized (replies) {
            String id = String.valueOf(replies.size() + 1);
            replies.add(new String[]{id, kind, title, answer});
            return id;
        }
    }

    /** The contents of a chat's messages, oldest first. */
    public List<String> contents(String chatId) {
        List<String> contents = new ArrayList<>();
        synchronized (server) {
            chats.get(chatId).messages.forEach(m -> contents.add(m.get("content")));
        }
        return contents;
    }

    /** Whether one user id applied to be another's friend. */
    public boolean applied(String fromUserId, String toUserId) {
        synchronized (applications) {
            return applications.stream().anyMatch(a -> a[0].equals(fromUserId) && a[1].equals(toUserId));
        }
    }

    /** Whether a user id has an open connection. */
    public boolean isOnline(String userId) {
        WebSocket socket = online.get(userId);
        return socket != null && socket.isOpen();
    }

    /** Drops a user's connection as a failing network would (no closing handshake). */
    public void drop(String userId) {
        WebSocket socket = online.get(userId);
        if (socket != null) {
            socket.closeConnection(1006, "dropped");
        }
    }

    // ---- the socket ----

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String query = handshake.getResourceDescriptor();
        int at = query.indexOf("uid=");
        String uid = at < 0 ? "" : query.substring(at + 4).split("&")[0];
        if (uid.isEmpty()) {
            conn.close(1008, "no uid");
            return;
        }
        conn.setAttachment(uid);
        online.put(uid, conn);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String uid = conn.getAttachment();
        if (uid != null) {
            online.remove(uid, conn);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String from = conn.getAttachment();
        JsonObject frame;
        try {
            frame = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String chatId = field(frame, "chat_id");
        String to = field(frame, "to_uid");
        String content = field(frame, "content");
        String type = field(frame, "type");
        WebSocket receiver;
        synchronized (server) {
            Chat chat = chatId == null ? null : chats.get(chatId);
            if (from == null || chat == null || !chat.members.contains(from) || !chat.other(from).equals(to)
                    || AppServer.isEmpty(content) || AppServer.isEmpty(type) || !chat.kind.equals(field(frame, "mode"))) {
                return;
            }
            Map<String, String> stored = new LinkedHashMap<>();
            stored.put("content", content);
            stored.put("createtime", String.valueOf(System.currentTimeMillis() / 1000));
            stored.put("type", type);
            stored.put("userId", from);
            chat.messages.add(stored);
            receiver = online.get(to);
        }
        if (receiver != null && receiver.isOpen()) {
            receiver.send(message);
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("chat_id", chatId);
        ack.addProperty("code", "200");
        ack.addProperty("msg", "received");
        ack.addProperty("messageId", field(frame, "messageId"));
        conn.send(ack.toString());
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
        listening.countDown();
    }

    @Override
    public void onStart() {
        listening.countDown();
    }

    private static String field(JsonObject frame, String name) {
        return frame.has(name) && !frame.get(name).isJsonNull() ? frame.get(name).getAsString() : null;
    }

    // ---- the endpoints ----

    private Chat newChat(String kind, String a, String b) {
        Chat chat = new Chat(String.valueOf(++lastChatId), kind, a, b);
        chats.put(chat.id, chat);
        return chat;
    }

    /** The id of the chat of two friends (user ids), or "" when they are no friends. */
    String buddyChat(String a, String b) {
        synchronized (chats) {
            for (Chat c : chats.values()) {
                if (c.kind.equals("buddy") && c.members.contains(a) && c.members.contains(b)) {
                    return c.id;
                }
            }
        }
        return "";
    }

    /** The chat between the session user and the first desk user (made on first asking). */
    private AppServer.Answer assign(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(AppServer.refuse("please log in"));
        }
        if (desks.isEmpty()) {
            return AppServer.coded(AppServer.refuse("no customer service"));
        }
        String desk = desks.get(0);
        Chat chat = null;
        synchronized (chats) {
            for (Chat c : chats.values()) {
                if (c.kind.equals("customer") && c.members.contains(user.id) && c.members.contains(desk)) {
                    chat = c;
                }
            }
        }
        if (chat == null) {
            chat = newChat("customer", user.id, desk);
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("chat_id", chat.id);
        data.put("chat_server_id", desk);
        data.put("name", server.userById(desk).nickname);
        data.put("avatar", "");
        return AppServer.coded(AppServer.done("ok", data));
    }

    /** The session user's friends: id (the friendship, i.e. the chat), chat_id, friend_user_id, nickname … */
    private AppServer.Answer friends(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(AppServer.refuse("please log in"));
        }
        List<Object> rows = new ArrayList<>();
        if ("2".equals(f.get("type"))) {
            synchronized (applications) {
                for (String[] a : applications) {
                    if (a[1].equals(user.id)) {
                        AppServer.User from = server.userById(a[0]);
                        Map<String, String> row = new LinkedHashMap<>();
                        row.put("id", a[0]);
                        row.put("friend_user_id", from.id);
                        row.put("nickname", from.nickname);
                        row.put("cover", "");
                        row.put("autograph", from.profile.getOrDefault("autograph", ""));
                        rows.add(0, row);
                    }
                }
            }
        }
        if ("1".equals(f.get("type"))) {
            synchronized (chats) {
                for (Chat c : chats.values()) {
                    if (c.kind.equals("buddy") && c.members.contains(user.id)) {
                        AppServer.User friend = server.userById(c.other(user.id));
                        Map<String, String> row = new LinkedHashMap<>();
                        row.put("id", c.id);
                        row.put("chat_id", c.id);
                        row.put("friend_user_id", friend.id);
                        row.put("nickname", friend.nickname);
                        row.put("cover", "");
                        row.put("autograph", friend.profile.getOrDefault("autograph", ""));
                        rows.add(row);
                    }
                }
            }
        }
        return page(rows, f);
    }

    /** The session user applies to be the friend of "user_id". */
    private AppServer.Answer apply(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.refuse("please log in");
        }
        String to = String.valueOf(f.get("user_id"));
        if (server.userById(to) == null || to.equals(user.id)) {
            return AppServer.refuse("no such user");
        }
        synchronized (chats) {
            if (chats.values().stream().anyMatch(c -> c.kind.equals("buddy") && c.members.contains(user.id) && c.members.contains(to))) {
                return AppServer.refuse("already friends");
            }
        }
        synchronized (applications) {
            if (applications.stream().anyMatch(a -> a[0].equals(user.id) && a[1].equals(to))) {
                return AppServer.refuse("already applied");
            }
            applications.add(new String[]{user.id, to});
        }
        return AppServer.done("application sent", null);
    }

    /** The session user agrees to the application of the user "id": the two become friends. */
    private AppServer.Answer agree(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        String from = String.valueOf(f.get("id"));
        if (user == null || !applications.removeIf(a -> a[0].equals(from) && a[1].equals(user.id))) {
            return AppServer.coded(AppServer.refuse(user == null ? "please log in" : "no such application"));
        }
        applications.removeIf(a -> a[0].equals(user.id) && a[1].equals(from));
        if (buddyChat(user.id, from).isEmpty()) {
            newChat("buddy", from, user.id);
        }
        return AppServer.coded(AppServer.done("friend added", null));
    }

    /** The session user refuses the application of the user "id". */
    private AppServer.Answer refuse(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        String from = String.valueOf(f.get("id"));
        if (user == null || !applications.removeIf(a -> a[0].equals(from) && a[1].equals(user.id))) {
            return AppServer.coded(AppServer.refuse(user == null ? "please log in" : "no such application"));
        }
        return AppServer.coded(AppServer.done("application refused", null));
    }

    /** The session user ends the friendship "id" (its chat). */
    private AppServer.Answer unfriend(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        Chat chat = chats.get(String.valueOf(f.get("id")));
        if (user == null || chat == null || !chat.kind.equals("buddy") || !chat.members.contains(user.id)) {
            return AppServer.coded(AppServer.refuse(user == null ? "please log in" : "no such friend"));
        }
        chats.remove(chat.id);
        return AppServer.coded(AppServer.done("friend deleted", null));
    }

    /** The desk's replies that pass the test, as rows {id, title}. */
    private AppServer.Answer replyRows(java.util.function.Predicate<String[]> test) {
        List<Object> rows = new ArrayList<>();
        synchronized (replies) {
            for (String[] r : replies) {
                if (test.test(r)) {
                    rows.add(Map.of("id", r[0], "title", r[2]));
                }
            }
        }
        return AppServer.coded(AppServer.done("ok", rows));
    }

    /** The desk's replies to a kind of question. */
    private AppServer.Answer replyList(Map<String, String> f) {
        return replyRows(r -> r[1].equals(f.get("type")));
    }

    /** The desk's replies whose title holds the question's text. */
    private AppServer.Answer keywords(Map<String, String> f) {
        String question = f.getOrDefault("question", "");
        return replyRows(r -> !question.isEmpty() && r[2].contains(question));
    }

    /** The answer of one of the desk's replies. */
    private AppServer.Answer replyDetail(Map<String, String> f) {
        synchronized (replies) {
            for (String[] r : replies) {
                if (r[0].equals(f.get("id"))) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("content", r[3]);
                    data.put("imgs", List.of());
                    data.put("video", "");
                    return AppServer.coded(AppServer.done("ok", data));
                }
            }
        }
        return AppServer.coded(AppServer.refuse("no such reply"));
    }

    /** A page of a chat's messages, page 1 the newest, each page oldest first; members only. */
    private AppServer.Answer history(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        Chat chat = chats.get(String.valueOf(f.get("chat_id")));
        if (user == null || chat == null || !chat.members.contains(user.id)) {
            return AppServer.coded(AppServer.refuse(user == null ? "please log in" : "no such chat"));
        }
        List<Object> newestFirst = new ArrayList<>(chat.messages);
        Collections.reverse(newestFirst);
        AppServer.Answer answer = page(newestFirst, f);
        Collections.reverse((List<?>) answer.data);
        return answer;
    }

    /** The session user's chats with friends that hold messages, each with its last one, the latest first. */
    private AppServer.Answer lastMessages(Map<String, String> f) {
        AppServer.User user = server.sessionUser(f);
        if (user == null) {
            return AppServer.coded(AppServer.refuse("please log in"));
        }
        List<Object> rows = new ArrayList<>();
        synchronized (chats) {
            for (Chat c : chats.values()) {
                if (c.kind.equals("buddy") && c.members.contains(user.id) && !c.messages.isEmpty()) {
                    Map<String, String> last = c.messages.get(c.messages.size() - 1);
                    AppServer.User friend = server.userById(c.other(user.id));
                    Map<String, String> row = new LinkedHashMap<>(last);
                    row.put("chatId", c.id);
                    row.put("friendUserId", friend.id);
                    row.put("nickname", friend.nickname);
                    row.put("cover", "");
                    row.put("updatetime", last.get("createtime"));
                    rows.add(0, row);
                }
            }
        }
        return page(rows, f);
    }

    /** One page ("page" from 1, "size" rows) of the rows, with the count of all in "total". */
    private static AppServer.Answer page(List<Object> rows, Map<String, String> f) {
        int size = Math.max(1, Integer.parseInt(f.getOrDefault("size", "10")));
        int from = Math.min(rows.size(), (Math.max(1, Integer.parseInt(f.getOrDefault("page", "1"))) - 1) * size);
        AppServer.Answer answer = AppServer.coded(AppServer.done("ok", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)))));
        answer.total = String.valueOf(rows.size());
        return answer;
    }
}
