/*
 * Collects ride-log records that arrive as byte packets, keeps them in shared static state and
 * uploads them to the server in slices. parseData2 dispatches on bytes 16 and 17: record packets
 * fill a RidingExcelBean and append it to recordList, a summary packet stores the log count and
 * time range, and another command reports BMS update progress through EventBus. Each record packet
 * restarts a 6-second timer on RidingLogHandler. When it fires, the list is filtered and split
 * into pages of itemsPerPage that uploadRideRecords sends one after another, each next page
 * triggered from PagingUploadSubscriber. uploadPagedRecords sends batches of batchSize as
 * single-packet records arrive, and UploadResultSubscriber handles their results.
 */
package unnamed;


import com.weldabex.dlc.util.PreferenceUtil;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.RidingLogRecords;
import com.weldabex.dlc.bean.BmsAutoUpdate;
import com.weldabex.dlc.bean.EventGetRidingLogStatusInfo;
import com.weldabex.dlc.bean.RidingExcelBean;
import com.weldabex.dlc.okhttp.net.HttpClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class RidingLogUploader {
    /**
     * The single shared instance. All state below is static, so every caller works on the same
     * list, counters and LiveData.
     */
    @NonNull2
    public static final RidingLogUploader instance;
    /**
     * The end time from the first summary packet, formatted and parsed back through DateUtils.
     * RidingLogHandler compares it with the stored last upload time.
     */
    private static long lastEndTime;
    @Nullable2
    private static RidingExcelBean currentRecord;
    /**
     * The parsed start time from the first summary packet, sent as the id argument of every
     * addRideRecord call.
     */
    private static long recordId;
    /**
     * Incremented on each 0x70 packet and reset to 0 when the record timeout fires.
     */
    private static int recordCount;
    @NonNull2
    private static MutableLiveData<Integer> voltageValue;
    @NonNull2
    private static MutableLiveData<Integer> currentValue;
    /**
     * BMS update progress read from bytes 2 and 4 of a 0x7A progress packet. The last values are
     * carried in every BmsAutoUpdate event, including failures.
     */
    private static int leftProgress;
    @NonNull2
    private static Handler timeoutHandler;
    @NonNull2
    private static ArrayList<RidingExcelBean> recordList;
    /**
     * currentPage, totalPages, pageOffset, pageStart and pageSize describe the window that
     * uploadRideRecords sends as recordList.subList(pageStart, pageSize). totalPages and
     * pageOffset are the quotient and remainder of the list size divided by itemsPerPage.
     */
    private static int currentPage;
    private static int totalPages;
    private static int pageOffset;
    private static int pageStart;
    private static int leftPercent;
    /**
     * True until a summary packet has been handled. The timeout sets it back so the next summary
     * is stored again.
     */
    private static boolean isFirstRecord;
    @NonNull2
    @JvmField
    public static MutableLiveData<Long> startTimeData;
    @NonNull2
    @JvmField
    public static MutableLiveData<Long> endTimeData;
    @NonNull2
    @JvmField
    public static MutableLiveData<Long> startTime;
    @NonNull2
    @JvmField
    public static MutableLiveData<Long> endTime;
    @NonNull2
    @JvmField
    public static MutableLiveData<Boolean> recordingActive;
    @NonNull2
    @JvmField
    public static MutableLiveData<Boolean> recordingStopped;
    @NonNull2
    @JvmField
    public static MutableLiveData<Integer> logNum;
    /**
     * The page size used for the timeout-driven upload, 100 by default.
     */
    private static int itemsPerPage;
    private static int pageIndex;
    private static int pageSize;

    /**
     * batchSize and pageIndex pick the slices that uploadPagedRecords sends while single-packet
     * records arrive.
     */
    private static int batchSize;
    private static final WheelState wheelState;

    private RidingLogUploader() {
    }

    public final void setRecordId(long value) {
        recordId = value;
    }

    public final void setRecordCount(int value) {
        recordCount = value;
    }

    public final void setCurrentValue(@NonNull2 MutableLiveData<Integer> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        currentValue = mutableLiveData;
    }

    public final void setVoltageValue(@NonNull2 MutableLiveData<Integer> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        voltageValue = mutableLiveData;
    }

    public final void setLeftProgress(int value) {
        leftProgress = value;
    }

    public final void setTimeoutHandler(@NonNull2 Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        timeoutHandler = handler;
    }

    public final void setRecordList(@NonNull2 ArrayList<RidingExcelBean> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        recordList = arrayList;
    }

    public final void setBatchSize(int value) {
        batchSize = value;
    }

    public final void setCurrentPage(int value) {
        currentPage = value;
    }

    public final void setItemsPerPage(int value) {
        itemsPerPage = value;
    }

    public final void setPageIndex(int value) {
        pageIndex = value;
    }

    public final void setPageOffset(int value) {
        pageOffset = value;
    }

    public final void setTotalPages(int value) {
        totalPages = value;
    }

    public final void setLeftPercent(int value) {
        leftPercent = value;
    }

    public final void setPageStart(int value) {
        pageStart = value;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final long getLastEndTime() {
        return lastEndTime;
    }

    @Nullable2
    public final RidingExcelBean getCurrentRecord() {
        return currentRecord;
    }

    public final long getRecordId() {
        return recordId;
    }

    public final int getRecordCount() {
        return recordCount;
    }

    @NonNull2
    public final MutableLiveData<Integer> getCurrentValue() {
        return currentValue;
    }

    @NonNull2
    public final MutableLiveData<Integer> getVoltageValue() {
        return voltageValue;
    }

    public final int getLeftProgress() {
        return leftProgress;
    }

    @NonNull2
    public final Handler getTimeoutHandler() {
        return timeoutHandler;
    }

    @NonNull2
    public final ArrayList<RidingExcelBean> getRecordList() {
        return recordList;
    }

    public final int getBatchSize() {
        return batchSize;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getItemsPerPage() {
        return itemsPerPage;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final int getPageOffset() {
        return pageOffset;
    }

    public final int getTotalPages() {
        return totalPages;
    }

    public final int getLeftPercent() {
        return leftPercent;
    }

    public final int getPageStart() {
        return pageStart;
    }

    public final boolean isFirstRecord() {
        return isFirstRecord;
    }


    /**
     * Decodes one received packet and updates the shared state. It returns at once while
     * MainFragmentAty.ignoreIncomingData is set. Otherwise it clears wheelState changes first,
     * even for packets that then prove too short.
     */
    public final void parseData2(@NonNull2 Context context, @NonNull2 byte[] data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        if (MainFragmentAty.ignoreIncomingData) {
            return;
        }

        wheelState.clearChanges();
        // Bytes 16 and 17 hold the command and the sub-command, so anything shorter than 18 bytes
        // is ignored.
        if (data.length < 18) {
            return;
        }
        int cmd = data[16] & 0xFF;
        if (cmd == 249) {
            // Any packet with this command marks recording as active and not stopped, whatever its
            // sub-command.
            recordingActive.setValue(true);
            recordingStopped.setValue(false);
            StringBuilder sb = new StringBuilder();
            sb.append("  ");
            sb.append(TextFormatUtils.bytesToSpacedHex(data));
            int subcmd = data[17] & 255;
            if (subcmd == 0x70) {
                // first part of a record: times, event, voltages and temperatures
                recordCount++;
                currentRecord = new RidingExcelBean();
                // The pending message is removed before it is sent again, which restarts the
                // 6-second timer. Message 0 therefore fires only after 6 seconds with no record
                // packet.
                timeoutHandler.removeMessages(0);
                timeoutHandler.sendEmptyMessageDelayed(0, 6000);
                if (currentRecord != null) {
                    RidingLogRecords.readFirst(currentRecord, data);
                }

                return;
            } else if (subcmd == 0x71) {
                // second part of a record: power, speeds, current, mileage and energy
                timeoutHandler.removeMessages(0);
                timeoutHandler.sendEmptyMessageDelayed(0, 6000);
                if (currentRecord != null) {
                    RidingLogRecords.readSecond(currentRecord, data);
                }
                return;
            } else if (subcmd == 0x72) {
                // last part of a record: completes it and adds it to the list
                timeoutHandler.removeMessages(0);
                timeoutHandler.sendEmptyMessageDelayed(0, 6000);
                if (currentRecord != null) {
                    RidingLogRecords.readLast(currentRecord, data);
                }
                // The record is appended only after its last packet. Each append posts status 0.
                if (currentRecord != null) {
                    recordList.add(currentRecord);
                    EventBus.getDefault().post(new EventGetRidingLogStatusInfo(0));
                    // A mode-1 upload is sent only when the list holds exactly ten records. Mode 1
                    // saves last_time on success but does not move the page window.
                    if (recordList.size() == 10) {
                        uploadRideRecords(1);
                    }
                }
                return;
            } else if (subcmd == 0x7B) {
                // a complete record in a single packet
                currentRecord = new RidingExcelBean();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("  ");
                sb2.append(TextFormatUtils.bytesToSpacedHex(data));
                // The highest index read below is 54 + 5 = 59, so at least 60 bytes are required.
                if (data.length < 60) {
                    return;
                }
                String.valueOf(recordList.size());
                if (currentRecord != null) {
                    // Four bytes are packed into a long, formatted with DateUtils and parsed back
                    // to an epoch value, which is stored as a decimal string. The start time below
                    // follows the same path.
                    currentRecord.setEnd_time(String.valueOf(DateUtils.parseSecondsToEpoch(DateUtils.formatEpochDashed(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[19 + 5], data[20 + 5], data[21 + 5], data[22 + 5]), Boolean.TRUE)))));
                }
                if (currentRecord != null) {
                    // Single-byte fields are read unsigned with & 0xFF, so a byte 0xC8 is stored
                    // as "200" rather than "-56".
                    currentRecord.setEvent((data[23 + 5] & 0xFF) + "");
                }
                if (currentRecord != null) {
                    currentRecord.setStart_time(String.valueOf(DateUtils.parseSecondsToEpoch(DateUtils.formatEpochDashed(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[24 + 5], data[25 + 5], data[26 + 5], data[27 + 5]), Boolean.TRUE)))));
                }
                if (currentRecord != null) {
                    currentRecord.setPwon_vol((data[28 + 5] & 0xFF) + "");
                }
                if (currentRecord != null) {
                    currentRecord.setPwoff_vol((data[29 + 5] & 0xFF) + "");
                }
                if (currentRecord != null) {
                    currentRecord.setPwon_temp((data[30 + 5] & 0xFF) + "");
                }

                if (currentRecord != null) {
                    currentRecord.setMax_temp((data[31 + 5] & 0xFF) + "");
                }

                if (currentRecord != null) {
                    currentRecord.setReserced((data[32 + 5] & 0xFF) + "");
                }

                if (currentRecord != null) {
                    // Two-byte fields are combined by BleCommandBuilder.bytesToShort and stored as
                    // decimal strings.
                    currentRecord.setMax_power((int) BleCommandBuilder.bytesToShort(data[33 + 5], data[34 + 5]) + "");
                }

                if (currentRecord != null) {
                    currentRecord.setMax_speed((data[35 + 5] & 0xFF) + "");
                }

                if (currentRecord != null) {
                    currentRecord.setAgv_speed((data[36 + 5] & 0xFF) + "");
                }

                if (currentRecord != null) {
                    currentRecord.setMax_current((data[37 + 5] & 0xFF) + "");
                }

                if (currentRecord != null) {
                    currentRecord.setPwon_odc(String.valueOf(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[38 + 5], data[39 + 5], data[40 + 5], data[41 + 5]), Boolean.TRUE)));
                }
                if (currentRecord != null) {
                    // Integer division drops the last digit: a raw value of 1234 is stored as
                    // "123".
                    currentRecord.setThis_odc(String.valueOf(BleCommandBuilder.bytesToShort(data[42 + 5], data[43 + 5]) / 10));
                }
                if (currentRecord != null) {
                    currentRecord.setThis_wh((int) BleCommandBuilder.bytesToShort(data[44 + 5], data[45 + 5]) + "");
                }
                if (currentRecord != null) {
                    currentRecord.setMinvoltage((data[47 + 5] & 0xFF) + "");
                }
                if (currentRecord != null) {
                    currentRecord.setMaxvoltage((data[48 + 5] & 0xFF) + "");
                }
                if (currentRecord != null) {
                    currentRecord.setMax_motortemp((data[49 + 5] & 0xFF) + "");
                }


                if (currentRecord != null) {
                    currentRecord.setMax_bat_temp((data[50 + 5] & 0xFF) + "");
                }
                if (currentRecord != null) {
                    currentRecord.setReserced_1("");
                }

                if (currentRecord != null) {
                    currentRecord.setThis_whZ((int) BleCommandBuilder.bytesToShort(data[51 + 5], data[52 + 5]) + "");
                }
                if (currentRecord != null) {
                    currentRecord.setThis_whF((int) BleCommandBuilder.bytesToShort(data[53 + 5], data[54 + 5]) + "");
                }
                if (currentRecord != null) {
                    recordList.add(currentRecord);
                    EventBus.getDefault().post(new EventGetRidingLogStatusInfo(0));
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("logList.size : ");
                    sb3.append(recordList.size());
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("logNum!!.value : ");
                    sb4.append(logNum.getValue());
                    // A log of fewer than ten records is uploaded whole in mode 0 once all logNum
                    // records are in.
                    if (logNum.getValue() < 10) {
                        if (recordList.size() == logNum.getValue()) {
                            uploadPagedRecords(0);
                            return;
                        }
                    }
                    // Each time the list fills another batch, pageIndex is advanced first, so that
                    // mode 1 sends the batch just completed. With batchSize 10, pageIndex goes
                    // from 1 to 2 at 10 records and subList(0, 10) is sent; at 20 records it goes
                    // to 3 and subList(10, 20) is sent.
                    if (recordList.size() >= pageIndex * batchSize) {
                        pageIndex = pageIndex + 1;
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("pageNum2 : ");
                        sb5.append(pageIndex);
                        uploadPagedRecords(1);
                        return;
                    } else {
                        // When the last record arrives between batch boundaries, mode 2 sends the
                        // tail: with logNum 25 and pageIndex 3, this is subList(20, 25).
                        if (recordList.size() == logNum.getValue()) {
                            uploadPagedRecords(2);
                            return;
                        }
                        return;
                    }
                }
                return;
            } else if (subcmd == 0xA3) {
                // log summary: the first one stores count and time range and schedules the upload check
                if (isFirstRecord) {
                    pageIndex = 1;
                    // The count is read from bytes 2-3, the start time from bytes 8-11 and the end
                    // time from bytes 12-15.
                    logNum.setValue((int) BleCommandBuilder.bytesToShort(data[2], data[3]));
                    startTimeData.setValue(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[8], data[9], data[10], data[11]), Boolean.TRUE));
                    // The start time is converted the same way as record times and becomes the
                    // upload id.
                    recordId = DateUtils.parseSecondsToEpoch(DateUtils.formatEpochDashed(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[8], data[9], data[10], data[11]), Boolean.TRUE)));
                    StringBuilder sb10 = new StringBuilder();
                    sb10.append(" : ");
                    sb10.append(logNum.getValue());
                    StringBuilder sb11 = new StringBuilder();
                    sb11.append(" : ");
                    sb11.append(recordId);
                    endTimeData.setValue(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[12], data[13], data[14], data[15]), Boolean.TRUE));
                    lastEndTime = DateUtils.parseSecondsToEpoch(DateUtils.formatEpochDashed(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[12], data[13], data[14], data[15]), Boolean.TRUE)));
                    timeoutHandler.sendEmptyMessageDelayed(1, 3000);
                    isFirstRecord = false;
                }
                startTime.setValue(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[8], data[9], data[10], data[11]), Boolean.TRUE));
                endTime.setValue(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[12], data[13], data[14], data[15]), Boolean.TRUE));
                // Current and voltage come from bytes 4-5 and 6-7 of every summary packet, not
                // only the first.
                currentValue.setValue((int) BleCommandBuilder.bytesToShort(data[4], data[5]));
                voltageValue.setValue((int) BleCommandBuilder.bytesToShort(data[6], data[7]));
            }
        } else if (cmd == 0x7A) {
            StringBuilder sb6 = new StringBuilder();
            sb6.append("parseData() returned: ");
            sb6.append(MainFragmentAty.autoBmsUpdating);
            // BMS update packets are acted on only while MainFragmentAty.autoBmsUpdating is set.
            // Sub-codes 0x11 and 0x12 both post "fail" with the last stored progress values.
            if (MainFragmentAty.autoBmsUpdating) {
                if (data[17] == 0x11) {
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("parseData()fail 0x11 returned: left =");
                    sb7.append(leftProgress);
                    sb7.append(",left =");
                    sb7.append(leftPercent);
                    EventBus.getDefault().post(new BmsAutoUpdate("fail", leftProgress, leftPercent));
                } else if (data[17] == 0x02) {
                    leftProgress = data[2] & 0xFF;
                    leftPercent = data[4] & 0xFF;
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append("parseData()progress returned: left =");
                    sb8.append(leftProgress);
                    sb8.append(",left =");
                    sb8.append(leftPercent);
                    EventBus.getDefault().post(new BmsAutoUpdate("progress", leftProgress, leftPercent));
                    // "success" is posted in addition to the progress event, once both values
                    // reach at least 99.
                    if (leftProgress >= 99 && leftPercent >= 99) {
                        EventBus.getDefault().post(new BmsAutoUpdate("success", leftProgress, leftPercent));
                    }
                } else if (data[17] == 0x12) {
                    StringBuilder sb9 = new StringBuilder();
                    sb9.append("parseData()fail 0x12 returned: left =");
                    sb9.append(leftProgress);
                    sb9.append(",left =");
                    sb9.append(leftPercent);
                    EventBus.getDefault().post(new BmsAutoUpdate("fail", leftProgress, leftPercent));
                }
            }

        }
    }

    /**
     * Uploads the current page window of recordList and subscribes a PagingUploadSubscriber with
     * the given mode. Only mode 0 goes on to the next page.
     */
    public final void uploadRideRecords(int mode) {
        int i;
        // When the last page has been reached and there is no remainder, status 1 is posted and
        // nothing is sent.
        if (totalPages > 0) {
            i = currentPage;
            if (i == totalPages) {
                int i2 = pageOffset;
                if (i2 == 0) {
                    EventBus.getDefault().post(new EventGetRidingLogStatusInfo(1));
                    return;
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        // With fewer than itemsPerPage records there are no pages, and the whole list goes out in
        // one request.
        if (totalPages == 0) {
            arrayList.addAll(recordList);
        } else {
            arrayList.addAll(recordList.subList(pageStart, pageSize));
        }
        String json = new Gson().toJson(arrayList);
        // An empty slice sends no request, so no subscriber runs and no status is posted.
        if (arrayList.size() > 0) {
            HttpClient.getInstance().addRideRecord(json.toString(), recordId).subscribe(new PagingUploadSubscriber(mode));
        }
    }

    /**
     * Uploads a slice of recordList chosen by mode. Mode 0 sends the whole list, mode 1 sends the
     * batch of batchSize records ending at (pageIndex - 1) * batchSize, and any other value sends
     * everything from (pageIndex - 1) * batchSize to the end. The caller advances pageIndex before
     * using mode 1, which is why that slice uses pageIndex - 2 and pageIndex - 1.
     */
    public final void uploadPagedRecords(int mode) {
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        StringBuilder sb = new StringBuilder();
        sb.append(" aaaaaa (pageNum2-2) == ");
        sb.append(pageIndex - 2);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(" aaaaaa (pageNum2-1) == ");
        sb2.append(pageIndex - 1);
        if (mode != 0) {
            if (mode != 1) {
                arrayList.addAll(recordList.subList((pageIndex - 1) * batchSize, recordList.size()));
            } else {
                arrayList.addAll(recordList.subList((pageIndex - 2) * batchSize, (pageIndex - 1) * batchSize));
            }
        } else {
            arrayList.addAll(recordList.subList(0, recordList.size()));
        }
        String json = new Gson().toJson(arrayList);
        if (arrayList.size() > 0) {
            // The result subscriber posts status 0 after a mode-1 batch and status 1 after the
            // other modes.
            HttpClient.getInstance().addRideRecord(json.toString(), recordId).subscribe(new UploadResultSubscriber(mode));
        }
    }

    public final void setFirstRecord(boolean value) {
        isFirstRecord = value;
    }

    public final void setPageSize(int value) {
        pageSize = value;
    }

    public final void setLastEndTime(long value) {
        lastEndTime = value;
    }

    public final void setCurrentRecord(@Nullable2 RidingExcelBean ridingExcelBean) {
        currentRecord = ridingExcelBean;
    }

    static {
        // Initial paging values: 100 records per timeout-driven page, a first window ending at 20
        // (pageStart starts at 0) and batches of 10 from pageIndex 1.
        RidingLogUploader ridingLogUploader = new RidingLogUploader();
        instance = ridingLogUploader;
        wheelState = WheelState.getInstance();
        voltageValue = new MutableLiveData<>();
        currentValue = new MutableLiveData<>();
        startTimeData = new MutableLiveData<>();
        endTimeData = new MutableLiveData<>();
        startTime = new MutableLiveData<>();
        endTime = new MutableLiveData<>();
        recordingActive = new MutableLiveData<>();
        recordingStopped = new MutableLiveData<>();
        logNum = new MutableLiveData<>();
        recordList = new ArrayList<>();
        isFirstRecord = true;
        // The no-argument Handler constructor binds to the Looper of the thread that runs this
        // static initializer, so both timer messages are handled on that thread.
        timeoutHandler = new RidingLogHandler();
        itemsPerPage = 100;
        pageIndex = 1;
        pageSize = 20;
        batchSize = 10;

    }

    /**
     * Runs the two timer messages. Message 0 ends record collection and starts the paged upload.
     * Message 1 decides from the stored last upload time whether to send a ride-log request.
     */
    public static final class RidingLogHandler extends Handler {

        @Override
        public void handleMessage(@NonNull2 Message message) {
            Intrinsics.checkNotNullParameter(message, "msg");
            super.handleMessage(message);
            int what = message.what;
            if (what != 0) {
                if (what == 1) {
                    // The last uploaded end time is kept under a key that includes
                    // vehicleAddress. It is the same key the upload subscribers write.
                    String lastTime = PreferenceUtil.getString("riding_end_time" + MainFragmentAty.vehicleAddress, "0");
                    StringBuilder sb = new StringBuilder();
                    sb.append("handleMessage() returned: lastTime = ");
                    sb.append(lastTime);
                    sb.append(",endTime =");
                    RidingLogUploader uploader = RidingLogUploader.instance;
                    sb.append(uploader.getLastEndTime());
                    sb.append(',');
                    boolean isNewer;
                    // The times are compared as decimal strings, character by character. With the
                    // default "0" when nothing is stored, any end time whose first digit is 1 to 9
                    // counts as newer.
                    if (lastTime.compareTo(String.valueOf(uploader.getLastEndTime())) < 0) {
                        isNewer = true;
                    } else {
                        isNewer = false;
                    }

                    sb.append(isNewer);
                    if (lastTime.compareTo(String.valueOf(uploader.getLastEndTime())) < 0) {
                        EventBus.getDefault().post(new EventGetRidingLogStatusInfo(0));
                        // A newer end time posts status 0 and sends buildRideLogCommand(1) through
                        // BleSender.sendPeriodically. Otherwise only status 1 is posted.
                        BleSender.sendPeriodically(BleCommandBuilder.buildRideLogCommand(1), 50L, 2L, false);
                    } else {
                        EventBus.getDefault().post(new EventGetRidingLogStatusInfo(1));
                    }
                }
            } else {
                // records stopped arriving: filter the collected list, re-page it and upload
                RidingLogUploader.instance.setRecordCount(0);
                if (RidingLogUploader.instance.getRecordList() != null) {
                    try {
                        // distinct() relies on RidingExcelBean.equals. The result is copied back
                        // into the same ArrayList, so anyone holding getRecordList() sees the
                        // filtered records.
                        Predicate<RidingExcelBean> threeDaysPredicate = new Predicate<RidingExcelBean>() {
                            @Override
                            public boolean test(RidingExcelBean t) {
                                return isWithinThreeDays(t);
                            }
                        };

                        // Remove duplicates and filter the records based on the predicate
                        List list = RidingLogUploader.instance.getRecordList().stream().distinct().filter(bean -> matchesPredicate(threeDaysPredicate, bean)).collect(Collectors.toList());

                        // Clear the existing records
                        RidingLogUploader.instance.getRecordList().clear();

                        // Add the filtered records back to the record list
                        RidingLogUploader.instance.getRecordList().addAll((Collection<? extends RidingExcelBean>) list);

                        // For example, 250 records give totalPages 250 / 100 = 2 and pageOffset
                        // 250 - 200 = 50. 80 records give 0 and 80, so uploadRideRecords sends the
                        // whole list at once.
                        RidingLogUploader.instance.setTotalPages(RidingLogUploader.instance.getRecordList().size() / RidingLogUploader.instance.getItemsPerPage());

                        RidingLogUploader.instance.setPageOffset(RidingLogUploader.instance.getRecordList().size() - (RidingLogUploader.instance.getItemsPerPage() * RidingLogUploader.instance.getTotalPages()));

                        // Resetting the flag lets the next summary packet be stored again and
                        // schedule message 1.
                        RidingLogUploader.instance.setFirstRecord(true);

                        // Exceptions from filtering, parsing or slicing are caught and printed, so
                        // the handler keeps running.
                        RidingLogUploader.instance.uploadRideRecords(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

        }

        private static final boolean isWithinThreeDays(RidingExcelBean ridingExcelBean) {
            long endTime = NumberParser.strToLong(ridingExcelBean.getEnd_time());
            // The current time is taken in whole seconds so it can be subtracted from the parsed
            // end time.
            long currentTime = System.currentTimeMillis() / 1000;
            long timeDifference = endTime - currentTime;

            // Keeps records whose end time is less than 3 days (259,200 seconds) ahead of now
            return timeDifference < 259200;
        }

        /**
         * Applies the given predicate to one bean, for use in the stream filter above.
         */
        private static final boolean matchesPredicate(Predicate<RidingExcelBean> predicate, RidingExcelBean bean) {
            return predicate.test(bean);
        }

    }
}
