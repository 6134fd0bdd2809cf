/*
 * Shows a selectable list for one of six vehicle settings, chosen by the intent's "type" extra,
 * and turns a tapped row into a Bluetooth command for the device. init builds the rows and, for
 * types 1 to 3, sends a command as the page opens; for type 3 the rows come from a location-based
 * speed-limit request instead. A tap goes through handleItemSelect, which arms a delayed handler
 * message and sets settingPending before sending. Device replies arrive over EventBus on the main
 * thread, and refreshSelection marks the row whose id matches, showing a success toast only when a
 * tap is pending. Types 4 and 5 keep the RGB values from the intent and resend all of them on each
 * change.
 */
package com.weldabex.dlc.activity.main.ridemode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.adapter.SelectModeAdapter;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SelectModeBean;
import com.weldabex.dlc.bean.SpeedLimitBean;
import com.weldabex.dlc.databinding.AtyRideModeNewBinding;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.service.BleService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.LocationHelper;
import unnamed.NumberParser;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.ThemeUtils;
public class RideModeActivity extends BaseHandlerAct implements View.OnClickListener {
    //0 骑行模式  1 仪表显示  2驾驶辅助管理 3 限速设置 4 rgb模式 5 环绕灯
	private SelectModeAdapter adapter;
	/**
	 * Rows shown by the adapter; the adapter holds this same list, so later additions and flag
	 * changes show after notifyDataSetChanged.
	 */
	private List<SelectModeBean> selectModes;
	AtyRideModeNewBinding binding;
	/**
	 * Read once in onCreate and never changed; it picks the rows in init, the command in
	 * handleItemSelect and which device replies refreshSelection accepts.
	 */
	private int type;

	private int meterSettingId;
	private int driveSettingId;
	/**
	 * power through colB are read from the intent only for types 4 and 5 and stay 0 otherwise;
	 * each RGB write resends all of them, so a tap changes only mode or dir and keeps the rest.
	 */
	private int power;
	private int mode;
	private int dir;
	private int valueM;
	private int colG;
	private int colR;
	private int colB;
	private DeviceBleBean deviceBleBean;
	SpeedLimitBean speedLimitBean;
	/**
	 * Stays -1 until a "GearSpeedLimit" reply arrives.
	 */
	int gearSpeedLimit=-1;

	/**
	 * Row ids are the values sent to the device, not list positions; for type 2 the second row has
	 * id 2 and the third id 1, which is fine because refreshSelection matches by id.
	 */
	@SuppressLint("SetTextI18n")
	private void init() {
		binding.backLayout.setOnClickListener(this);
		selectModes = new ArrayList<>();

		switch (type){
			case 0:
				binding.titleText.setText(getString(R.string.ride_mode_));
				selectModes.add(new SelectModeBean(getResources().getDrawable(R.mipmap.icon_mode1),
						getString(R.string.play_mode),0,false));
				selectModes.add(new SelectModeBean(getResources().getDrawable(R.mipmap.icon_mode2),
						getString(R.string.ride_mode),1,false));
				selectModes.add(new SelectModeBean(getResources().getDrawable(R.mipmap.icon_mode3),
						getString(R.string.study_mode),2,false));
				break;
			case 1://仪表显示
				BleSender.sendRepeated(BleCommandBuilder.buildCmd1B((byte) 0x02), false);
				binding.titleText.setText(getString(R.string.instrument_display));
				selectModes.add(new SelectModeBean(getResources().getDrawable(R.mipmap.icon_item_speed),
						getString(R.string.speed),0,false));
				selectModes.add(new SelectModeBean(getResources().getDrawable(R.mipmap.icon_item_voltage),
						getString(R.string.voltage),1,false));
				selectModes.add(new SelectModeBean(getResources().getDrawable(R.mipmap.icon_item_current),
						getString(R.string.current),2,false));
				break;
			case 2://驾驶辅助管理
				byte[] speedModeKS = new byte[20];
				speedModeKS[0] = (byte) 0xAA;
				speedModeKS[1] = 0x55;
				speedModeKS[2] = 0x0c;
				speedModeKS[16] = (byte) 0x8b;
				speedModeKS[17] = 0x14;
				speedModeKS[18] = 0x5A;
				speedModeKS[19] = 0x5A;
				BleSender.sendRepeated(speedModeKS, false);
				binding.titleText.setText(getString(R.string.Motor_drive_management));

				selectModes.add(new SelectModeBean(getString(R.string.autoDualMode),0,false));
				selectModes.add(new SelectModeBean(getString(R.string.Precursor),2,false));
				selectModes.add(new SelectModeBean(getString(R.string.RearDrive),1,false));
				selectModes.add(new SelectModeBean(getString(R.string.doubleDualMode),3,false));
				selectModes.add(new SelectModeBean(getString(R.string.diymode),4,false));
				break;
			case 3:

				byte[] speedModeKS1  = new byte[20];
				speedModeKS1[0] = (byte) 0xAA;
				speedModeKS1[1] = 0x55;
				speedModeKS1[2] = 0x0a;
				speedModeKS1[16] = (byte) 0x8b;
				speedModeKS1[17] = 0x14;
				speedModeKS1[18] = 0x5A;
				speedModeKS1[19] = 0x5A;
				BleSender.sendRepeated(speedModeKS1, false);
				requestSpeedLimits();


				break;
			case 4://rgb模式

				binding.titleText.setText(getString(R.string.light_rgb_model));
				selectModes.add(new SelectModeBean(getString(R.string.rgb_mode1),1,false));
				selectModes.add(new SelectModeBean(getString(R.string.rgb_mode2),2,false));
				selectModes.add(new SelectModeBean(getString(R.string.rgb_mode3),3,false));
				selectModes.add(new SelectModeBean(getString(R.string.rgb_mode4),4,false));
				selectModes.add(new SelectModeBean(getString(R.string.rgb_mode5),5,false));
				selectModes.add(new SelectModeBean(getString(R.string.rgb_mode6),6,false));
				selectModes.add(new SelectModeBean(getString(R.string.rgb_mode7),7,false));
				selectModes.add(new SelectModeBean(getString(R.string.rgb_mode8),8,false));
				selectModes.add(new SelectModeBean(getString(R.string.auto_mode),9,false));
				// Preselects from the intent's mode, where mode m maps to position m-1; mode 3
				// marks rgb_mode3 at index 2, while mode 0 leaves nothing selected.
				if(mode>0&&mode<=9){
					if(mode-1>=0) {
						SelectModeBean selectModeBean = selectModes.get(mode-1);
						selectModeBean.setHasSelect(true);
						selectModes.set(mode-1, selectModeBean);
					}
				}
				break;
			case 5:
				binding.titleText.setText(getString(R.string.rgb_surround_lighting));
				selectModes.add(new SelectModeBean(getString(R.string.left),0,false));
				selectModes.add(new SelectModeBean(getString(R.string.right),1,false));
				// Only dir 0 or 1 preselects a row, matching the two rows added above.
				if(dir>=0&&dir<2){
					SelectModeBean selectModeBean = selectModes.get(dir);
					selectModeBean.setHasSelect(true);
					selectModes.set(dir, selectModeBean);
				}
				break;
		}

		// Built after the switch so it starts with the rows; type 3 starts empty and fills when
		// the speed-limit response arrives.
		adapter = new SelectModeAdapter(selectModes, RideModeActivity.this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(RideModeActivity.this);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);

		adapter.setOnItemClickListener(this::onItemClicked);
		adapter.setOnItemChildClickListener(this::onItemChildClicked);
	}

	/**
	 * Appends one row per returned entry, using its speed text as the name and its value parsed as
	 * the id; a non-numeric value throws NumberFormatException from Integer.parseInt.
	 */
	private void loadSpeedLimits(SpeedLimitBean bean) {
		speedLimitBean = bean;
		if(speedLimitBean.getData()!=null){
			for (int i = 0; i < speedLimitBean.getData().size(); i++) {
				selectModes.add(new SelectModeBean(speedLimitBean.getData().get(i).getSpeed(),
						Integer.parseInt(speedLimitBean.getData().get(i).getValue()),false));
			}
			// The null check covers a response that arrives before init has created the adapter.
			if (adapter != null) adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Without a last known location no request is made, the loading dialog is closed and the type
	 * 3 list stays empty.
	 */
	private void requestSpeedLimits() {
		Location lo = LocationHelper.getInstance(getApplicationContext()).getLastLocation();
		if (lo != null) {
			double longitude = lo.getLongitude();
			double latitude = lo.getLatitude();

			String lastSerialNumber = MainFragmentAty.lastSerialNumber;

			HttpClient.getInstance().requestCurrentSpeedLimit(longitude, latitude, lastSerialNumber,
					MainFragmentAty.checkVersionKey, MainFragmentAty.vehicleAddress).subscribe(new ProgressSubscriber<SpeedLimitBean>() {
				@Override
				public void onNext(SpeedLimitBean response) {
					// Rows are loaded only when the code is "100001" and the status is "1"; any
					// other response is ignored silently.
					if (response != null && response.getCode().equals("100001")) {
						if (response.getStatus().equals("1")) { // 状态值为"1"表示成功
							loadSpeedLimits(response);
						}
					}
				}
			});
		} else {
			DialogHelper.cancelLoadingDialog();
		}
	}

	/** 处理列表项点击，按类型下发对应命令 */
	private void handleItemSelect(BaseQuickAdapter adapter, int position) {
		// A null item (for example a stale position) returns before the timeout message is armed
		// or settingPending is set.
		SelectModeBean bean = (SelectModeBean) adapter.getItem(position);
		if (bean == null) return;
		// 启动 4 秒超时检查
		handler.sendEmptyMessageDelayed(188888888, 4000);
		settingPending = true;
		if (2 == type) {
			byte[] driveModeKS = new byte[20];
			// The row id goes into bytes 4 and 5 low byte first; id 4 gives byte 4 = 4 and byte 5
			// = 0.
			sendMotorDriveCommand(driveModeKS, bean.getId());
		} else if (0 == type) {
			byte[] speedModeKS = new byte[20];
			sendModeCommand(speedModeKS, bean.getId());
		} else if (1 == type) {
			// The device answers the re-query with a "meterSettingId" message, which cancels the
			// timeout and refreshes the selection.
			BleSender.sendRepeated(BleCommandBuilder.buildCmd1B03(bean.getId()), false);
			// 600ms 后重新查询仪表显示设置
			handler.postDelayed(new Runnable() {
				@Override public void run() {
					BleSender.sendRepeated(BleCommandBuilder.buildCmd1B((byte) 0x02), false);
				}
			}, 600);
		} else if (3 == type) {
			// Same byte layout as the drive command, plus bitwise complements in bytes 6 and 7; id
			// 300 gives byte 4 = 0x2C, byte 5 = 0x01, byte 6 = 0xD3, byte 7 = 0xFE.
			int gearSpeedLimit = bean.getId();
			byte[] speedModeKS = new byte[20];
			speedModeKS[0] = (byte) 0xAA;
			speedModeKS[1] = 0x55;
			speedModeKS[2] = 0x0b;
			speedModeKS[4] = (byte) (gearSpeedLimit & 0xFF);
			speedModeKS[5] = (byte) ((gearSpeedLimit >> 8) & 0xFF);
			speedModeKS[6] = (byte) ~speedModeKS[4];
			speedModeKS[7] = (byte) ~speedModeKS[5];

			speedModeKS[16] = (byte) 0x8b;
			speedModeKS[17] = 0x14;
			speedModeKS[18] = 0x5A;
			speedModeKS[19] = 0x5A;
			BleSender.sendRepeated(speedModeKS, false);
			// Also reports the chosen row's name to the server under operation code "1007".
			CommonRequest.appoperate("1007", bean.getName(), MainFragmentAty.currentSerialNumber);
		} else if (4 == type) {
			// A click sends the B2 command for any row. When mode already points at a row, that
			// row is cleared first. Position p is stored back as mode p+1.
			if(mode-1>=0) {
				SelectModeBean selectModeBean = selectModes.get(mode-1);
				selectModeBean.setHasSelect(false);
				selectModes.set(mode-1, selectModeBean);
			}

			bean.setHasSelect(true);
			selectModes.set(position, bean);
			mode = position+1;
			BleSender.sendRepeated(BleCommandBuilder.buildRgbWriteCmd(power,bean.getId(), dir,valueM
					, colR, colG, colB), false);
			this.adapter.notifyDataSetChanged();
		}else if (5 == type) {
			// Clears the row at the current dir before marking the tapped one, so only one of the
			// two rows stays selected.
			SelectModeBean selectModeBean = selectModes.get(dir);
			selectModeBean.setHasSelect(false);
			selectModes.set(dir, selectModeBean);

			bean.setHasSelect(true);
			selectModes.set(position, bean);
			dir = position;
			// Sends the tapped row's id as the direction while keeping the stored mode and
			// colours.
			BleSender.sendRepeated(BleCommandBuilder.buildRgbWriteCmd(power,mode,bean.getId(), valueM
					, colR, colG, colB), false);
			this.adapter.notifyDataSetChanged();
		}
	}

	// OnItemClickListener：整条(或 adapter 绑定的任意区域)被点击
	private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
		handleItemSelect(adapter, position);
	}

	// OnItemChildClickListener：子控件被点击
	private void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
		handleItemSelect(adapter, position);
	}

	/** 发送骑行模式命令 */
	private void sendModeCommand(byte[] speedModeKS,int id) {
				// The row id is cast straight into byte 2 without a range check, so only its low 8
				// bits are sent.
				speedModeKS[0] = (byte) 0xAA;
				speedModeKS[1] = 0x55;
				speedModeKS[2] = (byte) id;
				speedModeKS[3]=(byte) 0xE0;
				speedModeKS[16] = (byte) 0x87;
				speedModeKS[17] = 0x14;
				speedModeKS[18] = 0x5A;
				speedModeKS[19] = 0x5A;
		// Unlike the other types this goes through the service queue and gives no delayed resend;
		// with no service a toast reports the Bluetooth problem and nothing is sent.
		BleService bs = MainFragmentAty.bleService;
		if (bs != null) bs.enqueueData(speedModeKS);
		else ToastUtils.show(getString(R.string.ble_abnormal));
	}

	/** 发送驱动模式命令，50ms 后再发一次 */
	private void sendMotorDriveCommand(byte[] driveModeKS, int id) {
				driveModeKS[0] = (byte) 0xAA;
				driveModeKS[1] = 0x55;
				driveModeKS[2] = 0x0D;
				driveModeKS[4] = (byte) (id & 0xFF);
				driveModeKS[5] = (byte) ((id >> 8) & 0xFF);
				driveModeKS[16] = (byte) 0x8b;
				driveModeKS[17] = 0x14;
				driveModeKS[18] = 0x5A;
				driveModeKS[19] = 0x5A;
				BleSender.sendRepeated(driveModeKS, false);
				// The same array is queued a second time after 50 ms.
				BleSender.sendDelayed(driveModeKS, 50, false);
	}

	/** 标记当前是否有用户点击发起的设置请求
	 *  未点击 → 设备返回不弹 toast；点击后 → 返回弹成功 */
	private boolean settingPending;

	/** 按设备返回的 id 刷新选中状态，有挂起的设置请求时提示成功 */
	private void refreshSelection(int currentType, int newId) {
		// Replies for another type are ignored, as are replies that come before the list or
		// adapter exists; every row with a matching id is selected, so duplicate ids would all be
		// marked.
		if (selectModes.size() > 0 && adapter != null && type == currentType) {
			for (SelectModeBean bean : selectModes) {
				if (bean.getId() == newId) {
					bean.setHasSelect(true);
				} else {
					bean.setHasSelect(false);
				}
			}
			adapter.notifyDataSetChanged();
			// Cleared after one toast, so later device reports for the same page stay silent until
			// the next tap.
			if (settingPending) {
				ToastUtils.showSuccess(getString(R.string.setting_success));
				settingPending = false;
			}
		}
	}

	/**
	 * Any device status report cancels the pending timeout message, but only the ride-mode page
	 * (type 0) takes its current mode as the selection.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(DeviceBleBean data) {
		deviceBleBean = data;
		if (deviceBleBean == null) return;
		handler.removeMessages(188888888);
		refreshSelection(0, deviceBleBean.getCurrentMode());
	}

	@Override
	protected void attachBaseContext(Context context) {
		LocaleHelper localeHelper = new LocaleHelper();
		// Wraps the base context before the activity uses it, so getString and the other resource
		// lookups here return the localized text.
		super.attachBaseContext(localeHelper.getLocalizedContext(context));
	}
	/**
	 * 根据当前主题设置背景、返回图标和标题颜色。
	 */

	public void applyTheme() {
		// Theme values other than 0 and 1 keep the layout's own colours and icon.
		switch (ThemeUtils.getThemeMode()) {
		case 0: // 深色主题
			binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
			binding.backImage.setImageResource(R.mipmap.icon_btn_back);
			binding.titleText.setTextColor(getResources().getColor(R.color.text_main_color));
			break;
		case 1: // 浅色主题
			binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
			binding.backImage.setImageResource(R.mipmap.back_19);
			binding.titleText.setTextColor(getResources().getColor(R.color.color_19));
			break;
		}
	}

	@Override
	public void onClick(View view) {
    	if (view.getId() == R.id.backFL) {
    		RideModeActivity.this.finish();
    	}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before init, which sets the title and list through it.
		binding =DataBindingUtil.setContentView(this, R.layout.aty_ride_mode_new);
		type = getIntent().getIntExtra("type",0);
		// Extras are read before init because init preselects the RGB rows from mode and dir.
		if(type ==4||type ==5){
			power = getIntent().getIntExtra("power",0);
			mode = getIntent().getIntExtra("mode",0);
			dir = getIntent().getIntExtra("dir",0);
			valueM = getIntent().getIntExtra("valueM",0);
			colR = getIntent().getIntExtra("colR",0);
			colG = getIntent().getIntExtra("colG",0);
			colB = getIntent().getIntExtra("colB",0);
		}

		init();

		// Registered after init so that a reply reaching refreshSelection finds selectModes
		// already created.
		EventBus.getDefault().register(this);

		applyTheme();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A reply arriving after the user leaves the page then produces no success toast.
		settingPending = false; // 页面暂停时清除等待状态
		CommonRequest.statisticalFunction("骑行模式", "查看", stayDuration);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiveMessage(MessageEvent event) {
		if ("recode".equals(event.getRecode())) {
			switch (event.getResult()) {
				case "GearSpeedLimit":
					// 设备返回限速挡位值后，刷新限速列表的选中状态
					gearSpeedLimit = Integer.parseInt(event.getMsg());
					// The value is kept in the field even when the list is not loaded yet; the
					// selection is refreshed only once rows exist.
					if (speedLimitBean != null && speedLimitBean.getData() != null) {
						refreshSelection(3, gearSpeedLimit);
					}
					break;
				case "DriveSettings":
					// 设备确认驾驶模式后刷新列表
					driveSettingId = NumberParser.parseInt(event.getMsg());
					refreshSelection(2, driveSettingId);
					break;
				case "meterSettingId":
					// 设备确认仪表显示模式后刷新列表
					meterSettingId = NumberParser.parseInt(event.getMsg());
					// 收到设备响应，取消超时消息
					handler.removeMessages(188888888);
					refreshSelection(1, meterSettingId);
					break;
			}
		}
	}
}
