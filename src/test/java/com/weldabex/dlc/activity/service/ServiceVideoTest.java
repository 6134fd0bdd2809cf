package com.weldabex.dlc.activity.service;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.fragment.ModelPickerVideosTest;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Q3, video tutorials: ServiceVedioListAty (opened from the service tab with the model's name)
 * shows the model's videos of the first tab only; a tap opens VideoDetailAty2 with that video.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceVideoTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void modelsVideoOpensInTheDetail() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider141@example.com", "secret1");
        server.putCatalogueVehicle("1", "M1", "Unicycle", "KS-M1");
        ServiceArea.putVideo("M1", "39", "Unboxing the M1", server.url() + "/index.php/video/1.mp4");
        ServiceArea.putVideo("M1", "40", "Charging the M1", server.url() + "/index.php/video/2.mp4");
        ServiceArea.putVideo("M2", "39", "Unboxing the M2", server.url() + "/index.php/video/3.mp4");

        // the app started from its launcher, logged in, on its service tab: the model picked, its tutorials
        MineTab tab = MineTab.logIn(server, "rider141@example.com", "secret1").showTab(R.id.main_service);
        ModelPickerVideosTest.pick(tab.main, 0, "M1");
        Activity list = tab.openView(R.id.tvMainServiceProduct3);
        RecyclerView videos = list.findViewById(R.id.rvVedio);
        waitFor(() -> {
            videos.requestLayout();
            return videos.getChildCount() > 0;
        });
        assertEquals(1, videos.getAdapter().getItemCount());
        assertTrue(shows(list, "Unboxing the M1"));
        assertFalse(shows(list, "Unboxing the M2"));

        videos.getChildAt(0).performClick();
        Activity detail = MineTab.open(list);
        assertTrue(shows(detail, "Unboxing the M1"));
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
