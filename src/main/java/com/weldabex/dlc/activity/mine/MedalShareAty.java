/*
 * Builds a shareable medal card for the signed-in user and lets them save it as an image or pass
 * it to a sharing app. onCreate reads the intent extras, fills the nickname, avatar and
 * language-specific QR image, and wires two horizontal lists that share one adapter class.
 * loadMedals fills both lists and the counters from one server reply. A share tap snapshots the
 * card layout to a file through saveScreenshot, then saveAndShare offers the share dialog.
 * onDestroy releases the cached snapshot bitmap.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.MedalShareAdapter;
import com.weldabex.dlc.bean.MyMedalBean;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.AtyMedalShareBinding;
import com.weldabex.dlc.dialog.ShareDialog;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.DeviceUtils;
import unnamed.BitmapUtils;
import unnamed.DialogHelper;
import unnamed.CameraIntentBuilder;
import unnamed.LocaleHelper;
import unnamed.GlideImageLoader;
import unnamed.ShareUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class MedalShareAty extends BaseActivity {

    private AtyMedalShareBinding mBinding;
    /**
     * Bitmap taken from the card layout's drawing cache, so the view owns it; onDestroy uses a
     * non-null value here to know a cache was built and must be freed.
     */
    private Bitmap cacheBitmap;
    private ArrayList<Drawable> drawables = new ArrayList<>();
    private String id;
    private String type;
    private String name;
    private String medalNum;
    private MedalShareAty mActivity;
    private MedalShareAdapter equipmentAdapter;
    /**
     * Equipment medals are copied into the circle item type so one adapter class can show both
     * lists; this list is handed to equipmentAdapter and then filled in place.
     */
    private List<MyMedalBean.CircleDTO.DataDTO> equipmentList = new ArrayList<>();
    private MedalShareAdapter circleAdapter;
    private List<MyMedalBean.CircleDTO.DataDTO> circleList = new ArrayList<>();


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context before the activity is attached makes every resource lookup,
        // including the strings set in onCreate, use the app's chosen language.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.aty_medal_share);
        // Runs before the extras are read, so anything it does cannot use id, type, medal number
        // or name yet.
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();
        mActivity = this;

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            type = intent.getStringExtra("type");
            medalNum = intent.getStringExtra("medal_num");
            name = intent.getStringExtra("name");
        }
        // enqueue returns at once, and the callback fills equipmentList and the two adapters
        // created further down, so those must exist before a response is handled.
        loadMedals();

        if (DeviceUtils.isChineseLanguage()) {
            mBinding.qrCodeImage.setImageDrawable(this.getResources().getDrawable(R.drawable.app_download));
        } else {
            mBinding.qrCodeImage.setImageDrawable(this.getResources().getDrawable(R.drawable.app_download_en));
        }
        mBinding.publishImage.setOnClickListener(this::onBackClick);
        mBinding.shareText.setOnClickListener(this::onShareClick);

        mBinding.nickNameText.setText(PreferenceUtil.getString("nick_name", getString(R.string.unlogin)));
        String headimg = PreferenceUtil.getString("headimg", "");
        String headimgLocal = PreferenceUtil.getString("headimg_local", "");
        // A non-empty local avatar path wins over the stored remote one; when both are empty no
        // image load is started and the layout's own image stays.
        headimg = StringUtil.isStringNull(headimgLocal) ? headimg : headimgLocal;
        if (!StringUtil.isStringNull(headimg)) {
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.loadObjectDefaultHead(mActivity, headimg, mBinding.headImage);
        }

        //初始化 用户装备勋章
        equipmentAdapter = new MedalShareAdapter(equipmentList, this, "0");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.equipmentMedalList.setLayoutManager(layoutManager);
        mBinding.equipmentMedalList.setAdapter(equipmentAdapter);

        //初始化 用户里程碑勋章
        circleAdapter = new MedalShareAdapter(circleList, this, "0");
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.milepostMedalList.setLayoutManager(layoutManager2);
        mBinding.milepostMedalList.setAdapter(circleAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        saveAndShare();
    }

    /**
     * The file is already written by saveScreenshot, so tags "0" and "1" pass its path to an app
     * by package name, and any other tag only confirms the save with a toast.
     */
    private void shareToApp(String filePath, String tag) {
        if (tag.equals("0")) {
            ShareUtils.shareToApp(mActivity, filePath, "com.facebook.katana");
        } else if (tag.equals("1")) {
            ShareUtils.shareToApp(mActivity, filePath, "com.twitter.android");
        } else {
            ToastUtils.show(getString(R.string.successfully_saved));
        }
    }

    /**
     * Returns an empty path when any permission is still denied: it only asks for them with
     * request code 10, so saveAndShare shows no dialog and the user must tap share again after
     * granting.
     */
    private String saveScreenshot() {
        String filePath = "";
        String[] permissions = PermissionUtils.getDeniedPermissions(mActivity, new CameraIntentBuilder());
        if (permissions != null && permissions.length != 0) {
            ActivityCompat.requestPermissions(mActivity, permissions, 10);
        } else {
            // Turning the cache off and destroying it before rebuilding forces a fresh capture of
            // the card as it looks now, rather than an older cached bitmap.
            mBinding.shareContentLayout.setDrawingCacheEnabled(false);
            //销毁缓存
            mBinding.shareContentLayout.destroyDrawingCache();
            //设置可以获取缓存
            mBinding.shareContentLayout.setDrawingCacheEnabled(true);
            mBinding.shareContentLayout.buildDrawingCache();
            cacheBitmap = mBinding.shareContentLayout.getDrawingCache();
            //保存图片
            if (cacheBitmap != null) {
                String paths = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
                // The current time in milliseconds is the file name, so repeated saves do not
                // overwrite each other unless made in the same millisecond.
                filePath = BitmapUtils.saveBitmap(mActivity, cacheBitmap, paths, System.currentTimeMillis() + "");
            }
        }
        return filePath;
    }

    private void loadMedals() {
        // The loading dialog stays up until onSuccess cancels it.
        DialogHelper.showLoadingDialog(this, 5);
        // Asks the server for the medal center data of the type passed in the intent, using the
        // stored login token.
        RDClient.getService(MineService.class).memberMedal(PreferenceUtil.getString("token", ""), type, "member.medal.center", "").enqueue(new RequestCallBack<HttpResult<MyMedalBean>>() {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onSuccess(Call<HttpResult<MyMedalBean>> call, Response<HttpResult<MyMedalBean>> response) {
                DialogHelper.cancelLoadingDialog();
                MyMedalBean entity = response.body().getData();
                if (entity == null) {
                    return;
                }
                //加载装备勋章
                int equipmentPices = 0;
                int circlePices = 0;

                if (entity.getEquipment() != null) {
                    List<MyMedalBean.EquipmentDTO.DataDTO> data = entity.getEquipment().getData();
                    // The count label shows the server's total, which can differ from the number
                    // of items listed.
                    mBinding.equipmentPiecesText.setText(String.format(Locale.US, MedalShareAty.this.getString(R.string.pieces), entity.getEquipment().getTotal()));
                    equipmentPices = StringUtil.str2Int(entity.getEquipment().getTotal());
                    if (data != null && data.size() > 0) {
                        for (MyMedalBean.EquipmentDTO.DataDTO d : data) {
                            // Each equipment item becomes a circle item, with the medal name
                            // stored in the category name field that the shared adapter shows.
                            MyMedalBean.CircleDTO.DataDTO medal = new MyMedalBean.CircleDTO.DataDTO();
                            medal.setMedalImg(d.getMedalImg());
                            medal.setMedalCategoryId(d.getMedalCategoryId());
                            medal.setStatus(d.getStatus());
                            medal.setMedalCategoryName(d.getMedalName());
                            equipmentList.add(medal);
                        }
                        //display => 有结果
                        mBinding.equipmentEmptyText.setVisibility(View.GONE);
                    } else {
                        //display => 无结果
                        mBinding.equipmentEmptyText.setVisibility(View.VISIBLE);
                    }
                    equipmentAdapter.notifyDataSetChanged();

                }

                //加载里程碑勋章
                if (entity.getCircle() != null && entity.getCircle().getData() != null && entity.getCircle().getData().size() > 0) {
                    // Only medals with status "1" are kept, but the count text below still uses
                    // the server total for all milepost medals.
                    List<MyMedalBean.CircleDTO.DataDTO> newData = entity.getCircle().getData().stream()
                            .filter(t -> isAcquired(t)) // => 过滤获得勋章
                            .collect(Collectors.toList());
                    circleAdapter.setNewData(newData);
                    mBinding.milepostPiecesText.setText(String.format(Locale.US, MedalShareAty.this.getString(R.string.pieces), entity.getCircle().getTotal()));
                    circlePices = StringUtil.str2Int(entity.getCircle().getTotal());
                    circleAdapter.notifyDataSetChanged();
                    if (newData.size() > 0) {
                        // => 有结果
                        mBinding.milepostEmptyText.setVisibility(View.GONE);
                    } else {
                        // => 没结果
                        mBinding.milepostEmptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    //没数据
                    mBinding.milepostEmptyText.setVisibility(View.VISIBLE);
                }

                // Both totals are parsed with str2Int; for example totals "3" and "5" give 8, and
                // a section missing from the reply adds 0.
                int total = equipmentPices + circlePices; //勋章总件数
                mBinding.medalNumText.setText(String.format(Locale.US, getString(R.string.medal_get), total + ""));
            }
        });
    }

    /**
     * A medal counts as acquired only when its status is exactly the string "1"; a null status is
     * treated as not acquired.
     */
    private static boolean isAcquired(MyMedalBean.CircleDTO.DataDTO t) {
        return "1".equals(t.getStatus());
    }

    private void saveAndShare() {
        // Captures the share layout to a file, then offers the share sheet, whose pick ("0"
        // Facebook, "1" Twitter, "2" save) goes to shareToApp. Nothing is offered when no image
        // was saved.
        String filePath = saveScreenshot();
        if (!StringUtil.isStringNull(filePath)) {
            ShareDialog shareDialog = new ShareDialog(mActivity);
            shareDialog.setOnShareListener(shareTo -> shareToApp(filePath, shareTo));
            shareDialog.show();
        }
    }

    public void applyTheme() {
        // Theme types 0, 1 and 2 set the title colors; any other value leaves the colors from the
        // layout.
        switch (ThemeUtils.getThemeType()) {
            case 2:
                mBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                mBinding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                break;
            case 1:
                mBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                mBinding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
                break;
            case 0:
                mBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                mBinding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A non-null bitmap means a drawing cache was built for the card, so it is dropped here
        // when the screen closes.
        if (cacheBitmap != null) {
            mBinding.shareContentLayout.setDrawingCacheEnabled(false);
            //销毁缓存
            mBinding.shareContentLayout.destroyDrawingCache();
        }
    }
}
