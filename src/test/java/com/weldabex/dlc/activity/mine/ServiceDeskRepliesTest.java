package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.MainServiceFrgm;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service desk's automatic replies in the customer-service chat (CustomerActivity, opened
 * from the service tab's "online service"): the common problems of each kind of question, and the
 * problems whose title holds what the user types; a problem picked shows the desk's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDeskRepliesTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void aCommonProblemOfEachKindShowsItsAnswer() throws Exception {
        CustomerActivity chat = openChat();
        waitFor(() -> shown(chat, "Battery does not charge") != null);
        RecyclerView problems = chat.findViewById(R.id.rv_common_problem);
        click(row(shown(problems, "Battery does not charge")));
        waitFor(() -> shown(chat, "Check the charger's plug, then hold the power key for 5 s.") != null);

        // the second kind's tab lists its problems in the same list
        TabLayout kinds = chat.findViewById(R.id.tablayout);
        kinds.getTabAt(1).select();
        waitFor(() -> shown(problems, "Tyre pressure for two riders") != null && shown(problems, "Battery does not charge") == null);
        click(row(shown(problems, "Tyre pressure for two riders")));
        waitFor(() -> shown(chat, "2.5 bar in front, 2.8 bar at the rear.") != null);
    }

    @Test
    public void aTypedQuestionListsTheProblemsThatHoldIt() throws Exception {
        CustomerActivity chat = openChat();
        waitFor(() -> shown(chat, "Battery does not charge") != null);
        ((EditText) chat.findViewById(R.id.et_input)).setText("charge");
        RecyclerView found = chat.findViewById(R.id.rv_search);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
        // the chat's messages fill the screen above the search list: laid out on its own
        waitFor(() -> shown(layOut(found), "Battery drains while parked") == null && shown(found, "Battery charges slowly in winter") != null);
        click(row(shown(found, "Battery charges slowly in winter")));
        waitFor(() -> shown(chat, "Below 5 °C the charger lowers its current to spare the cells.") != null);
    }

    /** The customer-service chat as a logged-in user opens it from the service tab, the desk's replies set up. */
    private static CustomerActivity openChat() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("me@example.com", "secret1");
        server.mine().putOpinionType("Battery");
        server.mine().putOpinionType("Tyres");
        server.chat().putReply("1", "Battery does not charge", "Check the charger's plug, then hold the power key for 5 s.");
        server.chat().putReply("1", "Battery charges slowly in winter", "Below 5 °C the charger lowers its current to spare the cells.");
        server.chat().putReply("1", "Battery drains while parked", "Switch the vehicle off with its key, not the app.");
        server.chat().putReply("2", "Tyre pressure for two riders", "2.5 bar in front, 2.8 bar at the rear.");
        MineTab tab = MineTab.logIn(server, "me@example.com", "secret1").showTab(R.id.main_service);
        for (Fragment page : tab.main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainServiceFrgm) {
                page.getView().findViewById(R.id.llMainServiceOnline).performClick();
            }
        }
        return (CustomerActivity) MineTab.open(tab.main);
    }

    private static View shown(Activity screen, String text) {
        return shown(screen.getWindow().getDecorView(), text);
    }

    /** The text view under the view that shows the text, or null. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View layOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void click(View row) {
        row.performClick();
        MineTab.idle();
    }
}
