/*
 * Lets the user compose and publish a post with text, up to nine photos or one video, topic tags,
 * a car-model tag and an optional address. Media from the camera, the gallery, the recorder screen
 * or the photo picker goes into photoItems, which is built so that its last element is an empty
 * placeholder used as the add tile. publish() picks one of three paths. Text only goes straight to
 * requestPublish. Photos are shrunk on worker threads, uploaded one by one, and published by
 * publishWithImages once every reply is counted. A video and its cover frame upload in parallel,
 * and uploadPartDone lets the second reply call submitMoving. Tags arrive through the
 * OnChannelListener callbacks, and the car model arrives through a sticky EventBus event.
 */
package com.weldabex.dlc.activity.moving;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.adapter.LabelRVAdapter;
import com.weldabex.dlc.bean.ChannelBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.bean.TabSelectBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.bean.carmoderBeanItem;
import com.weldabex.dlc.databinding.AtyPublishMovingBinding;
import com.weldabex.dlc.fragment.CarModeFragment;
import com.weldabex.dlc.fragment.ChooseaLabelFragment;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.photo.ImageItem;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.videorecord.RecordActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Call;
import org.greenrobot.eventbus.Subscribe;
import unnamed.RequestSigner;
import org.greenrobot.eventbus.EventBus;
import okhttp3.Response;
import unnamed.ImageFolder;
import unnamed.BitmapUtils;
import unnamed.ImageFolderLoader;
import okhttp3.MultipartBody;
import okhttp3.Callback;
import unnamed.DialogHelper;
import unnamed.PermissionDialog;
import unnamed.AndroidUtils;
import unnamed.CameraIntentBuilder;
import unnamed.LocaleHelper;
import okhttp3.OkHttpClient;
import unnamed.UrlConstants;
import unnamed.UploadProgressListener;
import unnamed.Logger;
import okhttp3.MediaType;
import com.weldabex.dlc.adapter.MovingPublishPhotoAdp;
import com.hjq.permissions.OnPermissionCallback;
import unnamed.UploadUtils;
import unnamed.FileShareUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import okhttp3.Request;
import unnamed.ToastUtils;
import okhttp3.RequestBody;
import com.weldabex.dlc.adapter.OnChannelListener;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Serves as the click listener for the rule, help, tag, model and location views. It also serves
 * as the OnChannelListener that ChooseaLabelFragment calls to move tags between selectedChannels
 * and channelOptions.
 */
public class PublishMovingAty extends BaseActivity implements View.OnClickListener, OnChannelListener {
    /**
     * Static flag, true between onCreate and onDestroy. It is shared by every instance of this
     * class, so two live instances would overwrite each other's value.
     */
    public static boolean visible;
    private AtyPublishMovingBinding binding;
    private EditText contentEt;
    /**
     * Copy of the editor text taken by hasContent(). publishTextOnly, publishWithImages and
     * submitMoving send this copy rather than reading the editor, so hasContent must run first, as
     * publish() does.
     */
    private String contentText;
    /**
     * Request code for the camera, recording and media-read permission prompts.
     * PERMISSION_CODE_STORAGE below is used for the gallery photo and gallery video prompts.
     */
    private final int PERMISSION_CODE_CAMERA = 0xa;
    private final int PERMISSION_CODE_STORAGE = 0xb;
    private MovingPublishPhotoAdp photoAdapter;
    /**
     * Picked media in grid order. New entries are inserted at size() - 1, so the empty placeholder
     * bean added in onInitView stays last and serves as the add tile. The size limit of 10
     * therefore means at most nine real photos.
     */
    private ArrayList<MovingPublishPhotoBean> photoItems = new ArrayList<>();
    /**
     * Target file of the last camera launch. The camera result (request code 1) adds this path to
     * the grid, so it must be set before that result comes back.
     */
    private String cameraImagePath = "";
    private Dialog photoDialog;
    private CameraIntentBuilder mediaHelper;
    /**
     * Address chosen on SelectAddressAty, or "" when none. It is sent with every publish request.
     */
    private String address = "";
    private Dialog exitDialog;

    /**
     * Request code for picking a video from the system gallery. Its result is read from the
     * MediaStore DATA column in onActivityResult.
     */
    private static final int VIDEO_PICK_REQUEST = 0x42;
    /**
     * Path of the picked or recorded video, set in onActivityResult. uploadVideo refuses to start
     * while it is empty.
     */
    private String vedioPath;
    private final int REQUEST_RECORD_VIDEO = 0x65;
    /**
     * Saved first frame of the video. It is shown in the grid, uploaded by uploadVideoCover, and
     * used again in submitMoving.
     */
    private String videoCoverPath;
    /**
     * Endpoint shared by uploadCover (each photo) and uploadVideoCover. uploadVideo posts to the
     * same constant directly.
     */
    private String uploadUrl = UrlConstants.COMMENT_UPLOAD_URL; // 发布的图片的 url
    /**
     * Pairing flag for the two parallel video-path uploads. It is guarded by the synchronized
     * uploadPartDone, and publish() resets it to false before each attempt.
     */
    private boolean uploadFlag;

    private LabelRVAdapter labelAdapter;
    /**
     * Backing list for labelAdapter in the horizontal selected-label row.
     */
    List<String> tagNames = new ArrayList<>();
    // Path of a compressed image; each upload thread keeps its own local path
    String compressedPath = "";

    /**
     * Turns the decoded bounds into a shrink ratio. maxHeight is used as a total-pixel bound: the
     * ratio is the square root of pixels over it. When maxWidth is given, width and height are
     * each divided by maxWidth and the smaller quotient is used. A value of -1 switches either
     * bound off.
     */
    private static int calculateRatio(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        double width = options.outWidth;
        double height = options.outHeight;
        int alphaRatio, belteRatio;

        // Example: a 4000x3000 photo with maxHeight 810000 gives 12,000,000 / 810,000 = 14.81. Its
        // square root is 3.85, which rounds up to 4. When maxHeight is -1, this ratio is 1.
        if (maxHeight == -1) { alphaRatio = 1; } else { alphaRatio = (int) Math.ceil(Math.sqrt((width * height) / maxHeight)); }

        // With maxWidth -1 the width ratio is set to 128. Below, this makes the pixel-based ratio
        // the result, whichever branch is taken.
        if (maxWidth == -1) { belteRatio = 128; } else { belteRatio = (int) Math.min(Math.floor(width / maxWidth), Math.floor(height / maxWidth)); }

        // For the publish call (-1, 810000): 128 < 4 is false and both bounds are not -1, so the
        // maxWidth == -1 branch returns 4. With both bounds -1 the result is 1.
        if (belteRatio < alphaRatio) { return alphaRatio; } else if (maxHeight == -1 && maxWidth == -1) { return 1; } else if (maxWidth == -1) { return alphaRatio; } else {
            return belteRatio;
        }
    }

    /**
     * Rounds the ratio up to a sample size BitmapFactory can use. It gives the next power of two
     * up to 8, and beyond 8 a multiple of 8. Sampling by 4 turns the 4000x3000 example into
     * 1000x750, or 750,000 pixels, under the 810,000 bound.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int ratio = calculateRatio(options, maxWidth, maxHeight);
        int sampleSize;

        // Doubling from 1 until the ratio is reached: a ratio of 3 goes 1, 2, 4 and yields 4. A
        // ratio of 0 or 1 yields 1.
        if (ratio <= 8) {
            sampleSize = 1;
            while (sampleSize < ratio) { sampleSize <<= 1; }
        } else {
            // Integer rounding up to a multiple of 8: a ratio of 9 gives 8 * (16 / 8) = 16, and a
            // ratio of 17 gives 24.
            sampleSize = 8 * ((ratio + 7) / 8);
        }
        return sampleSize;
    }

    /**
     * Tags the user has picked, in display order. This list and channelOptions are handed to
     * ChooseaLabelFragment, which moves items between them through the onMove callbacks below.
     * refreshSelectedLabels then shows this list.
     */
    public List<ChannelBean> selectedChannels = new ArrayList<>();
    public List<ChannelBean> channelOptions = new ArrayList<>(); // 可添加的频道，变化
    /**
     * Clears the selected mark on the shared ImageFolderLoader cache entry for a path removed from
     * the grid, so the picker stops showing it as chosen. A null path, a missing cache or an empty
     * cache returns without change.
     */
    private void deselectImage(String imagePath) {
        if (imagePath == null) {
            return;
        }
        List<ImageFolder> folders = ImageFolderLoader.getInstance(this).getFolders();
        if (folders == null || folders.size() == 0) {
            return;
        }
        for (int i = 0; i < folders.size(); i++) {
            ImageFolder folder = folders.get(i);
            if (folder == null) {
                continue;
            }
            List<ImageItem> images = folder.images;
            if (images == null || images.size() == 0) {
                continue;
            }
            for (int j = 0; j < images.size(); j++) {
                ImageItem image = images.get(j);
                if (imagePath.equals(image.imagePath)) {
                    // Every folder and every image is checked, because the loops do not stop at
                    // the first match. Each match is cleared through a fresh getFolders() lookup
                    // at the same indexes.
                    ImageFolderLoader.getInstance(this).getFolders().get(i).images.get(j).setSelected(false);
                }
            }
        }
    }

    /**
     * Sets up the screen in order: binding, event registration, location views, listeners, data,
     * views, then theme. Each step reads state that the steps before it created.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_publish_moving);
        // Registration delivers any pending sticky carmoderBeanItem at once to
        // receiveSoundRecongnizedmsg. That method writes to binding.modelTagText2, so binding has
        // to be set on the line above first.
        EventBus.getDefault().register(this);
        tvLocation = findViewById(R.id.tv_location);
        locationLayout = findViewById(R.id.rl_select_location);
        sdvLocation = findViewById(R.id.sdv_location);
        // Must run before onInitData and onInitView, because it creates mediaHelper and
        // uploadedImages, which the dialogs and upload callbacks use.
        initListeners();

        onInitData();
        onInitView();
        visible = true;
        DlcApplication.instance.addActivity(this);

        // Runs after the location views are found, since it themes tvLocation, locationLayout and
        // sdvLocation. It also attaches the publish click to confirmText.
        applyTheme();
    }

    private void initListeners() {
        // Used by openCamera to build the capture intent and by checkMediaPermission to find
        // denied permissions.
        mediaHelper = new CameraIntentBuilder();

        // Created here rather than at its declaration. Every upload callback and buildImgsParam
        // depend on it being non-null.
        uploadedImages = new ArrayList<>();

        binding.headerLayout.setOnClickListener(this);
        binding.selectTagLayout.setOnClickListener(this);
        binding.modelTagLayout.setOnClickListener(this);

        // Switches the confirm button to its active background while the editor holds text and
        // back to its idle background when it is empty. Only theme modes 0 and 1 are handled;
        // other modes leave the background unchanged.
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override public void afterTextChanged(Editable s) {
                if (!binding.contentEdit.getText().toString().isEmpty()) {
                    switch (ThemeUtils.getThemeMode()) {
                        case 0:
                            binding.confirmText.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_1));
                            break;

                        case 1:
                            binding.confirmText.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_2));
                            break;
                    }
                } else {
                    switch (ThemeUtils.getThemeMode()) {
                        case 0:
                            binding.confirmText.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            break;

                        case 1:
                            binding.confirmText.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_3));
                            break;
                    }
                }
            }
        });

        // Both label watchers have empty bodies. The label texts are set by refreshSelectedLabels
        // and receiveSoundRecongnizedmsg.
        binding.selectTagText2.addTextChangedListener(new TextWatcher() { //添加文字变化时的监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.modelTagText2.addTextChangedListener(new TextWatcher() { //添加文字变化时的监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * Returns whether the editor has text and, as a side effect, stores that text in contentText
     * for the publish methods. Back handling also uses it to decide whether to ask before leaving.
     */
    private boolean hasContent() {
        contentText = binding.contentEdit.getText().toString();

        if (StringUtil.isStringNull(contentText)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 发布动态 + 选图 + 选拍视频(内部)
     */
    private void publish() {
        // Empty text stops here, before the loading dialog, so there is nothing to close.
        if (!hasContent()) {
            ToastUtils.show(getString(R.string.moving_content_reminder));
            return;
        }
        try {
            // The dialog stays up until a success finishes the screen or a failure path cancels
            // it.
            DialogHelper.showLoadingDialog(this, 4);
            if (hasVideo) {
                // 选拍视频(内部)
                uploadFlag = false;
                uploadVideo();
                uploadVideoCover(videoCoverPath);

            } else {
                // 选图
                if (photoItems == null || photoItems.size() <= 1) {  //如果选择一张照片都没有，就需要走纯文的发布接口
                    publishTextOnly();
                }

                else {
                    // Counters and results are reset so replies from this attempt start counting
                    // from zero toward totalImageCount.
                    uploadedCount = 0;
                    uploadedImages.clear();
                    // The placeholder is not a photo: three photos give size 4, so totalImageCount
                    // is 3 and threads start for indexes 0, 1 and 2.
                    totalImageCount = photoItems.size() - 1;

                    for (int i = 0; i < photoItems.size() - 1; i++) {
                        // Read on the UI thread before the thread starts. Each worker thread
                        // captures its own path.
                        String path = photoItems.get(i).getImgPath();

                        // One worker thread per photo, all running at once. Replies land in
                        // uploadedImages in the order the server answers, which need not match
                        // grid order.
                        new Thread() {
                            @Override public void run() {
                                super.run();
                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                opts.inJustDecodeBounds = true;
                                // With inJustDecodeBounds set, only outWidth and outHeight are
                                // filled in. No pixels are loaded, so the sample size can be
                                // worked out cheaply.
                                BitmapFactory.decodeFile(path, opts);
                                // A maxWidth of -1 leaves only the 810,000-pixel bound. See
                                // calculateRatio for a worked 4000x3000 case.
                                opts.inSampleSize = calculateSampleSize(opts, -1, 810000);
                                Logger.d("opts.inSampleSize = " + opts.inSampleSize);
                                opts.inJustDecodeBounds = false;
                                Bitmap mBitmap = null;

                                try {
                                    mBitmap = BitmapFactory.decodeFile(path, opts);
                                } catch (Exception e) {

                                }

                                // A failed decode leaves mBitmap null, so saving is skipped and
                                // the null path is handled as a failure below.
                                String compressedPath = mBitmap == null ? null : AndroidUtils.saveBitmapToPictures(mBitmap, PublishMovingAty.this);

                                // When decoding or saving fails, this photo is not uploaded.
                                // uploadedCount then cannot reach totalImageCount, so
                                // publishWithImages is not reached for this attempt, and the
                                // loading dialog is closed with a message.
                                if (!StringUtil.isStringNull(compressedPath)) {
                                    uploadCover(compressedPath);
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override public void run() {
                                            DialogHelper.cancelLoadingDialog();
                                            ToastUtils.show(PublishMovingAty.this, getString(R.string.connect_failuer_toast));
                                        }
                                    });
                                }
                            }
                        }.start();
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Any message sent to this handler shows the loading dialog. It is created during field setup,
     * so it is tied to the thread that builds the activity.
     */
    Handler publishHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogHelper.showLoadingDialog(PublishMovingAty.this, 4);
        }
    };


    /**
     * Launches the camera with request code 1, writing to a new file in the app's external
     * Pictures folder. It then records that file path for onActivityResult and closes the media
     * chooser.
     */
    private void openCamera() {
        // The millisecond timestamp gives each capture its own file name, so earlier shots are not
        // overwritten.
        String fileName = "temp" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".jpg";
        Intent intent = mediaHelper.buildIntent(PublishMovingAty.this, getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "", fileName);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        startActivityForResult(intent, 1);
        cameraImagePath = file.getAbsolutePath();
        Logger.i("cameraImagePath = " + cameraImagePath);
        photoDialog.cancel();
    }

    /**
     * Changed only inside runOnUiThread in uploadCover, so the increments and the comparison never
     * run at the same time.
     */
    private int uploadedCount, totalImageCount;
    /**
     * Server records for each uploaded photo or video. handleVideoUploadResult fills it,
     * buildImgsParam reads it, and it holds at most nine entries.
     */
    private ArrayList<UploadImgBean> uploadedImages;

    /**
     * Builds the leave-without-posting prompt, centred at 85% of the screen width. Confirming
     * finishes the screen; the close icon, cancel or a tap outside just dismiss the prompt.
     */
    private void showExitDialog() {
        exitDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        exitDialog.setContentView(R.layout.dialog_exit_moving_publish);
        exitDialog.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.setCanceledOnTouchOutside(true);
        Window w = exitDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // A 1080-pixel-wide screen gives (int)(1080 * 0.85) = 918 pixels.
        lp.width = (int) (dm.widthPixels * 0.85);
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);

        w.findViewById(R.id.root_view).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_other_white));
        ((TextView)w.findViewById(R.id.reminder_tv)).setTextColor(ContextCompat.getColor(this, R.color.black_deep));
        ((TextView)w.findViewById(R.id.tv_content)).setTextColor(ContextCompat.getColor(this, R.color.black_deep));
        w.findViewById(R.id.cancel_tv).setBackground(ContextCompat.getDrawable(this, R.drawable.dialog_defult_cancle));


        // The ok button background follows theme modes 0, 1 and 2. Any other mode keeps the
        // layout's own background.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                w.findViewById(R.id.ok_tv).setBackground(ContextCompat.getDrawable(this, R.drawable.dialog_defult_cancle));
                break;

            case 1:
                w.findViewById(R.id.ok_tv).setBackground(ContextCompat.getDrawable(this, R.drawable.dialog_sure_blue));
                break;

            case 2:
                w.findViewById(R.id.ok_tv).setBackground(ContextCompat.getDrawable(this, R.drawable.dialog_sure_pink));
                break;
        }

        exitDialog.show();
    }


    private String buildImgsParam() {
        if (uploadedImages == null || uploadedImages.size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < uploadedImages.size(); i++) {
            sb.append(uploadedImages.get(i).getUrl()).append("##").append(uploadedImages.get(i).getTitle()).append("##").append(uploadedImages.get(i).getType()).append("##").append(uploadedImages.get(i).getSize());
            if (i != uploadedImages.size() - 1) {
                sb.append("@@");
            }
        }
        return sb.toString();
    }

    /**
     * Returns true only when none of the three READ_MEDIA permissions is denied. Otherwise it
     * shows the explanation dialog and returns false; the system request is made only if the user
     * picks "0".
     */
    private boolean checkMediaPermission() {
        String[] permissions = mediaHelper.getDeniedPermissions(PublishMovingAty.this, new String[] {
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
        });

        if (permissions.length == 0) {
            return true;
        } else {
            PermissionDialog permissionDialog = new PermissionDialog(this, getString(R.string.permissions2));
            permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onResult(String type) {
                    switch (type) {
                        // "0" asks the system for the denied permissions, and "1" closes the
                        // dialog without asking.
                        case "0": ActivityCompat.requestPermissions(PublishMovingAty.this, permissions, PERMISSION_CODE_CAMERA); break;
                        case "1": break;
                    }
                }
            });
            permissionDialog.show();
            return false;
        }
    }

    /**
     * Bottom sheet with four media sources plus cancel. Each source checks its permissions first
     * and shows an explanation dialog with an ask option when any are missing.
     */
    private void showPhotoDialog() {
        photoDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_publish_moving_photo, null);
        photoDialog.setContentView(view);

        // Camera capture needs only the CAMERA permission and then runs openCamera.
        LinearLayout ll_take_photo = view.findViewById(R.id.take_photo_layout);
        ll_take_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String[] permissions = new String[] {
                        Manifest.permission.CAMERA,
                };

                if (EasyPermissions.hasPermissions(PublishMovingAty.this, permissions)) {
                    openCamera();

                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishMovingAty.this, getString(R.string.permissions5));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String type) {
                            switch (type) {
                                case "0": ActivityCompat.requestPermissions(PublishMovingAty.this, permissions, PERMISSION_CODE_CAMERA); break;
                                case "1": break;
                            }
                        }
                    });
                    permissionDialog.show();
                }

            }
        });

        // Recording opens RecordActivity for REQUEST_RECORD_VIDEO. Its result replaces the grid
        // with the video's first frame.
        LinearLayout ll_take_vedio = view.findViewById(R.id.take_vedio_layout);
        ll_take_vedio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String[] permissions;

                new CameraIntentBuilder();

                // From Android 13 (TIRAMISU) the audio media permission is asked for; on older
                // versions WRITE_EXTERNAL_STORAGE is asked for instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[] {
                            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
                    };

                } else {
                    permissions = new String[] {
                            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    };
                }

                if (EasyPermissions.hasPermissions(PublishMovingAty.this, permissions)) {
                    Intent intent = new Intent(PublishMovingAty.this, RecordActivity.class);
                    startActivityForResult(intent, REQUEST_RECORD_VIDEO);
                    photoDialog.cancel();

                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishMovingAty.this, getString(R.string.permissions2));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String type) {
                            switch (type) {
                                case "0": ActivityCompat.requestPermissions(PublishMovingAty.this, permissions, PERMISSION_CODE_CAMERA); break;
                                case "1": break;
                            }
                        }
                    });
                    permissionDialog.show();
                }
            }
        });

        // This entry opens the in-app photo picker, which needs READ_MEDIA_IMAGES from Android 13
        // and WRITE_EXTERNAL_STORAGE before it.
        TextView tv_take_photo = view.findViewById(R.id.take_photo_tv);
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String[] permissions;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[] { Manifest.permission.READ_MEDIA_IMAGES };
                } else {
                    permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };
                }

                if (EasyPermissions.hasPermissions(PublishMovingAty.this, permissions)) {
                    openPhotoPicker();

                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishMovingAty.this, getString(R.string.permissions4));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String type) {
                            switch (type) {
                                case "0": ActivityCompat.requestPermissions(PublishMovingAty.this, permissions, PERMISSION_CODE_STORAGE); break;
                                case "1": break;
                            }
                        }
                    });
                    permissionDialog.show();
                }
            }
        });

        // This entry picks an existing video from the system gallery.
        TextView tv_take_vedio = view.findViewById(R.id.take_vedio_tv);
        tv_take_vedio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A video cannot be mixed with photos: any real photo (size above 1) blocks it
                // with a reminder.
                if (photoItems.size() > 1) {
                    ToastUtils.show(getString(R.string.vedio_img_select_reminder));
                    return;
                }

                String[] permissions;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[] { Manifest.permission.READ_MEDIA_VIDEO };
                } else {
                    permissions = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };
                }

                if (EasyPermissions.hasPermissions(PublishMovingAty.this, permissions)) {
                    // ACTION_PICK on the external video collection returns a content Uri.
                    // onActivityResult resolves it to a file path.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, VIDEO_PICK_REQUEST);

                } else {
                    PermissionDialog permissionDialog = new PermissionDialog(PublishMovingAty.this, getString(R.string.permissions6));
                    permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String type) {
                            switch (type) {
                                case "0": ActivityCompat.requestPermissions(PublishMovingAty.this, permissions, PERMISSION_CODE_STORAGE); break;
                                case "1": break;
                            }
                        }
                    });
                    permissionDialog.show();
                }
                // The chooser closes whether the picker opened or the permission dialog appeared.
                photoDialog.cancel();
            }
        });


        TextView tv_cancel = view.findViewById(R.id.cancel_tv);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });
        photoDialog.setCanceledOnTouchOutside(true);
        Window w = photoDialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The sheet spans the full screen width and sits at the bottom.
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);

        LinearLayout ll2 = view.findViewById(R.id.ll2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        LinearLayout ll = view.findViewById(R.id.ll1);
        View v1 = view.findViewById(R.id.v1);
        View v2 = view.findViewById(R.id.v2);
        View v3 = view.findViewById(R.id.v3);


        // Only theme modes 0 and 1 restyle the sheet; other modes keep the layout defaults.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                tv_cancel.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                tv_cancel.setTextColor(getResources().getColor(R.color.color_f6));
                tv1.setTextColor(getResources().getColor(R.color.color_f6));
                tv2.setTextColor(getResources().getColor(R.color.color_f6));
                tv3.setTextColor(getResources().getColor(R.color.color_f6));
                tv_take_photo.setTextColor(getResources().getColor(R.color.color_f6));
                tv_take_vedio.setTextColor(getResources().getColor(R.color.color_f6));
                ll.setBackground(getDrawable(R.drawable.dt_bg_1));
                v1.setBackgroundColor(getColor(R.color.color_3b));
                v2.setBackgroundColor(getColor(R.color.color_3b));
                v3.setBackgroundColor(getColor(R.color.color_3b));
                break;

            case 1:
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_w));
                tv_cancel.setBackground(getResources().getDrawable(R.drawable.bg_w));
                tv_cancel.setTextColor(getResources().getColor(R.color.color_4f));
                tv1.setTextColor(getResources().getColor(R.color.color_4f));
                tv2.setTextColor(getResources().getColor(R.color.color_4f));
                tv3.setTextColor(getResources().getColor(R.color.color_4f));
                tv_take_photo.setTextColor(getResources().getColor(R.color.color_4f));
                tv_take_vedio.setTextColor(getResources().getColor(R.color.color_4f));
                ll.setBackground(getDrawable(R.drawable.dt_bg_2));
                v1.setBackgroundColor(getColor(R.color.color_ef));
                v2.setBackgroundColor(getColor(R.color.color_ef));
                v3.setBackgroundColor(getColor(R.color.color_ef));
                break;
        }

        photoDialog.show();
    }

    /**
     * Opens PhotoActivity with the number of free slots. No activity result is read here; this
     * class takes picked paths only from onEvent(PhotoPathBean).
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(PublishMovingAty.this, PhotoActivity.class);
        // Nine slots minus the current photos: four photos give maxCount 5.
        intent.putExtra("maxCount", 9 - getPhotoCount());
        Logger.d("maxCount = " + (9 - getPhotoCount()));
        startActivity(intent);
        photoDialog.cancel();
    }

    /**
     * Receives the first video frame as msg.obj from loadVideoFrameAsync. It saves the frame, then
     * rebuilds the grid as the cover plus the placeholder.
     */
    private Handler videoCoverHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap mVedioImg = (Bitmap) msg.obj;
            Logger.d("mVedioImg = " + mVedioImg);

            videoCoverPath = AndroidUtils.saveBitmapToPictures(mVedioImg, PublishMovingAty.this);
            // Trace: clear gives [], adding the placeholder gives [P], and inserting at size() - 1
            // = 0 gives [cover, P]. The cover therefore sits at index 0, which onDeleteImg relies
            // on.
            photoItems.clear();
            MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
            photoItems.add(bean);

            MovingPublishPhotoBean mvb = new MovingPublishPhotoBean();
            mvb.setImgPath(videoCoverPath);
            photoItems.add(photoItems.size() - 1, mvb);
            photoAdapter.notifyDataSetChanged();

            // Set last. From here on the add tile refuses more media and publish() takes the video
            // path.
            hasVideo = true;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the camera, VIDEO_PICK_REQUEST the gallery video, and
        // REQUEST_RECORD_VIDEO the recorder. Code 99, the address screen, is handled after the
        // switch.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The size includes the placeholder, so up to nine photos fit. At size 9 a
                    // capture is added to make 10, and the next capture only shows the limit
                    // toast.
                    if (photoItems.size() < 10) {
                        MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
                        bean.setImgPath(cameraImagePath);
                        photoItems.add(photoItems.size() - 1, bean);
                        photoAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show(getString(R.string.photo_max_reminder));
                    }

                    // BitmapUtils.paths is a shared list capped at nine here. The success paths
                    // clear it.
                    if (BitmapUtils.paths.size() < 9 && resultCode == RESULT_OK) {
                        BitmapUtils.paths.add(cameraImagePath);
                        Logger.d("cameraImagePath = " + cameraImagePath);
                    }
                }

                break;

            case VIDEO_PICK_REQUEST: //从相册选择视频
                if (resultCode == RESULT_OK && null != data) {

                    // 获取选择的视频文件路径

                    Uri videoUri = data.getData();
                    // Reads the file path from the MediaStore DATA column, because the video and
                    // frame helpers below take a path, not a Uri.
                    String[] filePathColumn = { MediaStore.Video.Media.DATA };
                    Cursor cursor = getContentResolver().query(videoUri, filePathColumn, null, null, null);
                    if (cursor == null) {
                        break;
                    }
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // An empty cursor or a missing DATA column leaves vedioPath as it was. The
                    // cursor is closed before leaving.
                    if (!cursor.moveToFirst() || columnIndex < 0) {
                        cursor.close();
                        break;
                    }
                    vedioPath = cursor.getString(columnIndex);
                    cursor.close();
                    Logger.d("vedioPath = " + vedioPath);
                    // The frame is loaded off the UI thread and delivered to videoCoverHandler,
                    // which updates the grid.
                    AndroidUtils.loadVideoFrameAsync(vedioPath, videoCoverHandler);
                }

                break;


            case REQUEST_RECORD_VIDEO: //拍摄视频
                // A null result returns at once. This also skips the address handling and
                // super.onActivityResult for this call.
                if (data == null) {
                    return;
                }

                Logger.d("data.getExtras() = " + data.getExtras());

                // When the result has no extras, vedioPath keeps its previous value and that
                // video's frame is used.
                if (data.getExtras() != null) {
                    vedioPath = data.getExtras().getString("videoPath");
                    Logger.d("vedioPath = " + vedioPath);
                    if (vedioPath == null) {
                        return;
                    }
                }

                Logger.d("vedioPath = " + vedioPath);
                // Unlike the gallery path, the frame is read on the UI thread. The grid update
                // below matches videoCoverHandler.
                Bitmap mVedioImg = AndroidUtils.getVideoFrame(vedioPath);
                Logger.d("mVedioImg = " + mVedioImg);

                videoCoverPath = AndroidUtils.saveBitmapToPictures(mVedioImg, PublishMovingAty.this);
                Logger.d("-----------------> " + videoCoverPath);
                photoItems.clear();
                MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
                photoItems.add(bean);

                MovingPublishPhotoBean mvb = new MovingPublishPhotoBean();
                mvb.setImgPath(videoCoverPath);
                photoItems.add(photoItems.size() - 1, mvb);
                photoAdapter.notifyDataSetChanged();
                hasVideo = true;
                System.out.println("ImageActivity.onActivityResult");

                break;
        }


        // Code 99 comes from SelectAddressAty. A result without data clears the address and
        // restores the default label.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (data != null) {
                address = data.getStringExtra("addr");
                tvLocation.setText(address);
            } else {
                address = "";
                tvLocation.setText(getString(R.string.tv_location));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Fetches the topic tags that can be chosen and appends them to channelOptions. The loading
     * dialog is closed only when the status is "1" and data is present; any exception inside is
     * swallowed.
     */
    private void loadChannelTabs() {
        HttpClient.getInstance()
                .getTabSelect()
                .subscribe(new ProgressSubscriber<HttpResult<TabSelectBean>>() {
                    @Override public void onNext(HttpResult<TabSelectBean> tabSelectBeanHttpResult) {
                        if (tabSelectBeanHttpResult == null) {
                            return;
                        }
                        try {
                            if ("1".equals(tabSelectBeanHttpResult.getStatus())) {
                                if (tabSelectBeanHttpResult.getData() != null) {
                                    TabSelectBean tabSelectBean = tabSelectBeanHttpResult.getData();

                                    for (int i = 0; i < tabSelectBean.getTag().size(); i++) {
                                        channelOptions.add(new ChannelBean(tabSelectBean.getTag().get(i)));
                                    }
                                    DialogHelper.cancelLoadingDialog();
                                }
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Returns the URL of the uploaded video cover, or "" before a cover reply has been stored.
     */
    private String getFirstImgUrl() {
        if (coverImages != null && coverImages.size() > 0) {
            return coverImages.get(0).getUrl();
        } else {
            return "";
        }
    }


    /**
     * Title-bar back button: with text in the editor it asks before leaving, and otherwise it
     * finishes at once.
     */
    private View.OnClickListener leftlistener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            if (hasContent()) {
                showExitDialog();
            } else {
                finish();
            }
        }
    };

    /**
     * Title-bar right action. applyTheme hides right_tv, so publishing normally goes through
     * confirmText.
     */
    private View.OnClickListener rightlistener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            try {
                publish();
            } catch (Exception e) {
            }
        }
    };


    /**
     * Same rule as the title-bar back button. Only an empty editor falls through to the default
     * back behaviour.
     */
    @Override public void onBackPressed() {
        if (hasContent()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Parses one upload reply into UploadImgBean and appends it to uploadedImages. It is used for
     * both the video reply and each photo reply. A reply that fails to parse is logged and adds
     * nothing.
     */
    void handleVideoUploadResult(String responseStr) {
        try {
            Gson gson = new Gson();
            UploadImgCommBean result = gson.fromJson(responseStr, UploadImgCommBean.class);
            UploadImgBean data = result.getData();
            // Caps the list at nine records; further replies are dropped.
            if (data != null && uploadedImages.size() < 9) {
                uploadedImages.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the cover upload reply and keeps only that one record in coverImages, so
     * getFirstImgUrl returns its URL.
     */
    void handleCoverUploadResult(String responseStr) {
        try {
            Gson gson = new Gson();
            UploadImgCommBean result = gson.fromJson(responseStr, UploadImgCommBean.class);
            UploadImgBean data = result.getData();

            if (data != null) {
                coverImages.clear();
                coverImages.add(data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布动态_纯文字
     */
    private void publishTextOnly() {
        Logger.d("publishContentMoving");
        // Tags are joined with a trailing comma: [A, B] gives "A,B,". With no tags, null is sent
        // instead.
        if (selectedChannels != null && selectedChannels.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedChannels.size(); i++) {
                sb.append(selectedChannels.get(i).Title).append(",");
            }
            // An empty carModelName means no model was chosen, and null is sent for it.
            if (!carModelName.isEmpty()) {
                requestPublish(carModelName, sb.toString(), contentText, null, null, address);
            } else {
                requestPublish(null, sb.toString(), contentText, null, null, address);
            }
        } else {
            if (!carModelName.isEmpty()) {
                requestPublish(carModelName, null, contentText, null, null, address);
            } else {
                requestPublish(null, null, contentText, null, null, address);
            }
        }
    }


    /**
     * 发布动态_有图片
     */
    private void publishWithImages() {
        Logger.d("  发布动态  publishContentImgMoving");
        // Same tag and model handling as publishTextOnly, plus the image records joined by
        // buildImgsParam.
        if (selectedChannels != null && selectedChannels.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedChannels.size(); i++) {
                sb.append(selectedChannels.get(i).getTitle()).append(",");
            }
            if (!carModelName.isEmpty()) {
                requestPublish(carModelName, sb.toString(), contentText, buildImgsParam(), null, address);
            } else {
                requestPublish(null, sb.toString(), contentText, buildImgsParam(), null, address);
            }
        } else {
            if (!carModelName.isEmpty()) {
                requestPublish(carModelName, null, contentText, buildImgsParam(), null, address);
            } else {
                requestPublish(null, null, contentText, buildImgsParam(), null, address);
            }
        }
    }

    /**
     * Passes every message to disposeData on the thread whose looper it was created with.
     */
    private class ResultHandler extends Handler {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            disposeData(msg);
        }
    }

    /**
     * Target of the delayed status message 230 in submitMoving.
     */
    private ResultHandler resultHandler = new ResultHandler();

    /**
     * Acts on the message code. 438 and 440 store tag options or car models; 230 shows a text; 139
     * handles a successful post; -139 shows an error text; -438 and -440 only close the dialog. A
     * wrong msg.obj type throws, and the exception is swallowed.
     */
    private void disposeData(Message msg) {
        try {
            int what = msg.what;
            switch (what) {
                // msg.obj must be a TabSelectBean whose tags are appended as channel options.
                case 438:
                    TabSelectBean tabSelectBean = (TabSelectBean) msg.obj;
                    for (int i = 0; i < tabSelectBean.getTag().size(); i++) {
                        channelOptions.add(new ChannelBean(tabSelectBean.getTag().get(i)));
                    }
                    DialogHelper.cancelLoadingDialog();
                    break;

                case -440:
                case -438:
                    DialogHelper.cancelLoadingDialog();
                    break;

                case 440:
                    carmode = (ModelListBean) msg.obj;
                    DialogHelper.cancelLoadingDialog();
                    break;

                // msg.obj is the text to show. Null or empty text shows nothing.
                case 230:
                    String sid = (String) msg.obj;
                    if (!TextUtils.isEmpty(sid)) {
                        ToastUtils.showMessage(sid);
                    }
                    break;

                // Success: clears the shared path list, posts a ModelListBean event for other
                // subscribers, shows the success text and closes the screen, as requestPublish
                // does.
                case 139:
                    DialogHelper.cancelLoadingDialog();
                    if (BitmapUtils.paths != null) {
                        BitmapUtils.paths.clear();
                    }

                    EventBus.getDefault().post(new ModelListBean());
                    ToastUtils.show(getString(R.string.moving_publish_success));
                    finish();
                    break;

                case -139:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    break;

                default: break;
            }

        } catch (Exception e) {
        }
    }

    RelativeLayout locationLayout;
    SimpleDraweeView sdvLocation;
    TextView tvLocation;

    /**
     * Holds at most one record, the video cover reply, because handleCoverUploadResult clears it
     * before each add.
     */
    private ArrayList<UploadImgBean> coverImages = new ArrayList<>();

    /**
     * Applies base colours first, then the theme-mode overrides, and binds confirmText to
     * publish().
     */
    public void applyTheme() {
        ThemeUtils.setThemeColors(locationLayout, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);
        ThemeUtils.setThemeColors(sdvLocation, R.drawable.icon_release_adress_blue, R.drawable.icon_release_adress_blue, R.drawable.icon_release_adress_blue);
        ThemeUtils.setThemeColors(tvLocation, getResources().getColor(R.color.color_tv_1), getResources().getColor(R.color.color_tv_1), getResources().getColor(R.color.color_tv_1));

        // Defaults set here are overwritten below for theme modes 0 and 1.
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.find_main_bg));
        binding.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.contentEdit.setHintTextColor(ContextCompat.getColor(this, R.color.text_86));

        ((TextView) findViewById(R.id.right_tv)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_tv)).setTextColor(ContextCompat.getColor(this, R.color.black_deep));

        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.root.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.backIcon.setImageResource(R.drawable.black_ce);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.titleBar.helpIcon.setVisibility(View.VISIBLE);
                binding.titleBar.helpIcon.setImageResource(R.drawable.help11);
                binding.inputLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.dividerView.setBackgroundColor(getResources().getColor(R.color.color_2e));
                binding.selectTagLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.selectTagText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.modelTagLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.modelTagText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.confirmText.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.confirmText.setTextColor(getResources().getColor(R.color.white));
                binding.contentEdit.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                break;

            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.root.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.backIcon.setImageResource(R.drawable.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.titleBar.helpIcon.setVisibility(View.VISIBLE);
                binding.titleBar.helpIcon.setImageResource(R.drawable.help22);
                binding.inputLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.dividerView.setBackgroundColor(getResources().getColor(R.color.color_ce));
                binding.selectTagLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.selectTagText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.modelTagLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.modelTagText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.confirmText.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_3));
                binding.confirmText.setTextColor(getResources().getColor(R.color.white));
                binding.contentEdit.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                break;
        }

        // confirmText is the visible publish button, since right_tv from the title bar is hidden
        // above.
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                publish();
            }
        });
    }

    /**
     * Rebuilds the tag label from selectedChannels, separated by spaces: [A, B] gives "A B". Only
     * labelMode 0 is handled, so calls before the tag sheet has been dismissed change nothing.
     */
    private void refreshSelectedLabels() {
        switch (labelMode) {
            case 0:
                String tags = "";
                for (int i = 0; i < selectedChannels.size(); i++) {
                    if (tags.isEmpty()) {
                        tags = selectedChannels.get(i).getTitle();
                    } else {
                        tags = tags + " " + selectedChannels.get(i).getTitle();
                    }
                }
                binding.selectTagText2.setText(tags);

                break;

        }
    }

    /**
     * Starts at -1 and becomes 0 when the tag sheet is dismissed, which enables
     * refreshSelectedLabels.
     */
    private int labelMode = -1;

    /**
     * Sets up the title bar with the back and publish listeners, the rule and help clicks, and the
     * horizontal selected-label list.
     */
    @Override protected void onInitData() {
        super.onInitData();
        setTitleBar(this, R.string.publish_moving, true, leftlistener, rightlistener);
        setLayoutBackground(this, R.color.moving_publish_main_color);
        setRightText(this, R.string.publih);
        setRightTextColor(this, R.color.moving_reply_commit);
        contentEt = findViewById(R.id.moving_content_et);

        binding.managerText.setOnClickListener(this);
        binding.titleBar.helpIcon.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.selectedLabelList.setLayoutManager(layoutManager);

        labelAdapter = new LabelRVAdapter(this, tagNames);
        binding.selectedLabelList.setAdapter(labelAdapter);
    }


    /**
     * Counts real photos by leaving out the placeholder: [a, b, P] gives 2.
     */
    public int getPhotoCount() {
        if (photoItems == null) {
            return 0;
        } else {
            return photoItems.size() - 1;
        }
    }

    /**
     * Starts both network loads behind one loading dialog, then seeds the grid with the
     * placeholder. The placeholder must exist before any insert at size() - 1.
     */
    @Override protected void onInitView() {
        DialogHelper.showLoadingDialog(this, 4);
        loadChannelTabs();
        loadCarModels();

        MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
        photoItems.add(bean);
        photoAdapter = new MovingPublishPhotoAdp(photoItems, this);
        binding.photoGrid.setAdapter(photoAdapter);
        photoAdapter.setDeleteImgListener(new MovingPublishPhotoAdp.DeleteImgListener() {
            @Override public void onDeleteImg(int position) {
                try {
                    // A video cover is placed at index 0, so deleting position 0 drops video mode.
                    // Deleting the first photo of a photo set also resets the flag, which was
                    // already false.
                    if (position == 0) {
                        hasVideo = false;
                    }

                    // The path is read before the entry is removed, so the picker cache can be
                    // unmarked.
                    deselectImage(photoItems.get(position).getImgPath());
                    photoItems.remove(position);
                    photoAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
        });

        binding.photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell is the placeholder: it opens the media chooser unless a video is
                // already set.
                if (position == photoItems.size() - 1) {
                    if(hasVideo) { ToastUtils.show(getString(R.string.vedio_selected_reminder)); return; }
                    showPhotoDialog();
                } else {
                    //跳转到图片预览
                    if (photoItems == null || photoItems.size() <= 0) {
                        return;
                    }
                    ArrayList<MovingImgBean> list = new ArrayList<>();
                    // Builds the preview list without the placeholder. Index i matches grid
                    // position i, so the tapped position can be passed on unchanged.
                    for (int i = 0; i < photoItems.size() - 1; i++) {
                        MovingPublishPhotoBean imgBean = photoItems.get(i);
                        MovingImgBean _imgBean = new MovingImgBean();
                        _imgBean.setUrl(imgBean.getImgPath());
                        list.add(_imgBean);
                    }
                    Intent intent = new Intent(PublishMovingAty.this, PhotoScanAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("photoList", list);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Wraps the base context in the saved locale before the activity uses it, so getString returns
     * that language.
     */
    @Override protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    /**
     * Routes the clicks for the rule/help views, the tag and model rows, and the location row.
     */
    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.moving_manager_tv || id == R.id.help) {
            startActivity(new Intent(this, MovingRuleAty.class));

        } else if (id == R.id.rl_select_tag) {
            // The sheet receives the live selectedChannels and channelOptions lists, and moves
            // made in it reach them through the onMove callbacks below.
            ChooseaLabelFragment mChooseaLabelFragment = ChooseaLabelFragment.newInstance(selectedChannels, channelOptions);
            mChooseaLabelFragment.setOnItemMoveListener(this);
            mChooseaLabelFragment.show(getSupportFragmentManager(), "CHANNEL");

            // When the sheet closes, labelMode is set so the tag label can be redrawn from
            // selectedChannels.
            mChooseaLabelFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override public void onDismiss(DialogInterface dialog) {
                    labelMode = 0;
                    refreshSelectedLabels();
                }
            });

        } else if (id == R.id.rl_model_tag) {
            // With no models loaded yet, the tap only starts loadCarModels. The user taps again
            // once carmode is set.
            if (carmode == null) { loadCarModels();
            } else {
                CarModeFragment carModeFragment = CarModeFragment.newInstance(carmode);
                // Passes the current model so the sheet can show it. A new choice returns through
                // receiveSoundRecongnizedmsg.
                carModeFragment.currentModel = carModelName;
                carModeFragment.show(getSupportFragmentManager(), "CARMODE");
            }

        } else if (id == R.id.rl_select_location) {
            // With all three permissions granted, the address screen opens only for a logged-in
            // user. A guest gets a toast instead.
            if(EasyPermissions.hasPermissions(PublishMovingAty.this, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if(!PreferenceUtil.getBoolean("logined", false)) { ToastUtils.show(getString(R.string.unlogin)); } else {
                    Intent intent = new Intent();
                    intent.setClass(this, SelectAddressAty.class); startActivityForResult(intent, 99);
                }
            } else {
                // On Android 12 (S) and later, XXPermissions asks for all three, and the address
                // screen opens only when every one is granted. A partial grant leaves the screen
                // as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
                            .request(new OnPermissionCallback() {
                                @Override public void onGranted(List<String> permissions, boolean all) {
                                    if(all) {
                                        Intent intent = new Intent();
                                        intent.setClass(PublishMovingAty.this, SelectAddressAty.class);
                                        startActivityForResult(intent, 99);
                                    }
                                }
                            });
                } else {
                    // Below Android 12 the address screen opens without a permission request.
                    Intent intent = new Intent();
                    intent.setClass(this, SelectAddressAty.class);
                    startActivityForResult(intent, 99);
                }
            }
        }
    }


    /**
     * Sticky delivery on the main thread means a model picked just before registration is still
     * applied. It stores the name that publish sends and shows it on the model row.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(carmoderBeanItem item) { //从点中获取车型标签
        carModelName = item.getName();
        binding.modelTagText2.setText(carModelName);
    }

    private Intent intent = new Intent();

    /**
     * All three move methods remove first and then insert, so "to" indexes the list after removal.
     * onItemMove(0, 2) on [A, B, C] gives [B, C, A].
     */
    @Override
    public void onMoveToOtherChannel(int from, int to) {
        ChannelBean option = selectedChannels.remove(from);
        channelOptions.add(to, option);
    }

    @Override
    public void onItemMove(int from, int to) {
        ChannelBean option = selectedChannels.remove(from);
        selectedChannels.add(to, option);
    }

    @Override
    public void onMoveToMyChannel(int from, int to) {
        ChannelBean option = channelOptions.remove(from);
        selectedChannels.add(to, option);
    }

    /**
     * Adds picker paths before the placeholder. Paths past nine photos are skipped: with seven
     * photos (size 8) and four paths, two are added and two are dropped. It is delivered on the
     * posting thread, since no thread mode is set.
     */
    @Subscribe
    public void onEvent(PhotoPathBean bean) {
        if (bean == null) {
            return;
        }
        List<String> pathList = bean.getPathList();
        if (pathList == null || pathList.size() == 0) {
            return;
        }

        for (String path : pathList) {
            if (photoItems.size() < 10) {
                MovingPublishPhotoBean pb = new MovingPublishPhotoBean();
                pb.setImgPath(path);
                photoItems.add(photoItems.size() - 1, pb);
            }
        }
        photoAdapter.notifyDataSetChanged();
    }


    /**
     * Empties the shared folder cache so the next picker starts with no selections. Unregistration
     * happens only when isRegistered(this) reports registration, pairing with register(this) in onCreate.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        visible = false;
        ImageFolderLoader.getInstance(this).setFolders(new ArrayList<ImageFolder>());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shared by every photo-upload thread. It has a 30-second connect timeout and 20-second read
     * and write timeouts.
     */
    OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).build();

    /**
     * Uploads one compressed photo and counts the reply. When the count reaches totalImageCount,
     * it calls publishWithImages. It is called from a worker thread, and its callbacks come back
     * on OkHttp threads.
     */
    private void uploadCover(String imgPath) {
        // A TreeMap keeps the keys sorted, so signQuery sees them in a fixed order.
        Map<String, String> map = new TreeMap<>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        // The timestamp is in whole seconds.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sid = PreferenceUtil.getString("token", "");
        String token = "";

        map.put("sid", sid);
        map.put("apiversions", DlcApplication.instance.getApiVersion());
        map.put("lang", lang);
        map.put("temptime", timestamp);
        map.put("key", "appbiaoshi");
        // The token signs the same five values that are sent below as form fields.
        token = RequestSigner.getInstance().signQuery(map);

        File file = new File(imgPath);

        // The form repeats the signed fields, adds the token, and attaches the file as "files"
        // with the name default.png and type image/png.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", timestamp)
                .addFormDataPart("key", "appbiaoshi")
                .addFormDataPart("token", token)
                .addFormDataPart("files", "default" + ".png", RequestBody.create(MediaType.parse("image/png"), file))
                .build();

        Request request = new Request.Builder().url(uploadUrl).post(requestBody).build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                Logger.d(" 发布动态  onFailure: " + e);
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        try {
                            // A failure cancels every queued or running call on the shared client
                            // and clears its connection pool, so the other photo uploads of this
                            // attempt stop as well.
                            httpClient.dispatcher().cancelAll();
                            httpClient.connectionPool().evictAll();
                            DialogHelper.cancelLoadingDialog();
                            ToastUtils.show(PublishMovingAty.this, getString(R.string.connect_failuer_toast));
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override public void onResponse(Call arg0, Response arg1) throws IOException {
                String body = null;
                try {
                    // The body is read on the OkHttp thread; if reading fails, null is passed on
                    // and the parse step skips it.
                    body = arg1.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final String bodyStr = body;
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        try {
                            // Every reply counts, even one without data. In that case publishing
                            // goes ahead with only the images that came back.
                            uploadedCount++;
                            String responseStr = bodyStr;

                            handleVideoUploadResult(responseStr);
                            Logger.d("  发布动态  第 " + uploadedCount + "个完成");
                            // Counting on the UI thread means exactly one reply sees the final
                            // count: three photos trigger publishWithImages on the third reply.
                            if (uploadedCount == totalImageCount) { Logger.d("上传完毕");  publishWithImages(); }

                        } catch (Exception e) { }
                    }
                });
            }
        });
    }

    //上传视频封面图
    private void uploadVideoCover(String imgPath) {
        // Uploads the video's cover frame and stores the reply in coverImages, then reports to
        // uploadPartDone. It uses its own OkHttpClient with default timeouts.
        Map<String, String> map = new TreeMap<>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sid = PreferenceUtil.getString("token", "");
        String token = "";

        map.put("sid", sid);
        map.put("apiversions", DlcApplication.instance.getApiVersion());
        map.put("lang", lang);
        map.put("temptime", timestamp);
        map.put("key", "appbiaoshi");
        token = RequestSigner.getInstance().signQuery(map);

        OkHttpClient httpClient = new OkHttpClient();
        File file = new File(imgPath);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", timestamp)
                .addFormDataPart("key", "appbiaoshi")
                .addFormDataPart("token", token)
                .addFormDataPart("files", "default.png", RequestBody.create(MediaType.parse("image/png"), file))
                .build();

        Logger.d(">>>>>>>>>>>>>>>>>>> uploadUrl = " + uploadUrl);

        Request request = new Request.Builder().url(uploadUrl).post(requestBody).build();
        httpClient.newCall(request).enqueue(new Callback() {
            // A failure leaves uploadFlag unchanged; the loading dialog is closed and an error shown.
            @Override public void onFailure(Call call, IOException e) {
                Logger.d("onFailure: " + e);
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(PublishMovingAty.this, getString(R.string.connect_failuer_toast));
                    }
                });
            }

            @Override public void onResponse(Call arg0, Response arg1) throws IOException {
                // The cover's reply is stored first, so getFirstImgUrl has the cover URL if this
                // is the second part to finish.
                if (arg1 != null) {
                    String responseStr = arg1.body().string(); Logger.d("upVideoImg response >>>>>>>>>>> = " + responseStr);
                    handleCoverUploadResult(responseStr);
                }
                uploadPartDone();
            }
        });
    }

    /** The cover and the video upload answer on their own threads: whichever answers second submits. */
    private synchronized void uploadPartDone() {
        // Trace: the video replies first and turns false into true; the cover replies next, sees
        // true, resets to false and submits. A failed part never calls this, so nothing is
        // submitted.
        if (uploadFlag) {
            uploadFlag = false;
            submitMoving();
        } else {
            uploadFlag = true;
        }
    }

    /**
     * True while the grid holds a video cover. It sends publish() down the video path and blocks
     * adding more media.
     */
    private boolean hasVideo;

    /**
     * Sends the text, the uploaded video record and the cover URL to the comment-add endpoint. It
     * runs on the OkHttp thread of whichever upload finished second.
     */
    private void submitMoving() {
        String imgParam = buildImgsParam();
        // An empty record string means the video reply gave no data, so the post is not sent.
        if (StringUtil.isStringNull(imgParam)) {
            ToastUtils.show(this, getString(R.string.connect_failuer_toast));
            return;
        }

        // The signature covers content, imgs, addr and video_img besides the common fields.
        // Sorting again comes from the TreeMap.
        Map<String, String> map = new TreeMap<>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sid = PreferenceUtil.getString("token", "");

        map.put("content", contentText);
        map.put("imgs", imgParam);
        map.put("sid", sid);
        map.put("apiversions", DlcApplication.instance.getApiVersion());
        map.put("lang", lang);
        map.put("temptime", timestamp);
        map.put("key", "appbiaoshi");
        map.put("addr", address);
        map.put("video_img", getFirstImgUrl());
        final String _token = RequestSigner.getInstance().signQuery(map);
        final OkHttpClient httpClient = new OkHttpClient();

        File file = new File(videoCoverPath);
        final MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", sid)
                .addFormDataPart("content", contentText)
                .addFormDataPart("imgs", imgParam)
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", timestamp)
                .addFormDataPart("key", "appbiaoshi")
                .addFormDataPart("token", _token)
                .addFormDataPart("video_img", getFirstImgUrl())
                .build();

        Logger.d("vedioImgPath = " + videoCoverPath);

        // Posts to COMMENT_ADD_URL rather than through requestPublish, with the video record in
        // imgs.
        final Request request = new Request.Builder().url(UrlConstants.COMMENT_ADD_URL).post(requestBody).build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                Logger.d("xzy onFailure: " + e);
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(PublishMovingAty.this, getString(R.string.connect_failuer_toast));
                    }
                });
            }

            // Only status "1" finishes the screen. The toast comes from resultHandler 500 ms
            // later, as message 230.
            @Override public void onResponse(Call arg0, final Response arg1) throws IOException {
                String body = null;
                try {
                    body = arg1.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final String responseStr = body;
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        try {
                            DialogHelper.cancelLoadingDialog();
                            Gson gson = new Gson();
                            HttpResult result = gson.fromJson(responseStr, HttpResult.class);

                            // A reply missing its status or message returns after the dialog is
                            // closed, with no toast.
                            if (result == null || result.getStatus() == null || result.getMsg() == null) {
                                return;
                            }
                            Message msg = new Message();
                            msg.what = 230;
                            if (result.getStatus().equals("1")) { msg.obj = getString(R.string.moving_publish_success); finish(); } else { msg.obj = result.getMsg(); }
                            resultHandler.sendMessageDelayed(msg, 500);
                        } catch (Exception e) { e.printStackTrace(); }
                    }
                });
            }
        });

    }


    /**
     * Name of the chosen car model, or "" when none. The publish methods send null for "".
     */
    String carModelName = "";
    /**
     * Model list from loadCarModels. While it is null, the model row triggers a reload instead of
     * opening the sheet.
     */
    private ModelListBean carmode;

    /**
     * Fetches the car-model list and stores it in carmode when the status is "1". It does not
     * close the loading dialog itself.
     */
    private void loadCarModels() {
        HttpClient.getInstance()
                .getcarmode()
                .subscribe(new ProgressSubscriber<HttpResult<ModelListBean>>() {
                    @Override public void onNext(HttpResult<ModelListBean> modelListBeanHttpResult) {
                        if (modelListBeanHttpResult == null) {
                            return;
                        }

                        try {
                            if ("1".equals(modelListBeanHttpResult.getStatus())) {
                                if (modelListBeanHttpResult.getData() != null) {
                                    ModelListBean modelListBean = modelListBeanHttpResult.getData();
                                    carmode = modelListBean;
                                }
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * Uploads the chosen video as one file to COMMENT_UPLOAD_URL. The reply is added to
     * uploadedImages, and the part is reported to uploadPartDone.
     */
    private void uploadVideo() {

        // Returning early here means uploadPartDone is called only by the cover upload, which just
        // sets uploadFlag, so nothing is published.
        if (StringUtil.isStringNull(vedioPath)) {
            Toast.makeText(this, getString(R.string.select_vedio_path), Toast.LENGTH_LONG).show();
            return;
        }

        // A file over the size limit stops here. checkVideoDuration has already closed the dialog
        // and shown the reason.
        if (!checkVideoDuration(vedioPath)) { return; }

        File[] files = new File[1]; files[0] = new File(vedioPath);
        String postUrl = UrlConstants.COMMENT_UPLOAD_URL;

        Logger.d(">>>>>>>>>>>>>>>>>>> postUrl = " + postUrl);

        UploadUtils.uploadFile(postUrl, new UploadProgressListener() {
            @Override public void onProgress(long totalSize, long totalBytes, boolean isDone) { }
        }, new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(PublishMovingAty.this, getString(R.string.connect_failuer_toast));
                    }
                });
            }

            @Override public void onResponse(Call arg0, Response arg1) throws IOException {
                if (arg1 != null) {
                    // The video's server record goes into uploadedImages, so buildImgsParam in
                    // submitMoving sends it as imgs.
                    String responseStr = arg1.body().string(); handleVideoUploadResult(responseStr);
                }

                Logger.d("uploadVedio response >>>>>>>>>>>  = " + arg1);

                // Called after both a readable reply and an empty one, so the pairing in
                // uploadPartDone always advances once per completed response.
                uploadPartDone();
            }
        }, files);
    }

    /**
     * Only size is enforced: a file over 20 MB closes the dialog, shows an error and returns
     * false. The duration is only logged. Any exception while reading either value lets the upload
     * go ahead.
     */
    private boolean checkVideoDuration(String vedioPath) {
        try {
            String duration = FileShareUtils.getVideoDuration(vedioPath);
            double videoSize = FileShareUtils.getVideoSizeMb(vedioPath);
            // The comparison is strict: 20.0 MB passes and 20.5 MB is refused.
            if (videoSize > 20) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(R.string.video_size_error));
                return false;
            }
            Logger.d("duration = " + duration);
            Logger.d("videoSize = " + videoSize);
        } catch (Exception e) {
        }
        return true;
    }


    /***
     * 发布动态接口
     *
     * @param carmode 车型标签
     * @param tabs    话题标签,多个话题以,隔开
     * @param content 动态内容
     * @param imgStr  图片，多张图片以@@隔开
     */
    private void requestPublish(String carmode, String tabs, String content, String imgStr, String videoStr, String address) {
        // Sends the post through the shared HTTP client. Status "1" clears the shared path list,
        // posts a ModelListBean event, shows the success text and closes the screen. Any other
        // status shows the server's message.
        HttpClient.getInstance()
                .requestPublishMoving(carmode, tabs, content, imgStr, videoStr, address)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override public void onNext(HttpResult<String> stringHttpResult) {
                        // A reply without status or message is ignored, with no toast and no
                        // finish.
                        if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                            return;
                        }
                        if (stringHttpResult.getStatus().equals("1")) {
                            if (BitmapUtils.paths != null) {
                                BitmapUtils.paths.clear();
                            }
                            EventBus.getDefault().post(new ModelListBean());
                            ToastUtils.show(getString(R.string.moving_publish_success));
                            finish();

                        } else {
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }
}
