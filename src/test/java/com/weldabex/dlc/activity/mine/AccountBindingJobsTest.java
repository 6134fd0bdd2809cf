package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.mine.Verified.VerifyActivity;
import com.weldabex.dlc.activity.mine.account.CancelAccountActivity;
import com.weldabex.dlc.activity.mine.account.CancelAcountComfirmAct;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the settings and the profile: P7 the update check, A5 binding a phone, A8 binding an email
 * address and A10 deleting the account, against the server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingJobsTest {
    private AppServer server;
    private String sid;

    @Before
    public void logIn() throws Exception {
        server = AppServer.start();
        sid = server.putUser("rider" + System.nanoTime() + "@example.com", "secret1");
        PreferenceUtil.commitString(PreferenceUtil.TOKEN, sid);
        PreferenceUtil.commitBoolean(PreferenceUtil.LOGINED, true);
        PreferenceUtil.commitString("phone", "");
        PreferenceUtil.commitString("email", server.accountOf(sid));
    }

    @Test
    public void updateCheckComparesTheServersVersionWithTheInstalledOne() {
        // installed: 1.0.0 (the manifest's versionName)
        Activity settings = Robolectric.buildActivity(SettingsAty.class).setup().get();
        server.mine().putAppVersion("1.0.0");
        settings.findViewById(R.id.update_layout).performClick();
        waitFor(() -> settings.getString(R.string.current_version_lasted).equals(ShadowToast.getTextOfLatestToast()));

        server.mine().putAppVersion("1.0.10");
        settings.findViewById(R.id.update_layout).performClick();
        waitFor(() -> settings.getString(R.string.current_version_lasted_looser).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bindEmailWithTheCodeSentToIt() {
        Activity info = Robolectric.buildActivity(MyInfoAty.class).setup().get();
        info.findViewById(R.id.bind_email_layout).performClick();
        Activity bind = Robolectric.buildActivity(BindEmailAty.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.email_edit_text)).setText("new@example.com");
        ((CheckBox) bind.findViewById(R.id.agree_check_box)).setChecked(true);
        bind.findViewById(R.id.next_text).performClick();
        waitFor(() -> server.codeSentTo("new@example.com") != null);

        ((EditText) bind.findViewById(R.id.code_edit_text)).setText(server.codeSentTo("new@example.com"));
        bind.findViewById(R.id.register_tv).performClick();
        waitFor(() -> bind.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("new@example.com", server.user(server.accountOf(sid)).email);
        assertSame(server.user(server.accountOf(sid)), server.user("new@example.com"));
    }

    @Test
    public void bindPhoneWithTheCodeSentToIt() {
        SettingsAty settings = Robolectric.buildActivity(SettingsAty.class).setup().get();
        settings.findViewById(R.id.verify_layout).performClick();
        Activity verify = Robolectric.buildActivity(VerifyActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) verify.findViewById(R.id.et_phone)).setText("13800000001");
        verify.findViewById(R.id.tvTime).performClick();
        waitFor(() -> server.codeSentTo("13800000001") != null);

        ((EditText) verify.findViewById(R.id.et_code)).setText("0000".equals(server.codeSentTo("13800000001")) ? "1111" : "0000");
        verify.findViewById(R.id.btn_comfirm).performClick();
        waitFor(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.user(server.accountOf(sid)).mobile);

        ((EditText) verify.findViewById(R.id.et_code)).setText(server.codeSentTo("13800000001"));
        verify.findViewById(R.id.btn_comfirm).performClick();
        waitFor(() -> "13800000001".equals(server.user(server.accountOf(sid)).mobile));
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(MainFragmentAty.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccountWithTheCodeSentToItsEmail() {
        String account = server.accountOf(sid);
        SettingsAty settings = Robolectric.buildActivity(SettingsAty.class).setup().get();
        settings.findViewById(R.id.logoff_layout).performClick();
        Activity notice = Robolectric.buildActivity(CancelAccountActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((CheckBox) notice.findViewById(R.id.cbBindEmail)).setChecked(true);
        notice.findViewById(R.id.next_step).performClick();

        Activity confirm = Robolectric.buildActivity(CancelAcountComfirmAct.class, shadowOf(notice).getNextStartedActivity()).setup().get();
        waitFor(() -> server.codeSentTo(account) != null);
        ((EditText) confirm.findViewById(R.id.code_et)).setText(server.codeSentTo(account));
        confirm.findViewById(R.id.btn_comfirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> confirm.findViewById(R.id.code_et).getVisibility() == View.GONE);
        assertNull(server.user(account));
        assertNull(server.accountOf(sid));

        confirm.findViewById(R.id.btn_comfirm).performClick();
        assertEquals("", PreferenceUtil.getString(PreferenceUtil.TOKEN, ""));
        assertEquals(MainFragmentAty.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }
}
