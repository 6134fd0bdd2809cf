/*
 * Lists the NFC cards stored on the connected device by reading slots 0 to 2 one at a time over
 * BLE. Each onResume clears the list and asks for slot 0. Each "nfcData" reply for the slot being
 * asked adds that card, if it is not empty, and then asks for the next slot. retryHandler resends
 * the current read every second until the reply cancels it. The add button opens AddNfcActivity1
 * and is hidden once three cards are listed. An "nfcData3" result removes the row the adapter
 * marked for deletion.
 */
package com.weldabex.dlc.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.NfcDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.NfcDataAdapter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class NfcDataActivity extends BaseHandlerAct {
    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private TextView titleText;
    private ListView nfcListView;
    private TextView addButton;
    private List<NfcDataBean> nfcList;
    private NfcDataAdapter adapter;
    /**
     * Set to 3 on the first accepted reply; it limits the reads to slots 0, 1 and 2.
     */
    private int cardCount = 0;
    /**
     * Slot currently being asked for; replies carrying any other index are dropped.
     */
    private int cardIndex = 0;
    private DeviceBleBean deviceBean = new DeviceBleBean();

    @Override
    protected void onInitView() {
        rootLayout = findViewById(R.id.clRootView);
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.title_tv);
        nfcListView = findViewById(R.id.nfcListV);
        addButton = findViewById(R.id.tvNfcAdd);
        nfcList = new ArrayList<>();
        adapter = new NfcDataAdapter(this, nfcList);
        nfcListView.setAdapter(adapter);
        setClickListeners();
        int theme = ThemeUtils.getThemeType();
        if (theme == 0) {
            rootLayout.setBackgroundColor(getColor(R.color.colorBlackDark));
            backButton.setImageResource(R.drawable.black_ce);
            titleText.setTextColor(getColor(R.color.color_ce));
        } else if (theme == 1) {
            rootLayout.setBackgroundColor(getColor(R.color.color_f6));
            backButton.setImageResource(R.drawable.back_19);
            titleText.setTextColor(getColor(R.color.color_2e));
        }
    }

    private void setClickListeners() {
        backButton.setOnClickListener(view -> finish());
        addButton.setOnClickListener(v -> {
            // When AddNfcActivity1 closes, onResume here reads every slot again, so a new card
            // appears.
            Intent addIntent = new Intent(this, AddNfcActivity1.class);
            startActivity(addIntent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_data2);
        EventBus.getDefault().register(this);
        onInitView();
        setClickListeners();
    }

    @Override
    protected void onDestroy() {
        retryHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean bleBean) {
        deviceBean = bleBean;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt from slot 0 whenever the screen comes to the front.
        if (MainFragmentAty.bleService != null) {
            cardIndex = 0;
            if (nfcList != null) {
                nfcList.clear();
            }
            if (adapter != null) adapter.notifyDataSetChanged();
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.writeData(BleCommandBuilder.buildNfcCmd1D(0));
                // The same slot-0 read is written now and queued again 50 ms later.
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNfcCmd1D(cardIndex),50);
                retryHandler.removeMessages(2);
                // Message 2 fires after retryDelayMillis (1000 ms) unless an accepted reply
                // removes it first.
                retryHandler.sendEmptyMessageDelayed(2, retryDelayMillis);
            }
        }
    }

    private int timeoutMillis = 4000;
    private int retryDelayMillis = 1000;
    /**
     * Decremented on each retry message and not reset here. On a fresh screen, values 3, 2, 1 and
     * 0 resend, and at -1 an error toast shows.
     */
    private int retriesLeft = 3;  // 最大重试次数

    // message 2 re-sends the read command for the current card until a reply arrives
    Handler retryHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            switch (msg.what) {
                case 1:
                    ToastUtils.show(getString(R.string.error));
                    break;
                case 2:
                    if (retriesLeft >= 0) {
                        MainFragmentAty.bleService.writeData(BleCommandBuilder.buildNfcCmd1D(cardIndex));
                        MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNfcCmd1D(cardIndex), 50);
                        retryHandler.removeMessages(2);
                        retryHandler.sendEmptyMessageDelayed(2, retryDelayMillis);
                    } else {
                        // The read is not rescheduled here, so the retry loop stops and no further
                        // slots are asked for.
                        ToastUtils.show(getString(R.string.error));
                    }
                    retriesLeft--;
                    break;
            }
            return false;
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent event) {
        if (!Objects.equals(event.getRecode(), "recode")) return;
        switch (event.getResult()) {
            case "nfcData":
                if (event.getMsg() != null && event.getMsg() != "" && !event.getMsg().isEmpty()) {
                    // The reply needs at least 11 bytes: bytes 6 to 9 are the card id and byte 10
                    // is the index. Each read goes out twice: an answer is taken only while its read
                    // waits (retry message 2), for the slot asked, so the second is not listed again.
                    byte[] data = ThemeUtils.hexToBytes(event.getMsg());
                    if ((data[10] & 0xFF) != cardIndex || !retryHandler.hasMessages(2)) break;
                    retryHandler.removeMessages(2);
                    // With cardIndex 0 or 1 the next slot is asked for; with cardIndex 2, 3 > 3
                    // fails and reading ends.
                    cardCount = 3;
                    byte[] idData = new byte[]{data[6], data[7], data[8], data[9]};
                    NfcDataBean nfcInfo = new NfcDataBean();
                    // Names count from 1, so slot 0 is shown as nfc_card + "1".
                    nfcInfo.setNfcName(getString(R.string.nfc_card) + (cardIndex + 1));
                    nfcInfo.setNfcId(ThemeUtils.bytesToHex(idData));
                    nfcInfo.setIndex(data[10] & 0xFF);

                    // A slot whose id hex is "00000000" is not listed, but it still counts toward
                    // the three reads.
                    if (!ThemeUtils.bytesToHex(idData).equals("00000000")) {
                        nfcList.add(nfcInfo);
                        adapter.notifyDataSetChanged();
                    }
                    if (cardCount > 0 && cardCount > (cardIndex + 1)) {
                        cardIndex++;

                        if (MainFragmentAty.bleService != null) {
                            MainFragmentAty.bleService.writeData(BleCommandBuilder.buildNfcCmd1D(cardIndex));
                            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNfcCmd1D(cardIndex), 50);
                            // No removeMessages is needed here, because message 2 was removed when
                            // this reply was accepted.
                            retryHandler.sendEmptyMessageDelayed(2, retryDelayMillis);
                        }
                    } else {
                        // Three listed cards fill every slot, so adding is hidden; with fewer, the
                        // button shows.
                        if (nfcList.size() >= 3) {
                            addButton.setVisibility(View.GONE);
                        } else {
                            addButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case "nfcData3":
                // deletePosition comes from the adapter; -1 or an index beyond the list leaves the
                // list unchanged.
                int index = adapter.deletePosition;
                if (index != -1 && index < nfcList.size()) {
                    nfcList.remove(adapter.deletePosition);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
