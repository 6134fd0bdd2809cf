/*
 * Shows a user's medals in two sections: equipment medals in a horizontal gallery and milepost
 * medals in a two-column grid, both filled from one member medal request. onCreate reads the
 * "type" extra and the optional "otherUserId" extra, starts the request, then builds both adapters
 * over the activity's own lists, which the response handler later appends to before refreshing the
 * adapters. Gallery selection and item clicks store the chosen medal's category id and name in
 * fields, and toMedalDetailAty forwards those fields with type and otherUserId to the detail
 * screen.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.mine.MedalEquipmentAdapter;
import com.weldabex.dlc.adapter.mine.MedalMilepostAdapter;
import com.weldabex.dlc.bean.MyMedalBean;
import com.weldabex.dlc.databinding.AtyMyMedalBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.GalleryItemTransformer;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class MyMedalAty extends BaseActivity {

    private AtyMyMedalBinding binding;

    private MedalEquipmentAdapter equipmentAdapter;

    private MedalMilepostAdapter milepostAdapter;

    private GridLayoutManager circleLayoutManager;

    /**
     * Set to this in onCreate and used as the context for the share intent.
     */
    private MyMedalAty activity;

    private ArrayList<MyMedalBean.EquipmentDTO> list = new ArrayList<>();

    /**
     * Backing list given to the equipment adapter; the response handler appends into it, and
     * setEquipmentRvData reads from it by gallery position.
     */
    private List<MyMedalBean.EquipmentDTO.DataDTO> equipmentData = new ArrayList<>();

    /**
     * List given to the milepost adapter at construction; the grid click handler reads medals from
     * it by position.
     */
    private List<MyMedalBean.CircleDTO.DataDTO> circleList = new ArrayList<>();

    /**
     * The "type" extra, sent unchanged to the medal request, the detail screen and the share
     * screen.
     */
    private String type;
    /**
     * Null when no other user is given; otherwise that user's id, which also hides the share icon
     * and goes with every request and detail intent.
     */
    private String otherUserId;
    /**
     * Category id and name of the last selected or clicked medal; both stay null until a selection
     * happens and are read only by toMedalDetailAty.
     */
    private String medalCategoryId;
    private String name;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Hands the base class the context returned by LocaleHelper instead of the raw one, so
        // resource lookups in this activity go through it.
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_my_medal);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            otherUserId = intent.getStringExtra("otherUserId");
            // Without an otherUserId the share icon is shown; when another user's medals are shown
            // it is hidden.
            if (otherUserId == null) {
                binding.ivMedalShare.setVisibility(View.VISIBLE);
            } else {
                binding.ivMedalShare.setVisibility(View.GONE);
            }
        }
        DlcApplication.instance.addActivity(this);
        applyTheme();
        // The request starts before the adapters below exist; its handler runs asynchronously and
        // uses equipmentAdapter and milepostAdapter, so it depends on onCreate finishing first.
        requestData();

        binding.publishIv.setOnClickListener(this::onViewClicked);
        binding.ivMedalShare.setOnClickListener(this::onViewClicked);

        activity = this;
        // The adapter is given equipmentData itself, so appending to that list and calling
        // notifyDataSetChanged is how new medals reach the gallery.
        equipmentAdapter = new MedalEquipmentAdapter(this, equipmentData, "0");
        // A tap first syncs the title and stored fields to the tapped position, so the detail
        // screen opens for that medal rather than the previously centred one.
        equipmentAdapter.setOnItemClickListener(position -> {
            setEquipmentRvData(position);
            toMedalDetailAty();
        });
        GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager(
                RecyclerView.HORIZONTAL);
        galleryLayoutManager.attach(binding.rvEquipmentMedal);
        galleryLayoutManager.setItemTransformer(new GalleryItemTransformer());
        binding.rvEquipmentMedal.setAdapter(equipmentAdapter);
        // Each time the gallery settles on an item, the header title and the stored category id
        // and name follow it.
        galleryLayoutManager.setOnItemSelectedListener((recyclerView, item, position) -> setEquipmentRvData(position));

        circleLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        binding.rvMilepost.setLayoutManager(circleLayoutManager);
        milepostAdapter = new MedalMilepostAdapter(circleList, "");
        binding.rvMilepost.setAdapter(milepostAdapter);

        // Grid clicks set the fields straight from circleList instead of going through
        // setEquipmentRvData, then open the same detail screen.
        milepostAdapter.setOnItemClickListener((adapter, view, position) -> {
            medalCategoryId = circleList.get(position).getMedalCategoryId();
            name = circleList.get(position).getMedalCategoryName();
            toMedalDetailAty();
        });
    }


    private void requestData() {
        // The dialog is cancelled in onSuccess.
        DialogHelper.showLoadingDialog(this, 5);
        // Arguments in order: saved token (empty string if none), type, the fixed method name
        // "member.medal.center", and otherUserId, which is null when no other user was passed.
        RDClient.getService(MineService.class).memberMedal(PreferenceUtil.getString("token", ""),
                type, "member.medal.center", otherUserId).enqueue(new RequestCallBack<HttpResult<MyMedalBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<MyMedalBean>> call, Response<HttpResult<MyMedalBean>> response) {
                DialogHelper.cancelLoadingDialog();
                MyMedalBean data = response.body().getData();
                new StringBuilder().append("onSuccess: data\uff1a").append(new Gson().toJson(data));
                // A null data payload skips every update, leaving both lists empty.
                if (data != null) {
                    // Equipment medals are appended, not replaced; requestData runs once per
                    // onCreate, so the list starts empty.
                    if (data.getEquipment().getData() != null) {
                        equipmentData.addAll(data.getEquipment().getData());
                    }
                    // The pieces label shows the server's total, not the size of the loaded list.
                    binding.tvEquipmentPieces.setText(String.format(getString(R.string.pieces),
                            data.getEquipment().getTotal()));
                    // The first equipment medal's name becomes the initial title, matching the
                    // gallery's first position; an empty list shows the empty text instead.
                    if (data.getEquipment().getData() != null
                            && data.getEquipment().getData().size() > 0) {
                        binding.tvEquipmentTitle.setText(data.getEquipment().getData().get(0).getMedalName());
                        binding.tvEquipmentEmpty.setVisibility(View.GONE);
                    } else {
                        binding.tvEquipmentEmpty.setVisibility(View.VISIBLE);
                    }
                    // With no circle data the grid shows the shared empty layout and its pieces
                    // label is left unset.
                    if (data.getCircle() != null && data.getCircle().getData() != null
                            && data.getCircle().getData().size() > 0) {
                        milepostAdapter.addData(data.getCircle().getData());
                        binding.tvMilepostPieces.setText(String.format(getString(R.string.pieces),
                                data.getCircle().getTotal()));
                    } else {
                        milepostAdapter.setEmptyView(R.layout.empty_view);
                    }
                    // Both adapters are refreshed after the lists change, since appending to
                    // equipmentData alone does not notify the gallery.
                    equipmentAdapter.notifyDataSetChanged();
                    milepostAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setEquipmentRvData(int position) {
        // Does nothing while no equipment medals are loaded; otherwise position must be a valid
        // index into equipmentData.
        if (equipmentData != null && equipmentData.size() > 0) {
            binding.tvEquipmentTitle.setText(equipmentData.get(position).getMedalName());
            medalCategoryId = equipmentData.get(position).getMedalCategoryId();
            name = equipmentData.get(position).getMedalName();
        }
    }

    private void toMedalDetailAty() {
        // Sends whatever medalCategoryId and name were last stored, with type and otherUserId, so
        // the detail screen gets the same user context as this one.
        Intent intent = new Intent(this, MedalDetailAty.class);
        intent.putExtra("type", type);
        intent.putExtra("otherUserId", otherUserId);
        intent.putExtra("medal_category_id", medalCategoryId);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    /**
     * activity 界面变化，通知安卓自带控件
     */
    public void applyTheme() {
        // Modes 1 and 0 each set the background, back icon, title colour and both section cards
        // and labels; any other mode leaves the layout's own resources.
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 1:
                //背景图
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                //返回
                binding.publishIv.setImageResource(R.drawable.back_19);
                //我的勋章标题
                binding.tvTitle.setTextColor(getResources().getColor(R.color.color_2e));
                //equipment
                binding.rlEquipment.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.tv1.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvEquipmentPieces.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvEquipmentEmpty.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvEquipmentTitle.setTextColor(getResources().getColor(R.color.color_2e));

                //mileposts
                binding.rlMilepost.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.tv2.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvMilepostPieces.setTextColor(getResources().getColor(R.color.color_2e));
                break;
            case 0:
                //背景图
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                //返回
                binding.publishIv.setImageResource(R.drawable.black_ce);
                //我的勋章标题
                binding.tvTitle.setTextColor(getResources().getColor(R.color.color_ce));
                //equipment
                binding.rlEquipment.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.tv1.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvEquipmentPieces.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvEquipmentEmpty.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvEquipmentTitle.setTextColor(getResources().getColor(R.color.color_ce));

                //mileposts
                binding.rlMilepost.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.tv2.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvMilepostPieces.setTextColor(getResources().getColor(R.color.color_ce));

                break;
        }

    }

    private void onViewClicked(View view) {
        // The back icon closes the screen; the share icon opens MedalShareAty with the same type.
        switch (view.getId()) {
            case R.id.publish_iv:
                finish();
                break;
            case R.id.iv_medal_share:
                Intent intent = new Intent(activity, MedalShareAty.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }
}
