/*
 * Handles the server reply to a paged ride-record upload and drives the next page. onNext saves
 * the reply's last_time under a key that includes MainFragmentAty.vehicleAddress. Only in mode 0
 * does it then move the shared page window in RidingLogUploader.instance. It either uploads the
 * next slice through uploadRideRecords(0), which subscribes a new instance of this class, or posts
 * status 1 once the window stops moving.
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
 * 分页上传骑行记录
 */
public final class PagingUploadSubscriber extends ProgressSubscriber<HttpResult<RideRecordBean>> {
    /**
     * The timeout-driven upload passes 0, which continues paging. Any other value, such as the 1
     * sent after ten multi-packet records, stops after saving last_time.
     */
    final int mode;

    PagingUploadSubscriber(int mode) {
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
            // last_time is saved only when it is non-empty and not "0", so such a reply never
            // overwrites the value that RidingLogHandler later compares.
            if (!TextUtils.isEmpty(lastTime) && !Intrinsics.areEqual(lastTime, "0")) {
                NumberParser.strToLong(lastTime);
                PreferenceUtil.commitString("riding_end_time" + MainFragmentAty.vehicleAddress, lastTime);
            }
        }

        if (mode == 0) {
            RidingLogUploader.instance.setCurrentPage(RidingLogUploader.instance.getCurrentPage() + 1);
            RidingLogUploader ridingLogUploader = RidingLogUploader.instance;
            // The end of the slice just sent becomes the start of the next one.
            ridingLogUploader.setPageStart(ridingLogUploader.getPageSize());

            if (RidingLogUploader.instance.getTotalPages() > 0) {
                if (RidingLogUploader.instance.getCurrentPage() < RidingLogUploader.instance.getTotalPages()) {
                    RidingLogUploader.instance.setPageSize(RidingLogUploader.instance.getPageSize() + RidingLogUploader.instance.getItemsPerPage());
                } else {
                    // On the last page the window end is the full list length: with 150 records,
                    // totalPages is 1 and pageOffset is 50, so this gives 1 * 100 + 50 = 150.
                    RidingLogUploader.instance.setPageSize((RidingLogUploader.instance.getTotalPages() * RidingLogUploader.instance.getItemsPerPage()) + RidingLogUploader.instance.getPageOffset());
                }
                // Equal start and end mean the previous slice already reached the final size. With
                // 150 records and the static defaults, the slices go 0-20 and then 20-150; after
                // that start and end are both 150 and status 1 is posted.
                if (RidingLogUploader.instance.getPageStart() != RidingLogUploader.instance.getPageSize()) {
                    RidingLogUploader.instance.uploadRideRecords(0);
                } else {
                    EventBus.getDefault().post(new EventGetRidingLogStatusInfo(1));
                }
            }
        }
    }
}
