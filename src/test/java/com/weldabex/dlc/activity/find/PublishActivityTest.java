package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * C4, publishing an offline activity on PublishActivitiesAty: without a title nothing goes on;
 * with title, text, time and place, then a cover in step two, the activity is published by the
 * rider (its cover uploaded) and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    @Test
    public void riderPublishesAnActivityWithItsCover() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000091"));
        DlcApplication.instance.selectedTime = "2030/05/01 09:00 - 2030/05/01 12:00";
        PublishActivitiesAty publish = Robolectric.buildActivity(PublishActivitiesAty.class, new Intent()).setup().get();

        type(publish, R.id.act_content_edit, "Meet at the harbour");
        publish.findViewById(R.id.btn_next).performClick();
        assertEquals(publish.getString(R.string.please_activity_title), ShadowToast.getTextOfLatestToast());

        type(publish, R.id.act_title_edit, "Harbour ride");
        shadowOf(publish).callOnActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("addr", "Harbour Road 2")
                .putExtra("latLonPoint", "22.5,113.9"));
        publish.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        publish.findViewById(R.id.follow_icon).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        File cover = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoPathBean picked = new PhotoPathBean();
        picked.setPathList(new ArrayList<>(java.util.List.of(cover.getPath())));
        EventBus.getDefault().post(picked);
        publish.findViewById(R.id.btn_ok).performClick();
        waitFor(publish::isFinishing);

        FindArea.Activity published = FindArea.activities().get(0);
        assertEquals("Harbour ride", published.fields.get("activity_title"));
        assertEquals("Harbour Road 2", published.fields.get("activity_address"));
        assertEquals("2030/05/01 09:00", published.fields.get("start_time"));
        assertEquals(server.user("13800000091").id, published.ownerId);
        assertTrue(published.fields.get("activity_cover"), published.fields.get("activity_cover").contains("/index.php/upload/"));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
