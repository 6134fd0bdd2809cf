package com.weldabex.dlc.activity.moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.adapter.moving.SystemMsgAdapter;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M9, system messages: a message the server holds is listed in MsgSystemActivity (opened from MyNewsActivity). */
@RunWith(RobolectricTestRunner.class)
public class SystemNewsTest {

    @Test
    public void aSystemMessageIsListed() throws Exception {
        AppServer server = AppServer.start();
        server.moving().putNotice("Maintenance", "the server is down at night");
        PreferenceUtil.commitString("token", server.session("13800000171"));
        PreferenceUtil.commitBoolean("logined", true);
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        news.findViewById(R.id.cl_systemMsg).performClick();
        Intent started = shadowOf(news).getNextStartedActivity();
        MsgSystemActivity screen = Robolectric.buildActivity(MsgSystemActivity.class, started).setup().get();
        SystemMsgAdapter rows = (SystemMsgAdapter) ((RecyclerView) screen.findViewById(R.id.message_rv)).getAdapter();
        long deadline = System.currentTimeMillis() + 10_000;
        while (rows.getData().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, rows.getData().size());
        assertEquals("Maintenance", rows.getData().get(0).getTitle());
        assertEquals("the server is down at night", rows.getData().get(0).getContent());
    }
}
