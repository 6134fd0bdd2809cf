/*
 * A single test opens SuccessActivity through Robolectric with an intent whose text extra holds a
 * video path, and checks that the screen shows that path unchanged.
 */
package com.weldabex.dlc.activity.takevideo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.weldabex.dlc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The video success screen (SuccessActivity), opened with the path of a recorded video: it shows
 * the path.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessJobTest {

    @Test
    public void theScreenOpensWithTheVideoPath() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SuccessActivity.class)
                .putExtra("text", "/sdcard/ride.mp4");
        // setup() takes the activity through its start-up lifecycle, so its views are filled
        // before the text is read.
        SuccessActivity screen = Robolectric.buildActivity(SuccessActivity.class, open).setup().get();
        assertEquals("/sdcard/ride.mp4", ((TextView) screen.findViewById(R.id.text)).getText().toString());
    }
}
