/*
 * Checks user search against a local AppServer holding three riders with nicknames. The test
 * switches SearchActivity to its users tab, searches "marc" and reads the names from the care
 * fragment's list. It then clicks the second found rider's add-friend button and waits until the
 * server's chat side records the application.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.fragment.moving.MovingCareFrgm_new;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Searching users: the moving tab's search box opens SearchActivity, whose users tab lists the
 * riders whose name holds the words searched for; a found rider's add-friend button applies to be
 * the rider's friend.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {

    @Test
    public void ridersAreFoundByName() throws Exception {
        AppServer server = AppServer.start();
        // Two of the three nicknames contain "marc" only with a capital M, so the search must
        // ignore case.
        for (String[] rider : new String[][]{{"13800000421", "Marco Rossi"}, {"13800000422", "Luca"}, {"13800000423", "Marcella"}}) {
            server.session(rider[0]);
            server.user(rider[0]).nickname = rider[1];
        }
        server.putUser("reader@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "reader@example.com", "secret1");

        SearchActivity screen = MovingTab.open(tab, R.id.search_iv);
        // Clicking userTv switches the search screen to users, so the query goes to the user list.
        screen.findViewById(R.id.userTv).performClick();
        EditText box = screen.findViewById(R.id.et_mainMoving_search);
        box.setText("marc");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        ListView users = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MovingCareFrgm_new)
                .findFirst().get().getView().findViewById(R.id.user_list);
        // The test waits until the adapter holds exactly two riders, which shows that the third
        // nickname does not match.
        waitFor(() -> users.getAdapter().getCount() == 2);
        // The list must be laid out before its rows exist to read.
        MovingTab.lay(users);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < users.getChildCount(); i++) {
            names.add(((TextView) users.getChildAt(i).findViewById(R.id.userTv)).getText().toString());
        }
        assertEquals(List.of("Marco Rossi", "Marcella"), names);

        // a found rider's add-friend button sends the rider a friend application
        users.getChildAt(1).findViewById(R.id.tvAddFriend).performClick();
        // The second row belongs to rider 13800000423, so the application must be recorded from
        // the reader's id to that rider's id.
        waitFor(() -> server.chat().applied(server.user("reader@example.com").id, server.user("13800000423").id));
    }

    @After
    public void close() {
        MineTab.closeLast();
    }
}
