/*
 * Sends byte commands over Bluetooth through the static field MainFragmentAty.bleService and
 * reports each attempt with a toast. Every public method checks that field first. When the field
 * is set, the method queues the data right away, after a delay, twice, or on a timer, and may show
 * a success toast. When it is null, nothing is queued and an error toast with the ble_abnormal
 * string is shown instead. The success toast appears as soon as the enqueue call returns, so it
 * reports the hand-off, not a reply from the device.
 */
package unnamed;

import android.os.CountDownTimer;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.service.BleService;

public class BleSender {

    public static void sendAndToast(byte[] data, String toastString) {
        // Reads the static field once into a local, so the null check and the enqueue use the same
        // reference even if the field is reassigned in between.
        BleService service = MainFragmentAty.bleService;
        if (service != null) {
            service.enqueueData(data);
            ToastUtils.show(toastString);
        } else {
            ToastUtils.showError(DlcApplication.getInstance().getString(AppResources.StringIds.ble_abnormal));
        }
    }

    public static void sendRepeated(byte[] data, boolean withToast) {
        if (MainFragmentAty.bleService != null) {
            // Queues the same bytes twice: once now, and once more through enqueueDataWithDelay
            // with 50, so the device gets the command a second time.
            MainFragmentAty.bleService.enqueueData(data);
            MainFragmentAty.bleService.enqueueDataWithDelay(data, 50L);
            if (withToast) {
                ToastUtils.show(DlcApplication.getInstance().getString(AppResources.StringIds.set_successfully));
            }
        } else {
            ToastUtils.showError(DlcApplication.getInstance().getString(AppResources.StringIds.ble_abnormal));
        }
    }

    public static void sendDelayedAndToast(byte[] data, long interval, String toastString) {
        BleService service = MainFragmentAty.bleService;
        if (service != null) {
            // The toast is shown at once, before the delay has passed.
            service.enqueueDataWithDelay(data, interval);
            ToastUtils.show(toastString);
        } else {
            ToastUtils.showError(DlcApplication.getInstance().getString(AppResources.StringIds.ble_abnormal));
        }
    }

    public static void sendDelayed(byte[] data, long interval, boolean withToast) {
        BleService service = MainFragmentAty.bleService;
        if (service != null) {
            service.enqueueDataWithDelay(data, interval);
            if (withToast) {
                ToastUtils.show(DlcApplication.getInstance().getString(AppResources.StringIds.set_successfully));
            }
        } else {
            ToastUtils.showError(DlcApplication.getInstance().getString(AppResources.StringIds.ble_abnormal));
        }
    }

    /**
     * @param intervalMillis 单位：毫秒
     * @param repeatCount 次数
     */
    public static void sendPeriodically(byte[] data, long intervalMillis, long repeatCount, boolean withToast) {
        if (MainFragmentAty.bleService != null) {
            // The timer runs for intervalMillis times repeatCount, for example 100 and 5 give a
            // 500 ms run with a tick about every 100 ms. The number of onTick calls depends on
            // CountDownTimer's timing, so it is not guaranteed to equal repeatCount.
            new RepeatSendTimer(intervalMillis * repeatCount, intervalMillis, data).start();
            if (withToast) {
                ToastUtils.show(DlcApplication.getInstance().getString(AppResources.StringIds.set_successfully));
            }
        } else {
            ToastUtils.showError(DlcApplication.getInstance().getString(AppResources.StringIds.ble_abnormal));
        }
    }

    /**
     * Keeps the caller's array reference, not a copy, so every tick queues that same array,
     * including any changes made to it during the run.
     */
    static class RepeatSendTimer extends CountDownTimer {
        private byte[] data;

        public RepeatSendTimer(long millisInFuture, long countDownInterval, byte[] data) {
            super(millisInFuture, countDownInterval);
            this.data = data;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Re-reads the static field on each tick. If the service becomes null partway through,
            // the remaining ticks send nothing while the timer keeps running.
            BleService service = MainFragmentAty.bleService;
            if (service != null) {
                service.enqueueData(data);
            }
        }

        /**
         * Only the ticks send; finishing sends nothing extra.
         */
        @Override
        public void onFinish() {}
    }

}
