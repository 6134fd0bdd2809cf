/*
 * Shows and edits the RGB light settings of a connected device over BLE. On create and on every
 * resume it queues an RGB read frame through the shared BleService. The reply arrives as an
 * EventBus MessageEvent, and receiveMessage decodes its "RGB_data" hex payload into the seven
 * state fields, the on-screen labels, the switch and the colour swatch. Those seven fields are the
 * activity's shared state: the power switch writes them all back in one frame, the mode, surround
 * and brightness rows pass them as extras to the screens they open, and the colour row hands them
 * to a dialog fragment. Views must be bound in onInitView before listeners are attached or events
 * arrive.
 */
package com.weldabex.dlc.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.activity.main.DeviceSeekbarActivity;
import com.weldabex.dlc.activity.main.ridemode.RideModeActivity;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.fragment.carmanager.RgbLightSelectColorFragment;
import com.weldabex.dlc.service.BleService;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.ThemeUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/*RGB灯*/
public class RgbSetActivity extends BaseHandlerAct {
    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private TextView titleText;

    private ConstraintLayout sectionLayout;
    private ConstraintLayout modeLayout;
    private ConstraintLayout surroundLayout;
    private ConstraintLayout colorLayout;
    private ConstraintLayout lightLayout;

    private TextView label1;
    private TextView label2;
    private TextView label3;
    private TextView label4;
    private TextView label5;

    private TextView modeValue;
    private TextView surroundValue;
    private ImageView colorValue;
    private TextView brightnessValue;

    private Switch powerSwitch;

    private int lightState = 0;
/*灯光数据*/
    private int pendingFlag = 0;
    /**
     * Seven light values, filled from bytes 6 to 12 of the RGB_data reply and, for power, also by
     * the switch. Every write frame and every child screen gets all seven, so changing one sends
     * the others as last read.
     */
    private int power;
    private int mode;
    private int direction;
    private int brightness;
    private int red;
    private int green;
    private int blue;
    /**
     * Packed colour of red, green and blue, set only when a reply is parsed. Until then it is 0,
     * and the colour fragment receives that.
     */
    private int rgbColor;

    private DeviceBleBean deviceBean = new DeviceBleBean();

    private void initListeners() {
        // 返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 电源开关
        powerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change of checked state, whether from a touch or from setChecked in
                // receiveMessage, maps to power 1 or 0 and sends all seven current values, not
                // just power.
                if (isChecked) {
                    power = 1;
                } else {
                    power = 0;
                }
                // With no service bound, the new power value is kept locally but nothing is sent.
                BleService service = MainFragmentAty.bleService;
                if (service != null) {
                    service.enqueueData(BleCommandBuilder.buildRgbWriteCmd(power, mode, direction, brightness, red, green, blue));
                }
            }
        });
        // 模式设置
        modeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 模式设置
                Intent rgbModeIntent = new Intent(RgbSetActivity.this, RideModeActivity.class);
                // Type 4 marks this as the mode entry. The surround and brightness rows send the
                // same seven extras with types 5 and 8.
                rgbModeIntent.putExtra("type", 4);
                rgbModeIntent.putExtra("power", power);
                rgbModeIntent.putExtra("mode", mode);
                rgbModeIntent.putExtra("dir", direction);
                rgbModeIntent.putExtra("valueM", brightness);
                rgbModeIntent.putExtra("colR", red);
                rgbModeIntent.putExtra("colG", green);
                rgbModeIntent.putExtra("colB", blue);
                // No result is awaited from the started screen. When this activity comes back,
                // onResume queues a fresh read, and the labels refresh from its reply.
                startActivity(rgbModeIntent);
            }
        });
        // RGB方向
        surroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rgbModeIntent = new Intent(RgbSetActivity.this, RideModeActivity.class);
                rgbModeIntent.putExtra("type", 5);
                rgbModeIntent.putExtra("power", power);
                rgbModeIntent.putExtra("mode", mode);
                rgbModeIntent.putExtra("dir", direction);
                rgbModeIntent.putExtra("valueM", brightness);
                rgbModeIntent.putExtra("colR", red);
                rgbModeIntent.putExtra("colG", green);
                rgbModeIntent.putExtra("colB", blue);
                startActivity(rgbModeIntent);
            }
        });
        colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 颜色设置
                RgbLightSelectColorFragment frg = RgbLightSelectColorFragment.newInstance();
                // Each fragment field, as named, receives the value listed here, in the same order
                // as the buildRgbWriteCmd arguments.
                frg.currentColor = rgbColor;
                frg.lightMode = power;
                frg.lightSpeed = mode;
                frg.lightBrightness = direction;
                frg.lightSensitivity = brightness;
                frg.lightStrength = red;
                frg.lightDelay = green;
                frg.lightPhase = blue;
                // Shown through this activity's fragment manager under the tag COLOR instead of as
                // a new activity.
                frg.show(getSupportFragmentManager(), "COLOR");
            }
        });
        // 灯光亮度
        lightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rgbModeIntent = new Intent(RgbSetActivity.this, DeviceSeekbarActivity.class);
                rgbModeIntent.putExtra("type", 8);
                rgbModeIntent.putExtra("power", power);
                rgbModeIntent.putExtra("mode", mode);
                rgbModeIntent.putExtra("dir", direction);
                rgbModeIntent.putExtra("valueM", brightness);
                rgbModeIntent.putExtra("colR", red);
                rgbModeIntent.putExtra("colG", green);
                rgbModeIntent.putExtra("colB", blue);
                startActivity(rgbModeIntent);
            }
        });
    }

    /**
     * Keeps the latest DeviceBleBean posted on EventBus. It is delivered on the main thread and
     * replaces the empty instance set at construction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    @Override
    protected void onInitView() {
        rootLayout = findViewById(R.id.clRootView);

        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.title_tv);

        powerSwitch = findViewById(R.id.switchRGB);

        // 设置各个布局控件
        modeLayout = findViewById(R.id.clRgbModel);
        surroundLayout = findViewById(R.id.clRgbSurround);
        colorLayout = findViewById(R.id.clRgbColor);
        lightLayout = findViewById(R.id.clRgbLight);

        modeValue = findViewById(R.id.rgbModelvalue);
        surroundValue = findViewById(R.id.rgbSurroundValue);
        colorValue = findViewById(R.id.rgbColorValue);
        brightnessValue = findViewById(R.id.rgbBrightnessValue);

        sectionLayout = findViewById(R.id.constraintLayout3);
        label1 = findViewById(R.id.tv1);
        label2 = findViewById(R.id.tv2);
        label3 = findViewById(R.id.tv3);
        label4 = findViewById(R.id.tv4);
        label5 = findViewById(R.id.tv5);

        // Only theme modes 0 and 1 are styled; any other value leaves the colours set by the
        // layout.
        switch (ThemeUtils.getThemeMode()) {
            case 0: // Dark theme
                rootLayout.setBackgroundColor(getColor(R.color.colorBlackDark));
                backButton.setImageResource(R.drawable.black_ce);
                titleText.setTextColor(getColor(R.color.color_ce));
                // Set section background and label text color
                sectionLayout.setBackground(getDrawable(R.drawable.btn_seylte));
                label1.setTextColor(getColor(R.color.text_main_color));
                modeLayout.setBackground(getDrawable(R.drawable.btn_seylte));
                label2.setTextColor(getColor(R.color.text_main_color));
                modeValue.setTextColor(getColor(R.color.text_main_color));
                surroundLayout.setBackground(getDrawable(R.drawable.btn_seylte));
                label3.setTextColor(getColor(R.color.text_main_color));
                surroundValue.setTextColor(getColor(R.color.text_main_color));
                colorLayout.setBackground(getDrawable(R.drawable.btn_seylte));
                label4.setTextColor(getColor(R.color.text_main_color));
                lightLayout.setBackground(getDrawable(R.drawable.btn_seylte));
                label5.setTextColor(getColor(R.color.text_main_color));
                brightnessValue.setTextColor(getColor(R.color.text_main_color));
                break;
            case 1: // Light theme
                rootLayout.setBackgroundColor(getColor(R.color.color_f6));
                backButton.setImageResource(R.drawable.back_19);
                titleText.setTextColor(getColor(R.color.color_2e));
                sectionLayout.setBackground(getDrawable(R.drawable.btn_seylte_w));
                label1.setTextColor(getColor(R.color.color_19));
                modeLayout.setBackground(getDrawable(R.drawable.btn_seylte_w));
                label2.setTextColor(getColor(R.color.color_19));
                modeValue.setTextColor(getColor(R.color.color_19));
                surroundLayout.setBackground(getDrawable(R.drawable.btn_seylte_w));
                label3.setTextColor(getColor(R.color.color_19));
                surroundValue.setTextColor(getColor(R.color.color_19));
                colorLayout.setBackground(getDrawable(R.drawable.btn_seylte_w));
                label4.setTextColor(getColor(R.color.color_19));
                lightLayout.setBackground(getDrawable(R.drawable.btn_seylte_w));
                label5.setTextColor(getColor(R.color.color_19));
                brightnessValue.setTextColor(getColor(R.color.color_19));
                break;
        }
        // Listeners are attached here and again in onCreate. Each setOn...Listener call replaces
        // the earlier listener, so every view keeps exactly one.
        initListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before onInitView, because its findViewById calls would otherwise
        // return null.
        setContentView(R.layout.activity_rgb_set_layout);
        onInitView();
        initListeners();
        // Registering only after the views are bound means a reply cannot reach receiveMessage
        // before the views it writes to exist.
        EventBus.getDefault().register(this);
        // The RGB read frame is queued as the screen is created.
        if (MainFragmentAty.bleService != null) {
            Log.e("analysiResponse", " sendNfcData: " + ThemeUtils.bytesToHex(BleCommandBuilder.buildRgbReadCmd()));
            BleService service = MainFragmentAty.bleService;
            if (service != null) {
                service.enqueueData(BleCommandBuilder.buildRgbReadCmd());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from holding this activity and delivering replies to its
        // destroyed views. The check makes this a no-op if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("analysiResponse", " sendNfcData: " + ThemeUtils.bytesToHex(BleCommandBuilder.buildRgbReadCmd()));
        // The static field is read once into a local. The RGB read is queued on every resume, including the
        // first one right after onCreate's own request.
        BleService service = MainFragmentAty.bleService;
        if (service != null) {
            service.enqueueData(BleCommandBuilder.buildRgbReadCmd());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent messageEvent) {
        // Only events whose recode is "recode" and whose result is "RGB_data" are handled; all
        // others are ignored.
        if ("recode".equals(messageEvent.getRecode())) {
            switch (messageEvent.getResult()) {
                case "RGB_data":
                    Log.e("analysiResponse", " data: " + messageEvent.getMsg());
                    // A missing or empty payload leaves the current fields and views as they were.
                    if (messageEvent.getMsg() == null || messageEvent.getMsg() == ""
                            || messageEvent.getMsg().isEmpty()) {
                        return;
                    }
                    String data = messageEvent.getMsg();
                    // The decoded frame must hold at least 13 bytes, because indexes 6 to 12 are
                    // read. Power, mode, direction and brightness keep Java's signed byte value,
                    // so a byte of 0x80 or above becomes negative. The colour bytes are masked to
                    // 0–255 for Color.rgb.
                    byte[] expData = ThemeUtils.hexToBytes(data);
                    power = (expData[6]);
                    mode = (expData[7]);
                    // Values above 9 fall back to mode 1, so byte 0x0C (12) shows rgb_mode1. A
                    // negative value passes this check and matches no case below, which leaves the
                    // label unchanged.
                    if (mode > 9) {
                        mode = 1;
                    }
                    direction = (expData[8]);
                    brightness = (expData[9]);
                    red = (expData[10] & 0xFF);
                    green = ((expData[11] & 0xFF));
                    blue = ((expData[12] & 0xFF));
                    Log.e("analysiResponse", "parseData:   1d  power：" + power);
                    Log.e("analysiResponse", "parseData:   1d  mode：" + mode);
                    Log.e("analysiResponse", "parseData:   1d  dir：" + direction);
                    Log.e("analysiResponse", "parseData:   1d  valueM：" + brightness);
                    Log.e("analysiResponse", "parseData:   1d  colR：" + red);
                    Log.e("analysiResponse", "parseData:   1d  colG：" + green);
                    Log.e("analysiResponse", "parseData:   1d  colB：" + blue);

                    // setChecked fires the switch listener only when the state actually changes.
                    // So a reply that flips the switch also queues a write frame built from the
                    // values just parsed.
                    if (power == 1) {
                        powerSwitch.setChecked(true);
                    } else {
                        powerSwitch.setChecked(false);
                    }

                    switch (mode) {
                        case 1:
                            modeValue.setText(getString(R.string.rgb_mode1));
                            break;
                        case 2:
                            modeValue.setText(getString(R.string.rgb_mode2));
                            break;
                        case 3:
                            modeValue.setText(getString(R.string.rgb_mode3));
                            break;
                        case 4:
                            modeValue.setText(getString(R.string.rgb_mode4));
                            break;
                        case 5:
                            modeValue.setText(getString(R.string.rgb_mode5));
                            break;
                        case 6:
                            modeValue.setText(getString(R.string.rgb_mode6));
                            break;
                        case 7:
                            modeValue.setText(getString(R.string.rgb_mode7));
                            break;
                        case 8:
                            modeValue.setText(getString(R.string.rgb_mode8));
                            break;
                        case 9:
                            modeValue.setText(getString(R.string.auto_mode));
                            break;
                    }
                    // Only 0 and 1 have labels; any other direction keeps the previous text.
                    switch (direction) {
                        case 0:
                            surroundValue.setText(getString(R.string.left));
                            break;
                        case 1:
                            surroundValue.setText(getString(R.string.right));
                            break;
                    }
                    // Example: red 255, green 128 and blue 0 pack to 0xFFFF8000, an opaque orange.
                    // The value is also kept for the colour fragment.
                    rgbColor = Color.rgb(red, green, blue);
                    colorValue.setBackgroundColor(rgbColor);
                    // Brightness is shown as a plain decimal number, so byte 0x32 is displayed as
                    // "50".
                    brightnessValue.setText(brightness + "");
                    break;
                default:
                    break;
            }
        }
    }
}
