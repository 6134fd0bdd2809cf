/*
 * Runs a two-step form for publishing an activity: step one collects title, content, clubs, time
 * range, place and photos, and step two a single cover image. Results from other screens arrive
 * through onActivityResult, an EventBus PhotoPathBean event, and DlcApplication.instance fields
 * read in onResume. The next button runs validateInput, which shows step two and calls
 * startUpload; with no recorded video, each photo is uploaded on its own thread and every response
 * extends activitiesImgPath. The step-two button sets isVideoMode and uploads the cover, whose
 * response leads through submitIfReady to submitActivity. photoList always ends with an empty
 * placeholder, so the photo count is its size minus one.
 */
package com.weldabex.dlc.activity.find;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.activity.moving.SelectAddressAty;
import com.weldabex.dlc.adapter.find.CarModelAdapter;
import com.weldabex.dlc.adapter.find.ClubOptionAdapter;
import com.weldabex.dlc.bean.ClubListBean;
import com.weldabex.dlc.bean.EquipmentModelBean;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.bean.TestBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.databinding.AtyPublishActivitiesBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.photo.ImageItem;
import com.weldabex.dlc.util.PermissionUtils;
import com.weldabex.dlc.videorecord.RecordActivity;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import unnamed.AndroidUtils;
import retrofit2.Callback;
import unnamed.CameraIntentBuilder;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileShareUtils;
import unnamed.GlideImageLoader;
import okhttp3.OkHttpClient;
import unnamed.ImageFolder;
import unnamed.ImageFolderLoader;
import unnamed.LocaleHelper;
import unnamed.Logger;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import unnamed.PermissionDialog;
import com.weldabex.dlc.adapter.SuggestionPhotoAdp;
import unnamed.BitmapUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.RequestSigner;
import retrofit2.Response;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UploadProgressListener;
import unnamed.UploadUtils;
import unnamed.UrlConstants;
import retrofit2.Call;

/**
 * All form state lives in instance fields shared by the UI thread, the photo-decoding worker
 * threads and the OkHttp callback threads. isVideoMode is the switch that tells the upload path
 * and the picker results which step they belong to.
 */
public class PublishActivitiesAty extends BaseActivity {

    /**
     * Request code passed to ActivityCompat.requestPermissions by both the take-photo entry and
     * the record-video entry of the media dialog.
     */
    private final int CAMERA_PERMISSION_CODE = 10;
    /**
     * Request code for RecordActivity; onActivityResult matches it and reads the recorded file
     * from the "videoPath" extra.
     */
    private final int VIDEO_RECORD_REQUEST_CODE = 101;
    AtyPublishActivitiesBinding binding;

    private SuggestionPhotoAdp photoAdapter;
    /**
     * The grid's backing list. The last element is always an empty MovingPublishPhotoBean that the
     * grid shows as the add tile, and real photos are inserted at size() - 1, just before it. For
     * example, two photos give a list of size 3: [photo, photo, placeholder].
     */
    private final ArrayList<MovingPublishPhotoBean> photoList = new ArrayList<>();
    private CameraIntentBuilder cameraIntentHelper;
    /**
     * Set by openCamera to the file the camera app is asked to write, and read back when request
     * code 1 returns.
     */
    private String cameraImagePath = "";
    /**
     * Date parts built by onDateSelected in the form year-month-day, month counted from 1.
     */
    private String pickedStartDate;
    private String pickedEndDate;

    /**
     * Endpoint that uploadImage posts each multipart image request to.
     */
    private String uploadUrl = UrlConstants.COMMENT_UPLOAD_URL;

    /**
     * Request code for the gallery and local-video permission requests in the media dialog.
     */
    private final int galleryPermissionCode = 11;
    /**
     * Parsed upload results that buildImageUrls joins. validateInput clears it before uploads
     * start, and parseUploadResponse appends to it from callback threads, both under the
     * activity's own lock.
     */
    private ArrayList<UploadImgBean> uploadedImages;//上传的图片

    /**
     * Path of the re-saved, downsampled cover image produced by the worker thread in startUpload.
     */
    private String compressedImagePath = "";

    /**
     * Cover image chosen in step two, from the camera or from a PhotoPathBean event while
     * isVideoMode is true; startUpload decodes this path.
     */
    private String coverPath;//视频封面

    // ==================== 封面与上传 ====================
    private ArrayList<UploadImgBean> coverUploadList = new ArrayList<>();
    /**
     * Incremented once per image upload response, whether or not the response parses.
     */
    private int uploadedCount;//已上传数量

    /**
     * Set in startUpload to the number of real photos, which is photoList.size() - 1.
     */
    private int uploadTotal;//总共需要上传数量

    /**
     * Joined string from buildImageUrls after each non-cover upload response; submitActivity sends
     * it as the image argument.
     */
    private String activitiesImgPath;//活动图片

    /**
     * Joined string from buildImageUrls after a cover upload response; submitActivity sends it
     * right after activitiesImgPath.
     */
    private String videoUploadUrls;//浏览上传地址

    /**
     * Set true before uploadVideo and flipped on each video upload response.
     */
    private boolean uploading;//是否正在上传

    /**
     * Frame taken from the chosen or recorded video and saved to a file; startUpload uploads it
     * when videoRecorded is true.
     */
    private String coverImagePath;//封面图片路径

    private String videoPath;//视频地址

    /**
     * Once true, startUpload uploads the video and its frame instead of the photo list.
     */
    private boolean videoRecorded;
    /**
     * Must be non-empty for validateInput to continue; filled from the address screen result, or
     * from the coordinates when that result has no address.
     */
    private String address = "";
    /**
     * Raw "lat,lng" text returned by the address screen; latitude and longitude below are split
     * from it.
     */
    private String latLonPoint;

    String[] locationPermissions;
    public static final int REQUEST_LOCATION_PERMISSION = 1001;
    /**
     * Clubs shown in the horizontal list; each item's select flag is the string "0" or "1".
     */
    private List<ClubListBean.DataDTO> clubList = new ArrayList<>();
    private ClubOptionAdapter clubAdapter;
    private List<EquipmentModelBean.DataDTO> carModelList = new ArrayList<>();
    private CarModelAdapter carModelAdapter;
    String latitude = "", longitude = "";
    /**
     * False while the user is on step one and true while the step-two cover is being picked or
     * uploaded. It decides whether picked photos join photoList or become coverPath, and whether
     * an upload response leads to submission.
     */
    private boolean isVideoMode = false;
    /**
     * The switch flags below are sent to the server as "0" or "1" strings rather than booleans.
     */
    private String signupEnabled = "0";
    /**
     * Comma-joined ids of the car models whose hasSelect flag is "1", rebuilt on every car model
     * tap.
     */
    private String selectedCarModelIds = "";
    private StringBuilder carModelBuilder = new StringBuilder();
    private String limitNumberEnabled = "0";
    private String noticeEnabled = "0";
    /**
     * Comma-joined ids of selected clubs; loadClubList seeds it with the first club and
     * onClubItemClick rebuilds it.
     */
    private StringBuilder selectedClubIds = new StringBuilder();
    /**
     * Hold the start and end text sent by submitActivity; validateInput empties them and refills
     * them from the chosen range.
     */
    StringBuilder startTimeBuilder;
    StringBuilder endTimeBuilder;
    private String startDate;
    private String endDate;
    private String pickedTime;
    /**
     * The media dialog built by showMediaDialog. openCamera and openPhotoPicker cancel it, so they
     * rely on it having been shown first.
     */
    Dialog mediaDialog;

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity. AndroidUtils.loadVideoFrameAsync is handed this handler when a video is picked,
     * and the message object is read as the frame Bitmap.
     */
    @SuppressLint("HandlerLeak")
    private Handler videoThumbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap mVedioImg = (Bitmap) msg.obj;
            Logger.debug("mVedioImg = " + mVedioImg);
            // The frame is saved to a file because the later upload works from a path, not from a
            // Bitmap.
            coverImagePath = AndroidUtils.saveBitmapToPictures(mVedioImg, PublishActivitiesAty.this);
            Logger.debug("-----------------> " + coverImagePath);
            // A video replaces any photos already chosen: the list is rebuilt as placeholder only,
            // then the frame is added in front of it.
            photoList.clear();
            //数组最后增加一个空项，用于添加多张图片
            MovingPublishPhotoBean bean1 = new MovingPublishPhotoBean();
            photoList.add(bean1);

            MovingPublishPhotoBean bean2 = new MovingPublishPhotoBean();
            bean2.setImgPath(coverImagePath);
            //增加一个动态封面
            if (!isVideoMode) {
                // With only the placeholder present, size() - 1 is 0, so the list becomes [frame,
                // placeholder] and counts as one photo. In step two the frame is not added.
                photoList.add(photoList.size() - 1, bean2);
            }
            photoAdapter.notifyDataSetChanged();
            videoRecorded = true;
        }
    };

    /**
     * Loading dialog used while submitActivity waits for the server.
     */
    private void showLoading() {
        DialogHelper.showLoadingDialog(PublishActivitiesAty.this, 5);
    }

    // ==================== 初始化 ====================
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before any view is touched, initLists must create
        // uploadedImages before an upload can run, and onInitView adds the placeholder that the
        // text watchers test with photoList.size() <= 1. applyTheme runs last, so its colors
        // override what onInitData set.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_publish_activities);
        // Registered here and unregistered in onDestroy, so onEvent receives PhotoPathBean posts
        // only while this screen exists.
        EventBus.getDefault().register(this);
        initLists();
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    private void initLists() {
        // A separate helper builds the camera intent used by openCamera.
        cameraIntentHelper = new CameraIntentBuilder();
        uploadedImages = new ArrayList<>();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onInitData() {
        super.onInitData();
        startTimeBuilder = new StringBuilder();
        endTimeBuilder = new StringBuilder();
        // Wires the title bar, the club and car model lists, the time and place rows, both step
        // buttons, the readiness watchers and the three switches, then starts both network loads.
        applyThemeColor(this);
        binding.titleBar.titleText.setText(AppResources.StringIds.publish_act);
        binding.titleBar.leftIcon.setOnClickListener(this::onBackClick);

        binding.activityAddLayout.setOnClickListener(this::onLocationClick);

        initClubAdapter();
        // Car models are shown in a horizontal list; loadEquipmentModels fills carModelList later
        // and notifies this adapter.
        carModelAdapter = new CarModelAdapter(PublishActivitiesAty.this, carModelList, "0");
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.restrictedModelsList.setLayoutManager(layoutManager2);
        binding.restrictedModelsList.setAdapter(carModelAdapter);
        carModelAdapter.setOnItemClickListener(this::onCarModelClick);
        loadEquipmentModels();
        loadClubList();
        // The time row opens SelectTimeActivity, not the date pickers; the chosen range returns
        // through DlcApplication.instance.selectedTime.
        binding.startTimeLayout.setOnClickListener(this::openTimeSelect);
        binding.btnNext.setOnClickListener(this::onSubmitClick);
        binding.btnOk.setOnClickListener(this::onUploadClick);

        // Each of the five watchers below runs the same readiness check. The next button gets the
        // ready drawable only when content, title, club, time range and place text are all
        // non-empty and photoList holds at least one photo, size above 1. Theme mode 1 and mode 0
        // use different drawables, and any other mode leaves the background as it was.
        binding.actContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = binding.actContentEdit.getText().toString();
                // Live counter of the content length, for example 12 characters shows "12/1000".
                binding.numberCount.setText(s.length() + "/1000");
                if (binding.actContentEdit.getText().toString().isEmpty() || binding.actTitleEdit.getText().toString().isEmpty() ||
                        binding.club2Text.getText().toString().isEmpty() || binding.endTimeText.getText().toString().isEmpty()
                        || binding.place2Text.getText().toString().isEmpty() || photoList.size() <= 1) {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_3));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                            break;
                    }
                } else {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_2));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                            break;
                    }
                }
            }
        });
        // Same readiness check as the content watcher, re-run when the title changes.
        binding.actTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.actContentEdit.getText().toString().isEmpty() || binding.actTitleEdit.getText().toString().isEmpty() ||
                        binding.club2Text.getText().toString().isEmpty() || binding.endTimeText.getText().toString().isEmpty()
                        || binding.place2Text.getText().toString().isEmpty() || photoList.size() <= 1) {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_3));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                            break;
                    }
                } else {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_2));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                            break;
                    }
                }
            }
        });
        // Same check, re-run when onResume writes the club name returned by the club screen.
        binding.club2Text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.actContentEdit.getText().toString().isEmpty() || binding.actTitleEdit.getText().toString().isEmpty() ||
                        binding.club2Text.getText().toString().isEmpty() || binding.endTimeText.getText().toString().isEmpty()
                        || binding.place2Text.getText().toString().isEmpty() || photoList.size() <= 1) {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_3));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                            break;
                    }
                } else {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_2));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                            break;
                    }
                }
            }
        });
        // Same check, re-run when onResume writes the time range or the date pickers write the end
        // time.
        binding.endTimeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.actContentEdit.getText().toString().isEmpty() || binding.actTitleEdit.getText().toString().isEmpty() ||
                        binding.club2Text.getText().toString().isEmpty() || binding.endTimeText.getText().toString().isEmpty()
                        || binding.place2Text.getText().toString().isEmpty() || photoList.size() <= 1) {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_3));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                            break;
                    }
                } else {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_2));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                            break;
                    }
                }
            }
        });
        // Same check, re-run when the address result sets the place text.
        binding.place2Text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.actContentEdit.getText().toString().isEmpty() || binding.actTitleEdit.getText().toString().isEmpty() ||
                        binding.club2Text.getText().toString().isEmpty() || binding.endTimeText.getText().toString().isEmpty()
                        || binding.place2Text.getText().toString().isEmpty() || photoList.size() <= 1) {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_3));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                            break;
                    }
                } else {
                    int themeMode = ThemeUtils.getThemeMode();
                    switch (themeMode) {
                        case 1:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_2));
                            break;
                        case 0:
                            binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                            break;
                    }
                }
            }
        });


        initSwitches();
    }

    /**
     * Sets the people count from the limit switch's current state, "10" when on and empty when
     * off, then attaches listeners that keep the flags and the visible rows in step with each
     * switch.
     */
    private void initSwitches() {
        if (binding.limitNumberSwitch.isChecked()) {
            binding.peopleNumEdit.setText("10");
        } else {
            binding.peopleNumEdit.setText("");
        }
        binding.restrictedModelsSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Any toggle empties the joined model ids; the next car model tap rebuilds them
                // from the items' hasSelect flags.
                selectedCarModelIds = "";
                if (isChecked) {//展示车型控件
                    binding.addModelsText.setVisibility(View.VISIBLE);
                    binding.restrictedModelsList.setVisibility(View.VISIBLE);
                    signupEnabled = "1";

                } else {
                    binding.addModelsText.setVisibility(View.GONE);
                    binding.restrictedModelsList.setVisibility(View.GONE);
                    signupEnabled = "0";
                }
            }
        });
        binding.limitNumberSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // Turning the limit on restores the default of 10 people and shows the count
                    // row; turning it off blanks the count, so submitActivity sends an empty
                    // number.
                    binding.peopleNumEdit.setText("10");

                    binding.line2View.setVisibility(View.VISIBLE);
                    binding.addNumberText.setVisibility(View.VISIBLE);
                    binding.peopleText.setVisibility(View.VISIBLE);
                    binding.peopleNumEdit.setVisibility(View.VISIBLE);
                    limitNumberEnabled = "1";
                } else {
                    binding.peopleNumEdit.setText("");
                    binding.line2View.setVisibility(View.GONE);
                    binding.addNumberText.setVisibility(View.GONE);
                    binding.peopleText.setVisibility(View.GONE);
                    binding.peopleNumEdit.setVisibility(View.GONE);
                    limitNumberEnabled = "0";
                }
            }
        });
        binding.approveSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    noticeEnabled = "1";
                } else {
                    noticeEnabled = "0";
                }
            }
        });
    }

    /**
     * Club choices appear in a horizontal list; tapping the club row opens MyClubAty2, whose
     * chosen name comes back through DlcApplication.instance.selectedClubName in onResume.
     */
    private void initClubAdapter() {
        clubAdapter = new ClubOptionAdapter(clubList, "0");
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(PublishActivitiesAty.this, RecyclerView.HORIZONTAL, false);
        binding.selectedList.setLayoutManager(layoutManager2);
        binding.selectedList.setAdapter(clubAdapter);
        clubAdapter.setOnItemClickListener(this::onClubItemClick);
        binding.clubLayout.setOnClickListener(this::openMyClubs);
    }


    /**
     * Flips the tapped club between "0" and "1", then rebuilds selectedClubIds from scratch over
     * the whole list, in list order. For clubs with ids 5, 8 and 9 where the first and third are
     * selected, the result is "5,9".
     */
    private void onClubItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClubListBean.DataDTO bean = (ClubListBean.DataDTO) adapter.getItem(position);
        if (bean != null) {
            if (bean.getSelectClub().equals("0")) {
                bean.setSelectClub("1");
            } else {
                bean.setSelectClub("0");
            }
            clubAdapter.notifyItemChanged(position);
            // Emptying first means a deselected club drops out rather than staying in the string.
            selectedClubIds.delete(0, selectedClubIds.length());
            for (int i = 0; i < clubList.size(); i++) {
                if (clubList.get(i).getSelectClub().equals("1")) {
                    if (selectedClubIds.length() > 0) {
                        selectedClubIds.append(",");
                    }
                    selectedClubIds.append(clubList.get(i).getId());
                }
            }
        }
    }

    private void openMyClubs(View view) {
        // The empty "id" extra is passed as is; the club screen reports back through the shared
        // application field, not through a result.
        Intent intent = new Intent(this, MyClubAty2.class);
        intent.putExtra("id", "");
        startActivity(intent);
    }

    /**
     * Opens a date picker for the start ("0") or end (any other value). The end picker's earliest
     * day is one day after the start already held in startTimeBuilder, so the start must be picked
     * before the end.
     */
    private void showDatePicker(String type) {
        if (type.equals("0")) {
            // Clearing only the builder being picked keeps the start text intact while the end is
            // chosen.
            startTimeBuilder.delete(0, startTimeBuilder.toString().length());
        } else {
            endTimeBuilder.delete(0, endTimeBuilder.toString().length());
        }
        Calendar cal = new GregorianCalendar(Locale.getDefault());
        int year = cal.get(Calendar.YEAR), month = cal.get(Calendar.MONTH), day = cal.get(Calendar.DAY_OF_MONTH);
        if (type.equals("0")) {
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
        } else {
            // For the end picker, month and day are seeded from the second and third pieces of the
            // start text split on "-"; if the split does not give exactly three pieces, today's
            // values stay.
            if (!TextUtils.isEmpty(startTimeBuilder)) {
                if (startTimeBuilder.toString().contains("-")) {
                    String[] splitDate = startTimeBuilder.toString().split("-");
                    if (splitDate.length == 3) {
                        month = StringUtil.str2Int(splitDate[1]);
                        day = StringUtil.str2Int(splitDate[2]);
                    }
                }
            }

        }
        DatePickerDialog dialog = new DatePickerDialog(this, (view, y, m, d) -> onDateSelected(type, view, y, m, d), year, month, day);

        DatePicker datePicker = dialog.getDatePicker();
        //根据type判断选择日期限制，如果是第一个就默认选择今天以及以后的日期，如果是最后一个就是第一选择的那个日期以及一天之后的那一天
        long minDate;
        if (type.equals("0")) {
            // The start can be today or later; minDate is the current moment.
            minDate = System.currentTimeMillis();
        } else {
            // parseMinuteToMillis turns the start text into milliseconds, then one day is added. A
            // start at 09:30 on some day makes 09:30 on the following day the earliest end.
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(new Date(DateUtils.parseMinuteToMillis(startTimeBuilder.toString())));
            startCal.add(Calendar.DAY_OF_MONTH, 1);
            minDate = startCal.getTime().getTime();
        }
        datePicker.setMinDate(minDate);
        dialog.show();
    }

    /**
     * Writes the picked date into the matching builder, then opens a 24-hour time picker at 00:00
     * whose result is appended to the same builder, giving text such as "y-3-5 09:05".
     */
    private void onDateSelected(String type, DatePicker view, int y, int m, int d) {
        if (type.equals("0")) {
            // DatePicker months count from 0, so m + 1 turns March, passed as 2, into 3. Day and
            // month are not zero-padded.
            pickedStartDate = String.format(Locale.US, "%d-%d-%d", y, m + 1, d);
            startTimeBuilder.append(pickedStartDate).append(" ");
            binding.timeText.setText(getString(AppResources.StringIds.activity_time) + "  " + startTimeBuilder);
        } else {
            pickedEndDate = String.format(Locale.US, "%d-%d-%d", y, m + 1, d);
            endTimeBuilder.append(pickedEndDate).append(" ");
            binding.endTimeText.setText(getString(AppResources.StringIds.activity_end_time) + "  " + pickedEndDate);
        }
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String hourStr = hourOfDay + "";
                String minuteStr = minute + "";
                // Hours and minutes below 10 get a leading zero, so 9 and 5 become "09" and "05".
                if (hourOfDay < 10) {
                    hourStr = "0" + hourOfDay;
                }
                if (minute < 10) {
                    minuteStr = "0" + minute;
                }
                if (type.equals("0")) {
                    startTimeBuilder.append(hourStr).append(":").append(minuteStr);
                    binding.timeText.setText(getString(AppResources.StringIds.activity_time) + "  " + startTimeBuilder);
                } else {
                    endTimeBuilder.append(hourStr).append(":").append(minuteStr);
                    binding.endTimeText.setText(getString(AppResources.StringIds.activity_end_time) + "  " + endTimeBuilder);
                }
            }
        }, 0, 0, true).show();
    }

    /**
     * Reads the range from the end time text, checks title, content, start, end and address in
     * that order and stops at the first missing one with a toast. Club and photos are not checked
     * here.
     */
    private void validateInput() {
        String content = binding.actContentEdit.getText().toString();
        String actTitle = binding.actTitleEdit.getText().toString();
        String timeRange = binding.endTimeText.getText().toString();
        startDate = "";
        endDate = "";
        // endTimeText holds the whole range as "start - end" (it is filled in onResume from
        // DlcApplication.instance.selectedTime). Only the first two pieces of the split are used,
        // trimmed, as start and end.
        if (timeRange.contains("-")) {
            String[] dates = timeRange.split("-");
            startDate = dates[0].trim();
            endDate = dates[1].trim();
            // Both builders are emptied and refilled so submitActivity later sends exactly the two
            // trimmed pieces. For "A - B", startDate is "A" and endDate is "B".
            startTimeBuilder.delete(0, startTimeBuilder.toString().length());
            endTimeBuilder.delete(0, endTimeBuilder.toString().length());
            startTimeBuilder = startTimeBuilder.append(startDate);
            endTimeBuilder = endTimeBuilder.append(endDate);
        }

        if (TextUtils.isEmpty(actTitle)) {
            ToastUtils.show(getString(AppResources.StringIds.please_activity_title));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(getString(AppResources.StringIds.please_activity_content));
            return;
        }
        if (TextUtils.isEmpty(startDate)) {
            ToastUtils.show(getString(AppResources.StringIds.please_select) + getString(AppResources.StringIds.activity_time));
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            ToastUtils.show(getString(AppResources.StringIds.please_select) + getString(AppResources.StringIds.activity_end_time));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(getString(AppResources.StringIds.please_select) + getString(AppResources.StringIds.venue));
            return;
        }
        // Passing validation moves to step two, which holds the cover picker and the final upload
        // button.
        binding.stepOneLayout.setVisibility(View.GONE);
        binding.stepTwoLayout.setVisibility(View.VISIBLE);
        // Forced false so startUpload takes the photo branch and the upload responses do not
        // trigger submission yet.
        isVideoMode = false;
        // Uses the same lock as the synchronized parseUploadResponse, so the clear cannot
        // interleave with a callback appending to the list.
        synchronized (this) {
            uploadedImages.clear();
        }
        //先上传图片
        startUpload();
    }

    /**
     * The step-two cover tile. Setting isVideoMode first makes the camera or picker result become
     * coverPath instead of joining photoList, and type "1" limits the picker to one image.
     */
    private void onAddPhotoClick(View view) {
        isVideoMode = true;
        showMediaDialog("1");
    }


    private void onSubmitClick(View view) {
        validateInput();
    }

    /**
     * Final step-two button. With isVideoMode true, startUpload uploads the cover and that
     * response leads to submitActivity.
     */
    private void onUploadClick(View view) {
        isVideoMode = true;
        startUpload();
    }

    /**
     * In step two the title bar back icon returns to step one and resets isVideoMode; in step one
     * it closes the screen. onKeyDown applies the same rule to the hardware back key.
     */
    private void onBackClick(View view) {
        if (binding.stepOneLayout.getVisibility() == View.GONE && binding.stepTwoLayout.getVisibility() == View.VISIBLE) {
            binding.stepOneLayout.setVisibility(View.VISIBLE);
            binding.stepTwoLayout.setVisibility(View.GONE);
            isVideoMode = false;
        } else {
            finish();
        }
    }

    //开始上传
    private void startUpload() {
        // Three paths: a chosen or recorded video uploads the video file and its frame; otherwise
        // step two uploads the decoded cover; otherwise each photo is uploaded from its own
        // thread.
        try {
            if (videoRecorded) {
                //上传视频
                uploading = true;
                uploadVideo();
                //处理并上传封面图
                uploadImage(coverImagePath);
            } else {
                //获取选择的图片的长度
                int length = (photoList == null || photoList.size() <= 0) ? 0 : photoList.size();
                if (length > 0) {
                    //视频模式下上传封面图片
                    if (isVideoMode) {
                        // Decoding and saving run off the UI thread; only the error toasts are
                        // posted back with runOnUiThread.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                // inSampleSize 2 halves each dimension, so a 4000 x 3000 image
                                // decodes to 2000 x 1500, a quarter of the pixels.
                                opts.inSampleSize = 2;

                                if (coverPath != null) {
                                    Bitmap bitmap = BitmapFactory.decodeFile(coverPath, opts);
                                    if (bitmap == null) {

                                        runOnUiThread(() -> showCoverErrorBitmap());

                                    } else {
                                        compressedImagePath = AndroidUtils.saveBitmapToPictures(bitmap, PublishActivitiesAty.this);
                                        if (!StringUtil.isStringNull(compressedImagePath)) {
                                            uploadImage(compressedImagePath);
                                        }
                                    }
                                } else {
                                    runOnUiThread(() -> showCoverErrorPath());
                                }
                            }

                            private void showCoverErrorBitmap() {
                                ToastUtils.show(getString(AppResources.StringIds.setting_cover_picture));
                            }

                            private void showCoverErrorPath() {
                                ToastUtils.show(getString(AppResources.StringIds.setting_cover_picture));
                            }
                        }.start();
                    } else {
                        //遍历数组，处理所有的图片
                        uploadTotal = photoList.size() - 1;
                        for (int i = 0; i < photoList.size() - 1; i++) {
                            // The path is read into a local before the thread starts, so each
                            // thread works on its own photo.
                            String path = photoList.get(i).getImgPath();
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    BitmapFactory.Options opts = new BitmapFactory.Options();
                                    opts.inSampleSize = 2;
                                    if (path != null) {
                                        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
                                        if (bitmap == null) {
                                            runOnUiThread(() -> showCoverErrorBitmap());
                                        } else {
                                            String savedPath = AndroidUtils.saveBitmapToPictures(bitmap, PublishActivitiesAty.this);
                                            if (!StringUtil.isStringNull(savedPath)) {
                                                // false is passed explicitly so each response is
                                                // added to activitiesImgPath even if isVideoMode
                                                // changes before it arrives. Threads and responses
                                                // run concurrently, so the joined string follows
                                                // response order, not grid order.
                                                uploadImage(savedPath, false);
                                            }
                                        }
                                    } else {
                                        runOnUiThread(() -> showCoverErrorPath());
                                    }
                                }

                                private void showCoverErrorBitmap() {
                                    ToastUtils.show(getString(AppResources.StringIds.setting_cover_picture));
                                }

                                private void showCoverErrorPath() {
                                    ToastUtils.show(getString(AppResources.StringIds.setting_cover_picture));
                                }
                            }.start();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Only exceptions thrown while starting this work land here; failures inside the
            // worker threads and network callbacks are handled where they occur.
            e.printStackTrace();
        }
    }

    /**
     * Tags the upload with isVideoMode as it is at call time.
     */
    private void uploadImage(String compressedImagePath) {
        uploadImage(compressedImagePath, isVideoMode);
    }

    /**
     * Posts one image file as a multipart form together with the signed request parameters, on a
     * new OkHttpClient. The response is parsed on OkHttp's callback thread.
     */
    private void uploadImage(String compressedImagePath, boolean videoUpload) {
        // A TreeMap keeps the keys in sorted order, apiversions, key, lang, sid, temptime, when
        // RequestSigner.signQuery builds the token.
        Map<String, String> params = new TreeMap<>();
        String language = PreferenceUtil.getString("language", "zh_CN");
        // Seconds since the epoch: 1234567 milliseconds becomes "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("apiversions", DlcApplication.instance.getApiVersion());
        params.put("lang", language);
        params.put("temptime", timestamp);
        params.put("key", "appbiaoshi");
        String token = RequestSigner.getInstance().signQuery(params);

        OkHttpClient client = new OkHttpClient();


        File file = new File(compressedImagePath);
        // The form repeats the same five values that were signed, plus the resulting token, so the
        // two must stay in step. The file part is named "files" and labelled "default.png" with
        // type image/png.
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", language)
                .addFormDataPart("temptime", timestamp)
                .addFormDataPart("key", "appbiaoshi")
                .addFormDataPart("token", token)
                .addFormDataPart("files", "default.png", RequestBody.create(MediaType.parse("image/png"), file));

        TestBean imgBean = new TestBean();
        imgBean.setSid(PreferenceUtil.getString("token", ""));
        imgBean.setApiversions(DlcApplication.instance.getApiVersion());
        imgBean.setLang(language);
        imgBean.setTemptime(timestamp);
        imgBean.setKey("appbiaoshi");
        imgBean.setToken(token);
        imgBean.setFiles("");
        MultipartBody requestBody = requestBuilder.build();
        Request request = new Request.Builder()
                .url(uploadUrl)
                .post(requestBody)
                .build();

        // The response callback counts every reply, parses it, and in isVideoMode moves straight
        // on to submitActivity. A failed request shows the error, and no submission follows.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // onFailure runs on a background thread, so the message is shown through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // Counts every response, successful or not, before the body is read.
                uploadedCount++;
                try {
                    // The body can only be read once; it is handed straight to the parser.
                    String jsonData = response.body().string();
                    parseUploadResponse(jsonData, videoUpload);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //检查是否全部上传完成
                if (videoUpload) {
                    submitIfReady();
                }
            }
        });
    }

    /**
     * Uploads the chosen or recorded video through UploadUtils to the same endpoint as the images,
     * after the size check. The response is stored by parseCoverResponse; progress is not shown.
     */
    private void uploadVideo() {
        // Without a path only a long toast is shown and nothing is uploaded.
        if (StringUtil.isStringNull(videoPath)) {
            Toast.makeText(this, getString(AppResources.StringIds.select_vedio_path), Toast.LENGTH_LONG).show();
        } else {
            //检测视频大小
            if (!checkVideoSize(videoPath)) {
                return;
            }
            File[] files = new File[1];
            files[0] = new File(videoPath);
            String postUrl = UrlConstants.COMMENT_UPLOAD_URL;
            Logger.debug(">>>>>>>>>>>>>>>>>>> postUrl = " + postUrl);
            UploadUtils.uploadFile(postUrl, new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytes, long totalBytes, boolean done) {

                }
            }, new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    if (response != null) {
                        parseCoverResponse(response.body().string());
                    }
                    // startUpload sets uploading to true before this call, so the first response
                    // sets it to false.
                    if (uploading) {
                        uploading = false;
                    } else {
                        uploading = true;
                    }
                }
            }, files);
        }
    }

    /**
     * Rejects videos above 20 MB: 20.5 returns false after closing the loading dialog and showing
     * a toast, while exactly 20.0 passes. Any exception while measuring lets the upload go ahead.
     */
    private boolean checkVideoSize(String videoPath) {
        try {
            FileShareUtils.getVideoDuration(videoPath);
            double fileSizeMb = FileShareUtils.getVideoSizeMb(videoPath);
            if (fileSizeMb > 20) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(AppResources.StringIds.video_size_error));
                return false;
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Submits only while the screen is in step two; a photo-step response never reaches here
     * because it is flagged false.
     */
    private void submitIfReady() {
        if (isVideoMode) {
            submitActivity();
        }
    }

    /**
     * Called from an OkHttp callback thread, so the loading dialog is shown through runOnUiThread.
     * Sends the form values, the two joined upload strings, the time builders, the address, the
     * switch flags, car model ids, people count, club ids and coordinates in one addActivity2
     * request.
     */
    private void submitActivity() {
        runOnUiThread(this::showLoading);
        String content = binding.actContentEdit.getText().toString();

        String title = binding.actTitleEdit.getText().toString();
        String num = binding.peopleNumEdit.getText().toString();
        HttpClient.getInstance().addActivity2(title, content, activitiesImgPath, videoUploadUrls, startTimeBuilder.toString(), endTimeBuilder.toString(), address
                        , signupEnabled, selectedCarModelIds, limitNumberEnabled, num, noticeEnabled, selectedClubIds.toString(), latitude, longitude)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // The dialog is closed before the result is checked, so it also closes
                        // when the result or its fields are null and nothing else happens.
                        runOnUiThread(DialogHelper::cancelLoadingDialog);
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            // Status "1" means success: a toast, an EquipmentModelBean posted on
                            // EventBus for other subscribers, and the screen closes. Any other
                            // status shows the server message.
                            if (stringHttpResult.getStatus().equals("1")) {
                                ToastUtils.show(getString(AppResources.StringIds.thank_act));
                                EventBus.getDefault().post(new EquipmentModelBean());
                                isVideoMode = false;
                                finish();
                            } else {
                                ToastUtils.show(stringHttpResult.getMsg());
                            }
                        }
                    }
                });
    }

    // ==================== 构建图片URL ====================
    private String buildImageUrls() {
        if (uploadedImages == null || uploadedImages.size() == 0) return null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < uploadedImages.size(); i++) {
            sb.append(uploadedImages.get(i).getUrl()).append("##")
                    .append(uploadedImages.get(i).getTitle()).append("##")
                    .append(uploadedImages.get(i).getType()).append("##")
                    .append(uploadedImages.get(i).getSize());
            if (i != uploadedImages.size() - 1) sb.append("@@");
        }
        return sb.toString();
    }

    //获取第一个封面图片
    private String getFirstCoverUrl() {
        return (coverUploadList != null && coverUploadList.size() > 0) ? coverUploadList.get(0).getUrl() : "";
    }

    // ==================== 解析上传接口返回 ====================
    void parseUploadResponse(String data) {
        parseUploadResponse(data, isVideoMode);
    }

    /**
     * Synchronized because upload responses arrive on several OkHttp threads at once. A cover
     * upload clears the list first, so videoUploadUrls holds only the latest result; photo uploads
     * accumulate, so after two of three responses activitiesImgPath has two entries. A failed
     * parse is printed and leaves the list and strings unchanged.
     */
    private synchronized void parseUploadResponse(String data, boolean videoUpload) {
        try {
            UploadImgCommBean uploadImgCommBean = new Gson().fromJson(data, UploadImgCommBean.class);
            UploadImgBean uploadImgBean = uploadImgCommBean.getData();

            if (videoUpload) uploadedImages.clear();
            if (uploadImgBean != null) uploadedImages.add(uploadImgBean);
            if (!videoUpload) {
                activitiesImgPath = buildImageUrls();
            } else {
                videoUploadUrls = buildImageUrls();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //解析封面上传接口返回
    void parseCoverResponse(String data) {
        try {
            UploadImgCommBean uploadImgCommBean = new Gson().fromJson(data, UploadImgCommBean.class);
            UploadImgBean uploadImgBean = uploadImgCommBean.getData();
            if (uploadImgBean != null) {
                coverUploadList.clear();
                coverUploadList.add(uploadImgBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onInitView() {
        // Adds the placeholder the whole screen relies on, before the adapter first sees the list.
        MovingPublishPhotoBean tempBean = new MovingPublishPhotoBean();
        photoList.add(tempBean);
        photoAdapter = new SuggestionPhotoAdp(photoList, this);
        binding.photoGrid.setAdapter(photoAdapter);
        binding.photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    //当点击的位置是最后一项的时候显示选择对话框
                    if (position == photoList.size() - 1) {
                        showMediaDialog("0");
                    } else {
                        // The photo is also unticked in the shared image folder data, so the
                        // picker no longer shows it as selected.
                        unselectPhoto(photoList.get(position).getImgPath());
                        photoList.remove(position);
                        photoAdapter.notifyDataSetChanged();
                        // Removing the last photo greys out the next button here, since no text
                        // watcher fires on list changes.
                        if (photoList.size() <= 1) {
                            int themeMode = ThemeUtils.getThemeMode();
                            switch (themeMode) {
                                case 1:
                                    binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_3));
                                    break;
                                case 0:
                                    binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        binding.followIcon.setOnClickListener(this::onAddPhotoClick);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources this activity loads, such as the strings used in toasts, come from the context
        // LocaleHelper returns.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    /**
     * Applies the palette for theme mode 0 or 1; other values leave the layout's own colors. For
     * each mode, the next button starts with the same not-ready drawable the text watchers use,
     * and the step-two button gets the ready one.
     */
    public void applyTheme() {
        int themeMode = ThemeUtils.getThemeMode();

        switch (themeMode) {
            case 0: {
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.leftIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

                binding.contentTitleLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.actTitleEdit.setHintTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.actTitleEdit.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.actTitleLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.actContentEdit.setHintTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.actContentEdit.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.clubLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.clubText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.club2Text.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.toClubIcon.setImageResource(AppResources.Drawable2.left_ce);
                binding.startTimeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.timeText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.endTimeText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.timeImage1.setImageResource(AppResources.Drawable2.left_ce);
                binding.activityAddLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.placeText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.place2Text.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.timeImage2.setImageResource(AppResources.Drawable2.left_ce);
                binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));

                binding.dividerView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.headerText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.followSection.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.addFollowIcon.setImageResource(AppResources.Drawable2.dynamic_btn_follow11);
                binding.addFollowText.setTextColor(getResources().getColor(AppResources.Color2.color_9e));
                binding.restrictedModelsText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.addModelsText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.restrictedModelsSection.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.limitNumberSection.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.approveSection.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                binding.limitNumberText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.addNumberText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.peopleNumEdit.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                binding.peopleText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.approveText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.btnOk.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
            }
            break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.leftIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

                binding.contentTitleLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.actTitleEdit.setHintTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.actTitleEdit.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.actTitleLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.actContentEdit.setHintTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.actContentEdit.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.clubLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.clubText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.club2Text.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.toClubIcon.setImageResource(AppResources.Drawable2.left_86);
                binding.startTimeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.timeText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.endTimeText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.timeImage1.setImageResource(AppResources.Drawable2.left_86);
                binding.activityAddLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.placeText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.place2Text.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.timeImage2.setImageResource(AppResources.Drawable2.left_86);
                binding.btnNext.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_3));

                binding.dividerView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.headerText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.followSection.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.addFollowIcon.setImageResource(AppResources.Drawable2.dynamic_btn_follow11);
                binding.addFollowText.setTextColor(getResources().getColor(AppResources.Color2.color_9e));
                binding.restrictedModelsText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.addModelsText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.restrictedModelsSection.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.limitNumberSection.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.approveSection.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                binding.limitNumberText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.addNumberText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.peopleNumEdit.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                binding.peopleText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.approveText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.btnOk.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_2));
                break;
        }

    }

    //获取图片的数量
    public int getSelectedPhotoCount() {
        if (photoList == null) {
            return 0;
        }
        //需要减去，因为本来就默认有一项
        return photoList.size() - 1;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the camera started by openCamera; the photo is at cameraImagePath.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                // Adds while the list is below 6, so at most five photos plus the placeholder. In
                // step two the size limit does not apply because the photo becomes the cover
                // instead of a list entry.
                if (photoList.size() < 6 || isVideoMode) {
                    MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
                    bean.setImgPath(cameraImagePath);
                    if (!isVideoMode) {
                        photoList.add(photoList.size() - 1, bean);
                    } else {
                        // In step two the photo only replaces coverPath and the cover tile;
                        // photoList is not touched.
                        coverPath = cameraImagePath;
                        runOnUiThread(() -> refreshCameraCover());
                    }
                    photoAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.photo_max_reminder));
                }

                // The shared selection list in BitmapUtils is kept below 4 entries, whatever
                // happened with photoList above.
                if (BitmapUtils.paths.size() < 4 && resultCode == RESULT_OK) {
                    BitmapUtils.paths.add(cameraImagePath);
                    Logger.debug("cameraImagePath = " + cameraImagePath);
                }
            }
        } else if (requestCode == 66) {
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                String[] proj = {MediaStore.Video.Media.DATA};
                Cursor actualVideoCursor = getContentResolver().query(uri, proj, null, null, null);
                actualVideoCursor.moveToFirst();
                int actual_video_column_index = actualVideoCursor.getColumnIndex(proj[0]);
                // 获取视频文件的绝对路径
                videoPath = actualVideoCursor.getString(actual_video_column_index);
                actualVideoCursor.close();
                AndroidUtils.loadVideoFrameAsync(videoPath, videoThumbHandler);
            }

        } else if (requestCode == VIDEO_RECORD_REQUEST_CODE) {
            // A recording without result data is ignored. When data has no extras, the earlier
            // videoPath is kept.
            if (data == null) {
                return;
            }
            if (data.getExtras() != null) {
                videoPath = data.getExtras().getString("videoPath");
                if (videoPath == null) {
                    return;
                }
            }

            // Here the frame is taken and saved on the UI thread, then photoList is rebuilt the
            // same way as in videoThumbHandler.
            coverImagePath = AndroidUtils.saveBitmapToPictures(AndroidUtils.getVideoFrame(videoPath), this);
            Logger.debug("-----------------> " + coverImagePath);
            photoList.clear();
            //数组最后增加一个空项，用于添加多张图片
            MovingPublishPhotoBean bean1 = new MovingPublishPhotoBean();
            photoList.add(bean1);

            MovingPublishPhotoBean bean2 = new MovingPublishPhotoBean();
            bean2.setImgPath(coverImagePath);
            //增加一个动态封面
            if (!isVideoMode) {
                photoList.add(photoList.size() - 1, bean2);
            }
            photoAdapter.notifyDataSetChanged();
            videoRecorded = true;

        }
        // Request code 99 is the address screen. This check stands apart from the chain above, so
        // it runs no matter which branch matched.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (data != null) {
                address = data.getStringExtra("addr");
                latLonPoint = data.getStringExtra("latLonPoint");
                if (!TextUtils.isEmpty(latLonPoint)) {
                    if (latLonPoint.contains(",")) {
                        // Only a value with exactly two comma pieces sets the coordinates:
                        // "1.5,2.5" gives latitude "1.5" and longitude "2.5", and becomes the
                        // address when the address is empty.
                        String[] split = latLonPoint.split(",");
                        if (split.length == 2) {
                            latitude = split[0];
                            longitude = split[1];
                            if (TextUtils.isEmpty(address)) {
                                address = latLonPoint;
                            }
                        }
                    }

                }
                // Setting the place text also runs the readiness watcher for the next button.
                binding.place2Text.setText(address);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the values other screens write for this form, so a later visit does not start
        // with this visit's club name or time range.
        DlcApplication.instance.selectedClubName = "";
        DlcApplication.instance.selectedTime = "";
    }

    @Override
    protected void onResume() {
        // Shows the club name and time range that other screens left in the application object;
        // both setText calls also rerun the readiness watchers.
        super.onResume();
        binding.club2Text.setText(DlcApplication.instance.selectedClubName);
        binding.endTimeText.setText(DlcApplication.instance.selectedTime);
    }

    @Subscribe
    public void onEvent(PhotoPathBean photoPathBean) {
        Logger.debug("photoPathBean = " + photoPathBean);
        if (photoPathBean != null) {

            List<String> mPathList = photoPathBean.getPathList();
            if (mPathList == null || mPathList.size() == 0) return;
            for (String path : mPathList) {
                if (photoList.size() < 6) {
                    MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
                    bean.setImgPath(path);
                    if (!isVideoMode) {
                        photoList.add(photoList.size() - 1, bean);
                    } else {
                        coverPath = path;
                        // The cover tile is updated on the UI thread, since EventBus may deliver
                        // the event on the posting thread.
                        runOnUiThread(() -> refreshCover(path));
                    }
                }
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the add-cover hint and loads the camera photo into the step-two cover tile.
     * refreshCover below does the same for a picked path.
     */
    private void refreshCameraCover() {

        //隐藏视频封面添加提示
        if (isVideoMode) {
            if (photoList.size() > 0) {
                binding.addFollowIcon.setVisibility(View.GONE);
                binding.addFollowText.setVisibility(View.GONE);

                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.loadObjectLoginLogo(this, cameraImagePath, binding.followIcon);

            }
        }
    }

    private void refreshCover(String path) {

        //隐藏视频封面添加提示
        if (isVideoMode) {
            if (photoList.size() > 0) {
                binding.addFollowIcon.setVisibility(View.GONE);
                binding.addFollowText.setVisibility(View.GONE);

                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.loadObjectLoginLogo(this, path, binding.followIcon);

            }
        }
    }

    /**
     * Consumes the back key in step two, returning to step one and resetting isVideoMode; in step
     * one the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击手机回退按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.stepOneLayout.getVisibility() == View.GONE
                    && binding.stepTwoLayout.getVisibility() == View.VISIBLE) {
                binding.stepOneLayout.setVisibility(View.VISIBLE);
                binding.stepTwoLayout.setVisibility(View.GONE);
                isVideoMode = false;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Builds the bottom sheet for adding media. Type "0" comes from the grid, so the picker may
     * add up to 4 minus the current count; type "1" comes from the cover tile and allows one. Each
     * entry checks its permissions first and otherwise shows a PermissionDialog, whose result "0"
     * starts the system permission request.
     */
    private void showMediaDialog(String type) {
        mediaDialog = new Dialog(this, AppResources.Styles.Dialog_Fullscreen2);
        mediaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(this).inflate(AppResources.Layout.dialog_publish_moving_photo, null);
        mediaDialog.setContentView(view);
        LinearLayout take_photo = view.findViewById(AppResources.Id.take_photo_layout);
        take_photo.setOnClickListener(new View.OnClickListener() {
            private final String[] permissions = new String[]{Manifest.permission.CAMERA};

            @Override
            public void onClick(View v) {
                //Check and request missing permissions
                if (EasyPermissions.hasPermissions(PublishActivitiesAty.this, permissions)) {
                    openCamera();
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishActivitiesAty.this, getString(AppResources.StringIds.permissions5));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String result) {
                            switch (result) {
                                case "0":
                                    ActivityCompat.requestPermissions(PublishActivitiesAty.this, permissions, CAMERA_PERMISSION_CODE);
                                    break;
                            }
                        }
                    });
                    permissionDialog.show();
                }
            }
        });

        LinearLayout take_vedio = view.findViewById(AppResources.Id.take_vedio_layout);
        take_vedio.setOnClickListener(new View.OnClickListener() {
            private String[] permissions;

            @Override
            public void onClick(View v) {
                //视频录制
                new CameraIntentBuilder();
                // From API 33 the media permissions are requested; on older versions storage write
                // access is asked for instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_AUDIO,};
                } else {
                    permissions = new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
                //Check and request missing permissions
                if (EasyPermissions.hasPermissions(PublishActivitiesAty.this, permissions)) {
                    // RecordActivity returns the recorded file in the "videoPath" extra, handled
                    // under VIDEO_RECORD_REQUEST_CODE.
                    Intent intent = new Intent(PublishActivitiesAty.this, RecordActivity.class);
                    startActivityForResult(intent, VIDEO_RECORD_REQUEST_CODE);
                    mediaDialog.cancel();
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishActivitiesAty.this, getString(AppResources.StringIds.permissions2));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String result) {
                            switch (result) {
                                case "0":
                                    ActivityCompat.requestPermissions(PublishActivitiesAty.this, permissions, CAMERA_PERMISSION_CODE);
                                    break;
                            }
                        }
                    });
                    permissionDialog.show();
                }
            }
        });

        TextView tv1 = view.findViewById(AppResources.Id.take_photo_tv);
        tv1.setOnClickListener(new View.OnClickListener() {
            private String[] permissions;

            @Override
            public void onClick(View v) {
                // Gallery access needs READ_MEDIA_IMAGES from API 33 and WRITE_EXTERNAL_STORAGE
                // before it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES,};
                } else {
                    permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,};
                }
                //Check and request missing permissions
                if (EasyPermissions.hasPermissions(PublishActivitiesAty.this, permissions)) {
                    openPhotoPicker(type);
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishActivitiesAty.this, getString(AppResources.StringIds.permissions4));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String result) {
                            switch (result) {
                                case "0":
                                    ActivityCompat.requestPermissions(PublishActivitiesAty.this, permissions, galleryPermissionCode);
                                    break;
                            }
                        }
                    });
                    permissionDialog.show();
                }


            }
        });
        TextView tv2 = view.findViewById(AppResources.Id.take_vedio_tv);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photos and a video cannot be mixed: with at least one photo in the list,
                // choosing a local video is refused.
                if (photoList.size() > 1) {
                    ToastUtils.show(getString(AppResources.StringIds.vedio_img_select_reminder));
                } else {
                    //选择本地视频
                    String[] permissions =
                            PermissionUtils.getMissingPermissions(PublishActivitiesAty.this, new CameraIntentBuilder());
                    //Check and request missing permissions
                    if (permissions == null || permissions.length == 0) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 66);
                        mediaDialog.cancel();
                    } else {
                        PermissionDialog permissionDialog = new PermissionDialog(PublishActivitiesAty.this, getString(AppResources.StringIds.permissions2));
                        permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                            @Override
                            public void onResult(String result) {
                                switch (result) {
                                    case "0":
                                        ActivityCompat.requestPermissions(PublishActivitiesAty.this, permissions, galleryPermissionCode);
                                        break;
                                }
                            }
                        });
                        permissionDialog.show();
                    }

                }
            }
        });
        // Both video entries are hidden, so only taking a photo and picking images can be reached
        // from this dialog.
        take_vedio.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        TextView cancel = view.findViewById(AppResources.Id.cancel_tv);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaDialog.dismiss();
            }
        });
        mediaDialog.setCanceledOnTouchOutside(true);
        Window mediaDialogWindow = mediaDialog.getWindow();
        mediaDialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = mediaDialogWindow.getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        // The dialog spans the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display, and sits at the bottom.
        wlp.width = dm.widthPixels;
        wlp.gravity = Gravity.BOTTOM;
        mediaDialogWindow.setAttributes(wlp);

        LinearLayout layout2 = view.findViewById(AppResources.Id.ll2);
        TextView tax1 = view.findViewById(AppResources.Id.tv1);
        TextView tax2 = view.findViewById(AppResources.Id.tv2);
        TextView tax3 = view.findViewById(AppResources.Id.tv3);
        LinearLayout layout1 = view.findViewById(AppResources.Id.ll1);
        View v1 = view.findViewById(AppResources.Id.v1);
        View v2 = view.findViewById(AppResources.Id.v2);
        View v3 = view.findViewById(AppResources.Id.v3);
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 0:
                layout1.setBackground(getDrawable(AppResources.Drawable2.dt_bg_1));
                layout2.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                cancel.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                cancel.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                tax1.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                tax2.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                tax3.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                tv1.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                tv2.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                v1.setBackgroundColor(getColor(AppResources.Color2.color_3b));
                v2.setBackgroundColor(getColor(AppResources.Color2.color_3b));
                v3.setBackgroundColor(getColor(AppResources.Color2.color_3b));
                break;
            case 1:
                layout2.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                cancel.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                cancel.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                tax1.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                tax2.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                tax3.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                tv1.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                tv2.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                layout1.setBackground(getDrawable(AppResources.Drawable2.dt_bg_2));
                v1.setBackgroundColor(getColor(AppResources.Color2.color_ef));
                v2.setBackgroundColor(getColor(AppResources.Color2.color_ef));
                v3.setBackgroundColor(getColor(AppResources.Color2.color_ef));
                break;
        }
        mediaDialog.show();
    }

    /**
     * Unticks every image in the loader's folders whose path equals the given one, across all
     * folders and without stopping at the first match. A null path or an empty folder list does
     * nothing.
     */
    private void unselectPhoto(String path) {
        if (path == null) return;
        List<ImageFolder> folderList = ImageFolderLoader.getInstance(this).getFolders();
        if (folderList == null || folderList.size() == 0) return;
        for (int i = 0; i < folderList.size(); i++) {
            ImageFolder imageFolder = folderList.get(i);
            if (imageFolder == null) continue;
            List<ImageItem> imageItems = imageFolder.images;
            if (imageItems == null || imageItems.size() == 0) continue;
            for (int j = 0; j < imageItems.size(); j++)
                if (path.equals(imageItems.get(j).imagePath)) {
                    ImageItem item = ImageFolderLoader.getInstance(this).getFolders().get(i).images.get(j);
                    item.setSelected(false);
                }
        }
    }

    /**
     * The chosen range comes back through DlcApplication.instance.selectedTime and is read in
     * onResume.
     */
    private void openTimeSelect(View view) {
        Intent intent = new Intent(this, SelectTimeActivity.class);
        startActivity(intent);
    }

    private void onLocationClick(View view) {
        // Both fine and coarse location must be granted before the address screen opens with
        // request code 99.
        locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        if (EasyPermissions.hasPermissions(PublishActivitiesAty.this, locationPermissions)) {
            Intent intent = new Intent();
            intent.setClass(this, SelectAddressAty.class);
            startActivityForResult(intent, 99);
        } else {
            PermissionDialog permissionDialog = new PermissionDialog(PublishActivitiesAty.this, getString(AppResources.StringIds.permissions));
            permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onResult(String result) {
                    switch (result) {
                        case "0":
                            ActivityCompat.requestPermissions(PublishActivitiesAty.this, locationPermissions, REQUEST_LOCATION_PERMISSION);
                            break;
                    }
                }
            });
            permissionDialog.show();
        }
    }

    /**
     * Loads clubs with the token, the values 30, 1 and "1", and the stored location. On code
     * "100001" the list is replaced, and the first club is preselected by flagging it "1" and
     * adding its id to selectedClubIds. A failed call is ignored.
     */
    private void loadClubList() {
        String currentLat = PreferenceUtil.getString("key_location_lat", "");
        String currentLng = PreferenceUtil.getString("key_location_lng", "");
        RDClient.getService(MineService.class).clubList(PreferenceUtil.getString("token", ""), String.valueOf(30), String.valueOf(1), "1", currentLat, currentLng, "").enqueue(new Callback<ClubListBean>() {
            @Override
            public void onResponse(Call<ClubListBean> call, Response<ClubListBean> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    clubList.clear();
                }
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    clubList.addAll(response.body().getData());
                    clubAdapter.notifyDataSetChanged();
                    if (clubList.size() == 0) {
                        binding.clubLayout.setVisibility(View.VISIBLE);
                    } else {
                        selectedClubIds.append(clubList.get(0).getId());
                        clubList.get(0).setSelectClub("1");
                        binding.clubLayout.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailure(Call<ClubListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Appends the server's car models to carModelList and refreshes the list. A failure shows the
     * error message; both paths close the loading dialog.
     */
    private void loadEquipmentModels() {
        RDClient.getService(MineService.class).equipmentModels(PreferenceUtil.getString("token", "")).enqueue(new Callback<EquipmentModelBean>() {
            @Override
            public void onResponse(Call<EquipmentModelBean> call, Response<EquipmentModelBean> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body() != null && response.body().getData() != null) {
                    List<EquipmentModelBean.DataDTO> data = response.body().getData();
                    carModelList.addAll(data);
                    carModelAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<EquipmentModelBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(t.getMessage());

            }
        });
    }

    /**
     * Objects.equals keeps a null flag from throwing; only "1" counts as selected.
     */
    private static boolean isCarModelSelected(EquipmentModelBean.DataDTO data) {
        return Objects.equals(data.getHasSelect(), "1");
    }

    /**
     * Flips the tapped model between "0" and "1", then rebuilds the comma list from every selected
     * model in list order, so selected ids 3 and 7 give "3,7" with no trailing comma.
     */
    private void onCarModelClick(BaseQuickAdapter adapter, View view, int position) {
        carModelBuilder.delete(0, carModelBuilder.length());
        EquipmentModelBean.DataDTO bean = (EquipmentModelBean.DataDTO) adapter.getItem(position);
        if (bean != null) {
            if (bean.getHasSelect().equals("0")) {
                carModelList.get(position).setHasSelect("1");
            } else {
                carModelList.get(position).setHasSelect("0");
            }
        }
        List<EquipmentModelBean.DataDTO> selectedList = carModelList.stream().filter(PublishActivitiesAty::isCarModelSelected).collect(Collectors.toList());
        for (int i = 0; i < selectedList.size(); i++) {
            if (i == selectedList.size() - 1) {
                carModelBuilder.append(selectedList.get(i).getId());
            } else {
                carModelBuilder.append(selectedList.get(i).getId()).append(",");
            }
        }
        selectedCarModelIds = carModelBuilder.toString();
        carModelAdapter.notifyDataSetChanged();
    }

    private void openCamera() {

        // A millisecond timestamp in the name keeps photos taken in quick succession from sharing
        // a file.
        String dateStr = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        String photoFileName = "temp" + dateStr + ".jpg";
        //调用相机拍照
        File file;
        Intent intent = cameraIntentHelper.build(this, getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "", photoFileName);
        file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), photoFileName);

        // The path is stored after the camera is started; the result only arrives later on the UI
        // thread, so onActivityResult sees the new value.
        startActivityForResult(intent, 1);
        cameraImagePath = file.getAbsolutePath();
        Logger.info("cameraImagePath = " + cameraImagePath);

        mediaDialog.cancel();

    }

    /**
     * 打开图片选择器
     */
    final void openPhotoPicker(String type) {
        // Started without a request code, so nothing returns through onActivityResult. With one
        // photo already chosen, grid mode allows 4 - 1 = 3 more; cover mode allows 1.
        Intent intent = new Intent(this, PhotoActivity.class);
        if (type.equals("0")) {
            intent.putExtra("maxCount", 4 - getSelectedPhotoCount());

        } else {
            intent.putExtra("maxCount", 1);
        }
        startActivity(intent);
        mediaDialog.cancel();
    }
}
