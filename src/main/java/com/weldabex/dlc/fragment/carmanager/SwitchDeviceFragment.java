/*
 * Shows a full-screen dialog that lists the user's vehicles fetched from the server, with the
 * vehicle matching the last saved Bluetooth address moved to the top. onViewCreated wires the
 * views, attaches the adapter and starts loadMyDevices, whose response replaces the adapter's
 * data. The add button swaps in a panel with search and cancel buttons, and cancel restores the
 * default state. Search posts a showSearch MessageEvent, sets static flags on MainFragmentAty and
 * dismisses the dialog.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.adapter.SwitchDeviceAdapter;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.MyCarMode;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.service.BleService;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import unnamed.ChannelUtil;
import unnamed.ThemeUtils;

/**
 * 已添加车辆列表
 */
public class SwitchDeviceFragment extends DialogFragment {

    private RecyclerView deviceList;
    private SwitchDeviceAdapter deviceAdapter;
    /**
     * The list from the last response, reordered in place; it stays null until a response with a
     * positive total arrives.
     */
    private List<MyCarMode.DataDTO.DataDTOS> carList;

    /**
     * The add button becomes INVISIBLE, so it keeps its space, while the background panel, search
     * and cancel appear; clickedView is not read.
     */
    private static void showAddState(Button addDeviceButton, View bgLayout, Button searchButton, Button cancelButton, View clickedView) {
        addDeviceButton.setVisibility(View.INVISIBLE);
        bgLayout.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showAddState: the background and search become GONE, but cancel is only INVISIBLE
     * and still takes up layout space.
     */
    private static void showDefaultState(Button addDeviceButton, View bgLayout, Button searchButton, Button cancelButton, View clickedView) {
        addDeviceButton.setVisibility(View.VISIBLE);
        bgLayout.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.INVISIBLE);
    }

    private void onSearchClick(View view) {
        MessageEvent messageEvent = new MessageEvent("recode", "result", "showSearch");
        try {
            // isTutorialShown is already true when the event is posted, while isScanning is set
            // only when a BleService exists.
            MainFragmentAty.isTutorialShown = true;
            EventBus.getDefault().post(messageEvent);
            BleService service = MainFragmentAty.bleService;
            if (service != null) {
                MainFragmentAty.isScanning = true;
            }
        } catch (NullPointerException e) {
            new StringBuilder().append("  onViewCreated:   11111  e:").append(e.getMessage());
        }
        this.dismiss();
    }

    public static SwitchDeviceFragment newInstance() {
        return new SwitchDeviceFragment();
    }

    private void loadMyDevices() {
        HttpClient.getInstance().requestMyEquipment().subscribe(new ProgressSubscriber<MyCarMode>() {
            @Override
            public void onNext(MyCarMode carMode) {
                // A null response or a null level inside it leaves the adapter untouched.
                if (carMode != null && carMode.getData() != null && carMode.getData().getData() != null) {
                    // total is parsed as an int; a total of zero or less keeps the previous list,
                    // and a non-numeric total makes parseInt throw NumberFormatException.
                    int size = Integer.parseInt(carMode.getData().getTotal());
                    String macAddress = ChannelUtil.getLastAddress(getActivity());
                    if (size > 0) {
                        carList = carMode.getData().getData();
                        new StringBuilder().append("onNext: carImgList:").append(new Gson().toJson(carList));
                        MyCarMode.DataDTO.DataDTOS carInList = new MyCarMode.DataDTO.DataDTOS();
                        // With no saved address, the order the server returned is kept.
                        if (!TextUtils.isEmpty(macAddress)) {
                            int chosenPosition = 0;
                            // If several cars share the saved address, the last one scanned wins,
                            // because chosenPosition and carInList are overwritten on each match.
                            for (MyCarMode.DataDTO.DataDTOS car : carList) {
                                if (macAddress.equals(car.getBluetoothAddress())) {
                                    chosenPosition = carList.indexOf(car);
                                    carInList = car;
                                }
                                new StringBuilder().append("onNext: carImgList carModel:").append(car.getCarModel());
                                new StringBuilder().append("onNext: carImgList Imglogo:").append(car.getImglogo());
                            }
                            // A matched car always has a non-null address because it equalled the
                            // non-empty saved one. Example: for [A, B, C] with C matching,
                            // chosenPosition is 2; removing it and inserting at 0 gives [C, A, B].
                            if (carInList.getBluetoothAddress() != null) {
                                // 当前车辆在列表中置顶
                                carList.remove(chosenPosition);
                                carList.add(0, carInList);
                            }
                        }
                        // The reordered list replaces the adapter's data, and then a full refresh
                        // redraws every row.
                        deviceAdapter.setNewData(carList);
                        deviceAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void onBackClick(View view) {
        this.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same full-screen, no-title style as the other carmanager dialogs, so the list covers
        // the screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(AppResources.Styles.dialogSlideAnim);
        }
        View view = inflater.inflate(AppResources.Layout.dialog_switch_device, null);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time the fragment stops, an existing dialog is shown again instead of staying
        // hidden.
        if (getDialog() != null) {
            getDialog().show();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deviceList = view.findViewById(AppResources.Id.add_rv);
        View ll_bg = view.findViewById(AppResources.Id.ll_bg);
        Button addDeviceButton = view.findViewById(AppResources.Id.btn_add);
        Button searchButton = view.findViewById(AppResources.Id.btn_search);
        Button cancelButton = view.findViewById(AppResources.Id.btn_cancel);
        View tl = view.findViewById(AppResources.Id.tl);
        TextView mTvTitle = tl.findViewById(AppResources.Id.title_tv);
        mTvTitle.setText(getString(AppResources.StringIds.please_select_device));
        RelativeLayout rl = tl.findViewById(AppResources.Id.all_layout);
        ConstraintLayout llSwitchDevice = view.findViewById(AppResources.Id.llSwitchDevice);
        ImageView mBackIv = tl.findViewById(AppResources.Id.back_tv);
        mBackIv.setOnClickListener(this::onBackClick);
        // Both lambdas capture these local views, so the two states only toggle views found in
        // this layout.
        addDeviceButton.setOnClickListener(v -> showAddState(addDeviceButton,ll_bg,searchButton,cancelButton,v));
        cancelButton.setOnClickListener(v -> showDefaultState(addDeviceButton,ll_bg,searchButton,cancelButton,v));
        searchButton.setOnClickListener(this::onSearchClick);

        // carList is still null the first time the view is created; rows appear once the response
        // in loadMyDevices calls setNewData.
        deviceAdapter = new SwitchDeviceAdapter(carList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        deviceList.setLayoutManager(layoutManager);
        deviceList.setAdapter(deviceAdapter);

        // The request starts after the adapter is attached, so its response always finds
        // deviceAdapter assigned.
        loadMyDevices();

        // 根据当前主题设置不同的背景色
        switch (ThemeUtils.getThemeMode()) {
            // Mode 0 uses dark colours and mode 1 light ones, and search gets the same background
            // and text colour in both; any other value keeps the layout defaults.
            case 0:
                rl.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                llSwitchDevice.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                mTvTitle.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                cancelButton.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                mBackIv.setImageResource(AppResources.Drawable2.black_ce);
                addDeviceButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_on));
                addDeviceButton.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                searchButton.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                searchButton.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                cancelButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_on));
                cancelButton.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));

                break;
            case 1:
                rl.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                llSwitchDevice.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                searchButton.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                searchButton.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                mTvTitle.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                cancelButton.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                mBackIv.setImageResource(AppResources.Drawable2.back_19);
                addDeviceButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_on_ce));
                addDeviceButton.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                cancelButton.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_on_ce));
                cancelButton.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                break;
            default:
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
