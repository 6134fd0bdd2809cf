package com.weldabex.dlc.activity.main;

import static com.weldabex.dlc.activity.main.DriveSettingsJobTest.idle;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Calibration video (HorizontalAlignmentActivity; nothing in the first commit starts it): the screen
 * prepares its video and plays it once it is ready (the player emulates what the start before that
 * does). The video's host is stood in by a media info the shadowed player finds for the address.
 */
@RunWith(RobolectricTestRunner.class)
public class HorizontalAlignmentJobTest {

    @Test
    public void theVideoPlaysOnceReady() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 300));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        Robolectric.buildActivity(HorizontalAlignmentActivity.class).setup();
        idle(1000);

        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }
}
