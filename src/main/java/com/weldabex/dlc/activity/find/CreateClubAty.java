/*
 * Runs the create-club form, which gathers a logo, name, profile, location, equipment limits and
 * contact details, checks them in two stages and sends them to the server. The logo comes back
 * from MyHeadImageActivity after a camera or gallery pick. It is previewed at once and uploaded by
 * uploadLogo, whose parsed answer fills list; createClub2 later turns list into the image
 * parameter. The location comes from SelectAddressAty through request code 99 and fills address,
 * latLonPoint and cityName. onPreviewClick validates the first half and swaps linearFourth for
 * linearFifth, onSubmitClick validates the contact fields, and back press or the title icon swaps
 * them back.
 */
package com.weldabex.dlc.activity.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.MyHeadImageActivity;
import com.weldabex.dlc.activity.moving.SelectAddressAty;
import com.weldabex.dlc.adapter.find.CarModelAdapter;
import com.weldabex.dlc.bean.EquipmentModelBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.databinding.AtyCreateClubBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.util.PermissionUtils;
import com.weldabex.dlc.views.SwitchButton1;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import retrofit2.Call;
import unnamed.CameraIntentBuilder;
import retrofit2.Callback;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageLoader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.LocaleHelper;
import unnamed.Logger;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import unnamed.DialogHelper;
import retrofit2.Response;
import okhttp3.RequestBody;
import unnamed.RequestSigner;
import unnamed.RoundedCornersTransform;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UrlConstants;

/**
 * State is shared across asynchronous steps: activity results, the upload callback and the
 * equipment request all write fields that preview and submit read later.
 */
public class CreateClubAty extends BaseActivity {

    /**
     * Replaced on each showPhotoPickerDialog call; openCamera and openGallery cancel it, so they
     * are only reached after the dialog has been built.
     */
    private Dialog dialog1;// 拍照对话框
    /**
     * Created in initFields; PermissionUtils uses it to find denied camera permissions, and
     * openCamera uses it to build the capture intent.
     */
    private CameraIntentBuilder cameraHelper;
    private ArrayList<UploadImgBean> list; // 拍照或相册上传的图片

    private String limitEquipmentInfo = ""; //限制设备型号

    /**
     * Empty until SelectAddressAty returns an address; preview stops while it is empty or null.
     */
    private String address = "";
    /**
     * Expected as "lat,lng"; createClub2 sends both parts empty unless a split on the comma gives
     * exactly two parts.
     */
    private String latLonPoint;//精度纬度信息
    /**
     * Null until an address pick returns; it is passed to createClub as it stands.
     */
    private String cityName;//城市名称

    /**
     * Codes 101 and 102 route camera and gallery results in onActivityResult; the address picker
     * (99) and head-image screen (6) use literal codes.
     */
    private final int cameraRequestCode = 101;
    private final int galleryRequestCode = 102;
    private final int cameraPermissionRequestCode = 0x0a;
    private final int galleryPermissionRequestCode = 0x0b;
    private String cameraImagePath = "";
    /**
     * onActivityResult rebuilds the photo path from this name, so it must still hold the name set
     * by the last openCamera.
     */
    String cameraFileName = ""; // 拍照完毕后生成的图片名字

    /**
     * Empty until the head-image screen returns a "Logo" path, and again after its upload fails;
     * preview refuses to continue while it is empty.
     */
    private String logoPath = "";
    private String clubProfile;//俱乐部简介
    private String clubName;//俱乐部名称

    /**
     * 图片上传地址
     */
    private String uploadUrl = UrlConstants.COMMENT_UPLOAD_URL;

    private AtyCreateClubBinding binding;
    private CarModelAdapter carModelAdapter;
    /**
     * The adapter is built on this list; loadEquipmentModels and onEquipmentItemClick change it in
     * place and then call notifyDataSetChanged.
     */
    private List<EquipmentModelBean.DataDTO> equipmentModels = new ArrayList<>();

    // 用于标记是否已点击预览
    private boolean isPreviewClicked = false;
    /**
     * Reused for every rebuild of limitEquipmentInfo and emptied at the start of each item click.
     */
    private StringBuilder str = new StringBuilder();
    /**
     * "1" while the equipment switch is on, "0" otherwise; createClub2 sends it as is.
     */
    private String publicFlag = "0";


    /**
     * onCreate calls this after onInitData, so the contact hint and label text set here are the
     * last ones applied.
     */
    @Override
    protected void onInitView() {
        binding.editSixth.setHint(getString(R.string.leave_a_wechat));
        binding.textFifteenth.setText(getString(R.string.wechat_number));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onInitData() {
        super.onInitData();
        applyThemeColor(this);
        binding.linearFourth.setVisibility(View.VISIBLE);
        binding.linearFifth.setVisibility(View.GONE);
        binding.commonTitle.titleText.setText(R.string.create_club);

        binding.commonTitle.leftIcon.setOnClickListener(this::onBackClick);
        // The title's back icon shows the form again while the preview is up and otherwise closes
        // the screen; onKeyDown does the same for the hardware back key.
        binding.commonTitle.leftIcon.setOnClickListener(this::onBackOrHidePreview);
        binding.relativeFirst.setOnClickListener(this::onAddPhotoClick);

        // The location text, its icon and the whole row each lead to the address picker; they
        // differ only in which permission callback class they pass.
        binding.textEleventh.setOnClickListener(this::onLocationClick);
        binding.textTwelfth.setOnClickListener(this::onLocationIconClick);
        binding.linearThird.setOnClickListener(this::onLocationRowClick);
        setupCarModelList();
        binding.editFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editFirst.getText().toString();
                if (text.length() > 150) {
                    // 截取字符串前150位
                    text = text.substring(0, 150);
                }
                // The counter never shows more than 150, because only the local copy is cut: 180
                // characters typed read 150/150 while the field keeps its text.
                binding.textThirteenth.setText(text.length() + "/150");
            }
        });
        binding.editFifth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editFifth.getText().toString();
                if (text.length() > 150) {
                    // 截取字符串前150位
                    text = text.substring(0, 150);
                }
                // Same 150 cap for the reason field, shown in textNinth.
                binding.textNinth.setText(text.length() + "/150");
            }
        });

        // Preview checks the logo, name, profile and location; submit checks the contact fields
        // and sends the request.
        binding.textSecond.setOnClickListener(this::onPreviewClick);
        binding.textFirst.setOnClickListener(this::onSubmitClick);

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setupCarModelList() {

        binding.switchButton.setOnCheckedChangeListener(new SwitchButton1.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Each toggle empties limitEquipmentInfo. Only the next equipment item click
                // rebuilds it from the hasSelect flags.
                limitEquipmentInfo = "";
                if (isChecked) {
                    binding.textTenth.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // On shows the equipment list and marks the club "1"; off hides it and marks
                    // it "0".
                    publicFlag = "1";
                } else {
                    binding.textTenth.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);

                    publicFlag = "0";
                }
            }
        });

        // The adapter is built on equipmentModels, which starts empty and fills when
        // loadEquipmentModels answers.
        carModelAdapter = new CarModelAdapter(this, equipmentModels, "0");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(carModelAdapter);
        carModelAdapter.setOnItemClickListener(this::onEquipmentItemClick);
        loadEquipmentModels();
    }

    //获取设备型号列表接口
    private void loadEquipmentModels() {
        MineService service = RDClient.getService(MineService.class);
        // Sends the stored token, or an empty string when none is saved. Retrofit on Android
        // delivers these callbacks on the main thread, so the adapter is notified directly.
        Call<EquipmentModelBean> call = service.equipmentModels(PreferenceUtil.getString("token", ""));
        call.enqueue(new Callback<EquipmentModelBean>() {
            @Override
            public void onResponse(Call<EquipmentModelBean> call, Response<EquipmentModelBean> response) {
                DialogHelper.cancelLoadingDialog();
                // A null body or null data leaves the model list empty.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                List<EquipmentModelBean.DataDTO> data = response.body().getData();
                // addAll appends, and this request runs once per setupCarModelList call, which
                // onInitData makes once.
                equipmentModels.addAll(data);
                carModelAdapter.notifyDataSetChanged();
            }

            // A failed request changes nothing, so the equipment list stays empty.
            @Override
            public void onFailure(Call<EquipmentModelBean> call, Throwable t) {
            }
        });
    }


    /**
     * Must run before onInitData, because the photo dialog and openCamera use cameraHelper and the upload
     * code uses list.
     */
    private void initFields() {
        // 类的某些变量需要后续使用
        cameraHelper = new CameraIntentBuilder();
        list = new ArrayList<>();
    }

    /**
     * An item counts as selected only when hasSelect equals "1"; Objects.equals lets a null flag
     * count as unselected instead of throwing.
     */
    private static boolean isEquipmentSelected(EquipmentModelBean.DataDTO dto) {
        return Objects.equals(dto.getHasSelect(), "1");
    }

    /**
     * Toggles the clicked item's hasSelect flag, then rebuilds limitEquipmentInfo from every
     * selected item in list order.
     */
    private void onEquipmentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 设备型号点击事件回调
        str.delete(0, str.length());
        EquipmentModelBean.DataDTO item = (EquipmentModelBean.DataDTO) adapter.getItem(position);
        if (item != null) {
            // Here the flag is compared with equals on itself, so it must not be null; any value
            // other than "0" flips to "0".
            if (item.getHasSelect().equals("0")) {
                equipmentModels.get(position).setHasSelect("1");
            } else {
                equipmentModels.get(position).setHasSelect("0");
            }
        }

        List<EquipmentModelBean.DataDTO> selectedEquipmentList = equipmentModels.stream().filter(CreateClubAty::isEquipmentSelected)
                .collect(java.util.stream.Collectors.toList());
        // Ids are joined by commas with none trailing: selected ids 3 and 7 give "3,7", a single
        // id 5 gives "5", and no selection gives an empty string.
        for (int i = 0; i < selectedEquipmentList.size(); i++) {
            if (i == selectedEquipmentList.size() - 1) {
                str.append(selectedEquipmentList.get(i).getId());
            } else {
                str.append(selectedEquipmentList.get(i).getId()).append(",");
            }
        }
        limitEquipmentInfo = str.toString();
        carModelAdapter.notifyDataSetChanged();
        new StringBuilder().append("initView() returned: limit_equipment_info = ").append(limitEquipmentInfo);
    }

    // 返回键点击
    private void onBackClick(View view) {
        finish();
    }

    // 返回键点击需要处理预览状态
    private void onBackOrHidePreview(View view) {
        // Preview mode means the form container is gone and the preview container is visible; any
        // other combination closes the activity.
        if (binding.linearFourth.getVisibility() == View.GONE && binding.linearFifth.getVisibility() == View.VISIBLE) {
            binding.linearFourth.setVisibility(View.VISIBLE);
            binding.linearFifth.setVisibility(View.GONE);
            isPreviewClicked = false;
        } else {
            finish();
        }
    }

    // 添加照片点击
    private void onAddPhotoClick(View view) {
        showPhotoPickerDialog();
    }

    // 位置点击
    private void onLocationClick(View view) {
        // 文字的点击事件
        if (EasyPermissions.hasPermissions(this, android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // With all three permissions already held, the picker opens only for a logged-in user;
            // otherwise a toast reports the user is not logged in.
            if (!PreferenceUtil.getBoolean("logined", false)) {
                ToastUtils.show(getString(R.string.unlogin));
            } else {
                Intent intent = new Intent();
                intent.setClass(this, SelectAddressAty.class);
                startActivityForResult(intent, 99);
            }
            // Returning here keeps the permission request below from running when the permissions
            // are already held.
            return;
        }


        // On API level S and above, the missing permissions are requested and
        // AddressPermissionCallbackOne opens the picker once all are granted. Older levels open
        // the picker at once, without the login check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            XXPermissions.with(this).permission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
                    .request(new AddressPermissionCallbackOne(this));
        } else {
            Intent intent = new Intent();
            intent.setClass(this, SelectAddressAty.class);
            startActivityForResult(intent, 99);
        }

    }

    // 位置点击
    private void onLocationIconClick(View view) {
        // 点击图标的点击事件
        if (EasyPermissions.hasPermissions(this, android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Same rule as the text click: held permissions lead to the login check, then the
            // picker.
            if (!PreferenceUtil.getBoolean("logined", false)) {
                ToastUtils.show(getString(R.string.unlogin));
            } else {
                Intent intent = new Intent();
                intent.setClass(this, SelectAddressAty.class);
                startActivityForResult(intent, 99);
            }
            return;
        }

        // From API level S the request goes through AddressPermissionCallbackTwo; below it the
        // picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            XXPermissions.with(this).permission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
                    .request(new AddressPermissionCallbackTwo(this));
        } else {
            Intent intent = new Intent();
            intent.setClass(this, SelectAddressAty.class);
            startActivityForResult(intent, 99);
        }
    }

    // 位置点击
    private void onLocationRowClick(View view) {
        // 一行的点击事件
        if (EasyPermissions.hasPermissions(this, android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Same rule as the text click: held permissions lead to the login check, then the
            // picker.
            if (!PreferenceUtil.getBoolean("logined", false)) {
                ToastUtils.show(getString(R.string.unlogin));
            } else {
                Intent intent = new Intent();
                intent.setClass(this, SelectAddressAty.class);
                startActivityForResult(intent, 99);
            }
            return;
        }

        // From API level S the request goes through AddressPermissionCallbackThree; below it the
        // picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            XXPermissions.with(this).permission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
                    .request(new AddressPermissionCallbackThree(this));
        } else {
            Intent intent = new Intent();
            intent.setClass(this, SelectAddressAty.class);
            startActivityForResult(intent, 99);
        }
    }

    // 预览点击
    private void onPreviewClick(View view) {
        // clubProfile and clubName are stored here and read again by createClub2, so submit sends
        // the values the fields held at the last preview.
        clubProfile = binding.editFirst.getText().toString();
        clubName = binding.editThird.getText().toString();

        // 预览操作处理逻辑
        if (TextUtils.isEmpty(logoPath)) {
            ToastUtils.show(getString(R.string.please_club_head_portrait));
            return;
        }
        // Checks run in order logo, name, profile, address; the first empty one shows its toast
        // and stops. Empty includes null, so a logoPath left null by a missing extra also stops
        // here.
        if (TextUtils.isEmpty(clubName)) {
            ToastUtils.show(getString(R.string.please_club_name));
            return;
        }

        if (TextUtils.isEmpty(clubProfile)) {
            ToastUtils.show(getString(R.string.please_club_profile));
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(getString(R.string.please_club_location));
            return;
        }

        // 处理预览点击的逻辑
        binding.linearFourth.setVisibility(View.GONE);
        // onBackOrHidePreview and onKeyDown test this swap of the two containers to detect preview
        // mode.
        binding.linearFifth.setVisibility(View.VISIBLE);
        isPreviewClicked = true;
    }

    // 提交点击
    private void onSubmitClick(View view) {
        // 提交操作处理逻辑
        String email = binding.editSecond.getText().toString();
        // Fields are checked in order: email present, email format, real name, contact, reason.
        // The first failure shows a toast and returns without sending anything.
        String realName = binding.editFourth.getText().toString();
        String wechat = binding.editSixth.getText().toString();
        String description = binding.editFifth.getText().toString();

        // 验证输入字段
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show(getString(R.string.email_input_hint));
            return;
        }

        // The format check only runs on a non-empty email, so an empty one gets the input hint
        // rather than the format error.
        if (!ThemeUtils.isEmail(email)) {
            ToastUtils.show(getString(R.string.email_error_reminder));
            return;
        }

        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show(getString(R.string.real_name));
            return;
        }

        if (TextUtils.isEmpty(wechat)) {
            ToastUtils.show(getString(R.string.leave_a_wechat));
            return;
        }

        if (TextUtils.isEmpty(description)) {
            ToastUtils.show(getString(R.string.please_enter) + getString(R.string.reason));
            return;
        }

        // 调用 createClub2 方法
        createClub2(email, realName, wechat, description);
    }

    // 创建俱乐部
    private void createClub2(String email, String realName, String wechat, String description) {
        // lat and lng stay empty unless latLonPoint splits into exactly two parts. "31.2,121.5"
        // gives lat "31.2" and lng "121.5"; "1,2,3" or a value without a comma sends both empty.
        String lat = "", lng = "";
        //地址信息
        if (!TextUtils.isEmpty(latLonPoint) && latLonPoint.contains(",")) {
            String[] split = latLonPoint.split(",");
            if (split.length == 2) {
                lat = split[0];
                lng = split[1];
                new StringBuilder().append("postData() returned: lat =").append(lat).append(",lng =").append(lng);
            }
        }
        DialogHelper.showLoadingDialog(this, 5);
        // null when list is empty, for example before any upload has answered with an image; it is
        // passed on as the image parameter.
        String path = buildUploadImagesParam();
        HttpClient.getInstance().createClub(clubName, path, clubProfile, description, email, wechat,
                address, publicFlag, limitEquipmentInfo, cityName, lat, lng, realName).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> data) {
                new StringBuilder().append(" 返回创建俱乐部: data：").append(new Gson().toJson(data));
                DialogHelper.cancelLoadingDialog();
                // The screen closes only when the result carries data; otherwise the dialog is
                // gone and the form stays open with no toast.
                if (data.getData() != null) {
                    ToastUtils.show(data.getMsg());
                    finish();
                }
            }
        });

    }

    /**
     * Each image becomes url##title##type##size, and images are joined by "@@". One image with url
     * u, title t, type jpg and size 1024 gives "u##t##jpg##1024". A null or empty list returns
     * null, not an empty string, and parseUploadResponse leaves at most one image in list.
     */
    private String buildUploadImagesParam() {
        if (list == null || list.size() == 0) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            buffer.append(list.get(i).getUrl());
            buffer.append("##");
            buffer.append(list.get(i).getTitle());
            buffer.append("##");
            buffer.append(list.get(i).getType());
            buffer.append("##");
            buffer.append(list.get(i).getSize());
            if (i != list.size() - 1) buffer.append("@@");
        }
        return buffer.toString();
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // ACTION_GET_CONTENT with an image type returns a content URI in data.getData(), which
        // onActivityResult forwards as "path2".
        Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT, null);
        // 设置文件类型
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentFromGallery, galleryRequestCode);
        // dialog1 must already exist, so this is only reached from the picker dialog.
        dialog1.cancel();
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The name is "temp" plus a 17-digit year-to-millisecond timestamp plus ".jpg"; Locale.US
        // keeps the digits ASCII whatever the device locale.
        cameraFileName = "temp"
                + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Long.valueOf(System.currentTimeMillis()))
                + ".jpg";
        // 构建拍照intent
        Intent takepictureFromCamera = cameraHelper.buildCaptureIntent(this, "" + getExternalFilesDir(Environment.DIRECTORY_PICTURES), cameraFileName);

        // Same pictures directory and name as the capture intent; onActivityResult later rebuilds
        // this path from cameraFileName.
        File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), cameraFileName);
        startActivityForResult(takepictureFromCamera, cameraRequestCode);
        // 拍完照片后 存放当前的手机上面的图片地址
        cameraImagePath = photoFile.getAbsolutePath();
        Logger.debug("cameraImagePath = " + cameraImagePath);
        dialog1.cancel();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before anything else, since every later step reaches the views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_create_club);
        // The switch starts off, matching the initial publicFlag of "0".
        binding.switchButton.setChecked(false);
        // initFields must come before onInitData, which wires handlers that rely on cameraHelper and list.
        initFields();
        onInitData();
        onInitView();

        DlcApplication.instance.addActivity(this);
        // Theme colours are applied last, after every view has been set up.
        applyThemeColors();
    }


    public void applyThemeColors() {
        TextView title_tv = findViewById(R.id.right_tv);
        TextView title_tv2 = findViewById(R.id.title_tv);
        // Mode 1 and mode 0 style the same set of views with their own colour and drawable
        // resources. Any other mode keeps the layout defaults, but the title text colour at the
        // end is set in every case.
        int skin = ThemeUtils.getThemeMode();
        switch (skin) {
            case 1:
                binding.linearEleventh.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.commonTitle.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.commonTitle.leftIcon.setImageResource(R.drawable.back_19);
                binding.commonTitle.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.relativeFirst.setBackground(getResources().getDrawable(R.drawable.bg_w));

                //第一项
                binding.textThird.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.textFourth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.linearNinth.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.editThird.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                //简介
                binding.textFifth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.linearSixth.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.editFirst.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                //俱乐部位置
                binding.linearThird.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.textTwelfth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                Drawable right2 = getResources().getDrawable(R.drawable.right_2);
                binding.textTwelfth.setCompoundDrawablesWithIntrinsicBounds(null, null, right2, null);

                //第二项
                binding.relativeSecond.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.textFourteenth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.textSecond.setTextColor(ContextCompat.getColor(this, R.color.color_4f));
                binding.textSecond.setBackground(getResources().getDrawable(R.drawable.bg_ce2));
                //邮箱
                binding.textSixth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.linearSecond.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.editSecond.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                //真名
                binding.textSeventh.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.linearSeventh.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.editFourth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                //微信号
                binding.textFifteenth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.linearTenth.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.editSixth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                //事由
                binding.textEighth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.linearEighth.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.editFifth.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                break;

            case 0:
                binding.linearEleventh.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.commonTitle.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.commonTitle.leftIcon.setImageResource(R.drawable.black_ce);
                binding.commonTitle.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.relativeFirst.setBackground(getResources().getDrawable(R.drawable.bg_2e));

                //第一项
                binding.textThird.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.textFourth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.linearNinth.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.editThird.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                //简介
                binding.textFifth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.linearSixth.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.editFirst.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                //俱乐部位置
                binding.linearThird.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.textTwelfth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                Drawable right = getResources().getDrawable(R.drawable.right_1);
                binding.textTwelfth.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);

                //第二项
                binding.relativeSecond.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.textFourteenth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.textSecond.setTextColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.textSecond.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                //邮箱
                binding.textSixth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.linearSecond.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.editSecond.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                //真名
                binding.textSeventh.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.linearSeventh.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.editFourth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                //微信号
                binding.textFifteenth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.linearTenth.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.editSixth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                //事由
                binding.textEighth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.linearEighth.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.editFifth.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                break;
        }
        title_tv2.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
    }


    /**
     * 显示选择照片的对话框
     */
    private void showPhotoPickerDialog() {
        // 显示自定义的对话框
        dialog1 = new Dialog(this, R.style.Dialog_Fullscreen2);
        // Each call builds a fresh dialog and stores it in dialog1, which openCamera and
        // openGallery cancel after starting their activity.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_publish_moving_photo, null);
        dialog1.setContentView(view1);
        LinearLayout take_photo_layout = (LinearLayout) view1.findViewById(R.id.take_photo_layout);
        take_photo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拍照
                String[] deniedPermissions = PermissionUtils.getDeniedPermissions(CreateClubAty.this, cameraHelper);

                // The camera opens only when PermissionUtils reports no denied permission.
                // Otherwise the system request is made with cameraPermissionRequestCode, and the
                // camera is not opened here.
                if (deniedPermissions != null && deniedPermissions.length != 0) {
                    ActivityCompat.requestPermissions(CreateClubAty.this, deniedPermissions, cameraPermissionRequestCode);
                } else {
                    openCamera();
                }

            }
        });
        LinearLayout take_vedio_layout = (LinearLayout) view1.findViewById(R.id.take_vedio_layout);
        // The video entries are hidden, so the dialog offers only camera, gallery and cancel.
        take_vedio_layout.setVisibility(View.GONE);
        TextView photo = (TextView) view1.findViewById(R.id.take_photo_tv);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 相册中获取信息
                String[] deniedPermissions = PermissionUtils.getDeniedPermissions(CreateClubAty.this, new CameraIntentBuilder());

                // The gallery path checks permissions the same way, but with a new
                // CameraIntentBuilder and galleryPermissionRequestCode.
                if (deniedPermissions != null && deniedPermissions.length != 0) {
                    ActivityCompat.requestPermissions(CreateClubAty.this, deniedPermissions, galleryPermissionRequestCode);
                } else {
                    openGallery();
                }

            }
        });
        TextView vedio = (TextView) view1.findViewById(R.id.take_vedio_tv);
        vedio.setVisibility(View.GONE);
        TextView cancel = (TextView) view1.findViewById(R.id.cancel_tv);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.setCanceledOnTouchOutside(true);
        Window window = dialog1.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // The window spans the full display width and sits at the bottom of the screen.
        lp.width = displayMetrics.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        dialog1.show();
        ImageView img = (ImageView) view1.findViewById(R.id.img_title);
        LinearLayout ll1 = (LinearLayout) view1.findViewById(R.id.ll1);
        LinearLayout ll2 = (LinearLayout) view1.findViewById(R.id.ll2);
        TextView tv1 = (TextView) view1.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view1.findViewById(R.id.tv2);
        View v1 = view1.findViewById(R.id.v1);
        TextView tv3 = (TextView) view1.findViewById(R.id.tv1);
        TextView tv4 = (TextView) view1.findViewById(R.id.tv2);
        View v2 = view1.findViewById(R.id.v2);
        View v3 = view1.findViewById(R.id.v3);

        // Colours are applied after show(), with the same mode 1 and mode 0 split as
        // applyThemeColors.
        int skin = ThemeUtils.getThemeMode();
        switch (skin) {
            case 1:
                ll1.setBackground(getResources().getDrawable(R.drawable.dt_bg_2));
                img.setImageResource(R.drawable.dt_bg_line_2);
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancel.setBackground(getResources().getDrawable(R.drawable.bg_w));
                //第一项
                tv1.setTextColor(getResources().getColor(R.color.color_4f));
                tv2.setTextColor(getResources().getColor(R.color.color_4f));
                tv3.setTextColor(getResources().getColor(R.color.color_4f));
                tv4.setTextColor(getResources().getColor(R.color.color_4f));
                cancel.setTextColor(getResources().getColor(R.color.color_4f));
                v1.setBackgroundColor(getResources().getColor(R.color.color_ef));
                v2.setBackgroundColor(getResources().getColor(R.color.color_ef));
                v3.setBackgroundColor(getResources().getColor(R.color.color_ef));
                photo.setTextColor(getResources().getColor(R.color.color_4f));
                break;

            case 0:
                ll1.setBackground(getResources().getDrawable(R.drawable.dt_bg_1));
                img.setImageResource(R.drawable.dt_bg_line_1);
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancel.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                //第一项
                tv1.setTextColor(getResources().getColor(R.color.color_f6));
                tv2.setTextColor(getResources().getColor(R.color.color_f6));
                tv3.setTextColor(getResources().getColor(R.color.color_f6));
                tv4.setTextColor(getResources().getColor(R.color.color_f6));
                cancel.setTextColor(getResources().getColor(R.color.color_f6));
                v1.setBackgroundColor(getResources().getColor(R.color.color_3b));
                v2.setBackgroundColor(getResources().getColor(R.color.color_3b));
                v3.setBackgroundColor(getResources().getColor(R.color.color_3b));
                photo.setTextColor(getResources().getColor(R.color.color_f6));
                break;

        }

    }


    /**
     * 上传头像图片
     */
    private void uploadLogo(String path2) {
        // Falls back to "zh_CN" when no language is stored.
        String lang = PreferenceUtil.getString("language", "zh_CN");

        // Whole seconds, for example 12345678 ms gives "12345". It is computed once so the signed
        // map and the form carry the same value.
        String tempTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // TreeMap keeps its keys sorted, so signQuery receives them in key order. The same five
        // values are repeated in the form below, with the signature added as "token".
        Map<String, String> queryParams = new TreeMap<>();
        queryParams.put("sid", PreferenceUtil.getString("token", ""));

        queryParams.put("apiversions", DlcApplication.instance.getApiVersion());
        queryParams.put("lang", lang);
        queryParams.put("temptime", tempTimestamp);
        queryParams.put("key", "appbiaoshi");
        String sign = RequestSigner.getInstance().signQuery(queryParams);

        OkHttpClient builder = new OkHttpClient();

        File file = new File(path2);
        // The file part is always named default.jpg with type image/jpg, whatever the picked file
        // is called.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)//
                .addFormDataPart("sid", PreferenceUtil.getString("token", "")) //
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())//
                .addFormDataPart("lang", lang)//
                .addFormDataPart("temptime", tempTimestamp)//
                .addFormDataPart("key", "appbiaoshi")//
                .addFormDataPart("token", sign)//
                .addFormDataPart("files", "default.jpg", RequestBody.create(MediaType.parse("image/jpg"), file))//
                .build();
        Logger.info("xzy requestBody =====>> " + requestBody.toString());

        Request request = new Request.Builder().url(uploadUrl).post(requestBody).build();
        okhttp3.Call remoteCall = builder.newCall(request);
        // OkHttp runs these callbacks on a background thread, so UI changes go through
        // runOnUiThread.
        remoteCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Logger.info("xzy onFailure: " + e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The logo is dropped, so preview asks for one again instead of creating
                        // the club without it.
                        logoPath = "";
                        Glide.with(CreateClubAty.this).clear(binding.imageView);
                        ToastUtils.show(getString(R.string.connect_failuer_toast));
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // The status code is only logged; whether the upload succeeded is decided from the
                // body text by parseUploadResponse.
                Logger.info("xzy arg1.code() --> " + response.code());
                try {
                    // The body is read inside the try so that a read error counts as a failed upload.
                    String responseText = response.body().string();
                    // An answer that is unreadable or carries no image (a refusal) fails the same way.
                    if (!parseUploadResponse(responseText)) {
                        onFailure(call, new IOException("upload refused: " + responseText));
                    }
                    // The body is logged after parsing, whether the parse succeeded or not.
                    Logger.info("xzy response =====>> " + responseText);
                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                }
            }
        });
    }

    /**
     * On success, list ends up holding only the returned image, and true is returned. Bad JSON is
     * caught and printed, leaving list unchanged; it and an answer without data return false.
     */
    boolean parseUploadResponse(String responseText) {
        try {
            Gson gson = new Gson();
            UploadImgCommBean mResponseBean = gson.fromJson(responseText, UploadImgCommBean.class);
            UploadImgBean dataBean = mResponseBean.getData();

            // list is cleared before the null check, so an answer that parses without data also
            // leaves list empty. A null bean from fromJson, as for empty text, throws at getData
            // and is caught before the clear.
            list.clear();
            if (dataBean != null) {
                list.add(dataBean);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every non-OK result, including a cancelled picker, returns here before any branch and
        // before super.onActivityResult.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK: {
                switch (requestCode) {
                    // The camera branch rebuilds the photo path from the same pictures directory
                    // and cameraFileName, so that name must still be the one set by openCamera.
                    case cameraRequestCode:
                        // 拍照返回
                        String path = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + cameraFileName).getAbsolutePath();

                        new StringBuilder().append("相机 onActivityResult() returned: path =").append(path);

                        // Camera and gallery results both go to MyHeadImageActivity with request
                        // 6. The camera passes a file path as "path"; the gallery passes a content
                        // URI string as "path2".
                        Intent intent4 = new Intent(this, MyHeadImageActivity.class);
                        intent4.putExtra("path", path);
                        startActivityForResult(intent4, 6);
                        setSlideTransition(true);
                        break;
                    case galleryRequestCode:
                        String path2 = data.getData().toString();
                        if (path2 != null && path2.length() > 0) {
                            Intent intent2 = new Intent(this, MyHeadImageActivity.class);
                            intent2.putExtra("path2", path2);
                            startActivityForResult(intent2, 6);
                            setSlideTransition(true);
                            new StringBuilder().append("相册 onActivityResult() returned: uri =").append(path2);
                        }
                        break;
                }
                break;
            }
            default:
                break;
        }
        // Request 6 returns the final logo file path under "Logo", which is shown and then
        // uploaded.
        if (requestCode == 6) {
            try {
                logoPath = data.getStringExtra("Logo");
                // A missing extra leaves logoPath null, which preview treats as empty; this return
                // also skips super.onActivityResult.
                if (logoPath == null) return;
                Logger.info("xzy mLogo = " + logoPath);
                File file = new File(logoPath);
                // The corner radius is 12 dp, converted to pixels by ThemeUtils.dpToPx.
                RoundedCornersTransform rounded = new RoundedCornersTransform(this, ThemeUtils.dpToPx(this, 12));
                rounded.setCorners(false, false, false, false);
                new GlideImageLoader().loadFileWithOptions(this, file, binding.imageView, rounded);
                // The upload starts after the preview is shown; a failed upload clears the image
                // and the logo again.
                uploadLogo(logoPath);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Request 99 comes from SelectAddressAty, opened by any of the three location handlers or
        // their permission callbacks.
        if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                // With data, the address, coordinates and city are taken as given, even when null.
                // Without data, the address is reset and the label shows the default location
                // text.
                if (data != null) {
                    address = data.getStringExtra("addr");
                    latLonPoint = data.getStringExtra("latLonPoint");
                    cityName = data.getStringExtra("city");
                    new StringBuilder().append("onActivityResult() returned: addr =").append(address).append(", latLonPoint =").append(latLonPoint);

                    binding.textEleventh.setText(address);
                } else {
                    address = "";
                    binding.textEleventh.setText(getString(R.string.tv_location));
                }
            }
        }

        // super runs last, after this screen has handled the codes it knows.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets this run whether or not the activity was ever registered
        // with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        // The base context is swapped for the one LocaleHelper.getLocalizedContext returns before
        // the activity loads any resources.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same preview test as onBackOrHidePreview. Returning true consumes the key so the
        // activity stays open; other keys, and back outside preview, get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.linearFourth.getVisibility() == View.GONE && binding.linearFifth.getVisibility() == View.VISIBLE) {
            // 当预览界面显示时，处理返回操作
            binding.linearFourth.setVisibility(View.VISIBLE);
            binding.linearFifth.setVisibility(View.GONE);
            isPreviewClicked = false;
            return true; // 拦截返回键事件
        }
        return super.onKeyDown(keyCode, event); // 调用父类的方法处理其他事件
    }
}
