package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Q2, asking a question: a question without a title, then without a text, is refused with the
 * matching reminder and the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class PostProblemAtyTest {

    /** The app's server is its stand-in on this machine. */
    @Before
    public void startServer() throws IOException {
        AppServer.start();
    }

    @Test
    public void emptyQuestionIsRefused() {
        Activity ask = Robolectric.buildActivity(PostProblemAty.class).setup().get();

        ask.findViewById(R.id.textView3).performClick();
        assertEquals(ask.getString(R.string.please_enter_the_title_of_the_question), ShadowToast.getTextOfLatestToast());

        ((EditText) ask.findViewById(R.id.edit_text2)).setText("Battery drains fast");
        ask.findViewById(R.id.textView3).performClick();
        assertEquals(ask.getString(R.string.please_enter_the_title_of_the_content), ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
    }
}
