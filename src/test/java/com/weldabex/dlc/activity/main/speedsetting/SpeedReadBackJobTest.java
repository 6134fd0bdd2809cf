package com.weldabex.dlc.activity.main.speedsetting;

import static com.weldabex.dlc.fragment.SettingsMenu.waitFor;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.fragment.SettingsMenu;
import com.weldabex.dlc.vehicle.VehicleStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * What the speed settings (car tab → DeviceSettingActivity → SpeedDecodeActivity → SpeedSettingActivity)
 * read from the vehicle besides the levels: the power alarm (0x8A 0x0C) shown on the power tab and
 * written back with submit (0x8A 0x0D), and the limit password (0x99) the levels write must carry.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedReadBackJobTest {

    @After
    public void close() {
        SettingsMenu.close();
    }

    @Test
    public void powerAlarmShownAndSubmitted() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0054", "AA:BB:CC:DD:EE:54");
        vehicle.settings.put(0x8A0D, 70);
        SpeedSettingActivity screen = open(() -> MainFragmentAty.deviceBleBean != null && "70".equals(MainFragmentAty.deviceBleBean.getPowerAlarm()));
        waitFor(() -> screen.binding.powerSetting11.getProgress() == 70);

        screen.binding.powerModeText.performClick();
        screen.binding.powerSetting11.findViewById(R.id.iv_add).performClick();
        screen.binding.submitButton.performClick();
        waitFor(() -> vehicle.settings.get(0x8A0D) == 71);
    }

    @Test
    public void levelsWriteCarriesTheLimitPassword() throws Exception {
        VehicleStandIn vehicle = SettingsMenu.onAir("KS-S22-0055", "AA:BB:CC:DD:EE:55");
        vehicle.limitPassword = "AB12CD";
        vehicle.speedLimit = 24;
        vehicle.waneSpeed = 40;
        SpeedSettingActivity screen = open(() -> MainFragmentAty.deviceBleBean != null && "24".equals(MainFragmentAty.deviceBleBean.getSpeedLevel3()));
        waitFor(() -> screen.binding.speedSetting13.getProgress() == 24);

        screen.binding.speedSetting13.findViewById(R.id.iv_add).performClick();
        waitFor(() -> vehicle.speedLimit == 25);
    }

    /**
     * The speed row, its terms read (meanwhile the vehicle answers the menu's queries, 0x98 and 8A 0C,
     * which the speed settings show first) and accepted.
     */
    private static SpeedSettingActivity open(BooleanSupplier answered) throws Exception {
        SpeedDecodeActivity decode = SettingsMenu.row(SettingsMenu.open(), 0);
        waitFor(answered);
        decode.binding.agreeCheckBox.setChecked(true);
        decode.binding.submitButton.performClick();
        return SettingsMenu.started(decode);
    }
}
