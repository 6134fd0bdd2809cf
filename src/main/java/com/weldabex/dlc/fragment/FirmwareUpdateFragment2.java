/*
 * Drives a firmware update over Bluetooth Low Energy: it checks with a server for a newer version,
 * downloads the image, and streams it to the device in 20-byte YMODEM-style frames while reporting
 * progress back. Server results and local steps reach disposeData through MyHandler as what-codes.
 * Version-check results lead to requestUpdate, and a 418 message starts a background download. A
 * successful download comes back as an EventBus string that becomes UPDATE, which starts the
 * sending. Device bytes arrive as broadcasts, are copied into mYmodemReceive and drive the
 * mYM_Handler state machine, which sends one 16-byte block per ACK. Three self-rescheduling
 * runnables run alongside: an RSSI warning, a stall watchdog whose static counters are shared by
 * every instance, and a 15-second progress report.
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
import android.graphics.drawable.Drawable;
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
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmwareUpdateFragment2 extends Fragment {

    private static final String TAG = FirmwareUpdateFragment2.class.getSimpleName();
    /**
     * Local what-codes sent through myHandler beside the server's codes: MSG_UPDATE is handed to
     * the confirm dialog and UPDATE is sent by updateloagin.
     */
    private static final int MSG_UPDATE = 2;
    private static final int UPDATE = 3;
    /**
     * These three are static, so they outlive any one fragment. upnodata counts consecutive
     * watchdog checks without progress, update holds the progress seen at the previous check, and
     * logtimer is true while the watchdog is scheduled, which keeps it from being started twice.
     */
    private static int upnodata = 0;
    private static int update = 0;
    private static boolean logtimer = false;
    /**
     * Server id for progress reports, taken from the first 444 reply and sent with every
     * updatePercent call.
     */
    String percentId;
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
    @Bind(R.id.root_view)
    LinearLayout root_view;
    /**
     * Each handler is bound to the looper of the thread that constructs the fragment. myhandler
     * carries the RSSI check, handler carries the stall watchdog and percentHandler carries the
     * server progress report.
     */
    Handler myhandler = new Handler();
    Handler handler = new Handler();
    Handler percentHandler = new Handler();
    Timer timer;
    private String newVersionNumber;
    private Animation animationSmall;
    private Animation animationBig;
    public static final String VERSIONURL_STRING_KEY = "versionurl_string_key";
    /**
     * Equals 32, the code the 417 branch gives its confirm dialog when names differ; its case in
     * disposeData reuses the model stored by 417.
     */
    private static final int INCONSISTENT_FIRMWARE = 0x20;
    private final int WHAT_DIALOG = 1;
    private Display display;
    private Dialog dialog;
    /**
     * True from the UPDATE step until the transfer ends or a -418 arrives; percentRunable reports
     * and reschedules only while it is set.
     */
    private boolean updateing = false;
    private String firmwareName = "";
    private static String DeviceName;
    public static final String WELDABEX_URL = "http://updates.example/mobile/index.php?act=level_up";
    private String mHardwareFilePath;
    private PowerManager.WakeLock mWakeLock;
    private byte[] bytesfile;

    private boolean isBinder = false;

    // YMODEM 相关常量
    public static final int NAK = 0x15;
    public static final int CRC16 = 0x43;
    public static final int ACK = 0x06;
    public static final int EOT = 0x04;
    public static final int CA = 0x18;
    public static final byte CMD_MARK = ((byte) 0xFF);
    public String mFileName;
    public int mFileSize;

    public String mFileName_temp;
    public int mFileSize_temp;

    public short mBlkNumber_temp;

    public byte[] mFile_buf_temp;
    public byte[] mFile_buf;

    public enum eYM_STAT {
        eYM_RECE_HEAD_PACKET,
        eYM_RECE_DATA_START,
        eYM_RECE_DATA,
        eYM_END
    }

    public static final int SOH = 0x01;          /* start of data packet */
    public static final int PACKET_HEADER = 2;        /* start, block */
    public static final int PACKET_TRAILER = 2;       /* CRC bytes */
    public static final int PACKET_OVERHEAD = PACKET_HEADER + PACKET_TRAILER;
    /**
     * Each frame is PACKET_HEADER + PACKET_SIZE = 18 content bytes plus 2 CRC bytes, so every
     * write is 20 bytes. A 40-byte file needs 3 data frames.
     */
    public static final int PACKET_SIZE = 16;


    /**
     * Current step of the mYM_Handler state machine. It returns to eYM_RECE_HEAD_PACKET after
     * success, after a cancel (ACK, CA, CA) or after too many NAKs.
     */
    public eYM_STAT state = eYM_STAT.eYM_RECE_HEAD_PACKET;
    /**
     * Starting block number, copied into mBlkNumber_temp when each header is sent, so the first
     * data frame is block 1.
     */
    public short mBlkNumber = 0x01;

    /**
     * Counts consecutive NAKs for the current block; any ACK resets it to 0.
     */
    public int mYRetry = 0;
    /**
     * Gates the broadcast receiver, so device bytes are handled only while this is true. The
     * UPDATE step flips it and the end of a transfer clears it.
     */
    private Boolean mYmodem = false;
    /**
     * Shared receive buffer. Each broadcast overwrites only its first data.length bytes, so higher
     * indices keep bytes from earlier packets, and a packet longer than 1024 bytes throws in the
     * copy.
     */
    private byte[] mYmodemReceive = new byte[1024];
    private int mVersion = -1;                         //当前软件版本
    private int mHardVersion = 0x00;                        //硬件版本
    public String mUnicycleType = "";                       //机器型号
    private int mSeleletype = -1;
    String updatePercent = "0";

    private boolean DEBUG = true;

    private void LOGI(String log) {
        if (DEBUG) {
            Log.i(TAG, log);
        }
    }

    private ModelFirmwareUpdate modelFirmwareUpdate;
    private DeviceBleBean deviceBleBean;
    private UpdateFailedModel updateFailedModel;

    @Override
    public void onStart() {
        // The isRegistered check stops a second register when onStart runs again. Registration
        // lasts until onDestroy, so a download finishing while the fragment is stopped still
        // triggers UPDATE.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 写入十进制数字字符，跳过前导零
    public void Int2Str(byte[] str, int intnum) {
        // Walks the ten decimal places from 10^9 down, writing one ASCII digit each; while Status
        // is 0, every '0' resets j, so leading zeros get overwritten. For 1234 the first six
        // digits are zeros, then '1','2','3','4' land at str[0..3]; for 0 only str[0] = '0'
        // remains. No terminator is written, so the caller's buffer must start zero-filled.
        int Div = 1000000000, j = 0, Status = 0, i;


        for (i = 0; i < 10; i++) {
            str[j++] = (byte) (48 + (intnum / Div));
            intnum %= Div;
            Div /= 10;

            if ((Status == 0) & (str[j - 1] == 48)) {
                j = 0;
            } else {
                Status++;

            }
        }
    }

    /**
     * Builds the header content: SOH, block 0, the file name in ISO-8859-1, a zero byte, the size
     * in decimal digits, then zeros up to index 17. Only indices 2..17 are sent and covered by the
     * CRC, so name + 1 + digits must fit in 16 bytes. With "pwm.bin" (7 bytes) that leaves room
     * for 8 digits, so sizes up to 99999999.
     */
    public void Ymodem_PrepareIntialPacket(byte[] data, String strfileName, int length) {
        int i, j;
        byte[] file_ptr = new byte[10];
        try {
            data[0] = SOH;
            data[1] = 0x00;
            /* Filename packet has valid data */
            byte[] fileName = strfileName.getBytes("ISO-8859-1");
            for (i = 0; (i < fileName.length) && (i < 256); i++) {
                data[i + 2] = fileName[i];
            }
            data[i + 2] = 0x00;
            Int2Str(file_ptr, length);
            // Digits start one past the zero byte after the name and stop at the first zero in
            // file_ptr, which relies on Int2Str leaving its unused bytes at zero.
            for (j = 0, i = i + 2 + 1; file_ptr[j] != '\0';) {
                data[i++] = file_ptr[j++];
            }
            for (int j1 = i; j1 < 18; j1++) {
                data[j1] = 0;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a control frame with c at index 0 and zeros elsewhere. The CRC of 16 zero bytes is 0,
     * so the EOT frame on the wire is 0x04 followed by 19 zero bytes.
     */
    public void Send_Byte(byte c) {
        byte[] packet_data = new byte[20];
        packet_data[0] = c;
        for (int j = 2; j < 18; j++) {
            packet_data[j] = 0;
        }
        Ymodem_SendPacket(packet_data, 18);
    }

    /**
     * Copies the first length bytes into a frame two bytes longer and appends the CRC high byte
     * first. The CRC always covers data[2..17] whatever length is, so it matches only the 18-byte
     * frames built in this class. The frame goes out through writeData on the service held by
     * MainFragmentAty.
     */
    public void Ymodem_SendPacket(byte[] data, int length) {

        byte[] buf = new byte[length + 2];

        if (buf != null) {
            System.arraycopy(data, 0, buf, 0, length);
        }

        // data[0]是类型，data[1]是序号，会被跳过
        short tempCRC = evalCRC16(subBytes(data, 2, 16));
        buf[length] = (byte) (tempCRC >> 8);
        buf[length + 1] = (byte) (tempCRC & 0x00ff);

        MainFragmentAty.mBleService.writeData(buf);
    }


    /**
     * CRC-16 with polynomial 0x1021, start value 0, most significant bit first, the form used by
     * XMODEM; the ASCII string "123456789" gives 0x31C3. A negative byte sign-extends in data[i]
     * << 8, but that only sets bits above 15. Left shifts never bring those bits down and the
     * final mask drops them, so the result equals that of unsigned input.
     */
    public static final short evalCRC16(byte[] data) {
        int temp = 0x00000000;
        for (int i = 0; i < data.length; i++) {
            temp = temp ^ (data[i] << 8);
            for (int j = 0; j < 8; j++) {
                // 最高位为 1 时异或多项式 0x1021
                if ((temp & 0x00008000) != 0) {
                    temp = (temp << 1) ^ 0x00001021;
                } else {
                    temp = temp << 1;
                }
            }
        }
        return (short) (temp & 0x0000FFFF);
    }


    /**
     * Builds a data frame: SOH, then the block number cut to one byte (block 257 goes out as 1),
     * then min(sizeBlk, 16) bytes from the start of SourceBuf, padded with 0x1A up to index 17.
     * sizeBlk is the count of bytes still to send. With 8 left, data[2..9] hold file bytes and
     * data[10..17] hold 0x1A.
     */
    void Ymodem_PreparePacket(byte[] SourceBuf, byte[] data, byte pktNo, int sizeBlk) {
        int i, size = 0, packetSize = PACKET_SIZE;
        byte[] file_ptr;

        if (sizeBlk < packetSize) {

            size = sizeBlk;
        } else {
            size = packetSize;
        }

        data[0] = SOH;
        data[1] = pktNo;

        file_ptr = SourceBuf;
        for (i = PACKET_HEADER; i < (size + PACKET_HEADER); i++) {

            data[i] = file_ptr[i - PACKET_HEADER];
        }

        if (size <= packetSize) {
            for (i = size + PACKET_HEADER; i < PACKET_SIZE + PACKET_HEADER; i++) {
                data[i] = 0x1A;
            }
        }
    }

    /**
     * Copies count bytes starting at begin into a new array. A range past src.length throws
     * ArrayIndexOutOfBoundsException, and a count of 0 gives an empty array.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        for (int i = begin; i < begin + count; i++)
            bs[i - begin] = src[i];
        return bs;
    }

    public void Ymodem_Transmit_HEAD(String sendFileName, int sizeFile) {
        byte[] packet_data = new byte[20];

        // 18 字节数据包，后跟 2 字节 CRC
        Ymodem_PrepareIntialPacket(packet_data, sendFileName, sizeFile);
        Ymodem_SendPacket(packet_data, 18);
    }

    /**
     * Sends the block at the start of buf; callers pass the remaining byte count as size and trim
     * buf themselves after each ACK.
     */
    public void Ymodem_Transmit_DATA(byte[] buf, short blkNumber, int size) {
        byte[] packet_data = new byte[20];
        Ymodem_PreparePacket(buf, packet_data, (byte) blkNumber, size);
        Ymodem_SendPacket(packet_data, 18);
    }

    /**
     * Closing header with block 0 and an empty name, sent once the device answers EOT with 'C'.
     */
    public void Ymodem_Transmit_END() {
        byte[] packet_data = new byte[20];
        packet_data[0] = SOH;
        packet_data[1] = 0x00;
        for (int j = 2; j < 18; j++) {
            packet_data[j] = 0;
        }
        Ymodem_SendPacket(packet_data, 18);
    }


    // 接收蓝牙数据广播
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered in onViewCreated for these two actions. Connection changes are ignored,
            // and data bytes are taken only while mYmodem is set, so notifications outside a
            // transfer never reach the state machine.
            final String action = intent.getAction();
            if (action.equals("bluetooth_connection_state")) {
                // connection state changes are not handled here
            } else if (action.equals("bluetooth_data")) {
                if (mYmodem == true) {
                    final byte[] data = intent.getByteArrayExtra("data");

                    StringBuilder stringBuilder = new StringBuilder(20);
                    for (int i = 0; i < data.length; i++) {
                        stringBuilder.append(String.format("%02X ", data[i]));
                    }
                    LOGI("received data = " + stringBuilder);
                    // The state machine reads the shared buffer when its message is handled, not a
                    // copy per broadcast; the what value -1 is never checked.
                    System.arraycopy(data, 0, mYmodemReceive, 0, data.length);
                    mYM_Handler.sendEmptyMessage(-1);
                }
            }
        }
    };

    /**
     * Runs one step per received packet, judged by the first bytes of mYmodemReceive. 'C' from the
     * device requests the header; ACK then 'C' asks for data. A plain ACK moves to the next block
     * and NAK repeats it. ACK, CA, CA cancels back to the header step.
     */
    @SuppressLint("HandlerLeak")
    private android.os.Handler mYM_Handler = new android.os.Handler() {
        @SuppressLint({"SetTextI18n", "DefaultLocale"})
        public void handleMessage(android.os.Message msg) {
            if (mYmodemReceive != null) {
                switch (state) {
                    case eYM_RECE_HEAD_PACKET:
                        // With no image loaded yet, the file at mHardwareFilePath is read and the
                        // break returns without sending, so the header goes out on the next 'C'. A
                        // read error leaves mFile_buf null, and the next 'C' tries again.
                        if (mYmodemReceive[0] == 'C') {
                            if (mFile_buf == null) {
                                // 只加载文件，头包在下一次 'C' 时发送
                                try {
                                    mFile_buf = getBytesFromFile(new File(mHardwareFilePath));
                                    mFileName = new File(mHardwareFilePath).getName();
                                    mFileSize = (int) new File(mHardwareFilePath).length();
                                    mHWProgressBar.setMax(mFileSize);
                                    if (versionTV2.getVisibility() != View.VISIBLE) {
                                        versionTV2.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                } catch (IOException e) {
                                    mFile_buf = null;
                                    e.printStackTrace();
                                    break;
                                }
                            }
                            // Works on a copy so the loaded image stays whole: the data step trims
                            // mFile_buf_temp by 16 bytes per ACK, and a restart from the header
                            // step copies it afresh.
                            mFile_buf_temp = new byte[mFile_buf.length];
                            System.arraycopy(mFile_buf, 0, mFile_buf_temp, 0, mFile_buf_temp.length);
                            mFileName_temp = mFileName;
                            mFileSize_temp = mFileSize;
                            mBlkNumber_temp = mBlkNumber;
                            mHWProgressBar.setProgress(0);
                            // The header always names the file "pwm.bin", replacing the name just
                            // copied.
                            mFileName_temp = "pwm.bin";
                            Ymodem_Transmit_HEAD(mFileName_temp, mFileSize_temp);
                            state = eYM_STAT.eYM_RECE_DATA_START;
                        }
                        break;
                    case eYM_RECE_DATA_START:
                        if (mYmodemReceive[0] == 'C') {
                            break;
                        } else if (mYmodemReceive[0] == ACK && mYmodemReceive[1] == CRC16) {
                            Ymodem_Transmit_DATA(mFile_buf_temp, mBlkNumber_temp, mFileSize_temp);
                            state = eYM_STAT.eYM_RECE_DATA;
                        } else if (mYmodemReceive[0] == ACK && mYmodemReceive[1] == CA && mYmodemReceive[2] == CA) {
                            state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                        }
                        break;
                    case eYM_RECE_DATA:
                        // The first packet of the data step starts the watchdog one second later
                        // unless UPDATE already did; any dialog from an earlier stall is closed
                        // first.
                        if (logtimer==false){
                            logtimer=true;
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog.cancel();
                                }
                            handler.postDelayed(runnable, 1000);
                        }

                        if (mYmodemReceive[0] == ACK && mYmodemReceive[1] == CA && mYmodemReceive[2] == CA) {
                            state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                        } else if (mYmodemReceive[0] == 'C') {
                            break;
                        } else if (mYmodemReceive[0] == ACK) {
                            // With a 40-byte image, block 1's ACK finds 40 > 16, drops 16 bytes
                            // and sends block 2 with bytes 16-31 (24 left, 40%). The next ACK
                            // sends block 3 with the last 8 bytes padded (8 left, 80%). The final
                            // ACK finds 8 <= 16 and sends EOT.
                            if (mFileSize_temp > PACKET_SIZE) {
                                mFile_buf_temp = subBytes(mFile_buf_temp, PACKET_SIZE, (mFile_buf_temp.length - PACKET_SIZE));
                                mFileSize_temp -= PACKET_SIZE;
                                ++mBlkNumber_temp;
                                updatePercent = String.format("%.0f", (((double) mFileSize - mFileSize_temp) / mFileSize) * 100);
                                mHWProgressBar.setProgress((mFileSize - mFileSize_temp));
                                percentTV.setText(getString(R.string.has_been_completed) + String.format("%.0f", (((double) mFileSize - mFileSize_temp) / mFileSize) * 100) + "%");
                                Ymodem_Transmit_DATA(mFile_buf_temp, mBlkNumber_temp, mFileSize_temp);
                            } else {
                                Send_Byte(((byte) EOT));
                                state = eYM_STAT.eYM_END;
                            }
                            mYRetry = 0;
                        } else if (mYmodemReceive[0] == NAK) {
                            Ymodem_Transmit_DATA(mFile_buf_temp, mBlkNumber_temp, mFileSize_temp);

                            // Post-increment: mYRetry reaches 6 after six resends. The seventh
                            // consecutive NAK still resends, then drops back to the header step
                            // and clears the count.
                            if (mYRetry++ > 5) {
                                state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                                mYRetry = 0;
                            }

                        } else if (mYmodemReceive[0] == CRC16) {
                        }
                        break;
                    case eYM_END:
                        // EOT is repeated on each NAK. 'C' means the device took the EOT, so the
                        // closing header is sent and the transfer state, loops and UI are torn
                        // down.
                        if (mYmodemReceive[0] == NAK) {
                            Send_Byte(((byte) EOT));
                        } else if (mYmodemReceive[0] == CRC16) {
                            if (mWakeLock != null) {
                                mWakeLock.release();
                                mWakeLock = null;
                            }
                            Ymodem_Transmit_END();
                            state = eYM_STAT.eYM_RECE_HEAD_PACKET;
                            mYmodem = false;
                            updateing = false;
                            if (percentHandler != null) {
                                percentHandler.removeCallbacks(percentRunable);
                            }
                            mHWProgressBar.setVisibility(View.GONE);
                            percentTV.setVisibility(View.GONE);
                            checkUpdate.setVisibility(View.VISIBLE);
                            versionTV2.setVisibility(View.VISIBLE);
                            stateTV.setText(getString(R.string.tv_weldabex));
                            showBase4Dialog(getActivity(), R.drawable.dynamic_selected, getString(R.string.update_success), 2000);
                            // Stopping both loops and clearing logtimer lets a later transfer
                            // start the watchdog again.
                            myhandler.removeCallbacks(myrunnable);
                            handler.removeCallbacks(runnable);
                            logtimer = false;
                            myHandler = null;
                            myrunnable = null;

                            // Re-reads version and model from MainFragmentAty so the success text
                            // shows the value held there, as version/100: 123 gives 1.23.
                            mVersion = MainFragmentAty.mVersion;
                            mUnicycleType = MainFragmentAty.mUnicycleType;
                            if (mVersion != -1) {
                                String versionText = String.format("%.2f", mVersion / 100.0f);
                                versionTV2.setText(getResources().getString(R.string.tv_currentsoftversion) + versionText);
                            }
                            stopAnimation();
                            // Reports success with the id from the 418 message and the new version
                            // number.
                            HttpParameterUtil.getInstance().requestUpdateSuccess(id, newVersionNumber, myHandler);
                            MainFragmentAty.mBleService.disConnect(true);
                            MainFragmentAty.isUpdateFail=false;
                            // The application context is captured before finish, so the 500 ms
                            // Timer on its own thread can still broadcast the switch to
                            // MainCarFrgm after this activity is gone.
                            final Context appContext = getActivity().getApplicationContext();
                            Timer timer =new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent();
                                    intent.setAction("action_to_fragment");
                                    intent.putExtra("fragment", "MainCarFrgm");
                                    appContext.sendBroadcast(intent);
                                }
                            },500);
                            // Finishing here does not remove the success dialog's delayed task,
                            // which later finishes the remaining activities other than
                            // MainFragmentAty.
                            getActivity().finish();
                        } else if (mYmodemReceive[0] == ACK) {
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        }

    };


    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    int msgwhat;
    /**
     * Dispatches by what-code on MyHandler's looper and records the code in msgwhat. The cases
     * cover version-check results (432, -432, -417, 417) and the confirmations MSG_UPDATE and
     * INCONSISTENT_FIRMWARE. They also cover the file descriptor (418), report-id replies (444), a
     * failed download (-418) and the start of sending (UPDATE).
     */
    private void disposeData(android.os.Message msg) {
        msgwhat = msg.what;
        switch (msg.what) {
            case 444:
                UpdatePercentBean updatePercentBean = (UpdatePercentBean) msg.obj;
                Log.d(TAG, "disposeData: " + updatePercentBean);
                // Only the first reply with a non-null bean sets percentId. While it stays null,
                // each reply posts another percentRunable 15 s ahead.
                if (percentId == null) {
                    if (updatePercentBean != null) {
                        percentId = updatePercentBean.getData().getId();
                    }
                    percentHandler.postDelayed(percentRunable, 15000);
                }
                break;
            // Sent by the download thread below when the file is missing, too small or its URL is
            // malformed. It ends the updating state and stops the reports so the button can be
            // used again.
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
            // No newer version: shows the installed version as "V" plus version/100 (100 gives
            // V1.00) and an info dialog.
            case -417:
                Log.d(TAG, "disposeData:11 ");
                SimpleDialog.cancelLoadingHintDialog();
                currentVersionRL.setVisibility(View.VISIBLE);
                checkUpdate.setVisibility(View.VISIBLE);
                checkUpdate.setText(R.string.check_update);
                currentShowTV.setText(R.string.current_version);
                if (mVersion != -1) {
                    String versionText = String.format("%.2f", mVersion / 100.0f);
                    versionTV.setText("V" + versionText);
                }
                SimpleDialog.showBase3Dialog(getActivity(), myHandler, WHAT_DIALOG, getString(R.string.current_version_lasted), getString(R.string.i_got_it), false);
                stateTV.setText(getString(R.string.tv_weldabex));
                stopAnimation();
                break;

            // A newer version exists, so its number and firmware name are stored. The number is
            // parsed as a double for display (a non-numeric value throws), and the dialog gets
            // MSG_UPDATE as its code.
            case 432: {
                Logger.e("FirmwareUpdateActivity", "WHAT_CHECK_VERSION_SUCCESS");
                stopAnimation();
                currentVersionRL.setVisibility(View.VISIBLE);
                checkUpdate.setVisibility(View.VISIBLE);
                checkUpdate.setText(R.string.update_firmware);
                ModelFirmwareUpdate modelFirmwareUpdate = (ModelFirmwareUpdate) msg.obj;
                currentShowTV.setText(R.string.new_version);
                newVersionNumber = modelFirmwareUpdate.getVersionNumber();
                PreferenceUtil.commitString("key_firmware_name", modelFirmwareUpdate.getFirmwareName());
                firmwareName = modelFirmwareUpdate.getFirmwareName();
                versionTV.setText("V" + String.format("%.2f", Double.parseDouble(newVersionNumber) / 100.0));
                stateTV.setText(getString(R.string.tv_weldabex));
                SimpleDialog.showBaseDialog2(getActivity(), myHandler, MSG_UPDATE, getString(R.string.want_to_update_), getString(R.string.cancel), getString(R.string.btn_ok));
                break;
            }
            case -432:
                Logger.e("FirmwareUpdateActivity", "WHAT_CHECK_VERSION_FAILD");
                currentVersionRL.setVisibility(View.VISIBLE);
                checkUpdate.setVisibility(View.VISIBLE);
                checkUpdate.setText(R.string.check_update);
                currentShowTV.setText(R.string.current_version);
                if (mVersion != -1) {
                    String versionText = String.format("%.2f", mVersion / 100.0f);
                    versionTV.setText("V" + versionText);
                }
               SimpleDialog.showBase3Dialog(getActivity(), myHandler, WHAT_DIALOG, getString(R.string.current_version_lasted), getString(R.string.i_got_it));
                stateTV.setText(getString(R.string.tv_weldabex));
                stopAnimation();
                break;

            // Reached with code 32. It relies on the modelFirmwareUpdate stored by an earlier 417
            // and requests the update with DeviceName as the model rather than mUnicycleType.
            case INCONSISTENT_FIRMWARE:
                MainFragmentAty.mBleService.readRssi();
                stopAnimation();
                currentVersionRL.setVisibility(View.VISIBLE);
                checkUpdate.setVisibility(View.VISIBLE);
                checkUpdate.setText(R.string.update_firmware);
                currentShowTV.setText(R.string.new_version);
                newVersionNumber = modelFirmwareUpdate.getVersionNumber();
                PreferenceUtil.commitString("key_firmware_name", modelFirmwareUpdate.getFirmwareName());
                firmwareName = modelFirmwareUpdate.getFirmwareName();
                versionTV.setText("V" + String.format("%.2f", Double.parseDouble(newVersionNumber) / 100.0));
                stateTV.setText(getString(R.string.tv_weldabex));
                startAnimation();
                HttpParameterUtil.getInstance().requestUpdate(String.valueOf(mVersion), newVersionNumber, DeviceName, myHandler);

                break;
            // Version result compared by firmware name; a "0" object means no data. A name
            // mismatch with any version other than 100 stops with an info dialog. With version
            // 100, which init also uses when the device reported -1, a mismatch asks for
            // confirmation under code 32. A matching name requests the update at once.
            case 417:
                if (MainFragmentAty.DeviceName != null) {
                    DeviceName = MainFragmentAty.DeviceName;
                } else {
                    DeviceName = "";
                }
                SimpleDialog.cancelLoadingHintDialog();
                if ("0".equals(msg.obj)) {
                    SimpleDialog.cancelLoadingHintDialog();
                } else {
                    ModelFirmwareUpdate modelFirmwareUpdates = (ModelFirmwareUpdate) msg.obj;
                    modelFirmwareUpdate = (ModelFirmwareUpdate) msg.obj;
                    Log.d("yun", "disposeData: "+modelFirmwareUpdate.getFirmwareName()+"----"+DeviceName);


                    if (!DeviceName.equals(modelFirmwareUpdates.getFirmwareName()) && mVersion!=100 )  {
                        SimpleDialog.showBase3Dialog(getActivity(), myHandler, 0X49, getString(R.string.firmwarenames_different), getString(R.string.i_got_it));
                        stateTV.setText(R.string.tv_weldabex);
                        stopAnimation();
                        currentVersionRL.setVisibility(View.VISIBLE);
                        checkUpdate.setVisibility(View.VISIBLE);
                        checkUpdate.setText(R.string.tv_weldabex);
                        currentShowTV.setText(R.string.new_version);

                    }else if (!DeviceName.equals(modelFirmwareUpdates.getFirmwareName()) && mVersion ==100){
                        Log.e("固件名称",DeviceName+"||"+modelFirmwareUpdates.getFirmwareName());
                        SimpleDialog.showBaseDialog2(getActivity(), myHandler, 32, String.format(getResources().getString(R.string.Inconsistent_firmware_names),DeviceName,modelFirmwareUpdates.getFirmwareName(),modelFirmwareUpdates.getCarModel(),modelFirmwareUpdates.getFirmwareName()), getString(R.string.cancel), getString(R.string.btn_ok));

                    }else if (DeviceName.equals(modelFirmwareUpdates.getFirmwareName())) {
                        MainFragmentAty.mBleService.readRssi();
                        stopAnimation();
                        currentVersionRL.setVisibility(View.VISIBLE);
                        checkUpdate.setVisibility(View.VISIBLE);
                        checkUpdate.setText(R.string.update_firmware);
                        currentShowTV.setText(R.string.new_version);
                        newVersionNumber = modelFirmwareUpdates.getVersionNumber();
                        PreferenceUtil.commitString("key_firmware_name",modelFirmwareUpdates.getFirmwareName());
                        firmwareName = modelFirmwareUpdates.getFirmwareName();
                        versionTV.setText("V" + String.format("%.2f", Double.parseDouble(newVersionNumber) / 100.0));
                        stateTV.setText(getString(R.string.tv_weldabex));
                        startAnimation();
                        HttpParameterUtil.getInstance().requestUpdate(String.valueOf(mVersion), newVersionNumber, DeviceName, myHandler);
                    }
                }
                break;
            // Confirmation path: hides the button, requests the update for the current model and
            // queues the animation start behind the current message.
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
            // Starts sending once the image is downloaded. Speed comes from MainFragmentAty's last
            // DeviceBleBean as a string, and at 0.25 or above the update is refused. Otherwise
            // RSSI checks begin in 5 s, the image becomes mFile_buf and the bar's maximum, and the
            // watchdog starts in 1 s. A fixed 20-byte frame then goes out through enqueueData, and
            // the device's replies drive mYM_Handler.
            case UPDATE:
                checkUpdate.setVisibility(View.GONE);

                if (MainFragmentAty.mDeviceBleBean.getSpeed() != null && Double.valueOf(MainFragmentAty.mDeviceBleBean.getSpeed()) >= 0.25) {
                    ToastUtil.showMsg("Please keep the device at a standstill");
                    checkUpdate.setVisibility(View.VISIBLE);
                }else {
                    myhandler.postDelayed(myrunnable, 5000);

                    updateing = true;
                    checkUpdate.setVisibility(View.GONE);
                    stateTV.setText(getString(R.string.updating));
                    versionTV2.setVisibility(View.GONE);
                    // A toggle, not a set: a second UPDATE while sending turns reception off and
                    // hides the progress views instead of restarting.
                    mYmodem = !mYmodem;
                    if (mYmodem == true) {
                        try {
                            mFile_buf = bytesfile;
                            mFileName = fileDataBean.getFileName();
                            mFileSize = (bytesfile.length);
                            mHWProgressBar.setMax(mFileSize);
                            mHWProgressBar.setVisibility(View.VISIBLE);
                            percentTV.setVisibility(View.VISIBLE);
                            percentTV.setText("");
                            mHWProgressBar.setProgress(0);
                            if (logtimer==false){
                                logtimer=true;
                                if (dialog != null) {
                                    dialog.dismiss();
                                    dialog.cancel();
                                }
                                handler.postDelayed(runnable, 1000);
                            }

                            // Only bytes 0, 1 and 16-19 are set and the rest stay zero; this frame
                            // carries no computed CRC.
                            byte[] data = new byte[20];
                            data[0] = (byte) 0xAA;
                            data[1] = (byte) 0x55;
                            data[16] = (byte) 0x70;
                            data[17] = (byte) 0x14;
                            data[18] = (byte) 0x5A;
                            data[19] = (byte) 0x5A;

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

            // Carries the file descriptor, with an id in the message bundle. It first reports the
            // current updatePercent, then downloads the image off the main thread; bytesfile and
            // fileDataBean written here are read later by UPDATE. More than 10000 bytes posts
            // "StartUpdate1", which updateloagin turns into UPDATE on the main thread. A smaller
            // or null result, or a malformed URL, sends -418.
            case 418:
                HttpParameterUtil.getInstance().updatePercent(String.valueOf(mVersion), newVersionNumber, firmwareName, percentId, "" + updatePercent, myHandler);
                Log.d(TAG, "disposeDataFirm1: " + msg.obj.toString());
                fileDataBean = (FileDataBean) msg.obj;
                id = msg.getData().getString("id");

                checkUpdate.setVisibility(View.GONE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            bytesfile = HttpDownloader.urlTobyte(fileDataBean.getFileUrl());
                            if (bytesfile != null && bytesfile.length > 10000) {
                                EventBus.getDefault().post("StartUpdate1");
                            } else {
                                myHandler.sendEmptyMessage(-418);
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                            myHandler.sendEmptyMessage(-418);
                        }

                    }
                }).start();

                break;
        }
    }

    public int blerssi;
    public  String bledistance;

    /**
     * Keeps the latest device bean posted on the default bus, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        this.deviceBleBean = deviceBleBean;
    }

    /**
     * Created with the fragment and passed as reply target to HttpParameterUtil and the dialogs,
     * so their results come back through disposeData.
     */
    private MyHandler myHandler = new MyHandler(this);

    private ISoftwareUpdateService serviceInstance;


    /**
     * Holds the fragment only weakly, so queued messages do not keep it reachable; once it has
     * been collected, messages are logged and dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FirmwareUpdateFragment2> mActivity;

        public MyHandler(FirmwareUpdateFragment2 fragmentAty) {
            mActivity = new WeakReference<FirmwareUpdateFragment2>(fragmentAty);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            Log.d(TAG, "handleMessage: "+String.valueOf(mActivity.get()) +msg.what);
            if (mActivity.get() != null) {
                mActivity.get().disposeData(msg);
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Only completedUI acts, saving the reported path through SharefMgr; preparation and progress
     * are ignored.
     */
    private ISoftwareUpdateServiceCallBack mCallBack = new ISoftwareUpdateServiceCallBack() {

        @Override
        public void preparationUI() {
        }

        @Override
        public void updateProgressUI(int progress) {
        }

        @Override
        public void completedUI(String msg) {
            SharefMgr.setHardwarePath(getActivity(), msg);
        }
    };

    /**
     * Connecting sets isBinder so onDestroy knows to unbind, hides the service's notification and
     * registers the callback; disconnecting unregisters it.
     */
    private ServiceConnection mDownServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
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
     * Runs after the views are bound. It picks the artwork for the skin type (0 and 1 both use
     * blue) and takes model and version from MainFragmentAty, with -1 replaced by 100. The version
     * is shown as version/100 to two places (100 gives 1.00, 215 gives 2.15). It then starts the
     * first version check behind a loading dialog, and the animation starts from a posted
     * runnable.
     */
    @SuppressLint("SetTextI18n")
    private void init() {
        mHWProgressBar.setVisibility(View.GONE);
        percentTV.setVisibility(View.GONE);

        // 皮肤类型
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
        }

        mUnicycleType = MainFragmentAty.mUnicycleType;
        stateTV.setText( getString(R.string.tv_weldabex));
        mVersion = MainFragmentAty.mVersion;
        if (mVersion == -1) {
            mVersion = 100;
        }

        String versionText = String.format("%.2f", mVersion / 100.0f);
        versionTV2.setText(getResources().getString(R.string.tv_currentsoftversion) + versionText);
        versionTV.setText("V"+versionText);

        animationBig = AnimationUtils.loadAnimation(getActivity(),R.anim.iv_big_animation);
        animationSmall = AnimationUtils.loadAnimation(getActivity(),R.anim.iv_small_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animationBig.setInterpolator(lin);
        animationSmall.setInterpolator(lin);
        HttpParameterUtil.getInstance().requestCheckVersion(String.valueOf(mVersion), "" + MainFragmentAty.mDeviceAddrString, myHandler);
        stateTV.setText(getString(R.string.under_test));
        currentVersionRL.setVisibility(View.GONE);
        SimpleDialog.showLoadingHintDialog(getActivity(), 4);

        myHandler.post(new Runnable() {
            @Override
            public void run() {
startAnimation();
            }
        });
    }
    /**
     * With a known newer version the button requests the update directly, with no confirmation
     * dialog; without one it repeats the version check. The version row opens InstructionsAty with
     * the current version and firmware name.
     */
    @OnClick({R.id.checkUpdateBTN, R.id.rl_current_version})
    public void myOnClick(View view) {
        switch (view.getId()) {
            case R.id.checkUpdateBTN:
                if (newVersionNumber != null && !"".equals(newVersionNumber)) {
                    Logger.e("FirmwareUpdateActivity", "checkUpdateBTN    newVersionNumber != null && !newVersionNumber.equals(\"\")");
                    checkUpdate.setVisibility(View.GONE);

                    HttpParameterUtil.getInstance().requestUpdate(String.valueOf(mVersion), newVersionNumber, mUnicycleType, myHandler);
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            startAnimation();
                        }
                    });
                } else {
                    Log.d(TAG, "yunmyOnClick: " );
                    HttpParameterUtil.getInstance().requestCheckVersion(String.valueOf(mVersion), "" + MainFragmentAty.mDeviceAddrString, myHandler);
                    stateTV.setText(getString(R.string.under_test));
                    currentVersionRL.setVisibility(View.GONE);
                }
                break;

            case R.id.rl_current_version:
                    Intent intent1 = new Intent();
                    intent1.putExtra("versionNumber", String.valueOf(mVersion));
                    intent1.putExtra("firmwareName", String.valueOf(firmwareName));
                    intent1.putExtra("activity", "SpeedSettingActivity_version_msg");
                    intent1.setClass(getActivity(), InstructionsAty.class);
                    startActivity(intent1);

                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflating without a parent means the root's XML layout parameters are not resolved
        // against the container.
        View view =  inflater.inflate(R.layout.aty_firmware_update, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: ButterKnife must fill the fields before init and changeSkin touch them.
        // The receiver is registered before the first version check, and RECEIVER_NOT_EXPORTED
        // keeps other apps' broadcasts out.
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("bluetooth_connection_state");
        intentFilter.addAction("bluetooth_data");
        getActivity().registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        init();
        changeSkin(view);
    }

    /**
     * Recolors text, background, button and progress bar per skin type. An unknown type keeps the
     * layout's colors except the label and divider colors set outside the switch.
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
                checkUpdate.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dialog_sure_blue));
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
        }

        view.findViewById(R.id.view1).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.edit_textcolor));
        view.findViewById(R.id.view2).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.edit_textcolor));
    }

    @Override
    public void onDestroy() {
        // Undoes onStart and onViewCreated: leaves EventBus, unbinds only if bound, removes the
        // receiver and stops the three loops. logtimer is static, so clearing it here lets a new
        // fragment start its own watchdog.
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (isBinder) {
            getActivity().unbindService(mDownServiceConnection);
        }
        getActivity().unregisterReceiver(mReceiver);
        myhandler.removeCallbacks(myrunnable);
        handler.removeCallbacks(runnable);
        logtimer = false;
        if (percentHandler != null) {
            percentHandler.removeCallbacks(percentRunable);
        }

    }

    /**
     * Shows a centered dialog with an icon and text. After second milliseconds it dismisses the
     * dialog and finishes every registered activity whose toString lacks "MainFragmentAty". The
     * window content is replaced with a fresh dialog_base_4 after show, so views are looked up
     * through the window. The empty BitmapDrawable leaves no frame drawn behind it.
     */
    public void showBase4Dialog(final Context context, int resId, String contentStr, int second) {
        final AlertDialog dlg = new AlertDialog.Builder(context).create();
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_base_4, null);

        dlg.setView(layout);
        dlg.show();

        final Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_base_4);

        Drawable d = new BitmapDrawable();
        window.setBackgroundDrawable(d);
        SimpleDraweeView iconSDV = (SimpleDraweeView) window.findViewById(R.id.iconSDV);
        TextView contentTV = (TextView) window.findViewById(R.id.contentTV);

        ViewFactory.bind(iconSDV, FrescoUtil.getResUrl(resId));
        if (!TextUtils.isEmpty(contentStr)) {
            contentTV.setText(contentStr);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null && dlg != null) {
                    if (dlg.isShowing()) {
                        try {
                            dlg.dismiss();
                        } catch (Exception ex) {
                        }
                    }
                }
                // 关闭除 MainFragmentAty 外的所有页面
                for (Activity activity : DlcApplication.instance.getActivitys()) {
                    if (!activity.toString().contains("MainFragmentAty")) {
                        activity.finish();
                    }
                }
            }
        }, second);
    }

    /**
     * Reads the whole file into one array sized from file.length(). read may return fewer bytes
     * than asked, so the loop runs until the array is full or read returns -1. Hitting end of file
     * early, or a file over Integer.MAX_VALUE bytes, closes the stream and throws IOException.
     */
    public static byte[] getBytesFromFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        if (length > Integer.MAX_VALUE) {
            //File is too large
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

    Runnable myrunnable = new Runnable() {
        @Override
        public void run() {
            // Every 5 s reads the RSSI fields from the BLE service; below -80 it shows a toast and
            // vibrates for 200 ms. It reschedules itself unconditionally, so only removeCallbacks
            // stops it.
            MainFragmentAty.mBleService.readRssi();
            blerssi=MainFragmentAty.mBleService.rssi;
            bledistance=MainFragmentAty.mBleService.rssiText;
            Log.e("FirmwareUpdateActivity1", "run: "+blerssi );
            if (blerssi<-80){
                Toast.makeText(getActivity(),"Bluetooth signal is weak, please approach the vehicle",Toast.LENGTH_SHORT).show();
                Vibrator vib = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
                if (vib != null) {
                    vib.vibrate(200);
                }
            }
            myhandler.postDelayed(this, 5000);
        }
    };

    Runnable runnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // Stall watchdog comparing the bar's progress with the value seen at the previous
            // check. A change stores the new value and clears the count. Three unchanged checks in
            // a row show a non-cancelable dialog whose OK posts two MessageEvents and finishes the
            // activity. From fresh counters, the first check runs at 1 s and later ones every 5 s,
            // so a transfer stuck at 0 shows it at about 11 s.
            if (update==mHWProgressBar.getProgress()) {
                upnodata++;
                if(upnodata>=3){
                    WindowManager windowManager = (WindowManager) getActivity()
                            .getSystemService(Context.WINDOW_SERVICE);
                    display = windowManager.getDefaultDisplay();

                    LayoutInflater inflaters = LayoutInflater.from(getActivity());
                    View diongview = inflaters.inflate(R.layout.dialog_base_3, null);
                    LinearLayout lLayout_bg = (LinearLayout) diongview.findViewById(R.id.lLayout_bg);
                    TextView txt_title = (TextView) diongview.findViewById(R.id.txt_title);
                    txt_title.setVisibility(View.GONE);
                    TextView txt_msg = (TextView) diongview.findViewById(R.id.txt_msg);
                    txt_msg.setVisibility(View.GONE);
                    Button btn_neg = (Button) diongview.findViewById(R.id.btn_neg);
                    btn_neg.setVisibility(View.GONE);
                    Button btn_pos = (Button) diongview.findViewById(R.id.btn_pos);
                    btn_pos.setVisibility(View.GONE);
                    ImageView img_line = (ImageView) diongview.findViewById(R.id.img_line);
                    img_line.setVisibility(View.GONE);
                    ImageView dio_jojo=(ImageView) diongview.findViewById(R.id.dio_jojo);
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
                    // Width is 85% of the display width, for example 918 px on a 1080 px display.
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT);
                    lLayout_bg.setLayoutParams(lp);
                    txt_msg.setVisibility(View.VISIBLE);
                    txt_msg.setText("Please press and hold for 10S to release the button to turn off the vehicle, then restart the vehicle and connect to the APP");
                    btn_neg.setText(getString(R.string.ok));
                    btn_neg.setVisibility(View.VISIBLE);
                    dio_jojo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            MessageEvent messageEvent = new MessageEvent(
                                    "recode", "result", "showSearch");

                            MessageEvent messageEventa = new MessageEvent(
                                    "recode", "result", "NOshowSearch");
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
                            MessageEvent messageEvent = new MessageEvent(
                                    "recode", "result", "showSearch");

                            MessageEvent messageEventa = new MessageEvent(
                                    "recode", "result", "NOshowSearch");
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
                    // Clearing logtimer lets the next data packet or UPDATE start a new watchdog.
                    logtimer=false;
                    handler.removeCallbacks(runnable);
                }else {
                    // Still under three unchanged checks: any dialog from an earlier stall is
                    // closed before the next check is scheduled.
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                    handler.postDelayed(this, 5000);
                }
            }else {
                update=mHWProgressBar.getProgress();
                upnodata = 0;
                handler.postDelayed(this, 5000);

            }
        }
    };



    Runnable percentRunable = new Runnable() {
        @Override
        public void run() {
            // While updateing, sends updatePercent with the latest whole-number percent and
            // repeats every 15 s; once it is false the loop ends by not rescheduling.
            if (updateing) {
                HttpParameterUtil.getInstance().updatePercent(String.valueOf(mVersion), newVersionNumber, firmwareName, percentId, "" + updatePercent, myHandler);
                percentHandler.postDelayed(percentRunable, 15000);
            }
        }
    };
    private String id;
    private FileDataBean fileDataBean = new FileDataBean();
    private void startAnimation(){
        updateBigSDV.startAnimation(animationBig);
        updateSmallSDV.startAnimation(animationSmall);
    }
    private void stopAnimation(){
        updateBigSDV.clearAnimation();
        updateSmallSDV.clearAnimation();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateloagin(String data) {
        // Receives every String posted on the default bus, on the main thread. Only "StartUpdate1"
        // from the download thread acts, handing the start over to MyHandler as UPDATE.
        if ("StartUpdate1".equals(data)) {
            android.os.Message msg = myHandler.obtainMessage();
            msg.what = UPDATE;
            myHandler.sendMessage(msg);
        }
    }



}
