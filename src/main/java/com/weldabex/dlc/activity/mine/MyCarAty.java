/*
 * Lists the user's bound devices and lets them unbind one. onCreate sets up the title bar and
 * RecyclerView. onInitView then builds a MyCarAdapter over an empty list and hooks up its unbind
 * callback. onResume fetches the device list from the server each time the screen comes back. Row
 * taps and unbind confirmations both arrive as Messages on MyCarHandler and go through
 * dispatchMessage, which opens MyCarDetailAty for a row or sends the unbind request; a successful
 * unbind shows a timed success dialog and reloads the list.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.MyCarAdapter;
import com.weldabex.dlc.bean.ModelMyEquipmentItem;
import com.weldabex.dlc.bean.MyCarMode;
import com.weldabex.dlc.databinding.AtyMyCarBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import unnamed.DialogHelper;
import unnamed.ThemeUtils;
import unnamed.UnbindConfirmDialog;

//设备列表
public class MyCarAty  extends BaseActivity{
    private MyCarAdapter adapter;
    /**
     * Empty list created in onInitView; it is the adapter's first data set and is put back
     * whenever the server reports zero devices.
     */
    LinkedList<MyCarMode.DataDTO.DataDTOS> carList;
    /**
     * Passed to MyCarAdapter as the what of its row-click messages, so dispatchMessage can tell
     * them apart from UNBIND_MSG.
     */
    private final int ROW_CLICK_MSG = 2457;
    private final int UNBIND_MSG = 1911;
    private final int RESULT_CODE = 2184;
    AtyMyCarBinding binding;
    /**
     * Serial chosen in the unbind dialog; it is written just before UNBIND_MSG is sent and read
     * when that message is handled, since the message itself carries only "left".
     */
    private String pendingSerial;
    private MyCarAty.MyCarHandler handler = new MyCarAty.MyCarHandler(this);
    /**
     * Static, and it holds the activity only weakly, so queued messages do not keep a finished
     * screen in memory; once the activity is collected, its messages are dropped.
     */
    private static class MyCarHandler extends Handler {
        private WeakReference<MyCarAty> activityRef;

        public MyCarHandler(MyCarAty activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().dispatchMessage(msg);
            }
        }
    }

    /**
     * Modes 0 and 1 each set the root, title bar, back icon and title text; any other mode leaves
     * the layout's own styling.
     */
    private void applyTheme() {
        switch (ThemeUtils.getThemeMode()) {
            case 0: {
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.commonTitle.backIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
            }
            case 1: {
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.commonTitle.backIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
            }
        }
    }

    private void dispatchMessage(Message msg) {
        // Every message first closes any loading dialog, whether or not its what is recognised.
        DialogHelper.cancelLoadingDialog();
        switch (msg.what) {
            case ROW_CLICK_MSG: {
                // Only taps whose arg1 equals the rl_click view id open the detail screen; the
                // item travels as a Serializable extra under the key MyCarDetailAty reads.
                if (msg.arg1 == AppResources.Id.rl_click) {
                    ModelMyEquipmentItem equipment = (ModelMyEquipmentItem)msg.obj;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(this, MyCarDetailAty.class);
                    bundle.putSerializable("ModelMyEquipmentItem", equipment);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            }
            case UNBIND_MSG: {
                String str = (String)msg.obj;
                // Only the "left" payload triggers the request; any other string is ignored.
                if (TextUtils.equals("left", str)) {
                    this.unbindEquipment(this.pendingSerial);
                    break;
                }
                break;
            }
        }
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onCyclingClick(View view) {
        Intent intent = new Intent(this, CyclingWeeklyListAty.class);
        startActivity(intent);
    }



    /**
     * A null model or missing inner data leaves the list as it is; otherwise total decides between
     * showing the server's items and showing the empty list with the no-device panel.
     */
    private void loadEquipment() {
        HttpClient.getInstance().requestMyEquipment().subscribe(new ProgressSubscriber<MyCarMode>() {
            @Override public void onNext(MyCarMode model) {
                new StringBuilder().append("onNext: model：").append(new Gson().toJson(model));
                if (model != null && model.getData() != null && model.getData().getData() != null) {
                    // total arrives as a string; Integer.parseInt throws NumberFormatException if
                    // it is null or not a whole number, e.g. "3" gives 3 but "3.0" throws.
                    int total = Integer.parseInt(model.getData().getTotal());
                    if (total > 0) {
                        binding.nullDataLayout.setVisibility(View.GONE);
                        adapter.dataList = model.getData().getData();
                        adapter.notifyDataSetChanged();
                    } else {
                        // With total 0 the adapter goes back to the empty carList, so rows from an
                        // earlier load disappear after the last device is unbound.
                        adapter.dataList = carList;
                        adapter.notifyDataSetChanged();
                        binding.nullDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    private void unbindEquipment(String serialNumber) {
        HttpClient.getInstance().requestUnbindEquipment(serialNumber).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus().equals("1")) {

                    DialogHelper.showIconDialogTimed(MyCarAty.this, AppResources.Drawable2.dynamic_selected, getString(AppResources.StringIds.unbind_success), 2000);
                    // Reloading drops the unbound device from the list, or shows the empty panel
                    // if none remain.
                    loadEquipment();
                }
            }
        });
    }

    @Override protected void onInitView() {

        binding.noBindText.setText(getString(AppResources.StringIds.you_have_not_bound_the_device_yet));
        // The empty panel stays hidden until loadEquipment sees a zero total.
        binding.nullDataLayout.setVisibility(View.GONE);
        this.carList = new LinkedList<>();
        // The adapter receives the handler and ROW_CLICK_MSG, so row taps come back through
        // MyCarHandler rather than through a direct listener.
        this.adapter = new MyCarAdapter(this.carList, this, handler, ROW_CLICK_MSG);
        binding.myCarRv.setAdapter(this.adapter);
        adapter.setOnCarClickListener(new MyCarAdapter.OnCarClickListener() {
            @Override
            public void onCarClick(String serialNumber, int data) {

                UnbindConfirmDialog dialog = new UnbindConfirmDialog(MyCarAty.this,null);
                if (dialog.isShowing() == false) {
                    // Reply "0" confirms: the serial is stored and UNBIND_MSG is posted with
                    // "left", so the request runs from dispatchMessage; any other reply just
                    // closes the dialog.
                    dialog.setOnConfirmListener(msg -> {
                        switch (msg) {
                            case "0": {
                                MyCarAty.this.pendingSerial = serialNumber;
                                Message message = handler.obtainMessage();
                                message.what = UNBIND_MSG;
                                message.obj = "left";
                                handler.sendMessage(message);
                                break;
                            }
                            default:
                                dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_my_car);
        setContentView(binding.getRoot());
        binding.commonTitle.backIcon.setOnClickListener(v->onBackClick(v));
        binding.commonTitle.titleText.setText(getString(AppResources.StringIds.equipment));
        binding.commonTitle.rightText.setText(getString(AppResources.StringIds.cycling_weekly));
        binding.commonTitle.rightText.setOnClickListener(c->{onCyclingClick(c);});
        binding.commonTitle.rightText.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.myCarRv.setLayoutManager(layoutManager);
        // onInitView and applyTheme both use binding, so they must run after the content view is
        // bound.
        this.onInitView();
        DlcApplication.instance.addActivity(this);
        this.applyTheme();
    }

    @Override protected void onResume() {
        super.onResume();
        // The list is fetched here rather than in onCreate, so it is refreshed whenever the user
        // returns, for example after unbinding on the detail screen.
        loadEquipment();
    }


}
