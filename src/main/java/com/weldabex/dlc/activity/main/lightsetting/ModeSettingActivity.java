/*
 * Lets the user choose a lighting mode for one of four light features, picked by the
 * "mCurrentType" intent extra, and sends that choice to the device as a 20-byte frame. onCreate
 * loads the stored machine config, and init builds the row list from it (types 1 and 2) or from
 * fixed strings (types 3 and 4), then wires up the row clicks. A click marks one row, arms a
 * 4-second delayed message and the pendingSuccessToast flag, and queues a frame on
 * MainFragmentAty.bleService. Device state then arrives through EventBus in Event, which re-marks
 * the rows from the reported fields, cancels the delayed message and shows the success toast if
 * one is pending. The activity and its adapter share one items list whose status strings
 * "true"/"false" drive how each row is drawn.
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
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.databinding.AtyLightModeSettingBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NumberParser;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.DrawableUtil;
import unnamed.BleSender;
import unnamed.LocaleHelper;
import com.google.gson.reflect.TypeToken;
import unnamed.JsonUtils;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import unnamed.ImageLoader2;
import com.weldabex.dlc.util.PreferenceUtil;
public class ModeSettingActivity extends BaseHandlerAct implements View.OnClickListener {
    /**
     * Feature chosen by the launching intent: 1, 2, 3 or 4 select a branch in init, the click
     * handler, Event and getView. The default of -1 matches none of them, so the list stays empty
     * and the titles are left as the layout sets them.
     */
    private int currentType;
    /**
     * The same list object is handed to LightModeAdapter, so a status set through adapter.items
     * shows up here too. Each bean's value holds the mode number as a decimal string for types 1
     * and 2, and an empty string for types 3 and 4.
     */
    private List<CommonBean> items;
    private LightModeAdapter adapter;
    /**
     * Last state received in Event. It stays null until the first event, and a null event clears
     * it again, which makes the click handler show the connection-error toast instead of sending.
     */
    private DeviceBleBean deviceBleBean;
    /**
     * Carries the 4-second timeout message and the delayed follow-up frame for spectrum mode; see
     * MainHandler for how it refers back to the activity.
     */
    private MainHandler mainHandler = new MainHandler(this);
    AtyLightModeSettingBinding binding;
    MachineConfigBean machineConfig;

    /**
     * Sets the title texts, fills items for the current type and attaches the adapter and click
     * handler. It reads machineConfig, so onCreate must load that first; for type 2 it also sends
     * one frame as soon as the screen opens.
     */
    @SuppressLint("SetTextI18n")
    private void init() {
        ImageLoader2.load (binding.switchImageView, DrawableUtil.fromResource (AppResources.Drawable2.switch_pink_close));
        // The switch starts in its closed look with a Boolean false tag. Event replaces both once
        // a device state arrives, for types 1 and 2.
        binding.switchImageView.setTag (false);
        items = new ArrayList<>();
        currentType = getIntent ().getIntExtra ("mCurrentType", -1);
        switch (currentType) {
            case 1://灯效
                binding.titleTextView.setText (AppResources.StringIds.lighting_effects);
                binding.switchTextView.setText (AppResources.StringIds.magic_lantern_switch);
                if (machineConfig != null) {
                    // Each element of the mode list is turned into text and parsed as a JSON
                    // object, and every key/value pair becomes one row. An element that parses to
                    // null is skipped.
                    for (int i = 0; i < machineConfig.getData().getLights().getMagic_lantern_mode().size(); i++) {
                        String s = machineConfig.getData().getLights().getMagic_lantern_mode().get(i).toString();
                        if (!TextUtils.isEmpty(s)) {
                            // Spaces become hyphens before parsing and turn back into spaces in
                            // the row name, so a key made of several words is read as one name.
                            // For example, text {Full Color=2} parses to key "Full-Color" and
                            // becomes a row named "Full Color" with value "2".
                            s = s.replace(" ","-");
                        }
                        try {
                            // Gson fills an untyped map with numbers as Double, so the value 2
                            // arrives as 2.0. If the value is not a number, the cast below throws,
                            // and the catch drops the rest of that element's pairs before moving
                            // on to the next element.
                            Map<String, Object> map = (Map<String, Object>) new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            if (map == null) {
                                continue;
                            }
                            // Pairs come out in HashMap order, not the order written in the text.
                            // The adapter picks icons by row position, so an element holding
                            // several pairs can get its rows and icons in a different order than
                            // they appear in the text.
                            Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, Object> entry = it.next();
                                // intValue truncates the Double, so 2.0 is stored as "2". The
                                // click handler and Event read it back with NumberParser.parseInt.
                                CommonBean bean = new CommonBean("", entry.getKey().replace("-"," "), ((Double) entry.getValue()).intValue() + "", "false", 0);
                                items.add(bean);
                            }
                        } catch (Exception e) {

                        }
                    }
                }

                break;
            case 2://频谱
                binding.titleTextView.setText (AppResources.StringIds.equalizer_mode);
                binding.switchTextView.setText (AppResources.StringIds.spectral_switch);
                if (machineConfig != null) {
                    // Same parsing as type 1, applied to the spectrum mode list.
                    for (int i = 0; i < machineConfig.getData().getLights().getSpectrum_mode().size(); i++) {
                        String s = machineConfig.getData().getLights().getSpectrum_mode().get(i).toString();
                        if (!TextUtils.isEmpty(s)) {
                            s = s.replace(" ","-");
                        }
                        try {
                            Map<String, Object> map = (Map<String, Object>) new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            if (map == null) {
                                continue;
                            }
                            Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, Object> entry = it.next();
                                CommonBean bean = new CommonBean("", entry.getKey().replace("-"," "), ((Double) entry.getValue()).intValue() + "", "false", 0);
                                items.add(bean);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                // This 20-byte frame is sent once when the screen opens. It goes through
                // BleSender.sendRepeated, not the service queue, and there is no connection check
                // before it.
                byte[] bytes = new byte[20];
                bytes [0] = (byte) 0xAA;
                bytes [1] = (byte) 0x55;
                bytes [16] = (byte) 0x80;
                bytes [18] = 0x5A;
                bytes [19] = 0x5A;
                BleSender.sendRepeated (bytes, false);
                break;
            case 3://夜灯
                binding.titleTextView.setText (AppResources.StringIds.lighting_lamp);
                binding.switchTextView.setText (AppResources.StringIds.night_light_switch);
                binding.listView.setVisibility (View.VISIBLE);
                // The order of these three rows matters. The click handler maps position 0, 1 and
                // 2 to the bytes 0x13, 0x12 and 0x14, and Event maps the reported bluemode back to
                // the same positions.
                items.add (new CommonBean("", getString (AppResources.StringIds.close_night_light), "", "false", 0));
                items.add (new CommonBean("", getString (AppResources.StringIds.open_night_light), "", "false", 0));
                items.add (new CommonBean("", getString (AppResources.StringIds.auto_mode), "", "false", 0));
                break;
            case   4:
                binding.titleTextView.setText (AppResources.StringIds.lighting_lamp);
                binding.switchTextView.setText (AppResources.StringIds.night_light_flickers_onoff);
                binding.listView.setVisibility (View.VISIBLE);
                // Position 0 sends 1 and position 1 sends 0; Event puts the mark back on row 1
                // when headlightmode is 0, and on row 0 otherwise.
                items.add (new CommonBean("", getString (AppResources.StringIds.open_flickers_mode), "", "false", 0));
                items.add (new CommonBean("", getString (AppResources.StringIds.close_flickers_mode), "", "false", 0));
                break;
        }

        // The adapter holds the same list as items, so both the click handler and Event change the
        // rows' status in place.
        adapter = new LightModeAdapter (items, this);
        binding.listView.setAdapter (adapter);
        binding.listView.setOnItemClickListener (new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The mode number comes from the row's value string. Only types 1 and 2 use it;
                // rows of types 3 and 4 have empty values and get their byte from the position
                // instead.
                int value = NumberParser.parseInt(items.get(position).getValue());
                // Event removes this message and clears the flag when the next device state
                // arrives. If none arrives within 4 s, the message is passed on to
                // onHandlerMessage.
                mainHandler.sendEmptyMessageDelayed(188888888, 4000);
                pendingSuccessToast = true;
                // Selection flags are set before the connection check, so they stay set even
                // when the write below is skipped. The list is not notified
                // here; rows are redrawn when Event calls notifyDataSetChanged.
                for (int i = 0; i < adapter.getCount(); i++) {
                    adapter.items.get(i).setStatus("false");
                }
                adapter.items.get(position).setStatus("true");

                // A state must have been received and the service must exist before anything is
                // sent. Otherwise the toast flag is reset, but the row marks set above remain.
                if (MainFragmentAty.bleService == null || deviceBleBean == null) {
                    ToastUtils.show(ModeSettingActivity.this.getString(AppResources.StringIds.ble_abnormal));
                    pendingSuccessToast = false;
                    return;
                }
                // Every frame has the same fixed first two bytes and last two bytes; byte 2
                // carries the setting, and bytes 16 and 17 differ per feature. Bytes that are not
                // set stay zero.
                byte[] frame = new byte[20];
                switch (currentType) {
                    case 1://灯效
                        frame[0] = (byte) 0xAA;
                        frame[1] = 0x55;
                        // The cast keeps only the low 8 bits of the value, so a mode number of 300
                        // would be sent as 44.
                        frame[2] = (byte) value;
                        frame[16] = 0x50;
                        frame[17] = 0x14;
                        frame[18] = 0x5A;
                        frame[19] = 0x5A;
                        MainFragmentAty.bleService.enqueueData(frame);
                        break;
                    case 2://频谱
                        frame[0] = (byte) 0xAA;
                        frame[1] = 0x55;
                        frame[2] = (byte) value;
                        frame[16] = (byte) 0x97;
                        frame[17] = 0x14;
                        frame[18] = 0x5A;
                        frame[19] = 0x5A;
                        MainFragmentAty.bleService.enqueueData(frame);
                        // The follow-up runs only when the fifth row is chosen and its value is
                        // also 4. After 600 ms, the same frame array gets byte 2 set to 1 and byte
                        // 16 set to 0x7D, and is sent through BleSender.sendRepeated instead of
                        // the service queue.
                        if (position == 4) {
                            if (value == 4) {
                                mainHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        frame[0] = (byte) 0xAA;
                                        frame[1] = 0x55;
                                        frame[2] = (byte) 1;
                                        frame[16] = 0x7D;
                                        frame[17] = 0x14;
                                        frame[18] = 0x5A;
                                        frame[19] = 0x5A;
                                        BleSender.sendRepeated(frame, true);
                                    }
                                }, 600);
                            }
                        }
                        break;
                    case 3://夜灯
                        // Byte 3 is 1 when the device reported a positive voicemodeoff, and 0
                        // otherwise.
                        int voicemodeoff = deviceBleBean.getVoicemodeoff();
                        frame[0] = (byte) 0xAA;
                        frame[1] = 0x55;
                        frame[2] = (byte) 0x14;
                        // These bytes are 19, 18 and 20 in decimal, the same bluemode values that
                        // Event maps back to positions 0, 1 and 2. The starting value 0x14 applies
                        // only if the position is outside 0 to 2.
                        if (position == 0) {
                            frame[2] = (byte) 0x13;
                        } else if (position == 1) {
                            frame[2] = (byte) 0x12;
                        } else if (position == 2) {
                            frame[2] = (byte) 0x14;
                        }
                        frame[3] = (byte) (voicemodeoff > 0 ? 1 : 0);
                        frame[16] = 0x73;
                        frame[17] = 0x14;
                        frame[18] = 0x5A;
                        frame[19] = 0x5A;
                        MainFragmentAty.bleService.enqueueData(frame);

                        break;
                    case 4:
                        frame[0] = (byte) 0xAA;
                        frame[1] = 0x55;
                        frame[2] = (byte) (position == 0 ? 1 : 0);
                        frame[16] = 0x53;
                        frame[17] = 0x14;
                        frame[18] = 0x5A;
                        frame[19] = 0x5A;
                        MainFragmentAty.bleService.enqueueData(frame);
                        break;
                }
            }
        });
    }

    /**
     * Gets every message that MainHandler delivers, including the 4-second timeout message queued
     * by the click handler. No case is handled here.
     */
    private void onHandlerMessage(Message message) {
        switch (message.what) {

        }
    }

    /**
     * Both the back arrow and the switch image call onClick, which acts only on the back arrow's
     * id.
     */
    private void bindClickListeners() {
        binding.imgBack.setOnClickListener (this);
        binding.switchImageView.setOnClickListener (this);
    }

    /**
     * Runs on the main thread for every DeviceBleBean posted to EventBus. It updates the switch
     * look and the row marks for the current type, and ends a pending selection: it removes the
     * timeout message and shows the success toast once. onCreate registers only after init, so
     * adapter is never null when this runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        // Stored before the null check, so a null event also clears the state that the click
        // handler checks.
        this.deviceBleBean = deviceBleBean;
        if (deviceBleBean == null)
            return;
        switch (currentType) {
            case 1:
                // The tag is true whenever discolorled is anything but 1. When it is true, the
                // switch shows as open and the rows are re-marked; otherwise only the closed image
                // is loaded, and the rows keep their current marks.
                binding.switchImageView.setTag (deviceBleBean.getDiscolorled () == 1 ? false : true);
                if (machineConfig != null && machineConfig.getData() != null && machineConfig.getData().getLights() != null) {
                    if (machineConfig.getData ().getLights ().getMirage () != null) {
                        machineConfig.getData ().getLights ().getMirage ().equals ("0");
                    }
                }
                mainHandler.removeMessages (188888888);
                if (pendingSuccessToast) {
                    ToastUtils.showSuccess (getString (AppResources.StringIds.setting_success));
                    pendingSuccessToast = false;
                }
                if ((Boolean) binding.switchImageView.getTag ()) {
                    if (ThemeUtils.getTheme() == 0) {
                        ImageLoader2.load (binding.switchImageView, DrawableUtil.fromResource (AppResources.Drawable2.switch_open));
                    } else if (ThemeUtils.getTheme() == 1) {
                        ImageLoader2.load (binding.switchImageView, DrawableUtil.fromResource (AppResources.Drawable2.switch_open));
                    } else {
                        ImageLoader2.load (binding.switchImageView, DrawableUtil.fromResource (AppResources.Drawable2.switch_pink));
                    }
                    // Marks the row whose parsed value equals colorledmode. If no row matches,
                    // every row is left unmarked.
                    for (int i = 0; i < adapter.getCount (); i++) {
                        if (deviceBleBean.getColorledmode () == NumberParser.parseInt (adapter.items.get (i).getValue ())) {
                            adapter.items.get (i).setStatus ("true");
                        } else {
                            adapter.items.get (i).setStatus ("false");
                        }
                    }
                    adapter.notifyDataSetChanged ();
                } else {
                    ImageLoader2.load (binding.switchImageView, DrawableUtil.fromResource (AppResources.Drawable2.switch_pink_close));
                }
                break;
            case 2:
                // Same matching as type 1, but against getColorLedmodedata, and it runs whatever
                // the switch state is.
                for (int i = 0; i < adapter.getCount (); i++) {
                    if (deviceBleBean.getColorLedmodedata () == NumberParser.parseInt (adapter.items.get (i).getValue ())) {
                        adapter.items.get (i).setStatus ("true");
                    } else {
                        adapter.items.get (i).setStatus ("false");
                    }
                }
                mainHandler.removeMessages (188888888);
                if (pendingSuccessToast) {
                    ToastUtils.showSuccess (getString (AppResources.StringIds.setting_success));
                    pendingSuccessToast = false;
                }
                adapter.notifyDataSetChanged ();
                // Here the tag is false when the spectrum flag is 1, and the check below shows the
                // open image when the tag is false. For example, a flag of 1 gives tag false and
                // an open switch.
                binding.switchImageView.setTag (deviceBleBean.getAudioSpectrum_ON_OFF_Data() == 1?false:true);
                Logger.log ("频谱--tag", "----" + binding.switchImageView.getTag ());
                if (!(Boolean) binding.switchImageView.getTag ()) {
                    Logger.log ("频谱--tag", "111111");
                    if (ThemeUtils.getTheme() == 0) {
                        ImageLoader2.load (binding.switchImageView, DrawableUtil.fromResource (AppResources.Drawable2.switch_open));
                    } else if (ThemeUtils.getTheme() == 1) {
                        ImageLoader2.load (binding.switchImageView, DrawableUtil.fromResource (AppResources.Drawable2.switch_open));
                    } else {
                        ImageLoader2.load (binding.switchImageView, DrawableUtil.fromResource (AppResources.Drawable2.switch_pink));
                    }
                } else {
                    Logger.log ("频谱--tag", "222222222");
                    ImageLoader2.load (binding.switchImageView, DrawableUtil.fromResource (AppResources.Drawable2.switch_pink_close));
                }
                break;
            case 3:
                // Turns the reported bluemode into a row: 18 gives 1, 19 gives 0, 20 gives 2, and
                // any other value leaves the default row 0. The list has three rows, so the index
                // is always in range.
                int position = 0;
                int bluemode = deviceBleBean.getBluemode ();
                switch (bluemode){
                    case 18:
                        position = 1;
                        break;
                    case 19:
                        position = 0;
                        break;
                    case 20:
                        position = 2;
                        break;
                }
                for (int i = 0; i < adapter.getCount (); i++) {
                    adapter.items.get (i).setStatus ("false");
                }
                Logger.log ("夜灯position", "--" + position);
                adapter.items.get (position).setStatus ("true");
                adapter.notifyDataSetChanged ();
                mainHandler.removeMessages (188888888);
                if (pendingSuccessToast) {
                    ToastUtils.showSuccess (getString (AppResources.StringIds.setting_success));
                    pendingSuccessToast = false;
                }
                break;
            case 4:
                // headlightmode 0 marks row 1, and any other value marks row 0. This matches the
                // bytes the click handler sends, 1 for row 0 and 0 for row 1.
                int position1 = deviceBleBean.getHeadlightmode() == 0 ? 1 : 0;
                for (int i = 0; i < adapter.getCount (); i++) {
                    adapter.items.get (i).setStatus ("false");
                }
                adapter.items.get (position1).setStatus ("true");
                adapter.notifyDataSetChanged ();
                mainHandler.removeMessages (188888888);
                if (pendingSuccessToast) {
                    ToastUtils.showSuccess (getString (AppResources.StringIds.setting_success));
                    pendingSuccessToast = false;
                }
                break;
        }
    }

    /*设置语言*/
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper ();
        // Every string this activity loads through getString comes from the wrapped context, so it
        // follows the chosen language.
        super.attachBaseContext (LocaleHelper.getLocalizedContext (newBase));
    }

    /**
     * The switch image's clicks also come here but match no branch, so only the back arrow closes
     * the screen.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId ();
        if (id == AppResources.Id.img_back) {
            finish ();
        }
    }

    /**
     * The order matters. The config must be read before init, because init builds the type 1 and 2
     * rows from it. init must run before EventBus registration, because Event uses adapter. Theme
     * and click listeners come last, once the binding exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        binding = DataBindingUtil.setContentView (this, AppResources.Layout.aty_light_mode_setting);
        // An empty or missing preference leaves machineConfig null, and init then builds no rows
        // for types 1 and 2.
        String machine_config = PreferenceUtil.getString("key_machine_config", "");
        if (StringUtil.isNotStringNull(machine_config)) {
            machineConfig = JsonUtils.fromJson(machine_config, MachineConfigBean.class);
        }
        init ();
        EventBus.getDefault ().register (this);
        applyTheme ();
        bindClickListeners ();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy ();
        // Checking first keeps unregister from running when this activity is not registered.
        if (EventBus.getDefault ().isRegistered (this)) {
            EventBus.getDefault ().unregister (this);
        }
    }

    /**
     * Only themes 0 and 1 change the title bar; any other theme keeps the layout's own colours and
     * back icon.
     */
    public void applyTheme() {
        int theme = ThemeUtils.getTheme();
        if (theme == 0) {
            binding.titleBar.setBackgroundColor (getResources ().getColor (AppResources.Color2.colorBlackDark));
            binding.llTopView.setBackgroundColor (getResources ().getColor (AppResources.Color2.colorBlackDark));
            binding.imgBack.setImageResource (AppResources.Drawable2.icon_btn_back);
            binding.titleTextView.setTextColor (getResources ().getColor (AppResources.Color2.text_main_color));
        } else if (theme == 1) {
            binding.titleBar.setBackgroundColor (getResources ().getColor (AppResources.Color2.color_f6));
            binding.llTopView.setBackgroundColor (getResources ().getColor (AppResources.Color2.color_f6));
            binding.imgBack.setImageResource (AppResources.Drawable2.back_19);
            binding.titleTextView.setTextColor (getResources ().getColor (AppResources.Color2.color_19));
        }
    }

    /**
     * Draws the shared items list. The row's status string picks the check icon and background,
     * and currentType plus the position pick the leading icon and any extra text lines.
     */
    private class LightModeAdapter extends BaseAdapter {
        private List<CommonBean> items;
        private Context context;
        private LayoutInflater inflater;
        private int selectedIndex = 0;

        public LightModeAdapter(List<CommonBean> items, Context context) {
            this.items = items;
            this.context = context;
            this.inflater = getLayoutInflater ();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows instead of failing.
            return items != null ? items.size () : 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get (position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            // A new row view is inflated only when no recycled one is passed in. Its child views
            // are stored in the tag, so later calls can reuse them without looking them up again.
            if (convertView == null) {
                convertView = inflater.inflate (AppResources.Layout.light_mode_setting_item, null);
                holder = new ItemViewHolder ();
                holder.nameText = convertView.findViewById (AppResources.Id.nameTV);
                holder.titleText = convertView.findViewById (AppResources.Id.tv_item1);
                holder.subtitleText = convertView.findViewById (AppResources.Id.tv_item2);
                holder.checkImage = convertView.findViewById (AppResources.Id.checkSDV);
                holder.iconImage = convertView.findViewById (AppResources.Id.iv_img);
                holder.itemLayout = convertView.findViewById (AppResources.Id.rl_item_view);
                holder.divider = convertView.findViewById (AppResources.Id.view1);
                convertView.setTag (holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag ();
            }

            CommonBean item = (CommonBean) getItem (position);
            holder.nameText.setText (item.getName ());

            // Only themes 0 and 1 set the text colours and the check/background images. getStatus
            // must return "true" or "false" here; a null status would throw on equals.
            int theme = ThemeUtils.getTheme();
            if (theme == 0) {
                holder.titleText.setTextColor (getColor (AppResources.Color2.color_ce));
                holder.subtitleText.setTextColor (getColor (AppResources.Color2.text_86));
                holder.nameText.setTextColor (getColor (AppResources.Color2.color_ce));
                if (item.getStatus ().equals ("true")) {
                    ImageLoader2.load (holder.checkImage, DrawableUtil.fromResource (AppResources.Drawable2.icon_mode_setlect));
                    holder.itemLayout.setBackground (getResources ().getDrawable (AppResources.Drawable2.btn_seylte_b));
                } else {
                    ImageLoader2.load (holder.checkImage, DrawableUtil.fromResource (AppResources.Drawable2.icon_mode_unselect));
                    holder.itemLayout.setBackground (getResources ().getDrawable (AppResources.Drawable2.shape_btn_grey));
                }
            } else if (theme == 1) {
                holder.titleText.setTextColor (getColor (AppResources.Color2.color_2e));
                holder.subtitleText.setTextColor (getColor (AppResources.Color2.text_86));
                holder.nameText.setTextColor (getColor (AppResources.Color2.color_2e));
                if (item.getStatus ().equals ("true")) {
                    ImageLoader2.load (holder.checkImage, DrawableUtil.fromResource (AppResources.Drawable2.icon_mode_setlect));
                    holder.itemLayout.setBackground (getResources ().getDrawable (AppResources.Drawable2.btn_seylte_w_b));
                } else {
                    ImageLoader2.load (holder.checkImage, DrawableUtil.fromResource (AppResources.Drawable2.icon_mode_unselect2));
                    holder.itemLayout.setBackground (getResources ().getDrawable (AppResources.Drawable2.btn_seylte_w));
                }
            }
            switch (currentType) {
                case 1: // 灯效
                    holder.titleText.setVisibility (View.GONE);
                    holder.subtitleText.setVisibility (View.GONE);
                    // The icon depends only on the row position, not on the mode value. A sixth
                    // row or later gets the full-mode icon.
                    switch (position) {
                        case 0:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_auto);
                            break;
                        case 1:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_full_mode);
                            break;
                        case 2:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_full_flow);
                            break;
                        case 3:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_breathing);
                            break;
                        case 4:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_ligth_colse);
                            break;
                        default:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_full_mode);
                            break;
                    }
                    break;

                case 2: // 频谱
                    holder.titleText.setVisibility (View.GONE);
                    holder.subtitleText.setVisibility (View.GONE);
                    switch (position) {
                        case 0:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_auto);
                            break;
                        case 1:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_full_mode);
                            break;
                        case 2:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_full_flow);
                            break;
                        case 3:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_breathing);
                            break;
                        case 4:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_ligth_colse);
                            break;
                        default:
                            holder.iconImage.setImageResource(AppResources.Drawable2.icon_full_mode);
                            break;
                    }

                    break;

                case 3: // 夜灯
                    // The first and third rows show an extra title and subtitle. The middle row
                    // hides them, which also matters when a recycled view had them visible.
                    if (position == 0) {
                        holder.titleText.setText (getString (AppResources.StringIds.manual_mode));
                        holder.subtitleText.setText (getString (AppResources.StringIds.light_default_off));
                        holder.titleText.setVisibility (View.VISIBLE);
                        holder.subtitleText.setVisibility (View.VISIBLE);
                        holder.iconImage.setImageResource (AppResources.Drawable2.icon_ligth_colse);
                    } else if (position == 1) {
                        holder.iconImage.setImageResource (AppResources.Drawable2.icon_light_open);
                        holder.titleText.setVisibility (View.GONE);
                        holder.subtitleText.setVisibility (View.GONE);
                    } else if (position == 2) {
                        holder.titleText.setText (getString (AppResources.StringIds.auto_mode));
                        holder.subtitleText.setText (getString (AppResources.StringIds.automatic_ligth));
                        holder.titleText.setVisibility (View.VISIBLE);
                        holder.subtitleText.setVisibility (View.VISIBLE);
                        holder.iconImage.setImageResource (AppResources.Drawable2.icon_auto);
                    } else {
                        holder.iconImage.setImageResource (AppResources.Drawable2.icon_auto);
                    }
                    break;
                case 4:
                    holder.titleText.setVisibility (View.GONE);
                    holder.subtitleText.setVisibility (View.GONE);
                    // Only two rows are built for this type, so the auto icon in the final branch
                    // is never reached by the list init creates.
                    if (position == 0) {
                        holder.iconImage.setImageResource (AppResources.Drawable2.icon_light_open);
                    } else if (position == 1) {
                        holder.iconImage.setImageResource (AppResources.Drawable2.icon_ligth_colse);
                    } else {
                        holder.iconImage.setImageResource (AppResources.Drawable2.icon_auto);
                    }
                    break;
                default:
                    holder.titleText.setVisibility (View.GONE);
                    holder.subtitleText.setVisibility (View.GONE);
                    break;
            }

            return convertView;
        }
    }

    /**
     * Keeps the child views of one row, so a recycled row is filled without calling findViewById
     * again.
     */
    static class ItemViewHolder {
        TextView nameText;
        TextView titleText;
        TextView subtitleText;
        SimpleDraweeView checkImage;
        ImageView iconImage;
        RelativeLayout itemLayout;
        View divider;
    }

    /**
     * Holds the activity only through a weak reference, so delayed messages queued on it do not
     * keep a closed activity in memory.
     */
    private static class MainHandler extends Handler {
        private WeakReference<ModeSettingActivity> activityRef;

        public MainHandler(ModeSettingActivity activity) {
            this.activityRef = new WeakReference<> (activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage (msg);
            // If the activity has already been collected, the message is dropped.
            if (activityRef.get () != null) {
                activityRef.get ().onHandlerMessage (msg);
            }
        }
    }
}
