package com.weldabex.dlc.activity;

import static com.weldabex.dlc.activity.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.databinding.AtyForgotPasBinding;
import com.weldabex.dlc.server.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * A6 resetting a forgotten password by email: LoginChoiceAty → ForgetModeAty → ResetPsdAty, the
 * code the server sent, a wrong code refused, then the new password in force.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        // frames only as the clock moves (the screens' background pans run on and on)
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void emailResetSendsACodeRefusesAWrongOneThenSetsTheNewPassword() throws Exception {
        server.putUser("forgot@example.com", "oldpass1");
        // the start screen's login panel (LoginChoiceFrgm) has loaded the countries by now
        DlcApplication.instance.getCountryList().add(
                new Gson().fromJson("{\"name\":\"United Kingdom\",\"zone_id\":\"44\"}", CountryBean.class));
        Activity choice = Robolectric.buildActivity(LoginChoiceAty.class).setup().get();
        choice.findViewById(R.id.loginChoice_f).performClick();
        Activity mode = Robolectric.buildActivity(ForgetModeAty.class, next(choice)).setup().get();
        mode.findViewById(R.id.forgetMode_e).performClick();
        ResetPsdAty reset = Robolectric.buildActivity(ResetPsdAty.class, next(mode)).setup().get();
        AtyForgotPasBinding ui = binding(reset);

        // an empty address is refused before anything is sent
        ui.checkBox.setChecked(true);
        ui.nextButton.performClick();
        assertEquals(reset.getString(R.string.email_input_hint), ShadowToast.getTextOfLatestToast());

        ui.emailAccountEditText.setText("forgot@example.com");
        ui.nextButton.performClick();
        waitFor(() -> server.codeSentTo("forgot@example.com") != null);
        String code = server.codeSentTo("forgot@example.com");
        waitFor(() -> "code sent".equals(ShadowToast.getTextOfLatestToast()));

        // an empty code is refused on the screen
        ui.nextButton.performClick();
        assertEquals(reset.getString(R.string.shot_msg_code_right), ShadowToast.getTextOfLatestToast());

        // a wrong code is refused by the server; the form stays
        ui.identifyCodeEditText.setText(code.equals("0000") ? "1111" : "0000");
        ui.nextButton.performClick();
        ui.newPsdEditText.setText("newpass2");
        ui.newPsdEditText2.setText("newpass2");
        ui.resetPsdButton.performClick();
        waitFor(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        assertEquals("oldpass1", server.user("forgot@example.com").password);

        ui.identifyCodeEditText.setText(code);
        ui.resetPsdButton.performClick();
        waitFor(reset::isFinishing);
        assertEquals(reset.getString(R.string.reset_password_success), ShadowToast.getTextOfLatestToast());
        assertEquals("newpass2", server.user("forgot@example.com").password);
    }

    private static AtyForgotPasBinding binding(ResetPsdAty reset) throws Exception {
        Field field = ResetPsdAty.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (AtyForgotPasBinding) field.get(reset);
    }

    private static Intent next(Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
