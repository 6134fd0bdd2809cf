package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Q2, answering a question on PostAnswerAty (opened with the question's id and text): an empty
 * answer isn't sent; the typed answer becomes the question's one answer, by the rider, and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PostAnswerTest {

    @Test
    public void typedAnswerIsAddedToTheQuestion() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000121");
        PreferenceUtil.commitString("token", server.session("13800000122"));
        String question = ServiceArea.putQuestion("13800000121", "Tyre pressure?", "For the front tyre", "", false);

        Intent open = new Intent().putExtra("question_id", question).putExtra("content", "For the front tyre");
        PostAnswerAty answer = Robolectric.buildActivity(PostAnswerAty.class, open).setup().get();
        answer.findViewById(R.id.tv_submit).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answer.isFinishing());

        ((EditText) answer.findViewById(R.id.et_content)).setText("Two and a half bar");
        answer.findViewById(R.id.tv_submit).performClick();
        waitFor(answer::isFinishing);
        ServiceArea.Question asked = ServiceArea.question(question);
        assertEquals(1, asked.replies.size());
        assertEquals("Two and a half bar", asked.replies.get(0).get("content"));
        assertEquals(server.user("13800000122").id, asked.replies.get(0).get("userid"));
    }
}
