/*
 * Handles the server reply to a batch upload from uploadPagedRecords. It stores the returned
 * last_time under the per-vehicle key that RidingLogHandler reads, then posts status 0 after a
 * mode-1 batch and status 1 after any other mode.
 */
package unnamed;


import com.weldabex.dlc.util.PreferenceUtil;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.EventGetRidingLogStatusInfo;
import com.weldabex.dlc.bean.RideRecordBean;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

/**
 * 分批次上传骑行记录结果
 */
public final class UploadResultSubscriber extends ProgressSubscriber<HttpResult<RideRecordBean>> {
    /**
     * Mode 1 is sent at each full batch; modes 0 and 2 are sent when the list size equals logNum.
     */
    final int mode;

    UploadResultSubscriber(int mode) {
        this.mode = mode;
    }

    @Override
    public void onNext(HttpResult<RideRecordBean> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        StringBuilder sb = new StringBuilder();
        sb.append(" result :");
        sb.append(new Gson().toJson(result));
        if (result.getData() != null) {
            String lastTime = result.getData().getLast_time();

            StringBuilder sb2 = new StringBuilder();
            sb2.append(" lastTime : ");
            sb2.append(lastTime);
            // last_time is stored only when it is non-empty and not "0", under the
            // per-vehicleAddress key.
            if (!TextUtils.isEmpty(lastTime) && !Intrinsics.areEqual(lastTime, "0")) {
                Long strToLong = NumberParser.strToLong(lastTime);
                StringBuilder sb3 = new StringBuilder();
                sb3.append(" strToLong : ");
                sb3.append(strToLong);
                PreferenceUtil.commitString("riding_end_time" + MainFragmentAty.vehicleAddress, lastTime);
            }
        }
        // Status 0 is the same value posted as each record arrives, so a batch result does not
        // signal completion.
        if (mode == 1) {
            EventBus.getDefault().post(new EventGetRidingLogStatusInfo(0));
        } else {
            EventBus.getDefault().post(new EventGetRidingLogStatusInfo(1));
        }
    }
}
