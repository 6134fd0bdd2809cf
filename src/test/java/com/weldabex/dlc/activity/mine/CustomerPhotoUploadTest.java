package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A photo sent in the customer-service chat (CustomerActivity, as the service tab opens it) whose
 * upload fails is told.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerPhotoUploadTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void aPhotoWhoseUploadFailsIsTold() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("me@example.com", "secret1");
        String customer = server.user("me@example.com").id;
        server.session("13800000222");
        server.chat().addDesk("13800000222");

        CustomerActivity screen = ChatJobsTest.onlineService(server, customer);

        // the camera answers but saved no picture: the upload of the photo fails, as with a
        // dropped network
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.iv_more).performClick();
        screen.findViewById(R.id.take_photo).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        String failed = screen.getString(R.string.connect_failuer_toast);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
    }
}
