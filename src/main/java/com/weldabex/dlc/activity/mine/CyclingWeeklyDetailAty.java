/*
 * Shows a shareable weekly cycling summary: the user's nickname and avatar, a horizontal row of
 * equipment medals, a vertical list of cycling entries and a download QR image. onCreate reads the
 * "type" extra and starts loadMedalData, which fills medalList, the list medalShareAdapter
 * displays, and sets the medal count text. Tapping the share text runs saveAndShare:
 * saveScreenshot captures contentLayout into a file under DCIM/Camera, and then a ShareDialog
 * passes the chosen option and the saved path to shareToApp. The captured bitmap is kept in
 * drawingCache so that onDestroy can release the view's cache.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.MedalShareAdapter;
import com.weldabex.dlc.adapter.mine.CyclingTimeAdapter;
import com.weldabex.dlc.bean.MyMedalBean;
import com.weldabex.dlc.databinding.AtyCyclingWeeklyDetailBinding;
import com.weldabex.dlc.dialog.ShareDialog;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapUtils;
import unnamed.CameraIntentBuilder;
import unnamed.DeviceUtils;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.LocaleHelper;
import unnamed.ShareUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import retrofit2.Call;
import retrofit2.Response;

public class CyclingWeeklyDetailAty extends BaseActivity {

    private AtyCyclingWeeklyDetailBinding binding;
    /**
     * Holds the bitmap from the most recent screenshot. It stays null until saveScreenshot
     * captures one, and onDestroy frees the view cache only when it is set.
     */
    private Bitmap drawingCache;

    private MedalShareAdapter medalShareAdapter;
    /**
     * Backs medalShareAdapter. The adapter is built on this same instance, so loadMedalData adds
     * to it and then calls notifyDataSetChanged rather than passing a new list.
     */
    private List<MyMedalBean.CircleDTO.DataDTO> medalList = new ArrayList<>();
    /**
     * Set to this in onCreate and used as the Context for permission checks, saving, sharing and
     * image loading in the click paths.
     */
    private CyclingWeeklyDetailAty activity;
    private String itemType;

    private List<MyMedalBean.CircleDTO.DataDTO> cyclingTimeList = new ArrayList<>();
    private CyclingTimeAdapter cyclingTimeAdapter;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveAndShare();
    }


    /**
     * Maps the share sheet's choice to a target app. "0" and "1" each pass a fixed package name
     * and the saved file path to ShareUtils.shareToApp. Any other value, such as the save option,
     * only shows a toast, because the image is already on disk at this point.
     */
    private void shareToApp(String savePath, String shareTo) {
        String packageName = "";
        if (shareTo.equals("0")) {
            packageName = "com.facebook.katana";

            ShareUtils.shareToApp(activity, savePath, packageName);

        } else if (shareTo.equals("1")) {
            packageName = "com.twitter.android";
            ShareUtils.shareToApp(activity, savePath, packageName);
        } else {
            ToastUtils.showToast(getString(R.string.successfully_saved));
        }

    }

    /**
     * Returns the saved file path, or "" when permissions are missing or no bitmap could be built.
     * On denial it only starts the permission request, so the user has to tap share again after
     * granting.
     */
    private String saveScreenshot() {
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(activity, new CameraIntentBuilder());
        String savePath = "";
        if (deniedPermissions == null || deniedPermissions.length == 0) {
            //截图
            binding.contentLayout.setDrawingCacheEnabled(false);
            // Clearing and rebuilding the drawing cache forces a fresh capture of the current
            // layout, so a later tap does not reuse a bitmap built earlier.
            binding.contentLayout.destroyDrawingCache();
            binding.contentLayout.setDrawingCacheEnabled(true);
            binding.contentLayout.buildDrawingCache();
            drawingCache = binding.contentLayout.getDrawingCache();
            //保存截图
            if (drawingCache != null) {
                // The image goes to the external DCIM/Camera folder, named by the current time in
                // milliseconds, so each save creates a new file.
                String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/Camera/";
                savePath = BitmapUtils.saveBitmap(activity, drawingCache, dir, System.currentTimeMillis() + "");//保存成功后会返回存储路径
            }
        } else {
            // Request code 10 covers every permission that is still missing. No result handler is
            // shown, so nothing is retried automatically.
            ActivityCompat.requestPermissions(activity, deniedPermissions, 10);
        }
        return savePath;
    }

    /**
     * Shows a loading dialog, then asks the medal service for this page's itemType, authenticated
     * with the stored token. Only the equipment block and the count text are used from the reply.
     */
    private void loadMedalData() {
        DialogHelper.showLoadingDialog(this, 5);
        MineService service = RDClient.getService(MineService.class);
        // The third argument is a fixed method name, and the last one is passed empty.
        Call<HttpResult<MyMedalBean>> call = service.memberMedal(PreferenceUtil.getString("token", ""), itemType, "member.medal.center", "");
        call.enqueue(new RequestCallBack<HttpResult<MyMedalBean>>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(Call<HttpResult<MyMedalBean>> call, Response<HttpResult<MyMedalBean>> response) {
                DialogHelper.cancelLoadingDialog();


                // A null data payload skips all view updates. The count text then keeps its layout
                // value.
                MyMedalBean myMedalBean = response.body().getData();
                int medalNum = 0;


                if (myMedalBean != null) {

                    List<MyMedalBean.EquipmentDTO.DataDTO> equipmentDTOList = null;


                    if (myMedalBean.getEquipment() != null) {
                        equipmentDTOList = myMedalBean.getEquipment().getData();
                        binding.equipmentPiecesText.setText(String.format(getString(R.string.pieces), myMedalBean.getEquipment().getTotal()));
                        // The count shown comes from the equipment total as parsed by
                        // StringUtil.parseInt, not from the list size. It stays 0 when the
                        // response has no equipment block.
                        medalNum = StringUtil.str2Int(myMedalBean.getEquipment().getTotal());

                        if (equipmentDTOList != null && equipmentDTOList.size() > 0) {
                            for (int i = 0; i < equipmentDTOList.size(); i++) {
                                // Equipment entries are copied into the circle item type because
                                // that is the element type of medalList. The medal name is stored
                                // as the category name for the adapter to show.
                                MyMedalBean.CircleDTO.DataDTO dataTemp = new MyMedalBean.CircleDTO.DataDTO();
                                dataTemp.setMedalImg(equipmentDTOList.get(i).getMedalImg());
                                dataTemp.setMedalCategoryId(equipmentDTOList.get(i).getMedalCategoryId());
                                dataTemp.setStatus(equipmentDTOList.get(i).getStatus());
                                dataTemp.setMedalCategoryName(equipmentDTOList.get(i).getMedalName());
                                // Entries are appended without clearing first. onCreate is the
                                // only caller shown, and it makes a single call.
                                medalList.add(dataTemp);
                            }
                            binding.equipmentEmptyText.setVisibility(View.GONE);
                        } else {
                            binding.equipmentEmptyText.setVisibility(View.VISIBLE);
                        }
                        // The adapter is notified whenever the equipment block exists, even when
                        // its list is empty, so the empty text and the list stay in step.
                        medalShareAdapter.notifyDataSetChanged();
                    }


                    List<MyMedalBean.CircleDTO.DataDTO> circleData = myMedalBean.getCircle() != null ? myMedalBean.getCircle().getData() : null;
                    if (circleData != null) {
                        circleData.size();
                    }

                    // Uses the parsed equipment total. For example, a total of "7" gives medalNum
                    // 7, which is formatted into the get_medals string as "7".
                    binding.medalNumText.setText(String.format(getString(R.string.get_medals), medalNum + ""));
                }


            }
        });
    }

    private String itemId;

    private void saveAndShare() {
        String savePath = saveScreenshot();
        // Once saved, the share sheet's pick ("0" Facebook, "1" Twitter, "2" save) goes to
        // shareToApp. Nothing is offered when no image was saved.
        if (!StringUtil.isStringNull(savePath)) {
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.setOnShareListener(shareTo -> shareToApp(savePath, shareTo));
            shareDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be assigned before onInitData and applyTheme, because applyTheme writes
        // to binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_cycling_weekly_detail);

        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();

        activity = CyclingWeeklyDetailAty.this;

        // itemType is read before loadMedalData, which sends it in the request. A missing extra
        // leaves it null.
        Intent intent = getIntent();
        if (intent != null) {
            itemId = intent.getStringExtra("id");
            itemType = intent.getStringExtra("type");
        }
        loadMedalData();


        // Picks the QR image variant that matches the device language.
        if (DeviceUtils.isChineseLanguage()) {
            binding.shareQrCodeImage.setImageDrawable(getResources().getDrawable(R.mipmap.app_download));
        } else {
            binding.shareQrCodeImage.setImageDrawable(getResources().getDrawable(R.mipmap.app_download_en));
        }


        binding.publishImage.setOnClickListener(this::onBackClick);
        binding.shareText.setOnClickListener(this::onSaveClick);
        binding.nickNameText.setText(PreferenceUtil.getString("nick_name", getString(R.string.unlogin)));
        String headImg = PreferenceUtil.getString("headimg", "");
        String headImg_local = PreferenceUtil.getString("headimg_local", "");

        // A stored local avatar path takes precedence over the remote one. When both are empty,
        // the layout's default head image stays.
        if (!StringUtil.isStringNull(headImg_local)) {
            headImg = headImg_local;
        }
        if (!StringUtil.isStringNull(headImg)) {
            new GlideImageLoader().loadObjectDefaultHead(activity, headImg, binding.headImage);
        }


        // Built on medalList, which loadMedalData fills, and laid out as a horizontal strip.
        medalShareAdapter = new MedalShareAdapter(medalList, this, "0");
        LinearLayoutManager manager_1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.equipmentMedalList.setLayoutManager(manager_1);
        binding.equipmentMedalList.setAdapter(medalShareAdapter);


        // The cycling list is filled with three fixed entries before its adapter is attached.
        for (int i = 0; i < 3; i++) {
            MyMedalBean.CircleDTO.DataDTO dataTemp = new MyMedalBean.CircleDTO.DataDTO();
            dataTemp.setMedalCategoryName("2022-02-14");
            dataTemp.setStatus("骑行50km");
            cyclingTimeList.add(dataTemp);
        }

        cyclingTimeAdapter = new CyclingTimeAdapter(cyclingTimeList, this, "0");
        LinearLayoutManager manager_2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.cyclingList.setLayoutManager(manager_2);
        binding.cyclingList.setAdapter(cyclingTimeAdapter);
        cyclingTimeAdapter.notifyDataSetChanged();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The view cache is freed only if saveScreenshot ever built one.
        if (drawingCache != null) {
            binding.contentLayout.setDrawingCacheEnabled(false);
            binding.contentLayout.destroyDrawingCache();
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        // Wraps the base context with the localized one, so resources resolve in the app's chosen
        // language.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }


    /**
     * Theme modes 0, 1 and 2 set the subtitle color and title background. Any other value leaves
     * the layout's colors unchanged.
     */
    public void applyTheme() {
        int currentTheme = ThemeUtils.getThemeMode();
        switch (currentTheme) {
            case 0:
                binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            case 1:
                binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
                break;
            case 2:
                binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                break;
        }
    }


}
