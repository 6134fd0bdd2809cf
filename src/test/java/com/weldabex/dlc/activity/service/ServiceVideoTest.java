package com.weldabex.dlc.activity.service;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Q3, video tutorials: ServiceVedioListAty (opened from the service tab with the model's name)
 * shows the model's videos of the first tab only; a tap opens VideoDetailAty2 with that video.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceVideoTest {

    @Test
    public void modelsVideoOpensInTheDetail() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000141"));
        ServiceArea.putVideo("M1", "39", "Unboxing the M1", server.url() + "/index.php/video/1.mp4");
        ServiceArea.putVideo("M1", "40", "Charging the M1", server.url() + "/index.php/video/2.mp4");
        ServiceArea.putVideo("M2", "39", "Unboxing the M2", server.url() + "/index.php/video/3.mp4");

        Activity list = Robolectric.buildActivity(ServiceVedioListAty.class, new Intent().putExtra("carModel", "M1")).setup().get();
        RecyclerView videos = list.findViewById(R.id.rvVedio);
        waitFor(() -> {
            videos.requestLayout();
            return videos.getChildCount() > 0;
        });
        assertEquals(1, videos.getAdapter().getItemCount());
        assertTrue(shows(list, "Unboxing the M1"));
        assertFalse(shows(list, "Unboxing the M2"));

        videos.getChildAt(0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(VideoDetailAty2.class, toDetail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(detail, "Unboxing the M1"));
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
