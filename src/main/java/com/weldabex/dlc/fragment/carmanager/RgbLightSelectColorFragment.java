/*
 * Shows a full-screen colour-picker dialog with four colour slots and, when confirmed, sends the
 * first slot's colour to the light over BLE. The caller sets currentColor and the light* fields
 * after newInstance and before showing the dialog. onViewCreated fills slot 1 with currentColor,
 * registers for DeviceBleBean events on EventBus and schedules a query command. Tapping a slot
 * sets selectedColorIndex, and each picker change writes the new colour into that slot's icon and
 * colorValue field, after slots 2 to 4 are reloaded from the latest DeviceBleBean. Confirm builds
 * an RGB write command from colorValue1 and the light settings, sends it and dismisses, and
 * onDismiss then unregisters from EventBus.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldabex.dlc.activity.main.lightsetting.ColorPickerView;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.CircleRelativeLayout;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.DeviceUtils;
import unnamed.BleSender;
import unnamed.BleCommandBuilder;
import unnamed.ThemeUtils;

/**
 * @desc RGB 灯光选色对话框
 */
public class RgbLightSelectColorFragment extends DialogFragment implements ColorPickerView.OnColorChangedListener {

    private Button confirmButton;
    private ColorPickerView colorPicker;
    /**
     * Which slot, 1 to 4, receives picker changes; onViewCreated starts it at 1, and only the four
     * slot click handlers change it.
     */
    private int selectedColorIndex; //点击的第几个点
    /**
     * Fills slot 1 when the view is created, so it must be set before the dialog is shown; after
     * that, each picker change overwrites it with the latest colour.
     */
    public int currentColor;      //当前点击的颜色值
    private CircleRelativeLayout iconLayout1;
    private CircleRelativeLayout iconLayout2;
    private CircleRelativeLayout iconLayout3;
    private CircleRelativeLayout iconLayout4;
    private DeviceBleBean deviceBean;
    /**
     * Packed ARGB ints for the four slots; only colorValue1 is read when confirming.
     */
    private int colorValue1;
    private int colorValue2;
    private int colorValue3;
    private int colorValue4;
    /**
     * Set by the caller; lightMode, lightSpeed, lightBrightness and lightSensitivity go into the
     * RGB write command on confirm.
     */
    public int lightMode;
    public int lightSpeed;
    public int lightBrightness;
    public int lightSensitivity;
    public int lightStrength;
    public int lightDelay;
    public int lightPhase;
    private boolean selectionChanged = false;

    private void onBackClick(View view) {
        this.dismiss();
    }

    /**
     * Returns false, so the touch is not consumed and the picker still handles it itself.
     */
    private boolean onPickerTouch(View view, MotionEvent motionEvent) {
        motionEvent.getAction();
        return false;
    }

    /**
     * The Bundle is left empty; all inputs arrive through the public fields instead.
     */
    public static RgbLightSelectColorFragment newInstance() {
        RgbLightSelectColorFragment fragment = new RgbLightSelectColorFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread for each DeviceBleBean posted while registered and keeps only the
     * latest one, which onColorChanged reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean bleBean) {
        deviceBean = bleBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A normal style with a no-title black theme makes the dialog cover the whole screen
        // instead of floating.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The slide animation is set only when a dialog exists; requireNonNull throws
            // NullPointerException if that dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(AppResources.Styles.dialogSlideAnim);
        }
        // Inflated with a null root, hence the InflateParams suppression; the layout's root
        // parameters are not resolved against any parent.
        View view = inflater.inflate(AppResources.Layout.dialog_select_rgb_color, null);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The check means a dismiss that happens without an earlier registration never calls
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        selectionChanged = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time the fragment stops, an existing dialog is shown again instead of staying
        // hidden.
        if (getDialog() != null) {
            getDialog().show();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View tl = view.findViewById(AppResources.Id.tl);
        RelativeLayout all_layout = tl.findViewById(AppResources.Id.all_layout);
        TextView mTvTitle = tl.findViewById(AppResources.Id.title_tv);
        mTvTitle.setText(getString(AppResources.StringIds.light_color));
        ImageView mBackIv = tl.findViewById(AppResources.Id.back_tv);
        mBackIv.setOnClickListener(this::onBackClick);
        confirmButton = view.findViewById(AppResources.Id.btn_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: colorValue1 = 0xFF336699 gives r=0x33 (51), g=0x66 (102), b=0x99 (153).
                // The alpha byte is dropped. If the picker never changed while slot 1 was
                // selected, colorValue1 still holds the preset currentColor.
                int r1 = (colorValue1 >> 16) & 0xFF; // 提取红色通道并转换为无符号整数
                int g1 = (colorValue1 >> 8) & 0xFF;  // 提取绿色通道并转换为无符号整数
                int b1 = colorValue1 & 0xFF;         // 提取蓝色通道并转换为无符号整数
                // Only slot 1's three channels reach the command; the values held for slots 2 to 4
                // are not part of what is sent.
                BleSender.sendRepeated(BleCommandBuilder.buildRgbWriteCmd(lightMode, lightSpeed, lightBrightness, lightSensitivity, r1, g1, b1), false);
                dismiss();
            }
        });
        colorPicker = view.findViewById(AppResources.Id.color_picker);
        colorPicker.setCurrentText(getString(AppResources.StringIds.choose_a_color), DeviceUtils.dpToPx(getActivity(), 14));
        iconLayout1 = view.findViewById(AppResources.Id.iconCRL1);
        iconLayout2 = view.findViewById(AppResources.Id.iconCRL2);
        iconLayout3 = view.findViewById(AppResources.Id.iconCRL3);
        iconLayout4 = view.findViewById(AppResources.Id.iconCRL4);
        iconLayout1.setAlhpa(100);
        iconLayout2.setAlhpa(100);
        iconLayout3.setAlhpa(100);
        iconLayout4.setAlhpa(100);
        // Each slot handler selects exactly one slot: it sets selectedColorIndex and clears the
        // other three highlights, so later picker changes go to that slot.
        iconLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 1;
                iconLayout1.setSelect(true);
                iconLayout2.setSelect(false);
                iconLayout3.setSelect(false);
                iconLayout4.setSelect(false);
                selectionChanged = true; // 选择发生变化
            }
        });
        iconLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 2;
                iconLayout1.setSelect(false);
                iconLayout2.setSelect(true);
                iconLayout3.setSelect(false);
                iconLayout4.setSelect(false);
                selectionChanged = true; // 选择发生变化
            }
        });
        iconLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 3;
                iconLayout1.setSelect(false);
                iconLayout2.setSelect(false);
                iconLayout3.setSelect(true);
                iconLayout4.setSelect(false);
                selectionChanged = true; // 选择发生变化
            }
        });
        iconLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColorIndex = 4;
                iconLayout1.setSelect(false);
                iconLayout2.setSelect(false);
                iconLayout3.setSelect(false);
                iconLayout4.setSelect(true);
                selectionChanged = true; // 选择发生变化
            }
        });

        colorPicker.setOnColorChangedListener(this);
        colorPicker.setOnTouchListener(this::onPickerTouch);

        // Slot 1 starts selected and holds currentColor, so confirming without touching the picker
        // sends the colour the dialog opened with.
        selectedColorIndex = 1;
        iconLayout1.setColor(currentColor);
        colorValue1 = currentColor;
        iconLayout1.setSelect(true);
        // Registration happens before the query is scheduled, so any DeviceBleBean posted after
        // this point reaches Event.
        EventBus.getDefault().register(this);
        BleSender.sendPeriodically(
                BleCommandBuilder.buildQueryCmd2(),
                500L,
                3L,
                false
        );

        LinearLayout linearLayout = view.findViewById(AppResources.Id.ll_root);
        // 根据当前主题设置不同的背景色
        switch (ThemeUtils.getThemeMode()) {
            // Mode 0 applies the dark colours and mode 1 the light ones; any other value leaves
            // the layout's own styling untouched.
            case 0:
                linearLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                all_layout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                confirmButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_yellow_seylte));
                confirmButton.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                mBackIv.setImageResource(AppResources.Drawable2.icon_btn_back);
                mTvTitle.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                break;
            case 1:
                linearLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                all_layout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                confirmButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte2));
                confirmButton.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                mBackIv.setImageResource(AppResources.Drawable2.back_19);
                mTvTitle.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                break;
            default:
        }
    }

    @Override
    public void onColorChanged(ColorPickerView view, int newColor) {
        currentColor = newColor;
        new StringBuilder().append("OnColorChanged() returned:mDeviceBleBean = ").append(deviceBean);
        // When a bean is present, slots 2 to 4 are reloaded from it on every change, so edits to
        // those slots last only until the next change. Example: slot 2 is set to red, then slot 3
        // is chosen and changed; colorValue2 returns to the bean's value while its icon still
        // shows red, and colorValue3 takes the new colour.
        if (deviceBean != null) {
            colorValue2 = deviceBean.getColorValue2();
            colorValue3 = deviceBean.getColorValue3();
            colorValue4 = deviceBean.getColorValue4();
        }
        // Only the selected slot's icon and value change; an index outside 1 to 4 would update
        // currentColor alone.
        switch (selectedColorIndex) {
            case 1:
                iconLayout1.setColor(newColor);
                colorValue1 = newColor;
                break;
            case 2:
                iconLayout2.setColor(newColor);
                colorValue2 = newColor;
                break;
            case 3:
                iconLayout3.setColor(newColor);
                colorValue3 = newColor;
                break;
            case 4:
                iconLayout4.setColor(newColor);
                colorValue4 = newColor;
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
