package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.VoiceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * P5, voice control: the voice screen opened from the settings starts the voice service, and a
 * spoken "search vehicle" (no vehicle connected) opens the main screen's vehicle search.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobTest {

    @Test
    public void spokenSearchOpensTheVehicleSearch() throws Exception {
        AppServer.start();
        MainFragmentAty.dataReceived = false;
        // as the settings' voice switch opens it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VoiceOperationAty.class).putExtra("type", "1");
        Activity voice = Robolectric.buildActivity(VoiceOperationAty.class, open).setup().get();
        Intent started = shadowOf(voice).getNextStartedService();
        assertEquals(VoiceService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(VoiceService.class, started).create().startCommand(0, 1);
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("Search vehicle")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        shadowOf(Looper.getMainLooper()).idle();

        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainFragmentAty.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("start_that_page", -1));
        assertEquals("start_main_search_vehicle", main.getStringExtra("start_main_search_vehicle"));
    }
}
