/*
 * Walks email registration from the Mine tab through the mode and register screens against a local
 * AppServer. The test works the register form through its data binding, which binding() reads by
 * reflection. It first sends with no address to see the screen's hint toast. Then it sends a real
 * address and reads back the code the server recorded for that address. A code known to differ is
 * refused, and no user exists afterwards. The real code, typed into the same form with the
 * passwords kept, finally creates the account with the typed password.
 */
package com.weldabex.dlc.activity;

import static com.weldabex.dlc.activity.FromLauncher.next;
import static com.weldabex.dlc.activity.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.AtyRegisterBinding;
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
 * Registering with an email code: the Mine tab → LoginChoiceAty → RegisterModeAty → RegisterAty,
 * the code the server sent, a wrong code refused, then the account made.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {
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
    public void emailRegisterSendsACodeRefusesAWrongOneThenMakesTheAccount() throws Exception {
        Activity choice = FromLauncher.loginChoice(FromLauncher.mineTab());
        choice.findViewById(R.id.loginChoice_r).performClick();
        Activity mode = next(choice, RegisterModeAty.class);
        mode.findViewById(R.id.registerMode_e).performClick();
        RegisterAty register = next(mode, RegisterAty.class);
        // The screen's views are reached through its binding field rather than by id lookups.
        AtyRegisterBinding ui = binding(register);

        // an empty address is refused before anything is sent
        ui.agreeCheckBox.setChecked(true);
        // With the terms box ticked but the address empty, this click only shows the email hint
        // toast.
        ui.tvLabelO.performClick();
        assertEquals(register.getString(R.string.email_input_hint), ShadowToast.getTextOfLatestToast());

        ui.clearEditInput1.setText("new@example.com");
        ui.tvLabelO.performClick();
        // The code request completes asynchronously, so the test waits for the server's toast
        // before asking the server which code it sent.
        waitFor(() -> "code sent".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.codeSentTo("new@example.com");
        assertNotNull(code);

        // Picks a code that cannot match: if the server sent "0000" it types "1111", otherwise
        // "0000"; for example, a sent "4821" gives "0000".
        ui.splitCodeInput.setText(code.equals("0000") ? "1111" : "0000");
        ui.tvLabelP.performClick();
        ui.clearEditInput2.setText("ride1234");
        ui.clearEditInput3.setText("ride1234");
        register.findViewById(R.id.register_tv).performClick();
        waitFor(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave no account behind on the server.
        assertNull(server.user("new@example.com"));

        // Only the code changes; the passwords typed before are still in their fields for the
        // second attempt.
        ui.splitCodeInput.setText(code);
        register.findViewById(R.id.register_tv).performClick();
        waitFor(() -> "registered".equals(ShadowToast.getTextOfLatestToast()));
        // After success the form's root layout is still visible.
        assertEquals(View.VISIBLE, ui.rootConstraintLayout.getVisibility());
        assertEquals("ride1234", server.user("new@example.com").password);
    }

    /**
     * getDeclaredField throws NoSuchFieldException if the screen has no field named "binding", and
     * setAccessible lets the read go through regardless of the field's access modifier.
     */
    private static AtyRegisterBinding binding(RegisterAty register) throws Exception {
        Field field = RegisterAty.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (AtyRegisterBinding) field.get(register);
    }
}
