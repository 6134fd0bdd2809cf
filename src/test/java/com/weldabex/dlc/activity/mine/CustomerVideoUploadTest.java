package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MsgBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.videorecord.RecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Two videos recorded in the customer-service chat (CustomerActivity, as the service tab opens it)
 * one right after the other: each message keeps its own video's address, also when both uploads
 * answer before the screen has handled either.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerVideoUploadTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void twoVideosUploadedTogetherKeepTheirOwnAddresses() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("me@example.com", "secret1");
        String customer = server.user("me@example.com").id;
        server.session("13800000232");
        server.chat().addDesk("13800000232");

        CustomerActivity screen = ChatJobsTest.onlineService(server, customer);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        File first = video("first");
        File second = video("second");
        record(screen, first);
        record(screen, second);
        // both videos reach the desk (sent from the uploads' answers) before the screen runs again
        long deadline = System.currentTimeMillis() + 10_000;
        while (sent(server) < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(2, sent(server));
        MineTab.idle();

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_content)).getAdapter();
        List<MsgBean> videos = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof MsgBean && ((MsgBean) item).getItemType() == 4) {
                videos.add((MsgBean) item);
            }
        }
        assertEquals(2, videos.size());
        assertTrue(videos.get(0).getVideoNetPath(), String.valueOf(videos.get(0).getVideoNetPath()).endsWith(first.getName()));
        assertTrue(videos.get(1).getVideoNetPath(), String.valueOf(videos.get(1).getVideoNetPath()).endsWith(second.getName()));
    }

    /** A short recording (its first frame known to the media reader). */
    private static File video(String name) throws Exception {
        File file = File.createTempFile(name, ".mp4");
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        return file;
    }

    /** The more panel's video button; the recorder answers with the file it recorded. */
    private static void record(CustomerActivity screen, File video) {
        screen.findViewById(R.id.iv_more).performClick();
        screen.findViewById(R.id.take_video).performClick();
        Intent recorder = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), recorder.getComponent().getClassName());
        shadowOf(screen).receiveResult(recorder, Activity.RESULT_OK, new Intent().putExtra("videoPath", video.getPath()));
    }

    /** The videos the chat holds: their messages' contents. */
    private static int sent(AppServer server) {
        int videos = 0;
        for (String content : server.chat().contents("1")) {
            if (content.endsWith(".mp4")) {
                videos++;
            }
        }
        return videos;
    }
}
