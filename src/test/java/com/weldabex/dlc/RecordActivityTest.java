package com.weldabex.dlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.weldabex.dlc.activity.SettingsAty;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.mine.RecordSetting;
import com.weldabex.dlc.fragment.CarTabConnectTest;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The ride recording: the record settings (Mine tab → settings → record settings) switch on
 * the black screen, and their left-widget row opens the widget picker; the recorder (the car tab's
 * camera button) shows the black screen instead of the camera, leaves out the widget switched off,
 * and its overlay shows the live readings of the vehicle connected from the car tab; without the
 * black screen, the camera's preview.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @After
    public void dropTheLink() {
        SettingsMenu.close();
        MineTab.closeLast();
    }

    @Test
    public void widgetsPickedInTheSettingsAreTheOnesTheRecordingShows() throws Exception {
        AppServer server = AppServer.start();
        VehicleStandIn vehicle = SettingsMenu.onAir(server, "KS-S22-0071", "AA:BB:CC:DD:EE:71");
        vehicle.current = 3;
        MineTab tab = MineTab.loggedOut();
        MainCarDataFrgm car = SettingsMenu.connect(tab.main);
        // the Mine tab's settings, their record row, and its left-widget row
        tab.showTab(R.id.main_mine);
        SettingsAty settings = tab.open(settingsEntry());
        settings.findViewById(R.id.recordsetting_layout).performClick();
        RecordSetting recordSettings = (RecordSetting) MineTab.open(settings);
        ((SwitchButton) recordSettings.findViewById(R.id.black_screen_sw)).toggle();
        recordSettings.findViewById(R.id.left_widget_rl).performClick();
        WidgetLRActivity widgets = (WidgetLRActivity) MineTab.open(recordSettings);
        assertTrue(widgets.getIntent().getBooleanExtra("type", false));

        ((SwitchButton) widgets.findViewById(R.id.compass_sw)).toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(PreferenceUtil.getBoolean("WIDGETL_COMPASS", true));
        assertTrue(PreferenceUtil.getBoolean("black_screen_sw", false));

        // back on the car tab, the rider allows the camera and taps its button: the ride recorder
        tab.showTab(R.id.main_device);
        RecordActivity record = openRecorder(tab, car);
        assertEquals(View.GONE, record.findViewById(R.id.cpv).getVisibility());
        // the black screen switched on in the settings shows instead of the camera
        View surface = record.findViewById(R.id.surfaceView);
        assertEquals(View.VISIBLE, surface.getVisibility());
        assertEquals(record.getColor(R.color.moving_publish_main_color), ((ColorDrawable) surface.getBackground()).getColor());
        assertEquals(View.VISIBLE, record.findViewById(R.id.record_DashBoardView).getVisibility());
        assertEquals(View.VISIBLE, record.findViewById(R.id.Voltage_Data).getVisibility());

        // the vehicle's live data (BleService asks each second): 84.0 V, 3 A
        CarTabConnectTest.waitFor(() -> "84.0V".equals(((TextView) record.findViewById(R.id.Voltage_Data)).getText().toString()));
        assertEquals("252.00 W", ((TextView) record.findViewById(R.id.Power_Data_two)).getText().toString());
    }

    @Test
    public void withoutTheBlackScreenTheRecorderShowsTheCamerasPreview() throws Exception {
        SettingsMenu.onAir("KS-S22-0072", "AA:BB:CC:DD:EE:72");
        // the phone's back camera
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        MineTab tab = MineTab.loggedOut();
        MainCarDataFrgm car = SettingsMenu.connect(tab.main);
        RecordActivity record = openRecorder(tab, car);
        View surface = record.findViewById(R.id.surfaceView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the preview fills the screen, centred in its frame, with no black screen over it
        assertEquals(View.VISIBLE, surface.getVisibility());
        assertFalse(surface.getBackground() instanceof ColorDrawable);
        assertEquals(android.view.Gravity.CENTER, ((android.widget.FrameLayout.LayoutParams) surface.getLayoutParams()).gravity);
    }

    /** The rider allows the camera and taps the car tab's camera button: the ride recorder it opens. */
    public static RecordActivity openRecorder(MineTab tab, MainCarDataFrgm car) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        car.carManagerOne.getView().findViewById(R.id.rl_show_camera).performClick();
        return (RecordActivity) MineTab.open(tab.main);
    }

    private static String settingsEntry() {
        return RuntimeEnvironment.getApplication().getString(R.string.settings);
    }
}
