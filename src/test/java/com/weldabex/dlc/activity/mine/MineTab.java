package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.LoginAty;
import com.weldabex.dlc.activity.LoginChoiceAty;
import com.weldabex.dlc.activity.LoginModeAty;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The main screen's Mine tab as a user reaches it: the main screen as the app builds it, the tab's
 * login prompt, the app's own login with an email account's password (made on the server's
 * stand-in), then the main screen the login opens, on its Mine tab.
 */
final class MineTab {
    /**
     * The phone's language for these tests: Chinese, where the login screen takes the dialling
     * zone "86" (in other languages it reads the country list that LoginChoiceFrgm loads, which
     * the Mine tab's login prompt doesn't pass through).
     */
    static final String LOCALE = "zh-rCN";

    final MainFragmentAty main;

    private MineTab(MainFragmentAty main) {
        this.main = main;
    }

    /** Logs in with the account (email, password) through the Mine tab's login prompt. */
    static MineTab logIn(String email, String password) {
        // the login screens' background pans run on: frames only as the clock moves
        ShadowChoreographer.setPaused(true);
        ActivityController<MainFragmentAty> first = Robolectric.buildActivity(MainFragmentAty.class).setup();
        first.get().findViewById(R.id.main_mine).performClick();
        idle();
        first.get().findViewById(R.id.mine_nike_name).performClick();
        Activity next = open(first.get());
        if (next instanceof LoginChoiceAty) {
            next.findViewById(R.id.loginChoice_l).performClick();
            next = open(next);
        }
        if (next instanceof LoginModeAty) {
            ((CheckBox) next.findViewById(R.id.checkbox)).setChecked(true);
            next.findViewById(R.id.loginMode_e).performClick();
            next = open(next);
        }
        LoginAty login = (LoginAty) next;
        login.findViewById(R.id.tvE).performClick();
        ((EditText) login.findViewById(R.id.account_email_et)).setText(email);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbBindEmail)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(MainFragmentAty.class.getName(), opened.getComponent().getClassName());
        // the login closed every screen (DlcApplication.finishAll) and opens the main screen anew
        first.pause().stop().destroy();
        MainFragmentAty main = Robolectric.buildActivity(MainFragmentAty.class, opened).setup().get();
        main.findViewById(R.id.main_mine).performClick();
        idle();
        return new MineTab(main);
    }

    /** Clicks the Mine tab's view that shows the text; gives the screen it opens, set up. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(String text) {
        ArrayList<View> found = new ArrayList<>();
        main.findViewById(R.id.main_mine).getRootView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no entry " + text, !found.isEmpty());
        found.get(0).performClick();
        return (T) open(main);
    }

    /** The screen the activity started last, set up. */
    static Activity open(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the server's answers arrive on the main looper (10 s at most). */
    static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
