/*
 * Offers a single on/off switch for autoplay, saved as the boolean preference "Autoplay", plus a
 * back control that closes the screen. The switch starts from the stored value and writes every
 * change straight back.
 */
package com.weldabex.dlc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldabex.dlc.AppResources;
import com.suke.widget.SwitchButton;

import com.weldabex.dlc.util.PreferenceUtil;
public class AutoplaySettingAty extends BaseActivity {
    private TextView titleView;
    private ImageView backButton;
    private SwitchButton autoplaySwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(AppResources.Layout.activity_autoplay_setting_aty);
        this.backButton = this.findViewById(AppResources.Id.back_tv);

        this.autoplaySwitch = this.findViewById(AppResources.Id.autoplay_sw);
        this.titleView = this.findViewById(AppResources.Id.title_tv);
        this.titleView.setText(this.getString(AppResources.StringIds.autoplay));
        // When nothing has been stored yet, autoplay counts as on.
        this.autoplaySwitch.setChecked(PreferenceUtil.getBoolean("Autoplay", true));
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not write it back.
        this.autoplaySwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                PreferenceUtil.commitBoolean("Autoplay", view.isChecked());
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity and returns to the previous one on the back stack.
                AutoplaySettingAty.this.finish();
            }
        });
    }
}
