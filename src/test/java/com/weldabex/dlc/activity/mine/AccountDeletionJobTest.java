/*
 * Walks the deletion from the launcher: phone login with a country chosen, the main screen on its
 * Mine tab, settings, the notice and the confirm screen with the code. After the dialog is
 * accepted, the server no longer knows the user or its session. A second confirm tap clears the
 * stored token and restarts the main screen with the logged-out header. FromLauncher.close
 * afterwards closes what the launcher opened.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.FromLauncher.next;
import static com.weldabex.dlc.activity.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.FromLauncher;
import com.weldabex.dlc.activity.LoginAty;
import com.weldabex.dlc.activity.LoginJobsTest;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.mine.account.CancelAccountActivity;
import com.weldabex.dlc.activity.mine.account.CancelAcountComfirmAct;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Deleting the account from the settings the Mine tab opens, logged in with a phone number
 * of a country: the code goes to that number in its country, then the account and its session
 * are gone and the app starts afresh without a user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionJobTest {

    @After
    public void closeApp() {
        FromLauncher.close();
    }

    @Test
    public void deleteAccountWithTheCodeSentToItsPhone() throws Exception {
        AppServer server = AppServer.start();
        server.putCountry("China", "86");
        // The session id is kept so that accountOf(sid) can show later that the session was
        // removed.
        String sid = server.session("13800000102"); // an account in China (zone 86), password 123456
        // Pauses Robolectric's Choreographer for the rest of the test.
        ShadowChoreographer.setPaused(true);
        LoginAty login = LoginJobsTest.phoneLogin(FromLauncher.mineTab(), "China(86)");
        ((EditText) login.findViewById(R.id.account_phone_et)).setText("13800000102");
        ((EditText) login.findViewById(R.id.password_et)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Builds the main screen from the intent the login started, showing its Mine tab.
        ActivityController<MainFragmentAty> main = FromLauncher.mainOnMineTab(shadowOf(login).getNextStartedActivity());

        FromLauncher.mineEntry(main, main.get().getString(R.string.settings));
        SettingsAty settings = next(main.get(), SettingsAty.class);
        settings.findViewById(R.id.logoff_layout).performClick();
        Activity notice = next(settings, CancelAccountActivity.class);
        ((CheckBox) notice.findViewById(R.id.cbBindEmail)).setChecked(true);
        // The notice moves on only after its checkbox has been ticked.
        notice.findViewById(R.id.next_step).performClick();

        Activity confirm = next(notice, CancelAcountComfirmAct.class);
        // The confirm screen requests the code in the background, so the test waits until the
        // server has recorded it for the phone.
        waitFor(() -> server.codeSentTo("13800000102") != null);
        ((EditText) confirm.findViewById(R.id.code_et)).setText(server.codeSentTo("13800000102"));
        confirm.findViewById(R.id.btn_comfirm).performClick();
        // The confirm tap opens a dialog, and its btn_sure button carries out the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The code field being hidden marks the finished deletion; only then are the server checks
        // made.
        waitFor(() -> confirm.findViewById(R.id.code_et).getVisibility() == View.GONE);
        assertNull(server.user("13800000102"));
        assertNull(server.accountOf(sid));

        // After deletion the same button clears the token and starts the main screen again.
        confirm.findViewById(R.id.btn_comfirm).performClick();
        assertEquals("", PreferenceUtil.getString(PreferenceUtil.TOKEN, ""));
        main = FromLauncher.mainOnMineTab(shadowOf(confirm).getNextStartedActivity());
        // With no user, the header shows the unlogin text.
        assertEquals(main.get().getString(R.string.unlogin), FromLauncher.headerName(main));
    }
}
