/*
 * Shows the medals of one category as a horizontally scrolling gallery, with the name,
 * description, obtain time and share button for the selected medal. onCreate reads type, other
 * user id, category id and name from the intent, then sets the title and the share button's
 * visibility. loadMedalDetail requests the medals; its callback copies each one into the shared
 * medals list and notifies the adapter. GalleryLayoutManager reports the selected position to
 * onGalleryItemSelected, which fills the text views from medals at that position. The share button
 * opens MedalShareAty with the same type.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.mine.MedalEquipmentAdapter;
import com.weldabex.dlc.bean.MedalDetailBean;
import com.weldabex.dlc.bean.MyMedalBean;
import com.weldabex.dlc.databinding.AtyMedalDetailBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.DialogHelper;
import unnamed.GalleryItemTransformer;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import retrofit2.Call;
import retrofit2.Response;

public class MedalDetailAty extends BaseActivity {
    private String type;
    private String otherUserId;
    private String medalCategoryId, itemName;
    /**
     * The same list instance is given to MedalEquipmentAdapter, so appending here and calling
     * notifyDataSetChanged refreshes the gallery without a new adapter.
     */
    private ArrayList<MyMedalBean.EquipmentDTO.DataDTO> medals = new ArrayList<>();
    private MedalEquipmentAdapter adapter;
    private MedalDetailAty activity;
    private AtyMedalDetailBinding binding;

    private void onBackClick(View v) {
        finish();
    }

    private void onShareClick(View v) {
        Intent intent = new Intent(this, MedalShareAty.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private static void onPageSelected(int position) {

    }

    private void onGalleryItemSelected(RecyclerView recyclerView, View item, int position) {
        // Selection events before any medals have arrived change nothing.
        if (medals != null && medals.size() > 0) {
            new StringBuilder().append("onSuccess: mList.get(position).getMedalName()：").append(medals.get(position).getMedalName());
            new StringBuilder().append("onSuccess: mList.get(position).getMedalName()：").append(medals.get(position).getMedalDesc());
            // Category "12" prefixes the description with the possess string; every other category
            // shows the description as is.
            switch (medalCategoryId) {
                case "12":
                    binding.tvMedalName.setText(medals.get(position).getMedalName());
                    binding.tvMedalDesc.setText(getString(AppResources.StringIds.possess) + medals.get(position).getMedalDesc());
                    break;
                default:
                    binding.tvMedalName.setText(medals.get(position).getMedalName());
                    binding.tvMedalDesc.setText(medals.get(position).getMedalDesc());
                    break;
            }
            // A null or empty createtime hides the time text and both divider lines. Otherwise the
            // time is inserted into the get_medal format string using Locale.US.
            if (!TextUtils.isEmpty(medals.get(position).getCreatetime())) {
                binding.tvObtainTime.setText(String.format(Locale.US, getString(AppResources.StringIds.get_medal), medals.get(position).getCreatetime()));
                binding.tvObtainTime.setVisibility(View.VISIBLE);
                binding.lineLeft.setVisibility(View.VISIBLE);
                binding.lineRight.setVisibility(View.VISIBLE);
            } else {
                binding.tvObtainTime.setVisibility(View.GONE);
                binding.lineLeft.setVisibility(View.GONE);
                binding.lineRight.setVisibility(View.GONE);
            }
            // Status "0" disables sharing and shows the not-available text; any other status,
            // including null, enables it.
            if ("0".equals(medals.get(position).getStatus())) {
                binding.btnShare.setEnabled(false);
                binding.btnShare.setText(getString(AppResources.StringIds.not_available));
                binding.btnShare.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_btn_medal_share_enable_bg));
            } else {
                binding.btnShare.setEnabled(true);
                binding.btnShare.setText(getString(AppResources.StringIds.share_now));
                binding.btnShare.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_btn_medal_share_bg));

            }
        }
    }

    private void loadMedalDetail() {
        // The dialog is dismissed at the start of onSuccess.
        DialogHelper.showLoadingDialog(this, 5);
        // The token is read from preferences with an empty default, alongside the fixed
        // "member.medal" string and the ids from the intent.
        RDClient.getService(MineService.class).medalDetail(
                PreferenceUtil.getString("token", ""),
                type, "member.medal", otherUserId, medalCategoryId).enqueue(new RequestCallBack<HttpResult<MedalDetailBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<MedalDetailBean>> call, Response<HttpResult<MedalDetailBean>> response) {
                new StringBuilder().append("onSuccess: response：").append(new Gson().toJson(response.body()));
                DialogHelper.cancelLoadingDialog();

                if (response.body().getData() != null) {
                    // A null or empty list adds nothing, but the adapter is still notified.
                    if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                        for (MedalDetailBean.DataDTO dataDTO : response.body().getData().getData()) {
                            // Each server medal is copied field by field into the DataDTO type the
                            // adapter's list holds.
                            MyMedalBean.EquipmentDTO.DataDTO data = new MyMedalBean.EquipmentDTO.DataDTO();
                            data.setMedalImg(dataDTO.getMedalImg());
                            data.setId(dataDTO.getId());
                            data.setMedalName(dataDTO.getMedalName());
                            data.setStatus(dataDTO.getStatus());
                            data.setCreatetime(dataDTO.getCreatetime());
                            data.setMedalDesc(dataDTO.getMedalDesc());
                            data.setMedalCondition(dataDTO.getMedalCondition());
                            data.setMedalUnselectImg(dataDTO.getMedalUnselectImg());
                            medals.add(data);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    public void updateColors() {
        // The time text and lines start hidden; onGalleryItemSelected shows them when the selected
        // medal has a create time.
        binding.lineLeft.setVisibility(View.GONE);
        binding.lineRight.setVisibility(View.GONE);
        binding.tvObtainTime.setVisibility(View.GONE);
        int currentTheme = ThemeUtils.getThemeType();
        // Theme 1 gets the f6 bar with 2e text, and theme 0 gets colorBlackDark with ce text;
        // other values keep the layout defaults.
        switch (currentTheme) {
            case 1:
                binding.rlTitle.setBackgroundColor(
                        ContextCompat.getColor(this, AppResources.Color2.color_f6)
                );
                binding.ivBack.setImageResource(
                        AppResources.Drawable2.back_19
                );
                binding.tvTitle.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tvMedalName.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
            case 0:
                binding.rlTitle.setBackgroundColor(
                        ContextCompat.getColor(this, AppResources.Color2.colorBlackDark)
                );
                binding.ivBack.setImageResource(
                        AppResources.Drawable2.black_ce
                );
                binding.tvTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tvMedalName.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_medal_detail);
        onInitData();
        DlcApplication.instance.addActivity(this);
        updateColors();
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            otherUserId = intent.getStringExtra("otherUserId");
            medalCategoryId = intent.getStringExtra("medal_category_id");
            itemName = intent.getStringExtra("name");
            // Type "2" hides the share button; every other type shows it.
            if (type.equals("2")) {
                binding.btnShare.setVisibility(View.GONE);
            } else {
                binding.btnShare.setVisibility(View.VISIBLE);
            }
            // Category "12" gets a title built from the equipment and medal strings; any other
            // category uses the name extra.
            switch (medalCategoryId) {
                case "12":
                    binding.tvTitle.setText(getString(AppResources.StringIds.equipment) + getString(AppResources.StringIds.medal));
                    break;
                default:
                    binding.tvTitle.setText(itemName);
                    break;
            }
            new StringBuilder().append("onSuccess: mType：").append(type);
            new StringBuilder().append("onSuccess: mOtherUserId：").append(otherUserId);
            new StringBuilder().append("onSuccess: mMedalCategoryId：").append(medalCategoryId);
            new StringBuilder().append("onSuccess: mName：").append(itemName);

        }

        loadMedalDetail();
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        activity = this;
        binding.btnShare.setOnClickListener(v -> {
            onShareClick(v);
        });
        adapter = new MedalEquipmentAdapter(this, medals, "1");
        adapter.setOnItemClickListener(position -> onPageSelected(position));
        // Placeholder name, replaced by the first selection event.
        binding.tvMedalName.setText("0");
        // horizontal orientation
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);
        // The manager is attached to the RecyclerView before the transformer and adapter are set
        // on it.
        layoutManager.attach(binding.rvGallery);
        layoutManager.setItemTransformer(new GalleryItemTransformer());
        binding.rvGallery.setAdapter(adapter);
        // Every change of the centred item updates the text views and share button through
        // onGalleryItemSelected.
        layoutManager.setOnItemSelectedListener((recyclerView, item, position) -> {
            onGalleryItemSelected(recyclerView, item, position);
        });
        // This text stays hidden, because updateColors set it to GONE, until a selected medal with
        // a create time overwrites and shows it.
        binding.tvObtainTime.setText(String.format(Locale.US, getString(AppResources.StringIds.get_medal), "2022-11-1"));
    }
}
