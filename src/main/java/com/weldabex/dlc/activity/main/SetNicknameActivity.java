/*
 * Takes a nickname of 1 to 8 characters and sends it to the connected device through the static
 * Bluetooth service on MainFragmentAty, then closes. Views are looked up first, then listeners are
 * attached, then the theme is applied; each step depends on the fields set before it.
 */
package com.weldabex.dlc.activity.main;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;

import unnamed.BleCommandBuilder;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class SetNicknameActivity extends BaseActivity {
    private EditText inputField;
    private FrameLayout backLayout;
    private ImageView backIcon;
    private TextView titleView;
    private Button confirmButton;
    private ConstraintLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_set_nickname);
        init();
        setListeners();
        applyTheme();
    }

    /**
     * Fills the view fields by ID; the nickname input reuses the passwordET1 ID.
     */
    private void init() {
        backLayout = findViewById(AppResources.Id.backFL);
        rootLayout = findViewById(AppResources.Id.root_view);
        backIcon = findViewById(AppResources.Id.img_back);
        titleView = findViewById(AppResources.Id.titleTV);
        inputField = findViewById(AppResources.Id.passwordET1);
        confirmButton = findViewById(AppResources.Id.btn_pos);
    }

    private void setListeners() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Blank input or more than 8 characters only shows the nickname prompt. Otherwise an MTU
        // request precedes two enqueues of the same packet built with arguments 1 and 0: one
        // immediate, one delayed by 50 ms. A confirmation toast follows and the screen closes.
        // Example: a 9-character nickname is rejected, an 8-character one is sent.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable input = inputField.getText();
                if (input == null || input.equals("") || input.length() == 0 || input.length() > 8) {
                    ToastUtils.show(getString(AppResources.StringIds.intput_nickname));
                } else {
                    String name = input.toString();
                    MainFragmentAty.bleService.requestMtu();
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildNamePacket(name, 1, 0));
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNamePacket(name, 1, 0), 50L);
                    ToastUtils.show(getString(AppResources.StringIds.set_up));
                    finish();
                }
            }
        });
    }

    /**
     * Only modes 0 and 1 restyle the screen, with the same resource pairs as the home screen text
     * page. Other values keep the layout defaults.
     */
    public void applyTheme() {
        int wheelTheme = ThemeUtils.getThemeMode();
        switch (wheelTheme) {
            case 0:
                rootLayout.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
                backIcon.setImageResource(AppResources.Drawable2.icon_btn_back);
                titleView.setTextColor(getColor(AppResources.Color2.text_main_color));
                inputField.setBackground(getDrawable(AppResources.Drawable2.btn_seylte));
                break;

            case 1:
                rootLayout.setBackgroundColor(getColor(AppResources.Color2.color_f6));
                backIcon.setImageResource(AppResources.Drawable2.back_19);
                titleView.setTextColor(getColor(AppResources.Color2.color_19));
                inputField.setBackground(getDrawable(AppResources.Drawable2.btn_seylte_w));
                break;
        }
    }
}
