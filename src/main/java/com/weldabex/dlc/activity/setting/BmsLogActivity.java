/*
 * Lists the BMS log workbooks kept in the app cache, lets rows be checked or swiped away, and
 * downloads a new battery log over BLE into a fresh two-sheet workbook. onCreate builds the list
 * header, loads the local files into allFiles with a parallel fileStatus list of check flags,
 * registers the BLE listener and asks the server for the names it already holds, which MyHandler
 * stores in netFileMap. Pressing the search button creates the workbook, unlocks over BLE if
 * needed and requests record 0 of group 1. The listener then drives the download frame by frame,
 * filling sheet BMS1, then BMS2, and finally appends the new file to the list.
 */
package com.weldabex.dlc.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.BmsExcelBean;
import com.weldabex.dlc.bean.FileBean;
import com.weldabex.dlc.constant.BleDataFactory;
import com.weldabex.dlc.constant.ConstantBle;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import unnamed.ToastUtils;
import unnamed.BleDataListener;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.ExcelUtils;
import com.weldabex.dlc.util.LogShow;
import com.weldabex.dlc.util.ParamUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.UpdateToast;
import com.weldabex.dlc.views.RangeSeekBar;
import com.weldabex.dlc.views.SwipeMenuLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Screen state lives in fields shared by the UI thread handlers and the BLE listener; the download
 * keeps its place in index and in the three zero flags between frames.
 */
public class BmsLogActivity extends BaseActivity {

    TextView logCount, logMessage, start_time, end_time;
    Button btn_search, btn_upload;
    RecyclerView recyclerView;
    FaultMessageAdapter faultMessageAdapter;
    /**
     * Files shown in the list, in row order; the adapter holds this same list, so fileStatus must
     * gain and lose entries at the same indices to stay parallel.
     */
    List<File> allFiles = new ArrayList<>();
    /**
     * Check state of each row, where index i matches allFiles index i; rows read it with their
     * layout position minus one because the header sits at position 0.
     */
    List<Boolean> fileStatus = new ArrayList<>();
    RangeSeekBar rangeSeekBar;
    View headerView;
    /**
     * Record being assembled from the three frames of one log entry; a new bean replaces it on
     * each frame numbered 1.
     */
    BmsExcelBean excelBean = new BmsExcelBean();
    boolean isAllMessage = false;
    BleDataListener bleLogListener;
    Handler logHandler = new LogHandler();
    /**
     * logObtaining is true while a download runs; isNeedGetLog remembers that a log request must
     * follow a successful unlock.
     */
    boolean logObtaining, isNeedGetLog;
    int logNum;
    /**
     * Record number within the current group, used both as the sheet row and in each request;
     * reset to 0 when a group ends.
     */
    int index = 0;
    /**
     * Set from ConstantBle.checkByteZero for parts 1, 2 and 3 of the current record; when all
     * three are true the group is treated as finished.
     */
    boolean firstDataIsZero = false;
    boolean secondDataIsZero = false;
    boolean thirdDataIsZero = false;
    /**
     * Names of files the server already has, filled by MyHandler or by a successful upload; rows
     * with such a name show the uploaded mark instead of a checkbox.
     */
    Set netFileMap = new HashSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_faultmessage);
        ThemeUtils.fixedFontSize(this);
        // initView must run first: initEvent needs the header buttons, and getLocalFile calls
        // setNewData on the adapter that initView creates.
        initView();
        initEvent();
        getLocalFile(this);
        // Registers the BLE listener and asks the server for its file names so rows can be marked
        // as uploaded.
        getLogPreview();
        UpdateToast.getInstance().init(this);
    }

    protected void initView() {
        // Inflated without a parent; the adapter adds it as a header, which moves every file row
        // down by one position.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_fault_message_recycler, null);
        recyclerView = findViewById(R.id.fault_msg);
        headerView.findViewById(R.id.line).setVisibility(View.GONE);
        btn_search = headerView.findViewById(R.id.btn_search);
        btn_upload = headerView.findViewById(R.id.btn_upload);
        logMessage = headerView.findViewById(R.id.logmessage);
        logMessage.setVisibility(View.GONE);
        logCount = headerView.findViewById(R.id.logcount);
        logCount.setVisibility(View.GONE);
        start_time = headerView.findViewById(R.id.start_time);
        start_time.setVisibility(View.GONE);
        end_time = headerView.findViewById(R.id.end_time);
        end_time.setVisibility(View.GONE);
        // The adapter gets allFiles itself, so later changes to that list show once the adapter is
        // notified.
        faultMessageAdapter = new FaultMessageAdapter(R.layout.item_recycler_faultmessage, allFiles);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        faultMessageAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(faultMessageAdapter);
        rangeSeekBar = headerView.findViewById(R.id.double_seekbar);
        rangeSeekBar.setVisibility(View.GONE);
        rangeSeekBar.setSelectNum(0);
        rangeSeekBar.setEnabled(false);
    }

    private void initEvent() {

        findViewById(R.id.backFL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects name to absolute path for each checked row, walking fileStatus and
                // reading allFiles at the same index.
                Map<String, String> fileParams = new HashMap<>();
                for (int i = 0; i < fileStatus.size(); i++) {
                    if (fileStatus.get(i)) {
                        fileParams.put(allFiles.get(i).getName(), allFiles.get(i).getAbsolutePath());
                    }
                }
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a download; getLogList returns early when there is no BLE service or the
                // workbook cannot be created.
                getLogList(BmsLogActivity.this);
            }
        });
    }

    /*
     * 获取本地文件
     * */
    public String filePath1;
    /**
     * Directory for BMS log workbooks, set by getLocalFile; createAndWriteFile puts new files
     * here, so getLocalFile must have run before a download starts.
     */
    String filePath;

    public void getLocalFile(Context mContext) {
        // The directory is cacheDir, then the value keyed 6001 from BleDataFactory, then BMSLOG,
        // so each such value gets its own folder.
        filePath = mContext.getCacheDir() + File.separator + BleDataFactory.getInstance().getValue(6001) + File.separator + "BMSLOG";
        List<File> allName = ExcelUtils.getFilesAllName(mContext, filePath);
        List<Boolean> list = new ArrayList<>();
        // One false flag per file, so every row starts unchecked and fileStatus has the same
        // length as allFiles.
        for (int i = 0; i < allName.size(); i++) {
            list.add(false);
        }

        // Both lists are cleared and refilled in place rather than replaced, because the adapter
        // holds the allFiles object.
        fileStatus.clear();
        fileStatus.addAll(list);
        allFiles.clear();
        allFiles.addAll(allName);
        // The adapter keeps allFiles as its data, so a swipe that removes a row from allFiles
        // removes it from the adapter too.
        faultMessageAdapter.setNewData(allFiles);

    }

    /**
     * On message 0 it ends a download the same way the end of group 2 does in the BLE listener: it
     * resets index, appends the new workbook as an unchecked row and makes the start button
     * clickable again.
     */
    class LogHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    index = 0;
                    logObtaining = false;
                    ToastUtils.showLongToast(BmsLogActivity.this, getString(R.string.log_file_generated));
                    fileStatus.add(false);
                    allFiles.add(new File(filePath1));
                    faultMessageAdapter.setNewData(allFiles);
                    btn_search.setText(R.string.start);
                    btn_search.setClickable(true);
                    btn_search.setBackgroundResource(R.drawable.press_btn_blue);
                    break;
            }
        }
    }

    /**
     * Returns false only when a workbook with the same name already exists; logObtaining and the
     * button look are set before that check.
     */
    private boolean createAndWriteFile() {
        boolean isCreate = true;
        logObtaining = true;
        btn_search.setText(getString(R.string.start));
        btn_search.setBackgroundResource(R.drawable.press_btn_blue);

        File file = new File(filePath);
        // Creates the whole directory chain when it is missing, since the cache folder for this
        // value may not exist yet.
        if (!file.exists())
            file.mkdirs();
        // The name is the current time formatted by ThemeUtils.millsToDate plus .xlsx, so a second
        // download started within the same formatted time finds the file existing and is refused.
        String fileName = ThemeUtils.millsToDate(System.currentTimeMillis()) + ".xlsx";
        filePath1 = filePath + File.separator + fileName;
        File tempfile = new File(filePath1);
        if (tempfile.exists()) {
            ToastUtils.showShortToast(BmsLogActivity.this, getString(R.string.same_file_exits));
            isCreate = false;
        } else {
            // Both sheets are created up front: the BLE listener writes group 1 records to BMS1
            // and group 2 records to BMS2 in this file.
            ExcelUtils.initExcel(filePath1, "BMS1");
            ExcelUtils.initExcel(filePath1, "BMS2");
            ToastUtils.showShortToast(BmsLogActivity.this, getString(R.string.getting_logs));
            // Reports the new file name to the server; replies come back through mHandler.
            HttpParameterUtil.getInstance().postBmsFileName(fileName, mHandler);
        }

        return isCreate;
    }

    /**
     * Set once the password is accepted; from then on getLogList requests records directly without
     * unlocking again.
     */
    boolean isUnlock = false;

    public void getLogPreview() {
        isAllMessage = true;
        initDataListener();
        // Replies go to mHandler, whose case 450 fills netFileMap from a file list.
        HttpParameterUtil.getInstance().getBmsFileName(mHandler);
    }

    public void getLogList(Context mContext) {
        // Nothing is sent over BLE when there is no BLE service or the file could not be created.
        if (MainFragmentAty.mBleService == null || !createAndWriteFile()) {
            return;
        }
        // Kept from taps until the download ends, which makes the button clickable again.
        btn_search.setClickable(false);
        // When already unlocked, the current index of group 1 is requested at once; otherwise the
        // password frame is sent, and the listener sends the same request when the unlock
        // succeeds.
        if (isUnlock) {
            MainFragmentAty.mBleService.enqueueData(ConstantBle.getBmsLog(index, 1));
            logObtaining = true;
        } else {
            isNeedGetLog = true;
            MainFragmentAty.mBleService.enqueueData(ConstantBle.sendPwd(1));
        }

    }

    /**
     * Binds each workbook to a row; all position math subtracts one for the header view.
     */
    class FaultMessageAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

        public FaultMessageAdapter(int layoutResId, List<File> allfile) {
            super(layoutResId, allfile);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, File item) {

            // Shows the file name without its .xlsx extension.
            baseViewHolder.setText(R.id.item_tv, item.getName().replace(".xlsx", ""));
            // Files the server already has cannot be selected: the checkbox is hidden and the
            // uploaded mark is shown.
            if (netFileMap.contains(item.getName())) {
                baseViewHolder.getView(R.id.item_cb).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.uploaded).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.item_cb).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.uploaded).setVisibility(View.GONE);
            }
            ((CheckBox) baseViewHolder.getView(R.id.item_cb)).setChecked(fileStatus.get(baseViewHolder.getLayoutPosition() - 1));
            ((CheckBox) baseViewHolder.getView(R.id.item_cb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    fileStatus.set(baseViewHolder.getLayoutPosition() - 1, isChecked);
                    if (isChecked) {
                        baseViewHolder.getView(R.id.layout).setBackgroundResource(R.drawable.shape_stroke_blue);

                    } else {
                        baseViewHolder.getView(R.id.layout).setBackgroundResource(R.drawable.shape_layout_gray_stroke);
                    }
                }
            });

            ((SwipeMenuLayout) baseViewHolder.getView(R.id.swipe_layout)).setSwipeEnable(true);
            ((SwipeMenuLayout) baseViewHolder.getView(R.id.swipe_layout)).setSwipeListener(new SwipeMenuLayout.SwipeListener() {
                @Override
                public void swiped() {
                    Log.d("BmsLog", allFiles.size() + "swiped: " + allFiles.get(baseViewHolder.getLayoutPosition() - 1).getAbsolutePath() + "---" + baseViewHolder.getAdapterPosition());
                    // The path is read before the lists change, since a removal moves every later
                    // file down one index.
                    File file = new File(allFiles.get(baseViewHolder.getLayoutPosition() - 1).getAbsolutePath());
                    if (file.exists())
                        file.delete();
                    // fileStatus and allFiles lose the same index so they stay parallel; the file
                    // on disk is already gone at this point.
                    fileStatus.remove(baseViewHolder.getLayoutPosition() - 1);
                    allFiles.remove(baseViewHolder.getLayoutPosition() - 1);
                    // The layout position is used as it is here because it counts the header,
                    // matching the adapter's own row numbering.
                    faultMessageAdapter.notifyItemRemoved(baseViewHolder.getLayoutPosition());
                    notifyItemRangeChanged(baseViewHolder.getLayoutPosition() + 1, allFiles.size() - baseViewHolder.getLayoutPosition() - 1);
                }
            });
        }
    }

    /**
     * Builds the listener only once and reuses it; each call registers it with the BLE service
     * when one exists.
     */
    private void initDataListener() {
        if (bleLogListener == null)
            bleLogListener = new BleDataListener() {
                @Override
                public void onDataReceived(byte[] dataBuffer) {
                    // Frames shorter than 20 bytes are dropped; the checks below read up to byte
                    // 17, with bytes 17 and 16 choosing the frame kind and byte 15 the part
                    // number.
                    if (dataBuffer.length < 20) return;

                    if ((dataBuffer[17] & 0xff) == 0x01) {
                        // Reply to sendPwd(1): byte 2 equal to 1 leads to sendPwd(2), and any
                        // other value sends sendPwd(1) again, so this step repeats until byte 2 is
                        // 1.
                        if ((dataBuffer[16] & 0xff) == 0x74) {
                            if ((dataBuffer[2] & 0xff) == 1) {//已解锁
                                MainFragmentAty.mBleService.enqueueData(ConstantBle.sendPwd(2));

                            } else {
                                MainFragmentAty.mBleService.enqueueData(ConstantBle.sendPwd(1));
                            }
                        } else if ((dataBuffer[16] & 0xff) == 0x75) {
                            if ((dataBuffer[2] & 0xff) == 1) {//输入成功
                                isUnlock = true;
                                if (isNeedGetLog) {//解锁之后要请求
                                    isNeedGetLog = false;
                                    MainFragmentAty.mBleService.enqueueData(ConstantBle.getBmsLog(index, 1));
                                }

                            } else {//输入失败
                                MainFragmentAty.mBleService.enqueueData(ConstantBle.sendPwd(2));
                            }
                        }
                    }

                    /*
                     * 电池日志获取
                     * */
                    if ((dataBuffer[17] & 0xff) == 0xA1) {
                        if ((dataBuffer[16] & 0xff) == 0xe3) {
                            switch (dataBuffer[15] & 0xff) {
                                case 1:
                                    excelBean = new BmsExcelBean();
                                    // The time is bytes 2 to 7 as plain decimals with no zero
                                    // padding, so a byte of 7 prints as 7, not 07.
                                    excelBean.setTime((dataBuffer[2] & 0xff) + "-" + (dataBuffer[3] & 0xff) + "-" + (dataBuffer[4] & 0xff) + " " + (dataBuffer[5] & 0xff) + ":" + (dataBuffer[6] & 0xff) + ":" + (dataBuffer[7] & 0xff));
                                    excelBean.setMaxVoltage(((int) ConstantBle.byteArrayInt2(dataBuffer[9], dataBuffer[10])) + "");
                                    excelBean.setMinVoltage(((int) ConstantBle.byteArrayInt2(dataBuffer[11], dataBuffer[12])) + "");
                                    firstDataIsZero = ConstantBle.checkByteZero(dataBuffer);
                                    break;
                                case 2:
                                    // Two-byte value minus 2730, times 0.1; a value of 2980 gives
                                    // (2980 - 2730) * 0.1 = 25.0.
                                    excelBean.setMaxTemp((((ConstantBle.byteArrayInt2(dataBuffer[3], dataBuffer[4]) - 2730) * 0.1) + ""));
                                    excelBean.setMinTemp((((ConstantBle.byteArrayInt2(dataBuffer[5], dataBuffer[6]) - 2730) * 0.1) + ""));
                                    excelBean.setMosTemp(((int) ConstantBle.byteArrayInt2(dataBuffer[7], dataBuffer[8])) + "");
                                    excelBean.setAmbientTemp(((int) ConstantBle.byteArrayInt2(dataBuffer[9], dataBuffer[10])) + "");
                                    excelBean.setCurrent(((int) ConstantBle.byteArrayInt2(dataBuffer[11], dataBuffer[12])) + "");
                                    excelBean.setTotalVoltage(((int) ConstantBle.byteArrayInt2(dataBuffer[13], dataBuffer[14])) + "");
                                    secondDataIsZero = ConstantBle.checkByteZero(dataBuffer);
                                    break;
                                // The last part decides whether the group is done: when
                                // checkByteZero is true for all three parts, the record is not
                                // written.
                                case 3:
                                    thirdDataIsZero = ConstantBle.checkByteZero(dataBuffer);
                                    if (firstDataIsZero && secondDataIsZero && thirdDataIsZero) {//当前电池日志没数据了，转到第二组
                                        // Closes sheet BMS1 with the record count and the value
                                        // keyed 4004, then restarts at record 0 of group 2.
                                        ExcelUtils.writeBmsBottom(index, BleDataFactory.getInstance().getValue(4004), filePath1, "BMS1");
                                        index = 0;
                                        firstDataIsZero = false;
                                        secondDataIsZero = false;
                                        thirdDataIsZero = false;
                                        MainFragmentAty.mBleService.enqueueData(ConstantBle.getBmsLog(index, 2));
                                        return;
                                    }
                                    UpdateToast.getInstance().display(BmsLogActivity.this, getString(R.string.number_of_logs_obtained) + (index - 1));
                                    // Capacities are one byte times ten; a byte of 0x96 (150) is
                                    // stored as 1500.
                                    excelBean.setRemainingCapacity(((dataBuffer[2] & 0xff) * 10) + "");//剩余容量
                                    excelBean.setFcc(((dataBuffer[3] & 0xff) * 10) + "");//满充容量
                                    excelBean.setProtectStatus1((dataBuffer[4] & 0xff) + "");//保护状态1
                                    excelBean.setProtectStatus2((dataBuffer[5] & 0xff) + "");//保护状态2
                                    excelBean.setFaultStatus((dataBuffer[6] & 0xff) + "");//故障状态
                                    excelBean.setAlarmStatus1((dataBuffer[7] & 0xff) + "");//告警状态1
                                    excelBean.setAlarmStatus2((dataBuffer[8] & 0xff) + "");//告警状态2
                                    excelBean.setIndicateStatus((dataBuffer[9] & 0xff) + "");//指示状态
                                    excelBean.setRecleCounts(((int) ConstantBle.byteArrayInt2(dataBuffer[10], dataBuffer[11])) + "");//循环计数

                                    // Writes the record to row index of BMS1, then asks for the
                                    // next record by pre-incrementing index, so each complete
                                    // reply triggers the next request.
                                    ExcelUtils.writeBmsObjToExcel(excelBean, filePath1, index, "BMS1");
                                    UpdateToast.getInstance().display(BmsLogActivity.this, "BMS1" + getString(R.string.number_of_logs_obtained) + (index - 1));
                                    MainFragmentAty.mBleService.enqueueData(ConstantBle.getBmsLog(++index, 1));
                                    break;
                            }
                            //第一组
                        } else if ((dataBuffer[16] & 0xff) == 0xe4) {
                            switch (dataBuffer[15] & 0xff) {
                                case 1:
                                    excelBean = new BmsExcelBean();
                                    excelBean.setTime((dataBuffer[2] & 0xff) + "-" + (dataBuffer[3] & 0xff) + "-" + (dataBuffer[4] & 0xff) + " " + (dataBuffer[5] & 0xff) + ":" + (dataBuffer[6] & 0xff) + ":" + (dataBuffer[7] & 0xff));
                                    excelBean.setMaxVoltage(((int) ConstantBle.byteArrayInt2(dataBuffer[9], dataBuffer[10])) + "");
                                    excelBean.setMinVoltage(((int) ConstantBle.byteArrayInt2(dataBuffer[11], dataBuffer[12])) + "");
                                    firstDataIsZero = ConstantBle.checkByteZero(dataBuffer);
                                    break;
                                case 2:
                                    excelBean.setMaxTemp((((ConstantBle.byteArrayInt2(dataBuffer[3], dataBuffer[4]) - 2730) * 0.1) + ""));
                                    excelBean.setMinTemp((((ConstantBle.byteArrayInt2(dataBuffer[5], dataBuffer[6]) - 2730) * 0.1) + ""));
                                    excelBean.setMosTemp(((int) ConstantBle.byteArrayInt2(dataBuffer[7], dataBuffer[8])) + "");
                                    excelBean.setAmbientTemp(((int) ConstantBle.byteArrayInt2(dataBuffer[9], dataBuffer[10])) + "");
                                    excelBean.setCurrent(((int) ConstantBle.byteArrayInt2(dataBuffer[11], dataBuffer[12])) + "");
                                    excelBean.setTotalVoltage(((int) ConstantBle.byteArrayInt2(dataBuffer[13], dataBuffer[14])) + "");
                                    secondDataIsZero = ConstantBle.checkByteZero(dataBuffer);
                                    break;
                                case 3:
                                    thirdDataIsZero = ConstantBle.checkByteZero(dataBuffer);
                                    // The end of group 2 ends the whole download: the workbook is
                                    // closed, added to the list as an unchecked row, and the start
                                    // button is made clickable again.
                                    if (firstDataIsZero && secondDataIsZero && thirdDataIsZero) {
                                        ExcelUtils.writeBmsBottom(index, BleDataFactory.getInstance().getValue(4004), filePath1, "BMS2");
                                        index = 0;
                                        logObtaining = false;
                                        ToastUtils.showLongToast(BmsLogActivity.this, getString(R.string.log_file_generated));
                                        fileStatus.add(false);
                                        allFiles.add(new File(filePath1));
                                        faultMessageAdapter.setNewData(allFiles);
                                        btn_search.setText(getString(R.string.start));
                                        btn_search.setClickable(true);
                                        btn_search.setBackgroundResource(R.drawable.press_btn_blue);
                                        return;
                                    }
                                    excelBean.setRemainingCapacity(((dataBuffer[2] & 0xff) * 10) + "");//剩余容量
                                    excelBean.setFcc(((dataBuffer[3] & 0xff) * 10) + "");//满充容量
                                    excelBean.setProtectStatus1((dataBuffer[4] & 0xff) + "");//保护状态1
                                    excelBean.setProtectStatus2((dataBuffer[5] & 0xff) + "");//保护状态2
                                    excelBean.setFaultStatus((dataBuffer[6] & 0xff) + "");//故障状态
                                    excelBean.setAlarmStatus1((dataBuffer[7] & 0xff) + "");//告警状态1
                                    excelBean.setAlarmStatus2((dataBuffer[8] & 0xff) + "");//告警状态2
                                    excelBean.setIndicateStatus((dataBuffer[9] & 0xff) + "");//指示状态
                                    excelBean.setRecleCounts(((int) ConstantBle.byteArrayInt2(dataBuffer[10], dataBuffer[11])) + "");//循环计数
                                    // Stored at row index of BMS2; the request for index plus one
                                    // keeps the download running.
                                    ExcelUtils.writeBmsObjToExcel(excelBean, filePath1, index, "BMS2");

                                    UpdateToast.getInstance().display(BmsLogActivity.this, "BMS2" + getString(R.string.number_of_logs_obtained) + (index - 1));
                                    MainFragmentAty.mBleService.enqueueData(ConstantBle.getBmsLog(++index, 2));
                                    break;
                            }
                        }

                    }
                }
            };

        if (MainFragmentAty.mBleService != null) {
            MainFragmentAty
                    .mBleService.setListener(bleLogListener);
        }

    }


    /**
     * Client used for uploads: 30 seconds to connect and 20 seconds each to read and write.
     */
    OkHttpClient imgOkHttpClent = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).build();


    /**
     * Uploads one workbook as a multipart form; index is the file's position in fileStatus, which
     * is cleared when the server answers.
     */
    private void upImage(File uploadFile, int index) {
        String uploadUrl = "https://api.wheel-vendor.example/index.php/api/bmsBatteryTroubleLog";
        // The TreeMap holds the token inputs in key order.
        Map<String, String> tokenMap = new TreeMap<>();
        String language = PreferenceUtil.getString("language", "zh_CN");
        String curTimeStr;
        String mToken;
        // Seconds since the epoch, not milliseconds.
        curTimeStr = String.valueOf(System.currentTimeMillis() / 1000);
        tokenMap.put("sid", PreferenceUtil.getString("token", ""));
        tokenMap.put("apiversions", DlcApplication.instance.getApiVersion());
        tokenMap.put("lang", language);
        tokenMap.put("temptime", curTimeStr);
        tokenMap.put("key", "APP_KEY_PLACEHOLDER");
        mToken = ParamUtils.getInstance().generateToken(tokenMap);
        tokenMap.put("token", mToken);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("serialNumber", MainFragmentAty.serialNumber)
                .addFormDataPart("filename", uploadFile.getName())
                .addFormDataPart("firmwareName", PreferenceUtil.getString("key_firmware_name", ""))
                .addFormDataPart("key", "APP_KEY_PLACEHOLDER")
                .addFormDataPart("bluetoothAddress", MainFragmentAty.mDeviceAddrString)
                .addFormDataPart("apptype", "1")
                .addFormDataPart("files", uploadFile.getName(),
                        RequestBody.create(MediaType.parse("application/vnd.ms-excel"), uploadFile));
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(uploadUrl).post(requestBody).build();
        Call call = imgOkHttpClent.newCall(request);
        // Runs asynchronously; OkHttp calls back on a worker thread, not the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogShow.e("onFailure: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                netFileMap.add(uploadFile.getName());
                fileStatus.set(index, false);
                faultMessageAdapter.notifyDataSetChanged();
                // string() reads and consumes the body, so it can be read only once.
                Log.d("BmsLog", "onResponse: " + response.body().string());
            }
        });
    }

    Handler mHandler = new MyHandler();

    /**
     * Handles replies that HttpParameterUtil posts to mHandler.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 450:
                    Gson gson = new Gson();
                    // msg.obj is parsed as JSON into a FileBean.
                    FileBean fileBean = gson.fromJson(msg.obj.toString(), FileBean.class);

                    // Only a reply with data replaces netFileMap; a null result keeps the previous
                    // names.
                    if (fileBean != null && fileBean.getData() != null) {
                        netFileMap.clear();
                        for (int i = 0; i < fileBean.getData().size(); i++) {
                            netFileMap.add(fileBean.getData().get(i).getName());
                        }
                        faultMessageAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference means initDataListener would build a new listener if it ran
        // again.
        bleLogListener = null;
        // Detaches the listener so the service no longer delivers frames into this finished
        // activity. As in initDataListener, only when the BLE service exists.
        if (MainFragmentAty.mBleService != null) {
            MainFragmentAty.mBleService.setListener(null);
        }
    }

}
