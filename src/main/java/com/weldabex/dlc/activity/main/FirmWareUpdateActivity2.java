/*
 * Shows a two-tab screen that switches between a vehicle firmware fragment and a BMS firmware
 * fragment. Both fragments live in one FrameLayout and are swapped by hide/show. The screen is
 * kept on by a window flag and by a timed wake lock held between onResume and onPause. The chosen
 * locale is applied in attachBaseContext, and the title bar is coloured from the current skin
 * type. In onCreate, ButterKnife.bind has to run before changeSkin, which reads titleTV and title.
 */
package com.weldabex.dlc.activity.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PowerManager;
import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.weldabex.dlc.R;
import unnamed.LocaleHelper;
import com.weldabex.dlc.fragment.BmsFirmwareUpdateFragment;
import com.weldabex.dlc.fragment.FirmwareUpdateFragment;
import unnamed.ThemeUtils;
public class FirmWareUpdateActivity2 extends Activity {

    /**
     * Uses FirmwareUpdateFragment's simple name, which serves as the wake lock tag.
     */
    private static final String TAG = FirmwareUpdateFragment.class.getSimpleName();
    @Bind ( R.id.titleTV )
    TextView titleTV;
    @Bind ( R.id.title )
    RelativeLayout title;
    private PowerManager.WakeLock mWakeLock;
    FrameLayout frameLayout;
    TabLayout tabLayout;
    Fragment carFragment,bmsFragment;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_fireware_update );
        ButterKnife.bind( this );
        ThemeUtils.fixedFontSize( this );
        //tabLayout
        initView();
        changeSkin();
        // Any requested orientation other than landscape is forced to portrait.
        if ( getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ) {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind( this );
    }

    private void initView(){
        frameLayout = (FrameLayout) findViewById( R.id.frame );
        tabLayout = (TabLayout) findViewById( R.id.tablayout );
        tabLayout.addTab( tabLayout.newTab().setText( "车辆" ) );
        tabLayout.addTab( tabLayout.newTab().setText( "BMS" ));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Fragments restored by the FragmentManager, for example after recreation, are found by
        // tag and reused only when both are present.
        carFragment = getFragmentManager().findFragmentByTag( "car" );
        bmsFragment = getFragmentManager().findFragmentByTag( "bms" );
        if ( carFragment == null || bmsFragment == null ) {
            carFragment = new FirmwareUpdateFragment();
            bmsFragment = new BmsFirmwareUpdateFragment();
            // Both fragments are added to the same container with the BMS one hidden, so the
            // vehicle fragment shows first, matching tab 0.
            getFragmentManager().beginTransaction().add( R.id.frame,carFragment,"car")
                    .add( R.id.frame,bmsFragment,"bms")
                    .hide( bmsFragment )
                    .commit();
        } else {
            // Tabs are added before the listener is attached, so the initial tab selection fires
            // no callback; this sets the visibility to match tab 0 explicitly.
            getFragmentManager().beginTransaction()
                    .hide( bmsFragment )
                    .show( carFragment )
                    .commit();
        }
        tabLayout.addOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected( TabLayout.Tab tab ) {
                // Position 0 shows the vehicle fragment and any other position shows BMS. Hiding
                // rather than replacing keeps both fragments and their state alive across
                // switches.
                if (tab.getPosition()==0 ){
                    //车辆
                    getFragmentManager().beginTransaction()
                            .hide( bmsFragment )
                            .show( carFragment )
                            .commit();

                }else {
                    //bms
                    getFragmentManager().beginTransaction()
                            .hide( carFragment )
                            .show( bmsFragment )
                            .commit();
                }
            }

            @Override
            public void onTabUnselected( TabLayout.Tab tab ) {

            }

            @Override
            public void onTabReselected( TabLayout.Tab tab ) {

            }
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A fresh wake lock is created on each resume; onPause releases it and clears the field.
        PowerManager mPowerManager = ( PowerManager ) getSystemService( POWER_SERVICE );
        mWakeLock = mPowerManager.newWakeLock( PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, TAG );
        // 10 * 60 * 1000 = 600000 ms, after which the system releases the lock on its own.
        mWakeLock.acquire( 10 * 60 * 1000L /*10 minutes*/ );
    }

    @Override
    protected void onPause() {
        super.onPause();
        if ( mWakeLock != null ) {
            // the timed wake lock may already have been released by its timeout
            if ( mWakeLock.isHeld() ) {
                mWakeLock.release();
            }
            // Cleared so the next onResume starts from no lock.
            mWakeLock = null;
        }
    }

    @Override
    protected void attachBaseContext( Context newBase ) {
        //使用之前选择的语言
        LocaleHelper lmanager = new LocaleHelper();
        // The base context can only be set here, before any resources are loaded from it, so
        // strings resolve in the locale that getLocalizedContext applies.
        super.attachBaseContext( LocaleHelper.getLocalizedContext( newBase ) );
    }

    public void changeSkin() {
        // Skin types 0, 1 and 2 set the title text and background colours; any other value keeps
        // the layout's colours. The right-hand image is set to ques in every case.
        switch ( ThemeUtils.getSkinType() ) {
            case 0:
                titleTV.setTextColor( ContextCompat.getColor( FirmWareUpdateActivity2.this, R.color.moving_publish_main_color ) );
                title.setBackgroundColor( ContextCompat.getColor( FirmWareUpdateActivity2.this, R.color.colorWhite ) );

                break;
            case 1:
                titleTV.setTextColor( ContextCompat.getColor( FirmWareUpdateActivity2.this, R.color.white) );
                title.setBackgroundColor( ContextCompat.getColor( FirmWareUpdateActivity2.this, R.color.view_bg_blue62C6EC ) );
                break;
            case 2:

                titleTV.setTextColor( ContextCompat.getColor( FirmWareUpdateActivity2.this, R.color.white) );
                title.setBackgroundColor( ContextCompat.getColor( FirmWareUpdateActivity2.this, R.color.login_commit_pressed_pink ) );

                break;
        }
        ImageView imageright = (ImageView) findViewById( R.id.right_img );
        imageright.setImageDrawable( ContextCompat.getDrawable( FirmWareUpdateActivity2.this, R.drawable.ques ) );
    }
}
