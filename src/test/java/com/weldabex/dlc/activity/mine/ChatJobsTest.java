package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.MainMineFrgm;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.RiderPageTest;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ChatServer;
import com.weldabex.dlc.service.FriendsChatService;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.UrlConstants;

/**
 * The customer-service chat (CustomerActivity, as the service tab opens it) and the chat with
 * a friend (FriendsChatActivity over FriendsChatService, which the Mine tab binds): a message goes
 * through the chat server's stand-in to the other side, whose answer shows on the screen; a
 * dropped connection is reopened by the service's own reconnect path, and once the service is
 * unbound its connection stays closed. The chat with a friend opens from the friend's page (its
 * menu's "Chat", reached from the friend's post on the moving tab).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void aCustomerServiceMessageReachesTheDeskAndTheAnswerShows() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("me@example.com", "secret1");
        String customer = server.user("me@example.com").id;
        server.session("13800000202");
        server.chat().addDesk("13800000202");
        User desk = new User(server.user("13800000202").id);

        CustomerActivity screen = onlineService(server, customer);
        ((EditText) screen.findViewById(R.id.et_input)).setText("My battery does not charge");
        screen.findViewById(R.id.tv_send).performClick();

        JSONObject asked = desk.next();
        assertEquals("My battery does not charge", asked.getString("content"));
        assertEquals(customer, asked.getString("from_uid"));
        desk.say("customer", asked.getString("chat_id"), customer, "Please hold the power key for 5 s");
        waitFor(() -> shows(screen, "Please hold the power key for 5 s"));
        assertEquals(java.util.List.of("My battery does not charge", "Please hold the power key for 5 s"),
                server.chat().contents(asked.getString("chat_id")));
    }

    @Test
    public void friendsChatFromTheFriendsPageBothWaysAndAfterADroppedConnection() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("me@example.com", "secret1");
        String me = server.user("me@example.com").id;
        server.session("13800000212");
        server.putMoving("13800000212", "night ride through town", false);
        String chatId = server.chat().befriend("me@example.com", "13800000212");
        User friend = new User(server.user("13800000212").id);

        // The Mine tab binds the chat service while logged in; the friend's page is opened from
        // their post on the moving tab, its menu's "Chat" opens the chat.
        MainFragmentAty host = MineTab.logIn(server, "me@example.com", "secret1").main;
        waitFor(() -> MainMineFrgm.chatService != null && MainMineFrgm.chatService.getSocket() != null
                && MainMineFrgm.chatService.getSocket().isOpen() && server.chat().isOnline(me));
        MovingPersionInfoAty2 page = RiderPageTest.openRidersPage(host, "night ride through town");
        page.findViewById(R.id.friend_iv).performClick();
        ViewGroup menu = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        FriendsChatActivity screen = (FriendsChatActivity) MineTab.open(page);

        ((EditText) screen.findViewById(R.id.et_input)).setText("Ride at six?");
        screen.findViewById(R.id.tv_send).performClick();
        JSONObject got = friend.next();
        assertEquals("Ride at six?", got.getString("content"));
        assertEquals(chatId, got.getString("chat_id"));
        friend.say("buddy", chatId, me, "Yes, at the lake");
        waitFor(() -> shows(screen, "Yes, at the lake"));

        // The service runs (bound by the Mine tab); its close callback reconnects.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(host, FriendsChatService.class);
        ActivityManager services = (ActivityManager) host.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(services).setServices(Collections.singletonList(running));
        server.chat().drop(me);
        assertFalse(server.chat().isOnline(me));
        waitFor(() -> server.chat().isOnline(me));
        friend.say("buddy", chatId, me, "Back online?");
        waitFor(() -> shows(screen, "Back online?"));
        assertEquals(java.util.List.of("Ride at six?", "Yes, at the lake", "Back online?"), server.chat().contents(chatId));

        // Closing the app unbinds the service: its connection closes and stays closed.
        shadowOf(services).setServices(Collections.emptyList());
        MineTab.closeLast();
        waitFor(() -> !server.chat().isOnline(me));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        Thread.sleep(1000);
        assertFalse(server.chat().isOnline(me));
    }

    @Test
    public void aChatServerThatClosesEveryConnectionIsAskedAgainOnlyNowAndThen() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("me@example.com", "secret1");
        // The chat server's port takes each connection and closes it at once, unanswered.
        String chatPort = System.getProperty(ChatServer.PORT_SETTING);
        AtomicInteger attempts = new AtomicInteger();
        try (ServerSocket closing = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                while (true) {
                    try (Socket connection = closing.accept()) {
                        attempts.incrementAndGet();
                    } catch (IOException e) {
                        return;
                    }
                }
            }).start();
            System.setProperty(ChatServer.PORT_SETTING, String.valueOf(closing.getLocalPort()));
            // the service runs (bound by the Mine tab once logged in)
            Context app = RuntimeEnvironment.getApplication();
            ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
            running.service = new ComponentName(app, FriendsChatService.class);
            ActivityManager services = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            shadowOf(services).setServices(Collections.singletonList(running));
            MineTab.logIn(server, "me@example.com", "secret1");
            waitFor(() -> attempts.get() > 0);
            // the closed connection is not asked for again at once
            Thread.sleep(1000);
            assertEquals(1, attempts.get());

            // a minute of the app's time: the service asks again now and then, not on and on
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                Thread.sleep(20);
            }
            assertTrue("connection attempts in a minute: " + attempts.get(), attempts.get() >= 2 && attempts.get() <= 6);
            shadowOf(services).setServices(Collections.emptyList());
        } finally {
            System.setProperty(ChatServer.PORT_SETTING, chatPort);
        }
    }

    /** The other side (the service desk, a friend): a user connected to the chat server as the app connects. */
    private static final class User extends WebSocketClient {
        final String id;
        final BlockingQueue<String> frames = new LinkedBlockingQueue<>();

        User(String id) throws InterruptedException {
            super(URI.create(UrlConstants.chatServer("wss://chat.example:9502/?uid=") + id));
            this.id = id;
            assertTrue(connectBlocking(10, TimeUnit.SECONDS));
        }

        /** The next message that isn't an acknowledgement. */
        JSONObject next() throws Exception {
            while (true) {
                String frame = frames.poll(10, TimeUnit.SECONDS);
                assertTrue("no message came", frame != null);
                JSONObject json = new JSONObject(frame);
                if (json.has("type")) {
                    return json;
                }
            }
        }

        void say(String mode, String chatId, String to, String text) throws Exception {
            send(new JSONObject().put("mode", mode).put("chat_id", chatId).put("from_uid", id).put("to_uid", to)
                    .put("content", text).put("type", "1").put("messageId", "1").toString());
        }

        @Override
        public void onMessage(String message) {
            frames.add(message);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /** Whether a text view of the screen shows the text. */
    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The service tab's online service, as me@example.com; gives the chat once it is up. */
    static CustomerActivity onlineService(AppServer server, String customer) {
        MineTab tab = MineTab.logIn(server, "me@example.com", "secret1").showTab(R.id.main_service);
        tab.main.findViewById(R.id.llMainServiceOnline).performClick();
        CustomerActivity screen = (CustomerActivity) MineTab.open(tab.main);
        screen.findViewById(R.id.iv_service).performClick();
        waitFor(() -> server.chat().isOnline(customer) && screen.findViewById(R.id.iv_more).getVisibility() == View.VISIBLE);
        return screen;
    }
}
