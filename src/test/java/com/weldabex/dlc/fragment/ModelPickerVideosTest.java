package com.weldabex.dlc.fragment;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.service.ServiceVedioListAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Q3, the service tab's video tutorials by model: the model picked in the tab's model picker is
 * the one whose videos the tutorials entry lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelPickerVideosTest {

    @Test
    public void pickedModelsVideosAreListed() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000231"));
        server.putCatalogueVehicle("1", "M1", "Unicycle", "KS-M1");
        server.putCatalogueVehicle("1", "M2", "Unicycle", "KS-M2");
        ServiceArea.putVideo("M2", "39", "Unboxing the M2", server.url() + "/index.php/video/2.mp4");
        ServiceArea.putVideo("M1", "39", "Unboxing the M1", server.url() + "/index.php/video/1.mp4");

        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout tab = new FrameLayout(main);
        tab.setId(View.generateViewId());
        main.setContentView(tab);
        main.getSupportFragmentManager().beginTransaction().add(tab.getId(), new MainServiceFrgm()).commitNow();

        pick(main, 1, "M2");
        assertEquals("M2", ((TextView) main.findViewById(R.id.tvMainServiceModel)).getText().toString());

        main.findViewById(R.id.tvMainServiceProduct3).performClick();
        Intent toVideos = shadowOf(main).getNextStartedActivity();
        assertEquals("M2", toVideos.getStringExtra("carModel"));
        ServiceVedioListAty list = Robolectric.buildActivity(ServiceVedioListAty.class, toVideos).setup().get();
        RecyclerView videos = list.findViewById(R.id.rvVedio);
        waitFor(() -> {
            videos.requestLayout();
            return videos.getChildCount() > 0;
        });
        assertEquals(1, videos.getAdapter().getItemCount());
        java.util.ArrayList<View> shown = new java.util.ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(shown, "Unboxing the M2", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!shown.isEmpty());
    }

    /** Opens the service tab's model picker once the tab has the catalogue, and taps the model at the position. */
    static void pick(FragmentActivity main, int position, String model) throws Exception {
        RecyclerView[] models = new RecyclerView[1];
        waitFor(() -> {
            main.findViewById(R.id.tvMainServiceSelProduct).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            CarModeFragment2 picker = (CarModeFragment2) main.getSupportFragmentManager().findFragmentByTag("CARMODE");
            models[0] = picker.getView().findViewById(R.id.wheelbarrow_rv);
            if (models[0].getAdapter() != null && models[0].getAdapter().getItemCount() > position) {
                return true;
            }
            picker.dismiss();
            main.getSupportFragmentManager().executePendingTransactions();
            return false;
        });
        models[0].measure(0, 0);
        models[0].layout(0, 0, 480, 2000);
        View row = models[0].getChildAt(position);
        assertEquals(model, ((TextView) row.findViewById(R.id.item_tv)).getText().toString());
        row.performClick();
    }
}
