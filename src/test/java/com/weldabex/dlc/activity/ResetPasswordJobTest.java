package com.weldabex.dlc.activity;

import static com.weldabex.dlc.activity.FromLauncher.next;
import static com.weldabex.dlc.activity.LoginJobsTest.row;
import static com.weldabex.dlc.activity.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.AtyForgotPasBinding;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Resetting a forgotten password by email: the Mine tab → LoginChoiceAty → ForgetModeAty →
 * ResetPsdAty, the code the server sent, a wrong code refused, then the new password in force;
 * by phone (through the country picker), the image code fetched when its placeholder is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        server.putCountry("United Kingdom", "44");
        // frames only as the clock moves (the screens' background pans run on and on)
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void closeApp() {
        FromLauncher.close();
    }

    @Test
    public void emailResetSendsACodeRefusesAWrongOneThenSetsTheNewPassword() throws Exception {
        server.putUser("forgot@example.com", "oldpass1");
        Activity choice = FromLauncher.loginChoice(FromLauncher.mineTab());
        choice.findViewById(R.id.loginChoice_f).performClick();
        Activity mode = next(choice, ForgetModeAty.class);
        mode.findViewById(R.id.forgetMode_e).performClick();
        ResetPsdAty reset = next(mode, ResetPsdAty.class);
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

    @Test
    public void phoneResetFetchesTheImageCodeWhenItsPlaceholderIsTapped() throws Exception {
        Activity choice = FromLauncher.loginChoice(FromLauncher.mineTab());
        choice.findViewById(R.id.loginChoice_f).performClick();
        Activity mode = next(choice, ForgetModeAty.class);
        mode.findViewById(R.id.forgetMode_p).performClick();
        CountrySelectAty countries = next(mode, CountrySelectAty.class);
        ListView list = countries.findViewById(R.id.listview);
        waitFor(() -> row(list, "United Kingdom") != null);
        row(list, "United Kingdom").performClick();
        ResetPsdAty reset = next(countries, ResetPsdAty.class);
        AtyForgotPasBinding ui = binding(reset);
        // the codes go to the zone picked, not to the default one
        assertEquals("+44", ui.phoneTypeText.getText().toString());

        ui.checkBox.setChecked(true);
        ui.accountEditText.setText("13800000601");
        ui.nextButton.performClick();
        assertEquals(View.VISIBLE, ui.imageCodeLayout.getVisibility());
        assertEquals(View.VISIBLE, ui.imgCodeTv.getVisibility());
        ui.imgCodeTv.performClick();
        waitFor(() -> ui.imgCodeTv.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, ui.identifyCodeImage.getVisibility());
    }

    private static AtyForgotPasBinding binding(ResetPsdAty reset) throws Exception {
        Field field = ResetPsdAty.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (AtyForgotPasBinding) field.get(reset);
    }
}
