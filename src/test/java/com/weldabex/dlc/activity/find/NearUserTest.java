package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.NearInnerBean;
import com.weldabex.dlc.googlemap.MapsActivity;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * C6, nearby riders: NearUserAty lists the riders around the rider's place, the nearest first,
 * and its map button hands them to MapsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class NearUserTest {

    @Test
    public void ridersAroundShowNearestFirstAndGoToTheMap() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000131"));
        PreferenceUtil.commitString("language", "en");
        server.session("13800000132");
        server.session("13800000133");
        FindArea.putPlace("13800000131", 22.50, 114.00);
        FindArea.putPlace("13800000132", 22.60, 114.00);
        FindArea.putPlace("13800000133", 22.51, 114.00);

        Intent open = new Intent().putExtra("latitude", 22.50).putExtra("longitude", 114.00);
        NearUserAty near = Robolectric.buildActivity(NearUserAty.class, open).setup().get();
        RecyclerView riders = near.findViewById(R.id.user_list);
        waitFor(() -> {
            riders.requestLayout();
            return riders.getChildCount() == 2;
        });
        assertEquals("13800000133", name(riders.getChildAt(0)));
        assertEquals("13800000132", name(riders.getChildAt(1)));

        near.findViewById(R.id.right_iv).performClick();
        Intent toMap = shadowOf(near).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), toMap.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<NearInnerBean> handed = (List<NearInnerBean>) toMap.getSerializableExtra("near_user_list");
        assertEquals(2, handed.size());
        assertEquals(server.user("13800000133").id, handed.get(0).getUserId());
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.user_name_tv)).getText().toString();
    }
}
