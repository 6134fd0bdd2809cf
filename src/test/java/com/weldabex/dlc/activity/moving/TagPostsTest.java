package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * M6, the posts under a tag: posts published with labels (as PublishMovingAty sends them), then
 * TableActivity opened on one label (as a post's tag opens it) lists only the posts carrying it.
 */
@RunWith(RobolectricTestRunner.class)
public class TagPostsTest {

    @Test
    public void onlyThePostsUnderTheTagAreListed() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000181"));
        PreferenceUtil.commitBoolean("logined", true);
        AtomicInteger answers = new AtomicInteger();
        HttpClient.getInstance().requestPublishMoving(null, "Touring,Night,", "late loop", null, null, "")
                .subscribe(r -> answers.incrementAndGet(), e -> { });
        waitFor(() -> answers.get() == 1);
        HttpClient.getInstance().requestPublishMoving(null, "Commute,", "to work", null, null, "")
                .subscribe(r -> answers.incrementAndGet(), e -> { });
        waitFor(() -> answers.get() == 2);

        TableActivity page = Robolectric.buildActivity(TableActivity.class, new Intent().putExtra("table", "Night")).setup().get();
        MainMovingAdp2 rows = (MainMovingAdp2) ((RecyclerView) page.findViewById(R.id.recyclerview_list)).getAdapter();
        waitFor(() -> !rows.getData().isEmpty());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getData().size());
        assertEquals("late loop", rows.getData().get(0).getContent());
    }
}
