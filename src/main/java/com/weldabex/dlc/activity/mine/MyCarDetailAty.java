/*
 * Shows one device passed in by MyCarAty and lets the user unbind it. onInitView reads the
 * ModelMyEquipmentItem extra and fills the text fields. Tapping carFrame opens UnBindCarDialog for
 * a result, and a result code 91 carrying isDelete "1" raises a confirm dialog that reports back
 * through DetailHandler. dispatchMessage sends the unbind request when the reply is "right", and a
 * successful reply shows a timed dialog that then closes this screen, after which MyCarAty reloads
 * its list on resume.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ModelMyEquipmentItem;
import com.weldabex.dlc.databinding.AtyMyCarDetailBinding;
import com.weldabex.dlc.dialog.UnBindCarDialog;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.lang.ref.WeakReference;

import unnamed.DialogHelper;
import unnamed.DrawableUtil;
import unnamed.ImageLoader2;
import unnamed.ThemeUtils;

public class MyCarDetailAty extends BaseActivity{
    private final int REQUEST_UNBIND = 1;
    private ModelMyEquipmentItem equipment;
    AtyMyCarDetailBinding binding;
    /**
     * Static handler with a weak reference, so a reply arriving after the screen is gone is
     * dropped instead of reaching a collected activity.
     */
    private MyCarDetailAty.DetailHandler handler = new MyCarDetailAty.DetailHandler(this);
    private static class DetailHandler extends Handler {
        private WeakReference<MyCarDetailAty> activityRef;

        public DetailHandler(MyCarDetailAty activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().dispatchMessage(msg);
            }
        }
    }

    private void dispatchMessage(Message msg) {
        switch (msg.what) {
            case REQUEST_UNBIND:
                // the confirm dialog's right button (btn_ok) confirms; its left one cancels
                if ("right".equals(msg.obj)) {
                    // The item's id, not its serial number, is sent as the unbind key.
                    unbindEquipment(equipment.getId());
                }
                break;
            // What 413 shows the same success dialog without making a request, so the screen also
            // closes after the delay.
            case 413:
                showResultDialog( MyCarDetailAty.this, AppResources.Drawable2.dynamic_selected, getString(AppResources.StringIds.unbind_success),2000);

                break;
        }
    }


    private void bindListeners() {
        binding.photoFrame.setOnClickListener(v->onBackClick(v));
        binding.carFrame.setOnClickListener(v->onUnbindClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onUnbindClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, UnBindCarDialog.class);
        // REQUEST_UNBIND is the request code; onActivityResult checks only resultCode, so the code
        // itself is not compared on return.
        startActivityForResult(intent, REQUEST_UNBIND);
    }


    private void unbindEquipment(String serialNumber) {
        HttpClient.getInstance().requestUnbindEquipment(serialNumber).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus().equals("1")) {
                    showResultDialog( MyCarDetailAty.this, AppResources.Drawable2.dynamic_selected, getString(AppResources.StringIds.unbind_success),2000);

                }
            }
        });
    }
    @Override
    protected void onInitView() {
        // Requires the launching intent to carry extras holding this key, as MyCarAty supplies; if
        // getExtras() returned null this line would throw.
        equipment = (ModelMyEquipmentItem)getIntent().getExtras().get("ModelMyEquipmentItem");
        // The firmware name fills both mileageText and titleText; the serial number goes into
        // statusText.
        String str = equipment.getFirmwareName();
        String str1 = equipment.getFirmwareName();
        String serial = equipment.getSerialNumber();
        binding.mileageText.setText(str);
        binding.titleText.setText(str1);
        binding.statusText.setText(serial);
    }
    public void applyTheme() {
        // theme mode 0 keeps the layout's own colors
        if (ThemeUtils.getThemeMode() == 0) {
            return;
        }
        // Reached only for modes other than 0: mode 1 gets one background resource and every other
        // mode the pink one; the restyling below then applies to all of them.
        switch (ThemeUtils.getThemeMode()) {
            case 1: {
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                break;
            }
            default: {
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                break;
            }
        }
        binding.plateLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.white));
        binding.modelLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.white));
        binding.actionLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));

        ViewGroup.LayoutParams layoutParams = binding.carImage.getLayoutParams();
        // LayoutParams.height is in pixels, so this is 40 px whatever the screen density.
        layoutParams.height = 40;
        binding.carImage.setLayoutParams(layoutParams);
        binding.carImage.setBackground(ContextCompat.getDrawable(this, AppResources.Drawable2.more_blue));
        ((TextView)findViewById(AppResources.Id.tv_title)).setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
        binding.plateText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
        binding.modelText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
        binding.statusText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.setting_cut_line));
        binding.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.setting_cut_line));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // If the result intent has no "isDelete" extra, isDelete is null and switching on it throws
        // NullPointerException.
        if (resultCode == 91 && intent != null) {
            String isDelete = intent.getStringExtra("isDelete");
            switch (isDelete) {
                case "1": {
                    // The 1 equals REQUEST_UNBIND, the case dispatchMessage handles for the
                    // confirm dialog's reply.
                    DialogHelper.showConfirmDialog(this,handler, 1,"\n" + getString(AppResources.StringIds.sure_unbind_), getString(AppResources.StringIds.cancel),getString(AppResources.StringIds.btn_ok));
                    break;
                }
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both sets the layout and returns the binding, so
        // onInitView and applyTheme can use binding right after.
        binding = DataBindingUtil.setContentView( this,AppResources.Layout.aty_my_car_detail);
        this.onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
        bindListeners();
    }



    /**
     * Shows a centred dialog with an icon and text, then after duration milliseconds (2000 gives
     * two seconds) dismisses it and finishes the activity.
     */
    public void showResultDialog( Context context ,int iconRes, String content,int duration) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(AppResources.Layout.dialog_base_4, null);
        dialog.setView(layout);
        // The dialog window is set up by show(), so the gravity, content and view lookups below
        // come after it.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The content is replaced with the same layout, and the icon and text views are looked up
        // in the window afterwards, so they belong to this content.
        window.setContentView(AppResources.Layout.dialog_base_4);
        // A BitmapDrawable with no bitmap draws nothing, leaving only the layout's own background.
        window.setBackgroundDrawable(new BitmapDrawable());
        SimpleDraweeView iconSDV = (SimpleDraweeView) window.findViewById(AppResources.Id.iconSDV);
        TextView contentTV = (TextView) window.findViewById(AppResources.Id.contentTV);
        ImageLoader2.load(iconSDV, DrawableUtil.fromResource(iconRes));
        // Empty content keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(content))
            contentTV.setText(content);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (context != null && dialog != null && dialog.isShowing()) dialog.dismiss();
                // finish runs whether or not the dialog was still showing, so the screen closes
                // after the delay.
                finish();
            }
        }, duration);
    }


}
