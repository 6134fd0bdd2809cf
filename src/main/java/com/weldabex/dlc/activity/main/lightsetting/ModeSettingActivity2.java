/*
 * The screen lists the light modes of one of four light modules, chosen by the "mCurrentType"
 * intent extra, and sends the chosen mode to the vehicle over Bluetooth. It also marks the row
 * that the vehicle reports as active. onCreate loads the stored machine config JSON, then init
 * builds the rows: from the config for types 1 and 2, and from fixed strings for types 3 and 4.
 * Only after that does onCreate register with EventBus, so DeviceBleBean events always find the
 * adapter in place. A row tap marks that row, arms a success toast and writes a 20-byte frame
 * through MainFragmentAty.bleService. The next device event re-marks the rows from the reported
 * state, removes the queued timeout message and shows the toast once.
 */
package com.weldabex.dlc.activity.main.lightsetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.databinding.AtyLightModeSetting2Binding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.BleSender;
import unnamed.DrawableUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ImageLoader2;
import com.google.gson.reflect.TypeToken;
import unnamed.JsonUtils;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.NumberParser;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class ModeSettingActivity2 extends BaseHandlerAct implements View.OnClickListener {

    /**
     * The what-code of the delayed message queued on every row tap. Each branch of Event removes
     * it.
     */
    private static final int MSG_SET_MODE_TIMEOUT = 188888888;

    /**
     * Set in onCreate by setContentView. init, applyTheme and bindClickListeners all reach views
     * through it, so they must run after that call.
     */
    AtyLightModeSetting2Binding binding;
    private ModeAdapter adapter;
    /**
     * The same list instance is handed to ModeAdapter as its items, so edits made through
     * adapter.items change these rows and list positions match ListView positions.
     */
    private List<CommonBean> dataList;

    /**
     * Parsed from the "key_machine_config" preference in onCreate. It stays null when the
     * preference is empty, and then types 1 and 2 get no rows.
     */
    MachineConfigBean machineConfig;
    /**
     * The last DeviceBleBean delivered by EventBus. It is null before the first event and is also
     * reset to null by a null event; while it is null, row taps show the BLE error toast and send
     * nothing.
     */
    private DeviceBleBean mBleBean;//蓝牙底盘信息
    // 当前页面所属模块（1-花样灯；2-频谱灯；3-夜灯；4-闪烁灯）
    private int currentType;

    /**
     * Created with the no-argument Handler constructor while the activity is being built, so it
     * binds to the main looper. Delayed messages and the spectrum follow-up runnable therefore run
     * on the main thread.
     */
    private ModeHandler modeHandler = new ModeHandler(this);

    /**
     * Filled in applyTheme from MainFragmentAty.machineConfig2 and stays empty when that is null.
     * getView checks whether it contains "19" to choose the night-light auto description.
     */
    public String modelName = "";

    private void handleUiMessage(Message msg) {
        int i = msg.what;
    }

    /**
     * Holds the activity through a WeakReference so that queued delayed messages do not keep a
     * finished activity strongly reachable. Messages that arrive after the reference clears are
     * dropped.
     */
    private static class ModeHandler extends Handler {
        private WeakReference<ModeSettingActivity2> activityRef;
        public ModeHandler(ModeSettingActivity2 activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().handleUiMessage(msg);
            }
        }
    }

    /**
     * Both views route to onClick, which acts only on img_back.
     */
    private void bindClickListeners() {
        binding.imgBack.setOnClickListener(this);
        binding.switchImageView.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // The switch starts with the closed image and a false tag. Event later replaces the tag
        // and casts it back to boolean, so the tag must always hold a Boolean.
        ImageLoader2.load(binding.switchImageView, DrawableUtil.fromResource(R.drawable.switch_pink_close));
        binding.switchImageView.setTag(false);
        dataList = new ArrayList<>();
        // Defaults to -1 when the extra is absent. Then no branch below matches, the list stays
        // empty and the title texts keep their layout values.
        currentType = getIntent().getIntExtra("mCurrentType", -1);
        if (currentType == 1) {
            binding.titleTextView.setText(R.string.lighting_effects);
            binding.switchTextView.setText(R.string.magic_lantern_switch);
            if (machineConfig != null) {
                // Each entry's text is parsed as a JSON object. Every key becomes a row name and
                // every numeric value becomes that row's value, so one entry can yield several
                // rows.
                for (int i = 0; i < machineConfig.getData().getLights().getMagic_lantern_mode().size(); i++) {
                    String mode = machineConfig.getData().getLights().getMagic_lantern_mode().get(i).toString();
                    // 模式名中的空格先替换为 "-" 再解析，添加列表时再换回空格
                    if (!TextUtils.isEmpty(mode)) {
                        // Because of this swap, a key such as "Full-flow" is shown as "Full flow".
                        // A name that really contains "-" also comes out with a space.
                        mode = mode.replace(" ", "-");
                    }
                    try {
                        HashMap<String, Object> microLighting1 = new Gson().fromJson(mode, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // A null parse result skips only this entry; the loop goes on with the
                        // next one.
                        if (microLighting1 == null) continue;
                        Set<Map.Entry<String, Object>> microLighting = microLighting1.entrySet();
                        for (Map.Entry<String, Object> mic : microLighting) {
                            // Gson maps JSON numbers in an Object-typed map to Double, and the int
                            // cast truncates them. For example, {"Auto":0,"Full-flow":2.7} gives
                            // rows "Auto"/"0" and "Full flow"/"2". The rows follow HashMap
                            // iteration order, not the order in the JSON.
                            dataList.add(new CommonBean("", "" + mic.getKey().replace("-", " "), "" + (int) ((Double) mic.getValue()).doubleValue(), "false", 0));
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        // Builds the spectrum rows from getSpectrum_mode with the same space swap and number
        // truncation as type 1.
        if (currentType == 2) {
            binding.titleTextView.setText(R.string.equalizer_mode);
            binding.switchTextView.setText(R.string.spectral_switch);
            if (machineConfig != null) {
                for (int i = 0; i < machineConfig.getData().getLights().getSpectrum_mode().size(); i++) {
                    String mode = machineConfig.getData().getLights().getSpectrum_mode().get(i).toString();
                    if (!TextUtils.isEmpty(mode)) {
                        mode = mode.replace(" ", "-");
                    }
                    try{
                        HashMap<String, Object> microLighting1 = new com.google.gson.Gson().fromJson(mode, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        if (microLighting1 == null) continue;
                        Set<Map.Entry<String, Object>> microLighting = microLighting1.entrySet();
                        for (Map.Entry<String, Object> mic : microLighting) {
                            dataList.add(new CommonBean("", "" + mic.getKey().replace("-", " "), "" + (int) ((Double) mic.getValue()).doubleValue(), "false", 0));
                        }
                    }catch (Exception ignored){

                    }
                }
            }

            // Sent once each time the screen opens for type 2, whether or not any config rows were
            // found. The bytes left unset stay zero, and it goes through BleSender with the flag
            // false.
            byte[] mOutputStream = new byte[20];
            mOutputStream[0] = (byte) 0xAA;
            mOutputStream[1] = 0x55;
            mOutputStream[16] = (byte) 0x80;
            mOutputStream[18] = 0x5A;
            mOutputStream[19] = 0x5A;
            BleSender.sendRepeated(mOutputStream, false);
        }

        // Types 4 and 3 use fixed rows with empty values. Their taps encode the row position
        // rather than the row value, so row order is part of the protocol.
        if (currentType == 4) {

            // Row 0 (open) and row 1 (close) match the tap handler, which sends 1 for position 0,
            // and Event, which marks row 0 when headlightmode is non-zero.
            dataList.add(new CommonBean("", getString(R.string.open_flickers_mode), "", "false", 0));
            dataList.add(new CommonBean("", getString(R.string.close_flickers_mode), "", "false", 0));

            binding.titleTextView.setText(R.string.lighting_lamp);
            binding.switchTextView.setText(R.string.night_light_flickers_onoff);
            // Only types 3 and 4 set the list visible. Types 1 and 2 keep whatever visibility the
            // layout gives it.
            binding.listView.setVisibility(View.VISIBLE);
        }

        if (currentType == 3) {

            // The order close, open, auto matches the codes 0x13/0x12/0x14 in the tap handler and
            // in Event's switch. Reordering these rows means changing all three places.
            dataList.add(new CommonBean("", getString(R.string.close_night_light), "", "false", 0));
            dataList.add(new CommonBean("", getString(R.string.open_night_light), "", "false", 0));
            dataList.add(new CommonBean("", getString(R.string.auto_mode), "", "false", 0));
            binding.titleTextView.setText(R.string.lighting_lamp);
            binding.switchTextView.setText(R.string.night_light_switch);
            binding.listView.setVisibility(View.VISIBLE);
        }
        // The adapter receives dataList itself, not a copy.
        adapter = new ModeAdapter(dataList, this);
        binding.listView.setAdapter(adapter);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // For types 1 and 2 this is the config's numeric mode code. The later byte cast
                // keeps only the low 8 bits, so 300 would be sent as 44.
                int cmd = NumberParser.toInt(dataList.get(position).getValue());
                // Queued before the BLE check, so it is queued even when the tap ends with the BLE
                // error.
                modeHandler.sendEmptyMessageDelayed(MSG_SET_MODE_TIMEOUT, 4000L);
                // Cleared either by the next device event after it shows the success toast, or
                // just below when BLE is unavailable.
                pendingSuccessToast = true;
                new StringBuilder().append(cmd).append("");
                // The selection is marked locally before the send and before the BLE check. No
                // notifyDataSetChanged follows, so the marks appear on the list's next redraw,
                // such as after a device event.
                for (int i = 0; i < adapter.getCount(); i++) {
                    adapter.items.get(i).setStatus("false");
                }
                adapter.items.get(position).setStatus("true");
                if (MainFragmentAty.bleService == null || mBleBean == null) {
                    ToastUtils.showMessage(getString(R.string.ble_abnormal));
                    pendingSuccessToast = false;
                    return;
                }
                // Bytes 0-1 and 18-19 are the same for all types, byte 2 carries the mode and byte
                // 16 differs per type. Every byte not assigned stays 0.
                byte[] buffer = new byte[20];
                switch (currentType) {
                    case 1:
                        buffer[0] = (byte) 0xAA;
                        buffer[1] = (byte) 0x55;
                        buffer[2] = (byte) cmd;
                        buffer[16] = (byte) 0x50;
                        buffer[17] = (byte) 0x14;
                        buffer[18] = (byte) 0x5A;
                        buffer[19] = (byte) 0x5A;
                        //灯模式
                        MainFragmentAty.bleService.writeData(buffer);
                        break;
                    case 2://频谱灯
                        buffer[0] = (byte) 0xAA;
                        buffer[1] = (byte) 0x55;
                        buffer[2] = (byte) cmd;
                        buffer[16] = (byte) 0x97;
                        buffer[17] = (byte) 0x14;
                        buffer[18] = (byte) 0x5A;
                        buffer[19] = (byte) 0x5A;
                        //灯模式
                        MainFragmentAty.bleService.writeData(buffer);
                        // Only the fifth row with code 4 triggers a second frame 600 ms later on
                        // the main thread. The runnable reuses this same buffer, overwriting bytes
                        // 2 and 16 and keeping the rest. Removing MSG_SET_MODE_TIMEOUT does not
                        // cancel it.
                        if (position == 4 && cmd == 4){
                            modeHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    buffer[0] = (byte) 0xAA;
                                    buffer[1] = (byte) 0x55;
                                    buffer[2] = (byte) 0x01;
                                    buffer[16] = (byte) 0x7D;
                                    buffer[17] = (byte) 0x14;
                                    buffer[18] = (byte) 0x5A;
                                    buffer[19] = (byte) 0x5A;
                                    //灯模式
                                    BleSender.sendRepeated(buffer, true);
                                }
                            }, 600L);

                        }
                        break;
                    case 4://闪烁灯

                        buffer[0] = (byte) 0xAA;
                        buffer[1] = (byte) 0x55;
                        // Row 0 sends 1 and every other row sends 0.
                        buffer[2] = position == 0 ? (byte) 0x01 : 0x00;
                        buffer[16] = (byte) 0x53;
                        buffer[17] = (byte) 0x14;
                        buffer[18] = (byte) 0x5A;
                        buffer[19] = (byte) 0x5A;
                        //灯模式
                        MainFragmentAty.bleService.writeData(buffer);
                        break;

                    case 3://夜灯
                        // Any positive getVoicemodeoff value puts 1 in byte 3; zero or a negative
                        // value puts 0.
                        int switchStatus = mBleBean.getVoicemodeoff();

                        buffer[0] = (byte) 0xAA;
                        buffer[1] = (byte) 0x55;
                        // 0x14 is preset so that a position outside 0-2 still sends the auto code.
                        buffer[2] = (byte) 0x14; //自动
                        if (position == 0) buffer[2] = (byte) 0x13; //关闭
                        else if (position == 1) buffer[2] = (byte) 0x12; //开启
                        else if (position == 2) buffer[2] = (byte) 0x14; //自动

                        buffer[3] = (byte) (switchStatus > 0 ? 1 : 0);
                        buffer[16] = (byte) 0x73;
                        buffer[17] = (byte) 0x14;
                        buffer[18] = (byte) 0x5A;
                        buffer[19] = (byte) 0x5A;

                        MainFragmentAty.bleService.writeData(buffer);
                        break;
                }
            }
        });
    }
    /**
     * Runs on the main thread. It stores the device before the null check, so a null event also
     * clears mBleBean. Each branch re-marks rows from the reported state, removes the timeout
     * message and shows the success toast at most once per tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean device) {
        mBleBean = device;

        if (device == null) {
            return;
        }

        switch (currentType) {
            case 1:
                // The tag is true for any discolorled value other than 1. A true tag shows the
                // open image and re-marks rows; with 1 the closed image is shown and rows keep
                // their current marks.
                binding.switchImageView.setTag(device.getDiscolorled() != 1);

                if (machineConfig != null && machineConfig.getData() != null
                        && machineConfig.getData().getLights() != null
                        && machineConfig.getData().getLights().getMirage() != null) {
                    machineConfig.getData().getLights().getMirage().equals("0");
                }
                modeHandler.removeMessages(MSG_SET_MODE_TIMEOUT);
                // The toast is shown whatever the switch state, and the flag is cleared so a later
                // event does not repeat it.
                if (pendingSuccessToast) {
                    ToastUtils.showSuccess(getString(R.string.setting_success));
                    pendingSuccessToast = false;
                }

                if ((boolean) binding.switchImageView.getTag()) {

                    // Theme types 0 and 1 load the same open image; any other theme type gets the
                    // pink one.
                    if (ThemeUtils.getThemeType() == 0) {
                        ImageLoader2.load(binding.switchImageView, DrawableUtil.fromResource(R.drawable.switch_open));
                    } else if (ThemeUtils.getThemeType() == 1) {
                        ImageLoader2.load(binding.switchImageView, DrawableUtil.fromResource(R.drawable.switch_open));
                    } else {
                        ImageLoader2.load(binding.switchImageView, DrawableUtil.fromResource(R.drawable.switch_pink));
                    }
                    for (int j = 0; j < adapter.getCount(); j++) {
                        // Every row whose numeric value equals the reported colorledmode is
                        // marked, so duplicate codes mark several rows, and no match leaves all
                        // rows unmarked.
                        if (mBleBean.getColorledmode() == NumberParser.toInt(adapter.items.get(j).getValue())) {
                            adapter.items.get(j).setStatus("true");
                        } else {
                            adapter.items.get(j).setStatus("false");
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ImageLoader2.load(binding.switchImageView, DrawableUtil.fromResource(R.drawable.switch_pink_close));
                }
                break;
            case 2://频谱
                // Unlike type 1, spectrum rows are re-marked whether or not the switch is on.
                for (int j = 0; j < adapter.getCount(); j++) {
                    if (mBleBean.getColorLedmodedata() == NumberParser.toInt(adapter.items.get(j).getValue())) {
                        adapter.items.get(j).setStatus("true");
                    } else {
                        adapter.items.get(j).setStatus("false");
                    }
                }
                modeHandler.removeMessages(MSG_SET_MODE_TIMEOUT);
                if (pendingSuccessToast) {
                    ToastUtils.showSuccess(getString(R.string.setting_success));
                    pendingSuccessToast = false;
                }
                adapter.notifyDataSetChanged();

                // The sense is the reverse of type 1. The tag is true when the reported value is
                // not 1, and the open image is shown only when the tag is false. For example, a
                // value of 1 gives tag false and the open image.
                binding.switchImageView.setTag(mBleBean.getAudioSpectrum_ON_OFF_Data() != 1);
                Logger.d("频谱--tag", "----" + binding.switchImageView.getTag());
                if (!(boolean) binding.switchImageView.getTag()) {
                    Logger.d("频谱--tag", "111111");

                    if (ThemeUtils.getThemeType() == 0) {
                        ImageLoader2.load(binding.switchImageView, DrawableUtil.fromResource(R.drawable.switch_open));
                    } else if (ThemeUtils.getThemeType() == 1) {
                        ImageLoader2.load(binding.switchImageView, DrawableUtil.fromResource(R.drawable.switch_open));
                    } else {
                        ImageLoader2.load(binding.switchImageView, DrawableUtil.fromResource(R.drawable.switch_pink));
                    }
                } else {
                    Logger.d("频谱--tag", "222222222");

                    ImageLoader2.load(binding.switchImageView, DrawableUtil.fromResource(R.drawable.switch_pink_close));
                }
                break;
            case 4://闪烁灯
                // A non-zero headlightmode marks row 0 (open); zero marks row 1. Both indices
                // exist because type 4 always has two rows.
                int headlightPosition = 1;
                if (mBleBean.getHeadlightmode() != 0) {
                    headlightPosition = 0;
                }
                for (int j = 0; j < adapter.getCount(); j++) {
                    adapter.items.get(j).setStatus("false");
                }
                adapter.items.get(headlightPosition).setStatus("true");

                adapter.notifyDataSetChanged();
                modeHandler.removeMessages(MSG_SET_MODE_TIMEOUT);
                if (pendingSuccessToast) {
                    ToastUtils.showSuccess(getString(R.string.setting_success));
                    pendingSuccessToast = false;
                }
                break;
            case 3://夜灯

                int position;
                // Codes other than the three known ones fall back to row 0. Every result is 0-2,
                // within the three fixed type-3 rows.
                switch (mBleBean.getBluemode()) {
                    case 0x13://关闭
                        position = 0;
                        break;
                    case 0x14://自动
                        position = 2;
                        break;
                    case 0x12://开启
                        position = 1;
                        break;
                    default:
                        position = 0;
                }
                for (int j = 0; j < adapter.getCount(); j++) {
                    adapter.items.get(j).setStatus("false");
                }
                Logger.d("夜灯position", "--" + position);
                adapter.items.get(position).setStatus("true");

                adapter.notifyDataSetChanged();
                modeHandler.removeMessages(MSG_SET_MODE_TIMEOUT);
                if (pendingSuccessToast) {
                    ToastUtils.showSuccess(getString(R.string.setting_success));
                    pendingSuccessToast = false;
                }
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        // The base context is replaced by LocaleHelper's localized one before super, so this
        // activity's resources resolve in the chosen locale.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    public void onClick(View v) {
        // Closing goes through finish, so onDestroy unregisters from EventBus.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_light_mode_setting2);
        // 加载车型配置数据
        String json = PreferenceUtil.getString("key_machine_config", "");
        // When the preference is empty, machineConfig stays null and init skips the config rows.
        if (StringUtil.isNotStringNull(json)) {
            machineConfig = JsonUtils.fromJson(json, MachineConfigBean.class);
        }
        // init must run before registration so that Event never sees a null adapter. applyTheme
        // and bindClickListeners need only the binding.
        init();
        EventBus.getDefault().register(this);
        applyTheme();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that no DeviceBleBean events reach a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    public void applyTheme(){

        // The value "1" reads the wheelbarrow name and any other value reads the scooter name.
        // getView reads modelName only when rows are drawn, which is after onCreate has finished.
        String mDeviceType = PreferenceUtil.getString("car_type", "1");
          switch (mDeviceType) {
            case "1":
                //独轮车
                if (MainFragmentAty.machineConfig2!=null){
                    modelName = MainFragmentAty.machineConfig2.getWheelbarrow();
                }
                break;
            default:
                //滑板车
                if (MainFragmentAty.machineConfig2!=null){
                    modelName = MainFragmentAty.machineConfig2.getScooter();
                }
                break;
        }
          //主题处理
        switch (ThemeUtils.getThemeType()){
            // Only theme types 0 and 1 recolor the title bar, back icon and texts; other types
            // keep the layout's colors.
            case 0:
                //黑 黑
                binding.titleLayout.setBackgroundColor(getColor(R.color.colorBlackDark));
                binding.llTopView.setBackgroundColor(getColor(R.color.colorBlackDark));
                binding.imgBack.setImageResource(R.drawable.icon_btn_back);
                binding.titleTextView.setTextColor(getColor(R.color.text_main_color));
                binding.tipTextView.setTextColor(getColor(R.color.text_main_color));
            

                break;
            case 1:
                //白
                binding.titleLayout.setBackgroundColor(getColor(R.color.color_f6));
                binding.llTopView.setBackgroundColor(getColor(R.color.color_f6));

                binding.imgBack.setImageResource(R.drawable.back_19);
                binding.titleTextView.setTextColor(getColor(R.color.color_19));
                binding.tipTextView.setTextColor(getColor(R.color.color_19));

                break;
        }





    }
    /**
     * Draws each row with its name, a check image and background chosen by whether its status is
     * "true", and an icon chosen by row position and currentType. It is an inner class so it can
     * call the activity's getColor and getString and read currentType and modelName.
     */
    private class ModeAdapter extends BaseAdapter {
        private Context context;
        private int mSelectedPosition = 0;
        private List<CommonBean> items;
        private LayoutInflater inflater;

        public ModeAdapter(List<CommonBean> items, Context context) {
            this.items = items;
            this.context = context;
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // A null list yields zero rows.
            if (null != items) {
                return items.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            //自定义视图
            ViewHolder listItemView = null;
            // A fresh row view stores its child views in a ViewHolder tag, and recycled views
            // reuse it. Because it inflates with a null parent, the item root's layout params from
            // XML are not applied.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.light_mode_setting_item, null);

                listItemView = new ViewHolder();
                //获取控件对象
                listItemView.nameTV = convertView.findViewById(R.id.nameTV);
                listItemView.tvItem1 = convertView.findViewById(R.id.tv_item1);
                listItemView.tvItem2 = convertView.findViewById(R.id.tv_item2);
                listItemView.checkSDV = convertView.findViewById(R.id.checkSDV);
                listItemView.iv_img = convertView.findViewById(R.id.iv_img);
                listItemView.rl_item_view = convertView.findViewById(R.id.rl_item_view);
                listItemView.view1 = convertView.findViewById(R.id.view1);

                //设置控件集到convertView
                convertView.setTag(listItemView);
            } else {
                listItemView = (ViewHolder) convertView.getTag();
            }

            CommonBean commonBean = (CommonBean) getItem(position);
            listItemView.nameTV.setText(commonBean.getName());

            // Only theme types 0 and 1 set the text colors, check image and background. Under
            // other types a recycled view keeps what it showed before.
            switch (ThemeUtils.getThemeType()){
                case 0:
                    //黑 黑
                    listItemView.tvItem1.setTextColor(getColor(R.color.color_ce));
                    listItemView.tvItem2.setTextColor(getColor(R.color.text_86));
                    listItemView.nameTV.setTextColor(getColor(R.color.color_ce));
                    if (commonBean.getStatus().equals("true")) {
                        //选中状态
                        ImageLoader2.load(listItemView.checkSDV, DrawableUtil.fromResource(R.drawable.icon_mode_setlect));
                        listItemView.rl_item_view.setBackground(getResources().getDrawable(R.drawable.btn_seylte_b));
                    } else {
                        ImageLoader2.load(listItemView.checkSDV, DrawableUtil.fromResource(R.drawable.icon_mode_unselect));
                        listItemView.rl_item_view.setBackground(getResources().getDrawable(R.drawable.shape_btn_grey));
                    }

                    break;
                case 1:
                    //白
                    listItemView.tvItem1.setTextColor(getColor(R.color.color_2e));
                    listItemView.tvItem2.setTextColor(getColor(R.color.text_86));
                    listItemView.nameTV.setTextColor(getColor(R.color.color_2e));

                    if (commonBean.getStatus().equals("true")) {
                        //选中状态
                        ImageLoader2.load(listItemView.checkSDV, DrawableUtil.fromResource(R.drawable.icon_mode_setlect));
                        listItemView.rl_item_view.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                    } else {
                        ImageLoader2.load(listItemView.checkSDV, DrawableUtil.fromResource(R.drawable.icon_mode_unselect2));
                        listItemView.rl_item_view.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                    }
                    break;
            }

            switch (currentType) {
                case 1: //花样灯
                    listItemView.tvItem1.setVisibility(View.GONE);
                    listItemView.tvItem2.setVisibility(View.GONE);
                    // Icons follow row position, not mode value, so for config rows they follow
                    // HashMap order. Positions beyond 4 get the full-mode icon.
                    switch (position) {
                        case 0:
                            listItemView.iv_img.setImageResource(R.drawable.icon_auto);
                            break;
                        case 1:
                            listItemView.iv_img.setImageResource(R.drawable.icon_full_mode);
                            break;
                        case 2:
                            listItemView.iv_img.setImageResource(R.drawable.icon_full_flow);
                            break;
                        case 3:
                            listItemView.iv_img.setImageResource(R.drawable.icon_breathing);
                            break;
                        case 4:
                            listItemView.iv_img.setImageResource(R.drawable.icon_ligth_colse);
                            break;
                        default:
                            listItemView.iv_img.setImageResource(R.drawable.icon_full_mode);
                            break;
                    }
                    break;
                case 2://频谱
                    listItemView.tvItem1.setVisibility(View.GONE);
                    listItemView.tvItem2.setVisibility(View.GONE);
                    switch (position) {
                        case 0:
                            listItemView.iv_img.setImageResource(R.drawable.icon_auto);
                            break;
                        case 1:
                            listItemView.iv_img.setImageResource(R.drawable.icon_full_mode);
                            break;
                        case 2:
                            listItemView.iv_img.setImageResource(R.drawable.icon_full_flow);
                            break;
                        case 3:
                            listItemView.iv_img.setImageResource(R.drawable.icon_breathing);
                            break;
                        case 4:
                            listItemView.iv_img.setImageResource(R.drawable.icon_ligth_colse);
                            break;
                        default:
                            listItemView.iv_img.setImageResource(R.drawable.icon_full_mode);
                            break;
                    }
                    break;
                case 4://闪烁灯
                    listItemView.tvItem1.setVisibility(View.GONE);
                    listItemView.tvItem2.setVisibility(View.GONE);
                    switch (position) {
                        case 0:
                            listItemView.iv_img.setImageResource(R.drawable.icon_light_open);
                            break;
                        case 1:
                            listItemView.iv_img.setImageResource(R.drawable.icon_ligth_colse);
                            break;
                        default:
                            listItemView.iv_img.setImageResource(R.drawable.icon_auto);
                            break;
                    }
                    break;
                case 3://夜灯
                    // Rows 0 and 2 show both sub-texts, and row 1 hides them. The default branch
                    // leaves their visibility as the recycled view had it.
                    switch (position) {
                        case 0:
                            listItemView.tvItem1.setText(getString(R.string.manual_mode));
                            listItemView.tvItem2.setText(getString(R.string.light_default_off));
                            listItemView.tvItem1.setVisibility(View.VISIBLE);
                            listItemView.tvItem2.setVisibility(View.VISIBLE);
                            listItemView.iv_img.setImageResource(R.drawable.icon_ligth_colse);
                            break;
                        case 1:
                            listItemView.iv_img.setImageResource(R.drawable.icon_light_open);
                            listItemView.tvItem1.setVisibility(View.GONE);
                            listItemView.tvItem2.setVisibility(View.GONE);
                            break;
                        case 2:
                            listItemView.tvItem1.setText(getString(R.string.auto_mode));
                            // The check is a plain substring match on modelName, so any name
                            // containing "19" gets the alternate auto description.
                            if (modelName.contains("19")) {
                                listItemView.tvItem2.setText(getString(R.string.automatic_ligth2));
                            } else {
                                listItemView.tvItem2.setText(getString(R.string.automatic_ligth));
                            }
                            listItemView.tvItem1.setVisibility(View.VISIBLE);
                            listItemView.tvItem2.setVisibility(View.VISIBLE);
                            listItemView.iv_img.setImageResource(R.drawable.icon_auto);
                            break;
                        default:
                            listItemView.iv_img.setImageResource(R.drawable.icon_auto);
                            break;
                    }
                    break;
                default:
                    listItemView.tvItem1.setVisibility(View.GONE);
                    listItemView.tvItem2.setVisibility(View.GONE);
                    break;
            }

            return convertView;
        }
    }
    /**
     * Caches a row's child views so that getView avoids repeated findViewById calls on recycled
     * views.
     */
    static class ViewHolder {
        TextView nameTV;
        SimpleDraweeView checkSDV;
        ImageView iv_img;
        RelativeLayout rl_item_view;
        TextView tvItem1;
        TextView tvItem2;
        View view1;
    }


}
