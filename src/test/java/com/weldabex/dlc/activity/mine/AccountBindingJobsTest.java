/*
 * Each test starts an AppServer, logs a new account in through MineTab and opens a Mine-tab entry
 * by its label. It then drives the settings or profile screens and checks both the toast and the
 * user record the server holds. The email and phone flows both read the code back with
 * server.codeSentTo before typing it. MineTab.closeLast after each test closes the main screen the
 * login opened.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.mine.Verified.VerifyActivity;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * From the settings and the profile: the update check, binding a phone and binding an
 * email address, against the server's stand-in (deleting the account: AccountDeletionJobTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingJobsTest {
    private AppServer server;
    private String account;
    private MineTab tab;

    @Before
    public void logIn() throws Exception {
        server = AppServer.start();
        // The System.nanoTime suffix keeps the account name of each test distinct.
        account = "rider" + System.nanoTime() + "@example.com";
        server.putUser(account, "secret1");
        tab = MineTab.logIn(server, account, "secret1");
    }

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    /**
     * Resolves the label's resource id to its text and lets MineTab open the entry showing that
     * text. T is inferred from the caller's variable, so a wrong activity type fails at that
     * assignment.
     */
    private <T extends Activity> T entry(int text) {
        return tab.open(RuntimeEnvironment.getApplication().getString(text));
    }

    @Test
    public void updateCheckComparesTheServersVersionWithTheInstalledOne() {
        // installed: 1.0.0 (the manifest's versionName)
        Activity settings = entry(R.string.settings);
        // The server's version equals the installed one, so the check reports the app as up to
        // date.
        server.mine().putAppVersion("1.0.0");
        settings.findViewById(R.id.update_layout).performClick();
        waitFor(() -> settings.getString(R.string.current_version_lasted).equals(ShadowToast.getTextOfLatestToast()));

        // With 1.0.10 against the installed 1.0.0, the server's version is newer and the other
        // toast shows.
        server.mine().putAppVersion("1.0.10");
        settings.findViewById(R.id.update_layout).performClick();
        waitFor(() -> settings.getString(R.string.current_version_lasted_looser).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bindEmailWithTheCodeSentToIt() {
        Activity info = entry(R.string.my_personal_info);
        info.findViewById(R.id.bind_email_layout).performClick();
        // The click only records the intent. Building BindEmailAty from it and calling setup runs
        // its lifecycle so its views exist.
        Activity bind = Robolectric.buildActivity(BindEmailAty.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.email_edit_text)).setText("new@example.com");
        ((CheckBox) bind.findViewById(R.id.agree_check_box)).setChecked(true);
        bind.findViewById(R.id.next_text).performClick();
        // The code is sent in the background, so the test waits until the server has recorded one
        // for the address.
        waitFor(() -> server.codeSentTo("new@example.com") != null);

        ((EditText) bind.findViewById(R.id.code_edit_text)).setText(server.codeSentTo("new@example.com"));
        bind.findViewById(R.id.register_tv).performClick();
        waitFor(() -> bind.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("new@example.com", server.user(account).email);
        // assertSame shows that a lookup by the new address reaches the very same user object, so
        // the email now finds the account.
        assertSame(server.user(account), server.user("new@example.com"));
    }

    @Test
    public void bindPhoneWithTheCodeSentToIt() {
        SettingsAty settings = entry(R.string.settings);
        settings.findViewById(R.id.verify_layout).performClick();
        Activity verify = Robolectric.buildActivity(VerifyActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) verify.findViewById(R.id.et_phone)).setText("13800000001");
        verify.findViewById(R.id.tvTime).performClick();
        waitFor(() -> server.codeSentTo("13800000001") != null);

        ((EditText) verify.findViewById(R.id.et_code)).setText("0000".equals(server.codeSentTo("13800000001")) ? "1111" : "0000");
        // The typed code always differs from the sent one: 1111 if the server sent 0000, otherwise
        // 0000. This first confirm must therefore be refused.
        verify.findViewById(R.id.btn_comfirm).performClick();
        waitFor(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the account without a mobile number.
        assertNull(server.user(account).mobile);

        ((EditText) verify.findViewById(R.id.et_code)).setText(server.codeSentTo("13800000001"));
        verify.findViewById(R.id.btn_comfirm).performClick();
        waitFor(() -> "13800000001".equals(server.user(account).mobile));
        // Peeking leaves the started intent in place for the getNextStartedActivity call below,
        // after the bind completes in the background.
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(MainFragmentAty.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }
}
