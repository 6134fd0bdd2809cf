package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.find.ActivitiesDetailAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * M9, activity messages: MyNewsActivity's activity entry opens MsgActivity, which lists the
 * session user's activity messages; a message opens its activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewsTest {

    @Test
    public void anActivityMessageIsListedAndOpensItsActivity() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000311"));
        PreferenceUtil.commitBoolean("logined", true);
        server.session("13800000312");
        server.moving().putActivityMessage("13800000311", "7", server.user("13800000312").id, "Lake ride", "starts at nine");
        server.moving().putActivityMessage("13800000312", "8", server.user("13800000311").id, "Not mine", "other user's");

        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        news.findViewById(R.id.cl_activityMsg).performClick();
        MsgActivity screen = Robolectric.buildActivity(MsgActivity.class, shadowOf(news).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.message_rv);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.no_data_layout).getVisibility());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Lake ride", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_act_sponsor)).getText().toString());

        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivitiesDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("id"));
        assertEquals(server.user("13800000312").id, detail.getStringExtra("otherUserId"));
    }
}
