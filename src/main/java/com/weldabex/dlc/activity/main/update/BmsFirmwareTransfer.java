/*
 * Drives the firmware transfer as a small state machine on one Handler. send() pads and checksums
 * the image, sends the start frame and installs the BLE reply listener. Each reply then cancels
 * the pending resend timer of the stage it answers and posts the message that begins the next
 * stage. The fields index, progress and repeatCount are shared by the reply listener and the
 * handler; repeatCount counts resends of whichever frame is outstanding and is reset when a new
 * stage begins. The message codes are: 0 resends the current data frame, 1 sends it fresh, 2
 * resends the finish command, 3 resends the start frame, 4 reports success.
 */
package com.weldabex.dlc.activity.main.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.constant.ConstantBle;

import unnamed.BleCommandBuilder;
import unnamed.BleDataListener;
import unnamed.ToastUtils;

/**
 * Sends a BMS firmware image to the vehicle in S20 frames and follows the vehicle's answers: the
 * start frame (7A 10: CRC and frame count) until the vehicle echoes it, the 12-byte data frames
 * (7A 11) one by one as the vehicle acknowledges each index, the finish frame (7A 12), then the
 * vehicle's progress frames (7A 02) up to 100. A frame left unanswered is sent again every 50 ms,
 * 30 times at most, then the update fails. Moved out of BmsFirmwareUpdateFragment so that
 * FirmwareUpdateActivity runs the same transfer; the frames come from BleCommandBuilder
 * (buildS20FinishPacket, buildS20DetailPacket, buildS20FinishCmd), byte for byte the
 * ConstantBle.updateFirmwareForS20 frames the fragment built.
 */
public class BmsFirmwareTransfer {
    private static final String TAG = "BmsFirmwareTransfer";

    /** What the screen shows of the transfer: the progress (0-100) and the end. */
    public interface Listener {
        void onProgress(int progress);

        void onFinished(boolean success);
    }

    /**
     * context is used for toasts; listener receives the progress and the final result.
     */
    private final Context context;
    private final Listener listener;
    /**
     * fileSize is the unpadded image length, newBytes the image padded to whole 12-byte frames,
     * maxIndex the frame count and shorts the CRC-16 of the padded image; send() sets all four,
     * and the reply listener and the handler read them.
     */
    int fileSize;
    byte[] newBytes;
    int maxIndex;
    short shorts;

    public BmsFirmwareTransfer(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void send(byte[] bytesfile) {
        fileSize = bytesfile.length;
        // 数据长度补齐为 12 的整数倍，不足部分填 0xFF
        if (fileSize % 12 != 0) {
            // Example: a 25-byte image leaves 25 % 12 = 1, so 11 bytes of 0xFF (-1 as a byte) are
            // appended, giving 36 bytes and maxIndex 3; an image of exactly 24 bytes is used as it
            // is.
            byte[] bb = new byte[12 - fileSize % 12];
            for (int i = 0; i < 12 - fileSize % 12; i++) {
                bb[i] = -1;
            }
            newBytes = new byte[bb.length + fileSize];
            System.arraycopy(bytesfile, 0, newBytes, 0, fileSize);
            System.arraycopy(bb, 0, newBytes, fileSize, bb.length);
        } else {
            newBytes = bytesfile;
        }
        maxIndex = newBytes.length / 12;
        // The CRC covers the padded bytes, and the same value goes into both the start frame and
        // the finish command.
        shorts = BleCommandBuilder.crc16(newBytes);
        Log.d(TAG, shorts + "sendBytesToBms: " + maxIndex);
        MainFragmentAty.mBleService.enqueueData(BleCommandBuilder.buildS20FinishPacket(shorts, maxIndex));
        // Message 3 is the start frame's resend timer; it fires every 50 ms until a matching 0x10
        // echo removes it.
        s20Handler.sendEmptyMessageDelayed(3, 50);
        // Installs the reply listener on the shared BLE service; a reply is read only if it has at
        // least 18 bytes and byte 16 is 0x7A, and byte 17 then selects the stage.
        MainFragmentAty.mBleService.setListener(new BleDataListener() {
            @Override
            public void onDataReceived(byte[] data) {
                if (data.length >= 18) {
                   Log.d(TAG, "startUpdataFirmwareForS2012: " + (data[17] & 0xFF));
                    if ((data[16] & 0xFF) == 0x7a) {
                        switch (data[17]) {
                            case 0x10:
                                // The echo must carry the same CRC (bytes 2-3) and frame count
                                // (bytes 14-15); a match stops the start-frame timer and sends
                                // data frame 0, while a mismatch sends the start frame again and
                                // counts as one retry.
                                if (shorts == ConstantBle.byteArrayInt2(data[3], data[2]) && maxIndex == ConstantBle.byteArrayInt2(data[14], data[15])) {
                                    s20Handler.removeMessages(3);
                                    s20Handler.sendEmptyMessage(1);
                                }else {
                                    s20Handler.sendEmptyMessage(3);
                                }
                                break;
                            case 0x11:
                                // Only an acknowledgement that echoes the current index in bytes
                                // 14-15 counts; any other index is ignored, and the 50 ms resend
                                // of message 0 carries on. The echo of the last frame (maxIndex -
                                // 1) clears all timers and moves on to the finish command, which
                                // message 2 retries.
                                if (index == maxIndex - 1 && index == ConstantBle.byteArrayInt2(data[14], data[15])) {
                                    s20Handler.removeMessages(0);
                                    s20Handler.removeMessages(1);
                                    s20Handler.removeMessages(2);
                                    s20Handler.removeMessages(3);
                                    repeatCount = 0;
                                    MainFragmentAty.mBleService.enqueueData(BleCommandBuilder.buildS20FinishCmd(shorts, maxIndex));
                                    s20Handler.sendEmptyMessageDelayed(2, 50);
                                } else {
                                    if (index == ConstantBle.byteArrayInt2(data[14], data[15])) {
                                        Log.d(TAG, maxIndex + "---" + shorts + "startUpdataFirmwareForS2012:  -------" + repeatCount + "---");
                                        index++;
                                        // The data phase fills the first half of the bar: with
                                        // maxIndex 3, the ack of frame 0 makes index 1 and
                                        // progress (int)(1/3 * 50) = 16.
                                        progress = (int) (index * 1.0f / maxIndex * 0.5 * 100);
                                        listener.onProgress(progress);
                                        s20Handler.removeMessages(0);
                                        s20Handler.removeMessages(3);
                                        s20Handler.sendEmptyMessage(1);
                                    }
                                }
                                break;
                            case 0x02:
                                s20Handler.removeMessages(1);
                                s20Handler.removeMessages(2);
                                s20Handler.removeMessages(3);
                                s20Handler.removeMessages(4);
                                Log.d(TAG, ((data[2] & 0xFF)) + "startUpdataFirmwareForS2011: " + ((data[4] & 0xFF)));
                                // The vehicle's own phase fills the second half: bytes 2 and 4,
                                // each read as 0-255, each add a quarter, so 80 and 40 give 50 +
                                // 20 + 10 = 80; the sum is capped at 100.
                                progress = (int) (50 + (data[2] & 0xFF) * 0.25 + (data[4] & 0xFF) * 0.25);
                                if (progress > 100) {
                                    progress = 100;
                                }
                                listener.onProgress(progress);
                                // Each progress frame removes any pending message 4 above, so
                                // success is reported 5 s after the last frame that reached 99 or
                                // more.
                                if (progress>=99){
                                  s20Handler.sendEmptyMessageDelayed(4,5000);
                                }
                                break;
                            case 0x12:
                                s20Handler.removeMessages(0);
                                s20Handler.removeMessages(1);
                                s20Handler.removeMessages(2);
                                s20Handler.removeMessages(3);
                                // The finish echo must match the frame count and the CRC; a
                                // mismatch restarts the whole transfer from the start frame, with
                                // index, retries and progress reset.
                                if (maxIndex == ConstantBle.byteArrayInt2(data[14], data[15]) && shorts == ConstantBle.byteArrayInt2(data[3], data[2])) {
                                    Log.d(TAG, maxIndex + "---" + shorts + "startUpdataFirmwareForS2013: " + ConstantBle.byteArrayInt2(data[2], data[3]) + "----" + ConstantBle.byteArrayInt2(data[14], data[15]));

                                } else {
                                    s20Handler.sendEmptyMessage(3);
                                    index = 0;
                                    repeatCount = 0;
                                    progress = 0;
                                    ToastUtils.showLongToast(context, "升级失败,正在重试");
                                }
                                break;
                        }
                    }
                }
            }
        });
    }
    /**
     * index is the next data frame to send, progress the last value reported and repeatCount the
     * resends of the outstanding frame; all three start at 0 when the object is built.
     */
    int index = 0, progress = 0, repeatCount = 0;


    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this object, and that thread needs a looper.
     */
    @SuppressLint("HandlerLeak")
    final Handler s20Handler = new Handler() {
        /** A frame the vehicle never echoed: the transfer stops and fails. */
        private void fail() {
            repeatCount = 0;
            s20Handler.removeMessages(0);
            s20Handler.removeMessages(1);
            s20Handler.removeMessages(2);
            s20Handler.removeMessages(3);
            ToastUtils.showLongToast(context, "update fail");
            progress = 0;
            listener.onFinished(false);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.d(TAG, "handleMessage11111: " + progress);
            switch (msg.what) {
                case 0:
                    // Each resend case allows 30 tries at 50 ms, about 1.5 s without an answer,
                    // before fail() ends the transfer.
                    if (repeatCount < 30) {
                        repeatCount++;
                        MainFragmentAty.mBleService.enqueueData(BleCommandBuilder.buildS20DetailPacket(index, newBytes, maxIndex));
                        s20Handler.sendEmptyMessageDelayed(0, 50);
                    } else {
                        fail();
                    }
                    break;
                case 1:
                    // A fresh frame restarts the retry count; message 0 then keeps resending the
                    // same index until its ack arrives.
                    repeatCount = 0;
                    MainFragmentAty.mBleService.enqueueData(BleCommandBuilder.buildS20DetailPacket(index, newBytes, maxIndex));
                    s20Handler.sendEmptyMessageDelayed(0, 50);
                    break;
                case 2:
                    if (repeatCount < 30) {
                        repeatCount++;
                        MainFragmentAty.mBleService.enqueueData(BleCommandBuilder.buildS20FinishCmd(shorts, maxIndex));
                        s20Handler.sendEmptyMessageDelayed(2, 50);
                    } else {
                        fail();
                    }
                    break;
                case 3:
                    if (repeatCount < 30) {
                        repeatCount++;
                        MainFragmentAty.mBleService.enqueueData(BleCommandBuilder.buildS20FinishPacket(shorts, maxIndex));
                        s20Handler.sendEmptyMessageDelayed(3, 50);
                    } else {
                        fail();
                    }
                    break;
                case 4:
                    // Reached only through the delayed message that a progress frame of 99 or more
                    // schedules.
                    ToastUtils.showLongToast(context, "update success");
                    listener.onFinished(true);
                    progress = 0;
                    repeatCount = 0;
                    break;
            }
        }
    };
}
