package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * M7, a rider's page (MovingPersionInfoAty2, opened as a post's detail opens it): its menu follows
 * the rider, then blocks them after the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowBlockTest {

    @Test
    public void followThenBlockFromTheRidersPage() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000131");
        server.putMoving("13800000131", "hill climb", false);
        String reader = server.session("13800000132");
        PreferenceUtil.commitString("token", reader);
        PreferenceUtil.commitString("user_id", server.user("13800000132").id);
        PreferenceUtil.commitBoolean("logined", true);

        Intent intent = new Intent().putExtra("user_id", server.user("13800000131").id)
                .putExtra("user_name", "13800000131").putExtra("head_img", "")
                .putExtra("isFllow", "").putExtra("sign_name", "").putExtra("isFriend", "");
        MovingPersionInfoAty2 page = Robolectric.buildActivity(MovingPersionInfoAty2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.friend_iv).performClick();
        choose(0);
        waitFor(() -> server.follows("13800000132", "13800000131"));

        assertFalse(server.blocks("13800000132", "13800000131"));
        page.findViewById(R.id.friend_iv).performClick();
        choose(2);
        ViewGroup confirm = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) confirm.getChildAt(0)).getChildAt(1)).getChildAt(1).performClick();
        waitFor(() -> server.blocks("13800000132", "13800000131"));
    }

    /** Taps the entry at the index of the menu shown last. */
    private static void choose(int index) {
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
