/*
 * Lets the user pick one vehicle model and one problem type from two horizontally laid-out chip
 * lists, then returns both to the caller. onCreate sets up both adapters and then starts two
 * independent requests. Models are built locally from two string lists, with an "all" entry first.
 * Problem types come from the server as they are. In each list a tap clears hasSelect on every
 * item, marks the tapped one and stores its title; for problem types it also stores the id.
 * Submitting sends the choice back with result code 202 in the extras CarModel, OpinionTitle and
 * OpinionId.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.OpinionAdapter;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.OpinionTypeBean;
import com.weldabex.dlc.databinding.ActProblemTypeBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Response;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 问题类型选择界面
 *
 */
public class ProblemTypeAty extends BaseActivity {
    private ActProblemTypeBinding binding;

        /**
         * Adapter for the model chips. Its list is filled later by setNewData in bindModels.
         */
        private OpinionAdapter opinionAdapter1;// 选择车型的Adapter
    private OpinionAdapter opinionAdapter2;// 选择问题类型的Adapter

    private List<OpinionTypeBean.DataDTO> data1;// 车型数据源
    private List<OpinionTypeBean.DataDTO> data2;// 问题类型数据源
    /**
     * Stays null until a model is tapped, and onSubmit refuses to finish while it is empty.
     */
    private String title1;// 车型名
    private String title2;// 问题类型名
    /**
     * Set only in onOpinionSelected, so OpinionId is always the id of the last tapped problem
     * type.
     */
    private String id2;// 问题类型ID
    private ArrayList<String> tabList1 = new ArrayList<>();

    private void initViews(){
        applyThemeColor(this);
        binding.commonTitle.backButton.setOnClickListener(this::onBackClick);
        binding.commonTitle.titleText.setText(getString(AppResources.StringIds.question_types));
        binding.okButton.setOnClickListener(this::onSubmit);
        //车型适配
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Both lists use a row direction, so chips are placed side by side.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 设置为水平排列
        binding.modelSelectionList.setLayoutManager(flexboxLayoutManager);
        opinionAdapter1 = new OpinionAdapter(data1);
        opinionAdapter1.setOnItemClickListener(this::onModelSelected);
        binding.modelSelectionList.setAdapter(opinionAdapter1);
        //问题类型适配
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(this);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW); // 设置为水平排列
        binding.problemTypeList.setLayoutManager(flexboxLayoutManager2);
        opinionAdapter2 = new OpinionAdapter(data2);
        opinionAdapter2.setOnItemClickListener(this::onOpinionSelected);
        binding.problemTypeList.setAdapter(opinionAdapter2);

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSubmit(View v) {
        // The model is checked first, then the problem type, so only the first missing choice is
        // reported.
        if (TextUtils.isEmpty(title1)) {
            ToastUtils.showToast(getString(AppResources.StringIds.question_type));
        } else if (TextUtils.isEmpty(title2)) {
            ToastUtils.showToast(getString(AppResources.StringIds.question_type_error));
        } else {
            //返回界面，带上信息
            Intent intent = new Intent();
            // Choosing the "all" entry is sent as an empty CarModel. The match is made by the
            // localized text, so it depends on bindModels using the same string resource for that
            // entry.
            if(Objects.equals(title1, getString(AppResources.StringIds.all))){
                title1 = "";
            }
            intent.putExtra("CarModel", title1);
            intent.putExtra("OpinionTitle", title2);

            intent.putExtra("OpinionId", id2);
            // The caller has to check for result code 202 to read these extras.
            setResult(202, intent);
            finish();
        }
    }

    /**
     * 选择车型
     */
    private void onModelSelected(BaseQuickAdapter adapter, View view, int position) {
        OpinionTypeBean.DataDTO item = (OpinionTypeBean.DataDTO) adapter.getItem(position);
        // The item is looked up by position in data1, which bindModels makes the same list the
        // adapter shows.
        OpinionTypeBean.DataDTO dataDTO = data1.get(position);
        if (dataDTO != null) {
            // 先将所有的其他条目选中状态都设置为false
            for (OpinionTypeBean.DataDTO temp : data1) {
                temp.setHasSelect(false);
            }
            // 选中当前条目
            dataDTO.setHasSelect(true);
            title1 = dataDTO.getTitle();
            // A full refresh is needed because every item's selection state may have changed, not
            // just the tapped one.
            opinionAdapter1.notifyDataSetChanged();
        }
    }

    /**
     * 选择问题类型
     */
    private void onOpinionSelected(BaseQuickAdapter adapter, View view, int position) {
        OpinionTypeBean.DataDTO item = (OpinionTypeBean.DataDTO) adapter.getItem(position);
        OpinionTypeBean.DataDTO dataDTO = data2.get(position);
        if (dataDTO != null) {
            // 先将所有的其他条目选中状态都设置为false
            for (OpinionTypeBean.DataDTO temp : data2) {
                temp.setHasSelect(false);
            }
            // 选中当前条目
            dataDTO.setHasSelect(true);
            title2 = dataDTO.getTitle();
            id2 = dataDTO.getId();
            // Same single-choice rule as for models, applied to data2.
            opinionAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_problem_type);
        initViews();

        // The two requests run at the same time, and nothing fixes which one finishes first.
        loadModels();
        loadOpinionTypes();

    }

    /**
     * Only applies the app language setting to the given context.
     */
    public void applyStatusBar(Context activity) {
        LocaleHelper.applyLanguage(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //车型列表数据绑定
    private void bindModels(ModelListBean modelListBean) {
        // Builds a new list: an "all" entry with id "", then every wheelBarrow title, then every
        // scooter title. For example, wheelBarrow [A, B] and scooter [C] give [all, A, B, C], four
        // items. Items after the first get no id.
        data1 = new ArrayList<>();

        ArrayList<String> wheelBarrow = modelListBean.getWheelBarrow();
        ArrayList<String> scooter = modelListBean.getScooter();

        OpinionTypeBean.DataDTO item1 = new OpinionTypeBean.DataDTO();
        item1.setHasSelect(false);
        item1.setId("");
        item1.setTitle(getString(AppResources.StringIds.all));
        data1.add(item1);

        for (String str : wheelBarrow) {
            item1 = new OpinionTypeBean.DataDTO();
            item1.setTitle(str);
            item1.setHasSelect(false);
            data1.add(item1);
        }
        for (String str : scooter) {
            item1 = new OpinionTypeBean.DataDTO();
            item1.setTitle(str);
            item1.setHasSelect(false);
            data1.add(item1);
        }
        // data1 is the same list handed to the adapter, so positions used in onModelSelected match
        // what is displayed.
        opinionAdapter1.setNewData(data1);
        opinionAdapter1.notifyDataSetChanged();
    }

    private void loadModels() {
        // 加载车型
        RDClient.getService(MineService.class)
                .modelSelect(PreferenceUtil.getString("token", ""))
                .enqueue(new RequestCallBack<HttpResult<ModelListBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ModelListBean>> call, Response<HttpResult<ModelListBean>> response) {
                        // This request shows no dialog itself; it dismisses the one opened by
                        // loadOpinionTypes, whichever request returns first.
                        DialogHelper.cancelLoadingDialog();
                        if (response.body().getData() != null) {
                            ModelListBean modelListBean = response.body().getData();

                            bindModels(modelListBean);

                        }
                    }
                });
    }

    private void loadOpinionTypes() {
        DialogHelper.showLoadingDialog(ProblemTypeAty.this, 5);
        RDClient.getService(MineService.class).getOpinionType(
                PreferenceUtil.getString("token", "")
        ).enqueue(new RequestCallBack<HttpResult<OpinionTypeBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<OpinionTypeBean>> call, Response<HttpResult<OpinionTypeBean>> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    // data2 is replaced by the server list and given to the adapter, so positions
                    // in onOpinionSelected index the displayed items.
                    data2 = response.body().getData().getData();
                    opinionAdapter2.setNewData(data2);
                    opinionAdapter2.notifyDataSetChanged();

                }
            }
        });

    }
}
