package com.weldabex.dlc.activity.moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * H3, picking friends to mention: from the question form (AskQAty) the friends list
 * (FriendsActivity) shows the rider's friends from the server; the one picked comes back to the
 * form as "@nickname".
 */
@RunWith(RobolectricTestRunner.class)
public class MentionFriendsTest {

    @Test
    public void aPickedFriendComesBackToTheFormAsAMention() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000221"));
        PreferenceUtil.commitBoolean("logined", true);
        PreferenceUtil.commitString("user_id", server.user("13800000221").id);
        server.session("13800000222");
        server.session("13800000223");
        server.chat().befriend("13800000221", "13800000222");
        server.chat().befriend("13800000223", "13800000221");

        ActivityController<AskQAty> form = Robolectric.buildActivity(AskQAty.class).setup();
        form.get().findViewById(R.id.rl_select_tag).performClick();
        Intent pick = shadowOf(form.get()).getNextStartedActivity();
        form.pause();
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class, pick).setup().get();
        RecyclerView list = friends.findViewById(R.id.recyclerview_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("13800000223", ((TextView) list.getChildAt(1).findViewById(R.id.nice_name_tv)).getText().toString());
        list.getChildAt(1).findViewById(R.id.ll_rootView).performClick();
        friends.findViewById(R.id.tvOver).performClick();
        assertTrue(friends.isFinishing());

        form.resume();
        assertEquals("@13800000223", ((TextView) form.get().findViewById(R.id.tv_select_tag2)).getText().toString());
    }

    /** Answers arrive on the main looper; runs it until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
