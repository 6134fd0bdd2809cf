/*
 * Reads fault logs from a connected device over BLE and saves them as .xls files under the app
 * cache. There are two flows, chosen by tabIndex: a vehicle log read (tab 0) and a battery log
 * read of one or two packs (tab 1). Button, editor and seek-bar handlers send requests through
 * MainFragmentAty.bleService, and the one BleDataListener built in bindBleCallback parses each
 * reply into excelBean or bmsBean and hands finished records to ExcelExporter. Each received
 * record re-posts a timeout on timerHandler, whose handling retries, moves on to the second pack
 * or ends the read. When a read ends, the file list is rebuilt with the new file checked, and an
 * upload dialog opens a second later.
 */
package com.weldabex.dlc.activity.setting.faultlog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.BmsExcelBean;
import com.weldabex.dlc.bean.ExcelBean;
import com.weldabex.dlc.bean.FileBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.views.RangeSeekBar;
import com.weldabex.dlc.views.SwipeMenuLayout;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import unnamed.BleCommandBuilder;
import unnamed.BleDataListener;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.ExcelExporter;
import unnamed.FaultLogDialog;
import unnamed.JsonUtils;
import unnamed.NotificationManagerHelper;
import unnamed.NumberParser;
import unnamed.SelectDialog;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import com.bigkoo.pickerview.TimePickerView;
import unnamed.ToastUtils;
import unnamed.UploadDialog;
import unnamed.WheelState;

/**
 * timerHandler and fileListHandler use Handler's no-argument constructor while the activity is
 * constructed, so their messages run on that thread's looper, which for an Android activity is the
 * main thread. The delayed messages on timerHandler pace both log reads, and onDestroy drops all
 * of them.
 */
public class FaultLogActivity extends BaseActivity {
    /**
     * Lower bound for log timestamps, in epoch seconds; earlier times are raised to it.
     * 1546272000000L is the same value in milliseconds, so change them together.
     */
    private static final int MIN_VALID_TIME = 1546272000;
    /**
     * startTimeText and endTimeText show the chosen bounds in BMS time mode. The Start handler
     * refuses a time-mode read while either is blank, and resetViews copies startTimeStr and
     * endTimeStr into them once the matching picker field has text.
     */
    TextView startTimeText;
    TextView endTimeText;
    LinearLayout selectTimeLayout;
    TextView timeText;
    /**
     * Built by setupTimePicker, which onCreate calls, so the null checks in the two picker click
     * handlers are only a fallback. One picker serves both fields, and pickerTarget tells its
     * callback which bound was picked.
     */
    TimePickerView timePicker;
    /**
     * Number of vehicle log records, read from offsets 2–3 of a type-35 reply. It bounds both
     * index editors and the seek bar on the car tab. While it is 0, the Start button asks the
     * device for it instead of starting a read.
     */
    int logCount;
    TextView startTimeSelect;
    TextView endTimeSelect;
    /**
     * Only dismissed here, by both index editors before their text changes, and only while it is
     * showing.
     */
    SelectDialog tipDialog;
    /**
     * indexStart and indexEnd come from offsets 6–7 and 4–5 of a type-35 reply that is read as a
     * range reply, that is, while carQuery is false.
     */
    int indexStart;
    /**
     * Set by setupTimePicker. The picker callback parses them back with dateFormat to check that a
     * new start is not after the end and a new end not before the start. endTimeStr is also passed
     * to the statistics call in onPause.
     */
    String startTimeStr;
    int indexEnd;
    String endTimeStr;
    /**
     * Whole-log start and end times from a totals reply. The start is raised to MIN_VALID_TIME, so
     * both are handled in that constant's unit, and together they make up carLogTime.
     */
    long logStartTime;
    long logEndTime;
    /**
     * Start and end times of the selected index range from a range reply, with the start raised to
     * MIN_VALID_TIME as for logStartTime. createCarFile builds the vehicle file name from these
     * two values.
     */
    long selectStart;
    long selectEnd;
    /**
     * True while a vehicle read runs. toggleGeneration sets it once the file exists; the Stop
     * button, toggleGeneration's stop path, message 0 and onDestroy clear it. While it is false,
     * the listener ignores record frames 128–131 and 139.
     */
    boolean generating;
    /**
     * True while a BMS read runs, from startCarLogs until message 3 or onDestroy. While it is
     * false, the listener drops every pack frame.
     */
    boolean collecting;
    /**
     * Folder paths under the app cache, reassigned each time the matching file list is rebuilt.
     * createCarFile and createBmsFile write into whatever path these last held.
     */
    String carDir;
    String bmsDir;
    private Date startDate;
    /**
     * Created once by bindBleCallback and then reused. onDestroy sets it to null and unregisters
     * it from the service.
     */
    BleDataListener bleDataListener;
    private Date endDate;
    /**
     * Battery pack count from the saved machine config, compared as text. "1" makes the listener
     * drop pack-2 frames and message 2 dismiss the progress dialog. "2" lets message 1 go on to
     * pack 2 after its retries run out.
     */
    private String mBatteryPack;
    private UploadDialog uploadDialog;
    private TextView tv1Text;
    private LinearLayout timeLayout;
    private LinearLayout rotateLayout;
    private ImageView backImage;
    private TextView titleText;
    private ConstraintLayout topLayout;
    private LinearLayout carTabLayout;
    private LinearLayout bmsTabLayout;
    /**
     * Path of the file currently or last written by the vehicle read (bmsLogPath below does the
     * same for the BMS read). The refresh methods compare listed files against it to pre-check the
     * new file for upload.
     */
    public String carLogPath;
    private TextView carTabText;
    public String bmsLogPath;
    private TextView bmsTabText;
    /**
     * Replaced with a new StringBuilder before each progress-dialog message, so text never piles
     * up across records.
     */
    StringBuilder logBuilder;
    private View carTabLine;
    private View bmsTabLine;
    EditText startIndexEdit;
    EditText endIndexEdit;
    TextView selectModeText;
    TextView selectTimeText;
    RecyclerView faultList;
    Button startBtn;
    Button uploadBtn;
    FaultLogAdapter adapter;
    RangeSeekBar rangeSeekBar;
    TabLayout tabLayout;
    FaultLogDialog faultLogDialog;
    TextView logTimeText;
    TextView logCountText;
    FaultLogDialog bmsLogDialog;
    /**
     * Display text of the log time range for each tab; resetViews puts the one for the shown tab
     * into logTimeText.
     */
    String carLogTime = "";
    String bmsLogTime = "";
    /**
     * Uses the default locale. The same pattern formats the picked times sent to the device and
     * parses startTimeStr and endTimeStr back into dates.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Inclusive index bounds from the seek bar, truncated from its float values. A BMS read keeps
     * asking for index + rangeStart until that reaches rangeEnd, so bounds 0 and 599 cover 600
     * positions.
     */
    int rangeStart = 0;
    int rangeEnd = 0;
    /**
     * carFiles/carChecked and bmsFiles/bmsChecked are parallel lists: entry i of a checked list is
     * the checkbox state of file i. The reset and refresh methods always rebuild a pair together,
     * and the adapter, the row delete and uploadSelectedFiles all index both lists by the same
     * position.
     */
    List<File> carFiles = new ArrayList<>();
    List<File> bmsFiles = new ArrayList<>();
    List<Boolean> carChecked = new ArrayList<>();
    List<Boolean> bmsChecked = new ArrayList<>();
    /**
     * Collect the record being received: the listener fills their fields frame by frame and the
     * exporter writes them as a row. Every closing row is written from a fresh instance, which
     * also starts the next record empty.
     */
    ExcelBean excelBean = new ExcelBean();
    BmsExcelBean bmsBean = new BmsExcelBean();
    /**
     * Tells the listener how to read a type-35 reply. It is true after requestCarLogInfo, so the
     * reply is read as whole-log totals. It is false after requestTimeRange or requestSeekRange,
     * so the reply is read as the selected range.
     */
    boolean carQuery = false;
    /**
     * Drives both reads. Its what codes are 0 (vehicle read went quiet), 1 and 2 (pack-1 and
     * pack-2 timeouts), 3 (finish the BMS read), 6 (mark a file uploaded) and 7 and 8 (open the
     * upload dialog for each tab).
     */
    Handler timerHandler = new BmsMessageHandler();
    /**
     * Record counter shared by both reads. The vehicle read counts received records from 1; the
     * BMS read holds the offset from rangeStart of the record being received. Every path that ends
     * a pack or a read sets it back to 0.
     */
    int index = 0;
    /**
     * Highest offset seen by the long-frame BMS save methods, used to keep index from moving
     * behind it; -1 means none recorded.
     */
    int lastIndex = -1;
    /**
     * Names of files that the server lists as uploaded or that were uploaded from here. The
     * adapter shows those rows as uploaded without a checkbox, and uploadSelectedFiles skips them.
     */
    Set uploadedCarFiles = new HashSet<>();
    Set uploadedBmsFiles = new HashSet<>();
    /**
     * 0 shows the vehicle tab and 1 the BMS tab. Almost every handler branches on it, and it also
     * decides which file lists the shared adapter shows.
     */
    int tabIndex = 0;
    /**
     * Set by the vehicle Stop button so that late record frames do not reopen the progress dialog;
     * toggleGeneration and message 3 clear it.
     */
    boolean stopped = false;
    /**
     * Timeout in milliseconds: a read counts as stalled, retried or finished when no frame re-arms
     * its message within this time.
     */
    int delayMs = 2000;
    /**
     * One debounce clock shared by the upload button, the Start button and row deletion, so a
     * click on one also blocks the others for clickIntervalMs. The Start button only checks it in
     * time mode.
     */
    long lastClickTime = 0L;
    long clickIntervalMs = 1000L;
    /**
     * Handles server file lists delivered as JSON text in msg.obj: what 449 fills the vehicle
     * uploaded set and 450 the BMS one.
     */
    Handler fileListHandler = new FileListMessageHandler();
    /**
     * Scratch list reused for every status field of a BMS record; it is cleared before each field
     * is built.
     */
    List<String> statusList = new ArrayList<>();
    /**
     * Highest BMS index offered in quantity mode; the index editors and the seek bar on the BMS
     * tab are bounded by it.
     */
    private int maxBmsIndex = 599;
    /**
     * 0 reads BMS records by index range and 1 by time range. It is passed to every status
     * request, and it decides which controls resetViews shows.
     */
    private int logMode = 0;
    /**
     * In a BMS read, bmsDone marks pack 1 finished and carDone marks pack 2 finished;
     * toggleGeneration clears both as well. Both start true, so no pack frame is processed before
     * a read starts.
     */
    private boolean bmsDone = true;
    private boolean carDone = true;
    /**
     * Timeout retries for the current BMS request. Message 1 or 2 resends the same request while
     * it is below 5, and every saved record sets it back to 0.
     */
    private int retryCount = 1;
    /**
     * True while a seek-bar thumb is held. The start editor's watcher then takes the right bound
     * from rangeEnd instead of from the end editor.
     */
    private boolean seekDragging = false;
    /**
     * 1 when the picker was opened for the start time, 2 for the end time.
     */
    private int pickerTarget = 1;
    /**
     * Counts consecutive all-0xFF frames for whichever pack is being read. Five are tolerated and
     * the sixth ends the pack; any frame that gets past those checks sets it back to 0.
     */
    private int errorCount = 0;
    /**
     * Label used in pack-1 progress text: "BMS" when the config lists one pack, "BMS1" otherwise.
     */
    private String BMS = "BMS1";
    /**
     * Gates the index editors' requestTimeRange calls on the car tab. It is cleared when a drag
     * starts and after a car-tab drag ends (that path sends requestSeekRange instead). Focus
     * changes and BMS-tab drags set it again.
     */
    private boolean syncSeekBar = true;
    private int unusedCounter = 0;
    /**
     * Counts BMS records whose time is the all-zero date. Only the Start button zeroes it, so
     * empty pack-1 records count toward pack 2's limit of 13.
     */
    private int emptyCount = 0;

    /**
     * Styles the time chip as selected and the quantity chip as idle: the dark palette for theme
     * 0, the light one for theme 1, and no change for any other theme value. It then switches to
     * time-based BMS reading through setLogMode(1), which rebuilds the screen.
     */
    private void selectTimeMode(View view) {
        int theme = ThemeUtils.getThemeType();
        if (theme != 0) {
            if (theme == 1) {
                selectTimeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_select2));
                selectTimeText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                selectModeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_blue));
                selectModeText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            }
        } else {
            selectTimeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_select));
            selectTimeText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            selectModeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_blue));
            selectModeText.setTextColor(getResources().getColor(AppResources.Color2.text_f6));
        }
        setLogMode(1);
    }

    /**
     * Any focus change on either editor turns syncSeekBar back on, so typed indices send
     * requestTimeRange on the car tab again after a drag turned it off.
     */
    private void onStartFocusChange(View v, boolean hasFocus) {
        syncSeekBar = true;
    }

    /**
     * Same as onStartFocusChange, for the end editor.
     */
    private void onEndFocusChange(View v, boolean hasFocus) {
        syncSeekBar = true;
    }

    /**
     * mode "0" uploads from the vehicle lists and any other value from the BMS lists. name is the
     * text typed in the upload dialog and is passed as each upload's logTime. Every upload is
     * started inside the loop; each one that completes adds its file to the uploaded set and
     * rebuilds the list.
     */
    private void uploadSelectedFiles(String mode, String name) {
        if (mode.equals("0")) {
            for (int i = 0; i < carChecked.size(); i++) {
                // Upload only files that are checked and not already known as uploaded, so a file
                // the server already lists is not sent twice.
                if (carChecked.get(i).booleanValue() && !uploadedCarFiles.contains(carFiles.get(i).getName())) {
                    uploadCarFile(carFiles.get(i), name, FaultLogActivity.this);
                }
            }
            return;
        }
        // BMS branch, with the same check-and-skip rule over bmsChecked and bmsFiles.
        for (int i = 0; i < bmsChecked.size(); i++) {
            if (bmsChecked.get(i).booleanValue() && !uploadedBmsFiles.contains(bmsFiles.get(i).getName())) {
                uploadBmsFile(bmsFiles.get(i), name, FaultLogActivity.this);
            }
        }
    }

    private static void onBmsUploadProgress(long progress, long total, boolean done) {
    }

    private static void onCarUploadProgress(long progress, long total, boolean done) {
    }

    /**
     * Opens a fresh UploadDialog on each call, and its confirm callback uploads the checked files
     * for mode. Messages 7 and 8 call this a second after a read ends; the isDestroyed check keeps
     * the dialog off an activity that has already been torn down.
     */
    private void showUploadDialog(String mode) {
        UploadDialog dialog = new UploadDialog(FaultLogActivity.this);
        dialog.setOnUploadListener(name -> uploadSelectedFiles(mode, name));
        if (!isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * Uploads one BMS file with HttpClient.upBmsLogFile. On each onNext it shows the server
     * message, adds the file name to uploadedBmsFiles and rebuilds the BMS list, which also
     * unchecks every row.
     */
    private void uploadBmsFile(File file, String logTime, Context context) {
        HttpClient.getInstance().upBmsLogFile(file, logTime, context, (progress, total, done) -> onBmsUploadProgress(progress, total, done)).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                ToastUtils.show(result.getMsg());
                new StringBuilder().append(" 返回上传结果  :result:").append(new Gson().toJson(result));
                // The name goes into the uploaded set before the rebuild, so the rebuilt row shows
                // as uploaded at once.
                uploadedBmsFiles.add(file.getName());
                resetBmsFiles(FaultLogActivity.this);
            }
        });
    }

    /**
     * Vehicle counterpart of uploadBmsFile, using HttpClient.upTroubleFile. It shows no toast, but
     * it records the name and rebuilds the vehicle list the same way.
     */
    private void uploadCarFile(File file, String logTime, Context context) {
        HttpClient.getInstance().upTroubleFile(file, logTime, context, (progress, total, done) -> onCarUploadProgress(progress, total, done)).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                new StringBuilder().append(" 返回上传结果  :result:").append(new Gson().toJson(result));
                uploadedCarFiles.add(file.getName());
                resetCarFiles(FaultLogActivity.this);
            }
        });
    }

    /**
     * Finishes one short-frame pack-1 record and then requests the next index or starts pack 2.
     * The listener calls it after sub-frame 3, or after sub-frame 4 when WheelState.busy is set.
     * The row is written at offset index unless its time holds "2000-00-00", which is what
     * all-zero date bytes produce.
     */
    private void saveBms1Batch() {
        BmsExcelBean bean = bmsBean;
        // Each record with the empty date adds to emptyCount; ten of them end pack 1 early through
        // the branch below.
        if (bean != null && bean.getTime().contains("2000-00-00")) {
            emptyCount++;
        }
        // Early end: a fresh bean whose time field is the device name is written with its boolean
        // flag set, as every end-of-pack row here is. Pack 2 is then asked for index 0 after 500
        // ms, and message 2 is armed as its timeout.
        if (emptyCount >= 10) {
            (bmsBean = new BmsExcelBean()).setTime(MainFragmentAty.bleDeviceName);
            // This only skips the closing row if the device name itself contains the empty-date
            // text.
            if (!bmsBean.getTime().contains("2000-00-00")) {
                ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
            }
            // bmsDone makes message 1 and the listener's pack-1 branch stop. index returns to 0
            // because pack 2 is counted from its first record, and retryCount resets so message 2
            // gets its full five retries.
            bmsDone = true;
            index = 0;
            new StringBuilder().append(" index: ").append(index);
            new StringBuilder().append(" iiiiiiiiiiiiiiiii  index + leftIndex: ").append(index + rangeStart);
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(0, 2, logMode), 500L);
            retryCount = 0;
            timerHandler.sendEmptyMessageDelayed(2, delayMs);
        } else {
            if (!bmsBean.getTime().contains("2000-00-00")) {
                ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", false, null, false, WheelState.getInstance().busy);
            }
            // Bounds are inclusive. With rangeStart 10 and rangeEnd 12, the record saved at index
            // 0 asks for 11 and the one at index 1 asks for 12. The one at index 2 (10 + 2 = 12)
            // fails the test and ends the pack.
            if (index + rangeStart < rangeEnd) {
                new StringBuilder().append(" hhhhhhhhhhhhhhhhh  index + leftIndex: ").append(index + rangeStart);
                // A record arrived, so the retry budget starts over. Message 1 armed here fires
                // only if the next record does not arrive within delayMs, because the listener
                // pushes it back on each sub-frame.
                retryCount = 0;
                MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildStatusCmd(++index + rangeStart, 1, logMode));
                timerHandler.sendEmptyMessageDelayed(1, delayMs);
            } else {
                (bmsBean = new BmsExcelBean()).setTime(MainFragmentAty.bleDeviceName);
                if (!bmsBean.getTime().contains("2000-00-00")) {
                    ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
                }
                bmsDone = true;
                index = 0;
                new StringBuilder().append(" index: ").append(index);
                new StringBuilder().append(" iiiiiiiiiiiiiiiii  index + leftIndex: ").append(index + rangeStart);
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(0, 2, logMode), 500L);
                retryCount = 0;
                timerHandler.sendEmptyMessageDelayed(2, delayMs);
            }
        }
        // The dialog counts index + 1. Right after a switch to pack 2, when index is 0, it shows
        // 1.
        logBuilder = new StringBuilder();
        bmsLogDialog.setMessage(logBuilder.append(BMS).append(getString(AppResources.StringIds.number_of_logs_obtained)).append(index + 1).toString());
        if (!bmsLogDialog.isShowing()) {
            bmsLogDialog.show();
        }
    }

    /**
     * Long-frame counterpart of saveBms1Batch, called once per complete pack-1 record. It writes
     * with writeBmsRowExtended, ends early after five empty records instead of ten, and keeps
     * index from moving back behind lastIndex.
     */
    private void saveBms1Records() {
        BmsExcelBean bean = bmsBean;
        if (bean != null && bean.getTime().contains("2000-00-00")) {
            emptyCount++;
        }
        // Early end after five empty records. Unlike the other switches to pack 2, which ask for
        // index 0, this one asks for index + rangeStart with index just set to 0, which is
        // rangeStart.
        if (emptyCount >= 5) {
            (bmsBean = new BmsExcelBean()).setTime(MainFragmentAty.bleDeviceName);
            if (!bmsBean.getTime().contains("2000-00-00")) {
                ExcelExporter.writeBmsRowExtended(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
            }
            bmsDone = true;
            index = 0;
            new StringBuilder().append(" index: ").append(index);
            new StringBuilder().append(" kkkkkkkkkkkkkk  index + leftIndex: ").append(index + rangeStart);
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(index + rangeStart, 2, logMode), 500L);
            retryCount = 0;
            timerHandler.sendEmptyMessageDelayed(2, delayMs);
        } else {
            if (!bmsBean.getTime().contains("2000-00-00")) {
                ExcelExporter.writeBmsRowExtended(bmsBean, bmsLogPath, index, "电池1", false, null, false, WheelState.getInstance().busy);
            }
            // Same inclusive range test as in saveBms1Batch.
            if (index + rangeStart < rangeEnd) {
                new StringBuilder().append(" jjjjjjjjjjjjjjjjjj  index + leftIndex: ").append(index + rangeStart);
                retryCount = 0;
                // Worked example of the guard below: lastIndex 7 and index 4 moves index to 7, and
                // the request goes out for 8 + rangeStart. With index 9 instead, lastIndex becomes
                // 9 and the request is for 10 + rangeStart. index 0 never jumps, so a pack's first
                // record is never skipped.
                int current = index;
                int last = lastIndex;
                // never step back behind an index that was already requested
                if (current > 0 && current < last) {
                    index = last;
                } else {
                    lastIndex = current;
                }
                MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildStatusCmd(++index + rangeStart, 1, logMode));
                timerHandler.sendEmptyMessageDelayed(1, delayMs);
            } else {
                (bmsBean = new BmsExcelBean()).setTime(MainFragmentAty.bleDeviceName);
                if (!bmsBean.getTime().contains("2000-00-00")) {
                    ExcelExporter.writeBmsRowExtended(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
                }
                bmsDone = true;
                index = 0;
                // lastIndex returns to -1 only here. The early end above, the handler paths and
                // saveBms2Records leave it as it is, and saveBms2Records reads the same field.
                lastIndex = -1;
                new StringBuilder().append(" index: ").append(index);
                new StringBuilder().append(" kkkkkkkkkkkkkk  index + leftIndex: ").append(index + rangeStart);
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(0, 2, logMode), 500L);
                retryCount = 0;
                timerHandler.sendEmptyMessageDelayed(2, delayMs);
            }
        }
        logBuilder = new StringBuilder();
        bmsLogDialog.setMessage(logBuilder.append(BMS).append(getString(AppResources.StringIds.number_of_logs_obtained)).append(index + 1).toString());
        if (!bmsLogDialog.isShowing()) {
            bmsLogDialog.show();
        }
    }

    /**
     * Short-frame pack-2 record, called after sub-frame 3 or, when WheelState.busy is set, after
     * sub-frame 4. Ending pack 2 sets carDone and hands over to message 3, which writes the
     * closing "电池2" row and finishes the read.
     */
    private void saveBms2Batch() {
        BmsExcelBean bean = bmsBean;
        // Pack-1 empties are still in emptyCount, so 13 is a limit over both packs together.
        if (bean != null && bean.getTime().contains("2000-00-00")) {
            emptyCount++;
        }
        if (emptyCount >= 13) {
            carDone = true;
            // Removing message 3 before sending it keeps at most one finish queued, even if a
            // pending timeout also ends the read.
            timerHandler.removeMessages(3);
            timerHandler.sendEmptyMessage(3);
        } else {
            if (!bmsBean.getTime().contains("2000-00-00")) {
                ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池2", false, null, false, WheelState.getInstance().busy);
            }
            // Same inclusive range walk as pack 1, but with pack number 2 in the request and
            // message 2 as the timeout.
            if (index + rangeStart < rangeEnd) {
                new StringBuilder().append(" ffffffffffffffff  index + leftIndex: ").append(index + rangeStart);
                retryCount = 0;
                MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildStatusCmd(++index + rangeStart, 2, logMode));
                timerHandler.sendEmptyMessageDelayed(2, delayMs);
            } else {
                carDone = true;
                timerHandler.removeMessages(3);
                timerHandler.sendEmptyMessage(3);
            }
        }
        // Shown before the text is set here, unlike the pack-1 methods; the label is always
        // "BMS2".
        if (!bmsLogDialog.isShowing()) {
            bmsLogDialog.show();
        }
        logBuilder = new StringBuilder();
        bmsLogDialog.setMessage(logBuilder.append("BMS2").append(getString(AppResources.StringIds.number_of_logs_obtained)).append(index + 1).toString());
    }

    /**
     * Long-frame pack-2 record: writeBmsRowExtended, the 13-record empty limit shared with pack 1,
     * and the same lastIndex guard as saveBms1Records.
     */
    private void saveBms2Records() {
        BmsExcelBean bean = bmsBean;
        if (bean != null && bean.getTime().contains("2000-00-00")) {
            emptyCount++;
        }
        if (emptyCount >= 13) {
            carDone = true;
            timerHandler.removeMessages(3);
            timerHandler.sendEmptyMessage(3);
        } else {
            if (!bmsBean.getTime().contains("2000-00-00")) {
                ExcelExporter.writeBmsRowExtended(bmsBean, bmsLogPath, index, "电池2", false, null, false, WheelState.getInstance().busy);
            }
            // index is read before the guard, so the range test uses the offset of the record just
            // saved, not the offset after any jump to lastIndex.
            int current = index;
            if (rangeStart + current < rangeEnd) {
                int last = lastIndex;
                if (current > 0 && current < last) {
                    index = last;
                } else {
                    lastIndex = current;
                }
                new StringBuilder().append(" gggggggggggggggggg  index + leftIndex: ").append(index + rangeStart);
                retryCount = 0;
                MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildStatusCmd(++index + rangeStart, 2, logMode));
                timerHandler.sendEmptyMessageDelayed(2, delayMs);
            } else {
                carDone = true;
                timerHandler.removeMessages(3);
                timerHandler.sendEmptyMessage(3);
            }
        }
        if (!bmsLogDialog.isShowing()) {
            bmsLogDialog.show();
        }
        logBuilder = new StringBuilder();
        bmsLogDialog.setMessage(logBuilder.append("BMS2").append(getString(AppResources.StringIds.number_of_logs_obtained)).append(index + 1).toString());
    }

    /**
     * Stores the BMS read mode and rebuilds the screen for it. The chip handlers call this after
     * restyling the chips.
     */
    private void setLogMode(int mode) {
        this.logMode = mode;
        resetViews();
    }

    /**
     * Resets the screen for the current tab and mode: index back to 0, Start back to its idle
     * look, range or time controls shown as needed, and the file list rebuilt with nothing
     * checked. Tab switches, mode chips and onInitData call it.
     */
    private void resetViews() {
        index = 0;
        new StringBuilder().append(" index: ").append(index);
        startBtn.setText(AppResources.StringIds.start);
        startBtn.setBackgroundResource(AppResources.Drawable2.press_btn_blue);
        // Car tab: index range over the whole log, with the time text taken from carLogTime.
        if (tabIndex == 0) {
            selectTimeText.setVisibility(View.GONE);
            tv1Text.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
            logTimeText.setVisibility(View.VISIBLE);
            logCountText.setVisibility(View.VISIBLE);
            startTimeText.setVisibility(View.VISIBLE);
            endTimeText.setVisibility(View.VISIBLE);
            rangeSeekBar.setVisibility(View.VISIBLE);
            // The seek bar spans 0..logCount with logCount + 1 selectable positions, so a log of
            // 50 gives 51 positions, 0 to 50.
            rangeSeekBar.setRange(0.0f, logCount);
            rangeSeekBar.setSelectNum(logCount + 1);
            startIndexEdit.setVisibility(View.VISIBLE);
            endIndexEdit.setVisibility(View.VISIBLE);
            // Once setupListeners has run, these setText calls fire the editor watchers, which may
            // send requestTimeRange on the car tab.
            endIndexEdit.setText("" + logCount);
            startIndexEdit.setText("0");
            startTimeText.setVisibility(View.VISIBLE);
            endTimeText.setVisibility(View.VISIBLE);
            selectTimeLayout.setVisibility(View.GONE);
            new StringBuilder().append(" 444444444444  carLogTime: ").append(carLogTime);
            logTimeText.setText(carLogTime);
            // Shows the vehicle files; every checkbox starts unchecked.
            resetCarFiles(FaultLogActivity.this);
        } else {
            selectTimeLayout.setVisibility(View.VISIBLE);
            selectModeText.setVisibility(View.VISIBLE);
            selectTimeText.setVisibility(View.VISIBLE);
            logCountText.setVisibility(View.GONE);
            // Quantity mode: index range 0..maxBmsIndex, which with 599 gives the 600 positions
            // set just above.
            if (logMode == 0) {
                selectModeText.setText(AppResources.StringIds.get_by_quantity);
                logTimeText.setVisibility(View.GONE);
                rangeSeekBar.setVisibility(View.VISIBLE);
                rangeSeekBar.setSelectNum(600);
                rangeSeekBar.setRange(0.0f, maxBmsIndex);
                endIndexEdit.setText("" + maxBmsIndex);
                startIndexEdit.setText("0");
                startIndexEdit.setVisibility(View.VISIBLE);
                endIndexEdit.setVisibility(View.VISIBLE);
                selectTimeLayout.setVisibility(View.GONE);
                // The listener must be registered for pack frames to reach the save methods; this
                // tab has no other call that registers it.
                bindBleCallback();
                tv1Text.setVisibility(View.GONE);
                timeLayout.setVisibility(View.GONE);
            } else {
                logTimeText.setVisibility(View.VISIBLE);
                new StringBuilder().append("bmsLogTime: ").append(bmsLogTime);
                logTimeText.setText(bmsLogTime);
                rangeSeekBar.setVisibility(View.GONE);
                startIndexEdit.setVisibility(View.GONE);
                endIndexEdit.setVisibility(View.GONE);
                selectTimeLayout.setVisibility(View.VISIBLE);
                tv1Text.setVisibility(View.VISIBLE);
                timeLayout.setVisibility(View.VISIBLE);
                // Copy the strings only when the picker field has text; otherwise the start and
                // end texts keep whatever they held.
                if (!startTimeSelect.getText().toString().trim().isEmpty()) {
                    startTimeText.setText(startTimeStr);
                }
                if (!endTimeSelect.getText().toString().trim().isEmpty()) {
                    endTimeText.setText(endTimeStr);
                }
                bindBleCallback();
                requestLogTimeInfo();
            }
            // Shows the BMS files unchecked. This also sets bmsDir, which createBmsFile needs.
            resetBmsFiles(FaultLogActivity.this);
        }
    }

    /**
     * Creates the .xls file for a new BMS read. The name comes from the current time through
     * ThemeUtils.formatFileName. It returns false with a toast when a file of that name exists;
     * otherwise it creates the sheet, tells the user logs are being fetched and posts the name
     * with CommonRequest.postBmsFileName.
     */
    private boolean createBmsFile() {
        File dir = new File(bmsDir);
        if (!dir.exists()) {
            // Create the folder, with any missing parents, before the exporter writes into it.
            dir.mkdirs();
        }
        String fileName = ThemeUtils.formatFileName(System.currentTimeMillis()) + ".xls";
        // bmsLogPath is set before the existence check, so after a refusal it holds the path of
        // the file that already exists.
        bmsLogPath = bmsDir + File.separator + fileName;
        if (new File(bmsLogPath).exists()) {
            ToastUtils.showMessage(this, getString(AppResources.StringIds.same_file_exits));
            return false;
        }
        ExcelExporter.createBmsLogFile(bmsLogPath, this, WheelState.getInstance().busy);
        ToastUtils.showMessage(this, getString(AppResources.StringIds.getting_logs));
        CommonRequest.postBmsFileName(fileName);
        return true;
    }

    /**
     * Creates the .xls file for a vehicle read. The name is the formatted selectStart and
     * selectEnd joined by four spaces. Reading the same range twice therefore yields the same
     * name, and the second start is refused with a toast before any command is sent.
     */
    private boolean createCarFile() {
        File dir = new File(carDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = DateUtils.formatEpochMillis(selectStart) + "    " + DateUtils.formatEpochMillis(selectEnd) + ".xls";
        carLogPath = carDir + File.separator + fileName;
        if (new File(carLogPath).exists()) {
            ToastUtils.showMessage(this, getString(AppResources.StringIds.same_file_exits));
            return false;
        }
        // The vehicle sheet is created with the fixed sheet name "sheet01"; the exporter receives
        // no context here, unlike the BMS call.
        ExcelExporter.createFaultLogFile(carLogPath, "sheet01");
        ToastUtils.showMessage(this, getString(AppResources.StringIds.getting_logs));
        CommonRequest.postFileName(fileName);
        return true;
    }

    /**
     * Asks the server for its BMS file list and rebuilds uploadedBmsFiles from it. The set is
     * cleared only once a list with data arrives, so a failed or empty reply keeps the old marks.
     */
    private void fetchBmsFileNames() {
        HttpClient.getInstance().getBmsFileName().subscribe(new ProgressSubscriber<FileBean>() {
            @Override
            public void onNext(FileBean bean) {
                if (bean != null && bean.getData() != null) {
                    uploadedBmsFiles.clear();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // Only entries with status "1" count as uploaded.
                        if (bean.getData().get(i).getStatus().equals("1")) {
                            uploadedBmsFiles.add(bean.getData().get(i).getName());
                        }
                    }
                    // The adapter shows one tab's files, so the list is redrawn only when the BMS
                    // tab is the one showing.
                    if (tabIndex == 1) {
                        resetBmsFiles(FaultLogActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Vehicle counterpart of fetchBmsFileNames, filling uploadedCarFiles and redrawing only on the
     * car tab.
     */
    private void fetchCarFileNames() {
        HttpClient.getInstance().getFileName().subscribe(new ProgressSubscriber<FileBean>() {
            @Override
            public void onNext(FileBean bean) {
                if (bean != null && bean.getData() != null) {
                    uploadedCarFiles.clear();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getStatus().equals("1")) {
                            uploadedCarFiles.add(bean.getData().get(i).getName());
                        }
                    }
                    if (tabIndex == 0) {
                        resetCarFiles(FaultLogActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Fetches both server lists; onCreate calls it so uploaded marks are right on whichever tab
     * shows first.
     */
    private void fetchFileNames() {
        fetchCarFileNames();
        fetchBmsFileNames();
    }

    /**
     * Turns the pack-state byte at offset 2 of a sub-frame into text. 5, 6 and 7 map to localized
     * strings; any other value is returned as its unsigned decimal, so 9 gives "9".
     */
    private String parseBmsPackState(byte[] frame, Context context) {
        String state = "" + (frame[2] & 255);
        switch (state) {
            case "5":
                state = context.getString(AppResources.StringIds.normals);
                break;
            case "6":
                state = context.getString(AppResources.StringIds.excessive_size);
                break;
            case "7":
                state = context.getString(AppResources.StringIds.testing);
                break;
            default:
                break;
        }
        return state;
    }

    /**
     * Same mapping as parseBmsPackState, read from offset 31, where long frames carry the pack
     * state.
     */
    private String parseBmsPackStateLong(byte[] frame, Context context) {
        String state = "" + (frame[31] & 255);
        switch (state) {
            case "5":
                state = context.getString(AppResources.StringIds.normals);
                break;
            case "6":
                state = context.getString(AppResources.StringIds.excessive_size);
                break;
            case "7":
                state = context.getString(AppResources.StringIds.testing);
                break;
            default:
                break;
        }
        return state;
    }

    /**
     * Builds the frame listener on first use and registers it with the BLE service on every call.
     * Both BMS mode setups in resetViews and requestCarLogInfo call it, so either tab registers it
     * before its first request.
     */
    private void bindBleCallback() {
        if (bleDataListener == null) {
            bleDataListener = new BleDataListener() {
                @Override
                @SuppressLint("DefaultLocale")
                public void onDataReceived(byte[] frame) {
                    // Frames under 20 bytes are dropped. Short layouts read offsets up to 17, and
                    // the long-frame checks below also need the length to be above 20.
                    if (frame.length < 20) {
                        return;
                    }
                    // Offset 17 equal to 161 marks a pack frame. While WheelState.autoRefresh is
                    // true these are skipped; onCreate sets it true, startCarLogs sets it false
                    // and the BMS Stop button sets it back to true.
                    if ((frame[17] & 255) == 161) {
                        if (WheelState.getInstance().autoRefresh) {
                            return;
                        }
                        byte dataType = frame[16];
                        // Offset 16 tells the packs apart: 227 is pack 1 and 228 is pack 2.
                        if ((dataType & 255) == 227) {
                            new StringBuilder().append("  555555555   11111111  getBmsLog: ").append(ThemeUtils.bytesToHex(frame));
                            // Ignore pack-1 frames unless a BMS read is running and pack 1 is not
                            // finished yet.
                            if (!collecting || bmsDone) {
                                return;
                            }
                            // An empty-log reply ends pack 1 at once: it writes the closing row,
                            // asks pack 2 for index 0 and swaps the pack-1 timeout for message 2.
                            if (BleCommandBuilder.isBmsLogEmpty(frame) && !bmsDone) {
                                bmsDone = true;
                                bmsBean = new BmsExcelBean();
                                bmsBean.setTime(MainFragmentAty.bleDeviceName);
                                ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
                                index = 0;
                                new StringBuilder().append(" index: ").append(index);
                                new StringBuilder().append(" bbbbbbbbbbbb  index + leftIndex: ").append(index + rangeStart);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(0, 2, logMode), 500L);
                                retryCount = 0;
                                // Removing message 1 stops the pack-1 timeout from firing after
                                // bmsDone was set and resending a request.
                                timerHandler.removeMessages(1);
                                timerHandler.sendEmptyMessageDelayed(2, delayMs);
                                return;
                            }
                            // All-0xFF frames: the first five only re-arm the pack-1 timeout and
                            // wait. The sixth in a row ends pack 1 the same way an empty reply
                            // does.
                            if (BleCommandBuilder.isAllFF(frame)) {
                                if (errorCount < 5) {
                                    errorCount++;
                                    timerHandler.removeMessages(1);
                                    timerHandler.sendEmptyMessageDelayed(1, delayMs);
                                    return;
                                }
                                if (!bmsDone) {
                                    bmsDone = true;
                                    bmsBean = new BmsExcelBean();
                                    bmsBean.setTime(MainFragmentAty.bleDeviceName);
                                    ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
                                    index = 0;
                                    new StringBuilder().append(" index: ").append(index);
                                    new StringBuilder().append(" cccccccccccccccccc  index + leftIndex: ").append(index + rangeStart);
                                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(0, 2, logMode), 500L);
                                    retryCount = 0;
                                    timerHandler.removeMessages(1);
                                    timerHandler.sendEmptyMessageDelayed(2, delayMs);
                                    return;
                                }
                            }
                            // A frame that passed those checks resets the tolerance.
                            errorCount = 0;
                            // Offset 15 numbers the sub-frame. A record arrives as sub-frames 1 to
                            // 4, each filling part of bmsBean. Long frames carry 185 here, so none
                            // of these branches match and they are handled further down.
                            int subIndex = frame[15] & 255;
                            if (subIndex == 1) {
                                // Each of sub-frames 1 to 3 pushes the pack-1 timeout back by
                                // delayMs; sub-frame 4 does not.
                                timerHandler.removeMessages(1);
                                timerHandler.sendEmptyMessageDelayed(1, delayMs);
                                // Each date and time byte prints as two decimal digits after "20".
                                // All-zero bytes give "2000-00-00 00:00:00", the text the save
                                // methods treat as an empty record.
                                String time = String.format(Locale.US, "20%02d-%02d-%02d %02d:%02d:%02d", Byte.valueOf(frame[2]), Byte.valueOf(frame[3]), Byte.valueOf(frame[4]), Byte.valueOf(frame[5]), Byte.valueOf(frame[6]), Byte.valueOf(frame[7]));
                                bmsBean.setTime(time);
                                bmsBean.setTwo("" + (frame[8] & 255));
                                // Battery fields pass the higher-offset byte first to bytesToShort,
                                // while the car frames pass the lower-offset one first. Keep that
                                // order per frame type.
                                bmsBean.setMaxVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[10], frame[9]));
                                bmsBean.setMinVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[12], frame[11]));
                            } else if (subIndex == 2) {
                                timerHandler.removeMessages(1);
                                timerHandler.sendEmptyMessageDelayed(1, delayMs);
                                bmsBean.setFour(parseBmsPackState(frame, FaultLogActivity.this));
                                // Temperatures are the raw value minus 2730, times 0.1, rounded to
                                // two places with mode 4 (ROUND_HALF_UP). A raw 2980 gives 250 ×
                                // 0.1, stored as "25.0".
                                bmsBean.setMaxTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[4], frame[3]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                bmsBean.setMinTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[6], frame[5]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                bmsBean.setMosTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[8], frame[7]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                bmsBean.setAmbientTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[10], frame[9]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                // Current and total voltage are stored as the integer value of the
                                // two-byte result, with no scaling.
                                bmsBean.setCurrent("" + (int) BleCommandBuilder.bytesToShort(frame[12], frame[11]));
                                bmsBean.setTotalVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[14], frame[13]));
                            } else if (subIndex == 3) {
                                timerHandler.removeMessages(1);
                                timerHandler.sendEmptyMessageDelayed(1, delayMs);
                                // Full charge capacity is the two-byte value times 10, so a raw
                                // 500 is stored as "5000".
                                bmsBean.setRemainingCapacity("" + (int) BleCommandBuilder.bytesToShort(frame[3], frame[2]));
                                bmsBean.setFcc("" + BleCommandBuilder.bytesToShort(frame[5], frame[4]) * 10);
                                // Each status field is built in statusList: collectFaults turns
                                // one status byte into names for its code. The field gets the list
                                // text, such as "[a, b]", or the localized "nothing" string when
                                // the list is empty.
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20010, frame[6], false));
                                bmsBean.setProtectStatus1(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20011, frame[7], false));
                                bmsBean.setProtectStatus2(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20012, frame[8], false));
                                bmsBean.setFaultStatus(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20008, frame[9], false));
                                bmsBean.setAlarmStatus1(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20009, frame[10], false));
                                bmsBean.setAlarmStatus2(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                // Indicator byte at offset 11: 0x02 adds the charge-MOS-open text,
                                // 0x20 adds "ACin", 0x04 the discharge-MOS-open text and 0x80
                                // "Fully". A value of 0x22 thus gives the charge text, then any
                                // current-direction text, then "ACin".
                                if ((frame[11] & 2) > 0) {
                                    statusList.add(getString(AppResources.StringIds.charge) + " MOS " + getString(AppResources.StringIds.open_status));
                                }
                                // The current direction comes from live values kept in WheelState
                                // under key 20000 for pack 1 (20001 for pack 2). Element 1 is used
                                // only when the list has exactly seven entries, and a value of 0
                                // adds nothing.
                                List<Double> doubleValues = (List) WheelState.getInstance().getDoubleListValues().get(20000);
                                if (doubleValues != null && doubleValues.size() == 7) {
                                    double currentValue = doubleValues.get(1).doubleValue();
                                    if (currentValue > 0.0) {
                                        statusList.add(getString(AppResources.StringIds.effective_charging_current));
                                    } else if (currentValue < 0.0) {
                                        statusList.add(getString(AppResources.StringIds.effective_discharge_current));
                                    }
                                }
                                if ((frame[11] & 0x20) > 0) {
                                    statusList.add("ACin");
                                }
                                if ((frame[11] & 4) > 0) {
                                    statusList.add(getString(AppResources.StringIds.discharge) + " MOS " + getString(AppResources.StringIds.open_status));
                                }
                                if ((frame[11] & 0x80) > 0) {
                                    statusList.add("Fully");
                                }
                                bmsBean.setIndicateStatus(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                bmsBean.setRecleCounts("" + (int) BleCommandBuilder.bytesToShort(frame[13], frame[12]));
                                // Without WheelState.busy the record is complete after sub-frame 3
                                // and is saved here; with it, saving waits for sub-frame 4.
                                if (!WheelState.getInstance().busy && !bmsDone) {
                                    new StringBuilder().append(" pppppppppppppppppppppppp  index + leftIndex: ").append(index + rangeStart);
                                    saveBms1Batch();
                                }
                            } else if (subIndex == 4) {
                                // Version is the two-byte value times 0.01. Power is one byte
                                // times 0.1 at one decimal place, so 123 gives "12.3". Humidity is
                                // the byte with "%".
                                bmsBean.setBmsVersion("" + BleCommandBuilder.bytesToShort(frame[3], frame[2]) * 0.01);
                                bmsBean.setPower(BigDecimal.valueOf(BleCommandBuilder.byteToUnsignedInt(frame[4]) * 0.1).setScale(1, 4).toString());
                                bmsBean.setHumidity(BleCommandBuilder.byteToUnsignedInt(frame[5]) + "%");
                                // With WheelState.busy set, sub-frame 4 completes the record.
                                if (WheelState.getInstance().busy && !bmsDone) {
                                    new StringBuilder().append(" qqqqqqqqqqqqqqqqqqqqqqq  index + leftIndex: ").append(index + rangeStart);
                                    saveBms1Batch();
                                }
                            }
                        } else if ((dataType & 255) == 228) {
                            // Pack-2 frames are also dropped when the config lists one pack.
                            if (!collecting || carDone || Objects.equals(mBatteryPack, "1")) {
                                return;
                            }
                            // An empty-log reply ends pack 2 and the whole read through message 3.
                            if (BleCommandBuilder.isBmsLogEmpty(frame) && !carDone) {
                                carDone = true;
                                timerHandler.removeMessages(3);
                                timerHandler.sendEmptyMessage(3);
                                return;
                            }
                            // All-0xFF frames on pack 2 re-arm message 2 after 500 ms rather than
                            // delayMs. The sixth in a row ends the read.
                            if (BleCommandBuilder.isAllFF(frame)) {
                                if (errorCount < 5) {
                                    errorCount++;
                                    timerHandler.removeMessages(2);
                                    timerHandler.sendEmptyMessageDelayed(2, 500L);
                                    return;
                                }
                                if (!carDone) {
                                    carDone = true;
                                    timerHandler.removeMessages(3);
                                    timerHandler.sendEmptyMessage(3);
                                    return;
                                }
                            }
                            errorCount = 0;
                            // Same sub-frame layout as pack 1, using the pack-2 status codes, the
                            // live-value key 20001 and message 2 as the timeout.
                            int subIndex = frame[15] & 255;
                            if (subIndex == 1) {
                                timerHandler.removeMessages(2);
                                timerHandler.sendEmptyMessageDelayed(2, delayMs);
                                String time = String.format(Locale.US, "20%02d-%02d-%02d %02d:%02d:%02d", Byte.valueOf(frame[2]), Byte.valueOf(frame[3]), Byte.valueOf(frame[4]), Byte.valueOf(frame[5]), Byte.valueOf(frame[6]), Byte.valueOf(frame[7]));
                                bmsBean.setTime(time);
                                bmsBean.setTwo("" + (frame[8] & 255));
                                bmsBean.setMaxVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[10], frame[9]));
                                bmsBean.setMinVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[12], frame[11]));
                            } else if (subIndex == 2) {
                                timerHandler.removeMessages(2);
                                timerHandler.sendEmptyMessageDelayed(2, delayMs);
                                bmsBean.setFour(parseBmsPackState(frame, FaultLogActivity.this));
                                bmsBean.setMaxTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[4], frame[3]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                bmsBean.setMinTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[6], frame[5]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                bmsBean.setMosTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[8], frame[7]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                bmsBean.setAmbientTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[10], frame[9]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                bmsBean.setCurrent("" + (int) BleCommandBuilder.bytesToShort(frame[12], frame[11]));
                                bmsBean.setTotalVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[14], frame[13]));
                            } else if (subIndex == 3) {
                                timerHandler.removeMessages(2);
                                timerHandler.sendEmptyMessageDelayed(2, delayMs);
                                bmsBean.setRemainingCapacity("" + (int) BleCommandBuilder.bytesToShort(frame[3], frame[2]));
                                bmsBean.setFcc("" + BleCommandBuilder.bytesToShort(frame[5], frame[4]) * 10);
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20020, frame[6], false));
                                bmsBean.setProtectStatus1(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20021, frame[7], false));
                                bmsBean.setProtectStatus2(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20013, frame[8], false));
                                bmsBean.setFaultStatus(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20025, frame[9], false));
                                bmsBean.setAlarmStatus1(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20026, frame[10], false));
                                bmsBean.setAlarmStatus2(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                statusList.clear();
                                if ((frame[11] & 2) > 0) {
                                    statusList.add(getString(AppResources.StringIds.charge) + " MOS " + getString(AppResources.StringIds.open_status));
                                }
                                List<Double> doubleValues = (List) WheelState.getInstance().getDoubleListValues().get(20001);
                                if (doubleValues != null && doubleValues.size() == 7) {
                                    double currentValue = doubleValues.get(1).doubleValue();
                                    if (currentValue > 0.0) {
                                        statusList.add(getString(AppResources.StringIds.effective_charging_current));
                                    } else if (currentValue < 0.0) {
                                        statusList.add(getString(AppResources.StringIds.effective_discharge_current));
                                    }
                                }
                                if ((frame[11] & 0x20) > 0) {
                                    statusList.add("ACin");
                                }
                                if ((frame[11] & 4) > 0) {
                                    statusList.add(getString(AppResources.StringIds.discharge) + " MOS " + getString(AppResources.StringIds.open_status));
                                }
                                if ((frame[11] & 0x80) > 0) {
                                    statusList.add("Fully");
                                }
                                bmsBean.setIndicateStatus(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                bmsBean.setRecleCounts("" + (int) BleCommandBuilder.bytesToShort(frame[13], frame[12]));
                                // Pack-2 records are saved by saveBms2Batch under the same busy
                                // rule as pack 1.
                                if (!WheelState.getInstance().busy && !carDone) {
                                    saveBms2Batch();
                                }
                            } else if (subIndex == 4) {
                                bmsBean.setBmsVersion("" + BleCommandBuilder.bytesToShort(frame[3], frame[2]) * 0.01);
                                bmsBean.setPower(BigDecimal.valueOf(BleCommandBuilder.byteToUnsignedInt(frame[4]) * 0.1).setScale(1, 4).toString());
                                bmsBean.setHumidity(BleCommandBuilder.byteToUnsignedInt(frame[5]) + "%");
                                if (WheelState.getInstance().busy && !carDone) {
                                    saveBms2Batch();
                                }
                            }
                        }
                    }
                    // Offset 16 equal to 249 marks a vehicle frame. Offset 17 selects 35 for a
                    // log-info or range reply, and 128 to 131 for the four parts of a record.
                    if ((frame[16] & 255) == 249) {
                        int dataType = frame[17] & 255;
                        if (dataType != 35) {
                            switch (dataType) {
                                case 128: {
                                    if (!generating) {
                                        return;
                                    }
                                    // Part 128 starts a record, so index counts received records
                                    // from 1. The progress dialog is reopened unless the user
                                    // pressed Stop.
                                    index++;
                                    new StringBuilder().append(" 2  updataData: faultDialog.isShowing():").append(faultLogDialog.isShowing());
                                    new StringBuilder().append(" 2  updataData: isStop:").append(stopped);
                                    if (!faultLogDialog.isShowing() && !stopped) {
                                        faultLogDialog.show();
                                    }
                                    logBuilder = new StringBuilder();
                                    faultLogDialog.setMessage(logBuilder.append(getString(AppResources.StringIds.number_of_logs_obtained)).append(index).toString());
                                    // Every part re-arms message 0, so the read counts as finished
                                    // delayMs after the last part arrives.
                                    timerHandler.removeMessages(0);
                                    timerHandler.sendEmptyMessageDelayed(0, delayMs);
                                    // Record time is four bytes, offsets 2–5, combined by
                                    // bytesToLong with its flag set to true, then formatted with
                                    // dashes.
                                    excelBean.setTime("" + DateUtils.formatEpochDashed(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(frame[2], frame[3], frame[4], frame[5]), true)));
                                    excelBean.setEvent("" + (frame[6] & 255));
                                    excelBean.setWstep("" + (frame[7] & 255));
                                    excelBean.setMsstep("" + (frame[8] & 255));
                                    excelBean.setMtstep("" + (frame[9] & 255));
                                    excelBean.setMtstatu("" + (frame[10] & 255));
                                    excelBean.setWarnbit("" + BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(frame[11], frame[12], frame[13], frame[14]), true));
                                    break;
                                }
                                case 129: {
                                    if (!generating) {
                                        return;
                                    }
                                    timerHandler.removeMessages(0);
                                    timerHandler.sendEmptyMessageDelayed(0, delayMs);
                                    excelBean.setVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[2], frame[3]));
                                    excelBean.setCurrent("" + (int) BleCommandBuilder.bytesToShort(frame[4], frame[5]));
                                    excelBean.setSpeed("" + (int) BleCommandBuilder.bytesToShort(frame[6], frame[7]));
                                    excelBean.setVQ("" + (int) BleCommandBuilder.bytesToShort(frame[8], frame[9]));
                                    excelBean.setIQ("" + (int) BleCommandBuilder.bytesToShort(frame[10], frame[11]));
                                    excelBean.setRollangle("" + (int) BleCommandBuilder.bytesToShort(frame[12], frame[13]));
                                    excelBean.setPitchangle("" + (int) BleCommandBuilder.bytesToShort(frame[14], frame[15]));
                                    break;
                                }
                                case 130: {
                                    if (!generating) {
                                        return;
                                    }
                                    timerHandler.removeMessages(0);
                                    timerHandler.sendEmptyMessageDelayed(0, delayMs);
                                    excelBean.setRollstopset("" + (frame[2] & 255));
                                    // Masking with 128 keeps only the top bit, so this field is
                                    // always 0 or 128.
                                    excelBean.setChargcurrent("" + (frame[3] & 128));
                                    excelBean.setMostemperature("" + (frame[4] & 255));
                                    excelBean.setMotortemperature("" + (frame[5] & 255));
                                    excelBean.setChargstep("" + (frame[6] & 255));
                                    excelBean.setBatstatus("" + (frame[7] & 255));
                                    excelBean.setHallerr("" + (frame[8] & 255));
                                    // Part 130 writes the record as row index. Part 131 adds the
                                    // extra fields and writes row index again.
                                    ExcelExporter.writeExcelRow(excelBean, carLogPath, index, false);
                                    break;
                                }
                                case 131: {
                                    if (!generating) {
                                        return;
                                    }
                                    timerHandler.removeMessages(0);
                                    timerHandler.sendEmptyMessageDelayed(0, delayMs);
                                    excelBean.setAdditionalData1("" + (frame[2] & 255));
                                    excelBean.setAdditionalData2("" + (frame[3] & 255));
                                    excelBean.setAdditionalData3("" + (frame[4] & 255));
                                    excelBean.setAdditionalData4("" + (frame[5] & 255));
                                    excelBean.setAdditionalData5("" + (frame[6] & 255));
                                    excelBean.setAdditionalData6("" + (frame[7] & 255));
                                    excelBean.setAdditionalData7("" + (frame[8] & 255));
                                    excelBean.setAdditionalData8("" + (frame[9] & 255));
                                    excelBean.setAdditionalData9("" + (frame[10] & 255));
                                    excelBean.setAdditionalData10("" + (frame[11] & 255));
                                    excelBean.setAdditionalData11("" + (frame[12] & 255));
                                    excelBean.setAdditionalData12("" + (frame[13] & 255));
                                    excelBean.setAdditionalData13("" + (frame[14] & 255));
                                    excelBean.setAdditionalData14("" + (frame[15] & 255));
                                    // Second write for the same record, now including the fourteen
                                    // extra fields.
                                    ExcelExporter.writeExcelRow(excelBean, carLogPath, index, false);
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else {
                            // While carQuery is set, a type-35 reply holds the whole-log totals:
                            // the count at offsets 2–3, and start and end times at 8–11 and 12–15.
                            if (carQuery) {
                                logCount = BleCommandBuilder.bytesToShort(frame[2], frame[3]);
                                logStartTime = BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(frame[8], frame[9], frame[10], frame[11]), true);
                                logEndTime = BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(frame[12], frame[13], frame[14], frame[15]), true);
                                if (logStartTime < MIN_VALID_TIME) {
                                    logStartTime = MIN_VALID_TIME;
                                }
                                carLogTime = getString(AppResources.StringIds.log_time) + DateUtils.formatEpochDashed(logStartTime) + "-" + DateUtils.formatEpochDashed(logEndTime);
                                new StringBuilder().append(" 33333  carLogTime: ").append(carLogTime);
                                logTimeText.setText(carLogTime);
                                // The seek bar is resized to the new count; logCount + 1 positions
                                // cover indices 0 to logCount.
                                rangeSeekBar.setSelectNum(logCount + 1);
                                rangeSeekBar.setRange(0.0f, logCount);
                                // This setText fires the end editor's watcher. On the car tab with
                                // syncSeekBar set, that watcher calls requestTimeRange, which
                                // clears carQuery, so later type-35 replies are read as range
                                // replies.
                                endIndexEdit.setText("" + logCount);
                                logCountText.setText(new StringBuilder().append(getString(AppResources.StringIds.log_count)).append(logCount));
                            } else {
                                // Range reply: the start and end times of the selected indices,
                                // which createCarFile later uses to name the file.
                                selectStart = BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(frame[8], frame[9], frame[10], frame[11]), true);
                                selectEnd = BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(frame[12], frame[13], frame[14], frame[15]), true);
                                new StringBuilder().append("select_time_indx_start: ").append(selectStart);
                                new StringBuilder().append("select_time_indx_end: ").append(selectEnd);
                                if (selectStart < MIN_VALID_TIME) {
                                    selectStart = MIN_VALID_TIME;
                                }
                                carLogTime = getString(AppResources.StringIds.log_time) + DateUtils.formatEpochDashed(selectStart) + "-" + DateUtils.formatEpochDashed(selectEnd);
                                new StringBuilder().append(" 5555555555  carLogTime: ").append(carLogTime);
                                logTimeText.setText(carLogTime);
                                // The count at offsets 2–3 is read again from each range reply and
                                // shown.
                                logCount = BleCommandBuilder.bytesToShort(frame[2], frame[3]);
                                logCountText.setText(new StringBuilder().append(getString(AppResources.StringIds.log_count)).append(logCount));
                                indexEnd = BleCommandBuilder.bytesToShort(frame[4], frame[5]);
                                indexStart = BleCommandBuilder.bytesToShort(frame[6], frame[7]);
                                new StringBuilder().append("index_end: ").append(indexEnd);
                                new StringBuilder().append("index_start: ").append(indexStart);
                            }
                        }
                    } else {
                        byte messageType = frame[17];
                    }
                    if (frame.length > 20) {
                        // Type 139 carries a whole vehicle record in one long frame: the header
                        // fields from offset 24, the measurements from offset 38, and the extra
                        // fields from offset 66.
                        if ((frame[16] & 255) == 249 && (frame[17] & 255) == 139) {
                            if (!generating) {
                                return;
                            }
                            // Counted, shown and timed the same way as part 128.
                            index++;
                            new StringBuilder().append(" 2  updataData: faultDialog.isShowing():").append(faultLogDialog.isShowing());
                            new StringBuilder().append(" 2  updataData: isStop:").append(stopped);
                            if (!faultLogDialog.isShowing() && !stopped) {
                                faultLogDialog.show();
                            }
                            logBuilder = new StringBuilder();
                            faultLogDialog.setMessage(logBuilder.append(getString(AppResources.StringIds.number_of_logs_obtained)).append(index).toString());
                            timerHandler.removeMessages(0);
                            timerHandler.sendEmptyMessageDelayed(0, delayMs);
                            excelBean.setTime("" + DateUtils.formatEpochDashed(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(frame[24], frame[25], frame[26], frame[27]), true)));
                            excelBean.setEvent("" + (frame[28] & 255));
                            excelBean.setWstep("" + (frame[29] & 255));
                            excelBean.setMsstep("" + (frame[30] & 255));
                            excelBean.setMtstep("" + (frame[31] & 255));
                            excelBean.setMtstatu("" + (frame[32] & 255));
                            excelBean.setWarnbit("" + BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(frame[33], frame[34], frame[35], frame[36]), true));
                            excelBean.setVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[38], frame[39]));
                            excelBean.setCurrent("" + (int) BleCommandBuilder.bytesToShort(frame[40], frame[41]));
                            excelBean.setSpeed("" + (int) BleCommandBuilder.bytesToShort(frame[42], frame[43]));
                            excelBean.setVQ("" + (int) BleCommandBuilder.bytesToShort(frame[44], frame[45]));
                            excelBean.setIQ("" + (int) BleCommandBuilder.bytesToShort(frame[46], frame[47]));
                            excelBean.setRollangle("" + (int) BleCommandBuilder.bytesToShort(frame[48], frame[49]));
                            excelBean.setPitchangle("" + (int) BleCommandBuilder.bytesToShort(frame[50], frame[51]));
                            excelBean.setRollstopset("" + (frame[52] & 255));
                            excelBean.setChargcurrent("" + (frame[53] & 128));
                            excelBean.setMostemperature("" + (frame[54] & 255));
                            excelBean.setMotortemperature("" + (frame[55] & 255));
                            excelBean.setChargstep("" + (frame[56] & 255));
                            excelBean.setBatstatus("" + (frame[57] & 255));
                            excelBean.setHallerr("" + (frame[58] & 255));
                            // Row written before the extra fields are filled, then written again
                            // at the same index once they are.
                            ExcelExporter.writeExcelRow(excelBean, carLogPath, index, false);
                            excelBean.setAdditionalData1("" + (frame[66] & 255));
                            excelBean.setAdditionalData2("" + (frame[67] & 255));
                            excelBean.setAdditionalData3("" + (frame[68] & 255));
                            excelBean.setAdditionalData4("" + (frame[69] & 255));
                            excelBean.setAdditionalData5("" + (frame[70] & 255));
                            excelBean.setAdditionalData6("" + (frame[71] & 255));
                            excelBean.setAdditionalData7("" + (frame[72] & 255));
                            excelBean.setAdditionalData8("" + (frame[73] & 255));
                            excelBean.setAdditionalData9("" + (frame[74] & 255));
                            excelBean.setAdditionalData10("" + (frame[75] & 255));
                            excelBean.setAdditionalData11("" + (frame[76] & 255));
                            excelBean.setAdditionalData12("" + (frame[77] & 255));
                            excelBean.setAdditionalData13("" + (frame[78] & 255));
                            excelBean.setAdditionalData14("" + (frame[79] & 255));
                            ExcelExporter.writeExcelRow(excelBean, carLogPath, index, false);
                        }
                        // Long pack frame: offset 17 is 161 and offset 15 is 185. A whole record
                        // fits in one frame, so no sub-frame assembly is needed.
                        if ((frame[17] & 255) == 161 && (frame[15] & 255) == 185) {
                            if (WheelState.getInstance().autoRefresh) {
                                return;
                            }
                            int dataType2 = frame[16] & 255;
                            // Pack 2 (228) is handled first; the else branch further down takes
                            // pack 1 (227). Any other pack value falls through with no action.
                            if (dataType2 != 227) {
                                if (dataType2 == 228) {
                                    // Same guards as the short pack-2 path: a read must be
                                    // running, pack 2 must be unfinished, and the config must not
                                    // list a single pack.
                                    if (!collecting || carDone || Objects.equals(mBatteryPack, "1")) {
                                        return;
                                    }
                                    if (BleCommandBuilder.isBmsLogEmpty(frame) && !carDone) {
                                        carDone = true;
                                        timerHandler.removeMessages(3);
                                        timerHandler.sendEmptyMessage(3);
                                        return;
                                    }
                                    if (BleCommandBuilder.isAllFF(frame)) {
                                        if (errorCount < 5) {
                                            errorCount++;
                                            timerHandler.removeMessages(2);
                                            timerHandler.sendEmptyMessageDelayed(2, 500L);
                                            return;
                                        }
                                        if (!carDone) {
                                            carDone = true;
                                            timerHandler.removeMessages(3);
                                            timerHandler.sendEmptyMessage(3);
                                            return;
                                        }
                                    }
                                    errorCount = 0;
                                    // One timeout re-arm per long frame, since each frame is a
                                    // full record.
                                    timerHandler.removeMessages(2);
                                    timerHandler.sendEmptyMessageDelayed(2, delayMs);
                                    // Same fields as the short sub-frames, moved up by 18 bytes:
                                    // the time starts at 20 instead of 2, and the pack state sits
                                    // at 31.
                                    String time = String.format(Locale.US, "20%02d-%02d-%02d %02d:%02d:%02d", Byte.valueOf(frame[20]), Byte.valueOf(frame[21]), Byte.valueOf(frame[22]), Byte.valueOf(frame[23]), Byte.valueOf(frame[24]), Byte.valueOf(frame[25]));
                                    bmsBean.setTime(time);
                                    bmsBean.setTwo("" + (frame[26] & 255));
                                    bmsBean.setMaxVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[28], frame[27]));
                                    bmsBean.setMinVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[30], frame[29]));
                                    bmsBean.setFour(parseBmsPackStateLong(frame, FaultLogActivity.this));
                                    bmsBean.setMaxTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[33], frame[32]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                    bmsBean.setMinTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[35], frame[34]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                    bmsBean.setMosTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[37], frame[36]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                    bmsBean.setAmbientTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[39], frame[38]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                    bmsBean.setCurrent("" + (int) BleCommandBuilder.bytesToShort(frame[41], frame[40]));
                                    bmsBean.setTotalVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[43], frame[42]));
                                    bmsBean.setRemainingCapacity("" + (int) BleCommandBuilder.bytesToShort(frame[45], frame[44]));
                                    bmsBean.setFcc("" + BleCommandBuilder.bytesToShort(frame[47], frame[46]) * 10);
                                    statusList.clear();
                                    // Pack-2 status codes, the same as in the short pack-2 path.
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20020, frame[48], false));
                                    bmsBean.setProtectStatus1(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20021, frame[49], false));
                                    bmsBean.setProtectStatus2(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20013, frame[50], false));
                                    bmsBean.setFaultStatus(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20025, frame[51], false));
                                    bmsBean.setAlarmStatus1(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20026, frame[52], false));
                                    bmsBean.setAlarmStatus2(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    if ((frame[53] & 2) > 0) {
                                        statusList.add(getString(AppResources.StringIds.charge) + " MOS " + getString(AppResources.StringIds.open_status));
                                    }
                                    // Live pack-2 current direction, read under key 20001 as in
                                    // the short path.
                                    List<Double> doubleValues = (List) WheelState.getInstance().getDoubleListValues().get(20001);
                                    if (doubleValues != null && doubleValues.size() == 7) {
                                        double currentValue = doubleValues.get(1).doubleValue();
                                        if (currentValue > 0.0) {
                                            statusList.add(getString(AppResources.StringIds.effective_charging_current));
                                        } else if (currentValue < 0.0) {
                                            statusList.add(getString(AppResources.StringIds.effective_discharge_current));
                                        }
                                    }
                                    if ((frame[53] & 0x20) > 0) {
                                        statusList.add("ACin");
                                    }
                                    if ((frame[53] & 4) > 0) {
                                        statusList.add(getString(AppResources.StringIds.discharge) + " MOS " + getString(AppResources.StringIds.open_status));
                                    }
                                    if ((frame[53] & 0x80) > 0) {
                                        statusList.add("Fully");
                                    }
                                    bmsBean.setIndicateStatus(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    bmsBean.setRecleCounts("" + (int) BleCommandBuilder.bytesToShort(frame[55], frame[54]));
                                    bmsBean.setBmsVersion("" + BleCommandBuilder.bytesToShort(frame[57], frame[56]) * 0.01);
                                    bmsBean.setPower(BigDecimal.valueOf(BleCommandBuilder.byteToUnsignedInt(frame[58]) * 0.1).setScale(1, 4).toString());
                                    bmsBean.setHumidity(BleCommandBuilder.byteToUnsignedInt(frame[59]) + "%");
                                    // Long frames also carry single-byte counters and flags at
                                    // offsets 60–67, each stored as its unsigned decimal.
                                    bmsBean.setAfes1("" + BleCommandBuilder.byteToUnsignedInt(frame[60]));
                                    bmsBean.setAfes2("" + BleCommandBuilder.byteToUnsignedInt(frame[61]));
                                    bmsBean.setAfes7("" + BleCommandBuilder.byteToUnsignedInt(frame[62]));
                                    bmsBean.setRst("" + BleCommandBuilder.byteToUnsignedInt(frame[63]));
                                    bmsBean.setShort_circuit_count("" + BleCommandBuilder.byteToUnsignedInt(frame[64]));
                                    bmsBean.setStdNum("" + BleCommandBuilder.byteToUnsignedInt(frame[65]));
                                    bmsBean.setSleepNum("" + BleCommandBuilder.byteToUnsignedInt(frame[66]));
                                    bmsBean.setSlpFLg("" + BleCommandBuilder.byteToUnsignedInt(frame[67]));
                                    String event;
                                    // The byte at offset 67 is stored as SlpFLg above and also
                                    // named here. Codes not in the list fall back to "FLOW", the
                                    // same name as code 0, so 81 gives "PROTECT" and 99 gives
                                    // "FLOW".
                                    switch (frame[67] & 255) {
                                        case 48:
                                            event = "WAKUP";
                                            break;
                                        case 49:
                                            event = "GOSLEEP";
                                            break;
                                        case 80:
                                            event = "WARN";
                                            break;
                                        case 81:
                                            event = "PROTECT";
                                            break;
                                        case 208:
                                            event = "UPDATE";
                                            break;
                                        case 239:
                                            event = "POWER_LOST";
                                            break;
                                        case 224:
                                            event = "SHORT";
                                            break;
                                        case 225:
                                            event = "FAULT";
                                            break;
                                        case 0:
                                            event = "FLOW";
                                            break;
                                        case 1:
                                            event = "PON";
                                            break;
                                        case 2:
                                            event = "POFF";
                                            break;
                                        case 3:
                                            event = "TIME";
                                            break;
                                        case 4:
                                            event = "CHGPLUS";
                                            break;
                                        case 5:
                                            event = "DSGSW";
                                            break;
                                        case 6:
                                            event = "LOAD";
                                            break;
                                        case 7:
                                            event = "COM";
                                            break;
                                        case 8:
                                            event = "KEY";
                                            break;
                                        case 9:
                                            event = "DRVON";
                                            break;
                                        case 10:
                                            event = "CHGOFF";
                                            break;
                                        default:
                                            event = "FLOW";
                                            break;
                                    }
                                    // Event text is "0x", the byte as hex from
                                    // DeviceUtils.byteToHex, a space and the name.
                                    bmsBean.setEvent("0x" + DeviceUtils.byteToHex(frame[67]) + " " + event);
                                    // saveBms2Records decides between the next request and
                                    // finishing the read.
                                    if (!carDone) {
                                        saveBms2Records();
                                    }
                                }
                            } else {
                                // Pack-1 long frames, with the same empty-log and all-0xFF rules
                                // as the short pack-1 path.
                                if (collecting && !bmsDone) {
                                    if (BleCommandBuilder.isBmsLogEmpty(frame) && !bmsDone) {
                                        bmsDone = true;
                                        bmsBean = new BmsExcelBean();
                                        bmsBean.setTime(MainFragmentAty.bleDeviceName);
                                        ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
                                        index = 0;
                                        new StringBuilder().append(" index: ").append(index);
                                        new StringBuilder().append(" ddddddddddddddddddd  index + leftIndex: ").append(index + rangeStart);
                                        MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(0, 2, logMode), 500L);
                                        retryCount = 0;
                                        timerHandler.removeMessages(1);
                                        timerHandler.sendEmptyMessageDelayed(2, delayMs);
                                        return;
                                    }
                                    if (BleCommandBuilder.isAllFF(frame)) {
                                        if (errorCount < 5) {
                                            errorCount++;
                                            timerHandler.removeMessages(1);
                                            timerHandler.sendEmptyMessageDelayed(1, delayMs);
                                            return;
                                        }
                                        if (!bmsDone) {
                                            bmsDone = true;
                                            bmsBean = new BmsExcelBean();
                                            bmsBean.setTime(MainFragmentAty.bleDeviceName);
                                            ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
                                            index = 0;
                                            new StringBuilder().append(" index: ").append(index);
                                            new StringBuilder().append(" eeeeeeeeeeeeeeeeeee  index + leftIndex: ").append(index + rangeStart);
                                            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(0, 2, logMode), 500L);
                                            retryCount = 0;
                                            timerHandler.removeMessages(1);
                                            timerHandler.sendEmptyMessageDelayed(2, delayMs);
                                            return;
                                        }
                                    }
                                    errorCount = 0;
                                    timerHandler.removeMessages(1);
                                    timerHandler.sendEmptyMessageDelayed(1, delayMs);
                                    String time = String.format(Locale.US, "20%02d-%02d-%02d %02d:%02d:%02d", Byte.valueOf(frame[20]), Byte.valueOf(frame[21]), Byte.valueOf(frame[22]), Byte.valueOf(frame[23]), Byte.valueOf(frame[24]), Byte.valueOf(frame[25]));
                                    bmsBean.setTime(time);
                                    bmsBean.setTwo("" + (frame[26] & 255));
                                    bmsBean.setMaxVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[28], frame[27]));
                                    bmsBean.setMinVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[30], frame[29]));
                                    bmsBean.setFour(parseBmsPackStateLong(frame, FaultLogActivity.this));
                                    bmsBean.setMaxTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[33], frame[32]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                    bmsBean.setMinTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[35], frame[34]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                    bmsBean.setMosTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[37], frame[36]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                    bmsBean.setAmbientTemp("" + BigDecimal.valueOf((BleCommandBuilder.bytesToShort(frame[39], frame[38]) - 2730) * 0.1).setScale(2, 4).doubleValue());
                                    bmsBean.setCurrent("" + (int) BleCommandBuilder.bytesToShort(frame[41], frame[40]));
                                    bmsBean.setTotalVoltage("" + (int) BleCommandBuilder.bytesToShort(frame[43], frame[42]));
                                    bmsBean.setRemainingCapacity("" + (int) BleCommandBuilder.bytesToShort(frame[45], frame[44]));
                                    bmsBean.setFcc("" + BleCommandBuilder.bytesToShort(frame[47], frame[46]) * 10);
                                    statusList.clear();
                                    // Pack-1 status codes, the same as in the short pack-1 path.
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20010, frame[48], false));
                                    bmsBean.setProtectStatus1(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20011, frame[49], false));
                                    bmsBean.setProtectStatus2(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20012, frame[50], false));
                                    bmsBean.setFaultStatus(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20008, frame[51], false));
                                    bmsBean.setAlarmStatus1(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    statusList.addAll(new NotificationManagerHelper(FaultLogActivity.this).collectFaults(20009, frame[52], false));
                                    bmsBean.setAlarmStatus2(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    statusList.clear();
                                    if ((frame[53] & 2) > 0) {
                                        statusList.add(getString(AppResources.StringIds.charge) + " MOS " + getString(AppResources.StringIds.open_status));
                                    }
                                    // Live pack-1 current direction under key 20000.
                                    List<Double> doubleValues = (List) WheelState.getInstance().getDoubleListValues().get(20000);
                                    if (doubleValues != null && doubleValues.size() == 7) {
                                        double currentValue = doubleValues.get(1).doubleValue();
                                        if (currentValue > 0.0) {
                                            statusList.add(getString(AppResources.StringIds.effective_charging_current));
                                        } else if (currentValue < 0.0) {
                                            statusList.add(getString(AppResources.StringIds.effective_discharge_current));
                                        }
                                    }
                                    if ((frame[53] & 0x20) > 0) {
                                        statusList.add("ACin");
                                    }
                                    if ((frame[53] & 4) > 0) {
                                        statusList.add(getString(AppResources.StringIds.discharge) + " MOS " + getString(AppResources.StringIds.open_status));
                                    }
                                    if ((frame[53] & 0x80) > 0) {
                                        statusList.add("Fully");
                                    }
                                    bmsBean.setIndicateStatus(statusList.size() == 0 ? getString(AppResources.StringIds.nothing) : statusList.toString());
                                    bmsBean.setRecleCounts("" + (int) BleCommandBuilder.bytesToShort(frame[55], frame[54]));
                                    bmsBean.setBmsVersion("" + BleCommandBuilder.bytesToShort(frame[57], frame[56]) * 0.01);
                                    bmsBean.setPower(BigDecimal.valueOf(BleCommandBuilder.byteToUnsignedInt(frame[58]) * 0.1).setScale(1, 4).toString());
                                    bmsBean.setHumidity(BleCommandBuilder.byteToUnsignedInt(frame[59]) + "%");
                                    bmsBean.setAfes1("" + BleCommandBuilder.byteToUnsignedInt(frame[60]));
                                    bmsBean.setAfes2("" + BleCommandBuilder.byteToUnsignedInt(frame[61]));
                                    bmsBean.setAfes7("" + BleCommandBuilder.byteToUnsignedInt(frame[62]));
                                    bmsBean.setRst("" + BleCommandBuilder.byteToUnsignedInt(frame[63]));
                                    bmsBean.setShort_circuit_count("" + BleCommandBuilder.byteToUnsignedInt(frame[64]));
                                    bmsBean.setStdNum("" + BleCommandBuilder.byteToUnsignedInt(frame[65]));
                                    bmsBean.setSleepNum("" + BleCommandBuilder.byteToUnsignedInt(frame[66]));
                                    bmsBean.setSlpFLg("" + BleCommandBuilder.byteToUnsignedInt(frame[67]));
                                    String event;
                                    switch (frame[67] & 255) {
                                        case 48:
                                            event = "WAKUP";
                                            break;
                                        case 49:
                                            event = "GOSLEEP";
                                            break;
                                        case 80:
                                            event = "WARN";
                                            break;
                                        case 81:
                                            event = "PROTECT";
                                            break;
                                        case 208:
                                            event = "UPDATE";
                                            break;
                                        case 239:
                                            event = "POWER_LOST";
                                            break;
                                        case 224:
                                            event = "SHORT";
                                            break;
                                        case 225:
                                            event = "FAULT";
                                            break;
                                        case 0:
                                            event = "FLOW";
                                            break;
                                        case 1:
                                            event = "PON";
                                            break;
                                        case 2:
                                            event = "POFF";
                                            break;
                                        case 3:
                                            event = "TIME";
                                            break;
                                        case 4:
                                            event = "CHGPLUS";
                                            break;
                                        case 5:
                                            event = "DSGSW";
                                            break;
                                        case 6:
                                            event = "LOAD";
                                            break;
                                        case 7:
                                            event = "COM";
                                            break;
                                        case 8:
                                            event = "KEY";
                                            break;
                                        case 9:
                                            event = "DRVON";
                                            break;
                                        case 10:
                                            event = "CHGOFF";
                                            break;
                                        default:
                                            event = "FLOW";
                                            break;
                                    }
                                    bmsBean.setEvent("0x" + DeviceUtils.byteToHex(frame[67]) + " " + event);
                                    new StringBuilder().append("updataData: excelBean.getEvent: ").append(bmsBean.getEvent());
                                    // saveBms1Records writes the row and moves on, applying its
                                    // five-empty limit and lastIndex guard.
                                    if (!bmsDone) {
                                        saveBms1Records();
                                    }
                                }
                            }
                        }
                    }
                }
            };
        }
        // The listener is only registered when the service exists; with no service, frames do not
        // reach this screen.
        BleService service = MainFragmentAty.bleService;
        if (service != null) {
            service.setListener(bleDataListener);
        }
    }

    /**
     * Wires every control. onCreate calls it after onInitData, because all the views and both
     * dialogs must exist before listeners are attached.
     */
    private void setupListeners() {
        carTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab already shown does nothing, so its lists and editors are not
                // reset.
                if (tabIndex == 0) {
                    return;
                }
                tabIndex = 0;
                // Restyles both custom tab headers for the current theme. Theme values other than
                // 0 and 1 leave the styling untouched.
                int theme = ThemeUtils.getThemeType();
                if (theme != 0) {
                    if (theme == 1) {
                        carTabLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.background_rizi_title2));
                        bmsTabLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                        carTabText.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                        bmsTabText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        carTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
                        carTabLine.setVisibility(View.VISIBLE);
                        bmsTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
                        bmsTabLine.setVisibility(View.INVISIBLE);
                    }
                } else {
                    carTabLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.background_rizi_title));
                    bmsTabLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                    carTabText.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                    bmsTabText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                    carTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
                    carTabLine.setVisibility(View.VISIBLE);
                    bmsTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
                    bmsTabLine.setVisibility(View.INVISIBLE);
                }
                // resetViews rebuilds the screen for tab 0.
                resetViews();
            }
        });
        // BMS tab header: the same steps as the car tab, for tab 1.
        bmsTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabIndex == 1) {
                    return;
                }
                tabIndex = 1;
                int theme = ThemeUtils.getThemeType();
                if (theme != 0) {
                    if (theme == 1) {
                        bmsTabLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.background_rizi_title2));
                        carTabLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                        bmsTabText.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                        carTabText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        carTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line2));
                        carTabLine.setVisibility(View.INVISIBLE);
                        bmsTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line2));
                        bmsTabLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    bmsTabLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.background_rizi_title));
                    carTabLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                    bmsTabText.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                    carTabText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                    carTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
                    carTabLine.setVisibility(View.INVISIBLE);
                    bmsTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
                    bmsTabLine.setVisibility(View.VISIBLE);
                }
                resetViews();
            }
        });
        // Opens the shared picker for the start time; pickerTarget tells its callback which bound
        // to set.
        startTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerTarget = 1;
                if (timePicker == null) {
                    setupTimePicker();
                }
                timePicker.show();
            }
        });
        // Opens the shared picker for the end time.
        endTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerTarget = 2;
                if (timePicker == null) {
                    setupTimePicker();
                }
                timePicker.show();
            }
        });
        // The two chips switch BMS reading between quantity mode (0) and time mode (1).
        selectModeText.setOnClickListener(view -> selectCarMode(view));
        selectTimeText.setOnClickListener(view -> selectTimeMode(view));
        // Validates the start index after each edit, then moves the seek bar and, on the car tab,
        // asks the device for that range's times.
        startIndexEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Dialog dialog = tipDialog;
                if (dialog != null && dialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied editor becomes "0". That setText runs this watcher again with "0"
                // before the rest of this call continues.
                if (TextUtils.isEmpty(s.toString())) {
                    startIndexEdit.setText("0");
                    startIndexEdit.setSelection(startIndexEdit.getText().length());
                }
                // The car tab is bounded by the log count and the BMS tab by maxBmsIndex.
                int logCountSize = tabIndex == 0 ? logCount : maxBmsIndex;
                int leftIndex = Integer.parseInt(startIndexEdit.getText().toString());
                int rightIndex = Integer.parseInt(endIndexEdit.getText().toString());
                // Example with a bound of 100: a start of 120 or -1 is rejected with a toast. A
                // start of 20 with an end of 10 is also rejected, and so is an end of 150.
                if (leftIndex < 0 || leftIndex > logCountSize) {
                    ToastUtils.show(getString(AppResources.StringIds.input_number_not_adjust));
                    return;
                }
                if (leftIndex > rightIndex) {
                    ToastUtils.show(getString(AppResources.StringIds.input_number_not_adjust));
                } else if (rightIndex > logCountSize) {
                    ToastUtils.show(getString(AppResources.StringIds.input_number_not_adjust));
                } else if (seekDragging) {
                    endIndexEdit.setText("" + rangeEnd);
                    if (tabIndex == 0 && syncSeekBar) {
                        requestTimeRange(leftIndex, rangeEnd);
                    }
                    // The seek bar follows typed values; its range callback then updates
                    // rangeStart and rangeEnd.
                    rangeSeekBar.setProgress(leftIndex, rangeEnd);
                } else {
                    // For example, a start of 20 and an end of 50 on the car tab send
                    // requestTimeRange(20, 50), unless a drag has turned syncSeekBar off.
                    if (tabIndex == 0 && syncSeekBar) {
                        requestTimeRange(leftIndex, rightIndex);
                    }
                    rangeSeekBar.setProgress(leftIndex, rightIndex);
                }
            }
        });
        // End-index watcher: the same validation as the start watcher, without the drag case.
        endIndexEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Dialog dialog = tipDialog;
                if (dialog != null && dialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    endIndexEdit.setText("0");
                    endIndexEdit.setSelection(endIndexEdit.getText().length());
                }
                int logCountSize = tabIndex == 0 ? logCount : maxBmsIndex;
                int leftIndex = Integer.parseInt(startIndexEdit.getText().toString());
                int rightIndex = Integer.parseInt(endIndexEdit.getText().toString());
                if (leftIndex < 0 || leftIndex > logCountSize) {
                    ToastUtils.show(getString(AppResources.StringIds.input_number_not_adjust));
                    return;
                }
                if (leftIndex > rightIndex) {
                    ToastUtils.show(getString(AppResources.StringIds.input_number_not_adjust));
                } else if (rightIndex > logCountSize) {
                    ToastUtils.show(getString(AppResources.StringIds.input_number_not_adjust));
                } else {
                    // Typed ranges send plain indices through requestTimeRange; a released car-tab
                    // thumb sends offsets through requestSeekRange instead.
                    if (tabIndex == 0 && syncSeekBar) {
                        requestTimeRange(leftIndex, rightIndex);
                    }
                    rangeSeekBar.setProgress(leftIndex, rightIndex);
                }
            }
        });
        // Focus changes turn syncSeekBar back on.
        startIndexEdit.setOnFocusChangeListener((view, hasFocus) -> onStartFocusChange(view, hasFocus));
        endIndexEdit.setOnFocusChangeListener((view, hasFocus) -> onEndFocusChange(view, hasFocus));
        // Vehicle Stop: closes the dialog, tells the device to stop, and stops the listener from
        // taking more record frames. Start is made unclickable here; message 0, when it runs,
        // makes it clickable again.
        faultLogDialog.setListener(new FaultLogDialog.StopListener() {
            @Override
            public void onStopClick() {
                faultLogDialog.dismiss();
                // Tells the controller to stop sending (buildF960Cmd(0)).
                MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildF960Cmd(0));
                // stopped keeps record frames that arrive late from reopening the dialog.
                stopped = true;
                startBtn.setText(getString(AppResources.StringIds.start));
                startBtn.setClickable(false);
                startBtn.setBackgroundResource(AppResources.Drawable2.press_btn_blue);
                generating = false;
            }
        });
        // BMS Stop: ends both packs at once. It writes the pack-1 closing row if pack 1 was still
        // open, cancels the pack timeouts and sends message 3, which writes the pack-2 closing
        // row, rebuilds the list and opens the upload prompt.
        bmsLogDialog.setListener(new FaultLogDialog.StopListener() {
            @Override
            public void onStopClick() {
                if (!bmsDone) {
                    bmsDone = true;
                    bmsBean = new BmsExcelBean();
                    bmsBean.setTime(MainFragmentAty.bleDeviceName);
                    ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
                    index = 0;
                    new StringBuilder().append(" index: ").append(index);
                }
                // Setting autoRefresh makes the listener ignore pack frames that are still in
                // flight.
                WheelState.getInstance().autoRefresh = true;
                bmsDone = true;
                carDone = true;
                // Messages 0, 1 and 2 are removed so no pending timeout resends a request after
                // the stop.
                timerHandler.removeMessages(0);
                timerHandler.removeMessages(1);
                timerHandler.removeMessages(2);
                timerHandler.sendEmptyMessage(3);
                bmsLogDialog.dismiss();
            }
        });
        // TabLayout selections set tabIndex straight from the tab position. That matches car 0 and
        // BMS 1 when both tabs were added.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabIndex == tab.getPosition()) {
                    return;
                }
                tabIndex = tab.getPosition();
                resetViews();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        // The back control only finishes the activity; onDestroy then cancels the timers and
        // unregisters the listener.
        findViewById(AppResources.Id.backFL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the upload dialog for the tab being shown, at most once per clickIntervalMs.
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClickTime < clickIntervalMs) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                if (tabIndex == 0) {
                    showUploadDialog("0");
                } else {
                    showUploadDialog("1");
                }
            }
        });
        // Start validates the range, copies the seek-bar bounds into the editors and starts the
        // read for the current tab. On the car tab, a press while logCount is 0 only asks the
        // device for the log info.
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Time mode needs both times set, and only in this mode is Start debounced.
                if (logMode == 1) {
                    if (startTimeText.getText().toString().trim().isEmpty()) {
                        ToastUtils.show(getString(AppResources.StringIds.start_time_tip));
                        return;
                    } else if (endTimeText.getText().toString().trim().isEmpty()) {
                        ToastUtils.show(getString(AppResources.StringIds.end_time_tip));
                        return;
                    } else if (System.currentTimeMillis() - lastClickTime < clickIntervalMs) {
                        return;
                    }
                }
                // The end index must not be below the start index.
                if (Integer.parseInt(endIndexEdit.getText().toString()) - Integer.parseInt(startIndexEdit.getText().toString()) < 0) {
                    ToastUtils.show(getString(AppResources.StringIds.input_number_not_adjust));
                    return;
                }
                // emptyCount is zeroed only here, so it spans both packs of one read.
                unusedCounter = 0;
                emptyCount = 0;
                // The editors take the seek-bar values, which fire their watchers before the read
                // starts.
                startIndexEdit.setText("" + rangeStart);
                endIndexEdit.setText("" + rangeEnd);
                startIndexEdit.setSelection(startIndexEdit.getText().length());
                endIndexEdit.setSelection(endIndexEdit.getText().length());
                lastClickTime = System.currentTimeMillis();
                if (tabIndex == 0) {
                    // Until a log-info reply sets logCount, Start only asks for it; pressing again
                    // starts the read.
                    if (logCount == 0) {
                        requestCarLogInfo();
                    } else {
                        toggleGeneration();
                    }
                } else {
                    // Starts the BMS read through startCarLogs.
                    startCarLogs();
                }
            }
        });
        // Default thumb; applyThemeColors, which onCreate calls later, replaces it for themes 0
        // and 1.
        rangeSeekBar.setSeekbarThumb(AppResources.Drawable2.seekbar_oval_w);
        rangeSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onStopTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {
                TextView startEdit = startIndexEdit;
                if (startEdit != null) {
                    startEdit.setText("" + rangeStart);
                    startIndexEdit.setSelection(startIndexEdit.getText().length());
                }
                TextView endEdit = endIndexEdit;
                if (endEdit != null) {
                    endEdit.setText("" + rangeEnd);
                    endIndexEdit.setSelection(endIndexEdit.getText().length());
                }
                // The drag is over, so the start watcher uses the end editor again.
                seekDragging = false;
                // On the car tab the offsets are sent through requestSeekRange and syncSeekBar
                // stays off. On the BMS tab syncSeekBar is turned back on and requestTimeRange is
                // sent.
                if (tabIndex == 0) {
                    syncSeekBar = false;
                    requestSeekRange(rangeStart, rangeEnd, isLeft, logCount);
                } else {
                    syncSeekBar = true;
                    requestTimeRange(rangeStart, rangeEnd);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {
                // Turning syncSeekBar off stops the editor watchers from sending a time request
                // for each step of the drag.
                seekDragging = true;
                syncSeekBar = false;
            }

            @Override
            public void onRangeChanged(RangeSeekBar seekBar, float leftValue, float rightValue, boolean isFromUser) {
                // Values are truncated to int. Left 10.0 and right 25.0 give rangeStart 10,
                // rangeEnd 25 and a count of 25 − 10 + 1 = 16.
                rangeStart = (int) leftValue;
                rangeEnd = (int) rightValue;
                rangeSeekBar.setSelectNum((int) (rightValue - leftValue) + 1);
            }
        });
    }

    /**
     * Sets the earliest pickable day from the device name, when its date digits are valid, or from
     * a fixed fallback. The latest day is now. It then fills startTimeStr, endTimeStr and
     * bmsLogTime, and builds the picker, which allows only that span.
     */
    private void setupTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        String deviceName = MainFragmentAty.bleDeviceName;
        // Only a 17-character name is read for date digits; any other name, or an empty one, uses
        // the fallback date.
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceName.length() == 17) {
                // the device name carries its production date (yyMMdd) at offset 7
                int year = NumberParser.parseInt("20" + deviceName.substring(7, 9));
                int month = NumberParser.parseInt(deviceName.substring(9, 11));
                int day = NumberParser.parseInt(deviceName.substring(11, 13));
                // The two year digits give 2000–2099, which must not be later than the current
                // year. The month must be 1–12 and the day 1–31; otherwise the fallback date is
                // used.
                if (year > 1970 && year <= Calendar.getInstance().get(Calendar.YEAR) && month > 0 && month < 13 && day > 0 && day <= 31) {
                    // Calendar months count from 0, hence month - 1.
                    selectedDate.set(year, month - 1, day);
                } else {
                    selectedDate.set(2022, 3, 1);
                }
            } else {
                selectedDate.set(2022, 3, 1);
            }
        } else {
            selectedDate.set(2022, 3, 1);
        }
        // Calendar.set(year, month, day) leaves the time-of-day fields alone, so endCalendar stays
        // at the current time.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        try {
            // Seconds are compared with the seconds bound; a start before it is shown from the
            // millisecond bound instead.
            if (selectedDate.getTimeInMillis() / 1000L < MIN_VALID_TIME) {
                startTimeStr = DateUtils.formatDate(1546272000000L, 10);
            } else {
                startTimeStr = DateUtils.formatDate(selectedDate.getTimeInMillis(), 1) + " 00:00:00";
            }
            endTimeStr = DateUtils.formatDate(endCalendar.getTimeInMillis(), 2);
            // Shown in logTimeText as the initial BMS time range.
            bmsLogTime = getString(AppResources.StringIds.log_time) + ":" + startTimeStr + "-" + endTimeStr;
            new StringBuilder().append(" 22222  bmsLogTime: ").append(bmsLogTime);
            logTimeText.setText(bmsLogTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        timePicker = new TimePickerView(new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // Picking a start: it is rejected when it falls after the time parsed from
                // endTimeStr. If the parse fails, the check uses the endDate kept from before.
                if (pickerTarget == 1) {
                    try {
                        endDate = dateFormat.parse(endTimeStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (endDate != null && endDate.getTime() - date.getTime() < 0L) {
                        ToastUtils.showMessage(FaultLogActivity.this, getString(AppResources.StringIds.time_rule));
                        return;
                    }
                    // startDate and both texts update, but startTimeStr does not; the end-time
                    // branch checks against startTimeStr as set in setupTimePicker.
                    startDate = date;
                    startTimeSelect.setText(dateFormat.format(date));
                    startTimeText.setText(dateFormat.format(date));
                    new StringBuilder().append("onTimeSelect() returned: =").append(dateFormat.format(date));
                    // The start time is sent with first argument 1 and then 2, matching the two
                    // packs used by buildStatusCmd. The third argument is 0 for start and 1 for
                    // end. The stored ranges are then asked for again.
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildTimeStringCmd2(1, 1, 0, dateFormat.format(date)));
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildTimeStringCmd2(2, 1, 0, dateFormat.format(date)));
                    // The stored ranges are asked for again after the new start time is sent to
                    // both packs.
                    requestLogTimeInfo();
                } else {
                    // Picking an end: it is rejected when it falls before the time parsed from
                    // startTimeStr.
                    try {
                        startDate = dateFormat.parse(startTimeStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (startDate != null && date.getTime() - startDate.getTime() < 0L) {
                        ToastUtils.showMessage(FaultLogActivity.this, getString(AppResources.StringIds.time_rule));
                        return;
                    }
                    endDate = date;
                    endTimeSelect.setText(dateFormat.format(date));
                    endTimeText.setText(dateFormat.format(date));
                    new StringBuilder().append("onTimeSelect()222 returned: =").append(dateFormat.format(date));
                    // End time to both packs, with third argument 1 for the end, then the stored
                    // ranges are asked for again.
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildTimeStringCmd2(1, 1, 1, dateFormat.format(date)));
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildTimeStringCmd2(2, 1, 1, dateFormat.format(date)));
                    requestLogTimeInfo();
                }
            }
        })
                .setGravity(Gravity.BOTTOM)
                .setLineSpacingMultiplier(2.0f)
                .setLabel("", "", "", "", "", "")
                .setRangeDate(selectedDate, endCalendar));
    }

    /**
     * Styles the quantity chip as selected and the time chip as idle, then switches to
     * quantity-based BMS reading through setLogMode(0).
     */
    private void selectCarMode(View view) {
        int theme = ThemeUtils.getThemeType();
        if (theme != 0) {
            if (theme == 1) {
                selectModeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_select2));
                selectModeText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                selectTimeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_blue));
                selectTimeText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            }
        } else {
            selectModeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_select));
            selectModeText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            selectTimeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_blue));
            selectTimeText.setTextColor(getResources().getColor(AppResources.Color2.text_f6));
        }
        setLogMode(0);
    }

    /**
     * Sends the four time-range queries twice: pack 1 start, pack 2 start, pack 1 end and pack 2
     * end, at delays of 100, 200, 300 and 400 ms. Second argument 0 and an empty string tell them
     * apart from the picker's commands, which send 1 and the time.
     */
    public void requestLogTimeInfo() {
        for (int i = 0; i < 2; i++) {
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildTimeStringCmd2(2, 0, 1, ""), 400L);
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildTimeStringCmd2(1, 0, 0, ""), 100L);
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildTimeStringCmd2(2, 0, 0, ""), 200L);
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildTimeStringCmd2(1, 0, 1, ""), 300L);
        }
    }

    /**
     * Finds the views, builds the tabs, the adapter and both progress dialogs, then calls
     * resetViews. It must run before setupListeners, and the adapter must exist before resetViews
     * calls a list rebuild.
     */
    @Override
    protected void onInitData() {
        rotateLayout = (LinearLayout) findViewById(AppResources.Id.ll_rottView);
        backImage = (ImageView) findViewById(AppResources.Id.img_back);
        titleText = (TextView) findViewById(AppResources.Id.titleTV);
        topLayout = (ConstraintLayout) findViewById(AppResources.Id.top);
        carTabLayout = (LinearLayout) findViewById(AppResources.Id.ll_car_tab);
        carTabText = (TextView) findViewById(AppResources.Id.tv_car_tab);
        carTabLine = findViewById(AppResources.Id.v_car_tab);
        bmsTabLayout = (LinearLayout) findViewById(AppResources.Id.ll_bms_tab);
        bmsTabText = (TextView) findViewById(AppResources.Id.tv_bms_tab);
        bmsTabLine = findViewById(AppResources.Id.v_bms_tab);
        startTimeSelect = (TextView) findViewById(AppResources.Id.start_time_select);
        endTimeSelect = (TextView) findViewById(AppResources.Id.end_time_select);
        selectTimeLayout = (LinearLayout) findViewById(AppResources.Id.selectTime);
        selectModeText = (TextView) findViewById(AppResources.Id.select_mode);
        selectTimeText = (TextView) findViewById(AppResources.Id.select_time);
        tv1Text = (TextView) findViewById(AppResources.Id.tv1);
        timeLayout = (LinearLayout) findViewById(AppResources.Id.ll_time);
        tabLayout = (TabLayout) findViewById(AppResources.Id.tablayout);
        MachineConfigBean.DataBean machineConfig = MainFragmentAty.machineConfig2;
        // With a machine config whose type is empty or not "1", only the BMS tab is added and
        // tabIndex starts at 1. Otherwise, including when there is no config, the vehicle tab is
        // added first.
        if (machineConfig != null && (TextUtils.isEmpty(machineConfig.getType()) || !"1".equals(MainFragmentAty.machineConfig2.getType()))) {
            tabIndex = 1;
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(getString(AppResources.StringIds.main_car) + getString(AppResources.StringIds.log)));
        }
        tabLayout.addTab(tabLayout.newTab().setText("BMS" + getString(AppResources.StringIds.log)));
        // 1 is TabLayout.MODE_FIXED.
        tabLayout.setTabMode(1);
        startIndexEdit = (EditText) findViewById(AppResources.Id.edit1);
        endIndexEdit = (EditText) findViewById(AppResources.Id.edit2);
        faultList = (RecyclerView) findViewById(AppResources.Id.fault_msg);
        startBtn = (Button) findViewById(AppResources.Id.btn_search);
        uploadBtn = (Button) findViewById(AppResources.Id.btn_upload);
        logTimeText = (TextView) findViewById(AppResources.Id.logmessage);
        logCountText = (TextView) findViewById(AppResources.Id.logcount);
        startTimeText = (TextView) findViewById(AppResources.Id.start_time);
        timeText = (TextView) findViewById(AppResources.Id.tvTime);
        endTimeText = (TextView) findViewById(AppResources.Id.end_time);
        // The adapter starts on carFiles; the list rebuilds later hand it carFiles or bmsFiles
        // with setNewData.
        adapter = new FaultLogAdapter(AppResources.Layout.item_recycler_faultmessage, carFiles);
        faultList.setLayoutManager(new LinearLayoutManager(this));
        faultList.setAdapter(adapter);
        rangeSeekBar = (RangeSeekBar) findViewById(AppResources.Id.double_seekbar);
        rangeSeekBar.setSelectNum(0);
        // Separate dialogs for vehicle and BMS progress, each with its own Stop listener in
        // setupListeners.
        faultLogDialog = new FaultLogDialog(this, true);
        bmsLogDialog = new FaultLogDialog(this, true);
        // Editor watchers are not attached yet, so these setText calls send no range request.
        resetViews();
    }

    /**
     * Applies the dark palette for theme 0 and the light one for theme 1; other values change
     * nothing. The vehicle tab header is styled as selected and the BMS tab line is hidden.
     */
    public void applyThemeColors() {
        int theme = ThemeUtils.getThemeType();
        if (theme != 0) {
            if (theme == 1) {
                rotateLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                backImage.setImageResource(AppResources.Drawable2.back_19);
                titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                selectModeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_select2));
                selectModeText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                selectTimeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_blue));
                selectTimeText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                startIndexEdit.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                endIndexEdit.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                rangeSeekBar.setProgressColor(getResources().getColor(AppResources.Color2.the_blue));
                rangeSeekBar.setProgressDefaultColor(getResources().getColor(AppResources.Color2.text_main_color));
                rangeSeekBar.setSeekbarThumb(AppResources.Drawable2.r_w);
                rangeSeekBar.setTickMarkTextColor(getResources().getColor(AppResources.Color2.transparent));
                tv1Text.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                startTimeText.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                timeText.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                endTimeText.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                topLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.background_rizi2));
                logTimeText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                logCountText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                carTabLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.background_rizi_title2));
                carTabText.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                bmsTabText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                carTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
                bmsTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
                bmsTabLine.setVisibility(View.INVISIBLE);
                startBtn.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                uploadBtn.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
            }
        } else {
            rotateLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            backImage.setImageResource(AppResources.Drawable2.icon_btn_back);
            titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
            selectModeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_select));
            selectModeText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            selectTimeText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_stroke_blue));
            selectTimeText.setTextColor(getResources().getColor(AppResources.Color2.text_f6));
            startIndexEdit.setTextColor(getResources().getColor(AppResources.Color2.yellow));
            endIndexEdit.setTextColor(getResources().getColor(AppResources.Color2.yellow));
            rangeSeekBar.setProgressColor(getResources().getColor(AppResources.Color2.yellow));
            rangeSeekBar.setProgressDefaultColor(getResources().getColor(AppResources.Color2.text_main_color));
            rangeSeekBar.setSeekbarThumb(AppResources.Drawable2.seekbar_t1);
            rangeSeekBar.setTickMarkTextColor(getResources().getColor(AppResources.Color2.transparent));
            tv1Text.setTextColor(getResources().getColor(AppResources.Color2.color_9e));
            startTimeText.setTextColor(getResources().getColor(AppResources.Color2.yellow));
            timeText.setTextColor(getResources().getColor(AppResources.Color2.yellow));
            endTimeText.setTextColor(getResources().getColor(AppResources.Color2.yellow));
            topLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.background_rizi));
            logTimeText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            logCountText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            carTabLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.background_rizi_title));
            carTabText.setTextColor(getResources().getColor(AppResources.Color2.yellow));
            bmsTabText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            carTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
            bmsTabLine.setBackground(getResources().getDrawable(AppResources.Drawable2.line1));
            bmsTabLine.setVisibility(View.INVISIBLE);
            startBtn.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
            uploadBtn.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
        }
    }

    /**
     * Rebuilds the BMS list after a read and checks only the entry equal to bmsLogPath. The upload
     * dialog that message 8 opens then uploads the new file when confirmed.
     */
    public void refreshBmsFiles(Context context) {
        String cacheDir = String.valueOf(context.getCacheDir());
        String separator = File.separator;
        // bmsDir is reassigned here from the cache dir and the firmware name, so later files go to
        // the same folder that is listed.
        List<File> fileList = ExcelExporter.listExcelFiles(context, bmsDir = cacheDir + separator + MainFragmentAty.firmwareName + separator + "BMSLOG");
        List<Boolean> checkedList = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            String path = this.bmsLogPath;
            // as files: the path was built with an empty firmware name's "//", the listed one has none
            if (path != null && new File(path).equals(fileList.get(i))) {
                checkedList.add(Boolean.TRUE);
            } else {
                checkedList.add(Boolean.FALSE);
            }
        }
        // Both parallel lists are replaced together so positions stay matched.
        bmsChecked.clear();
        bmsChecked.addAll(checkedList);
        bmsFiles.clear();
        bmsFiles.addAll(fileList);
        // The adapter is given bmsFiles itself, so later changes to that list show after the next
        // notify.
        adapter.setNewData(bmsFiles);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as refreshBmsFiles but with every file unchecked. Tab switches, deletions and upload
     * results call it.
     */
    public void resetBmsFiles(Context context) {
        String cacheDir = String.valueOf(context.getCacheDir());
        String separator = File.separator;
        List<File> fileList = ExcelExporter.listExcelFiles(context, bmsDir = cacheDir + separator + MainFragmentAty.firmwareName + separator + "BMSLOG");
        List<Boolean> checkedList = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            checkedList.add(Boolean.FALSE);
        }
        bmsChecked.clear();
        bmsChecked.addAll(checkedList);
        bmsFiles.clear();
        bmsFiles.addAll(fileList);
        adapter.setNewData(bmsFiles);
        adapter.notifyDataSetChanged();
    }

    /**
     * Vehicle counterpart of refreshBmsFiles: the entry equal to carLogPath is checked so that the
     * upload dialog from message 7 can send it.
     */
    public void refreshCarFiles(Context context) {
        String cacheDir = String.valueOf(context.getCacheDir());
        String separator = File.separator;
        List<File> fileList = ExcelExporter.listExcelFiles(context, carDir = cacheDir + separator + MainFragmentAty.firmwareName + separator + "CARLOG");
        carChecked.clear();
        for (int i = 0; i < fileList.size(); i++) {
            String path = this.carLogPath;
            if (path != null && new File(path).equals(fileList.get(i))) {
                carChecked.add(Boolean.TRUE);
            } else {
                carChecked.add(Boolean.FALSE);
            }
        }
        carFiles.clear();
        carFiles.addAll(fileList);
        adapter.setNewData(carFiles);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the vehicle list with every file unchecked, and reassigns carDir. onCreate calls it
     * before any read can start.
     */
    public void resetCarFiles(Context context) {
        String cacheDir = String.valueOf(context.getCacheDir());
        String separator = File.separator;
        List<File> fileList = ExcelExporter.listExcelFiles(context, carDir = cacheDir + separator + MainFragmentAty.firmwareName + separator + "CARLOG");
        carChecked.clear();
        for (int i = 0; i < fileList.size(); i++) {
            carChecked.add(Boolean.FALSE);
        }
        carFiles.clear();
        carFiles.addAll(fileList);
        adapter.setNewData(carFiles);
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles a car read. Stopping sends buildF960Cmd(0). Starting creates the file first and only
     * sends buildF960Cmd(1) if that succeeded.
     */
    public void toggleGeneration() {
        // Stop path. The pending timeout is replaced by one posted delayMs from now, so the file
        // is finished even if no more frames arrive.
        if (generating) {
            timerHandler.removeMessages(0);
            // Message 0 closes the file and gives Start back; before the first record there is no
            // row to close, so Start stays usable.
            if (index > 0) {
                timerHandler.sendEmptyMessageDelayed(0, delayMs);
            }
            // Tells the device to stop sending; generating is cleared below, so parts that arrive
            // late are ignored.
            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildF960Cmd(0));
            startBtn.setText(getString(AppResources.StringIds.start));
            startBtn.setClickable(index == 0);
            startBtn.setBackgroundResource(AppResources.Drawable2.press_btn_blue);
            generating = false;
            ToastUtils.show(getString(AppResources.StringIds.generating_logs));
            return;
        }
        // Start path: the range must not be reversed.
        if (Integer.parseInt(endIndexEdit.getText().toString()) - Integer.parseInt(startIndexEdit.getText().toString()) < 0) {
            ToastUtils.show(getString(AppResources.StringIds.input_number_not_adjust));
            return;
        }
        // The editors take the seek-bar bounds, which fires their watchers before the file is
        // created.
        startIndexEdit.setText("" + rangeStart);
        endIndexEdit.setText("" + rangeEnd);
        startIndexEdit.setSelection(startIndexEdit.getText().length());
        endIndexEdit.setSelection(endIndexEdit.getText().length());
        // Nothing is sent when a file of the same name exists; generating stays false and Start
        // keeps its idle look.
        if (createCarFile()) {
            // generating lets the listener take record frames 128–131 and 139; stopped lets the
            // progress dialog open again.
            bmsDone = false;
            carDone = false;
            stopped = false;
            generating = true;
            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildF960Cmd(1));
            startBtn.setText(getString(AppResources.StringIds.stop));
            startBtn.setBackgroundResource(AppResources.Drawable2.press_btn_red);
        }
    }

    /**
     * Sets the screen up in order: read the pack count, send the opening command, find views,
     * attach listeners, show vehicle files and then query the device and the server. The BMS
     * commands go out 150 and 200 ms later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.frag_faultmessage);
        ThemeUtils.initStatusBar(this);
        // Keeps the listener off pack frames until startCarLogs begins a BMS read.
        WheelState.getInstance().autoRefresh = true;
        // With no saved config, mBatteryPack stays null and the "BMS1" label is kept; pack 2 is
        // then read unless the config says "1".
        String machineConfig = PreferenceUtil.getString("key_machine_config", "");
        if (!machineConfig.isEmpty()) {
            MachineConfigBean machineBean = JsonUtils.fromJson(machineConfig, MachineConfigBean.class);
            // mBatteryPack is assigned inside the condition. It takes the config's pack value only
            // when battery_num is not empty.
            if (!machineBean.getData().getBattery_num().isEmpty() && !TextUtils.isEmpty(mBatteryPack = machineBean.getData().getBattery_pack())) {
                if (mBatteryPack.equals("1")) {
                    BMS = "BMS";
                } else {
                    BMS = "BMS1";
                }
            }
        }
        MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildF9E0Cmd(0));
        // Views must exist before setupListeners attaches handlers to them.
        onInitData();
        setupListeners();
        resetCarFiles(this);
        if (tabIndex == 0) {
            // On the car tab the log totals are asked for at once, so the first Start press can
            // begin a read.
            requestCarLogInfo();
        }
        fetchFileNames();
        // Fills startTimeStr and endTimeStr, which time mode and onPause use before any pick.
        setupTimePicker();
        MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildBmsCmd(1), 150L);
        MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildBmsCmd(2), 200L);
        // Runs last so that it overrides the colours set while the views were being reset.
        applyThemeColors();
    }

    /**
     * Cancels every pending timer message so no retry, finish or upload prompt runs after the
     * screen is gone. It then unregisters the listener from the service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timerHandler.removeCallbacksAndMessages(null);
        bleDataListener = null;
        generating = false;
        collecting = false;
        // The listener reference is cleared above; passing null here detaches it from the service
        // as well.
        BleService service = MainFragmentAty.bleService;
        if (service != null) {
            service.setListener(null);
        }
    }

    /**
     * Reports a statistics event on every pause, passing endTimeStr.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CommonRequest.statisticalFunction("日志记录", "查看", endTimeStr);
    }

    /**
     * Starts a BMS read of pack 1, then pack 2 if configured. Time mode always spans offsets 0 to
     * 600, and the file must be created before any request goes out.
     */
    public void startCarLogs() {
        // Time mode ignores the seek bar, giving 601 offsets, 0 to 600.
        if (logMode == 1) {
            rangeStart = 0;
            rangeEnd = 600;
        }
        // Without a BLE service, nothing is created and a toast reports the disconnection.
        if (MainFragmentAty.bleService == null) {
            ToastUtils.show(getString(AppResources.StringIds.car_disnectted));
            return;
        }
        if (createBmsFile()) {
            // autoRefresh must be false or the listener skips every pack frame.
            WheelState.getInstance().autoRefresh = false;
            bmsDone = false;
            carDone = false;
            stopped = false;
            collecting = true;
            startBtn.setText(getString(AppResources.StringIds.stop));
            startBtn.setBackgroundResource(AppResources.Drawable2.press_btn_red);
            new StringBuilder().append(" aaaaaaaaaa  index + leftIndex: ").append(index + rangeStart);
            new StringBuilder().append(" aaaaaaaaaa  logMode: ").append(logMode);
            // Re-sends the two BMS commands from onCreate just before the first status request.
            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildBmsCmd(1));
            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildBmsCmd(2));
            // The first pack-1 request is for index 0 whatever rangeStart is. After that, the save
            // methods ask for ++index + rangeStart and message 1 resends index + rangeStart.
            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildStatusCmd(0, 1, logMode));
            // If no pack-1 frame arrives within delayMs, message 1 retries.
            timerHandler.sendEmptyMessageDelayed(1, delayMs);
            if (!bmsLogDialog.isShowing()) {
                bmsLogDialog.show();
            }
            logBuilder = new StringBuilder();
            // Unlike the save methods, this first message shows index rather than index + 1.
            bmsLogDialog.setMessage(logBuilder.append(BMS).append(getString(AppResources.StringIds.number_of_logs_obtained)).append(index).toString());
        }
    }

    /**
     * Switches the listener to totals mode and asks for the vehicle log totals. The query goes out
     * three times, at 0, 100 and 200 ms, so more than one reply may arrive.
     */
    public void requestCarLogInfo() {
        carQuery = true;
        bindBleCallback();
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildEmptyF923Cmd());
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildEmptyF923Cmd(), 100L);
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildEmptyF923Cmd(), 200L);
        }
    }

    /**
     * Asks for the times of an index range; the right index is passed first. Each request is sent
     * three times, 100 ms apart, and carQuery is cleared so replies are read as range replies.
     */
    public void requestTimeRange(int leftIndex, int rightIndex) {
        carQuery = false;
        new StringBuilder().append(" aaaaaaaaaa  获取时间区间: leftIndex：").append(leftIndex);
        new StringBuilder().append(" aaaaaaaaaa  获取时间区间: rightIndex：").append(rightIndex);
        MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildF923Cmd(rightIndex, leftIndex));
        MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildF923Cmd(rightIndex, leftIndex), 100L);
        MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildF923Cmd(rightIndex, leftIndex), 200L);
    }

    /**
     * Sends offsets counted back from count. For indices inside 0..count both branches send (count
     * − left, count − right). With count 100, left 10 and right 70 that is (90, 30), where
     * requestTimeRange(10, 70) would send (70, 10).
     */
    public void requestSeekRange(int leftIndex, int rightIndex, Boolean isLeft, int count) {
        int endOffset = 0;
        carQuery = false;
        // The thumb that moved only chooses the branch. Math.abs makes a difference only when an
        // index is above count.
        if (isLeft) {
            int startOffset = Math.abs(count - leftIndex);
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildF923Cmd(startOffset, count - rightIndex));
            }
        } else {
            if (rightIndex != count) {
                endOffset = Math.abs(count - rightIndex);
            }
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildF923Cmd(count - leftIndex, endOffset));
            }
        }
    }

    /**
     * Timer message handler for both reads. Vehicle: 0 finishes the file. BMS: 1 and 2 retry or
     * advance pack 1 and pack 2, and 3 finishes. 6 marks a named file uploaded, and 7 and 8 open
     * the upload dialog.
     */
    class BmsMessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // No vehicle frame for delayMs: writes a last row whose time field is the device name
            // with the flag set. It then resets the counter, rebuilds the list with the new file
            // checked and restores Start.
            if (what == 0) {
                excelBean = new ExcelBean();
                excelBean.setTime(MainFragmentAty.bleDeviceName);
                ExcelExporter.writeExcelRow(excelBean, carLogPath, index, true);
                index = 0;
                new StringBuilder().append(" index: ").append(index);
                generating = false;
                ToastUtils.showResult(FaultLogActivity.this, getString(AppResources.StringIds.log_file_generated));
                refreshCarFiles(FaultLogActivity.this);
                startBtn.setText(AppResources.StringIds.start);
                startBtn.setClickable(true);
                startBtn.setBackgroundResource(AppResources.Drawable2.press_btn_blue);
                faultLogDialog.dismiss();
                // A second later message 7 opens the vehicle upload dialog.
                sendEmptyMessageDelayed(7, 1000L);
            } else if (what == 1) {
                // Pack 1 may already be finished by a save or the listener; a late timeout then
                // does nothing.
                if (bmsDone) {
                    return;
                }
                new StringBuilder().append(" zzzzzzzzzzzzzzz index + leftIndex:").append(index + rangeStart);
                new StringBuilder().append(" zzzzzzzzzzzzzzz rightIndex:").append(rangeEnd);
                // Inclusive range test. If rangeStart already equals rangeEnd, for example both 5,
                // the first timeout ends pack 1 without a retry.
                if (index + rangeStart < rangeEnd) {
                    // Resends the same offset up to five times, so pack 1 gives up after about six
                    // rounds of delayMs without a frame.
                    if (retryCount < 5) {
                        new StringBuilder().append(" LLLLLLLLLLL  index + leftIndex: ").append(index + rangeStart);
                        BleService service = MainFragmentAty.bleService;
                        service.enqueueData(BleCommandBuilder.buildStatusCmd(index + rangeStart, 1, logMode));
                        retryCount++;
                        timerHandler.sendEmptyMessageDelayed(1, delayMs);
                    } else {
                        // Giving up writes the pack-1 closing row the same way the save methods
                        // do.
                        bmsBean = new BmsExcelBean();
                        bmsBean.setTime(MainFragmentAty.bleDeviceName);
                        ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
                        timerHandler.removeMessages(1);
                        retryCount = 0;
                        index = 0;
                        new StringBuilder().append(" index: ").append(index);
                        bmsDone = true;
                        // After giving up on pack 1, pack 2 is only read when the config lists two
                        // packs ("2"); otherwise the dialog closes and message 3 ends the read.
                        if (!bmsLogDialog.isShowing() && Objects.equals(mBatteryPack, "2")) {
                            bmsLogDialog.show();
                        }
                        logBuilder = new StringBuilder();
                        new StringBuilder().append("重试 handleMessage() returned: BMS2 BMS2 ==mBatteryPack").append(mBatteryPack);
                        if (Objects.equals(mBatteryPack, "2")) {
                            bmsLogDialog.setMessage(logBuilder.append("BMS2").append(getString(AppResources.StringIds.number_of_logs_obtained)).append(index).toString());
                            new StringBuilder().append(" mmmmmmmmmmmmmmmm  index + leftIndex: ").append(index + rangeStart);
                            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(0, 2, logMode), 500L);
                            timerHandler.sendEmptyMessageDelayed(2, delayMs);
                        } else {
                            bmsLogDialog.dismiss();
                            timerHandler.sendEmptyMessage(3);
                        }
                    }
                } else {
                    // Range reached: writes the closing row and asks pack 2 for index 0. This path
                    // does not check mBatteryPack; message 2 then dismisses the dialog for a
                    // one-pack config.
                    bmsBean = new BmsExcelBean();
                    bmsBean.setTime(MainFragmentAty.bleDeviceName);
                    ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池1", true, null, false, WheelState.getInstance().busy);
                    retryCount = 0;
                    index = 0;
                    new StringBuilder().append(" index: ").append(index);
                    bmsDone = true;
                    new StringBuilder().append(" nnnnnnnnnnnnnnnnnn  index + leftIndex: ").append(index + rangeStart);
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildStatusCmd(0, 2, logMode), 500L);
                    timerHandler.sendEmptyMessageDelayed(2, delayMs);
                }
            } else if (what == 2) {
                // With a one-pack config the listener drops pack-2 frames, so the read ends only
                // after these retries run out.
                if (Objects.equals(mBatteryPack, "1")) {
                    Dialog dialog = bmsLogDialog;
                    if (dialog != null && dialog.isShowing()) {
                        bmsLogDialog.dismiss();
                    }
                }
                new StringBuilder().append(" qqqqqqqqqqqqqqqq index + leftIndex:").append(index + rangeStart);
                new StringBuilder().append(" qqqqqqqqqqqqqq rightIndex:").append(rangeEnd);
                // Same inclusive range test as message 1, using the pack-2 request.
                if (index + rangeStart < rangeEnd) {
                    if (retryCount < 5) {
                        new StringBuilder().append(" oooooooooooooooooo  index + leftIndex: ").append(index + rangeStart);
                        BleService service = MainFragmentAty.bleService;
                        service.enqueueData(BleCommandBuilder.buildStatusCmd(index + rangeStart, 2, logMode));
                        retryCount++;
                        timerHandler.sendEmptyMessageDelayed(2, delayMs);
                    } else {
                        timerHandler.removeMessages(1);
                        timerHandler.removeMessages(2);
                        retryCount = 0;
                        timerHandler.sendEmptyMessage(3);
                    }
                } else {
                    retryCount = 0;
                    timerHandler.sendEmptyMessage(3);
                }
            } else if (what == 3) {
                bmsBean = new BmsExcelBean();
                bmsBean.setTime(MainFragmentAty.bleDeviceName);
                // This closing row is written even when pack 2 was skipped or never answered.
                ExcelExporter.writeBmsRow(bmsBean, bmsLogPath, index, "电池2", true, null, false, WheelState.getInstance().busy);
                timerHandler.removeMessages(1);
                timerHandler.removeMessages(2);
                timerHandler.removeMessages(3);
                carDone = true;
                retryCount = 0;
                collecting = false;
                stopped = false;
                index = 0;
                new StringBuilder().append(" index: ").append(index);
                ToastUtils.showResult(FaultLogActivity.this, getString(AppResources.StringIds.log_file_generated));
                refreshBmsFiles(FaultLogActivity.this);
                startBtn.setText(AppResources.StringIds.start);
                startBtn.setClickable(true);
                startBtn.setBackgroundResource(AppResources.Drawable2.press_btn_blue);
                bmsLogDialog.dismiss();
                // A second later message 8 opens the BMS upload dialog.
                sendEmptyMessageDelayed(8, 1000L);
            } else if (what == 6) {
                if (tabIndex == 0) {
                    uploadedCarFiles.add(msg.obj.toString());
                    resetCarFiles(FaultLogActivity.this);
                } else {
                    uploadedBmsFiles.add(msg.obj.toString());
                    resetBmsFiles(FaultLogActivity.this);
                }
            } else if (what == 7) {
                showUploadDialog("0");
            } else if (what == 8) {
                showUploadDialog("1");
            }
        }
    }

    /**
     * Same parsing as fetchCarFileNames and fetchBmsFileNames, but the list arrives as JSON in
     * msg.obj. A missing list or missing data leaves the uploaded set untouched.
     */
    class FileListMessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Gson gson = new Gson();
            int what = msg.what;
            // Any what other than 449 or 450 does nothing.
            if (what != 449) {
                if (what == 450) {
                    FileBean bean = gson.fromJson(msg.obj.toString(), FileBean.class);
                    if (bean == null || bean.getData() == null) {
                        return;
                    }
                    uploadedBmsFiles.clear();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getStatus().equals("1")) {
                            uploadedBmsFiles.add(bean.getData().get(i).getName());
                        }
                    }
                    if (tabIndex == 1) {
                        resetBmsFiles(FaultLogActivity.this);
                    }
                }
            } else {
                FileBean bean = gson.fromJson(msg.obj.toString(), FileBean.class);
                if (bean == null || bean.getData() == null) {
                    return;
                }
                uploadedCarFiles.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (bean.getData().get(i).getStatus().equals("1")) {
                        uploadedCarFiles.add(bean.getData().get(i).getName());
                    }
                }
                if (tabIndex == 0) {
                    resetCarFiles(FaultLogActivity.this);
                }
            }
        }
    }

    /**
     * Binds one row per .xls file of the tab being shown: the name, an upload checkbox or an
     * uploaded marker, a swipe-to-delete action and theme colours. The checkbox state lives in
     * carChecked or bmsChecked at the row's position.
     */
    class FaultLogAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
        public FaultLogAdapter(int layoutResId, List<File> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, File file) {
            // Shows the file name without its ".xls" extension.
            holder.setText(AppResources.Id.item_tv, file.getName().replace(".xls", ""));
            if (tabIndex == 0) {
                ((CheckBox) holder.getView(AppResources.Id.item_cb)).setChecked(carChecked.get(holder.getLayoutPosition()).booleanValue());
                // Uploaded files show a marker in place of the checkbox, so they cannot be
                // selected again.
                if (uploadedCarFiles.contains(file.getName())) {
                    holder.getView(AppResources.Id.item_cb).setVisibility(View.GONE);
                    holder.getView(AppResources.Id.uploaded).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(AppResources.Id.item_cb).setVisibility(View.VISIBLE);
                    holder.getView(AppResources.Id.uploaded).setVisibility(View.GONE);
                }
            } else {
                ((CheckBox) holder.getView(AppResources.Id.item_cb)).setChecked(bmsChecked.get(holder.getLayoutPosition()).booleanValue());
                if (uploadedBmsFiles.contains(file.getName())) {
                    holder.getView(AppResources.Id.item_cb).setVisibility(View.GONE);
                    holder.getView(AppResources.Id.uploaded).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(AppResources.Id.item_cb).setVisibility(View.VISIBLE);
                    holder.getView(AppResources.Id.uploaded).setVisibility(View.GONE);
                }
            }
            ((CheckBox) holder.getView(AppResources.Id.item_cb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (tabIndex == 0) {
                        carChecked.set(holder.getLayoutPosition(), isChecked);
                    } else {
                        bmsChecked.set(holder.getLayoutPosition(), isChecked);
                    }
                    if (isChecked) {
                        int theme = ThemeUtils.getThemeType();
                        if (theme != 0) {
                            if (theme == 1) {
                                holder.getView(AppResources.Id.swipe_layout).setBackgroundResource(AppResources.Drawable2.bg_line_y);
                            }
                        } else {
                            holder.getView(AppResources.Id.swipe_layout).setBackgroundResource(AppResources.Drawable2.bg_line_2e);
                        }
                    } else {
                        int theme = ThemeUtils.getThemeType();
                        if (theme != 0) {
                            if (theme == 1) {
                                holder.getView(AppResources.Id.swipe_layout).setBackgroundResource(AppResources.Drawable2.bg_w);
                            }
                        } else {
                            holder.getView(AppResources.Id.swipe_layout).setBackgroundResource(AppResources.Drawable2.bg_2e);
                        }
                    }
                }
            });
            ((SwipeMenuLayout) holder.getView(AppResources.Id.swipe_layout)).setSwipeEnable(true);
            // Deletes the row's file from disk, debounced by the shared click clock. It closes the
            // swipe menu and rebuilds the list, which also unchecks every row.
            holder.getView(AppResources.Id.btnDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (System.currentTimeMillis() - lastClickTime < clickIntervalMs) {
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    if (tabIndex == 0) {
                        // The file is looked up by the row's current position in the list for the
                        // tab being shown.
                        File carFile = new File(carFiles.get(holder.getLayoutPosition()).getAbsolutePath());
                        if (carFile.exists()) {
                            carFile.delete();
                        }
                        ((SwipeMenuLayout) holder.getView(AppResources.Id.swipe_layout)).quickClose();
                        resetCarFiles(FaultLogActivity.this);
                    } else {
                        File bmsFile = new File(bmsFiles.get(holder.getLayoutPosition()).getAbsolutePath());
                        if (bmsFile.exists()) {
                            bmsFile.delete();
                        }
                        ((SwipeMenuLayout) holder.getView(AppResources.Id.swipe_layout)).quickClose();
                        resetBmsFiles(FaultLogActivity.this);
                    }
                }
            });
            // Theme colours are applied on every bind, after the checkbox listener is set.
            View itemSwipe = (SwipeMenuLayout) holder.getView(AppResources.Id.swipe_layout);
            TextView itemText = (TextView) holder.getView(AppResources.Id.item_tv);
            TextView itemUploaded = (TextView) holder.getView(AppResources.Id.uploaded);
            int theme = ThemeUtils.getThemeType();
            if (theme != 0) {
                if (theme == 1) {
                    itemSwipe.setBackground(FaultLogActivity.this.getDrawable(AppResources.Drawable2.bg_w));
                    itemText.setTextColor(FaultLogActivity.this.getColor(AppResources.Color2.color_2e));
                    itemUploaded.setTextColor(FaultLogActivity.this.getColor(AppResources.Color2.color_2e));
                }
            } else {
                itemSwipe.setBackground(FaultLogActivity.this.getDrawable(AppResources.Drawable2.bg_2e));
                itemText.setTextColor(FaultLogActivity.this.getColor(AppResources.Color2.color_ce));
                itemUploaded.setTextColor(FaultLogActivity.this.getColor(AppResources.Color2.color_ce));
            }
        }
    }
}
