/*
 * Checks PostProblemAty's input checks. With no title, and then with a title but no text, the
 * submit control shows the matching toast. After the second toast the screen is still open. The
 * ask screen is reached from the Q&A community's ask button through MineQaTest.qaCommunity.
 */
package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * Asking a question: a question without a title, then without a text, is refused with the
 * matching reminder and the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class PostProblemAtyTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void emptyQuestionIsRefused() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "asker@example.com", "secret1");
        // The controller is opened in try-with-resources, so it is closed when the test ends,
        // whether it passes or not.
        try (ActivityController<MutualQaAty> qa = MineQaTest.qaCommunity(tab)) {
            qa.get().findViewById(R.id.fab_question).performClick();
            refusesEmpty(MineTab.open(qa.get()));
        }
    }

    private static void refusesEmpty(Activity ask) {

        // textView3 acts as the submit control; the title field edit_text2 is still empty here.
        ask.findViewById(R.id.textView3).performClick();
        assertEquals(ask.getString(R.string.please_enter_the_title_of_the_question), ShadowToast.getTextOfLatestToast());

        ((EditText) ask.findViewById(R.id.edit_text2)).setText("Battery drains fast");
        ask.findViewById(R.id.textView3).performClick();
        // With the title filled but the text empty, the toast changes to the content reminder.
        assertEquals(ask.getString(R.string.please_enter_the_title_of_the_content), ShadowToast.getTextOfLatestToast());
        // Both refusals must leave the screen open.
        assertFalse(ask.isFinishing());
    }
}
