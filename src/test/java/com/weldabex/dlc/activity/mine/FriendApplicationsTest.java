/*
 * Fills the chat server with users that have nicknames, plus pending friend applications or
 * friendships. It then logs in and opens the friends page of the Cared screen. Rows are found by
 * their shown names: names lists them in order and row returns the one to click. Both call layOut
 * first, because a RecyclerView has no child views until laid out. Inside waitFor they read fresh
 * rows on each poll, since the lists reload from the server after each click. friendsPage returns
 * the fragment's root view, which holds both lists.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.mine.FriendsListFrgm;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends page of the Mine tab's "Cared" screen (FriendsListFrgm): the friend applications
 * other users sent, agreed (the applicant joins the friend list) or refused (the application goes),
 * and a friend deleted from the list (a long press shows the row's delete button).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendApplicationsTest {
    /**
     * Started at the top of each test; rider needs it, so rider may only be called after that.
     */
    private AppServer server;

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void anApplicationAgreedMakesAFriendAndOneRefusedGoes() throws Exception {
        server = AppServer.start();
        server.putUser("me@example.com", "secret1");
        rider("ann@example.com", "Ann");
        rider("bob@example.com", "Bob");
        server.chat().applyFor("ann@example.com", "me@example.com");
        server.chat().applyFor("bob@example.com", "me@example.com");
        View page = friendsPage(MineTab.logIn(server, "me@example.com", "secret1"));
        RecyclerView applications = page.findViewById(R.id.rv_new_application);
        RecyclerView friends = page.findViewById(R.id.rv_friend_list);
        waitFor(() -> names(applications, R.id.tv_apply_name).equals(List.of("Bob", "Ann"))); // the latest first

        // Both lists are checked in one wait, so neither condition can pass while the other list
        // still shows the old state.
        row(applications, R.id.tv_apply_name, "Ann").findViewById(R.id.tv_agree).performClick();
        waitFor(() -> names(friends, R.id.tv_friend_name).equals(List.of("Ann"))
                && names(applications, R.id.tv_apply_name).equals(List.of("Bob")));

        row(applications, R.id.tv_apply_name, "Bob").findViewById(R.id.tv_no).performClick();
        waitFor(() -> names(applications, R.id.tv_apply_name).isEmpty());
        assertEquals(List.of("Ann"), names(friends, R.id.tv_friend_name));
        // Also checks the server: the refused application is gone there, with the applicant's id
        // first and the receiver's second.
        assertFalse(server.chat().applied(server.user("bob@example.com").id, server.user("me@example.com").id));
    }

    @Test
    public void aFriendDeletedLeavesTheList() throws Exception {
        server = AppServer.start();
        server.putUser("me@example.com", "secret1");
        rider("ann@example.com", "Ann");
        rider("bob@example.com", "Bob");
        // Ann is befriended before Bob, matching the order expected in the list.
        server.chat().befriend("me@example.com", "ann@example.com");
        server.chat().befriend("me@example.com", "bob@example.com");
        View page = friendsPage(MineTab.logIn(server, "me@example.com", "secret1"));
        RecyclerView friends = page.findViewById(R.id.rv_friend_list);
        waitFor(() -> names(friends, R.id.tv_friend_name).equals(List.of("Ann", "Bob")));

        View ann = row(friends, R.id.tv_friend_name, "Ann");
        // The long press rebinds the row, so the list is laid out again and the row looked up anew
        // before its delete button is checked.
        ann.performLongClick();
        layOut(friends);
        View delete = row(friends, R.id.tv_friend_name, "Ann").findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        waitFor(() -> names(friends, R.id.tv_friend_name).equals(List.of("Bob")));
    }

    /**
     * Adds a user under a password of its own; the nickname is what the lists show.
     */
    private void rider(String email, String nickname) {
        server.putUser(email, "secret9");
        server.user(email).nickname = nickname;
    }

    /** The friends page of the "Cared" screen, opened from the Mine tab. */
    private static View friendsPage(MineTab tab) {
        CaredFollowAty cared = tab.open(RuntimeEnvironment.getApplication().getString(R.string.cared));
        cared.findViewById(R.id.friends_tv).performClick();
        // Lets the fragment transaction commit so the friends fragment is among the attached
        // fragments.
        MineTab.idle();
        for (Fragment f : cared.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendsListFrgm) {
                return f.getView();
            }
        }
        throw new AssertionError("no friends page");
    }

    private static void layOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
    }

    /** The names the list's rows show, in order. */
    private static List<String> names(RecyclerView rows, int nameId) {
        layOut(rows);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(nameId);
            // Rows without the name view are skipped, so only named rows count.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static View row(RecyclerView rows, int nameId, String name) {
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(nameId);
            if (shown != null && name.contentEquals(shown.getText())) {
                return rows.getChildAt(i);
            }
        }
        // No shown row matched the name, which fails the test with the name given.
        throw new AssertionError("no row " + name);
    }
}
