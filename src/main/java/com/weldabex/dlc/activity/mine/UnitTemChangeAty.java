/*
 * Lets the user choose the temperature unit, "℃" or "℉", and keeps the choice only in the
 * "unitTemp" preference; no command is sent to a device. onCreate binds the shared unit layout,
 * sets the title, builds the two-row list and marks the stored unit. Both the title back button
 * and the system back key finish with result code 1.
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
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyUnitChangeBinding;

import java.util.ArrayList;

import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import com.weldabex.dlc.adapter.UnitChangeAdp;
import unnamed.WheelState;

/**
 * 温度单位设置
 */
public class UnitTemChangeAty extends BaseActivity {

    private AtyUnitChangeBinding binding;

    private WheelState config = WheelState.getInstance();
    private String unusedText, carType;
    /**
     * The stored preference is the label text itself, so changing a label here stops earlier saved
     * values from matching any row.
     */
    private ArrayList<String> unitLabels;

    private UnitChangeAdp unitAdapter;

    @Override
    protected void onInitView() {
        unitLabels = new ArrayList<>();
        unitLabels.add("℃");
        unitLabels.add("℉");

        unitAdapter = new UnitChangeAdp(unitLabels, this);
        binding.listView.setAdapter(unitAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks the row and stores its label text; for example, tapping index 1 stores
                // "℉".
                unitAdapter.changeSelect(i);
                PreferenceUtil.put("unitTemp", unitLabels.get(i));
            }
        });

        // An empty value selects row 0 (℃). A value matching neither label skips every
        // changeSelect call in the loop and leaves the adapter's initial selection.
        String unit = PreferenceUtil.get("unitTemp", "");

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
        setTitleBar(this, R.string.temp_unit, false, backListener, null);
    }

    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finishWithResult();
        }
    };

    /**
     * Result code 1 with an empty intent, returned the same way by the title back button and the
     * system back key.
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
        // Mode 0 applies the dark colours and back icon, and mode 1 the light ones; any other
        // value keeps the layout's own colours.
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
        // The binding is set first because onInitData, onInitView and applyTheme all dereference
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_unit_change);

        onInitData();

        carType = PreferenceUtil.get("key_car_type", "");
        onInitView();
        // Registers this screen in the application's activity list.
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

}
