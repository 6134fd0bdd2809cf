/*
 * Lets the rider pick a riding mode and set per-gear top speeds over BLE, and shows what the
 * device reports back. onCreate queues two startup frames, then builds the mode list and three
 * seek bars. The EventBus subscribers Event and receiveMessage update the selection, the slider
 * limits and the slider positions from device replies. User actions go either straight to
 * MainFragmentAty.bleService or through sendCommandDelayed. Actions that expect a reply set
 * pendingSuccessToast and post message 188888888 four seconds ahead, and a matching reply removes
 * that message again. The two models knownModelA and knownModelB use a separate index-based mode
 * frame and hide the speed sliders.
 */
package com.weldabex.dlc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.adapter.SelectModeAdapter;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SelectModeBean;
import com.weldabex.dlc.databinding.ActivityGearAdjustmentBinding;
import com.weldabex.dlc.okhttp.CommonRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.ChannelUtil;
import unnamed.CommandPacketBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.JsonUtils;
import unnamed.ModeItem;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class GearAdjustmentActivity extends BaseHandlerAct implements View.OnClickListener {
    private ActivityGearAdjustmentBinding binding;
    /**
     * Last known top speed per gear in km/h. Each slider change sends all three together, so these
     * fields supply the other two gears' values, and each stays 0 until the device reports it or
     * its slider is moved.
     */
    private int p1MaxSpeed, p2MaxSpeed, p3MaxSpeed;
    /**
     * Upper bound for all three sliders; it starts at 60 and is replaced by receiveMessage on a
     * GearSpeedLimit reply.
     */
    private int maxSpeedLimit = 60;
    private int minSpeed = 3;

    private List<ModeItem> itemList = new ArrayList<>();

    private String[] modeNames;
    /**
     * Stored max_speed truncated to an int, e.g. "45.5" gives 45. It stays 0 when no config or no
     * max_speed is stored, and it is the limit used when GearSpeedLimit reports "0".
     */
    private int configMaxSpeed = 0;

    /**
     * Spacing of the startup frames: the first is written after 200 ms and the status request
     * after 400 ms.
     */
    int delayMs = 200;

    /**
     * 适配器
     */
    private SelectModeAdapter modeAdapter;

    /**
     * item数据
     */
    private List<SelectModeBean> modeItems = new ArrayList<>();

    /**
     * 手机已连接的设备
     */
    DeviceBleBean currentDevice = new DeviceBleBean();
    /**
     * Channel name from ChannelUtil, compared with the two known models to choose the mode-frame
     * format and to hide the sliders. It is set in onCreate before any listener is attached, and
     * the click and event handlers call equals on it.
     */
    private String modelName;
    private MachineConfigBean machineConfig;

    /**
     * The write runs on the handler after delayMillis. If the BLE service is null at that moment,
     * the frame is dropped and only a toast is shown. The same bytes are written twice: once
     * directly and once through enqueueDataWithDelay with 50.
     */
    private void sendCommandDelayed(byte[] data, int delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.writeData(data);
                    MainFragmentAty.bleService.enqueueDataWithDelay(data, 50);
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                }

            }
        }, delayMillis);
    }

    /**
     * Each custom seek bar reports through its own P handler, and every handler rebuilds and sends
     * the full three-gear packet.
     */
    private void bindSeekBarListeners() {
        binding.seekbarP1.setOnProgressChanged((seekBar, progress) -> onP1ProgressChanged(seekBar, progress));
        binding.seekbarP2.setOnProgressChanged((seekBar, progress) -> onP2ProgressChanged(seekBar, progress));
        binding.seekbarP3.setOnProgressChanged((seekBar, progress) -> onP3ProgressChanged(seekBar, progress));
    }

    /**
     * Used for models other than the two known ones. It sends the clicked item's id (0x03
     * pedestrian, 0x02 P1, 0x01 P2, 0x00 P3, 4 N) through buildAddressCmd after 100 ms, and leaves
     * the on-screen selection to updateSelectedMode when the reply arrives. A null item ends the
     * method before anything is sent.
     */
    private void sendModeSelect(BaseQuickAdapter adapter, int position) {
        SelectModeBean bean = (SelectModeBean) adapter.getItem(position);
        if (bean == null) return;

        // If no reply removes this message within 4000 ms it reaches the handler;
        // pendingSuccessToast lets the reply show the success toast once.
        handler.sendEmptyMessageDelayed(188888888, 4000L);
        pendingSuccessToast = true;

        sendCommandDelayed(BleCommandBuilder.buildAddressCmd(bean.getId()), 100);
    }

    /**
     * The progress argument is not used; the bar's current progress is read instead. Example:
     * moving P1 to 25 while P2 is 30 and P3 is 40 sends one packet carrying 25, 30 and 40.
     */
    private void onP1ProgressChanged(SeekBar seekBar, int progress) {
        handler.sendEmptyMessageDelayed(188888888, 4000L);
        pendingSuccessToast = true;
        p1MaxSpeed = seekBar.getProgress();
        sendCommandDelayed(buildSpeedLimitPacket(p1MaxSpeed, p2MaxSpeed, p3MaxSpeed), 100);
    }

    /**
     * Same flow as the P1 handler, except that only p2MaxSpeed is updated before the full packet
     * is rebuilt.
     */
    private void onP2ProgressChanged(SeekBar seekBar, int progress) {
        handler.sendEmptyMessageDelayed(188888888, 4000L);
        pendingSuccessToast = true;
        p2MaxSpeed = seekBar.getProgress();
        sendCommandDelayed(buildSpeedLimitPacket(p1MaxSpeed, p2MaxSpeed, p3MaxSpeed), 100);
    }

    /**
     * Same flow as the P1 handler, except that only p3MaxSpeed is updated before the full packet
     * is rebuilt.
     */
    private void onP3ProgressChanged(SeekBar seekBar, int progress) {
        handler.sendEmptyMessageDelayed(188888888, 4000L);
        pendingSuccessToast = true;
        p3MaxSpeed = seekBar.getProgress();
        sendCommandDelayed(buildSpeedLimitPacket(p1MaxSpeed, p2MaxSpeed, p3MaxSpeed), 100);
    }

    /**
     * For the two known models the selection is applied on screen at once, and a 0x0b frame
     * carries the 1-based position in its first data byte. Position 0 (P1) sends 1, position 1
     * sends 2 and position 2 sends 3; any later position, such as N, leaves the byte 0. Other
     * models go through sendModeSelect. If bleService is null, the list is left unchanged and
     * nothing is sent.
     */
    private void onModeItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (modelName.equals(MainFragmentAty.knownModelA) || modelName.equals(MainFragmentAty.knownModelB)) {
            byte[] data = new byte[4];
            switch (position) {
                case 0:
                    data[0] = 0x01;
                    break;
                case 1:
                    data[0] = 0x02;
                    break;
                case 2:
                    data[0] = 0x03;
                    break;
                default:
                    break;
            }

            if (MainFragmentAty.bleService == null) return;

            for (int i = 0; i < modeItems.size(); i++) {
                SelectModeBean selectModeBean = modeItems.get(i);
                if (i == position) {
                    selectModeBean.setHasSelect(true);
                } else {
                    selectModeBean.setHasSelect(false);
                }
            }
            modeAdapter.notifyDataSetChanged();
            // Written directly rather than through sendCommandDelayed, so there is no 100 ms wait,
            // no second queued write, no reply timeout and no success toast.
            MainFragmentAty.bleService.writeData(CommandPacketBuilder.buildCommandPacket((byte) 0x0b, data));
        } else {
            sendModeSelect(adapter, position);
        }
    }

    /**
     * Child-view click counterpart of onModeItemClick with the same position-to-byte mapping. For
     * the two known models it writes the same 0x0b frame twice in a row.
     */
    private void onModeItemSecondClick(BaseQuickAdapter adapter, View view, int position) {
        if (modelName.equals(MainFragmentAty.knownModelA) || modelName.equals(MainFragmentAty.knownModelB)) {
            byte[] data = new byte[4];
            switch (position) {
                case 0:
                    data[0] = 0x01;
                    break;
                case 1:
                    data[0] = 0x02;
                    break;
                case 2:
                    data[0] = 0x03;
                    break;
                default:
                    break;
            }
            if (MainFragmentAty.bleService == null) return;
            for (int i = 0; i < modeItems.size(); i++) {
                SelectModeBean selectModeBean = modeItems.get(i);
                if (i == position) {
                    selectModeBean.setHasSelect(true);
                } else {
                    selectModeBean.setHasSelect(false);
                }
            }
            modeAdapter.notifyDataSetChanged();
            MainFragmentAty.bleService.writeData(CommandPacketBuilder.buildCommandPacket((byte) 0x0b, data));
            MainFragmentAty.bleService.writeData(CommandPacketBuilder.buildCommandPacket((byte) 0x0b, data));
        } else {
            sendModeSelect(adapter, position);
        }
    }

    /**
     * 构建发送给电机的数据包（20 字节）
     */
    public static byte[] buildStatusRequest() {
        // Fixed frame with no parameters. It has the same layout as buildSpeedLimitPacket, but
        // byte 2 is 0x0A instead of 0x0B and bytes 4 to 15 are zero. onCreate sends it once, after
        // the startup command.
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = 0x0A;
        data[3] = 0x01;
        data[4] = 0x00;
        data[5] = 0x00;  // 预留
        data[6] = 0x00;  // 预留
        data[7] = 0x00;  // 预留
        data[8] = 0x00;  // 预留
        data[9] = 0x00;  // 预留
        data[10] = 0x00; // 预留
        data[11] = 0x00; // 预留
        data[12] = 0x00; // 预留
        data[13] = 0x00; // 预留
        data[14] = 0x00; // 预留
        data[15] = 0x00; // 预留
        data[16] = (byte) 0x8b;
        data[17] = 0x14;
        data[18] = 0x5a;
        data[19] = 0x5a;
        return data;
    }

    /**
     * 构建发送给电机的速度限制数据包
     *
     * @param p1Speed P1挡速度限制
     * @param p2Speed P2挡速度限制
     * @param p3Speed P3挡速度限制
     * @return 完整的 20 字节数据包
     */
    public static byte[] buildSpeedLimitPacket(int p1Speed, int p2Speed, int p3Speed) {
        // Each speed is written as its low 16 bits, low byte first: 25 gives 0x19, 0x00 and 300
        // (0x012C) gives 0x2C, 0x01. Higher bits are dropped, and a negative value keeps only its
        // two low bytes.
        byte[] data = new byte[20];

        // 帧头：0xAA 0x55
        data[0] = (byte) 0xAA;
        data[1] = 0x55;

        data[2] = 0x0B;

        data[3] = 0x01;

        // P1 限速：2 字节，小端序
        data[4] = (byte) (p1Speed & 0xFF);         // 低字节
        data[5] = (byte) ((p1Speed >> 8) & 0xFF);  // 高字节

        // P2 限速：2 字节，小端序
        data[6] = (byte) (p2Speed & 0xFF);         // 低字节
        data[7] = (byte) ((p2Speed >> 8) & 0xFF);  // 高字节

        // P3 限速：2 字节，小端序
        data[8] = (byte) (p3Speed & 0xFF);         // 低字节
        data[9] = (byte) ((p3Speed >> 8) & 0xFF);  // 高字节

        // 其余保留：10~15，全部置 0
        // 已默认初始化为 0

        data[16] = (byte) 0x8B;
        data[17] = 0x14;

        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;

        return data;
    }

    /**
     * Matches by bean id, not by list position, so it works for the list that includes the
     * pedestrian item; an id that is not in the list clears every selection. It does nothing until
     * the list and adapter exist. Otherwise it cancels the pending reply timeout and shows the
     * success toast only once per user action.
     */
    private void updateSelectedMode(final int modeId) {
        if (modeItems.size() > 0 && modeAdapter != null) {
            handler.removeMessages(188888888);
            for (SelectModeBean bean : modeItems) {
                if (bean.getId() == modeId) {
                    bean.setHasSelect(true);
                } else {
                    bean.setHasSelect(false);
                }
            }
            modeAdapter.notifyDataSetChanged();
            if (pendingSuccessToast) {
                ToastUtils.showSuccess(getString(AppResources.StringIds.setting_success));
                pendingSuccessToast = false;
            }

        }
    }

    /**
     * 获取了档位之后的接收
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean event) {
        currentDevice = event;
        if (currentDevice == null) return;
        String.valueOf(currentDevice.getCurrentMode());

        // For the two known models the reported mode is 1-based against list position, so mode 2
        // selects index 1 (P2/D). Other models select by id through updateSelectedMode, which also
        // clears the pending timeout and toast.
        if (modelName.equals(MainFragmentAty.knownModelA) || modelName.equals(MainFragmentAty.knownModelB)) {
            for (int i = 0; i < modeItems.size(); i++) {
                if (i + 1 == currentDevice.getCurrentMode()) {
                    modeItems.get(i).setHasSelect(true);
                } else {
                    modeItems.get(i).setHasSelect(false);
                }
            }
            modeAdapter.notifyDataSetChanged();

        } else {
            updateSelectedMode(currentDevice.getCurrentMode());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.back_fl) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_gear_adjustment);
        // Registered before the startup frames are queued so that replies to them reach Event and
        // receiveMessage; onDestroy unregisters it.
        EventBus.getDefault().register(this); // 注册广播:只需设置一次，无需重复设置接收
        modelName = ChannelUtil.getChannel(this);

        // 先发送你的命令
        sendCommandDelayed(BleCommandBuilder.buildCodeCmd3(3 + 7), delayMs);
        // 再发送构建状态请求
        sendCommandDelayed(buildStatusRequest(), delayMs * 2);

        // 读取存储的数据
        String configJson = PreferenceUtil.getString("key_machine_config", "");
        // An empty string means nothing is stored, so configMaxSpeed stays 0. A stored config
        // whose max_speed is null or empty also leaves it 0.
        if (!configJson.isEmpty()) {
            machineConfig = JsonUtils.fromJson(configJson, MachineConfigBean.class);
            if (machineConfig.getData().getMax_speed() != null && !machineConfig.getData().getMax_speed().isEmpty()) {
                configMaxSpeed = Double.valueOf(machineConfig.getData().getMax_speed()).intValue();
            }
        }
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_gear_adjustment);
        itemList = new ArrayList<>();
        // The pedestrian item exists only for the other models. For the two known models,
        // positions 0 to 2 are therefore P1 to P3, which the index-based mode frames and Event
        // depend on.
        if (!(modelName.equals(MainFragmentAty.knownModelA) || modelName.equals(MainFragmentAty.knownModelB))) {
            modeItems.add(new SelectModeBean(getString(AppResources.StringIds.pedestrian_mode), 0x03, false));
        }
        modeItems.add(new SelectModeBean("P1/ECO", 0x02, false));
        modeItems.add(new SelectModeBean("P2/D", 0x01, false));
        modeItems.add(new SelectModeBean("P3/S", 0x00, false));
        // N is appended last, and only when the shared machineConfig2 is present and its gear
        // field is "1".
        if (MainFragmentAty.machineConfig2 != null) {// 数据断开后为null
            if (MainFragmentAty.machineConfig2.getGear().equals("1")) {
                modeItems.add(new SelectModeBean("N", 4, false));
            }
        }

        modeAdapter = new SelectModeAdapter(modeItems, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(modeAdapter);
        // A row click and a child-view click go to separate handlers; both select the mode.
        modeAdapter.setOnItemClickListener((adapter, view, position) -> onModeItemClick(adapter, view, position));
        modeAdapter.setOnItemChildClickListener((adapter, view, position) -> onModeItemSecondClick(adapter, view, position));
        binding.seekbarP1.setText("P1/ECO");
        binding.seekbarP1.setUnit("km/h");
        binding.seekbarP1.setSeekbarMin(minSpeed);
        binding.seekbarP1.setSeekbarMax(maxSpeedLimit);
        // Each slider spans minSpeed to maxSpeedLimit; its position is set later by the
        // P1MAXspeed, P2MAXspeed or P3MAXspeed reply.
        binding.seekbarP1.setProgress(0);

        binding.seekbarP2.setText("P2/D");
        binding.seekbarP2.setUnit("km/h");
        binding.seekbarP2.setSeekbarMin(minSpeed);
        binding.seekbarP2.setSeekbarMax(maxSpeedLimit);
        binding.seekbarP2.setProgress(0);


        binding.seekbarP3.setText("P3/Sport");
        binding.seekbarP3.setUnit("km/h");
        binding.seekbarP3.setSeekbarMin(minSpeed);
        binding.seekbarP3.setSeekbarMax(maxSpeedLimit);
        binding.seekbarP3.setProgress(0);

        binding.backFl.setOnClickListener(this);
        bindSeekBarListeners();
        binding.seekbarP1.setImageVisibility(false);
        binding.seekbarP2.setImageVisibility(false);
        binding.seekbarP3.setImageVisibility(false);

        // Theme 0 applies the dark colours and drawables and theme 1 the light ones; any other
        // value keeps the layout's own styling.
        switch (ThemeUtils.getThemeMode()) {
            case 0://黑色主题
                binding.linearLayout9.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
                binding.imgBack.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleTv.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.gear1Tv.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.tv1.setTextColor(getColor(AppResources.Color2.color_ce));

                binding.seekbarP1.setSeekbarProgressDrawable(getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
                binding.seekbarP1.setTextColor(getColor(AppResources.Color2.text_main_color));
                binding.seekbarP1.setivSub(AppResources.Drawable2.icon_sub);
                binding.seekbarP1.setivAdd(AppResources.Drawable2.icon_add);
                binding.seekbarP1.setBackground(getDrawable(AppResources.Drawable2.btn_seylte));

                binding.seekbarP2.setSeekbarProgressDrawable(getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
                binding.seekbarP2.setTextColor(getColor(AppResources.Color2.text_main_color));
                binding.seekbarP2.setivSub(AppResources.Drawable2.icon_sub);
                binding.seekbarP2.setivAdd(AppResources.Drawable2.icon_add);
                binding.seekbarP2.setBackground(getDrawable(AppResources.Drawable2.btn_seylte));

                binding.seekbarP3.setSeekbarProgressDrawable(getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
                binding.seekbarP3.setTextColor(getColor(AppResources.Color2.text_main_color));
                binding.seekbarP3.setivSub(AppResources.Drawable2.icon_sub);
                binding.seekbarP3.setivAdd(AppResources.Drawable2.icon_add);
                binding.seekbarP3.setBackground(getDrawable(AppResources.Drawable2.btn_seylte));
                break;
            case 1://白色主题
                binding.linearLayout9.setBackgroundColor(getColor(AppResources.Color2.color_f6));
                binding.imgBack.setImageResource(AppResources.Drawable2.back_19);
                binding.titleTv.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.gear1Tv.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.tv1.setTextColor(getColor(AppResources.Color2.color_2e));

                binding.seekbarP1.setSeekbarProgressDrawable(getDrawable(AppResources.Drawable2.seekbar_progress_bg_bw));
                binding.seekbarP1.setTextColor(getColor(AppResources.Color2.color_19));
                binding.seekbarP1.setivSub(AppResources.Drawable2.jian);
                binding.seekbarP1.setivAdd(AppResources.Drawable2.jia);
                binding.seekbarP1.setBackground(getDrawable(AppResources.Drawable2.btn_seylte_w));

                binding.seekbarP2.setSeekbarProgressDrawable(getDrawable(AppResources.Drawable2.seekbar_progress_bg_bw));
                binding.seekbarP2.setTextColor(getColor(AppResources.Color2.color_19));
                binding.seekbarP2.setivSub(AppResources.Drawable2.jian);
                binding.seekbarP2.setivAdd(AppResources.Drawable2.jia);
                binding.seekbarP2.setBackground(getDrawable(AppResources.Drawable2.btn_seylte_w));

                binding.seekbarP3.setSeekbarProgressDrawable(getDrawable(AppResources.Drawable2.seekbar_progress_bg_bw));
                binding.seekbarP3.setTextColor(getColor(AppResources.Color2.color_19));
                binding.seekbarP3.setivSub(AppResources.Drawable2.jian);
                binding.seekbarP3.setivAdd(AppResources.Drawable2.jia);
                binding.seekbarP3.setBackground(getDrawable(AppResources.Drawable2.btn_seylte_w));


                break;
        }

        if (modelName.equals(MainFragmentAty.knownModelA) || modelName.equals(MainFragmentAty.knownModelB)) {
            //这两种车型不显示档位条
            binding.tv1.setVisibility(View.GONE);
            binding.seekbarP1.setVisibility(View.GONE);
            binding.seekbarP2.setVisibility(View.GONE);
            binding.seekbarP3.setVisibility(View.GONE);

        }

    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes stayDuration, which comes from the base activity, to
        // CommonRequest.statisticalFunction on every pause, not only when the screen is left.
        CommonRequest.statisticalFunction("档位调节", "查看", stayDuration);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent event) {
        // Only events whose recode is "recode" are handled. For GearSpeedLimit, "0" takes
        // configMaxSpeed and "1" to "4" pick 22, 25, 23 and 20. Any other code keeps the current
        // limit, which is still reapplied to all three sliders.
        if ("recode".equals(event.getRecode())) {
            switch (event.getResult()) {
                case "GearSpeedLimit":
                    switch (event.getMsg()) {
                        case "0":
                            maxSpeedLimit = configMaxSpeed;
                            break;
                        case "1":
                            maxSpeedLimit = 22;
                            break;
                        case "2":
                            maxSpeedLimit = 25;
                            break;
                        case "3":
                            maxSpeedLimit = 23;
                            break;
                        case "4":
                            maxSpeedLimit = 20;
                            break;
                    }
                    binding.seekbarP1.setSeekbarMax(maxSpeedLimit);
                    binding.seekbarP2.setSeekbarMax(maxSpeedLimit);
                    binding.seekbarP3.setSeekbarMax(maxSpeedLimit);
                    break;
                case "P1MAXspeed":
                    // Values are parsed as double and truncated, so "25.0" gives 25. Any P-speed
                    // reply cancels the single pending timeout message, whichever gear was
                    // changed, and showPendingToast from the base class runs after that.
                    p1MaxSpeed = Double.valueOf(event.getMsg()).intValue();
                    binding.seekbarP1.setProgress(Double.valueOf(event.getMsg()).intValue());
                    handler.removeMessages(188888888);
                    showPendingToast();
                    break;
                case "P2MAXspeed":
                    p2MaxSpeed = Double.valueOf(event.getMsg()).intValue();
                    binding.seekbarP2.setProgress(Double.valueOf(event.getMsg()).intValue());
                    handler.removeMessages(188888888);
                    showPendingToast();
                    break;
                case "P3MAXspeed":
                    p3MaxSpeed = Double.valueOf(event.getMsg()).intValue();
                    binding.seekbarP3.setProgress(Double.valueOf(event.getMsg()).intValue());
                    handler.removeMessages(188888888);
                    showPendingToast();
                    break;
            }
        }
    }

}
