/*
 * Displays a static tip screen. It inflates the layout, sets the title text, makes the back icon
 * close the screen, and colours the views and picks the illustration for the current theme mode.
 */
package com.weldabex.dlc.activity.moving;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;

import unnamed.ThemeUtils;

/*
*提示页面
*/
public class AddFriendTipActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_add_friend_tip);
        initViews();
    }

    /**
     * Looks up views from the layout set in onCreate, so it must run after setContentView or every
     * lookup returns null.
     */
    private void initViews() {
        ConstraintLayout clRootView = findViewById(AppResources.Id.clRootView);
        RelativeLayout allLayout = findViewById(AppResources.Id.all_layout);
        ImageView backTv = findViewById(AppResources.Id.back_tv);
        TextView titleTv = findViewById(AppResources.Id.title_tv);
        titleTv.setText(getText(AppResources.StringIds.friend2));
        TextView tv1 = findViewById(AppResources.Id.tv1);
        ImageView img1 = findViewById(AppResources.Id.img1);
        // Back only finishes this activity, which returns to whichever screen started it.
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Theme mode 0 applies the dark palette and mode 1 the light one, each with its own back
        // icon and illustration. Any other value leaves the colours and images defined in the
        // layout unchanged.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                clRootView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                backTv.setImageResource(AppResources.Drawable2.black_ce);
                // The tip text keeps the same colour in both modes, and only its surroundings and
                // the icons change.
                tv1.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                img1.setImageResource(AppResources.Drawable2.add_friend_icon1);

                break;
            case 1:
                clRootView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                backTv.setImageResource(AppResources.Drawable2.back_19);
                tv1.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                img1.setImageResource(AppResources.Drawable2.add_friend_icon2);
                break;
        }
    }
}
