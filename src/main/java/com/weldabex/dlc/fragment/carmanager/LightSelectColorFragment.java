/*
 * A full-screen dialog for choosing up to four light colors from a color wheel and sending them to
 * a device over BLE. On view creation it shows default slot colors, registers for EventBus events
 * and sends a query command periodically. The first DeviceBleBean event copies the device's four
 * colors into the slots, unless the user has already tapped a slot. Picker changes are written
 * into the selected slot; the first change after a report also seeds all four colors from that
 * report. Confirm packs the colors into a 20-byte frame and sends it; the stored machine config
 * can hide slots 2 to 4.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.main.lightsetting.ColorPickerView;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.views.CircleRelativeLayout;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NumberParser;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.DeviceUtils;
import unnamed.BleSender;
import unnamed.BleCommandBuilder;
import unnamed.JsonUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
public class LightSelectColorFragment extends DialogFragment implements ColorPickerView.OnColorChangedListener {
    private Button btnConfirm;
    private CircleRelativeLayout iconCircle1, iconCircle2, iconCircle3, iconCircle4;

    private ColorPickerView colorPickerView;
    /**
     * The slot (1 to 4) that picker changes go to. onViewCreated sets it to 1, and each slot tap
     * updates it.
     */
    private int selectIndex;
    private int currentColor;
    /**
     * These are the values packed into the confirm frame. They stay 0 until a device report or a
     * pick sets them, even while the circles show the default colors set in onViewCreated.
     */
    private int color1, color2, color3, color4;
    private LinearLayout layoutIcon1, layoutIcon2, layoutIcon3, layoutIcon4;
    private DeviceBleBean mDeviceBleBean;

    /**
     * Set once a device report has been applied or the user taps any slot. After that, later
     * reports no longer overwrite the slot colors. onDismiss clears it.
     */
    private boolean isLoop = false;

    /**
     * True once the slot colors have been taken from a device report for a pick, so later picks
     * keep the user's earlier edits. onDismiss resets it.
     */
    private boolean isColorsSeeded = false;

    public static LightSelectColorFragment newInstance() {
        Bundle args = new Bundle();
        LightSelectColorFragment fragment = new LightSelectColorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread, and only while registered, which runs from the end of view
     * setup until onDismiss. The views used here are therefore already bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        // Stored even when the slots are not updated, so onColorChanged can still seed from the
        // newest report.
        mDeviceBleBean = deviceBleBean;
        new StringBuilder().append("Event() returned: deviceBleBean = ").append(deviceBleBean);
        if (deviceBleBean != null) {
            if (!isLoop && mDeviceBleBean != null) {
                iconCircle1.setColor(mDeviceBleBean.getColorValue1());
                iconCircle2.setColor(mDeviceBleBean.getColorValue2());
                iconCircle3.setColor(mDeviceBleBean.getColorValue3());
                iconCircle4.setColor(mDeviceBleBean.getColorValue4());

                color1 = mDeviceBleBean.getColorValue1();
                color2 = mDeviceBleBean.getColorValue2();
                color3 = mDeviceBleBean.getColorValue3();
                color4 = mDeviceBleBean.getColorValue4();

                isLoop = true;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();

            // Same slide animation and null-window rule as in the other dialog screens.
            Objects.requireNonNull(window).setWindowAnimations(AppResources.Styles.dialogSlideAnim);
        }
        return inflater.inflate(AppResources.Layout.dialog_select_color, null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unregisters only when registered, so dismissing twice is harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Resetting both flags lets the next showing accept a fresh device report and seed from it
        // again.
        isLoop = false;
        isColorsSeeded = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStop() {
        super.onStop();
        // keep the dialog on screen when the fragment stops
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            dialog.show();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View view1 = view.findViewById(AppResources.Id.tl);
        RelativeLayout allLayout = (RelativeLayout) view1.findViewById(AppResources.Id.all_layout);
        TextView titleTv = (TextView) view1.findViewById(AppResources.Id.title_tv);

        titleTv.setText(getString(AppResources.StringIds.light_color));
        ImageView backTv = (ImageView) view1.findViewById(AppResources.Id.back_tv);

        backTv.setOnClickListener(v -> onBackClick(v));

        btnConfirm = (Button) view.findViewById(AppResources.Id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RGB values of the four colors, framed by the command header and tail
                byte[] customData = new byte[20];
                customData[0] = (byte) 0xaa;
                customData[1] = (byte) 0x55;
                // Color.red, green and blue each return 0 to 255. The byte cast keeps the bit
                // pattern, so red 200 is stored as -56 (0xC8).
                customData[2] = (byte) (Color.red(color1));
                customData[3] = (byte) (Color.green(color1));
                customData[4] = (byte) (Color.blue(color1));

                customData[5] = (byte) (Color.red(color2));
                customData[6] = (byte) (Color.green(color2));
                customData[7] = (byte) (Color.blue(color2));

                customData[8] = (byte) (Color.red(color3));
                customData[9] = (byte) (Color.green(color3));
                customData[10] = (byte) (Color.blue(color3));

                customData[11] = (byte) (Color.red(color4));
                customData[12] = (byte) (Color.green(color4));
                customData[13] = (byte) (Color.blue(color4));

                // Bytes 14 and 15 are never assigned and stay 0 from array creation; the last four
                // bytes are fixed values.
                customData[16] = (byte) 0x59;
                customData[17] = (byte) (0x14);
                customData[18] = (byte) 0x5a;
                customData[19] = (byte) 0x5a;
                BleSender.sendRepeated(customData, false);

                // Dismissing right after sending also runs onDismiss, which unregisters from
                // EventBus.
                dismiss();
            }
        });

        colorPickerView = (ColorPickerView) view.findViewById(AppResources.Id.color_picker);
        // The picker's prompt text size is 14 dp converted to pixels.
        colorPickerView.setCurrentText(getString(AppResources.StringIds.choose_a_color), DeviceUtils.dpToPx(getActivity(), 14));

        iconCircle1 = (CircleRelativeLayout) view.findViewById(AppResources.Id.iconCRL1);
        iconCircle2 = (CircleRelativeLayout) view.findViewById(AppResources.Id.iconCRL2);
        iconCircle3 = (CircleRelativeLayout) view.findViewById(AppResources.Id.iconCRL3);
        iconCircle4 = (CircleRelativeLayout) view.findViewById(AppResources.Id.iconCRL4);

        layoutIcon1 = (LinearLayout) view.findViewById(AppResources.Id.iconLL1);
        layoutIcon2 = (LinearLayout) view.findViewById(AppResources.Id.iconLL2);
        layoutIcon3 = (LinearLayout) view.findViewById(AppResources.Id.iconLL3);
        layoutIcon4 = (LinearLayout) view.findViewById(AppResources.Id.iconLL4);

        iconCircle1.setAlhpa(100);
        iconCircle2.setAlhpa(100);
        iconCircle3.setAlhpa(100);
        iconCircle4.setAlhpa(100);

        // Each slot tap selects only that slot and sets isLoop, so a device report arriving later
        // will not overwrite colors the user is editing.
        iconCircle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 1;
                iconCircle1.setSelect(true);

                iconCircle2.setSelect(false);
                iconCircle3.setSelect(false);
                iconCircle4.setSelect(false);
                isLoop = true;
            }
        });

        iconCircle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 2;
                iconCircle2.setSelect(true);

                iconCircle1.setSelect(false);
                iconCircle3.setSelect(false);
                iconCircle4.setSelect(false);
                isLoop = true;
            }
        });

        iconCircle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 3;
                iconCircle3.setSelect(true);

                iconCircle1.setSelect(false);
                iconCircle2.setSelect(false);
                iconCircle4.setSelect(false);
                isLoop = true;
            }
        });

        iconCircle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 4;
                iconCircle4.setSelect(true);

                iconCircle1.setSelect(false);
                iconCircle2.setSelect(false);
                iconCircle3.setSelect(false);
                isLoop = true;
            }
        });

        // This fragment receives color changes through onColorChanged.
        colorPickerView.setOnColorChangedListener(this);

        // The touch listener always returns false, so the picker still handles every touch itself.
        colorPickerView.setOnTouchListener((v, event) -> onPickerTouch(v, event));

        // Slot 1 starts selected to match the highlighted circle below.
        selectIndex = 1;

        // Only the circles get these defaults; color1 to color4 are left unchanged.
        iconCircle1.setColor(Color.parseColor("#A2A2EB"));
        iconCircle1.setSelect(true);

        iconCircle2.setColor(Color.parseColor("#181555"));
        iconCircle2.setSelect(false);

        iconCircle3.setColor(Color.parseColor("#181555"));
        iconCircle3.setSelect(false);

        iconCircle4.setColor(Color.parseColor("#181555"));
        iconCircle4.setSelect(false);

        // Registration comes after every view is bound, because Event writes to the circles. It
        // also comes before the query, so any DeviceBleBean posted from this point on reaches
        // Event.
        EventBus.getDefault().register(this);
        BleSender.sendPeriodically(BleCommandBuilder.buildQueryCmd2(), 500L, 3L, false);
        //获取灯光配置并设置主题
        LinearLayout llRoot = (LinearLayout) view.findViewById(AppResources.Id.ll_root);

        // Theme 0 gives dark styling and theme 1 light; any other value keeps the layout's
        // defaults.
        int theme = ThemeUtils.getThemeType();
        switch (theme){
            case 0:
                llRoot.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                btnConfirm.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_yellow_seylte));
                btnConfirm.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                backTv.setImageResource(AppResources.Drawable2.icon_btn_back);
                titleTv.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                break;
            case 1:
                llRoot.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                btnConfirm.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte2));
                btnConfirm.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                backTv.setImageResource(AppResources.Drawable2.back_19);
                titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                break;
            default:
                break;
        }

        // An empty or missing config leaves all four slots visible.
        String config = PreferenceUtil.getString("key_machine_config", "");
        if (StringUtil.isNotStringNull(config)) {
            MachineConfigBean configBean = JsonUtils.fromJson(config, MachineConfigBean.class);
            int lightColor = NumberParser.parseInt(configBean.getData().getLight_color());
            // A light color count of 1 shows slot 1 only, 2 shows slots 1 and 2, and 3 shows slots
            // 1 to 3. Any other value shows all four. Hidden slots' colors are still packed into
            // the frame.
            switch (lightColor) {
                case 1:
                    layoutIcon2.setVisibility(View.GONE);
                    layoutIcon3.setVisibility(View.GONE);
                    layoutIcon4.setVisibility(View.GONE);
                    break;
                case 2:
                    layoutIcon3.setVisibility(View.GONE);
                    layoutIcon4.setVisibility(View.GONE);
                    break;
                case 3:
                    layoutIcon4.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    private void onBackClick(View v) {
        dismiss();
    }

    /**
     * None of the cases does anything, and false is returned for every action, so touch handling
     * is left to the picker.
     */
    private boolean onPickerTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            //手指按下
            case MotionEvent.ACTION_DOWN:
                break;
            //手指拖动
            case MotionEvent.ACTION_MOVE:

                break;
            //手指抬起
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }

    @Override
    public void onColorChanged(ColorPickerView view, int color) {
        currentColor = color;
        new StringBuilder().append("OnColorChanged() returned:mDeviceBleBean = ").append(mDeviceBleBean);
        if (mDeviceBleBean != null && !isColorsSeeded) {
            color1 = mDeviceBleBean.getColorValue1();
            color2 = mDeviceBleBean.getColorValue2();
            color3 = mDeviceBleBean.getColorValue3();
            color4 = mDeviceBleBean.getColorValue4();
            isColorsSeeded = true;
        }
        switch (selectIndex) {
            case 1:
                iconCircle1.setColor(color);
                color1 = color;
                break;
            case 2:
                iconCircle2.setColor(color);
                color2 = color;
                break;
            case 3:
                iconCircle3.setColor(color);
                color3 = color;
                break;
            case 4:
                iconCircle4.setColor(color);
                color4 = color;
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
