/*
 * Screen for composing a vote. The user enters a title, content, a closing date chosen with a time
 * selector, two to six option rows, and either up to four photos or one recorded or picked video.
 * Option texts arrive from the option adapter keyed by row position and are turned into JSON on
 * submit. Photos arrive from the camera result or from a PhotoPathBean event. Publishing first
 * uploads the media: each photo is downsampled on its own thread and posted as multipart, while a
 * video is uploaded together with its cover frame. Once the expected responses are in, submitVote
 * sends the vote with the joined upload descriptors; on status "1" it posts an event and closes
 * the screen.
 */
package com.weldabex.dlc.activity.moving;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.adapter.moving.VoteOptionAdapter;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.bean.VoteOptionBean;
import com.weldabex.dlc.databinding.AtyPublishVoteBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.photo.ImageItem;
import com.weldabex.dlc.util.PermissionUtils;
import com.weldabex.dlc.videorecord.RecordActivity;
import com.weldabex.dlc.views.timeView.TimeSelector;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileShareUtils;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ImageFolder;
import unnamed.ImageFolderLoader;
import unnamed.BitmapUtils;
import unnamed.CameraIntentBuilder;
import unnamed.LocaleHelper;
import unnamed.Logger;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Call;
import unnamed.PermissionDialog;
import com.weldabex.dlc.adapter.SuggestionPhotoAdp;
import okhttp3.RequestBody;
import unnamed.RequestSigner;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UploadProgressListener;
import unnamed.UploadUtils;
import unnamed.UrlConstants;
import unnamed.AndroidUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 发布投票
 */
public class PublishVoteAty extends BaseActivity {
    /**
     * Binding for aty_publish_vote; it has package visibility so SelectedTimeListener can write
     * the chosen time into tvClosingDate1 through it.
     */
    AtyPublishVoteBinding binding;
    /**
     * Grid model whose last entry is always an empty placeholder, the cell that opens the photo
     * dialog; real photos are inserted before it, so the photo count is size minus one.
     */
    private ArrayList<MovingPublishPhotoBean> photoItems = new ArrayList<>();
    private SuggestionPhotoAdp photoAdapter;
    private CameraIntentBuilder cameraUtils;
    /**
     * Set by openCamera before the camera returns, then read when request code 1 comes back to add
     * the captured file to the grid.
     */
    private String cameraImagePath = "";
    private String videoPath;
    /**
     * Written only by SelectedTimeListener; validateAndPublish refuses to publish while it is
     * empty, and submitVote sends it unchanged.
     */
    String closeDate;
    /**
     * Request code passed to requestPermissions by both the camera row and the hidden video-record
     * row.
     */
    private final int cameraPermissionCode = 10;
    /**
     * Result code for RecordActivity; onActivityResult reads the recorded file path from the
     * returned extras under the key videoPath.
     */
    private final int recordRequestCode = 101;
    /**
     * Set once a video cover is placed in the grid; it switches uploadSelectedMedia to the video
     * branch and routes image responses through uploadPartDone instead of the photo counter.
     */
    private boolean videoSelected;
    /**
     * Saved first frame of the chosen video, used both as the grid thumbnail and as the image
     * uploaded alongside the video.
     */
    private String videoCoverPath;
    /**
     * Endpoint for every image upload; uploadVideo posts to the same constant directly.
     */
    private String uploadUrl = UrlConstants.COMMENT_UPLOAD_URL;
    private Dialog photoDialog;
    /**
     * Request code for the gallery permission asked for by the photo row.
     */
    private final int photoPermissionCode = 11;
    /**
     * Descriptors returned by the image uploads, in the order the responses arrive; cleared at the
     * start of each submission and joined by buildImageParams.
     */
    private ArrayList<UploadImgBean> uploadedImages;
    /**
     * Number of photo uploads started in the photo branch; it is compared with imageUploaded, the
     * response counter that is reset at each submission.
     */
    private int imageTotal;
    private int imageUploaded;
    /**
     * True while one of the two video-mode uploads (file and cover) has not answered yet; see
     * uploadPartDone.
     */
    private boolean uploadPending;
    private String compressedImagePath = "";
    /**
     * Holds at most one descriptor, because parseVideoUploadResult clears the list before adding.
     */
    private ArrayList<UploadImgBean> uploadedVideos = new ArrayList<>();
    /**
     * Rows shown by the option list; it starts with two and addVoteOption stops at six.
     */
    private ArrayList<VoteOptionBean> voteOptions = new ArrayList<>();
    /**
     * Option texts keyed by the adapter position as a string, so editing a row overwrites its own
     * entry; entries are only added or overwritten here, never removed.
     */
    private HashMap<String, String> optionTexts = new HashMap<String, String>();
    /**
     * JSON form of optionTexts, built in validateAndPublish before the uploads start and read by
     * submitVote after they finish.
     */
    private String optionsJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the init calls below, because each of them reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_publish_vote);
        optionTexts.clear();
        // Registered here and unregistered in onDestroy, so onEvent can receive the photo paths
        // posted while this screen is alive.
        EventBus.getDefault().register(this);
        // Runs before the view setup so cameraUtils and uploadedImages exist before any click
        // handler can use them.
        initData();
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        // Applied last, after onInitView has populated the views it recolours.
        applyTheme();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void showTimePicker(View view) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd hh:mm", Locale.US);
        String currentTime = format.format(calendar.getTime());
        // The selector starts from whatever tvClosingDate1 shows and is limited to 2020 through
        // 2040 with hours 00:00 to 23:00; the chosen string comes back through
        // SelectedTimeListener, which sets both that text and closeDate.
        TimeSelector timeSelector = new TimeSelector(this, new SelectedTimeListener(this), "2020/01/01 00:00",
                "2040/12/31 23:00", binding.tvClosingDate1.getText().toString(), "00:00", "23:00", "1");
        timeSelector.setMode(TimeSelector.MODE.YMDHM);
        timeSelector.show();
    }

    private void validateAndPublish(View view) {
        // Checks run in the order title, content, closing date; the first empty one shows its own
        // toast and stops, so later fields are not reported in the same tap.
        String votingContent = binding.etVotingContent.getText().toString();
        String votingTitle = binding.etVotingTitle.getText().toString();
        if (TextUtils.isEmpty(votingTitle)) {
            ToastUtils.show(getString(R.string.please_voting_title));
            return;
        }
        if (TextUtils.isEmpty(votingContent)) {
            ToastUtils.show(getString(R.string.please_voting_content));
            return;
        }
        if (TextUtils.isEmpty(closeDate)) {
            ToastUtils.show(getString(R.string.closing_dates));
            return;
        }

        // Requires at least two entries reported by the option adapter, not two visible rows; a
        // form showing three rows with only one typed still fails here.
        if (optionTexts.size() > 1) {
            // 将 HashMap 转换为 JSON 字符串
            JSONObject jsonObject = new JSONObject(optionTexts);
            optionsJson = jsonObject.toString();

            // Uploading starts only after every check passes; the vote itself is sent from the
            // upload callbacks.
            uploadSelectedMedia();
        } else {
            ToastUtils.show(getString(R.string.please_voting_option_other));
        }
    }

    private void submitVote() {
        // Called from upload callbacks or directly when there is nothing to upload, so the dialog
        // is shown here again, not only in uploadSelectedMedia.
        DialogHelper.showLoadingDialog(PublishVoteAty.this, 5);
        String votingContent = binding.etVotingContent.getText().toString();
        String votingTitle = binding.etVotingTitle.getText().toString();
        // buildImageParams returns null when no upload descriptor was collected, so a text-only
        // vote sends null for the images.
        HttpClient.getInstance().addVote(buildImageParams(), votingContent, votingTitle, closeDate, optionsJson)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // The dialog is cancelled on the UI thread before the result is examined,
                        // so it closes even when the result is incomplete.
                        runOnUiThread(() -> DialogHelper.cancelLoadingDialog());
                        // If the result, its status or its message is null, nothing is shown and
                        // the screen stays open.
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            // Status "1" means success; any other status shows the server message
                            // and keeps the form for another try.
                            if (stringHttpResult.getStatus().equals("1")) {
                                ToastUtils.show(getString(R.string.thank_vote));
                                // An empty VoteOptionBean is posted on EventBus as a signal to
                                // subscribers before the screen closes.
                                EventBus.getDefault().post(new VoteOptionBean());
                                finish();
                            } else {
                                ToastUtils.show(stringHttpResult.getMsg());
                            }
                        }
                    }
                });

    }

    private void putVoteOption(int position, String value) {
        // The position is turned into a string key, so repeated reports for one row overwrite each
        // other instead of adding entries.
        optionTexts.put(position + "", value);
    }

    private void addVoteOption(VoteOptionAdapter voteOptionAdapter, View view) {
        // Allows at most six rows; the seventh tap only shows a toast.
        if (voteOptions.size() < 6) {
            VoteOptionBean voteOptionBean = new VoteOptionBean();
            // The hint number is the new row's 1-based index: with two rows present the new hint
            // is formatted with "3".
            voteOptionBean.setVoteOptionContentHint(String.format(Locale.US, getString(R.string.voting_option_other), voteOptions.size() + 1 + ""));
            voteOptions.add(voteOptionBean);
            voteOptionAdapter.notifyItemChanged(voteOptions.size());
        } else {
            ToastUtils.show(getString(R.string.add_up_to));
        }

    }

    @Override
    protected void onInitView() {
        // Two starting rows, with hints numbered 1 and 2, matching the minimum that
        // validateAndPublish demands.
        for (int i = 0; i < 2; i++) {
            VoteOptionBean voteOptionBean = new VoteOptionBean();
            voteOptionBean.setVoteOptionContentHint(String.format(Locale.US, getString(R.string.voting_option_other), i + 1 + ""));
            voteOptions.add(voteOptionBean);
        }
        VoteOptionAdapter voteOptionAdapter = new VoteOptionAdapter(voteOptions, "1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setAdapter(voteOptionAdapter);
        // The adapter reports each row's text with its position into optionTexts through
        // putVoteOption.
        voteOptionAdapter.setOptionListener(this::putVoteOption);
        binding.ivAddOption.setOnClickListener(view -> addVoteOption(voteOptionAdapter, view));
        voteOptionAdapter.notifyDataSetChanged();
        // The empty placeholder that keeps the add cell at the end of the grid.
        MovingPublishPhotoBean imgBean = new MovingPublishPhotoBean();
        photoItems.add(imgBean);
        photoAdapter = new SuggestionPhotoAdp(photoItems, this);
        binding.photoGridView.setAdapter(photoAdapter);
        binding.photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The last cell is the placeholder, so tapping it opens the photo dialog;
                    // tapping a real photo removes it at once.
                    if (position == photoItems.size() - 1) {
                        showPhotoDialog();
                    } else {
                        // The picker's cached selection flag is cleared first, so the removed
                        // photo does not stay marked as selected there.
                        clearSelectedImage(photoItems.get(position).getImgPath());
                        photoItems.remove(position);
                        photoAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Walks every folder and image cached by ImageFolderLoader and clears the selected flag on
     * each entry whose imagePath equals path, so copies in several folders are all cleared; a null
     * path or an empty cache does nothing.
     */
    private void clearSelectedImage(String path) {
        if (path == null) {
            return;
        }
        ImageFolderLoader imageFolderLoader = ImageFolderLoader.getInstance(this);
        List<ImageFolder> folders = imageFolderLoader.getFolders();
        if (folders == null || folders.size() == 0) {
            return;
        }
        for (int i = 0; i < folders.size(); i++) {
            ImageFolder imageFolder = folders.get(i);
            if (imageFolder != null) {
                List<ImageItem> images = imageFolder.images;
                if (images != null && images.size() != 0) {
                    for (int i1 = 0; i1 < images.size(); i1++) {
                        if (path.equals(images.get(i1).imagePath)) {
                            ImageFolderLoader.getInstance(this).getFolders().get(i).images.get(i1).setSelected(false);
                        }
                    }
                }

            }

        }

    }


    /**
     * Excludes the placeholder: three photos plus the add cell give 3.
     */
    public int getPhotoCount() {
        if (photoItems == null) {
            return 0;
        }
        return photoItems.size() - 1;
    }

    private void showPhotoDialog() {
        // A new dialog is built on each call and stored in photoDialog, which the open-camera,
        // picker and record paths cancel after starting their screens.
        photoDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_publish_moving_photo, null);
        photoDialog.setContentView(v);
        // Camera row: opens the camera when the camera permission is already held; otherwise an
        // explanatory dialog is shown, and only the result "0" from it triggers the system
        // request.
        LinearLayout cancel = (LinearLayout) v.findViewById(R.id.take_photo_layout);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permissions = {Manifest.permission.CAMERA};
                if (EasyPermissions.hasPermissions(PublishVoteAty.this, permissions)) {
                    openCamera();
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishVoteAty.this, getString(R.string.permissions5));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String result) {
                            switch (result) {
                                case "0":
                                    ActivityCompat.requestPermissions(PublishVoteAty.this, permissions, cameraPermissionCode);
                                    break;
                            }
                        }
                    });
                    permissionDialog.show();
                }
            }
        });
        LinearLayout takeVedio = (LinearLayout) v.findViewById(R.id.take_vedio_layout);
        // The video-record row is hidden, but its listener is still set.
        takeVedio.setVisibility(View.GONE);
        takeVedio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraIntentBuilder cameraIntentBuilder = new CameraIntentBuilder();
                // Asks PermissionUtils which permissions still lack for the builder; a null or
                // empty answer means all are held and the recorder starts.
                String[] permissions = PermissionUtils.getDeniedPermissions(PublishVoteAty.this, cameraIntentBuilder);
                if (permissions == null || permissions.length == 0) {
                    Intent intent = new Intent(PublishVoteAty.this, RecordActivity.class);
                    startActivityForResult(intent, recordRequestCode);
                    photoDialog.cancel();
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishVoteAty.this, getString(R.string.permissions2));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String result) {
                            switch (result) {
                                case "0":
                                    ActivityCompat.requestPermissions(PublishVoteAty.this, permissions, cameraPermissionCode);
                                    break;
                            }
                        }
                    });
                    permissionDialog.show();
                }
            }
        });
        TextView takePhoto = (TextView) v.findViewById(R.id.take_photo_tv);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permissions;
                // Android 13 and later grants gallery access through READ_MEDIA_IMAGES; earlier
                // versions use WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                } else {
                    permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
                if (EasyPermissions.hasPermissions(PublishVoteAty.this, permissions)) {
                    openPhotoPicker();
                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishVoteAty.this, getString(R.string.permissions4));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String result) {
                            switch (result) {
                                case "0":
                                    ActivityCompat.requestPermissions(PublishVoteAty.this, permissions, photoPermissionCode);
                                    break;
                            }
                        }
                    });
                    permissionDialog.show();
                }
            }
        });
        TextView takeVedio1 = (TextView) v.findViewById(R.id.take_vedio_tv);
        // The gallery-video row is hidden as well; when used, it refuses while any real photo is
        // in the grid (size above one) and otherwise picks a video with request code 66.
        takeVedio1.setVisibility(View.GONE);
        takeVedio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoItems.size() > 1) {
                    ToastUtils.show(getString(R.string.vedio_img_select_reminder));
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 66);
                photoDialog.cancel();

            }
        });
        TextView cancelPhoto = (TextView) v.findViewById(R.id.cancel_tv);
        cancelPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });
        // The window is stretched to the full screen width and anchored to the bottom, so the
        // dialog shows as a bottom sheet.
        photoDialog.setCanceledOnTouchOutside(true);
        Window w = photoDialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager m = getWindowManager();
        DisplayMetrics d = new DisplayMetrics();
        Display dis = m.getDefaultDisplay();
        dis.getMetrics(d);
        lp.width = d.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);

        LinearLayout ll2 = (LinearLayout) v.findViewById(R.id.ll2);
        TextView tv1 = (TextView) v.findViewById(R.id.tv1);
        TextView tv2 = (TextView) v.findViewById(R.id.tv2);
        TextView tv3 = (TextView) v.findViewById(R.id.tv3);
        LinearLayout ll1 = (LinearLayout) v.findViewById(R.id.ll1);
        View vv1 = v.findViewById(R.id.v1);
        View vv2 = v.findViewById(R.id.v2);
        View v3 = v.findViewById(R.id.v3);
        // Only modes 0 and 1 recolour the dialog; any other value keeps the layout's own colours.
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 0:
                //深色模式
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelPhoto.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelPhoto.setTextColor(getResources().getColor(R.color.color_f6));
                tv1.setTextColor(getResources().getColor(R.color.color_f6));
                tv2.setTextColor(getResources().getColor(R.color.color_f6));
                tv3.setTextColor(getResources().getColor(R.color.color_f6));
                takePhoto.setTextColor(getResources().getColor(R.color.color_f6));
                takeVedio1.setTextColor(getResources().getColor(R.color.color_f6));
                ll1.setBackground(getDrawable(R.drawable.dt_bg_1));
                vv1.setBackgroundColor(getColor(R.color.color_3b));
                vv2.setBackgroundColor(getColor(R.color.color_3b));
                v3.setBackgroundColor(getColor(R.color.color_3b));
                break;
            case 1:
                //浅色模式
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelPhoto.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelPhoto.setTextColor(getResources().getColor(R.color.color_4f));
                tv1.setTextColor(getResources().getColor(R.color.color_4f));
                tv2.setTextColor(getResources().getColor(R.color.color_4f));
                tv3.setTextColor(getResources().getColor(R.color.color_4f));
                takePhoto.setTextColor(getResources().getColor(R.color.color_4f));
                takeVedio1.setTextColor(getResources().getColor(R.color.color_4f));
                ll1.setBackground(getDrawable(R.drawable.dt_bg_2));
                vv1.setBackgroundColor(getColor(R.color.color_ef));
                vv2.setBackgroundColor(getColor(R.color.color_ef));
                v3.setBackgroundColor(getColor(R.color.color_ef));
                break;
        }
        photoDialog.show();
    }

    private void initData() {
        // cameraUtils is reused by every openCamera call, and uploadedImages must exist before
        // uploadSelectedMedia clears it.
        cameraUtils = new CameraIntentBuilder();
        uploadedImages = new ArrayList<>();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Wires the title bar, the closing-date row and the submit button.
        binding.commonTitle.titleTv.setText(R.string.publish_voting);
        binding.commonTitle.backIv.setOnClickListener(this::onBackClicked);
        binding.llClosingDate.setOnClickListener(this::showTimePicker);
        binding.tvSubmit.setOnClickListener(this::validateAndPublish);
    }

    /**
     * The loading dialog is shown here and is cancelled from submitVote's response handler, by
     * checkVideoSize's size check, or when an upload fails.
     */
    private void uploadSelectedMedia() {
        DialogHelper.showLoadingDialog(PublishVoteAty.this, 5);
        try {
            // Resetting the counter and the collected descriptors lets a retry after a failed
            // attempt start from zero.
            imageUploaded = 0;
            uploadedImages.clear();
            if (videoSelected) {
                // The flag is raised before either upload starts, so whichever of the two
                // responses arrives first only clears it and the second one submits.
                uploadPending = true;
                uploadVideo();
                // The cover frame is uploaded as an ordinary image at the same time as the video
                // file.
                uploadImage(videoCoverPath);

            } else {
                if (photoItems != null && (photoItems.size() > 1)) {
                    // The count of real photos, excluding the placeholder; the vote goes out when
                    // this many responses have been counted.
                    imageTotal = photoItems.size() - 1;
                    for (int i = 0; i < photoItems.size() - 1; i++) {
                        String imgPath = photoItems.get(i).getImgPath();
                        // Each photo is decoded, saved and uploaded on its own thread, so
                        // responses can arrive in any order.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // A sample size of 2 halves width and height, so a 4000 by 3000
                                // photo is decoded at 2000 by 1500, about a quarter of the pixels.
                                options.inSampleSize = 2;
                                Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
                                String compressedImagePath = AndroidUtils.saveBitmapToPictures(bitmap, PublishVoteAty.this);
                                // When saving fails, that photo is never uploaded, so
                                // imageUploaded cannot reach imageTotal and this attempt sends no
                                // vote; the dialog is closed here instead.
                                if (!StringUtil.isStringNull(compressedImagePath)) {
                                    uploadImage(compressedImagePath);
                                } else {
                                    runOnUiThread(() -> {
                                        DialogHelper.cancelLoadingDialog();
                                        ToastUtils.show(getString(R.string.connect_failuer_toast));
                                    });
                                }
                            }
                        }.start();
                    }
                } else {
                    // No photos and no video: the vote is sent straight away with no image
                    // parameters.
                    commitVote();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void commitVote() {
        // Delegates to submitVote; every upload path reaches submission through this method.
        submitVote();

    }

    private String buildImageParams() {
        String params = null;
        if (uploadedImages == null || uploadedImages.size() == 0) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < uploadedImages.size(); i++) {
            sb.append(uploadedImages.get(i).getUrl());
            sb.append("##");
            sb.append(uploadedImages.get(i).getTitle());
            sb.append("##");
            sb.append(uploadedImages.get(i).getType());
            sb.append("##");
            sb.append(uploadedImages.get(i).getSize());
            if (i != uploadedImages.size() - 1) {
                sb.append("@@");
            }
        }
        params = sb.toString();
        return params;
    }

    /**
     * Returns the URL of the single stored video descriptor, or an empty string when none has been
     * parsed.
     */
    private String getVideoUrl() {
        String url = "";
        if (uploadedVideos != null && uploadedVideos.size() > 0) {
            url = uploadedVideos.get(0).getUrl();
        }
        return url;
    }

    /**
     * Returns false and shows a toast when the video is larger than 20.
     */
    private boolean checkVideoSize(String videoPath) {
        // Any exception while reading the duration or the size is swallowed, and the video is then
        // accepted.
        try {
            FileShareUtils.getVideoDuration(videoPath);
            double videoMb = FileShareUtils.getVideoSizeMb(videoPath);
            if (videoMb > 20.0) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(R.string.video_size_error));
                return false;
            }
        } catch (Exception e) {

        }
        return true;
    }

    private void openCamera() {
        // The name carries a timestamp down to milliseconds, so each capture gets a distinct file
        // in the app's external Pictures directory.
        String name = "temp" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".jpg";
        Intent intent = cameraUtils.build(this, getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "", name);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        startActivityForResult(intent, 1);
        // The path is stored before the result arrives, because the camera result gives no path
        // back to onActivityResult.
        cameraImagePath = file.getAbsolutePath();// 拍照之后返回的图片路径
        Logger.debug("cameraImagePath = " + cameraImagePath);
        photoDialog.cancel();

    }

    private void openPhotoPicker() {
        // Started without a request code, so onActivityResult never sees this screen's result;
        // picked photos enter the grid through onEvent.
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("maxCount", 4);
        startActivity(intent);
        photoDialog.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the camera capture started by openCamera.
        if (requestCode == 1) {
            //拍照之后返回的结果
            if (resultCode == RESULT_OK) {
                // Fewer than five entries means fewer than four real photos besides the
                // placeholder; a fifth capture is refused with a toast.
                if (photoItems.size() < 5) {
                    MovingPublishPhotoBean imgBean = new MovingPublishPhotoBean();
                    imgBean.setImgPath(cameraImagePath);
                    // Inserted just before the placeholder, which keeps the add cell last.
                    photoItems.add(photoItems.size() - 1, imgBean);
                    photoAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getString(R.string.photo_max_reminder));
                }

                // The path is also recorded in the static BitmapUtils.paths while that list has
                // fewer than four entries, independently of whether the grid accepted it.
                if (BitmapUtils.paths.size() < 4 && resultCode == Activity.RESULT_OK) {
                    BitmapUtils.paths.add(cameraImagePath);
                    Logger.info("cameraImagePath = " + cameraImagePath);
                }
            }
        } else if (requestCode == 66) {
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                // The DATA column gives a file path for the picked content URI; that path is what
                // the upload needs.
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                videoPath = cursor.getString(columnIndex);
                cursor.close();
                // The frame is extracted in the background and delivered to imageHandler, which
                // builds the cover and the grid.
                AndroidUtils.loadVideoFrameAsync(videoPath, imageHandler);
            }
        } else if (requestCode == recordRequestCode) {
            // Returning without data leaves the grid and videoSelected unchanged.
            if (data == null) {
                return;
            }
            // When the result has no extras, videoPath keeps its previous value and that path's
            // frame is used.
            if (data.getExtras() != null) {
                Bundle bd = data.getExtras();
                videoPath = bd.getString("videoPath");
                if (videoPath == null) {
                    return;
                }
            }
            // Here the frame is taken synchronously and saved as the cover, unlike the gallery
            // path.
            Bitmap videoFrame = AndroidUtils.getVideoFrame(videoPath);
            videoCoverPath = AndroidUtils.saveBitmapToPictures(videoFrame, PublishVoteAty.this);
            Logger.info("-----------------> " + videoCoverPath);
            // The grid is reset to the placeholder plus the cover, so any photos added earlier are
            // dropped in favour of the video.
            photoItems.clear();
            MovingPublishPhotoBean photoBean = new MovingPublishPhotoBean();
            photoItems.add(photoBean);
            MovingPublishPhotoBean imgBean = new MovingPublishPhotoBean();
            imgBean.setImgPath(videoCoverPath);
            photoItems.add(photoItems.size() - 1, imgBean);
            photoAdapter.notifyDataSetChanged();
            videoSelected = true;
            System.out.println("ImageActivity.onActivityResult");

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it runs on
     * the main thread and may update the grid adapter; msg.obj is expected to carry the video
     * frame Bitmap.
     */
    @SuppressLint("HandlerLeak")
    private Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap mVedioImg = (Bitmap) msg.obj;
            Logger.info("mVedioImg = " + mVedioImg);
            videoCoverPath = AndroidUtils.saveBitmapToPictures(mVedioImg, PublishVoteAty.this);
            Logger.info("-----------------> " + videoCoverPath);
            // Same reset as the record path: the placeholder plus the cover, with any earlier
            // photos discarded.
            photoItems.clear();
            MovingPublishPhotoBean photoBean = new MovingPublishPhotoBean();
            photoItems.add(photoBean);
            MovingPublishPhotoBean imgBean = new MovingPublishPhotoBean();
            imgBean.setImgPath(videoCoverPath);
            photoItems.add(photoItems.size() - 1, imgBean);
            photoAdapter.notifyDataSetChanged();
            videoSelected = true;

        }
    };

    private void uploadVideo() {
        // Returning here, or on the size check below, means the video never calls uploadPartDone;
        // the cover response then only clears uploadPending and no vote is sent.
        if (StringUtil.isStringNull(videoPath)) {
            Toast.makeText(this, getString(R.string.select_vedio_path), Toast.LENGTH_LONG).show();
            return;
        }
        if (!checkVideoSize(videoPath)) {
            return;
        }
        // UploadUtils takes an array of files, so the single video is wrapped in a one-element
        // array.
        File[] files = new File[1];
        File file = new File(videoPath);
        files[0] = file;
        String postUrl = UrlConstants.COMMENT_UPLOAD_URL;
        Logger.info(">>>>>>>>>>>>>>>>>>> postUrl = " + postUrl);

        // Progress reports are ignored; the loading dialog is the only feedback.
        UploadUtils.uploadFile(postUrl, new UploadProgressListener() {
            @Override
            public void onProgress(long totalBytes, long remainingBytes, boolean done) {

            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure uploadPartDone is not called, so the vote is not sent and the user
                // has to publish again.
                runOnUiThread(() -> {
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(getString(R.string.connect_failuer_toast));
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed into uploadedVideos before the completion check, so
                // the descriptor is stored before any submission.
                if (response != null) {
                    String resultInfo = response.body().string();
                    parseVideoUploadResult(resultInfo);
                }
                // the vote is submitted by whichever of the video and cover uploads finishes second
                uploadPartDone();
            }
        }, files);
    }

    /**
     * Synchronized on the activity, the same monitor as the image response block, so the check and
     * the clear of uploadPending cannot interleave between the two callbacks: cover first turns
     * true into false, then the video finds false and submits.
     */
    private synchronized void uploadPartDone() {
        if (uploadPending) {
            uploadPending = false;
        } else {
            commitVote();
        }
    }

    private void uploadImage(String uploadFile) {
        // A TreeMap keeps the keys sorted, so signQuery sees the parameters in alphabetical key
        // order.
        Map<String, String> params = new TreeMap<String, String>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        long s = System.currentTimeMillis();
        // The timestamp is in whole seconds, for example 1700000000123 ms gives "1700000000".
        String temptime = String.valueOf(s / 1000);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("apiversions", DlcApplication.instance.getApiVersion());
        params.put("lang", lang);
        params.put("temptime", temptime);
        params.put("key", "YOUR_APP_KEY");
        // The signature covers the five parameters above, and the same values are repeated as form
        // fields next to it.
        String token = RequestSigner.getInstance().signQuery(params);

        // A fresh client is built for each upload, so concurrent photo uploads do not share this
        // instance.
        OkHttpClient client = new OkHttpClient();
        File file = new File(uploadFile);
        // The file part is always named default.png with type image/png, whatever the file's real
        // format.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", temptime)
                .addFormDataPart("key", "YOUR_APP_KEY")
                .addFormDataPart("token", token)
                .addFormDataPart("files", "default.png", RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        Request request = new Request.Builder().url(uploadUrl).post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload is not counted, so imageUploaded falls short of imageTotal, or
                // uploadPartDone is never reached, and no vote is sent.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(R.string.connect_failuer_toast));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Counts every response, even when parsing fails. Submission happens once the
                // count reaches imageTotal. The uploads answer on several threads at once.
                synchronized (PublishVoteAty.this) {
                    imageUploaded++;
                    try {
                        parseImageUploadResult(response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // In video mode the counter is ignored and uploadPartDone decides when to
                    // submit.
                    if (videoSelected) {
                        uploadPartDone();
                    } else if (imageUploaded == imageTotal) {
                        commitVote();
                    }
                }

            }
        });

    }

    /**
     * Called inside the synchronized response block, so additions to uploadedImages do not
     * overlap. A null data field or a parse error adds nothing, but the response has already been
     * counted.
     */
    void parseImageUploadResult(String json) {
        try {
            UploadImgBean data = new Gson().fromJson(json, UploadImgCommBean.class).getData();
            if (data != null) {
                uploadedImages.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each successful parse replaces the stored descriptor, so only the latest video response is
     * kept.
     */
    void parseVideoUploadResult(String json) {
        try {
            UploadImgBean data = new Gson().fromJson(json, UploadImgCommBean.class).getData();
            if (data != null) {
                uploadedVideos.clear();
                uploadedVideos.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity uses it, so resources and the getString
        // calls resolve in the app's chosen language.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first so that destroying an activity that never finished registering does not
        // fail on unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * With no thread mode given, EventBus delivers on the thread that posts the event.
     */
    @Subscribe
    public void onEvent(PhotoPathBean photoPathBean) {
        Logger.info("photoPathBean = " + photoPathBean);
        if (photoPathBean != null) {
            List<String> pathList = photoPathBean.getPathList();
            if (pathList != null && pathList.size() != 0) {
                for (String path : pathList) {
                    // Paths are inserted before the placeholder only while fewer than four real
                    // photos exist: with two photos and three incoming paths, two are added and
                    // the third is dropped.
                    if (photoItems.size() < 5) {
                        MovingPublishPhotoBean imgBean = new MovingPublishPhotoBean();
                        imgBean.setImgPath(path);
                        photoItems.add(photoItems.size() - 1, imgBean);
                    }
                }
                // The grid is refreshed once after the loop, not after each insert.
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    public void applyTheme() {
        TextView tvRight = (TextView) findViewById(R.id.right_tv);
        TextView titleTextView = (TextView) findViewById(R.id.title_tv);
        // Same mode switch as the photo dialog: only 0 and 1 recolour the screen, and any other
        // value keeps the layout's colours.
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.backIv.setImageResource(R.drawable.icon_btn_back);
                binding.commonTitle.titleTv.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.llVotingTitle.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.etVotingTitle.setTextColor(getResources().getColor(R.color.color_ce));
                binding.etVotingTitle.setHintTextColor(getResources().getColor(R.color.text_86));
                binding.llContentTitle.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.etVotingContent.setTextColor(getResources().getColor(R.color.color_ce));
                binding.etVotingContent.setHintTextColor(getResources().getColor(R.color.text_86));
                binding.llClosingDate.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.tvClosingDate.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvClosingDate1.setTextColor(getResources().getColor(R.color.text_86));
                binding.imgClosingDate.setImageResource(R.drawable.right_tp_1);
                binding.dividerView.setBackgroundColor(getResources().getColor(R.color.color_2e));
                binding.tvSubmit.setTextColor(getResources().getColor(R.color.white));
                binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_1));
                binding.ivAddOption.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.backIv.setImageResource(R.drawable.back_19);
                binding.commonTitle.titleTv.setTextColor(getResources().getColor(R.color.color_19));
                binding.llVotingTitle.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.etVotingTitle.setTextColor(getResources().getColor(R.color.color_19));
                binding.etVotingTitle.setHintTextColor(getResources().getColor(R.color.text_86));
                binding.llContentTitle.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.etVotingContent.setTextColor(getResources().getColor(R.color.color_19));
                binding.etVotingContent.setHintTextColor(getResources().getColor(R.color.text_86));
                binding.llClosingDate.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.tvClosingDate.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvClosingDate1.setTextColor(getResources().getColor(R.color.text_86));
                binding.imgClosingDate.setImageResource(R.drawable.right_tp_1);
                binding.dividerView.setBackgroundColor(getResources().getColor(R.color.color_ce));
                binding.tvSubmit.setTextColor(getResources().getColor(R.color.white));
                binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_2));
                binding.ivAddOption.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                break;
        }
    }
}
