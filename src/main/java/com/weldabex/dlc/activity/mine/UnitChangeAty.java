/*
 * Lets the user choose the speed unit, "km/h" or "mph". The choice is saved under the "unit"
 * preference and, when a BLE service is running, the chosen list index is sent to the device.
 * onCreate binds the layout and sets the title bar, then reads the stored car type before building
 * the list, because the click handler needs that car type. The stored unit is read back to mark
 * the current row. Both the title back button and the system back key close the screen with result
 * code 1.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyUnitChangeBinding;

import java.util.ArrayList;

import unnamed.BleCommandBuilder;
import unnamed.ChannelUtil;
import unnamed.CommandPacketBuilder;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.adapter.UnitChangeAdp;
import unnamed.WheelState;

/**
 * 单位设置
 */
public class UnitChangeAty extends BaseActivity {

    private AtyUnitChangeBinding binding;

    private WheelState config = WheelState.getInstance();
    private String unusedText, carType;
    /**
     * Row order matters: the clicked index is both the value sent to the device (0 for km/h, 1 for
     * mph) and the position of the label text stored as the preference.
     */
    private ArrayList<String> unitLabels;
    private UnitChangeAdp unitAdapter;
    /**
     * Channel name of the build, compared against two model constants to choose the command
     * format.
     */
    private String protocolType;

    @Override
    protected void onInitView() {
        protocolType = ChannelUtil.getChannel(this);
        unitLabels = new ArrayList<>();
        unitLabels.add("km/h");
        unitLabels.add("mph");

        unitAdapter = new UnitChangeAdp(unitLabels, this);
        binding.listView.setAdapter(unitAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row is marked and saved before the connection check, so the preference
                // changes even when no command can be sent.
                unitAdapter.changeSelect(i);
                PreferenceUtil.put("unit", unitLabels.get(i));
                if (MainFragmentAty.bleService != null) {
                    // these two models take the unit as a framed packet, the others as a plain command
                    if (protocolType.equals(MainFragmentAty.knownModelA) || protocolType.equals(MainFragmentAty.knownModelB)) {
                        // Command byte 6 with a four-byte payload whose first byte is the row
                        // index; choosing mph sends the payload {1, 0, 0, 0}.
                        MainFragmentAty.bleService.enqueueData2(CommandPacketBuilder.buildCommandPacket((byte) 6, new byte[]{(byte) i, 0x00, 0x00, 0x00}));
                    } else {
                        // Uses carType, read in onCreate from "key_car_type"; it is an empty
                        // string if that preference was never stored.
                        MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildVersionCmdWithValue(carType, i));
                    }

                    // The success toast depends only on the service being present; nothing here
                    // waits for a reply from the device.
                    ToastUtils.showSuccess(getString(R.string.set_successfully));
                } else {
                    ToastUtils.showError(getString(R.string.ble_abnormal));
                }

            }
        });

        // An empty stored value selects row 0. A stored value that matches neither label leaves
        // the selection as the adapter built it, because the loop then never calls changeSelect.
        String unit = PreferenceUtil.get("unit", "");

        if (StringUtil.isStringNull(unit)) {
            unitAdapter.changeSelect(0);
        } else {
            for (int i = 0; i < unitLabels.size(); i++) {
                if (unitLabels.get(i).equals(unit)) {
                    unitAdapter.changeSelect(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onInitData() {
        setTitleBar(this, R.string.unit_change, false, backListener, null);
    }

    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finishWithResult();
        }
    };

    /**
     * Both back paths return result code 1 with an empty intent, so the caller sees the same
     * result either way.
     */
    private void finishWithResult() {
        Intent returnIntent = new Intent();
        setResult(1, returnIntent);
        finish();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        Context context = localeHelper.getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    public void applyTheme() {
        // Mode 0 applies the dark colours and back icon, and mode 1 the light ones; any other mode
        // leaves the layout's own colours.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.titleBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.titleBinding.backButton.setImageResource(R.drawable.black_ce);
                binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.titleBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.titleBinding.backButton.setImageResource(R.drawable.back_19);
                binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInitData, onInitView and applyTheme, which all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_unit_change);

        onInitData();

        carType = PreferenceUtil.get("key_car_type", "");
        onInitView();
        // Registers this screen in the application's activity list.
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

}
