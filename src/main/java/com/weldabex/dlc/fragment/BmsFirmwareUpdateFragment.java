/*
 * Shows the battery-management firmware version and drives an over-the-air update of it. A click
 * asks the server for a newer version through HttpParameterUtil, and the replies come back on
 * myHandler into disposeData, which switches on the message code and updates the buttons, labels
 * and animation. When a new version and its URL are known, a second click downloads the image on a
 * background thread. The download then posts "StartUpdate2" on EventBus, and updateloagin either
 * asks the user to confirm or sends UPDATE straight away, which hands the bytes to
 * BmsFirmwareTransfer. A YMODEM-style sender is also present: mYM_Handler is a state machine fed
 * by BLE data broadcasts, and it frames 16-byte blocks with a 2-byte header and a CRC trailer.
 * Timed runnables watch for a stalled transfer, poll the signal strength and report progress to
 * the server, all sharing the progress fields.
 */
package com.weldabex.dlc.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.InstructionsAty;
import com.weldabex.dlc.activity.main.update.BmsFirmwareTransfer;
import com.weldabex.dlc.bean.BmsUpdateBean;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.FileDataBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.ModelFirmwareUpdate;
import com.weldabex.dlc.bean.UpdateFailedModel;
import com.weldabex.dlc.bean.UpdatePercentBean;
import com.weldabex.dlc.constant.BleDataFactory;
import com.weldabex.dlc.constant.ConstantBle;
import com.weldabex.dlc.dialog.SimpleDialog;
import com.weldabex.dlc.fresco.FrescoUtil;
import com.weldabex.dlc.fresco.ViewFactory;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import unnamed.ToastUtils;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.service.ISoftwareUpdateService;
import com.weldabex.dlc.service.ISoftwareUpdateServiceCallBack;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.HttpDownloader;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.SharefMgr;
import com.weldabex.dlc.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BmsFirmwareUpdateFragment extends Fragment {
    @Bind(R.id.tv_state)
    TextView stateTV;
    @Bind(R.id.sdv_update)
    SimpleDraweeView updateSDV;
    @Bind(R.id.sdv_update_big)
    SimpleDraweeView updateBigSDV;
    @Bind(R.id.sdv_update_small)
    SimpleDraweeView updateSmallSDV;
    @Bind(R.id.versionTV2)
    TextView versionTV2;
    @Bind(R.id.hwprogress)
    ProgressBar mHWProgressBar;//升级进度条
    @Bind(R.id.checkUpdateBTN)
    Button checkUpdate;
    @Bind(R.id.tv_version)
    TextView versionTV;
    @Bind(R.id.tv_percent)
    TextView percentTV;
    @Bind(R.id.rl_current_version)
    RelativeLayout currentVersionRL;
    @Bind(R.id.tv_current_show)
    TextView currentShowTV;
    @Bind(R.id.root_view)
    LinearLayout root_view;
    /**
     * Newest version reported by the server, as a string holding hundredths: "125" is shown as
     * V1.25. Once it and fileUrl are both non-empty, the check button starts the download instead
     * of another check.
     */
    private String newVersionNumber;
    private final static String TAG = BmsFirmwareUpdateFragment.class
            .getSimpleName();

    public final static String VERSIONURL_STRING_KEY = "versionurl_string_key";

    /**
     * mVersion is the installed version in hundredths, parsed in init. -1 means not read yet, and
     * init replaces it with 100. disposeData treats exactly 100 as a special case when the
     * firmware names differ.
     */
    private int mHardVersion = 0x0;
    public String mUnicycleType = "";
    private int mSeleletype = -1;
    private int mVersion = -1;

    public final static String WELDABEX_URL = "http://firmware.example/mobile/index.php?act=level_up";
    private DeviceBleBean deviceBleBean;
    public final static byte CMD_MARK = (byte) 0xff;

    /**
     * Codes that disposeData switches on. UPDATE, WHAT_DIALOG and INCONSISTENT_FIRMWARE are also
     * handed to dialogs as the code they send back to myHandler when a button is pressed.
     */
    private static final int UPDATE = 3;
    private static final int MSG_UPDATE = 2;
    private final int WHAT_DIALOG = 1;
    private static final int INCONSISTENT_FIRMWARE = 32;

    /**
     * Static, so it is shared by every instance. It is filled from MainFragmentAty in the
     * check-result branch and sent with the request in the INCONSISTENT_FIRMWARE branch.
     */
    private static String DeviceName;

    /**
     * 数据包大小定义
     */
    public final static int PACKET_HEADER = 2;// 开始字节 + 包序列
    public final static int PACKET_TRAILER = 2;// CRC字节
    /**
     * Every packet buffer holds PACKET_SIZE + PACKET_OVERHEAD = 20 bytes: 2 header bytes, 16 data
     * bytes and a 2-byte CRC.
     */
    public final static int PACKET_OVERHEAD = (PACKET_HEADER + PACKET_TRAILER);
    public final static int PACKET_SIZE = 16;

    /* ASCII 控制字符 */
    public final static int SOH = 0x01;// 开始标题
    public final static int EOT = 0x04;// 传送结束
    public final static int ACK = 0x06;// 确认
    public final static int NAK = 0x15;// 负确认
    public final static int CA = 0x18;// 两个连续的这样的字节中止传送
    public final static int CRC16 = 0x43;// 大写字母C的 CRC16协议请求(从接收器发送)

    private String mHardwareFilePath;

    // YMODEM传输步骤
    public enum eYM_STAT {
        eYM_RECE_HEAD_PACKET, eYM_RECE_DATA_START, eYM_RECE_DATA, eYM_END,
    }

    /**
     * Current step of the transfer state machine in mYM_Handler. It goes back to the head step
     * after completion, after a reply of two CA bytes, or after too many NAKs.
     */
    public eYM_STAT state = eYM_STAT.eYM_RECE_HEAD_PACKET;

    /**
     * The whole firmware image, read on the first 'C' request. A non-null buffer means the next
     * 'C' sends the header packet.
     */
    public String mFileName;
    public int mFileSize;
    public byte[] mFile_buf;

    /**
     * Working copies that are used up as blocks are acknowledged. The buffer loses its first 16
     * bytes and the size drops by 16 on each ACK, so mFileSize minus mFileSize_temp is the number
     * of bytes already acknowledged.
     */
    public String mFileName_temp;
    public int mFileSize_temp;
    public byte[] mFile_buf_temp;
    public short mBlkNumber_temp;

    /**
     * Data blocks are numbered from 1, because block 0 is the header packet (its byte 1 is 0).
     */
    public short mBlkNumber = 0x01;
    /**
     * Counts NAKs in a row for the current block. Any ACK resets it to 0.
     */
    public int mYRetry = 0;
    /**
     * Gates the broadcast receiver: BLE data reaches the state machine only while this is true,
     * and completion sets it back to false.
     */
    private Boolean mYmodem = false;
    /**
     * Holds the last BLE notification. The state machine looks only at bytes 0 to 2.
     */
    private byte[] mYmodemReceive = new byte[1024];

    /**
     * Watchdog state, static and so shared by all instances. update holds the last progress value
     * seen, upnodata counts checks that found no change, and logtimer marks that the watchdog has
     * been started.
     */
    private static int upnodata = 0;
    private static int update = 0;//升级进度
    private static boolean logtimer = false;

    private PowerManager.WakeLock mWakeLock;
    private ISoftwareUpdateService serviceInstance;
    private UpdateFailedModel updateFailedModel;
    private ModelFirmwareUpdate modelFirmwareUpdate;
    private BmsUpdateBean inconsistentBean;
    private String id;
    String bmsName = "";
    String fileUrl = "";

    /**
     * The what of the last message that disposeData acted on. A message with the same code is
     * ignored until the check click sets this back to 0.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    int msgwhat;
    private Animation animationBig;
    private Animation animationSmall;

    BroadcastReceiver mReceiver;
    @SuppressLint("HandlerLeak")
    private Handler mYM_Handler;
    /**
     * Receives HTTP results and dialog button codes and forwards them to disposeData. It holds the
     * fragment only weakly.
     */
    private MyHandler myHandler;
    /**
     * Runs myrunnable, the signal-strength poll. It is separate from the watchdog handler so that
     * each one can be cancelled on its own.
     */
    Handler myhandler;
    Timer timer;


    /**
     * Whole-number percent string that percentRunable sends to the server. It is updated on each
     * acknowledged block.
     */
    String updatePercent = "0";

    private boolean DEBUG = true;
    /**
     * While true, percentRunable keeps reporting. The end of the transfer and the -418 reply set
     * it to false.
     */
    private boolean updateing = false;

    /**
     * Logs at info level only when DEBUG is set.
     */
    private void LOGI(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no container is attached here; the fragment framework
        // attaches the returned view.
        return inflater.inflate(R.layout.aty_firmware_update, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before init and changeSkin, because both dereference the bound views.
        ButterKnife.bind(this, view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("bluetooth_connection_state");
        intentFilter.addAction("bluetooth_data");
        init();
        changeSkin(view);
    }

    /**
     * Recolours the views for skin types 0, 1 and 2; any other value keeps the colours from the
     * layout. currentShowTV and the two separator views get the same colour whatever the skin.
     */
    public void changeSkin(View view) {
        currentShowTV.setTextColor(ContextCompat.getColor(getActivity(),R.color.black_deep));
        // tvPercent is looked up again by id and is the same view as percentTV.
        final TextView tvPercent = view.findViewById(R.id.tv_percent);
        switch (ThemeUtils.getSkinType()) {
            //蓝色
            case 0:
                versionTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                versionTV2.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                root_view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.find_main_bg));
                stateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                checkUpdate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dialog_defult_cancle));
                mHWProgressBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.update_progress_blue));
                tvPercent.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                break;
            //白色
            case 1:
                versionTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                versionTV2.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                root_view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                stateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.view_bg_blue62C6EC));
                checkUpdate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dialog_sure_blue));
                mHWProgressBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.update_progress_blue));
                tvPercent.setTextColor(ContextCompat.getColor(getActivity(), R.color.view_bg_blue62C6EC));
                break;
            //肉色
            case 2:
                versionTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                versionTV2.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                root_view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                tvPercent.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_commit_pressed_pink));
                stateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_commit_pressed_pink));
                checkUpdate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dialog_sure_pink));
                mHWProgressBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.update_progress_pink));
                break;
            default:
                break;
        }
        view.findViewById(R.id.view1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.edit_textcolor));
        view.findViewById(R.id.view2).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.edit_textcolor));
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // bmsName is the value stored under key 7003 in the shared BLE data. The check-result
        // branch compares its part before the first '-' with the server's name.
        bmsName = BleDataFactory.getInstance().getBleDataMap().get(7003).getValue();
        // The progress bar and percent text stay hidden until a transfer shows them.
        mHWProgressBar.setVisibility(View.GONE);
        percentTV.setVisibility(View.GONE);
        switch (ThemeUtils.getSkinType()) {
            //蓝色
            case 0:
                ViewFactory.bind(updateSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_bg));
                ViewFactory.bind(updateBigSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_big));
                ViewFactory.bind(updateSmallSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_middle));
                break;
            //白色
            case 1:
                ViewFactory.bind(updateSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_bg));
                ViewFactory.bind(updateBigSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_big));
                ViewFactory.bind(updateSmallSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_middle));
                break;
            //肉色
            case 2:
                ViewFactory.bind(updateSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_pink_bg));
                ViewFactory.bind(updateBigSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_pink_big));
                ViewFactory.bind(updateSmallSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_pink_middle));
                break;
            default:
                break;
        }
        // Copied from the activity's static field at creation. The end of a transfer reads it
        // again.
        mUnicycleType = MainFragmentAty.mUnicycleType;
        stateTV.setText(getString(R.string.tv_weldabex));
        String versionText = BleDataFactory.getInstance().getBleDataMap().get(30000).getValue();
        if (!TextUtils.isEmpty(versionText)) {
            // The version text is read as a decimal and scaled to hundredths: "1.25" gives 125.
            mVersion = (int) (Double.parseDouble(versionText) * 100);
            Log.d(TAG, "init: " + mVersion);
        }
        // An empty version text leaves -1, which becomes 100 (shown as 1.00 elsewhere). The two
        // labels below still show the raw text.
        if (mVersion == -1) {
            mVersion = 100;
        }
        versionTV2.setText(getResources().getString(R.string.tv_currentsoftversion) + versionText);
        versionTV.setText("V" + versionText);
        // Both animations are loaded once here; startAnimation and stopAnimation reuse them. The
        // linear interpolator keeps the rotation speed constant.
        animationBig = AnimationUtils.loadAnimation(getActivity(), R.anim.iv_big_animation);
        animationSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.iv_small_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animationBig.setInterpolator(lin);
        animationSmall.setInterpolator(lin);
    }
    @OnClick({R.id.checkUpdateBTN, R.id.rl_current_version})
    public void myOnClick(View view) {
        switch (view.getId()) {
            // Opens InstructionsAty with the installed version in hundredths and the current
            // firmwareName.
            case R.id.rl_current_version:
                Intent intent1 = new Intent();
                intent1.putExtra("versionNumber", String.valueOf(mVersion));
                intent1.putExtra("firmwareName", String.valueOf(firmwareName));
                intent1.putExtra("activity", "SpeedSettingActivity_version_msg");
                intent1.setClass(getActivity(), InstructionsAty.class);
                this.startActivity(intent1);
                break;
            case R.id.checkUpdateBTN:
                // A new request: its answer is handled even when it repeats the last one's code.
                msgwhat = 0;
                // After a check has stored both a new version and its URL, the button downloads.
                // Otherwise it sends a check request, whose reply comes back on myHandler into
                // disposeData, and hides the version row while the check is under way.
                if (!TextUtils.isEmpty(newVersionNumber) && !TextUtils.isEmpty(fileUrl)) {
                    Logger.e("FirmwareUpdateActivity", "checkUpdateBTN    newVersionNumber != null && !newVersionNumber.equals(\"\")");
                    updateBms();
                } else {
                    HttpParameterUtil.getInstance().requestCheckBmsVersion(myHandler);
                    stateTV.setText(getString(R.string.under_test));
                    currentVersionRL.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so the guard stops a double
        // registration. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The receiver and handlers are built in the constructor, so they exist before any lifecycle
     * call. A Handler made with no arguments binds to the looper of the creating thread, so the
     * fragment must be constructed on the main thread.
     */
    public BmsFirmwareUpdateFragment() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // In effect this accepts only "bluetooth_data" broadcasts, and only while mYmodem
                // is true.
                if (!action.equals("bluetooth_connection_state") && action.equals("bluetooth_data") && mYmodem) {
                    byte[] data = intent.getByteArrayExtra("data");
                    StringBuilder stringBuilder = new StringBuilder(20);
                    // The hex dump is built only for the log line below.
                    for (int i = 0; i < data.length; i++) {
                        stringBuilder.append(String.format("%02X ", data[i]));
                    }
                    LOGI("received data = " + stringBuilder);
                    // Only data.length bytes are overwritten. Later bytes keep their values from
                    // earlier notifications, so a 1-byte reply can be read together with a stale
                    // byte 1 or 2.
                    System.arraycopy(data, 0, mYmodemReceive, 0, data.length);
                    // The message code is not read: the handler acts only on state and on the
                    // shared buffer.
                    mYM_Handler.sendEmptyMessage(-1);
                }
            }
        };
        mYM_Handler = new Handler() {
            @Override
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            public void handleMessage(Message msg) {
                if (mYmodemReceive != null) {
                    switch (state) {
                        case eYM_RECE_HEAD_PACKET:
                            if (mYmodemReceive[0] == CRC16) {
                                if (mFile_buf == null) {
                                    // 首次请求只读取升级文件，下一次请求才发送首包
                                    try {
                                        // If the read fails, mFile_buf stays null, so the next 'C'
                                        // tries the read again instead of sending a header.
                                        mFile_buf = getBytesFromFile(new File(mHardwareFilePath));

                                        mFileName = new File(mHardwareFilePath).getName();
                                        mFileSize = (int) (new File(mHardwareFilePath).length());

                                        // The maximum is set in bytes, so the progress value is
                                        // the number of bytes acknowledged.
                                        mHWProgressBar.setMax(mFileSize);
                                        if (versionTV2.getVisibility() != View.VISIBLE) {
                                            versionTV2.setVisibility(View.VISIBLE);
                                        }

                                    } catch (IOException e) {
                                        mFile_buf = null;
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                                // Works on a copy, so that using up blocks leaves mFile_buf whole
                                // for a restart from the head step.
                                mFile_buf_temp = new byte[mFile_buf.length];
                                System.arraycopy(mFile_buf, 0, mFile_buf_temp, 0, mFile_buf_temp.length);

                                mFileName_temp = mFileName;
                                mFileSize_temp = mFileSize;
                                mBlkNumber_temp = mBlkNumber;
                                mHWProgressBar.setProgress(0);
                                // The header always carries the name "pwm.bin", whatever the
                                // file's real name. The size sent is the real length.
                                mFileName_temp="pwm.bin";
                                Ymodem_Transmit_HEAD(mFileName_temp, mFileSize_temp);
                                state = eYM_STAT.eYM_RECE_DATA_START;
                            }
                            break;
                        case eYM_RECE_DATA_START:
                            // In this step a repeated 'C' is ignored. ACK followed by 'C' sends
                            // block 1, and ACK followed by two CA bytes goes back to the head
                            // step.
                            if (mYmodemReceive[0] == CRC16) {

                            } else if (mYmodemReceive[0] == ACK && mYmodemReceive[1] == CRC16) {
                                Ymodem_Transmit_DATA(mFile_buf_temp, mBlkNumber_temp, mFileSize_temp);
                                state = eYM_STAT.eYM_RECE_DATA;
                            } else if (mYmodemReceive[0] == ACK && mYmodemReceive[1] == CA && mYmodemReceive[2] == CA) {
                                state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                            }
                            break;
                        case eYM_RECE_DATA:
                            // The first reply in the data step starts the stall watchdog: any
                            // leftover stall dialog is closed and runnable first runs after 1
                            // second.
                            if (!logtimer) {
                                logtimer = true;
                                if (dialog != null) {
                                    dialog.dismiss();
                                    dialog.cancel();
                                }
                                handler.postDelayed(runnable, 1000);
                            }
                            if (mYmodemReceive[0] == ACK && mYmodemReceive[1] == CA && mYmodemReceive[2] == CA) {
                                state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                            } else if (mYmodemReceive[0] == ACK) {
                                // With more than 16 bytes left, the acknowledged block is dropped
                                // and the next one is sent. For a 40-byte file, ACKs leave 24 and
                                // then 8 bytes. With 8 left (not more than 16), the next ACK sends
                                // EOT. A file of exactly 16 bytes goes straight to EOT on its
                                // first ACK.
                                if (mFileSize_temp > PACKET_SIZE) {
                                    mFile_buf_temp = subBytes(mFile_buf_temp, PACKET_SIZE, mFile_buf_temp.length - PACKET_SIZE);
                                    mFileSize_temp -= PACKET_SIZE;
                                    mBlkNumber_temp++;
                                    // Formatted with no decimals: after the first ACK of a 40-byte
                                    // file, (40 − 24) / 40 gives "40".
                                    updatePercent = String.format("%.0f", (((double) mFileSize - mFileSize_temp) / mFileSize) * 100);

                                    mHWProgressBar.setProgress(mFileSize - mFileSize_temp);
                                    percentTV.setText(getString(R.string.has_been_completed) + String.format("%.0f", (((double) mFileSize - mFileSize_temp) / mFileSize) * 100) + "%");
                                    Ymodem_Transmit_DATA(mFile_buf_temp, mBlkNumber_temp, mFileSize_temp);
                                } else {
                                    Send_Byte((byte) EOT);
                                    state = eYM_STAT.eYM_END;

                                }
                                mYRetry = 0;
                            } else if (mYmodemReceive[0] == NAK) {
                                // A NAK resends the same block. mYRetry++ > 5 compares the value
                                // before incrementing, so the seventh NAK in a row, after its
                                // resend, drops back to the head step.
                                Ymodem_Transmit_DATA(mFile_buf_temp, mBlkNumber_temp, mFileSize_temp);
                                if (mYRetry++ > 5) {
                                    state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                                    mYRetry = 0;
                                }
                            } else if (mYmodemReceive[0] == CRC16) {
                            }

                            break;
                        case eYM_END:

                            // In the end step a NAK repeats EOT, and 'C' sends the closing empty
                            // block and finishes the session.
                            if (mYmodemReceive[0] == NAK) {
                                Send_Byte((byte) EOT);
                            } else if (mYmodemReceive[0] == CRC16) {
                                // Releases the wake lock if one is held and drops the reference,
                                // so it is not released twice.
                                if (mWakeLock != null) {
                                    mWakeLock.release();
                                    mWakeLock = null;
                                }
                                Ymodem_Transmit_END();
                                state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                                mYmodem = false;
                                updateing=false;
                                if (percentHandler!=null){
                                    percentHandler.removeCallbacks(percentRunable);
                                }

                                mHWProgressBar.setVisibility(View.GONE);
                                percentTV.setVisibility(View.GONE);
                                checkUpdate.setVisibility(View.VISIBLE);
                                versionTV2.setVisibility(View.VISIBLE);



                                stateTV.setText(getString(R.string.tv_weldabex));
                                showBase4Dialog(getActivity(), R.drawable.dynamic_selected, getString(R.string.update_success), 2000);
                                // Stops the signal-strength polling that ran during the transfer.
                                myhandler.removeCallbacks(myrunnable);
                                myHandler = null;
                                myrunnable = null;
                                // The version shown afterwards is whatever
                                // MainFragmentAty.mVersion holds at this moment, formatted from
                                // hundredths (125 becomes "1.25").
                                mVersion = MainFragmentAty.mVersion;
                                mUnicycleType = MainFragmentAty.mUnicycleType;
                                if (mVersion != -1) {
                                    String str = String.format("%.2f", mVersion / (float) 100);
                                    versionTV2.setText(getResources().getString(R.string.tv_currentsoftversion) + str);
                                }
                                stopAnimation();
                                HttpParameterUtil.getInstance().requestUpdateSuccess(id, newVersionNumber, myHandler);
                                // Drops the BLE link after a successful transfer and clears the
                                // activity's failure flag.
                                MainFragmentAty.mBleService.disConnect(true);
                                MainFragmentAty.isUpdateFail=false;
                                // The application context is captured because the activity
                                // finishes just below. The broadcast 500 ms later runs on the
                                // timer thread and needs a context that outlives the activity.
                                final Context appContext = getActivity().getApplicationContext();
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent();
                                        intent.setAction("action_to_fragment");
                                        intent.putExtra("fragment", "MainCarFrgm");
                                        appContext.sendBroadcast(intent);

                                    }
                                }, 500);
                                getActivity().finish();
                            } else if (mYmodemReceive[0] == ACK) {
                            }
                            break;
                    }
                    super.handleMessage(msg);
                }
            }
        };
        // The fragment is held through a weak reference (see MyHandler), so the HTTP callbacks do
        // not keep it alive.
        myHandler = new MyHandler(this);
        myhandler = new Handler();
    }
    /**
     * A static nested class holds no implicit reference to the fragment. Messages that arrive
     * after the fragment has been collected are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<BmsFirmwareUpdateFragment> mActivity;

        public MyHandler(BmsFirmwareUpdateFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() != null) {
                mActivity.get().disposeData(msg);
            }
            super.handleMessage(msg);
        }
    }

    public String bledistance;
    public int blerssi;
    private String firmwareName = "";

    /**
     * Starts the spin animation, then fetches fileUrl on a new thread. When the downloader calls
     * finish, the bytes are stored, and any result over 10000 bytes posts "StartUpdate2", which
     * updateloagin handles on the main thread.
     */
    private void updateBms() {
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        });
        Log.d(TAG, "updateBms: " + fileUrl);
        final HttpDownloader downloader = new HttpDownloader();
        downloader.setDownLoadFinishListenter(new HttpDownloader.DownLoadFinishListenter() {
            @Override
            public void finish(byte[] bytes) {
                bytesfile = bytes;
                // A null result or one of 10000 bytes or fewer is treated as a failed download,
                // and only a toast is shown.
                if (bytesfile != null && bytesfile.length > 10000) {
                    EventBus.getDefault().post("StartUpdate2");
                } else {
                    ToastUtil.showMsg("下载数据失败，请重试");
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The returned bytes are also stored here, so bytesfile holds whichever of the
                    // two assignments runs last.
                    bytesfile = downloader.bmsUrlTobyte(fileUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    Log.d(TAG, "updateBms: " + e.toString());
                }
            }
        }).start();
    }

    private byte[] bytesfile;

    /**
     * Precondition: bytesfile holds the downloaded image, which is the case when UPDATE follows
     * "StartUpdate2". Only completion is observed: the animation stops whether or not the transfer
     * succeeded, and progress is ignored.
     */
    private void sendBytesToBms() {
        new BmsFirmwareTransfer(getActivity(), new BmsFirmwareTransfer.Listener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinished(boolean success) {
                stopAnimation();
            }
        }).send(bytesfile);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


            if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (isBinder) {

            getActivity().unbindService(mDownServiceConnection);

        }
        if (percentHandler != null) {
            percentHandler.removeCallbacks(percentRunable);
        }
    }

    /**
     * Stores the path of a finished download in preferences through SharefMgr. Preparation and
     * progress callbacks do nothing.
     */
    private ISoftwareUpdateServiceCallBack mCallBack = new ISoftwareUpdateServiceCallBack() {
        @Override
        public void completedUI(String path) {
            SharefMgr.setHardwarePath(getActivity(), path);
        }

        @Override
        public void preparationUI() {

        }
        @Override
        public void updateProgressUI(int progress) {

        }
    };

    /**
     * Set only in onServiceConnected. onDestroy unbinds only when it is true.
     */
    private boolean isBinder = false;

    private ServiceConnection mDownServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registers the callback once connected. The notification is hidden when an instance
            // is available.
            isBinder = true;
            serviceInstance = (ISoftwareUpdateService) service;
            if (serviceInstance != null) {
                serviceInstance.HideNoitfication();
            }
            serviceInstance.RegisterCallBack(mCallBack);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceInstance.UnRegisterCallBack(mCallBack);
        }
    };
    /**
     * 显示提示对话框，延时后关闭，并结束除主界面外的所有 Activity
     *
     * @param context
     * @param iconid  提示信息图标
     * @param content 提示信息体字符串
     * @param delayed 关闭前的延时(毫秒)
     */
    public void showBase4Dialog(final Context context, int iconid, String content, int delayed) {
        // The dialog is shown first and its window content is then replaced with dialog_base_4 and
        // given a plain drawable background, so the views found below come from that window.
        final AlertDialog dlg;
        dlg = new AlertDialog.Builder(context).create();
        LinearLayout layout = (LinearLayout) ((LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_base_4, null);
        dlg.setView(layout);
        dlg.show();

        final Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_base_4);
        window.setBackgroundDrawable(new BitmapDrawable());
        SimpleDraweeView iconSDV = (SimpleDraweeView) window.findViewById(R.id.iconSDV);
        final TextView contentTV = (TextView) window.findViewById(R.id.contentTV);
        ViewFactory.bind(iconSDV, FrescoUtil.getResUrl(iconid));

        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        // The delayed runnable uses a handler on the calling thread. It swallows dismiss errors,
        // then finishes every tracked activity whose toString lacks "MainFragmentAty", which can
        // include the host activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null && dlg != null && dlg.isShowing()) {
                    try {
                        dlg.dismiss();
                    } catch (Exception e) {

                    }
                }
                for (Activity activity : DlcApplication.instance.getActivitys()) {
                    if (!activity.toString().contains("MainFragmentAty"))
                        activity.finish();
                }
            }
        }, delayed);
    }
    /**
     * Reads the whole file into one array. Files longer than Integer.MAX_VALUE, or ones whose
     * stream ends before length bytes, throw IOException after closing the stream. An empty file
     * gives an empty array.
     */
    public static byte[] getBytesFromFile(File file) throws IOException {
        // Get the size of the file
        InputStream is=new FileInputStream(file);
        long length = file.length();

        // You cannot create an array using a long type.
        // It needs to be an int type.
        // Before converting to an int type, check
        // to ensure that file is not larger than Integer.MAX_VALUE.
        if (length > Integer.MAX_VALUE) {
            // File is too large
            is.close();
            throw new IOException("File is to large "+file.getName());
        }

        // Create the byte array to hold the data
        byte[] bytes = new byte[(int)length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;

        // read may return fewer bytes than asked, so the loop keeps reading until the array is
        // full or read returns -1.
        while (offset < bytes.length
                && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
            offset += numRead;
        }
        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            is.close();
            throw new IOException("Could not completely read file "+file.getName());
        }



        // Close the input stream and return bytes
        is.close();
        return bytes;
    }
    /**
     * Writes the decimal digits of intnum into str with no leading zeros, dividing by powers of
     * ten from 10^9 down. Each leading '0' rewinds j to 0. For 1234, the digits '1' to '4' land at
     * str[0] to str[3]; for 0, only str[0] becomes '0'. No terminator is written, so the caller
     * needs str zeroed beforehand.
     */
    public void Int2Str(byte[] str, int intnum) {
        int i, Div = 1000000000, j = 0, Status = 0;

        for (i = 0; i < 10; i++) {
            str[j++] = (byte) ('0' + intnum / Div);

            intnum %= Div;
            Div /= 10;
            if (str[j - 1] == '0' & Status == 0) {
                j = 0;
            } else {
                Status++;
            }
        }
    }

    /**
     * 准备首包
     *
     * @param data        提供的缓存数组
     * @param strfileName 文件名称
     * @param length      文件长度
     */
    public void Ymodem_PrepareIntialPacket(byte[] data, String strfileName, int length) {

        int i, j;

        // A new array starts zero-filled, which provides the terminator that the copy loop below
        // looks for after the digits.
        byte[] file_ptr = new byte[10];

        try {
            // Make first bytes
            data[0] = SOH;
            data[1] = 0x00;

            // Filename packet has valid data
            byte[] fileName = strfileName.getBytes("ISO-8859-1");
            for (i = 0; (i < fileName.length) && (i < 256); i++) {
                data[i + 2] = fileName[i];
            }

            data[i + 2] = 0x00;

            // Filesize packet has valid data
            Int2Str(file_ptr, length);
            // i moves past the name and its 0 separator. Digits are then copied until the first
            // zero byte of file_ptr.
            for (j = 0, i = i + 2 + 1; file_ptr[j] != '\0'; ) {
                data[i++] = file_ptr[j++];
            }
            for (j = i; j < 16 + 2; j++) {
                data[j] = 0;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送字节
     *
     * @param c
     */
    public void Send_Byte(byte c) {
        // Send the byte
        byte[] packet_data = new byte[PACKET_SIZE + PACKET_OVERHEAD];
        packet_data[0] = c;
        for (int i = 2; i < PACKET_SIZE + PACKET_HEADER; i++) {
            packet_data[i] = 0x00;
        }
        Ymodem_SendPacket(packet_data, PACKET_SIZE + PACKET_HEADER);

    }

    /**
     * CRC16 校验(多项式 0x1021，初值 0)
     *
     * @param template_bytes
     * @return short
     */
    public static final short evalCRC16(byte[] template_bytes) {
        int crc = 0x0;
        for (int j = 0; j < template_bytes.length; j++) {
            crc ^= ((int) template_bytes[j] << 8);
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x8000) != 0) {
                    crc = ((crc << 1) ^ 0x1021);
                } else {
                    crc <<= 1;
                }
            }
        }
        return (short) (crc & 0xFFFF);
    }


    /**
     * 发送数据包，末尾追加数据区的 CRC
     *
     * @param data
     * @param length
     */
    public void Ymodem_SendPacket(byte[] data, int length) {

        short tempCRC;
        byte[] buf = new byte[length + 2];
        if (buf != null) {
            System.arraycopy(data, 0, buf, 0, length);
        }
        tempCRC = evalCRC16(subBytes(data, 2, PACKET_SIZE));
        buf[length] = (byte) (tempCRC >> 8);
        buf[length + 1] = (byte) (tempCRC & 0xFF);
        MainFragmentAty.mBleService.writeData(buf);

    }

    /**
     * 准备数据包
     *
     * @param SourceBuf
     * @param data
     * @param pktNo
     * @param sizeBlk
     */
    void Ymodem_PreparePacket(byte[] SourceBuf, byte[] data, byte pktNo, int sizeBlk) {
        int i, size, packetSize = PACKET_SIZE;
        byte[] file_ptr;
        size = sizeBlk < packetSize ? sizeBlk : packetSize;

        data[0] = SOH;
        data[1] = pktNo;

        file_ptr = SourceBuf;

        for (i = PACKET_HEADER; i < size + PACKET_HEADER; i++) {
            data[i] = file_ptr[i - PACKET_HEADER];
        }

        // 不足一包的部分以 0x1A 填充
        if (size <= packetSize) {
            for (i = size + PACKET_HEADER; i < packetSize + PACKET_HEADER; i++) {
                data[i] = 0x1A;
            }
        }
    }
    /**
     * 截取数组
     *
     * @param begin
     * @param count
     * @return byte[]
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        for (int i = begin; i < begin + count; i++)
            bs[i - begin] = src[i];
        return bs;
    }

    /**
     * 开始传输文件头包
     *
     * @param sendFileName 文件名称
     * @param sizeFile     文件长度
     */
    public void Ymodem_Transmit_HEAD(String sendFileName, int sizeFile) {

        byte[] packet_data = new byte[PACKET_SIZE + PACKET_OVERHEAD];

        Ymodem_PrepareIntialPacket(packet_data, sendFileName, sizeFile);

        Ymodem_SendPacket(packet_data, PACKET_HEADER + PACKET_SIZE);
    }

    /**
     * 开始传输文件数据包
     *
     * @param buf       文件数组
     * @param blkNumber 当前传输的包号
     * @param size      文件长度
     */
    public void Ymodem_Transmit_DATA(byte[] buf, short blkNumber, int size) {

        byte[] packet_data = new byte[PACKET_SIZE + PACKET_OVERHEAD];
        Ymodem_PreparePacket(buf, packet_data, (byte) blkNumber, size);
        Ymodem_SendPacket(packet_data, PACKET_HEADER + PACKET_SIZE);
    }

    /**
     * 最终发送包
     */
    public void Ymodem_Transmit_END() {
        byte[] packet_data = new byte[PACKET_SIZE + PACKET_OVERHEAD];

        packet_data[0] = SOH;
        packet_data[1] = 0;
        for (int i = 2; i < PACKET_HEADER + PACKET_SIZE; i++) {
            packet_data[i] = 0x00;
        }

        Ymodem_SendPacket(packet_data, PACKET_HEADER + PACKET_SIZE);
    }

    private void disposeData(Message msg) {
        // 与上一条消息相同则不再处理
        if (msgwhat != msg.what) {
            msgwhat = msg.what;
            switch (msg.what) {
                // Hides the button, requests the update record for the installed and new versions,
                // and starts the animation on the next loop pass.
                case MSG_UPDATE:
                    checkUpdate.setVisibility(View.GONE);
                    HttpParameterUtil.getInstance().requestUpdate(String.valueOf(mVersion), newVersionNumber, mUnicycleType, myHandler);
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            startAnimation();
                        }
                    });
                    break;
                // Reached from the confirm dialog's OK or directly when the host intent's "k"
                // extra is "NODA".
                case UPDATE:
                    sendBytesToBms();
                    break;
                // Closes the loading hint, stops progress reporting, and restores the button and
                // animation so that a new check can start.
                case -418:
                    SimpleDialog.cancelLoadingHintDialog();
                    ToastUtil.showMsg("Server is busy, please try again");
                    updateing = false;
                    if (percentHandler!=null){
                        percentHandler.removeCallbacks(percentRunable);
                    }
                    checkUpdate.setVisibility(View.VISIBLE);
                    stopAnimation();
                    break;
                // The user confirmed the mismatch dialog from the check-result branch. Version and
                // URL come from the bean saved there, and "125" is shown as V1.25.
                case INCONSISTENT_FIRMWARE:
                    MainFragmentAty.mBleService.readRssi();
                    stopAnimation();
                    currentVersionRL.setVisibility(View.VISIBLE);
                    checkUpdate.setVisibility(View.VISIBLE);
                    checkUpdate.setText(R.string.update_firmware);
                    currentShowTV.setText(R.string.new_version);
                    newVersionNumber = inconsistentBean.getData().getVersionNumber();
                    fileUrl = inconsistentBean.getData().getUrl();
                    versionTV.setText("V" + String.format("%.2f", Double.parseDouble(newVersionNumber) / 100));
                    stateTV.setText(getString(R.string.tv_weldabex));
                    startAnimation();
                    HttpParameterUtil.getInstance().requestUpdate(String.valueOf(mVersion), newVersionNumber, DeviceName, myHandler);
                    break;
                // Returns the screen to the check state, shows the installed version, and opens a
                // dialog that replies with WHAT_DIALOG.
                case -432:
                    Logger.e("FirmwareUpdateActivity", "WHAT_CHECK_VERSION_FAILD");
                    currentVersionRL.setVisibility(View.VISIBLE);
                    checkUpdate.setVisibility(View.VISIBLE);
                    checkUpdate.setText(R.string.check_update);
                    currentShowTV.setText(R.string.current_version);
                    if (mVersion != -1) {
                        String str = String.format("%.2f", mVersion / (float) 100);
                        versionTV.setText("V" + str);
                    }
                    SimpleDialog.showBase3Dialog(getActivity(), myHandler, WHAT_DIALOG,
                            getString(R.string.current_version_lasted), getString(R.string.i_got_it));
                    stateTV.setText(getString(R.string.tv_weldabex));
                    stopAnimation();
                    break;

                // Check result. A reply of "0" only closes the loading hint; anything else is
                // parsed as JSON into BmsUpdateBean.
                case 445:
                    if (MainFragmentAty.DeviceName != null) {
                        DeviceName = MainFragmentAty.DeviceName;
                    } else {
                        DeviceName = "";
                    }
                    SimpleDialog.cancelLoadingHintDialog();
                    if ("0".equals(msg.obj)) {
                        SimpleDialog.cancelLoadingHintDialog();
                        return;
                    }
                    Gson gson = new Gson();
                    Log.d(TAG, "disposeData1111: "+msg.obj.toString());
                    BmsUpdateBean bean = gson.fromJson(msg.obj.toString(), BmsUpdateBean.class);
                    if (bean == null) {
                        SimpleDialog.cancelLoadingHintDialog();
                        return;
                    }

                        // Only the part of bmsName before the first '-' is compared: "ABC-12" is
                        // compared as "ABC".
                        String tempName = "";
                        if (bmsName!=null){
                            tempName=bmsName.split("-")[0];
                        }
                        // Names differ and the version is not 100: show the names-differ dialog
                        // (code 73) and stop, without storing any new version.
                        if (!tempName.split("-")[0].equals(bean.getData().getBmsName())&&mVersion!=100) {
                            Log.d(TAG, bmsName+"disposeData111: " + bean.getData().getBmsName());
                            SimpleDialog.showBase3Dialog(getActivity(), myHandler, 73, getString(R.string.firmwarenames_different), getString(R.string.i_got_it));
                            stateTV.setText(R.string.tv_weldabex);
                            stopAnimation();
                            currentVersionRL.setVisibility(View.VISIBLE);
                            checkUpdate.setVisibility(View.VISIBLE);
                            checkUpdate.setText(R.string.tv_weldabex);
                            currentShowTV.setText(R.string.new_version);
                            return;
                        }

                        // Names match: store the new version and URL, so that the next click
                        // downloads.
                        if (tempName.equals(bean.getData().getBmsName())) {

                            MainFragmentAty.mBleService.readRssi();
                            stopAnimation();
                            currentVersionRL.setVisibility(View.VISIBLE);
                            checkUpdate.setVisibility(View.VISIBLE);
                            checkUpdate.setText(R.string.update_firmware);
                            currentShowTV.setText(R.string.new_version);
                            newVersionNumber = bean.getData().getVersionNumber();
                            fileUrl = bean.getData().getUrl();
                            versionTV.setText("V" + String.format("%.2f", Double.parseDouble(newVersionNumber) / 100));
                            stateTV.setText(getString(R.string.tv_weldabex));
                        } else if (!tempName.equals(bean.getData().getBmsName()) && mVersion == 100) {
                            inconsistentBean = bean;
                            SimpleDialog.showBaseDialog2(getActivity(), myHandler, INCONSISTENT_FIRMWARE, String.format(getResources().getString(R.string.Inconsistent_firmware_names), tempName, bean.getData().getBmsName(), "", ""), getString(R.string.cancel), getString(R.string.btn_ok));
                            return;
                        }

                    break;
                // Same reset as -432, with the loading hint also closed and an extra false
                // argument passed to the dialog.
                case -445:
                    SimpleDialog.cancelLoadingHintDialog();
                    currentVersionRL.setVisibility(View.VISIBLE);
                    checkUpdate.setVisibility(View.VISIBLE);
                    checkUpdate.setText(R.string.check_update);
                    currentShowTV.setText(R.string.current_version);
                    if (mVersion != -1) {
                        String str = String.format("%.2f", mVersion / (float) 100);
                        versionTV.setText("V" + str);
                    }
                    SimpleDialog.showBase3Dialog(getActivity(), myHandler, WHAT_DIALOG, getString(R.string.current_version_lasted), getString(R.string.i_got_it), false);
                    stateTV.setText(getString(R.string.tv_weldabex));
                    stopAnimation();
                    break;
                // The first progress-record reply stores its id and starts reporting every 15 s.
                // While percentId is set, later replies change nothing.
                case 444:
                    UpdatePercentBean updatePercentBean = (UpdatePercentBean) msg.obj;
                    Log.d(TAG, "disposeData: " + updatePercentBean);
                    if (percentId==null){

                        if (updatePercentBean!=null){
                            percentId = updatePercentBean.getData().getId();
                        }
                        percentHandler.postDelayed(percentRunable,15000);
                    }


                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        // Keeps the latest DeviceBleBean posted on EventBus, delivered on the main thread.
        this.deviceBleBean = deviceBleBean;
    }

    /*显示dialog*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateloagin(String data) {

        // "StartUpdate2" is posted from the download callback, and ThreadMode.MAIN moves it onto
        // the main thread. Without the "NODA" extra, a dialog asks first and OK sends UPDATE; with
        // it, UPDATE is sent at once.
        if ("StartUpdate2".equals(data)) {
            if (!"NODA".equals(getActivity().getIntent().getStringExtra("k"))) {
                checkUpdate.setVisibility(View.VISIBLE);
                stateTV.setText(getString(R.string.tv_weldabex));

                SimpleDialog.cancelLoadingHintDialog();
                SimpleDialog.showBaseDialog7(getActivity(), myHandler, "Note", UPDATE, getString(R.string.want_to_update_), getString(R.string.cancel), getString(R.string.btn_ok));
            } else {
                Message msg = myHandler.obtainMessage();
                msg.what = UPDATE;
                myHandler.sendMessage(msg);
            }
        }
    }

    private Dialog dialog;
    private Display display;

    /**
     * Stall watchdog, rescheduled every 5 s. A check where the progress equals the last saved
     * value adds one to upnodata; a change only saves the new value. At three such checks a
     * restart dialog is shown, and the watchdog stops and clears logtimer.
     */
    Runnable runnable = new Runnable() {

        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            if (update == mHWProgressBar.getProgress()) {
                upnodata++;
                if (upnodata >= 3) {
                    WindowManager windowManager = (WindowManager) getActivity()
                            .getSystemService(Context.WINDOW_SERVICE);
                    display = windowManager.getDefaultDisplay();
                    // 得到加载view
                    View view = LayoutInflater.from(getActivity()).inflate(
                            R.layout.dialog_base_3, null);
                    LinearLayout lLayout_bg = (LinearLayout) view
                            .findViewById(R.id.lLayout_bg);
                    final TextView txt_title = (TextView) view
                            .findViewById(R.id.txt_title);
                    txt_title.setVisibility(View.GONE);
                    TextView txt_msg = (TextView) view.findViewById(R.id.txt_msg);
                    txt_msg.setVisibility(View.GONE);
                    Button btn_neg = (Button) view.findViewById(R.id.btn_neg);
                    btn_neg.setVisibility(View.GONE);
                    Button btn_pos = (Button) view.findViewById(R.id.btn_pos);
                    btn_pos.setVisibility(View.GONE);
                    ImageView img_line = (ImageView) view
                            .findViewById(R.id.img_line);
                    img_line.setVisibility(View.GONE);
                    ImageView dio_jojo = (ImageView) view.findViewById(R.id.dio_jojo);
                    dio_jojo.setVisibility(View.VISIBLE);
                    // 创建自定义样式dialog
                    dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
                    dialog.setContentView(view);
                    dialog.setCancelable(false);
                    // dio_jojo is shown and then hidden again before it is drawn, so btn_neg is
                    // the only button the user sees.
                    dio_jojo.setVisibility(View.GONE);
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 设置布局显示大小，参数为对应控件名称
                    lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                            (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

                    txt_msg.setVisibility(View.VISIBLE);
                    txt_msg.setText("Please press and hold for 10S to release the button to turn off the vehicle, then restart the vehicle and connect to the APP");
                    btn_neg.setText(getString(R.string.ok));
                    btn_neg.setVisibility(View.VISIBLE);

                    dio_jojo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Posts "NOshowSearch" and then "showSearch" and finishes the
                            // activity. A NullPointerException from either post is caught so that
                            // finish still runs.
                            MessageEvent messageEvent = new MessageEvent("recode", "result", "showSearch");
                            MessageEvent messageEventa = new MessageEvent("recode", "result", "NOshowSearch");
                            try {
                                EventBus.getDefault().post(messageEventa);
                            } catch (final NullPointerException notUsed) {

                            }
                            try {
                                EventBus.getDefault().post(messageEvent);
                            } catch (final NullPointerException notUsed) {
                                Log.e(TAG, notUsed.toString());
                            }
                            getActivity().finish();
                        }
                    });
                    btn_neg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MessageEvent messageEvent = new MessageEvent("recode", "result", "showSearch");
                            MessageEvent messageEventa = new MessageEvent("recode", "result", "NOshowSearch");
                            try {
                                EventBus.getDefault().post(messageEventa);
                            } catch (final NullPointerException notUsed) {

                            }
                            try {
                                EventBus.getDefault().post(messageEvent);
                            } catch (final NullPointerException notUsed) {
                                Log.e(TAG, notUsed.toString());
                            }
                            getActivity().finish();
                        }
                    });
                    // Clearing logtimer lets the next reply in the data step start the watchdog
                    // again.
                    logtimer = false;
                    handler.removeCallbacks(runnable);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                    handler.postDelayed(this, 5000);
                }
            } else {
                update = mHWProgressBar.getProgress();
                handler.postDelayed(this, 5000);
            }
        }
    };
    /**
     * Created with the fragment on the main thread, so the watchdog runs on the main thread and
     * can touch views.
     */
    Handler handler = new Handler();

    /**
     * Requests a signal-strength reading, then reads the service's current rssi fields. Below -80
     * it shows a toast and vibrates for 200 ms, and it reposts itself every 5 s until removed when
     * the transfer completes.
     */
    Runnable myrunnable = new Runnable() {

        @Override
        public void run() {
            MainFragmentAty.mBleService.readRssi();
            blerssi = MainFragmentAty.mBleService.rssi;
            bledistance = MainFragmentAty.mBleService.rssiText;
            Log.e("FirmwareUpdateActivity1", "run: " + blerssi);

            if (blerssi < -80) {
                Toast.makeText(getActivity(),"Bluetooth signal is weak, please approach the vehicle",Toast.LENGTH_SHORT).show();
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    //震动200ms
                    vibrator.vibrate(200);
                }
            }

            myhandler.postDelayed(this, 5000);

        }
    };
    String percentId;
    Handler percentHandler = new Handler();
    /**
     * Sends updatePercent with percentId every 15 s while updateing is true. Once updateing is
     * false it stops rescheduling itself.
     */
    Runnable percentRunable = new Runnable() {
        @Override
        public void run() {
            if (updateing) {
                HttpParameterUtil.getInstance().updatePercent(String.valueOf(mVersion), newVersionNumber, firmwareName, percentId, updatePercent + "", myHandler);
                percentHandler.postDelayed(this, 15000);
            }
        }
    };

    private FileDataBean fileDataBean = new FileDataBean();

    /**
     * Reuses the two animations loaded in init on the big and small image views.
     */
    private void startAnimation() {
        updateBigSDV.startAnimation(animationBig);
        updateSmallSDV.startAnimation(animationSmall);
    }

    /**
     * clearAnimation stops both views and returns them to their untransformed state.
     */
    private void stopAnimation() {
        updateBigSDV.clearAnimation();
        updateSmallSDV.clearAnimation();
    }
}
