/*
 * Runs a firmware update of the connected device: it asks a server for a newer version, downloads
 * the image, then streams it to the device in 20-byte YMODEM-style packets while showing progress.
 * Server results arrive as Messages on myHandler and are dispatched by what code in disposeData.
 * Device replies arrive as the "bluetooth_data" broadcast, land in mYmodemReceive and advance the
 * eYM_STAT state machine in mYM_Handler. Sending begins only after the download posts
 * "StartUpdate" on EventBus and an UPDATE message passes a standstill check. Meanwhile,
 * self-reposting runnables check signal and stalls every 5 s and report progress every 15 s.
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

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.InstructionsAty;
import com.weldabex.dlc.activity.main.update.FirmwareUpdateActivity;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.FileDataBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.ModelFirmwareUpdate;
import com.weldabex.dlc.bean.UpdateFailedModel;
import com.weldabex.dlc.bean.UpdatePercentBean;
import com.weldabex.dlc.dialog.SimpleDialog;
import com.weldabex.dlc.fresco.FrescoUtil;
import com.weldabex.dlc.fresco.ViewFactory;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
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
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 固件更新
 */
public class FirmwareUpdateFragment extends Fragment {
    /**
     * YMODEM control bytes, compared against the device's replies. SOH opens every packet, EOT
     * ends the file, ACK and NAK accept or reject a packet, and CA cancels. CRC16 is the ASCII 'C'
     * with which the receiver asks for the next header in CRC mode.
     */
    public static final int ACK = 6;
    public static final int CA = 24;
    public static final byte CMD_MARK = -1;
    public static final int CRC16 = 67;
    public static final int EOT = 4;
    public static final int NAK = 21;
    /**
     * Packet layout used by every sender below: 2 header bytes (SOH and block number), 16 payload
     * bytes and 2 CRC bytes. That makes 2 + 16 + 2 = 20, the size of each packet_data array.
     */
    public static final int PACKET_HEADER = 2;
    public static final int PACKET_OVERHEAD = 4;
    public static final int PACKET_SIZE = 16;
    public static final int PACKET_TRAILER = 2;
    public static final int SOH = 1;
    public static final String WELDABEX_URL = "http://firmware.example/mobile/index.php?act=level_up";
    public static final String VERSIONURL_STRING_KEY = "versionurl_string_key";
    private static final String TAG = FirmwareUpdateActivity.class.getSimpleName();
    /**
     * Message codes handled in disposeData. MSG_UPDATE and INCONSISTENT_FIRMWARE are given to
     * SimpleDialog together with myHandler as a dialog's code. updateloagin passes the literal 3,
     * which equals UPDATE.
     */
    private static final int UPDATE = 3;
    private static final int MSG_UPDATE = 2;
    private static final int INCONSISTENT_FIRMWARE = 32;
    /**
     * Stall watchdog state, static so it outlives a single fragment. update is the progress seen
     * at the last check, and upnodata counts checks in a row with no change. logtimer marks the
     * watchdog as scheduled so it is posted once; onDestroy resets it for the next instance.
     */
    private static int upnodata = 0;
    private static int update = 0;
    private static boolean logtimer = false;
    public int blerssi;
    public String bledistance;
    public String mFileName;
    public int mFileSize;
    public byte[] mFile_buf;
    /**
     * Data blocks are numbered from 1 because the header packet and the closing empty packet both
     * use block 0.
     */
    public short mBlkNumber = 0x01;
    /**
     * Current step of the sending state machine in mYM_Handler; it starts out waiting for the
     * receiver's first 'C'.
     */
    public eYM_STAT state = eYM_STAT.eYM_RECE_HEAD_PACKET;
    /**
     * Counts resends after consecutive NAKs; an ACK clears it.
     */
    public int mYRetry = 0;
    /**
     * Working copies for one transfer. mFile_buf_temp loses its first 16 bytes on each ACK, so it
     * starts with the next block. mFileSize_temp is the byte count still to send, and
     * mBlkNumber_temp is the block now in flight.
     */
    public String mFileName_temp;
    public int mFileSize_temp;
    public byte[] mFile_buf_temp;
    public short mBlkNumber_temp;
    /**
     * Id of the server's progress record, taken from the first 444 answer. It is null until then
     * and is sent with every later report.
     */
    String percentId;
    /**
     * Code of the last Message handled by disposeData. A Message with the same code is ignored, so
     * paths that must accept a repeat reset this to 0.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    int msgwhat;
    Timer timer;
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
    @Bind(R.id.root_view)
    LinearLayout root_view;
    @Bind(R.id.hwprogress)
    ProgressBar mHWProgressBar;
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
    /**
     * Kept from the 417 answer so the INCONSISTENT_FIRMWARE case can continue with the same model
     * later.
     */
    private ModelFirmwareUpdate modelFirmwareUpdate;
    private UpdateFailedModel updateFailedModel;
    private String mHardwareFilePath;
    private String newVersionNumber;
    /**
     * While true, every bluetooth_data broadcast is fed to mYM_Handler. The UPDATE case flips it,
     * and the successful end clears it.
     */
    private Boolean mYmodem = false;
    /**
     * Receive buffer for one device notification. Each copy rewrites only the leading bytes, so
     * bytes past a shorter notification still hold earlier data. A notification longer than 1024
     * bytes makes the copy throw.
     */
    private byte[] mYmodemReceive = new byte[1024];
    private PowerManager.WakeLock mWakeLock;
    /**
     * Firmware image, downloaded in the 418 case on a background thread; it becomes mFile_buf when
     * UPDATE starts sending.
     */
    private byte[] bytesfile;

    /**
     * Device firmware version in hundredths, so 215 shows as V2.15. -1 means unknown, and init
     * turns it into 100.
     */
    private int mVersion = -1;
    private int mHardVersion = 0;
    public String mUnicycleType = "";
    private int mSeleletype = -1;
    /**
     * Whole-number percent text rounded by %.0f, sent with each progress report.
     */
    String updatePercent = "0";
    private Animation animationBig;
    private Animation animationSmall;
    /**
     * Receives server results and dialog codes and passes each one to disposeData.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Schedules myrunnable; it is kept separate from handler and percentHandler so each loop can
     * be removed on its own.
     */
    Handler myhandler = new Handler();
    // Periodically checks the Bluetooth signal strength while updating
    Runnable myrunnable = new Runnable() {
        @Override
        public void run() {
            MainFragmentAty.mBleService.readRssi();
            blerssi = MainFragmentAty.mBleService.rssi;
            bledistance = MainFragmentAty.mBleService.rssiText;
            Log.e("FirmwareUpdateActivity1", "run: " + blerssi);
            // Readings below -80 warn the user with a toast and a 200 ms vibration. For example,
            // -85 warns and -75 does not.
            if (blerssi < -80) {
                Toast.makeText(getActivity(), "Bluetooth signal is weak, please approach the vehicle", Toast.LENGTH_SHORT).show();
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(200);
                }
            }
            // Reposts itself, so the check repeats every 5 s until removeCallbacks runs in
            // onDestroy or after a successful end.
            myhandler.postDelayed(this, 5000);
        }
    };
    Handler handler = new Handler();
    /**
     * Restart hint shown by the stall watchdog. It is kept in a field so later checks and the data
     * path can dismiss it.
     */
    private Dialog dialog;
    private Display display;
    // Watches the progress bar; shows a restart hint when the transfer stalls
    Runnable runnable = new Runnable() {
        @Override
        @SuppressLint("SetTextI18n")
        public void run() {
            // Progress equal to the value sampled last time counts as a miss, and three misses in
            // a row show the hint. The first run comes 1 s after posting and later ones every 5 s.
            // So if progress never moves from the sampled value, the dialog appears on the third
            // run, about 11 s after posting.
            if (update == mHWProgressBar.getProgress()) {
                upnodata++;
                if (upnodata >= 3) {
                    WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                    display = windowManager.getDefaultDisplay();
                    View diongview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_base_3, null);
                    LinearLayout lLayout_bg = (LinearLayout) diongview.findViewById(R.id.lLayout_bg);
                    ((TextView) diongview.findViewById(R.id.txt_title)).setVisibility(View.GONE);
                    TextView txt_msg = (TextView) diongview.findViewById(R.id.txt_msg);
                    txt_msg.setVisibility(View.GONE);
                    Button btn_neg = (Button) diongview.findViewById(R.id.btn_neg);
                    btn_neg.setVisibility(View.GONE);
                    ((Button) diongview.findViewById(R.id.btn_pos)).setVisibility(View.GONE);
                    ((ImageView) diongview.findViewById(R.id.img_line)).setVisibility(View.GONE);
                    ImageView dio_jojo = (ImageView) diongview.findViewById(R.id.dio_jojo);
                    dio_jojo.setVisibility(View.VISIBLE);
                    dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
                    dialog.setContentView(diongview);
                    dialog.setCancelable(false);
                    dio_jojo.setVisibility(View.GONE);
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Width is set after show to 85% of the display width, cut to whole pixels; a
                    // 1080 px wide display gives 918 px.
                    lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Only the message text and btn_neg become visible; the title, positive button
                    // and divider stay hidden.
                    txt_msg.setVisibility(View.VISIBLE);
                    txt_msg.setText("Please press and hold for 10S to release the button to turn off the vehicle, then restart the vehicle and connect to the APP");
                    btn_neg.setText(getString(R.string.ok));
                    btn_neg.setVisibility(View.VISIBLE);
                    dio_jojo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posts "NOshowSearch" before "showSearch", then finishes the host
                            // activity. A NullPointerException from either post is caught so the
                            // activity still finishes.
                            MessageEvent messageEvent = new MessageEvent("recode", "result", "showSearch");
                            MessageEvent messageEventa = new MessageEvent("recode", "result", "NOshowSearch");
                            try {
                                EventBus.getDefault().post(messageEventa);
                            } catch (NullPointerException e) {
                            }
                            try {
                                EventBus.getDefault().post(messageEvent);
                            } catch (NullPointerException e) {
                                Log.e(TAG, e.toString());
                            }
                            getActivity().finish();
                        }
                    });
                    btn_neg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same sequence as the dio_jojo listener, so the button gives the same
                            // result whichever of the two is tapped.
                            MessageEvent messageEvent = new MessageEvent("recode", "result", "showSearch");
                            MessageEvent messageEventa = new MessageEvent("recode", "result", "NOshowSearch");
                            try {
                                EventBus.getDefault().post(messageEventa);
                            } catch (NullPointerException e) {
                            }
                            try {
                                EventBus.getDefault().post(messageEvent);
                            } catch (NullPointerException e) {
                                Log.e(TAG, e.toString());
                            }
                            getActivity().finish();
                        }
                    });
                    // After showing the hint the watchdog stops: this branch does not repost.
                    // logtimer is cleared so the data path or a new UPDATE can post it again.
                    logtimer = false;
                    handler.removeCallbacks(runnable);
                } else {
                    // Fewer than three misses: any earlier hint is closed and the check runs again
                    // in 5 s.
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                    handler.postDelayed(this, 5000);
                }
            } else {
                // Progress moved, so the miss count restarts and the new value becomes the
                // reference.
                upnodata = 0;
                update = mHWProgressBar.getProgress();
                handler.postDelayed(this, 5000);
            }
        }
    };
    Handler percentHandler = new Handler();
    // Reports the update progress to the server every 15 seconds
    Runnable percentRunable = new Runnable() {
        @Override
        public void run() {
            // Reports only while updateing is true. Once it is cleared the runnable stops
            // reposting, so the 15 s loop ends by itself.
            if (updateing) {
                HttpParameterUtil.getInstance().updatePercent(
                        String.valueOf(mVersion), newVersionNumber, firmwareName, percentId, "" + updatePercent, myHandler);
                percentHandler.postDelayed(percentRunable, 15000);
            }
        }
    };
    /**
     * Code passed with informational dialogs; disposeData has no case for 1, so such a Message
     * falls to default.
     */
    private final int WHAT_DIALOG = 1;
    private DeviceBleBean deviceBleBean;
    /**
     * True from the start of sending until the successful end or a -418 result. It gates progress
     * reports and the back check in myOnClick.
     */
    private boolean updateing = false;
    /**
     * Firmware name from the server's version answer; it is used in progress reports and passed to
     * the version-details screen.
     */
    private String firmwareName = "";
    private FileDataBean fileDataBean = new FileDataBean();
    /**
     * Device name copied from MainFragmentAty when a 417 answer arrives (empty when that is null),
     * then compared with the server's firmware name.
     */
    private static String DeviceName;
    /**
     * Record id from the Bundle of the 418 Message, sent with the success report.
     */
    private String id;
    /**
     * Gates LOGI, which logs the hex dump of every received notification.
     */
    private boolean DEBUG = true;

    private void LOGI(String log) {
        if (DEBUG) {
            Log.i(TAG, log);
        }
    }

    /**
     * Inflates the layout without a parent; views are bound afterwards in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aty_firmware_update, null);
        return view;
    }

    /**
     * Views are bound first because init and changeSkin read the bound fields.
     * RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app. EventBus registration
     * is skipped when already registered, since a second register throws.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("bluetooth_connection_state");
        filter.addAction("bluetooth_data");
        getActivity().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        init();
        changeSkin(view);

    }

    /**
     * Recolors texts, background, button and progress bar for skin types 0, 1 and 2; any other
     * type keeps the layout's own colors. Types 0 and 1 share the blue progress drawable, and type
     * 2 uses pink.
     */
    public void changeSkin(View view) {
        currentShowTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_deep));
        TextView tvPercent = (TextView) view.findViewById(R.id.tv_percent);

        switch (ThemeUtils.getSkinType()) {
            case 0:
                versionTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                versionTV2.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                root_view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.find_main_bg));
                stateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                checkUpdate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dialog_defult_cancle));
                mHWProgressBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.update_progress_blue));
                tvPercent.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                break;
            case 1:
                versionTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                versionTV2.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                root_view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                stateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.view_bg_blue62C6EC));
                checkUpdate.setBackground((ContextCompat.getDrawable(getActivity(), R.drawable.dialog_sure_blue)));
                mHWProgressBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.update_progress_blue));
                tvPercent.setTextColor(ContextCompat.getColor(getActivity(), R.color.view_bg_blue62C6EC));
                break;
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
    }


    /**
     * Hides progress, picks the artwork for the skin, shows the current version and starts the
     * version check, whose answer reaches disposeData through myHandler. The loading dialog and
     * the rotating artwork stay until an answer case closes or stops them.
     */
    @SuppressLint("SetTextI18n")
    private void init() {
        mHWProgressBar.setVisibility(View.GONE);
        percentTV.setVisibility(View.GONE);
        switch (ThemeUtils.getSkinType()) {
            case 0:

                ViewFactory.bind(updateSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_bg));
                ViewFactory.bind(updateBigSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_big));
                ViewFactory.bind(updateSmallSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_middle));

                break;
            case 1:

                ViewFactory.bind(updateSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_bg));
                ViewFactory.bind(updateBigSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_big));
                ViewFactory.bind(updateSmallSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_blue_middle));

                break;
            case 2:

                ViewFactory.bind(updateSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_pink_bg));
                ViewFactory.bind(updateBigSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_pink_big));
                ViewFactory.bind(updateSmallSDV, FrescoUtil.getResUrl(R.drawable.img_upgrade_pink_middle));

                break;
            default:
                break;
        }

        mUnicycleType = MainFragmentAty.mUnicycleType;

        stateTV.setText(getString(R.string.tv_weldabex));
        mVersion = MainFragmentAty.mVersion;
        // An unknown version is shown and sent as 100, that is V1.00. The 417 case treats 100
        // specially when firmware names differ.
        if (mVersion == -1) {
            mVersion = 100;
        }
        // Converts hundredths to two decimals: 215 becomes 2.15 and 100 becomes 1.00.
        // String.format uses the default locale here, so some locales show a comma, as in 2,15.
        String str = String.format("%.2f", (float) mVersion / 100);
        versionTV2.setText(getResources().getString(R.string.tv_currentsoftversion)
                + str);
        versionTV.setText("V" + str);
        animationBig = AnimationUtils.loadAnimation(getActivity(), R.anim.iv_big_animation);
        animationSmall = AnimationUtils
                .loadAnimation(getActivity(), R.anim.iv_small_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animationBig.setInterpolator(lin);
        animationSmall.setInterpolator(lin);

        HttpParameterUtil.getInstance().requestCheckVersion(
                String.valueOf(mVersion), "" + MainFragmentAty.mDeviceAddrString, myHandler);
        stateTV.setText(getString(R.string.under_test));
        currentVersionRL.setVisibility(View.GONE);
        SimpleDialog.showLoadingHintDialog(getActivity(), 4);
        // Posted rather than called directly, so the animation starts after the current setup has
        // finished.
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        });

    }


    /**
     * Click entry for the two views wired in the binder; it branches on the view id.
     */
    @OnClick({R.id.checkUpdateBTN, R.id.rl_current_version})
    public void myOnClick(View view) {
        switch (view.getId()) {
            case R.id.backFL:
                if (state == eYM_STAT.eYM_RECE_DATA_START
                        || state == eYM_STAT.eYM_RECE_DATA
                        || updateing) {
                    ToastUtil.showMsg(getString(R.string.updating_not_exit));
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.instructions:
                Intent intent = new Intent();
                intent.putExtra("activity", "FirmwareUpdateActivity_instructions");
                intent.setClass(getActivity(), InstructionsAty.class);
                startActivity(intent);
                break;
            // Opens the version-details screen with the current version and firmware name.
            // firmwareName stays empty until a version answer supplies it.
            case R.id.rl_current_version:
                Intent intent1 = new Intent();
                intent1.putExtra("versionNumber", String.valueOf(mVersion));
                intent1.putExtra("firmwareName", String.valueOf(firmwareName));
                intent1.putExtra("activity", "SpeedSettingActivity_version_msg");
                intent1.setClass(getActivity(), InstructionsAty.class);
                startActivity(intent1);
                break;
            case R.id.checkUpdateBTN:
                // A new request: its answer is handled even when it repeats the last one's code.
                msgwhat = 0;
                // A known newer version goes straight to the download request; otherwise the
                // button re-runs the version check.
                if (newVersionNumber != null && !"".equals(newVersionNumber)) {
                    Logger.e("FirmwareUpdateActivity",
                            "checkUpdateBTN    newVersionNumber != null && !newVersionNumber.equals(\"\")");
                    checkUpdate.setVisibility(View.GONE);
                    HttpParameterUtil.getInstance().requestUpdate(
                            String.valueOf(mVersion), newVersionNumber,
                            mUnicycleType, myHandler);
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            startAnimation();
                        }
                    });
                } else {
                    HttpParameterUtil.getInstance().requestCheckVersion(
                            String.valueOf(mVersion), "" + MainFragmentAty.mDeviceAddrString, myHandler);
                    stateTV.setText(getString(R.string.under_test));
                    currentVersionRL.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Undoes what onViewCreated and the transfer set up: EventBus, the receiver and all three
     * repeating runnables. logtimer is static, so it must be reset here or a later instance would
     * never start its watchdog. The service is unbound only if onServiceConnected marked it bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(mReceiver);
        myhandler.removeCallbacks(myrunnable);
        handler.removeCallbacks(runnable);
        logtimer = false;
        if (isBinder) {
            getActivity().unbindService(mDownServiceConnection);
        }
        if (percentHandler != null) {
            percentHandler.removeCallbacks(percentRunable);
        }


    }


    /**
     * Handler holding the fragment through a weak reference.
     */
    private static class MyHandler extends Handler {
        /**
         * Queued Messages do not keep a closed fragment reachable through this weak reference;
         * once the fragment is collected, messages are dropped instead of dispatched.
         */
        private WeakReference<FirmwareUpdateFragment> mActivity;

        public MyHandler(FirmwareUpdateFragment activity) {
            mActivity = new WeakReference<FirmwareUpdateFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() != null) {
                mActivity.get().disposeData(msg);
            }
            super.handleMessage(msg);
        }
    }


    /**
     * Shows an icon-and-text dialog, then after delayed ms closes it if it is still showing. At
     * the same time it finishes every activity DlcApplication tracks whose toString lacks
     * "MainFragmentAty". The success path passes 2000, so this happens 2 s later. Empty content
     * keeps the layout's own text.
     */
    public void showBase4Dialog(final Context context, int resId, String content, final int delayed) {
        final AlertDialog dlg = new AlertDialog.Builder(context).create();
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_base_4, null);
        dlg.setView(layout);
        dlg.show();

        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_base_4);
        window.setBackgroundDrawable(new BitmapDrawable());

        SimpleDraweeView iconSDV = (SimpleDraweeView) window.findViewById(R.id.iconSDV);
        TextView contentTV = (TextView) window.findViewById(R.id.contentTV);
        ViewFactory.bind(iconSDV, FrescoUtil.getResUrl(resId));
        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (dlg != null) {
                        if (dlg.isShowing()) {
                            try {
                                dlg.dismiss();
                            } catch (Exception e) {

                            }
                        }
                    }
                }
                // Activities are matched by class name text in toString, so the main screen
                // survives and every other tracked one is closed.
                List<Activity> activities = DlcApplication.instance.getActivitys();
                for (Activity activity : activities) {
                    if (!activity.toString().contains("MainFragmentAty")) {
                        activity.finish();
                    }
                }
            }
        }, delayed);
    }

    /**
     * Reads the whole file into one array. read may return fewer bytes than asked, so it loops
     * until the array is full or the stream ends. Files over Integer.MAX_VALUE bytes, or shorter
     * than their reported length, throw IOException after the stream is closed.
     */
    public static byte[] getBytesFromFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);

        long length = file.length();
        if (length > Integer.MAX_VALUE) {
            is.close();
            throw new IOException("File is to large " + file.getName());
        }

        byte[] bytes = new byte[(int) length];

        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        if (offset < bytes.length) {
            is.close();
            throw new IOException("Could not completely read file " + file.getName());
        }

        is.close();
        return bytes;
    }

    /**
     * Writes the decimal digits of a non-negative value as ASCII into buf, without leading zeros,
     * dividing by 10^9 down to 1. Until a non-zero digit appears, a '0' resets the write index so
     * the next digit overwrites it. So 1234 ends as '1','2','3','4' in buf[0..3], and 0 ends as a
     * single '0'. buf needs ten bytes, and bytes after the last digit are left untouched.
     */
    public void Int2Str(byte[] buf, int value) {
        int i;
        int Div = 1000000000;
        int j;
        int Status = 0;
        j = 0;
        for (i = 0; i < 10; i++) {
            buf[j++] = (byte) (value / Div + 48);
            value = value % Div;
            Div /= 10;
            if ((Status == 0) & (buf[j - 1] == '0')) {
                j = 0;
            } else {
                Status++;
            }
        }
    }

    /**
     * Fills the header packet for block 0: SOH, block 0, the file name in ISO-8859-1, a NUL, the
     * size as decimal text, then zeros up to byte 17. For "pwm.bin" and 40960 bytes, the name
     * takes bytes 2..8 and byte 9 is NUL. The digits then take bytes 10..14, and bytes 15..17 are
     * zero. Everything must fit the 16 payload bytes of the 20-byte array.
     */
    public void Ymodem_PrepareIntialPacket(byte[] data, String strfileName, int length) {
        int i, j;
        byte[] file_ptr = new byte[10];
        try {

            data[0] = SOH;
            data[1] = 0x00;

            byte[] fileName = strfileName.getBytes("ISO-8859-1");

            for (i = 0; (i < fileName.length) && (i < 256); i++) {
                data[i + 2] = fileName[i];
            }
            data[i + 2] = 0x00;
            Int2Str(file_ptr, length);
            j = 0;
            // Size digits start one byte after the NUL and stop at the first zero byte in
            // file_ptr; a fresh array is zero there because Int2Str leaves trailing bytes
            // untouched.
            for (i = i + 2 + 1; file_ptr[j] != '\0';) {
                data[i++] = file_ptr[j++];
            }

            for (int k = i; k < PACKET_SIZE + PACKET_HEADER; k++) {
                data[k] = 0;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends one control byte, such as EOT, padded to the same 18-byte body as a packet so the
     * frame written is 20 bytes; byte 1 stays 0.
     */
    public void Send_Byte(byte c) {
        byte[] packet_data = new byte[20];
        packet_data[0] = c;
        for (int i = 2; i < PACKET_SIZE + 2; i++) {
            packet_data[i] = 0x00;
        }

        Ymodem_SendPacket(packet_data, PACKET_SIZE + 2);

    }

    /**
     * Appends the CRC to the first length bytes, high byte first, and writes the frame to the
     * device. Whatever length is, the CRC covers only the 16 payload bytes at offset 2, not SOH or
     * the block number. So length must be at least 18.
     */
    public void Ymodem_SendPacket(byte[] data, int length) {
        byte buf[] = new byte[length + 2];

        if (buf != null) {
            System.arraycopy(data, 0, buf, 0, length);
        }

        /* Compute CRC */

        short tempCRC = evalCRC16(subBytes(data, 2, PACKET_SIZE));

        buf[length] = (byte) (tempCRC >> 8);
        buf[length + 1] = (byte) (tempCRC & 0xff);

        MainFragmentAty.mBleService.writeData(buf);

    }

    /**
     * CRC-16 with polynomial 0x1021 and start value 0, the XMODEM variant; "123456789" yields
     * 0x31C3. Negative bytes sign-extend in data[i] << 8, but that only sets bits above 15. Those
     * bits shift further up and are cut by the final mask, so the result matches the unsigned
     * computation.
     */
    public static final short evalCRC16(byte[] data) {
        int crc = 0x0000;
        for (int i = 0; i < data.length; i++) {
            crc ^= data[i] << 8;
            for (int j = 0; j < 8; j++) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ 0x1021;
                } else {
                    crc <<= 1;
                }
            }
        }
        return (short) (crc & 0xffff);
    }

    /**
     * Fills a data packet: SOH, the block number's low byte (it wraps after 255), up to 16 bytes
     * from the start of SourceBuf, and 0x1A padding for the rest. With sizeBlk 5, the data fills
     * bytes 2..6 and bytes 7..17 are 0x1A. Any sizeBlk of 16 or more copies exactly 16 bytes.
     */
    void Ymodem_PreparePacket(byte[] SourceBuf, byte[] data, byte pktNo, int sizeBlk) {
        int i, size, packetSize;
        byte[] file_ptr;
        packetSize = PACKET_SIZE;
        size = sizeBlk < packetSize ? sizeBlk : packetSize;
        data[0] = SOH;
        data[1] = pktNo;
        file_ptr = SourceBuf;
        for (i = PACKET_HEADER; i < size + PACKET_HEADER; i++) {
            data[i] = file_ptr[i - PACKET_HEADER];
        }
        if (size <= packetSize) {
            for (i = size + PACKET_HEADER; i < packetSize + PACKET_HEADER; i++) {
                data[i] = 0x1A; /* EOF (0x1A) or 0x00 */
            }
        }
    }

    /**
     * Copies count bytes starting at begin. A count of 0 gives an empty array, and a range past
     * src throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        for (int i = begin; i < begin + count; i++) {
            bs[i - begin] = src[i];
        }
        return bs;
    }

    /**
     * Header packet carrying name and size, sent when the receiver first asks with 'C'.
     */
    public void Ymodem_Transmit_HEAD(String sendFileName, int sizeFile) {
        byte[] packet_data = new byte[20];
        Ymodem_PrepareIntialPacket(packet_data, sendFileName, sizeFile);

        Ymodem_SendPacket(packet_data, PACKET_SIZE + PACKET_HEADER);

    }

    /**
     * Sends block blkNumber from the first bytes of buf. size is the count still to send, so a
     * final block under 16 bytes gets padded.
     */
    public void Ymodem_Transmit_DATA(byte[] buf, short blkNumber, int size) {
        byte[] packet_data = new byte[20];
        Ymodem_PreparePacket(buf, packet_data, (byte) blkNumber, size);
        Ymodem_SendPacket(packet_data, PACKET_SIZE + PACKET_HEADER);
    }

    /**
     * Empty block-0 packet, which in YMODEM marks the end of the batch; it is sent after the
     * receiver's 'C' that follows EOT.
     */
    public void Ymodem_Transmit_END() {
        byte[] packet_data = new byte[20];
        packet_data[0] = SOH;
        packet_data[1] = 0x00;
        for (int i = PACKET_HEADER; i < PACKET_SIZE + PACKET_HEADER; i++) {
            packet_data[i] = 0x00;
        }

        Ymodem_SendPacket(packet_data, PACKET_SIZE + PACKET_HEADER);
    }

    /**
     * Sending state machine, run once per notification copied into mYmodemReceive; the Message
     * carries nothing, and the current state decides how the first bytes are read. On the normal
     * path, 'C' sends the header, and ACK then 'C' sends block 1. Each ACK sends the next block,
     * the last ACK sends EOT, and a closing 'C' sends the end packet and finishes.
     */
    @SuppressLint("HandlerLeak")
    private Handler mYM_Handler = new Handler() {
        @SuppressLint({"SetTextI18n", "DefaultLocale"})
        @Override
        public void handleMessage(Message msg) {
            if (mYmodemReceive != null) {
                switch (state) {
                    case eYM_RECE_HEAD_PACKET:
                        if (mYmodemReceive[0] == CRC16) //(mYmodemReceive[0]=='C')
                        {
                            // If no image is loaded yet, it is read from mHardwareFilePath, and
                            // the break waits for the next 'C' before the header goes out. After
                            // UPDATE, mFile_buf already holds the download, so this is skipped.
                            if (mFile_buf == null) {
                                try {
                                    mFile_buf = getBytesFromFile(new File(mHardwareFilePath));
                                    mFileName = new File(mHardwareFilePath).getName();
                                    mFileSize = (int) new File(mHardwareFilePath).length();
                                    mHWProgressBar.setMax(mFileSize);
                                    if (versionTV2.getVisibility() != View.VISIBLE){
                                        versionTV2.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                } catch (IOException e) {
                                    mFile_buf = null;
                                    e.printStackTrace();
                                    break;
                                }
                            }
                            // The transfer works on copies, so mFile_buf and mFileSize stay intact
                            // for the progress math and a restart; progress starts again from 0.
                            mFile_buf_temp = new byte[mFile_buf.length];
                            System.arraycopy(mFile_buf, 0, mFile_buf_temp, 0, mFile_buf_temp.length);
                            mFileName_temp = mFileName;
                            mFileSize_temp = mFileSize;
                            mBlkNumber_temp = mBlkNumber;
                            mHWProgressBar.setProgress(0);
                            // In this branch the header names the file "pwm.bin", replacing the
                            // name copied above; the size stays the real byte count.
                            mFileName_temp = "pwm.bin";
                            Ymodem_Transmit_HEAD(mFileName_temp, mFileSize_temp);
                            state = eYM_STAT.eYM_RECE_DATA_START;
                        }
                        break;
                    case eYM_RECE_DATA_START:
                        // A repeated 'C' is ignored. ACK followed by 'C' accepts the header and
                        // asks for data. ACK CA CA cancels and returns the machine to waiting for
                        // a new header request.
                        if (mYmodemReceive[0] == CRC16) {
                        } else if ((mYmodemReceive[0] == ACK) && (mYmodemReceive[1] == CRC16)) {
                            Ymodem_Transmit_DATA(mFile_buf_temp, mBlkNumber_temp, mFileSize_temp);
                            state = eYM_STAT.eYM_RECE_DATA;
                        } else if ((mYmodemReceive[0] == ACK) && (mYmodemReceive[1] == CA) && (mYmodemReceive[2] == CA)) {
                            state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                        }
                        break;
                    case eYM_RECE_DATA:
                        // Starts the stall watchdog on a data reply if it is not already running,
                        // closing any old hint first.
                        if (logtimer == false) {
                            logtimer = true;
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog.cancel();
                            }
                            handler.postDelayed(runnable, 1000);
                        }
                        // The cancel pattern is tested before plain ACK, since it also starts with
                        // ACK and would otherwise count as a block acknowledgement.
                        if ((mYmodemReceive[0] == ACK) && (mYmodemReceive[1] == CA) && (mYmodemReceive[2] == CA)) {
                            state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                        } else if ((mYmodemReceive[0] == ACK)) {
                            // More than 16 bytes left: drop the acknowledged block and send the
                            // next. With a 40000-byte image, after 1250 ACKs 20000 bytes remain,
                            // progress is 20000 and the text reads 50%. With 16 or fewer bytes
                            // left, the acknowledged block was the last, so EOT follows.
                            if (mFileSize_temp > PACKET_SIZE) {
                                mFile_buf_temp = subBytes(mFile_buf_temp, PACKET_SIZE, mFile_buf_temp.length - PACKET_SIZE);
                                mFileSize_temp -= PACKET_SIZE;
                                mBlkNumber_temp++;
                                updatePercent = String.format("%.0f", ((double) (mFileSize - mFileSize_temp) / mFileSize) * 100);
                                mHWProgressBar.setProgress(mFileSize - mFileSize_temp);
                                percentTV.setText(getString(R.string.has_been_completed) + String.format("%.0f", ((double) (mFileSize - mFileSize_temp) / mFileSize) * 100) + "%");
                                Ymodem_Transmit_DATA(mFile_buf_temp, mBlkNumber_temp, mFileSize_temp);

                            } else {
                                Send_Byte((byte) EOT);
                                state = eYM_STAT.eYM_END;
                            }
                            mYRetry = 0;
                        } else if ((mYmodemReceive[0] == NAK)) {
                            Ymodem_Transmit_DATA(mFile_buf_temp, mBlkNumber_temp, mFileSize_temp);
                            if (mYRetry++ > 5) {
                                state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                                mYRetry = 0;
                            }
                        } else if ((mYmodemReceive[0] == CRC16)) {

                        }
                        break;
                    case eYM_END:
                        // A NAK to EOT repeats EOT. A 'C' asks for the next header and is answered
                        // with the empty end packet, after which the transfer is closed down.
                        if ((mYmodemReceive[0] == NAK)) {
                            Send_Byte((byte) EOT);
                        } else if ((mYmodemReceive[0] == CRC16)) {
                            if (mWakeLock != null) {
                                mWakeLock.release();
                                mWakeLock = null;
                            }
                            Ymodem_Transmit_END();
                            state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                            mYmodem = false;
                            updateing = false;
                            // Stops the progress reports now that updateing is false.
                            if (percentHandler != null) {
                                percentHandler.removeCallbacks(percentRunable);
                            }



                            mHWProgressBar.setVisibility(View.GONE);
                            percentTV.setVisibility(View.GONE);
                            checkUpdate.setVisibility(View.VISIBLE);
                            versionTV2.setVisibility(View.VISIBLE);
                            stateTV.setText(getString(R.string.tv_weldabex));
                            showBase4Dialog(getActivity(), R.drawable.dynamic_selected, getString(R.string.update_success), 2000);

                            myhandler.removeCallbacks(myrunnable);
                            myHandler = null;
                            myrunnable = null;
                            // Version and type are re-read from MainFragmentAty; while the version
                            // is still -1, the old version text stays.
                            mVersion = MainFragmentAty.mVersion;
                            mUnicycleType = MainFragmentAty.mUnicycleType;
                            if (mVersion != -1) {
                                String str = String.format("%.2f", (float) mVersion / 100);
                                versionTV2.setText(getResources().getString(R.string.tv_currentsoftversion)
                                        + str);
                            }
                            stopAnimation();

                            HttpParameterUtil.getInstance().requestUpdateSuccess(id, newVersionNumber, myHandler);

                            // Disconnects and marks the update as not failed. The broadcast asking
                            // for MainCarFrgm goes out 500 ms later from the Timer thread, using
                            // the application context taken before the activity finishes. The
                            // Timer cancels itself after that one run.
                            MainFragmentAty.mBleService.disConnect(true);
                            MainFragmentAty.isUpdateFail = false;
                            final Context appContext = getActivity().getApplicationContext();
                            final Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent();
                                    intent.setAction("action_to_fragment");
                                    intent.putExtra("fragment",
                                            "MainCarFrgm");
                                    appContext.sendBroadcast(intent);
                                    timer.cancel();
                                }
                            }, 500);
                            getActivity().finish();
                        }
                        else if (mYmodemReceive[0] == ACK) {

                        }
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        }
    };

    /**
     * Connection-state broadcasts are accepted but do nothing. Data is taken only while mYmodem is
     * true: it is hex-dumped to the log, copied into mYmodemReceive and handed to mYM_Handler with
     * an empty Message.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals("bluetooth_connection_state")) {

            } else if (action.equals("bluetooth_data")) {

                if (mYmodem) {
                    final byte[] txValue = intent.getByteArrayExtra("data");
                    StringBuilder stringBuilder = new StringBuilder(20);
                    for (int i = 0; i < txValue.length; i++) {
                        stringBuilder.append(String.format("%02X ", txValue[i]));
                    }
                    LOGI("received data = " + stringBuilder);
                    System.arraycopy(txValue, 0, mYmodemReceive, 0, txValue.length);
                    mYM_Handler.sendEmptyMessage(-1);
                }

            }
        }
    };


    /**
     * Runs on the main thread after a successful download. When the host activity's intent extra
     * "k" is "NODA", the transfer starts at once with UPDATE; otherwise a confirmation dialog is
     * shown with code 3, the value of UPDATE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateloagin(String data) {
        if ("StartUpdate".equals(data)) {

            if (!"NODA".equals(getActivity().getIntent().getStringExtra("k"))) {
                checkUpdate.setVisibility(View.VISIBLE);
                stateTV.setText(getString(R.string.tv_weldabex));
                SimpleDialog.cancelLoadingHintDialog();
                SimpleDialog.showBaseDialog7(getActivity(), myHandler, "Note", 3, getString(R.string.want_to_update_), getString(R.string.cancel), getString(R.string.btn_ok));
            } else {
                Message msg = myHandler.obtainMessage();
                msg.what = UPDATE;
                myHandler.sendMessage(msg);
            }
        }


    }

    /**
     * Dispatches server results and dialog codes by msg.what. 417 and 432 carry a
     * ModelFirmwareUpdate, 418 a FileDataBean and 444 an UpdatePercentBean; -417, -418 and -432
     * read no payload. A code equal to msgwhat is dropped, so two 418s in a row run once unless
     * msgwhat was reset to 0 in between.
     */
    private void disposeData(Message msg) {

        // Each message type is handled only once in a row
        if (msgwhat != msg.what) {
            msgwhat = msg.what;
            switch (msg.what) {
                case 417:
                    if (MainFragmentAty.DeviceName != null) {
                        DeviceName = MainFragmentAty.DeviceName;
                    } else {
                        DeviceName = "";
                    }
                    SimpleDialog.cancelLoadingHintDialog();
                    // The text "0" in place of a model only closes the loading dialog.
                    if ("0".equals(msg.obj)) {
                        SimpleDialog.cancelLoadingHintDialog();
                    } else {
                        ModelFirmwareUpdate modelFirmwareUpdates = (ModelFirmwareUpdate) msg.obj;
                        this.modelFirmwareUpdate = (ModelFirmwareUpdate) msg.obj;
                        // Name check against the device. Names differ with a known version: show a
                        // refusal dialog. Names differ with version 100 (also what an unknown -1
                        // became): show a confirmation that carries INCONSISTENT_FIRMWARE. Names
                        // match: send the download request at once.
                        if (!DeviceName.equals(modelFirmwareUpdates.getFirmwareName()) && mVersion != 100) {
                            SimpleDialog.showBase3Dialog(getActivity(), myHandler, 73, getString(R.string.firmwarenames_different), getString(R.string.i_got_it));
                            stateTV.setText(R.string.tv_weldabex);
                            stopAnimation();
                            currentVersionRL.setVisibility(View.VISIBLE);
                            checkUpdate.setVisibility(View.VISIBLE);
                            checkUpdate.setText(R.string.tv_weldabex);
                            currentShowTV.setText(R.string.new_version);
                        } else if (!DeviceName.equals(modelFirmwareUpdates.getFirmwareName()) && mVersion == 100) {
                            Log.e("\u56fa\u4ef6\u540d\u79f0", DeviceName + "||" + modelFirmwareUpdates.getFirmwareName());
                            SimpleDialog.showBaseDialog2(getActivity(), myHandler, INCONSISTENT_FIRMWARE, String.format(getActivity().getResources().getString(R.string.Inconsistent_firmware_names), DeviceName, modelFirmwareUpdates.getFirmwareName(), modelFirmwareUpdates.getCarModel(), modelFirmwareUpdates.getFirmwareName()), getString(R.string.cancel), getString(R.string.btn_ok));
                        } else if (DeviceName.equals(modelFirmwareUpdates.getFirmwareName())) {
                            MainFragmentAty.mBleService.readRssi();
                            stopAnimation();
                            currentVersionRL.setVisibility(View.VISIBLE);
                            checkUpdate.setVisibility(View.VISIBLE);
                            checkUpdate.setText(R.string.update_firmware);
                            currentShowTV.setText(R.string.new_version);
                            newVersionNumber = modelFirmwareUpdates.getVersionNumber();
                            PreferenceUtil.commitString("key_firmware_name", modelFirmwareUpdates.getFirmwareName());
                            firmwareName = modelFirmwareUpdates.getFirmwareName();
                            // newVersionNumber is numeric text in hundredths, so "215" shows as
                            // V2.15; non-numeric text would throw NumberFormatException.
                            versionTV.setText("V" + String.format("%.2f", Double.parseDouble(newVersionNumber) / 100));
                            stateTV.setText(getString(R.string.tv_weldabex));
                            startAnimation();
                            HttpParameterUtil.getInstance().requestUpdate(
                                    String.valueOf(mVersion), newVersionNumber,
                                    DeviceName, myHandler);
                        }
                    }

                    break;

                // Resets the screen to the current version with the button set to check again, and
                // shows the latest-version dialog.
                case -432:
                    Logger.e("FirmwareUpdateActivity",
                            "WHAT_CHECK_VERSION_FAILD");

                    currentVersionRL.setVisibility(View.VISIBLE);
                    checkUpdate.setVisibility(View.VISIBLE);
                    checkUpdate.setText(R.string.check_update);
                    currentShowTV.setText(R.string.current_version);
                    if (mVersion != -1) {
                        String str = String.format("%.2f", (float) mVersion / 100);
                        versionTV.setText("V" + str);
                    }
                    SimpleDialog.showBase3Dialog(getActivity(), myHandler, WHAT_DIALOG, getString(R.string.current_version_lasted), getString(R.string.i_got_it));

                    stateTV.setText(getString(R.string.tv_weldabex));
                    stopAnimation();
                    break;
                // Stops updating and the progress reports, and brings the button back so the user
                // can retry.
                case -418:
                    SimpleDialog.cancelLoadingHintDialog();
                    ToastUtil.showMsg("Server is busy, please try again");
                    updateing = false;
                    if (percentHandler != null) {
                        percentHandler.removeCallbacks(percentRunable);
                    }
                    checkUpdate.setVisibility(View.VISIBLE);
                    stopAnimation();
                    break;
                // Same screen reset as -432, except the loading dialog is closed and the dialog
                // gets an extra false argument.
                case -417:
                    Log.d(TAG, "disposeData: 111");
                    SimpleDialog.cancelLoadingHintDialog();
                    currentVersionRL.setVisibility(View.VISIBLE);
                    checkUpdate.setVisibility(View.VISIBLE);
                    checkUpdate.setText(R.string.check_update);
                    currentShowTV.setText(R.string.current_version);
                    if (mVersion != -1) {
                        String str = String.format("%.2f", (float) mVersion / 100);
                        versionTV.setText("V" + str);
                    }
                    SimpleDialog.showBase3Dialog(getActivity(), myHandler, WHAT_DIALOG, getString(R.string.current_version_lasted), getString(R.string.i_got_it), false);
                    stateTV.setText(getString(R.string.tv_weldabex));
                    stopAnimation();
                    break;
                case UPDATE:

                    checkUpdate.setVisibility(View.GONE);
                    // Refuses to start while the reported speed, parsed from text, is 0.25 or
                    // more: "0.3" refuses, while "0.1" or a null speed proceeds. msgwhat is reset
                    // so a later UPDATE is not dropped as a repeat.
                    if ((MainFragmentAty.mDeviceBleBean.getSpeed() != null && Double.valueOf(MainFragmentAty.mDeviceBleBean.getSpeed()) >= 0.25)) {
                        ToastUtil.showMsg("Please keep the device at a standstill");
                        checkUpdate.setVisibility(View.VISIBLE);
                        msgwhat = 0;
                    } else {
                        myhandler.postDelayed(myrunnable, 5000);
                        updateing = true;
                        checkUpdate.setVisibility(View.GONE);
                        stateTV.setText(getString(R.string.updating));
                        versionTV2.setVisibility(View.GONE);

                        // mYmodem is toggled, so an UPDATE during a running transfer switches
                        // reception off and hides the progress views instead of starting.
                        mYmodem = !mYmodem;
                        if (mYmodem) {
                            try {
                                // The downloaded image becomes the source; with mFile_buf set, the
                                // header state skips loading from file. A null bytesfile throws
                                // here and is caught, leaving mFile_buf null.
                                mFile_buf = bytesfile;
                                mFileName = fileDataBean.getFileName();
                                mFileSize = bytesfile.length;
                                mHWProgressBar.setMax(mFileSize);
                                mHWProgressBar.setVisibility(View.VISIBLE);
                                percentTV.setVisibility(View.VISIBLE);
                                percentTV.setText("");
                                mHWProgressBar.setProgress(0);
                                upnodata = 0;
                                if (logtimer == false) {
                                    logtimer = true;
                                    if (dialog != null) {
                                        dialog.dismiss();
                                        dialog.cancel();
                                    }
                                    handler.postDelayed(runnable, 1000);
                                }
                                // A fixed 20-byte command frame is queued to the device; the
                                // replies that follow arrive as bluetooth_data and drive
                                // mYM_Handler from its current state.
                                byte[] data = new byte[20];
                                data[0] = (byte) 0xAA;
                                data[1] = 0x55;
                                data[16] = 0x70;
                                data[17] = 0x14;
                                data[18] = 0x5A;
                                data[19] = 0x5A;
                                MainFragmentAty.mBleService.enqueueData(data);
                                startAnimation();
                            } catch (Exception e) {
                                mFile_buf = null;
                                e.printStackTrace();
                            }

                        } else {
                            mHWProgressBar.setVisibility(View.GONE);
                            percentTV.setVisibility(View.GONE);
                            versionTV2.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                default:
                    break;
                // Continues after the name-mismatch dialog with the same steps as the
                // matching-name branch of 417, using the model stored then.
                case INCONSISTENT_FIRMWARE:
                    MainFragmentAty.mBleService.readRssi();
                    stopAnimation();
                    currentVersionRL.setVisibility(View.VISIBLE);
                    checkUpdate.setVisibility(View.VISIBLE);
                    checkUpdate.setText(R.string.update_firmware);
                    currentShowTV.setText(R.string.new_version);
                    newVersionNumber = this.modelFirmwareUpdate.getVersionNumber();
                    PreferenceUtil.commitString("key_firmware_name", this.modelFirmwareUpdate.getFirmwareName());
                    firmwareName = this.modelFirmwareUpdate.getFirmwareName();
                    versionTV.setText("V" + String.format("%.2f", Double.parseDouble(newVersionNumber) / 100));
                    stateTV.setText(getString(R.string.tv_weldabex));
                    startAnimation();
                    HttpParameterUtil.getInstance().requestUpdate(
                            String.valueOf(mVersion), newVersionNumber,
                            DeviceName, myHandler);
                    break;
                // Shows the version from the model and asks for confirmation; the dialog carries
                // MSG_UPDATE, whose case sends the download request.
                case 432:

                    Logger.e("FirmwareUpdateActivity",
                            "WHAT_CHECK_VERSION_SUCCESS");
                    stopAnimation();

                    currentVersionRL.setVisibility(View.VISIBLE);
                    checkUpdate.setVisibility(View.VISIBLE);
                    checkUpdate.setText(R.string.update_firmware);


                    ModelFirmwareUpdate modelFirmwareUpdate = (ModelFirmwareUpdate) msg.obj;
                    currentShowTV.setText(R.string.new_version);

                    newVersionNumber = modelFirmwareUpdate.getVersionNumber();

                    PreferenceUtil.commitString("key_firmware_name", modelFirmwareUpdate.getFirmwareName());
                    firmwareName = modelFirmwareUpdate.getFirmwareName();
                    versionTV.setText("V" + String.format("%.2f", Double.parseDouble(newVersionNumber) / 100));
                    stateTV.setText(getString(R.string.tv_weldabex));
                    SimpleDialog.showBaseDialog2(getActivity(), myHandler, MSG_UPDATE, getString(R.string.want_to_update_), getString(R.string.cancel), getString(R.string.btn_ok));
                    break;
                case 418:

                    // Sends a first progress report before downloading. percentId is still null
                    // here, and updatePercent holds whatever the last transfer left, "0" at first.
                    HttpParameterUtil.getInstance().updatePercent(
                            String.valueOf(mVersion), newVersionNumber, firmwareName, percentId, "" + updatePercent, myHandler);
                    Log.d(TAG, "disposeDataFirm1: " + msg.obj.toString());
                    fileDataBean = (FileDataBean) msg.obj;
                    id = msg.getData().getString("id");
                    checkUpdate.setVisibility(View.GONE);

                    // Downloads on a background thread. An image over 10000 bytes posts
                    // "StartUpdate" to EventBus, which updateloagin receives on the main thread. A
                    // null, smaller or failed download falls through to a UI post that resets
                    // msgwhat so a retried 418 is accepted.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                bytesfile = HttpDownloader.urlTobyte(fileDataBean.getFileUrl());
                                Log.d(TAG, "run: " + bytesfile);
                                if (bytesfile != null) {
                                    if (bytesfile.length > 10000) {
                                        EventBus.getDefault().post("StartUpdate");
                                        return;
                                    }
                                }
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            checkUpdate.post(new Runnable() {
                                @Override
                                public void run() {
                                    msgwhat = 0;
                                    checkUpdate.setVisibility(View.VISIBLE);
                                    stopAnimation();
                                    ToastUtil.showMsg("Download failed, please try again");
                                }
                            });
                        }
                    }).start();
                    break;
                case 444:
                    UpdatePercentBean updatePercentBean = (UpdatePercentBean) msg.obj;
                    Log.d(TAG, "disposeData: " + updatePercentBean);
                    // Only the first answer stores the id and starts the 15 s report loop; the
                    // loop then reposts itself, so later answers change nothing here.
                    if (percentId == null) {
                        if (updatePercentBean != null) {
                            percentId = updatePercentBean.getData().getId();
                        }

                        percentHandler.postDelayed(percentRunable, 15000);
                    }
                    break;
                // Sends the download request for the known newer version once this dialog code
                // comes back.
                case MSG_UPDATE:
                    checkUpdate.setVisibility(View.GONE);
                    HttpParameterUtil.getInstance().requestUpdate(
                            String.valueOf(mVersion), newVersionNumber,
                            mUnicycleType, myHandler);
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            startAnimation();
                        }
                    });
                    break;
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final DeviceBleBean deviceBleBean) {
        // Keeps the latest device data posted on EventBus.
        this.deviceBleBean = deviceBleBean;

    }

    /**
     * The animations are loaded in init, so these must not run before it.
     */
    private void startAnimation() {
        updateBigSDV.startAnimation(animationBig);
        updateSmallSDV.startAnimation(animationSmall);
    }

    private void stopAnimation() {
        updateBigSDV.clearAnimation();
        updateSmallSDV.clearAnimation();
    }

    private ISoftwareUpdateService serviceInstance;
    private boolean isBinder = false;

    /**
     * Of the three callbacks, only completedUI acts: it stores the finished file path through
     * SharefMgr.
     */
    private ISoftwareUpdateServiceCallBack mCallBack = new ISoftwareUpdateServiceCallBack() {

        @Override
        public void preparationUI() {

        }

        @Override
        public void updateProgressUI(int numberice) {
        }

        @Override
        public void completedUI(String Path) {
            SharefMgr.setHardwarePath(getActivity(), Path);

        }

    };

    /**
     * The isBinder flag set here is what lets onDestroy unbind. The callback is registered on
     * connect and removed on disconnect.
     */
    private ServiceConnection mDownServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBinder = true;
            serviceInstance = ((ISoftwareUpdateService) service);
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
     * Sender states in the order of a normal run: waiting for the header request, waiting for the
     * header's acknowledgement, sending data blocks, and closing after EOT. The close and any
     * cancel return to the first state.
     */
    public enum eYM_STAT {
        eYM_RECE_HEAD_PACKET,
        eYM_RECE_DATA_START,
        eYM_RECE_DATA,
        eYM_END
    }

}
