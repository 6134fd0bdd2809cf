package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import com.suke.widget.SwitchButton;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.service.VoiceService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Voice control: the settings' voice switch opens the voice screen, which starts the voice
 * service, and a spoken "search vehicle" (no vehicle connected) opens the main screen's vehicle search.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void spokenSearchOpensTheVehicleSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        voiceOn(app);
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("Search vehicle")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        shadowOf(Looper.getMainLooper()).idle();

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainFragmentAty.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("start_that_page", -1));
        assertEquals("start_main_search_vehicle", main.getStringExtra("start_main_search_vehicle"));
    }

    /**
     * A recognition error (nothing matched) with the app on screen and no vehicle connected: ten
     * seconds on, the app's screens are still open.
     */
    @Test
    public void recognitionErrorLeavesTheAppOpen() throws Exception {
        Activity voice = voiceOn(RuntimeEnvironment.getApplication());
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(voice.isFinishing());
    }

    /** Turns voice control on from the settings and runs the voice service the voice screen starts. */
    private static Activity voiceOn(Application app) throws Exception {
        AppServer.start();
        // the phone offers speech recognition; the user lets the app draw over others and use the microphone
        ComponentName recognizer = new ComponentName("com.example.speech", "com.example.speech.Recognizer");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(recognizer);
        shadowOf(app.getPackageManager()).addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        MineTab tab = MineTab.loggedOut();
        SettingsAty settings = tab.open(app.getString(R.string.settings));
        ((SwitchButton) settings.findViewById(R.id.setting_voice)).setChecked(true);
        // the switch tells of its change when its slide ends
        MineTab.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Activity voice = MineTab.open(settings);
        assertEquals(VoiceOperationAty.class, voice.getClass());
        // among the services started so far (the main screen's first)
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!VoiceService.class.getName().equals(started.getComponent().getClassName()));

        // the system runs the service the voice screen started
        Robolectric.buildService(VoiceService.class, started).create().startCommand(0, 1);
        return voice;
    }
}
