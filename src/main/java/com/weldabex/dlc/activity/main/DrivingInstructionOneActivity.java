/*
 * First page of a two-step driving guide. It fills in a formatted description, colours the page
 * for theme mode 0 or 1, and on Next bumps a per-device completion counter in preferences before
 * opening DrivingInstructionTwoActivity and closing itself. The back image just closes the page.
 */
package com.weldabex.dlc.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;

import java.util.Locale;

import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class DrivingInstructionOneActivity extends BaseActivity {
    private ImageView backImage;
    private TextView titleView,descView;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_driving_instruction_one);
        ConstraintLayout rootView = findViewById(AppResources.Id.rootView);
        backImage=findViewById(AppResources.Id.imgBlack);
        titleView=findViewById(AppResources.Id.tv1);
        descView=findViewById(AppResources.Id.tv2);
        nextButton = findViewById(AppResources.Id.btnNext);

        // The description resource is a format pattern whose single argument is the unicycle
        // string. Locale.US keeps the formatting fixed whatever the device language is.
        descView.setText(String.format(Locale.US,getString(AppResources.StringIds.next_driving_guidelines),getString(AppResources.StringIds.unicycle)));

        // Only modes 0 and 1 are styled. Any other value keeps the layout's own colours and icon.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                backImage.setImageResource(AppResources.Drawable2.black_ce);
                titleView.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                descView.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                backImage.setImageResource(AppResources.Drawable2.back_19);
                titleView.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                descView.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
        }

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Count this guide step only the first time it is completed
                if(PreferenceUtil.getInt(MainFragmentAty.bleAddress2+"UpdataRw2",0)==0){
                    // Both keys are prefixed with MainFragmentAty.bleAddress2, so each device has
                    // its own flag and counter. Example: flag 0 and count 2 become flag 1 and
                    // count 3. A later press finds flag 1 and leaves the count at 3.
                    PreferenceUtil.commitInt(MainFragmentAty.bleAddress2+"UpdataRw2",1);
                    int count = PreferenceUtil.getInt(MainFragmentAty.bleAddress2+"UpdataRw",0);
                    PreferenceUtil.commitInt(MainFragmentAty.bleAddress2+"UpdataRw",count+1);
                }

                // This page is replaced by page two rather than kept underneath it, so Back from
                // page two does not return here.
                startActivity(new Intent(DrivingInstructionOneActivity.this, DrivingInstructionTwoActivity.class));
                finish();
            }
        });
    }
}
