package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * M11, my collection: a post collected on its detail screen (MovingInfoAty2) is listed by
 * MyCollectAty2, and only that one.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {

    @Test
    public void aCollectedPostIsListed() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000121");
        server.putMoving("13800000121", "gravel trail", false);
        String postId = server.putMoving("13800000121", "coast road", false);
        String reader = server.session("13800000122");
        PreferenceUtil.commitString("token", reader);
        PreferenceUtil.commitString("user_id", server.user("13800000122").id);
        PreferenceUtil.commitBoolean("logined", true);

        DlcApplication.instance.movingId = postId;
        MovingInfoAty2 detail = Robolectric.buildActivity(MovingInfoAty2.class).setup().get();
        waitFor(() -> "coast road".contentEquals(((TextView) detail.findViewById(R.id.content_tv)).getText()));
        detail.findViewById(R.id.sc_ll).performClick();
        waitFor(() -> server.moving(postId).collects.contains(server.user("13800000122").id));

        MyCollectAty2 collection = Robolectric.buildActivity(MyCollectAty2.class).setup().get();
        RecyclerView list = collection.findViewById(R.id.collect_rv);
        MainMovingAdp2 rows = (MainMovingAdp2) list.getAdapter();
        waitFor(() -> !rows.getData().isEmpty());
        assertEquals(1, rows.getData().size());
        assertEquals("coast road", rows.getData().get(0).getContent());
    }
}
