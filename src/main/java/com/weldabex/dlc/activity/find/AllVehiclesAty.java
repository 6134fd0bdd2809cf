/*
 * Shows a list of vehicles fetched once when the screen is created. Tapping a row opens
 * VehiclesDetailAty with that vehicle's id, and the shared title bar's back icon finishes the
 * activity. onInitView builds the adapter over an empty list, and the response then replaces that
 * data.
 */
package com.weldabex.dlc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.AllVehiclesAdapter;
import com.weldabex.dlc.bean.AllVehiclesTwoBean;
import com.weldabex.dlc.databinding.AtyAllVehiclesBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.FindService;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import unnamed.DialogHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
public class AllVehiclesAty extends BaseActivity {
    AtyAllVehiclesBinding binding;
    LinkedList<AllVehiclesTwoBean> vehicles;

    private AllVehiclesAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_all_vehicles);
        setContentView(binding.getRoot());
        // Applies the theme colors before the title and list are set up.
        applyThemeColor(this);

        binding.commonTitle.leftIcon.setOnClickListener(view -> {
            onBackClick(view);
        });
        binding.commonTitle.titleText.setText(getString(AppResources.StringIds.vehicles_introduction));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.vehicleList.setLayoutManager(layoutManager);
        // Called explicitly after the layout manager is set, so the adapter is attached before the
        // request is sent.
        onInitView();
        DlcApplication.instance.addActivity(this);
        // Runs only from onCreate, and onResume does not refetch, so the list stays as first
        // loaded.
        loadVehicles();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化视图 (Initialization view)
     */
    @Override
    protected void onInitView() {
        // Starts with an empty list, so the RecyclerView shows no rows until the request succeeds.
        vehicles = new LinkedList<>();
        adapter = new AllVehiclesAdapter(vehicles,this);
        binding.vehicleList.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onVehicleClick(baseQuickAdapter,view,position);
        });

    }

    /**
     * 加载车辆数据 (Load vehicle data)
     */
    private void loadVehicles() {
        DialogHelper.showLoadingDialog(this, 5);
        // Sends the stored token, or an empty string when none is saved.
        RDClient.getService(FindService.class).getVehicleList(PreferenceUtil.getString("token", ""))
                .enqueue(new RequestCallBack<HttpResult<List<AllVehiclesTwoBean>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<AllVehiclesTwoBean>>> call, Response<HttpResult<List<AllVehiclesTwoBean>>> response) {
                        // The dialog closes on every successful response, whether or not it holds
                        // vehicles.
                        DialogHelper.cancelLoadingDialog();
                        // Needs a non-null body. Null data or an empty list keeps the initial
                        // empty list, and otherwise setNewData swaps in the response list.
                        if (response.body().getData() != null) {
                            List<AllVehiclesTwoBean> vehicles = response.body().getData();
                            if (vehicles.size()>0){
                            adapter.setNewData(vehicles);
                        }
                        }
                    }
                });
    }

    /**
     * 点击返回 (Click to return)
     */
    private void onBackClick(View view){
        finish();
    }

    /**
     * 车辆点击事件 (Vehicle click event)
     */
    private void onVehicleClick(BaseQuickAdapter baseQuickAdapter, View view, int i){
        // The item is cast without a null check, so a row must exist at position i.
        AllVehiclesTwoBean bean = (AllVehiclesTwoBean) baseQuickAdapter.getItem(i);
        Intent intent = new Intent(this,VehiclesDetailAty.class);
        // The detail screen receives only the vehicle id, under the "id" extra.
        intent.putExtra("id",bean.getId());
        startActivity(intent);
    }

}
