/*
 * Holds the screen state for reading a riding log over Bluetooth LE and exposes it as LiveData.
 * getLogPreview turns on full-preview mode, installs one lazily built BleDataListener on the
 * current BleService, and queues an F9A3 request. Each matching reply frame is decoded into the
 * selected time range and index range, and also into the log count and overall time range while
 * full-preview mode is on. The listener is removed from the service on a lifecycle ON_DESTROY
 * event. LogHandler resets the obtain state when it receives message code 0.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.weldabex.dlc.bean.RidingExcelBean;
import com.weldabex.dlc.service.BleService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.BleCommandBuilder;
import unnamed.BleDataListener;
import unnamed.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also a LifecycleObserver, so the annotated destory method runs only when an instance is added as
 * an observer of some lifecycle.
 */
public final class RidingLogViewModel extends ViewModel implements LifecycleObserver {
   @NonNull
   public MutableLiveData<Boolean> isCreateSuccess = new MutableLiveData<>();
   @NonNull
   public MutableLiveData<BleService> bleService = new MutableLiveData<>();
   @NonNull
   private MutableLiveData<Integer> indexEnd = new MutableLiveData<>();
   @NonNull
   private MutableLiveData<Integer> indexStart = new MutableLiveData<>();
   @NonNull
   public MutableLiveData<Long> timeIndexStart = new MutableLiveData<>();
   @NonNull
   public MutableLiveData<Long> timeIndexEnd = new MutableLiveData<>();
   @NonNull
   public MutableLiveData<Long> selectTimeIndexStart = new MutableLiveData<>();
   @NonNull
   public MutableLiveData<Long> selectTimeIndexEnd = new MutableLiveData<>();
   /**
    * Set to false by initData and by LogHandler on message code 0.
    */
   @NonNull
   public MutableLiveData<Boolean> logObtaining = new MutableLiveData<>();
   @NonNull
   public MutableLiveData<Set<String>> haveUploadFileName = new MutableLiveData<>();
   @NonNull
   public MutableLiveData<Boolean> uploadSuccess = new MutableLiveData<>();
   @NonNull
   public MutableLiveData<Boolean> btnObtainClickable;
   @NonNull
   public MutableLiveData<Boolean> isStop;
   @NonNull
   public MutableLiveData<Integer> logIndex;
   /**
    * Filled from frame bytes 2 and 3, and only while allMessage is true.
    */
   @NonNull
   public MutableLiveData<Integer> logNum;
   public BleDataListener bleLogListener;
   @Nullable
   private RidingExcelBean excelBean;
   @NonNull
   private ArrayList<RidingExcelBean> logList;
   private long firstTime;
   private long endTime;
   /**
    * Set to true by getLogPreview and stays true until setAllMessage changes it. While true, each
    * matching frame also rewrites logNum, timeIndexStart/End and firstTime/endTime.
    */
   private boolean allMessage;
   @NonNull
   private Handler logHandler;
   /**
    * Reset to 0 by LogHandler on message code 0.
    */
   private int index;
   private int startListIndex;
   private int endListIndex;
   private int pageNum;
   private int pageTotal;
   private int pageIndex;
   private int pageSurplus;

   /**
    * Builds the listener only on the first call, so later calls reuse the same object, then
    * registers it with the service if one is present. If bleService holds null, nothing is
    * registered and no replies are decoded.
    */
   private final void initDataListener() {
      if (this.bleLogListener == null) {
         this.setBleLogListener((BleDataListener)(new BleDataListener() {
            @Override
            public void onDataReceived(@NonNull final byte[] data) {
               Intrinsics.checkNotNullParameter(data, "data");
               // The highest index read below is 17, so any frame of at least 20 bytes can be read
               // safely. Shorter frames are dropped without any state change.
               if (data.length < 20) {
                  return;
               }

               // Log info frames carry 0xF9 0xA3 at bytes 16 and 17
               if (((data[16] & 255) == 249) && ((data[17] & 255) == 163)) {
                  // Bytes are masked with 255 before they are compared. For example, the signed
                  // byte -7 becomes 249 and so matches the first marker.
                  if (RidingLogViewModel.this.isAllMessage()) {
                     RidingLogViewModel.this.logNum.setValue(Integer.valueOf(BleCommandBuilder.bytesToShort(data[2], data[3])));
                     RidingLogViewModel.this.timeIndexStart.setValue(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[8], data[9], data[10], data[11]), true));
                     // firstTime is not the raw device value: it is formatted by DateUtils and
                     // parsed back into milliseconds, so its value depends on the patterns those
                     // two helpers use. endTime below is derived the same way from bytes 12 to 15.
                     RidingLogViewModel.this.setFirstTime(DateUtils.parseToMillis(DateUtils.formatEpochMillis(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[8], data[9], data[10], data[11]), true))));
                     RidingLogViewModel.this.timeIndexEnd.setValue(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[12], data[13], data[14], data[15]), true));
                     RidingLogViewModel.this.setEndTime(DateUtils.parseToMillis(DateUtils.formatEpochMillis(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[12], data[13], data[14], data[15]), true))));
                     StringBuilder message = new StringBuilder();
                     message.append("updataData() returned: fistTime = ");
                     message.append(RidingLogViewModel.this.getFirstTime());
                     message.toString();
                     message = new StringBuilder();
                     message.append("updataData() returned: endTime = ");
                     message.append(RidingLogViewModel.this.getEndTime());
                     message.toString();
                  }

                  // These four values are written for every matching frame, in preview mode or
                  // not. LiveData.setValue requires the main thread, so onDataReceived must be
                  // called on it.
                  RidingLogViewModel.this.selectTimeIndexStart.setValue(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[8], data[9], data[10], data[11]), true));
                  RidingLogViewModel.this.selectTimeIndexEnd.setValue(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[12], data[13], data[14], data[15]), true));
                  RidingLogViewModel.this.getIndexStart().setValue(Integer.valueOf(BleCommandBuilder.bytesToShort(data[4], data[5])));
                  RidingLogViewModel.this.getIndexEnd().setValue(Integer.valueOf(BleCommandBuilder.bytesToShort(data[6], data[7])));
               }

            }
         }));
      }

      // A null service is skipped, which leaves the listener built but not attached.
      if (this.bleService.getValue() != null) {
         this.bleService.getValue().setListener(this.getBleLogListener());
      }

   }

   public final void setIndexStart(@NonNull MutableLiveData<Integer> indexStart) {
      Intrinsics.checkNotNullParameter(indexStart, "<set-?>");
      this.indexStart = indexStart;
   }

   public final void setIndexEnd(@NonNull MutableLiveData<Integer> indexEnd) {
      Intrinsics.checkNotNullParameter(indexEnd, "<set-?>");
      this.indexEnd = indexEnd;
   }

   public final void setLogHandler(@NonNull Handler logHandler) {
      Intrinsics.checkNotNullParameter(logHandler, "<set-?>");
      this.logHandler = logHandler;
   }

   public final void setLogList(@NonNull ArrayList<RidingExcelBean> logList) {
      Intrinsics.checkNotNullParameter(logList, "<set-?>");
      this.logList = logList;
   }

   public final void setPageIndex(int pageIndex) {
      this.pageIndex = pageIndex;
   }

   public final void setPageNum(int pageNum) {
      this.pageNum = pageNum;
   }

   public final void setPageSurplus(int pageSurplus) {
      this.pageSurplus = pageSurplus;
   }

   public final void setPageTotal(int pageTotal) {
      this.pageTotal = pageTotal;
   }

   public final void setStartListIndex(int startListIndex) {
      this.startListIndex = startListIndex;
   }

   /**
    * The listener exists only after initDataListener has run. Before that, this getter throws
    * UninitializedPropertyAccessException rather than returning null.
    */
   @NonNull
   public final BleDataListener getBleLogListener() {
      BleDataListener listener = this.bleLogListener;
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bleLogListener");
      }

      return listener;
   }

   public final int getEndListIndex() {
      return this.endListIndex;
   }

   public final long getEndTime() {
      return this.endTime;
   }

   @Nullable
   public final RidingExcelBean getExcelBean() {
      return this.excelBean;
   }

   /**
    * Runs on ON_DESTROY and unregisters the listener by passing null, so frames from the service
    * stop reaching this object.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void destory() {
      if (this.bleService.getValue() != null) {
         this.bleService.getValue().setListener((BleDataListener)null);
      }

   }

   public final long getFirstTime() {
      return this.firstTime;
   }

   public final int getIndex() {
      return this.index;
   }

   @NonNull
   public final MutableLiveData<Integer> getIndexStart() {
      return this.indexStart;
   }

   @NonNull
   public final MutableLiveData<Integer> getIndexEnd() {
      return this.indexEnd;
   }

   @NonNull
   public final Handler getLogHandler() {
      return this.logHandler;
   }

   @NonNull
   public final ArrayList<RidingExcelBean> getLogList() {
      return this.logList;
   }

   /**
    * allMessage is set before the listener is installed so that the first reply already fills the
    * log count and the full time range. The request is queued only when a service is present.
    */
   public final void getLogPreview() {
      this.allMessage = true;
      this.initDataListener();
      if (this.bleService.getValue() != null) {
         this.bleService.getValue().enqueueData(BleCommandBuilder.buildF9A3Cmd(0, 0));
      }

   }

   public final int getPageIndex() {
      return this.pageIndex;
   }

   public final int getPageNum() {
      return this.pageNum;
   }

   public final int getPageSurplus() {
      return this.pageSurplus;
   }

   public final int getPageTotal() {
      return this.pageTotal;
   }

   public final int getStartListIndex() {
      return this.startListIndex;
   }

   /**
    * Resets the obtain state and starts a new empty set of uploaded file names. The context
    * argument is not read.
    */
   public final void initData(@Nullable Context context) {
      this.logObtaining.setValue(false);
      this.isStop.setValue(true);
      this.haveUploadFileName.setValue(new HashSet<>());
   }

   public final boolean isAllMessage() {
      return this.allMessage;
   }

   public final void setAllMessage(boolean allMessage) {
      this.allMessage = allMessage;
   }

   public final void setBleLogListener(@NonNull BleDataListener bleLogListener) {
      Intrinsics.checkNotNullParameter(bleLogListener, "<set-?>");
      this.bleLogListener = bleLogListener;
   }

   public final void setEndListIndex(int endListIndex) {
      this.endListIndex = endListIndex;
   }

   public final void setEndTime(long endTime) {
      this.endTime = endTime;
   }

   public final void setExcelBean(@Nullable RidingExcelBean excelBean) {
      this.excelBean = excelBean;
   }

   public final void setFirstTime(long firstTime) {
      this.firstTime = firstTime;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   /**
    * Page size and the end list index both start at 100, and the start index starts at 0.
    */
   public RidingLogViewModel() {
      MutableLiveData liveData = new MutableLiveData();
      this.btnObtainClickable = liveData;
      liveData = new MutableLiveData();
      this.isStop = liveData;
      liveData = new MutableLiveData();
      this.logIndex = liveData;
      liveData = new MutableLiveData();
      this.logNum = liveData;
      this.logList = new ArrayList<>();
      // Handler's no-argument constructor binds to the Looper of the thread that builds this
      // object, so that thread must have a Looper.
      this.logHandler = new RidingLogViewModel.LogHandler();
      this.endListIndex = 100;
      this.pageNum = 100;
   }

   /**
    * Only message code 0 is handled: it puts index back to 0, makes the obtain button clickable
    * again, signals success and clears logObtaining. Every other code is ignored.
    */
   public final class LogHandler extends Handler {
      @Override
      public void handleMessage(@NonNull Message msg) {
         Intrinsics.checkNotNullParameter(msg, "msg");
         super.handleMessage(msg);
         if (msg.what == 0) {
            RidingLogViewModel.this.setIndex(0);
            RidingLogViewModel.this.btnObtainClickable.setValue(true);
            RidingLogViewModel.this.isCreateSuccess.setValue(true);
            RidingLogViewModel.this.logObtaining.setValue(false);
         }

      }
   }
}
