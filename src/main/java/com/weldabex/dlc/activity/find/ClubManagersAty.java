/*
 * Lets the user edit a club's name, aim, address, cover picture and equipment limit, and links to
 * the president-replacement and disband screens. The club detail and the equipment model list are
 * requested in parallel, and markLimitedModels runs on whichever of the two arrives second,
 * turning the detail's model names into flagged items and ids. A new cover goes from a bottom
 * dialog through the camera or gallery to MyHeadImageActivity, then is shown and uploaded as
 * multipart form data, each parsed reply appended to uploadedImages. Saving sends the edited
 * fields, the joined upload entries, the equipment limit and the coordinates to clubUpdate, and
 * closes the screen when the reply carries data.
 */
package com.weldabex.dlc.activity.find;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.MyHeadImageActivity;
import com.weldabex.dlc.activity.moving.SelectAddressAty;
import com.weldabex.dlc.adapter.find.CarModelAdapter;
import com.weldabex.dlc.bean.ClubDetailBean;
import com.weldabex.dlc.bean.EquipmentModelBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.databinding.AtyClubManagerBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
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
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import unnamed.CameraIntentBuilder;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageLoader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.LocaleHelper;
import unnamed.Logger;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import com.weldabex.dlc.adapter.SuggestionPhotoAdp;
import okhttp3.RequestBody;
import unnamed.RequestSigner;
import retrofit2.Response;
import unnamed.RoundedCornersTransform;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UrlConstants;

public class ClubManagersAty extends BaseActivity {
    /**
     * Multipart endpoint that uploadLogo posts the cropped cover to.
     */
    private String uploadUrl = UrlConstants.COMMENT_UPLOAD_URL;
    /**
     * Created in initHelpers and only appended to, by parseUploadResponse; submitClubUpdate reads
     * it through joinUploadImageUrls at the moment of saving.
     */
    private ArrayList<UploadImgBean> uploadedImages;
    private AtyClubManagerBinding binding;
    private CameraIntentBuilder cameraHelper;
    private Dialog photoDialog;
    private final int cameraPermissionCode = 10; //拍照的权限标识码
    private final int storagePermissionCode = 11; //获取相册的权限标识码
    /**
     * Result codes 6 (crop screen) and 99 (address picker) are written as literals in
     * onActivityResult, so these request codes must not take either value.
     */
    private final int albumRequestCode = 102; //获取相册的请求码
    private final int cameraRequestCode = 101; //拍照的请求码
    private String cameraImagePath = "";
    /**
     * Path returned by the crop screen under the "Logo" extra; it is both shown in coverImage and
     * uploaded.
     */
    private String logoPath;
    /**
     * Kept from openCamera until the camera result, since onActivityResult rebuilds the photo path
     * from this name and the same pictures directory rather than reading it from the returned
     * intent.
     */
    String cameraFileName;
    /**
     * Set to true only when a club detail reply carries data; it stops onResume from reloading and
     * tells loadEquipmentModels that the detail's limited models still have to be marked.
     */
    private boolean hasLoaded = false;
    /**
     * Read from the "id" extra in onInitView, which onCreate calls before the first onResume; it
     * stays null without that extra, and then no detail is requested.
     */
    private String clubId;
    private String clubCover;
    /**
     * Sent as the club address on save. Filled from the detail, replaced by the picker's "addr",
     * and reset to "" when the picker returns OK without data.
     */
    private String address = "";
    private String pendingAddress = "";
    private CarModelAdapter carModelAdapter;
    /**
     * lat, lng and city come from the club detail and are the fallback on save when the picker has
     * given no point or city.
     */
    private String lat;
    private String lng;
    private String city;
    /**
     * "lat,lng" text from the address picker; submitClubUpdate splits it on the comma.
     */
    private String latLonPoint;
    /**
     * City name from the address picker; submitClubUpdate copies city into it when it is empty.
     */
    private String cityName = "";
    /**
     * Stays null until the club detail or the switch sets it. A tap in the model list sets it to
     * comma-joined ids. A value from the club detail is read as space-separated model names, and
     * turned into ids once both the detail and the model list are here.
     */
    private String limitEquipmentInfo = null;
    /**
     * "1" when the club limits equipment, "0" after the switch is turned off, or whatever the
     * detail reply gave; set by the detail reply and by each switch toggle.
     */
    private String limitEquipment = null;
    /**
     * Passed to CarModelAdapter at creation; model replies are appended and hasSelect flags
     * changed in place, each change followed by notifyDataSetChanged.
     */
    private List<EquipmentModelBean.DataDTO> equipmentModelList = new ArrayList<>();
    private SuggestionPhotoAdp permissionHelper;
    /**
     * Reused for every tap and emptied at the start of each, so it only holds the latest joined
     * ids.
     */
    private StringBuilder selectedIdsBuilder = new StringBuilder();

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is swapped before onCreate runs, so every later resource lookup goes
        // through the context LocaleHelper returns.
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    /**
     * Collection.stream, used by the model selection code, needs API level 24 (N), which is why
     * this and the methods leading to it carry the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_club_manager);
        // uploadedImages and cameraHelper must exist before any listener can fire; onInitData then
        // wires the views and starts the model-list request, and onInitView reads clubId ahead of
        // the first onResume. applyTheme goes last so its per-view colours are applied after
        // onInitData's applyThemeColor call.
        initHelpers();
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check lets unregister run only for an object EventBus currently holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (clubId != null && !hasLoaded) {
            // The fields are filled from the server once, so a return from the picture and
            // address screens keeps the picked address and the unsaved edits.
            loadClubDetail(clubId);
        }
    }

    private void applyTheme() {
        // The save icon is shown and the text button hidden, so saving goes through onSaveClick;
        // both buttons lead to the same submit.
        binding.titleBar.rightIcon.setVisibility(View.VISIBLE);
        binding.titleBar.rightText.setVisibility(View.GONE);
        // Mode 0 applies the dark resources (colorBlackDark, bg_2e, color_ce) and mode 1 the light
        // ones (color_f6, bg_w, color_2e); any other value leaves every colour as the layout
        // defines it.
        int currentTheme = ThemeUtils.getThemeMode();
        switch (currentTheme) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.leftIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.titleBar.rightIcon.setImageResource(AppResources.Drawable2.save1);
                binding.nameLabel.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.aimLabel.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.addressLabel.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.infoLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.aimLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.aimLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.clubNameEdit.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.clubAimEdit.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.limitLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.limitLabel.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.arrowImage.setImageResource(AppResources.Drawable2.icon_right2);
                binding.manageLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.manageLabel.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.replacePresidentText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.replacePresidentText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.replacePresidentText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        getResources().getDrawable(AppResources.Drawable2.icon_right2), null);
                binding.disbandText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.disbandText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.disbandText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        getResources().getDrawable(AppResources.Drawable2.icon_right2), null);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.leftIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.titleBar.rightIcon.setImageResource(AppResources.Drawable2.save2);
                binding.nameLabel.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.aimLabel.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.addressLabel.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.infoLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.clubNameEdit.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.clubAimEdit.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.limitLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.limitLabel.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.arrowImage.setImageResource(AppResources.Drawable2.icon_right1);
                binding.manageLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.manageLabel.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.replacePresidentText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.replacePresidentText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.replacePresidentText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        getResources().getDrawable(AppResources.Drawable2.icon_right1), null);
                binding.disbandText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.disbandText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.disbandText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        getResources().getDrawable(AppResources.Drawable2.icon_right1), null);
                break;

        }
    }

    @Override
    protected void onInitView() {
        // With no "id" extra, clubId stays null: onResume never loads the detail, and the replace,
        // disband and save calls pass null.
        Intent intent = getIntent();
        if (intent != null) {
            this.clubId = intent.getStringExtra("id");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onInitData() {
        super.onInitData();
        applyThemeColor(this);
        binding.stepOneLayout.setVisibility(View.VISIBLE);
        binding.titleBar.titleText.setText(AppResources.StringIds.club_management);
        binding.titleBar.rightText.setText(AppResources.StringIds.head_cimmit);
        binding.titleBar.leftIcon.setOnClickListener(this::onBackClick);
        binding.coverImage.setOnClickListener(this::onPhotoClick);
        binding.addressText.setOnClickListener(this::onAddressClick);
        binding.replacePresidentText.setOnClickListener(this::onReplacePresidentClick);
        binding.disbandText.setOnClickListener(this::onDisbandClick);
        setupEquipmentList();
        binding.titleBar.rightText.setOnClickListener(this::onSubmitClick);
        binding.titleBar.rightIcon.setOnClickListener(this::onSaveClick);
    }

    private void initHelpers() {
        this.cameraHelper = new CameraIntentBuilder();
        this.uploadedImages = new ArrayList<>();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setupEquipmentList() {
        // Every toggle, on or off, empties limitEquipmentInfo, so a save right after toggling
        // sends no model ids; the items' hasSelect flags are left as they were until the next tap
        // rebuilds the id list from them.
        binding.limitEquipmentSwitch.setOnCheckedChangeListener(new SwitchButton1.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                //清除已选择的内容
                limitEquipmentInfo = "";
                if (isChecked) {
                    //选中
                    binding.equipmentTitle.setVisibility(View.VISIBLE);
                    binding.equipmentList.setVisibility(View.VISIBLE);
                    limitEquipment = "1";
                } else {
                    //未选中
                    binding.equipmentTitle.setVisibility(View.GONE);
                    binding.equipmentList.setVisibility(View.GONE);
                    limitEquipment = "0";
                }
            }
        });

        // The list scrolls horizontally and starts empty; loadEquipmentModels fills it, which can
        // happen before or after the club detail arrives.
        carModelAdapter = new CarModelAdapter(this, equipmentModelList, "0");
        LinearLayoutManager carLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.equipmentList.setLayoutManager(carLinearLayoutManager);
        binding.equipmentList.setAdapter(carModelAdapter);
        carModelAdapter.setOnItemClickListener(this::onEquipmentItemClick);
        loadEquipmentModels();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void onEquipmentItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        selectedIdsBuilder.delete(0, selectedIdsBuilder.length());
        EquipmentModelBean.DataDTO item = (EquipmentModelBean.DataDTO) baseQuickAdapter.getItem(i);

        if (item != null) {
            // A flag of "0" becomes "1"; any other value, "1" included, becomes "0". The adapter
            // item is only read, and the flag is written on equipmentModelList at the same index
            // i.
            if (item.getHasSelect().equals("0")) {
                equipmentModelList.get(i).setHasSelect("1");
            } else {
                equipmentModelList.get(i).setHasSelect("0");
            }
        }
        // 使用 stream 处理逻辑
        List<EquipmentModelBean.DataDTO> selectedEquipments = equipmentModelList.stream()
                .filter(dto -> isSelected(dto))
                .collect(Collectors.toList());

        // Only the last id gets no trailing comma; with nothing flagged the loop does not run and
        // limitEquipmentInfo becomes "".
        for (int j = 0; j < selectedEquipments.size(); j++) {
            if (j == selectedEquipments.size() - 1) {
                selectedIdsBuilder.append(selectedEquipments.get(j).getId());
            } else {
                selectedIdsBuilder.append(selectedEquipments.get(j).getId()).append(",");
            }
        }
        limitEquipmentInfo = selectedIdsBuilder.toString();
        // Redraws all items so the changed flag shows.
        carModelAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the models that the club detail's limitEquipmentInfo names (space-separated), then
     * keeps their ids there instead, as a tap sends them. Nothing changes while the model list is
     * still empty.
     */
    private void markLimitedModels() {
        // 解析 limitEquipmentData
        String[] limitEquipmentData = limitEquipmentInfo.trim().split(" ");
        // Names are compared trimmed and exactly, case included; a matched name sets "1", but an
        // unmatched one is never cleared. Example: limitEquipmentInfo " A B " with models A (id 4)
        // and C (id 8) flags only A, and the join below leaves "4".
        for (int i = 0; i < equipmentModelList.size(); i++) {
            for (int j = 0; j < limitEquipmentData.length; j++) {
                if (equipmentModelList.get(i).getName().trim().equals(limitEquipmentData[j].trim())) {
                    equipmentModelList.get(i).setHasSelect("1");
                }
            }
        }
        // While the list is empty the names are kept, so loadEquipmentModels can run the match
        // again when the models arrive; the converted ids are what clubUpdate then receives.
        if (!equipmentModelList.isEmpty()) {
            limitEquipmentInfo = equipmentModelList.stream().filter(dto -> isSelected(dto))
                    .map(EquipmentModelBean.DataDTO::getId).collect(Collectors.joining(","));
        }
    }

    private static boolean isSelected(EquipmentModelBean.DataDTO dto) {
        // Objects.equals counts a null flag as not selected rather than throwing.
        return Objects.equals(dto.getHasSelect(), "1");
    }

    /**
     * Each parsed upload is appended. Picking a cover twice therefore sends both entries. A parse
     * error or missing data adds nothing and returns false.
     */
    boolean parseUploadResponse(String response) {
        try {
            // The reply is read as an UploadImgCommBean envelope and only its data object is kept;
            // an empty body makes fromJson return null, and the resulting exception lands in the
            // catch like malformed JSON.
            UploadImgBean bean = new Gson().fromJson(response, UploadImgCommBean.class).getData();
            if (bean != null) {
                this.uploadedImages.add(bean);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends the picked file as a signed multipart form; the request runs on OkHttp's own thread,
     * so its callbacks touch the UI only through runOnUiThread, while uploadedImages is appended
     * from that thread.
     */
    private void uploadLogo(String logoPath) {
        // Initialize treemap
        Map<String, String> treeMap = new TreeMap<>();
        String language = PreferenceUtil.getString("language", "zh_CN");
        // One timestamp in seconds feeds both the signed map and the form field, so the signature
        // covers exactly the values sent.
        String tempTime = String.valueOf(System.currentTimeMillis() / 1000);
        // Parameters to sign, kept sorted by key
        treeMap.put("sid", PreferenceUtil.getString("token", ""));
        treeMap.put("apiversions", DlcApplication.instance.getApiVersion());
        treeMap.put("lang", language);
        treeMap.put("temptime", tempTime);
        treeMap.put("key", "APP_KEY_PLACEHOLDER");
        // The signature travels in the "token" field, while "sid" carries the stored login token.
        String sign = RequestSigner.getInstance().signQuery(treeMap);

        // Create the HTTP client
        OkHttpClient client = new OkHttpClient();
        //创建file
        File f = new File(logoPath);
        // Every signed entry is also sent as a form field, plus the signature and the file under
        // the field "files" with the fixed name default.jpg and type image/jpg.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", language)
                .addFormDataPart("temptime", tempTime)
                .addFormDataPart("key", "APP_KEY_PLACEHOLDER")
                .addFormDataPart("token", sign)
                .addFormDataPart("files", "default.jpg", RequestBody.create(MediaType.parse("image/jpg"), f))
                .build();
        Logger.log("dbg requestBody =====>> " + requestBody.toString());

        // enqueue returns at once and nothing waits for it; a save tapped before the reply is
        // parsed sends uploadedImages without this picture.
        client.newCall(new Request.Builder()
                .url(uploadUrl)
                .post(requestBody)
                .build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final okhttp3.Call call, IOException e) {
                Logger.log("dbg onFailure: " + e);
                // On failure the user is told and uploadedImages is unchanged.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(getString(AppResources.StringIds.connect_failuer_toast));
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, final okhttp3.Response response) throws IOException {
                Logger.log("dbg arg1.code() --> " + response.code());
                // The status code is only logged. Any body is handed to parseUploadResponse; one
                // that is unreadable or carries no image (a refusal) fails like a lost connection.
                try {
                    // string() reads the whole body; an IOException while reading goes to the same
                    // failure handling as a lost connection.
                    String responseData = response.body().string();
                    if (!parseUploadResponse(responseData)) {
                        // The callback's own onFailure is called directly, so a refused upload
                        // shows the same connection toast.
                        onFailure(call, new IOException("upload refused: " + responseData));
                    }
                    Logger.log("dbg response =====>> " + responseData);
                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.log("dbg requestCode = " + requestCode);
        Logger.log("dbg resultCode = " + resultCode);
        // A cancelled or failed result returns here, before super.onActivityResult, so the
        // branches below only run for RESULT_OK.
        if (resultCode != RESULT_OK) return;
        if (resultCode == RESULT_OK) {
            // 6 is the crop screen started from the camera and gallery branches below; it hands
            // back the cropped file path under "Logo", and a missing path ends the method.
            if (requestCode == 6) {
                try {
                    logoPath = data.getStringExtra("Logo");
                    if (logoPath == null) return;
                    Logger.log("dbg mLogo = " + logoPath);
                    File f = new File(logoPath);
                    // The corner radius is 12 dp converted to pixels for this screen's density.
                    RoundedCornersTransform transform2 = new RoundedCornersTransform(this, ThemeUtils.dp2px(this, 12));
                    transform2.setCorners(false, false, false, false);
                    new GlideImageLoader().loadFileWithOptions(this, f, binding.coverImage, transform2);
                    // The preview is shown before the upload starts, so it appears even if the
                    // upload later fails.
                    uploadLogo(logoPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == cameraRequestCode) { //拍照后处理图片
                // Rebuilds the file path openCamera gave the camera, from cameraFileName and the
                // same pictures directory, and sends it to the crop screen as "path".
                String path = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + cameraFileName).getAbsolutePath();
                Intent intent = new Intent(ClubManagersAty.this, MyHeadImageActivity.class);
                intent.putExtra("path", path);
                startActivityForResult(intent, 6);
                setSlideTransition(true);
            } else if (requestCode == albumRequestCode) { //相册选取后，获取uri
                //图片路径
                String uri = data.getData().toString();
                if (uri != null && uri.length() > 0) {
                    Intent intent = new Intent(ClubManagersAty.this, MyHeadImageActivity.class);
                    intent.putExtra("path2", uri);
                    startActivityForResult(intent, 6);
                    setSlideTransition(true);
                }
            }
        }
        // 99 is the address picker, started from onAddressClick or PermissionCallback. With data,
        // address, point and city are replaced; without it only address resets, so latLonPoint and
        // cityName keep any earlier pick.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (data != null) {
                // 接收回传内容
                address = data.getStringExtra("addr");
                latLonPoint = data.getStringExtra("latLonPoint");
                cityName = data.getStringExtra("city");
                binding.addressText.setText(address);
            } else {
                address = "";
                binding.addressText.setText(getString(AppResources.StringIds.tv_location));
            }
        }
        // Reached only for RESULT_OK, after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Fetches the club by id with the stored token and fills the form; a reply counts only with
     * body code "100001" and non-null data.
     */
    private void loadClubDetail(String clubId) {
        RDClient.getService(MineService.class).clubDetail(PreferenceUtil.getString("token", ""), clubId).enqueue(new Callback<ClubDetailBean>() {
            @Override
            public void onResponse(Call<ClubDetailBean> call, Response<ClubDetailBean> response) {
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    if (response.body().getData() != null) {
                        ClubDetailBean.DataDTO data = response.body().getData();
                        // Set before the views are filled, and only here, so an error reply, empty
                        // data or a network failure leaves it false and the next onResume asks
                        // again.
                        hasLoaded = true;
                        binding.clubNameEdit.setText(data.getClubName());
                        binding.clubAimEdit.setText(data.getClubAim());
                        binding.addressText.setText(data.getAddress());
                        clubCover = data.getClubCover();
                        limitEquipment = data.getLimitEquipment();
                        limitEquipmentInfo = data.getLimitEquipmentInfo();
                        // Only "1" shows and marks the model list; any other value hides it and
                        // leaves limitEquipmentInfo as the detail gave it.
                        if (limitEquipment.equals("1")) {
                            binding.limitEquipmentSwitch.setChecked(true);
                            binding.equipmentTitle.setVisibility(View.VISIBLE);
                            binding.equipmentList.setVisibility(View.VISIBLE);
                            // Marks now if the models are already here; otherwise the names wait
                            // for loadEquipmentModels.
                            markLimitedModels();
                            carModelAdapter.notifyDataSetChanged();
                        } else {
                            binding.limitEquipmentSwitch.setChecked(false);
                            binding.equipmentTitle.setVisibility(View.GONE);
                            binding.equipmentList.setVisibility(View.GONE);
                        }
                        // Kept as fallbacks for submitClubUpdate when the picker has not been
                        // used.
                        address = data.getAddress();
                        lat = data.getLat();
                        lng = data.getLng();
                        city = data.getCity();
                        RoundedCornersTransform transform = new RoundedCornersTransform(ClubManagersAty.this, ThemeUtils.dp2px(ClubManagersAty.this, 12));
                        transform.setCorners(false, false, false, false);
                        // The cover is loaded from the detail's URL with the same 12 dp transform
                        // as a newly picked one.
                        new GlideImageLoader().loadObjectDontAnimate(ClubManagersAty.this, data.getClubCover(), binding.coverImage, transform);
                    }
                }
            }

            // A failure shows nothing; hasLoaded stays false, so a later onResume retries.
            @Override
            public void onFailure(Call<ClubDetailBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the update from the current views and fields, and closes the screen on a reply with
     * data.
     */
    private void submitClubUpdate() {
        DialogHelper.showLoadingDialog(this, 5);
        String aim = binding.clubAimEdit.getText().toString();
        String name = binding.clubNameEdit.getText().toString();
        String latitude = "";
        String longitude = "";
        // A picked point wins over the detail's coordinates. Example: "31.2,121.4" gives latitude
        // "31.2" and longitude "121.4"; text with more than one comma leaves both "", and with no
        // picked point the detail's lat and lng are used, null if the detail never loaded.
        if (!TextUtils.isEmpty(latLonPoint) && latLonPoint.contains(",")) {
            String[] split = latLonPoint.split(",");
            if (split.length == 2) {
                latitude = split[0];
                longitude = split[1];
            }
        } else {
            latitude = lat;
            longitude = lng;
        }
        // The fallback writes cityName itself, so it stays set for later saves.
        if (TextUtils.isEmpty(cityName)) {
            cityName = city;
        }
        // limitEquipmentInfo holds ids after a tap or after markLimitedModels ran, but still the
        // detail's names if the model list never arrived; the cover argument is null when nothing
        // was uploaded.
        RDClient.getService(MineService.class).clubUpdate(PreferenceUtil.getString("token", ""),
                clubId, name, joinUploadImageUrls(),
                aim, limitEquipment, limitEquipmentInfo, address, cityName, latitude, longitude).enqueue(new RequestCallBack<HttpResult>() {

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                // Only a reply with data shows its message and closes the screen; otherwise the
                // user stays on the form.
                if (response.body().getData() != null) {
                    ToastUtils.show(response.body().getMsg());
                    finish();
                }
            }
        });
    }

    /**
     * Requested once, from setupEquipmentList; its entries are appended to equipmentModelList, not
     * swapped in.
     */
    private void loadEquipmentModels() {
        RDClient.getService(MineService.class).equipmentModels(PreferenceUtil.getString("token", ""))
                .enqueue(new Callback<EquipmentModelBean>() {
                    @Override
                    public void onResponse(Call<EquipmentModelBean> call, Response<EquipmentModelBean> response) {
                        DialogHelper.cancelLoadingDialog();
                        if (response.body() != null) {
                            if (response.body().getData() != null) {
                                List<EquipmentModelBean.DataDTO> dataDTOList = response.body().getData();
                                equipmentModelList.addAll(dataDTOList);
                                // The club detail may have come first, to an empty list: its
                                // limited models are marked now.
                                if (hasLoaded && "1".equals(limitEquipment)) {
                                    markLimitedModels();
                                }
                                carModelAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EquipmentModelBean> call, Throwable t) {

                    }
                });
    }

    private void openGallery() {
        // ACTION_GET_CONTENT with an image type lets the user pick from any app that serves
        // images; the reply carries a content URI.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, albumRequestCode);
        // Relies on photoDialog having been created by showPhotoDialog.
        photoDialog.cancel();
    }

    /**
     * The yyyyMMddHHmmssSSS stamp is 17 digits down to the millisecond, with Locale.US keeping
     * them ASCII, so shots taken at different milliseconds get different file names.
     */
    private void openCamera() {
        // 设置文件名
        cameraFileName = "temp" +
                new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(System.currentTimeMillis()) +
                ".jpg";
        // The capture intent writes into the app's external pictures directory under
        // cameraFileName; onActivityResult rebuilds the same path from these two parts.
        Intent intent = cameraHelper.buildCaptureIntent(
                ClubManagersAty.this, getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "", cameraFileName);
        File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), cameraFileName);
        startActivityForResult(intent, cameraRequestCode);
        cameraImagePath = photoFile.getAbsolutePath();
        Logger.print("cameraImagePath = " + cameraImagePath);
        photoDialog.cancel();
    }

    private String joinUploadImageUrls() {
        if (uploadedImages == null || uploadedImages.size() == 0) return null;
        StringBuffer stringBuffer = null;
        for (int i = 0; i < this.uploadedImages.size(); i++) {
            if (stringBuffer == null) {
                stringBuffer = new StringBuffer();
            }
            stringBuffer.append(this.uploadedImages.get(i).getUrl());
            stringBuffer.append("##");
            stringBuffer.append(this.uploadedImages.get(i).getTitle());
            stringBuffer.append("##");
            stringBuffer.append(this.uploadedImages.get(i).getType());
            stringBuffer.append("##");
            stringBuffer.append(this.uploadedImages.get(i).getSize());
            if (i != this.uploadedImages.size() - 1) {
                stringBuffer.append("@@");
            }
        }
        return stringBuffer.toString();
    }

    private void showPhotoDialog() {
        // A new dialog is built on every tap, replacing the reference in photoDialog.
        photoDialog = new Dialog(ClubManagersAty.this, AppResources.Styles.Dialog_Fullscreen2);
        photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(ClubManagersAty.this).inflate(AppResources.Layout.dialog_publish_moving_photo, null);
        photoDialog.setContentView(view);

        LinearLayout takePhotoLayout = view.findViewById(AppResources.Id.take_photo_layout);
        takePhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only denied permissions come back; none means the camera opens at once,
                // otherwise the system request uses code 10 and this tap does not open the camera.
                String[] permissions = PermissionUtils.getCameraDeniedPermissions(ClubManagersAty.this, cameraHelper);
                if (permissions == null || permissions.length == 0) {
                    openCamera();
                } else {
                    ActivityCompat.requestPermissions(ClubManagersAty.this, permissions, cameraPermissionCode);
                }
            }
        });
        // The video options of this layout are hidden, so only pictures can be picked here.
        LinearLayout takeVedioLayout = view.findViewById(AppResources.Id.take_vedio_layout);
        takeVedioLayout.setVisibility(View.GONE);
        TextView pop_photo_select = (TextView) view.findViewById(AppResources.Id.take_photo_tv);
        pop_photo_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery checks write access to external storage and asks with code 11 when
                // it is missing.
                String[] permissions = cameraHelper.getDeniedPermissions(ClubManagersAty.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                if (permissions == null || permissions.length == 0) {
                    openGallery();
                } else {
                    ActivityCompat.requestPermissions(ClubManagersAty.this, permissions, storagePermissionCode);
                }
            }
        });

        TextView takeVedio = (TextView) view.findViewById(AppResources.Id.take_vedio_tv);
        takeVedio.setVisibility(View.GONE);
        TextView pop_photo_cancel = (TextView) view.findViewById(AppResources.Id.cancel_tv);
        pop_photo_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });

        // Tapping outside closes it; the window sits at the bottom and spans the full screen
        // width.
        photoDialog.setCanceledOnTouchOutside(true);
        Window window = photoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        DisplayMetrics outMetrics = new DisplayMetrics();
        d.getMetrics(outMetrics);
        wl.width = outMetrics.widthPixels;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        LinearLayout ll2 = (LinearLayout) view.findViewById(AppResources.Id.ll2);
        TextView tv1 = view.findViewById(AppResources.Id.tv1);
        TextView tv2 = view.findViewById(AppResources.Id.tv2);
        TextView tv3 = view.findViewById(AppResources.Id.tv3);
        // Same theme modes as applyTheme: 0 dark, 1 light, and other values keep the layout
        // colours.
        int currentMode = ThemeUtils.getThemeMode();
        switch (currentMode) {
            case 0:
                ll2.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                pop_photo_cancel.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                pop_photo_cancel.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                tv1.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                tv2.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                tv3.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                pop_photo_select.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                takeVedio.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                break;
            case 1:
                ll2.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                pop_photo_cancel.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                pop_photo_cancel.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                tv1.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                tv2.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                tv3.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                pop_photo_select.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                takeVedio.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                break;
        }
        photoDialog.show();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPhotoClick(View view) {
        showPhotoDialog();
    }

    /**
     * With notification and both location permissions held, a logged-in user reaches the picker
     * and a logged-out one gets a toast. Otherwise, on Android 12 (S) and later the three are
     * requested and PermissionCallback opens the picker when all are granted, while older versions
     * open the picker at once without the login check.
     */
    private void onAddressClick(View view) {
        if (EasyPermissions.hasPermissions(this
                , Manifest.permission.POST_NOTIFICATIONS
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!PreferenceUtil.getBoolean("logined", false)) {
                ToastUtils.show(getString(AppResources.StringIds.unlogin));
                return;
            }
            Intent intent = new Intent();
            intent.setClass(this, SelectAddressAty.class);
            startActivityForResult(intent, 99);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS).request(new PermissionCallback(this));
            } else {
                Intent intent = new Intent();
                intent.setClass(this, SelectAddressAty.class);
                startActivityForResult(intent, 99);
            }
        }
    }

    /**
     * Passes clubId on; no result is expected, and because hasLoaded is already true, returning
     * here does not reload the detail.
     */
    private void onReplacePresidentClick(View view) {
        Intent intent = new Intent(ClubManagersAty.this, ClubReplacePresidentAty.class);
        intent.putExtra("id", clubId);
        startActivity(intent);
    }

    /**
     * Started the same way as the replace screen, with the same return without reload.
     */
    private void onDisbandClick(View view) {
        Intent intent = new Intent(ClubManagersAty.this, ClubDisbandAty.class);
        intent.putExtra("id", clubId);
        startActivity(intent);
    }

    /**
     * The text-button path sends the same request as the save icon.
     */
    private void onSubmitClick(View view) {
        submitClubUpdate();
    }

    private void onSaveClick(View view) {
        submitClubUpdate();
    }
}
