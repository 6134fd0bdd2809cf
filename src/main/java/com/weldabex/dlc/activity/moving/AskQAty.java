/*
 * Screen for writing and posting a question with a title, a body, up to nine photos or one video,
 * mentioned friends, a car model and an optional address. photoList feeds the photo grid and
 * always ends with an empty placeholder entry that acts as the add cell, so real items sit before
 * it and their count is the size minus one. Publishing takes one of three paths: text only goes
 * straight to requestAskQ2; photos are each downscaled on their own thread, uploaded and counted
 * on the UI thread, and once every one has answered their joined upload records go to
 * requestAskQ2; a video and its cover upload in parallel, and uploadPartDone lets whichever
 * answers second call submitMoving. State is shared through fields such as photoList,
 * uploadedImages, coverImages, videoSelected and the upload counters, and onCreate must set the
 * binding before bindTextWatchers, onInitData, onInitView and applyTheme run, in that order.
 */
package com.weldabex.dlc.activity.moving;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.provider.Settings;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.GoogleMapAct;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.bean.ChannelBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.bean.TabSelectBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.bean.carmoderBeanItem;
import com.weldabex.dlc.databinding.AtyAskQBinding;
import com.weldabex.dlc.fragment.CarModeFragment;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.photo.ImageItem;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.videorecord.RecordActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Call;
import org.greenrobot.eventbus.Subscribe;
import unnamed.RequestSigner;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageEngineFactory;
import okhttp3.Response;
import unnamed.ImageFolder;
import unnamed.BitmapUtils;
import unnamed.ImageFolderLoader;
import okhttp3.MultipartBody;
import okhttp3.Callback;
import unnamed.DialogHelper;
import unnamed.AndroidUtils;
import unnamed.CameraIntentBuilder;
import unnamed.LocaleHelper;
import okhttp3.OkHttpClient;
import unnamed.UrlConstants;
import unnamed.Logger;
import okhttp3.MediaType;
import com.hjq.permissions.OnPermissionCallback;
import unnamed.PhotoGridAdapter;
import unnamed.UploadUtils;
import unnamed.FileShareUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.weldabex.dlc.adapter.OnChannelListener;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ToastUtils;
import unnamed.UploadProgressListener;

/**
 * Handles its own view clicks through onClick and receives channel drag callbacks through
 * OnChannelListener, which move ChannelBean items between channelList and selectedChannels.
 */
public class AskQAty extends BaseActivity implements View.OnClickListener, OnChannelListener {
    /**
     * Channels the user has picked; publishWithImages and publishMoving join their titles with a
     * trailing comma, so picks "A" and "B" give "A,B,".
     */
    public List<ChannelBean> selectedChannels = new ArrayList<>();
    /**
     * Channels still available to pick; loadChannelTags appends one ChannelBean per tag returned
     * by the server, and the move callbacks shift entries between this list and selectedChannels.
     */
    public List<ChannelBean> channelList = new ArrayList<>();
    /**
     * Request code passed to ActivityCompat.requestPermissions for the camera, video-recording and
     * grid-tap permission checks; the gallery photo option uses galleryRequestCode instead.
     */
    private final int permissionRequestCode = 10;
    /**
     * Built during field initialisation with no Looper argument, so it binds to the thread that
     * creates the activity and handleMessage runs there. It receives the frame Bitmap that
     * AndroidUtils.loadVideoFrameAsync extracts from a gallery-picked video.
     */
    private Handler videoThumbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap bitmap = (Bitmap) msg.obj;
            Logger.info("mVedioImg = " + bitmap);
            // The saved frame becomes the video cover; uploadVideoCover later uploads the file at
            // this path when the video is published.
            videoCoverPath = AndroidUtils.saveBitmapToPictures(bitmap, AskQAty.this);
            // A video replaces every photo: the list is rebuilt from scratch as [cover,
            // placeholder], which is why the gallery-video option refuses to run while photos are
            // present.
            photoList.clear();
            MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
            photoList.add(bean);
            MovingPublishPhotoBean coverBean = new MovingPublishPhotoBean();
            coverBean.setImgPath(videoCoverPath);
            // Inserting at size minus one puts the cover before the placeholder; with the
            // one-entry list that index is 0, so the cover always lands at position 0, which the
            // remove listener relies on.
            photoList.add(photoList.size() - 1, coverBean);
            photoAdapter.notifyDataSetChanged();
            // From here the grid's add cell shows a reminder instead of the picker dialog and
            // publish takes the video upload path.
            videoSelected = true;
        }
    };
    /**
     * Backs the grid adapter. The last entry is always a path-less placeholder; real photos or the
     * video cover sit in front of it. Adding code caps the list at 10 entries, so at most 9 photos
     * can be chosen.
     */
    private ArrayList<MovingPublishPhotoBean> photoList = new ArrayList<>();
    /**
     * Absolute path the camera was told to write to; set by openCamera and read when request code
     * 1 returns.
     */
    private String cameraImagePath = "";
    private PhotoGridAdapter photoAdapter;
    /**
     * True while a video cover fills slot 0. It blocks the add cell, routes publish to the video
     * path, and is cleared when the item at position 0 is removed.
     */
    private boolean videoSelected;
    /**
     * Local file path of the selected video, set from the gallery picker, request code 66 or the
     * recorder's "videoPath" extra, and read by uploadVideo.
     */
    private String videoPath;
    private String videoCoverPath;
    /**
     * Created afresh on each grid tap, before the photo dialog can open, so the dialog's camera
     * and gallery listeners always find an instance here.
     */
    private CameraIntentBuilder permissionHelper;
    private EditText contentEdit;
    /**
     * Filled as a side effect of hasContent, so publish and the publish helpers read the body text
     * as it was when hasContent last ran.
     */
    private String content;
    /**
     * Address text returned by the map screen under request code 99; empty when none was chosen or
     * the result carried no data.
     */
    private String address = "";
    private Dialog photoDialog;
    /**
     * Request code used when the gallery photo option has to ask for storage or media permissions.
     */
    private final int galleryRequestCode = 11;
    /**
     * Request code for RecordActivity; onActivityResult reads the recorded file path from its
     * "videoPath" extra.
     */
    private final int videoRequestCode = 101;
    private Dialog exitDialog;

    TextView locationText;
    RelativeLayout locationLayout;
    SimpleDraweeView locationIcon;
    /**
     * Endpoint for the photo and cover uploads; uploadVideo reads the same constant directly.
     */
    private String uploadUrl = UrlConstants.COMMENT_UPLOAD_URL;
    /**
     * Server records for finished uploads, filled by addUploadedImage and capped at nine. It is
     * replaced with a new empty list on every grid tap, and publish clears it again before a photo
     * upload round.
     */
    private ArrayList<UploadImgBean> uploadedImages;
    /**
     * Counts photo upload responses in the current round; uploadImage increments it on the UI
     * thread and compares it with imageTotal.
     */
    private int uploadedCount = 0;
    /**
     * Number of photos sent in the current round; when uploadedCount reaches this value
     * publishWithImages runs.
     */
    private int imageTotal;
    List<String> imagePaths = new ArrayList<>();
    /**
     * One-shot flag shared by the video and cover uploads; uploadPartDone flips it so that only
     * the second response submits.
     */
    private boolean uploadFinished;
    private Intent intent = new Intent();
    /**
     * Shared by every photo upload in a round, with a 30 s connect timeout and 20 s read and write
     * timeouts. A failed photo upload cancels all calls on this client's dispatcher, so one
     * failure aborts the whole round.
     */
    OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();
    private AtyAskQBinding binding;
    /**
     * Name of the chosen car model, set by the sticky car-model event; an empty string means none
     * and is sent as null by the publish helpers.
     */
    String carModelName = "";
    /**
     * Model list passed to CarModeFragment; stays null until loadCarModels succeeds, and tapping
     * the model row while it is null only starts another load.
     */
    private ModelListBean carModel;
    String compressedImagePath = "";
    /**
     * Created on the main thread, so delayed messages from submitMoving are handled there by
     * handleResult.
     */
    private MessageHandler messageHandler = new MessageHandler();



    /**
     * True only when fine location has been granted; coarse location alone does not count.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the raw sample ratio. With maxNumOfPixels given, initialSize is the ceiling of the
     * square root of pixels over the budget: a 4000x3000 image with a 900*900 budget gives
     * ceil(sqrt(12,000,000 / 810,000)) = ceil(3.85) = 4. A minSideLength of -1 makes lowerBound
     * 128, which never undercuts initialSize, so the pixel-budget branch returns 4. Both arguments
     * at -1 return 1. With a minSideLength, the larger of initialSize and the smaller side-based
     * ratio wins.
     */
    private static int computeSampleRatio(BitmapFactory.Options opts, int minSideLength, int maxNumOfPixels) {
        int initialSize;
        double w = opts.outWidth;
        double h = opts.outHeight;
        if (maxNumOfPixels == -1) {
            initialSize = 1;
        } else {
            initialSize = (int) Math.ceil(Math.sqrt((w * h) / maxNumOfPixels));
        }

        // Side-based ratio: with minSideLength 500 on 4000x3000 this is min(8, 6) = 6.
        int lowerBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        if (lowerBound < initialSize) {
            return initialSize;
        }

        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        } else if (minSideLength == -1) {
            return initialSize;
        } else {
            return lowerBound;
        }
    }

    /**
     * Rounds the raw ratio up: ratios up to 8 become the next power of two, larger ones the next
     * multiple of 8. A 4000x3000 photo gives 4 and decodes at 1000x750; 8000x6000 gives ceil(7.70)
     * = 8; 12000x9000 gives ceil(11.55) = 12, rounded to (12 + 7) / 8 * 8 = 16.
     */
    public static int computeSampleSize(BitmapFactory.Options opts, int minSideLength, int maxNumOfPixels) {
        int roundedSize;
        int initialSize = computeSampleRatio(opts, minSideLength, maxNumOfPixels);
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * Unmarks the given path in the shared ImageFolderLoader folders so that an image removed from
     * the grid no longer shows as selected in the picker. A null path or an empty folder list
     * returns at once; null folders and empty folders are skipped, and every matching entry is
     * cleared, not just the first.
     */
    private void clearSelectedImage(String path) {
        if (path == null) {
            return;
        }
        List<ImageFolder> folders = ImageFolderLoader.getInstance(this).getFolders();
        if (folders == null || folders.size() == 0) {
            return;
        }
        for (int i = 0; i < folders.size(); i++) {//遍历文件夹
            ImageFolder f = folders.get(i);
            if (f == null) {
                continue;
            }
            List<ImageItem> images = f.images;//获得当前文件夹内的所有图片
            if (images == null || images.size() == 0) {
                continue;
            }
            for (int j = 0; j < images.size(); j++) {//遍历当前文件夹下的图片
                final String imagePath = images.get(j).imagePath;
                if (path.equals(imagePath)) {
                    ImageFolderLoader.getInstance(this).getFolders().get(i).images.get(j).setSelected(false);
                }
            }
        }
    }

    /**
     * Dispatches on msg.what: 438 appends channel tags, 440 stores the car model list, 139 runs
     * the success steps and closes the screen, -139 shows msg.obj as an error, the other negative
     * codes only close the loading dialog, and 230 shows msg.obj as a long toast when it is not
     * empty. Any exception, such as a ClassCastException from an unexpected obj, is swallowed.
     */
    private void handleResult(Message msg) {
        try {
            TabSelectBean bean;
            switch (msg.what) {
                case 438:
                    bean = (TabSelectBean) msg.obj;
                    for (int i = 0; i < bean.getTag().size(); i++) {
                        channelList.add(new ChannelBean(bean.getTag().get(i)));
                    }
                    DialogHelper.cancelLoadingDialog();
                    break;
                case -440:
                case -438:
                    DialogHelper.cancelLoadingDialog();
                    break;
                case -139:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    break;
                case 440:
                    new StringBuilder().append("disposeData: ").append(msg.toString());
                    carModel = (ModelListBean) msg.obj;
                    DialogHelper.cancelLoadingDialog();
                    break;
                case 139:
                    DialogHelper.cancelLoadingDialog();
                    if (BitmapUtils.paths != null) {
                        BitmapUtils.paths.clear();
                    }
                    // Posts an empty ModelListBean on EventBus as the publish-success signal, the
                    // same step requestAskQ2 takes.
                    EventBus.getDefault().post(new ModelListBean());
                    ToastUtils.show(getString(R.string.moving_publish_success));
                    finish();
                    break;
                case 230:
                    String msgData = (String) msg.obj;
                    if (!TextUtils.isEmpty(msgData)) {
                        ToastUtils.showLong(msgData);
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }


    /**
     * Opens PhotoActivity with the room left in the grid: with 3 photos chosen, maxCount is 9 - 3
     * = 6. It is started without a result request, and the dialog is cancelled after launch.
     */
    private void openGallery2() {
        Intent intent = new Intent(AskQAty.this, PhotoActivity.class);
        intent.putExtra("maxCount", 9 - getPhotoCount());
        Logger.info("maxCount = " + (9 - getPhotoCount()));
        startActivity(intent);
        photoDialog.cancel();
    }

    /**
     * 发布动态
     */
    private void publish() {
        // hasContent also stores the body text in content, which the publish helpers send later.
        if (!hasContent()) {
            ToastUtils.show(getString(R.string.moving_content_reminder));
            return;
        }
        try {
            // This loading dialog stays up until a publish callback, an upload failure or the
            // video size check closes it.
            DialogHelper.showLoadingDialog(AskQAty.this, 4);
            if (videoSelected) {
                // Resets the two-part flag before both uploads start, so a leftover true from an
                // earlier attempt cannot make the first response submit.
                uploadFinished = false;
                uploadVideo();
                uploadVideoCover(videoCoverPath);
            } else {
                // More than one entry means at least one real photo in front of the placeholder.
                if (photoList != null && photoList.size() > 1) {
                    //上传图片
                    uploadedCount = 0;
                    uploadedImages.clear();
                    // Three photos plus the placeholder give 4 entries, so imageTotal is 3 and
                    // three threads start.
                    imageTotal = photoList.size() - 1;
                    for (int i = 0; i < photoList.size() - 1; i++) {
                        String imagePath = photoList.get(i).getImgPath();
                        // One thread per photo; they finish in any order, so uploadedImages
                        // follows the order of server responses, not the grid order.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                // Bounds-only pass: fills outWidth and outHeight without
                                // allocating pixels, which computeSampleSize needs.
                                opts.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(imagePath, opts);
                                // A -1 side length and a 900*900 budget keep the decoded bitmap
                                // near or below 810,000 pixels.
                                opts.inSampleSize = computeSampleSize(opts, -1, 900 * 900);  //设置固定大小
                                Logger.info("opts.inSampleSize = " + opts.inSampleSize);
                                opts.inJustDecodeBounds = false;
                                Bitmap bmp = null;
                                try {
                                    bmp = BitmapFactory.decodeFile(imagePath, opts);
                                } catch (Exception e) {

                                }
                                // If decoding fails the saved path can be blank. That photo is
                                // then never uploaded, uploadedCount cannot reach imageTotal, and
                                // publishWithImages is not called, so the loading dialog is closed
                                // and an error shown.
                                String compressedImagePath = AndroidUtils.saveBitmapToPictures(bmp, AskQAty.this);
                                if (!StringUtil.isBlank(compressedImagePath)) {
                                    // Called on this worker thread; the OkHttp call inside is
                                    // asynchronous, and its response handler moves back to the UI
                                    // thread.
                                    uploadImage(compressedImagePath);
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            DialogHelper.cancelLoadingDialog();
                                            ToastUtils.showError(AskQAty.this, getString(R.string.connect_failuer_toast));
                                        }
                                    });
                                }
                            }
                        }.start();
                    }
                } else {
                    // Text-only question: nothing to upload, so the request goes out at once.
                    publishMoving();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开相机
     */
    private void openCamera() {
        // A millisecond timestamp in the name keeps successive shots from overwriting each other.
        String fileName = "temp" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".jpg";
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "";
        Intent cameraIntent = permissionHelper.buildCaptureIntent(AskQAty.this, path, fileName);
        // Rebuilds the same directory and file name given to buildCaptureIntent, so
        // cameraImagePath points where the capture was told to save.
        File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        startActivityForResult(cameraIntent, 1);
        // The result arrives later through onActivityResult with request code 1, so setting the
        // path after the launch is still in time.
        cameraImagePath = imageFile.getAbsolutePath();
        Logger.debug("cameraImagePath = " + cameraImagePath);
        photoDialog.cancel();
    }

    /**
     * Confirms leaving when the body has text. Close and cancel only dismiss the dialog; only the
     * OK button finishes the screen and discards the draft.
     */
    private void showExitDialog() {
        exitDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit_moving_publish);
        exitDialog.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.setCanceledOnTouchOutside(true);

        Window w = exitDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Dialog width is 85% of the screen: on a 1080 px wide display that is 918 px.
        lp.width = (int) (displayMetrics.widthPixels * 0.85);
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);

        w.findViewById(R.id.root_view).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_corner_other_white));
        ((TextView) w.findViewById(R.id.reminder_tv)).setTextColor(ContextCompat.getColor(this, R.color.black_deep));
        ((TextView) w.findViewById(R.id.tv_content)).setTextColor(ContextCompat.getColor(this, R.color.black_deep));
        w.findViewById(R.id.cancel_tv).setBackground(ContextCompat.getDrawable(this, R.drawable
                .dialog_defult_cancle));

        // Theme indexes 0 to 2 pick the OK button background; any other index keeps the layout's
        // default.
        switch (ThemeUtils.getThemeIndex()) {
            case 0:
                w.findViewById(R.id.ok_tv).setBackground(ContextCompat.getDrawable(this, R.drawable
                        .dialog_defult_cancle));
                break;
            case 1:
                w.findViewById(R.id.ok_tv).setBackground(ContextCompat.getDrawable(this, R.drawable
                        .dialog_sure_blue));
                break;
            case 2:
                w.findViewById(R.id.ok_tv).setBackground(ContextCompat.getDrawable(this, R.drawable
                        .dialog_sure_pink));
                break;
        }

        exitDialog.show();
    }

    /**
     * 拼接上传完的图片
     */
    private String joinUploadedImages() {
        if (uploadedImages == null || uploadedImages.size() == 0) {
            return "";
        }
        StringBuffer value = new StringBuffer();
        for (int i = 0; i < uploadedImages.size(); i++) {
            value.append(uploadedImages.get(i).getUrl());
            value.append("##");
            value.append(uploadedImages.get(i).getTitle());
            value.append("##");
            value.append(uploadedImages.get(i).getType());
            value.append("##");
            value.append(uploadedImages.get(i).getSize());
            if (i != uploadedImages.size() - 1)
                value.append("@@");
        }
        return value.toString();
    }

    /**
     * 打开选择图片的对话框
     */
    private void showPhotoDialog() {
        // Bottom sheet with camera, record-video, gallery-photo, gallery-video and cancel options.
        // Each option first asks for the permissions it still lacks; Android 13 and later need the
        // READ_MEDIA_* permissions, earlier versions need WRITE_EXTERNAL_STORAGE.
        photoDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View v = inflater.inflate(R.layout.dialog_publish_moving_photo, null);
        photoDialog.setContentView(v);
        //摄像头图片点击监听事件
        ((LinearLayout) v.findViewById(R.id.take_photo_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] missionPermissions;
                // An empty or null result from filterMissingPermissions means everything is
                // granted and the camera opens right away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    missionPermissions = permissionHelper.filterMissingPermissions(AskQAty.this,
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO});
                } else {
                    missionPermissions = permissionHelper.filterMissingPermissions(AskQAty.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                }
                if (missionPermissions == null || missionPermissions.length == 0) {
                    openCamera();
                } else {
                    // The dialog is left open here so the option can be tapped again once the user
                    // has answered the permission prompt.
                    ActivityCompat.requestPermissions(AskQAty.this, missionPermissions, permissionRequestCode);
                }
            }
        });
        //摄像机图片点击监听事件
        ((LinearLayout) v.findViewById(R.id.take_vedio_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording also needs RECORD_AUDIO.
                CameraIntentBuilder permissionHelper = new CameraIntentBuilder();
                String[] missionPermissions;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    missionPermissions = permissionHelper.filterMissingPermissions(AskQAty.this,
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                                    Manifest.permission.READ_MEDIA_AUDIO});
                } else {
                    missionPermissions = permissionHelper.filterMissingPermissions(AskQAty.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO});
                }
                if (missionPermissions == null || missionPermissions.length == 0) {
                    Intent intent = new Intent(AskQAty.this, RecordActivity.class);
                    // The recording comes back through onActivityResult under videoRequestCode,
                    // where its path is read and a cover frame is taken.
                    startActivityForResult(intent, videoRequestCode);
                    photoDialog.cancel();
                } else {
                    ActivityCompat.requestPermissions(AskQAty.this, missionPermissions, permissionRequestCode);
                }
            }
        });
        //相册图片点击监听事件
        TextView takePhotoText = (TextView) v.findViewById(R.id.take_photo_tv);
        takePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] missionPermissions;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    missionPermissions = permissionHelper.filterMissingPermissions(AskQAty.this,
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                                    Manifest.permission.READ_MEDIA_AUDIO});
                } else {
                    missionPermissions = permissionHelper.filterMissingPermissions(AskQAty.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                if (missionPermissions == null || missionPermissions.length == 0) {
                    openGallery2();
                } else {
                    // Uses galleryRequestCode instead of permissionRequestCode, so the two
                    // permission answers can be told apart.
                    ActivityCompat.requestPermissions(AskQAty.this, missionPermissions, galleryRequestCode);
                }
            }
        });
        //相册视频点击监听事件
        TextView takeVedioText = (TextView) v.findViewById(R.id.take_vedio_tv);
        takeVedioText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A video cannot join photos: with any real photo present (more than one entry)
                // only a reminder is shown.
                if (photoList.size() > 1) {
                    ToastUtils.show(getString(R.string.vedio_img_select_reminder));
                    return;
                }
                // When permissions are refused the user is sent to this app's system settings page
                // instead of the picker.
                if (AndroidUtils.checkAndRequestPermissions(AskQAty.this)) {
                    // Video-only gallery limited to a single item; the choice arrives in onResult,
                    // not in onActivityResult.
                    PictureSelector.create(AskQAty.this)
                            .openGallery(SelectMimeType.ofVideo())
                            .setMaxSelectNum(1)
                            .setMaxVideoSelectNum(1)
                            .setImageEngine(ImageEngineFactory.INSTANCE.createEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onResult(ArrayList<LocalMedia> list) {

                                    if (list == null || list.size() <= 0) {
                                        return;
                                    }

                                    LocalMedia localMedia = list.get(0);
                                    if (localMedia == null) {
                                        return;
                                    }
                                    videoPath = localMedia.getRealPath();
                                    // Frame extraction runs off the UI thread and delivers the
                                    // Bitmap to videoThumbHandler, which rebuilds the grid around
                                    // the cover.
                                    AndroidUtils.loadVideoFrameAsync(videoPath, videoThumbHandler);
                                }
                            });
                } else {
                    ToastUtils.show(getString(R.string.ask_again));
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                }
                // Runs on both branches and before the picker answers, so the sheet is gone once
                // the gallery or settings screen opens.
                photoDialog.cancel();
            }
        });
        //取消点击监听事件
        TextView cancelText = (TextView) v.findViewById(R.id.cancel_tv);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });
        photoDialog.setCanceledOnTouchOutside(true);
        Window w = photoDialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Full screen width, pinned to the bottom edge.
        lp.width = displayMetrics.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        LinearLayout ll1 = (LinearLayout) v.findViewById(R.id.ll1);
        LinearLayout ll2 = (LinearLayout) v.findViewById(R.id.ll2);

        TextView tv1 = (TextView) v.findViewById(R.id.tv1);
        TextView tv2 = (TextView) v.findViewById(R.id.tv2);
        TextView tv3 = (TextView) v.findViewById(R.id.tv3);
        View v1 = v.findViewById(R.id.v1);
        View v2 = v.findViewById(R.id.v2);
        View v3 = v.findViewById(R.id.v3);

        // Only themes 0 and 1 restyle the sheet; other indexes keep the layout's colours.
        switch (ThemeUtils.getThemeIndex()) {
            case 0:// 深色主题
                ll1.setBackground(getResources().getDrawable(R.drawable.dt_bg_1));
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelText.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelText.setTextColor(getResources().getColor(R.color.color_f6));
                tv1.setTextColor(getResources().getColor(R.color.color_f6));
                tv2.setTextColor(getResources().getColor(R.color.color_f6));
                tv3.setTextColor(getResources().getColor(R.color.color_f6));
                takePhotoText.setTextColor(getResources().getColor(R.color.color_f6));
                takeVedioText.setTextColor(getResources().getColor(R.color.color_f6));
                v1.setBackgroundColor(getColor(R.color.color_back_75));
                v2.setBackgroundColor(getColor(R.color.color_back_75));
                v3.setBackgroundColor(getColor(R.color.color_back_75));
                break;
            case 1:
                ll1.setBackground(getResources().getDrawable(R.drawable.dt_bg_2));
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelText.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelText.setTextColor(getResources().getColor(R.color.color_4f));
                tv1.setTextColor(getResources().getColor(R.color.color_4f));
                tv2.setTextColor(getResources().getColor(R.color.color_4f));
                tv3.setTextColor(getResources().getColor(R.color.color_4f));
                takePhotoText.setTextColor(getResources().getColor(R.color.color_4f));
                takeVedioText.setTextColor(getResources().getColor(R.color.color_4f));
                v1.setBackgroundColor(getColor(R.color.color_ef));
                v2.setBackgroundColor(getColor(R.color.color_ef));
                v3.setBackgroundColor(getColor(R.color.color_ef));
                break;
        }

        photoDialog.show();
    }

    /**
     * Asks the server for channel tags. Only a "1" status with data appends the tags to
     * channelList and closes the loading dialog opened in onInitView; other results leave both
     * alone, and exceptions are swallowed. Tags are appended, so a second call adds them a second
     * time.
     */
    private void loadChannelTags() {
        HttpClient.getInstance().getTabSelect().subscribe(new ProgressSubscriber<HttpResult<TabSelectBean>>() {
            @Override
            public void onNext(HttpResult<TabSelectBean> tabSelectBeanHttpResult) {
                if (tabSelectBeanHttpResult == null) {
                    return;
                }
                try {
                    if ("1".equals(tabSelectBeanHttpResult.getStatus()) && tabSelectBeanHttpResult.getData() != null) {
                        TabSelectBean bean = tabSelectBeanHttpResult.getData();
                        for (int i = 0; i < bean.getTag().size(); i++) {
                            channelList.add(new ChannelBean(bean.getTag().get(i)));
                        }
                        DialogHelper.cancelLoadingDialog();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * URL of the first uploaded cover record, or "" when no cover has been uploaded; setCoverImage
     * keeps at most one record.
     */
    private String getCoverUrl() {
        String result = "";
        if (coverImages != null && coverImages.size() > 0) {
            result = coverImages.get(0).getUrl();
        }
        return result;
    }

    /**
     * Fetches the car model list into carModel on a "1" status with data; the model row calls it
     * again when the list is still null.
     */
    private void loadCarModels() {
        HttpClient.getInstance().getcarmode().subscribe(new ProgressSubscriber<HttpResult<ModelListBean>>() {
            @Override
            public void onNext(HttpResult<ModelListBean> modelListBeanHttpResult) {
                if (modelListBeanHttpResult == null) {
                    return;
                }
                try {
                    if ("1".equals(modelListBeanHttpResult.getStatus()) && modelListBeanHttpResult.getData() != null) {
                        carModel = modelListBeanHttpResult.getData();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Wires the three row clicks to onClick and gives title and body the same watcher: the confirm
     * button switches to the tp_bg_tj_1 or tp_bg_tj_2 background only when both fields are
     * non-empty, and back otherwise. Themes other than 0 and 1 leave the button unchanged.
     */
    private void bindTextWatchers() {
        binding.contentRelativeLayout.setOnClickListener(this);
        binding.selectTagLayout.setOnClickListener(this);
        binding.modelTagLayout.setOnClickListener(this);

        binding.titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!binding.titleEditText.getText().toString().isEmpty() && !binding.contentEditText.getText().toString().isEmpty()) {
                    switch (ThemeUtils.getThemeIndex()) {
                        case 0:
                            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_1));
                            break;
                        case 1:
                            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_2));
                            break;
                    }
                } else {
                    switch (ThemeUtils.getThemeIndex()) {
                        case 0:
                            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            break;
                        case 1:
                            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_3));
                            break;
                    }
                }
            }
        });

        binding.contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!binding.titleEditText.getText().toString().isEmpty() && !binding.contentEditText.getText().toString().isEmpty()) {
                    switch (ThemeUtils.getThemeIndex()) {
                        case 0:
                            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_1));
                            break;
                        case 1:
                            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_2));
                            break;
                    }
                } else {
                    switch (ThemeUtils.getThemeIndex()) {
                        case 0:
                            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                            break;
                        case 1:
                            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_3));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Reads the body into the content field as a side effect; the result is false for whatever
     * StringUtil.isBlank counts as blank. Publish, back press and the title-bar back button all
     * call it.
     */
    private boolean hasContent() {
        content = binding.contentEditText.getText().toString();
        return !StringUtil.isBlank(content);
    }

    /**
     * Rejects only videos over 20.0 MB, closing the loading dialog and showing a toast: 20.5 MB
     * fails, 20.0 MB passes. The duration is read and logged but not tested, and any exception
     * while measuring lets the video through.
     */
    private boolean checkVideoDuration(String path) {
        try {
            String duration = FileShareUtils.getVideoDuration(path);
            double videoSize = FileShareUtils.getVideoSizeMb(path);

            if (videoSize > 20.0) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(R.string.video_size_error));
                return false;
            }
            Logger.info("duration = " + duration);
            Logger.info("videoSize = " + videoSize);
        } catch (Exception e) {
        }
        return true;

    }

    /**
     * Removes and then re-inserts, so toIdx is an index in the shortened list: [A,B,C,D] moved
     * from 0 to 2 becomes [B,C,D] and then [B,C,A,D].
     */
    private void moveItem(List list, int fromIdx, int toIdx) {
        Object o = list.get(fromIdx);
        list.remove(fromIdx);
        list.add(toIdx, o);
    }

    /**
     * Final step of the photo path, run once uploadedCount reaches imageTotal. It builds the
     * comma-joined channel titles when any are selected and passes a null car model when
     * carModelName is empty, giving four argument combinations for the same request.
     */
    private void publishWithImages() {
        Logger.info("  发布动态  publishContentImgMoving");
        if (selectedChannels != null && selectedChannels.size() > 0) {
            StringBuilder stringBuffer = new StringBuilder();
            for (int i = 0; i < selectedChannels.size(); i++) {
                stringBuffer.append(selectedChannels.get(i).getTitle());
                stringBuffer.append(",");
            }
            if (!carModelName.isEmpty()) {
                requestAskQ2(carModelName, stringBuffer.toString(), content, joinUploadedImages(), null, address);
            } else {
                requestAskQ2(null, stringBuffer.toString(), content, joinUploadedImages(), null, address);
            }
        } else {
            if (!carModelName.isEmpty()) {
                requestAskQ2(carModelName, null, content, joinUploadedImages(), null, address);
            } else {
                requestAskQ2(null, null, content, joinUploadedImages(), null, address);
            }
        }
    }

    /**
     * Text-only variant of publishWithImages, with the same four combinations but no image string.
     */
    private void publishMoving() {
        Logger.info("publishContentMoving");
        if (selectedChannels != null && selectedChannels.size() > 0) {
            StringBuilder stringBuffer = new StringBuilder();

            for (int i = 0; i < selectedChannels.size(); i++) {
                stringBuffer.append(selectedChannels.get(i).Title).append(",");
            }
            if (!carModelName.isEmpty()) {
                requestAskQ2(carModelName, stringBuffer.toString(), content, null, null, address);
            } else {
                requestAskQ2(null, stringBuffer.toString(), content, null, null, address);
            }
        } else {
            if (!carModelName.isEmpty()) {
                requestAskQ2(carModelName, null, content, null, null, address);
            } else {
                requestAskQ2(null, null, content, null, null, address);
            }
        }
    }

    /**
     * Final step of the video path, reached from uploadPartDone on whichever OkHttp callback
     * thread answered second. The joined records must hold the video's upload result, so an empty
     * string ends here with an error toast.
     */
    private void submitMoving() {
        String imgStr = joinUploadedImages();
        if (StringUtil.isBlank(imgStr)) {
            ToastUtils.showError(this, getString(R.string.connect_failuer_toast));
            return;
        }

        // TreeMap keeps the keys sorted, giving RequestSigner a stable order; the signature is
        // then sent in the "token" form field next to the same values.
        Map<String, String> params = new TreeMap<>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        String temptime = String.valueOf(System.currentTimeMillis() / 1000);
        String title = binding.titleEditText.getText().toString();
        params.put("title", title);
        params.put("carModel", carModelName);
        params.put("content", content);
        params.put("imgs", imgStr);
        params.put("sid", PreferenceUtil.getString("token", ""));
        // apiversions, lang and the seconds timestamp must match in the signed map and the form
        // body, so each value is read once into a local and reused.
        params.put("apiversions", DlcApplication.instance.getApiVersion());
        params.put("lang", lang);
        params.put("temptime", temptime);
        params.put("key", "YOUR_APP_KEY");
        params.put("addr", address);
        params.put("video_img", getCoverUrl());
        String sign = RequestSigner.getInstance().signQuery(params);
        OkHttpClient httpClient = new OkHttpClient();
        File vedioImgFile = new File(videoCoverPath);

        Logger.info("vedioImgPath = " + videoCoverPath);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("title", title)
                .addFormDataPart("carModel", carModelName)
                .addFormDataPart("content", content)
                .addFormDataPart("imgs", imgStr)
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", temptime)
                .addFormDataPart("key", "YOUR_APP_KEY")
                .addFormDataPart("token", sign)
                .addFormDataPart("video_img", getCoverUrl()).build();
        // The question endpoint that requestAskQ2 posts to, not the posts' comment/add.
        String url = UrlConstants.apiBase + "question/add";
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // Callbacks run on an OkHttp thread, so UI work and Toasts are moved to the main thread
        // with runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.info("xzy onFailure: " + e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.showError(AskQAty.this, getString(R.string.connect_failuer_toast));
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final Response finalResponse = response;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DialogHelper.cancelLoadingDialog();
                            String responseData = finalResponse.body().string();
                            HttpResult bean = new Gson().fromJson(responseData, HttpResult.class);
                            // A reply lacking status or msg is ignored once the loading dialog is
                            // closed.
                            if (bean != null && bean.getStatus() != null && bean.getMsg() != null) {
                                Message msg = new Message();
                                msg.what = 230;
                                switch (bean.getStatus()) {
                                    case "1":
                                        msg.obj = getString(R.string.moving_publish_success);
                                        // The screen finishes at once; the success text is still
                                        // shown 500 ms later by messageHandler as a code 230
                                        // message.
                                        AskQAty.this.finish();
                                        break;
                                    default:
                                        msg.obj = bean.getMsg();
                                        break;
                                }
                                messageHandler.sendMessageDelayed(msg, 500);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the question through HttpClient.requestAskQ with a fixed "21" in the second slot, the
     * mentioned friends from the application object and the current title. Status "1" clears
     * BitmapUtils.paths, posts the empty ModelListBean event, toasts success and finishes; any
     * other status toasts the server message, and a reply without status or msg does nothing here.
     */
    private void requestAskQ2(String carModelName, String channels, String content, String imgs,
                              String videoImg, String address) {
        HttpClient.getInstance().requestAskQ(carModelName, "21", content, imgs, videoImg,
                DlcApplication.instance.selectedFriends.toArray(), binding.titleEditText.getText().toString()).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                new StringBuilder().append("返回数据  stringHttpResult: ").append(new Gson().toJson(stringHttpResult));
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    switch (stringHttpResult.getStatus()) {
                        case "1":
                            if (BitmapUtils.paths != null) {
                                BitmapUtils.paths.clear();
                            }
                            EventBus.getDefault().post(new ModelListBean());
                            ToastUtils.show(getString(R.string.moving_publish_success));
                            finish();
                            break;
                        default:
                            ToastUtils.show(stringHttpResult.getMsg());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Uploads one downscaled photo as a signed multipart form with the file in "files". Each
     * completed response, parsed or not, adds one to uploadedCount on the UI thread, so the round
     * ends after imageTotal responses and publishWithImages sends whatever records did parse.
     */
    private void uploadImage(String path) {
        Map<String, String> params = new TreeMap<>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        String temptime = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("apiversions", DlcApplication.instance.getApiVersion());
        params.put("lang", lang);
        params.put("temptime", temptime);
        params.put("key", "YOUR_APP_KEY");

        String sign = RequestSigner.getInstance().signQuery(params);

        File image = new File(path);

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", temptime)
                .addFormDataPart("key", "YOUR_APP_KEY")
                .addFormDataPart("token", sign)
                .addFormDataPart("files", "default.png", RequestBody.create(MediaType.parse("image/png"), image))
                .build();
        Request request = new Request.Builder()
                .url(uploadUrl)
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.info(" 发布动态  onFailure: " + e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Cancelling the shared client aborts every other photo still in
                            // flight, and OkHttp reports each cancelled call through its own
                            // onFailure.
                            httpClient.dispatcher().cancelAll();
                            httpClient.connectionPool().evictAll();
                            DialogHelper.cancelLoadingDialog();
                            ToastUtils.showError(AskQAty.this, getString(R.string.connect_failuer_toast));
                        } catch (Exception e) {
                            new StringBuilder().append(" cccccccccccccc   e:").append(e.getMessage().toString());
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final Response finalResponse = response;
                String body = null;
                try {
                    // The body is read here on the OkHttp thread because reading it is network
                    // I/O; body stays null if that fails.
                    body = finalResponse.body().string();
                } catch (Exception e) {
                    e.printStackTrace();
                    new StringBuilder().append("eeeeeeeeeeeeeeeee   e: ").append(e.getMessage());
                }
                final String bodyResult = body;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Counting only on the UI thread means concurrent responses never race
                            // on uploadedCount or uploadedImages.
                            uploadedCount++;
                            String result = bodyResult;
                            // A null or unparsable body still counts toward the total but adds no
                            // record, since addUploadedImage swallows the parse error.
                            addUploadedImage(result);
                            Logger.info("  发布动态  第 " + uploadedCount + "个完成");

                            // With three photos, the third response to arrive calls
                            // publishWithImages, whatever order they come in.
                            if (uploadedCount == imageTotal) {
                                Logger.info("上传完毕");
                                publishWithImages();
                            }
                        } catch (Exception e) {
                            new StringBuilder().append(" fffffffffffffffff e: ").append(e.getMessage());
                        }
                    }
                });

            }
        });
    }

    /** The cover and the video upload answer on their own threads: whichever answers second submits. */
    private synchronized void uploadPartDone() {
        // The method is synchronized, so the two threads cannot both read false: the first call
        // sets the flag, the second clears it and submits. Only onResponse handlers call it, so a
        // failed half closes the dialog and never submits.
        if (uploadFinished) {
            uploadFinished = false;
            submitMoving();
        } else {
            uploadFinished = true;
        }
    }

    /**
     * Uploads the saved video frame with the same signed form as a photo, but on its own new
     * OkHttpClient with default timeouts. The parsed record becomes the cover; uploadPartDone runs
     * after any response, even one that does not parse.
     */
    private void uploadVideoCover(String path) {
        Map<String, String> params = new TreeMap<>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        String temptime = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("apiversions", DlcApplication.instance.getApiVersion());
        params.put("lang", lang);
        params.put("temptime", temptime);
        params.put("key", "YOUR_APP_KEY");

        String sign = RequestSigner.getInstance().signQuery(params);
        OkHttpClient httpClient = new OkHttpClient();
        File vedioImgFile = new File(path);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", temptime)
                .addFormDataPart("key", "YOUR_APP_KEY")
                .addFormDataPart("token", sign)
                .addFormDataPart("files", "default.png", RequestBody.create(MediaType.parse("image/png"), vedioImgFile))
                .build();

        Logger.info(">>>>>>>>>>>>>>>>>>> uploadUrl = " + uploadUrl);
        Request request = new Request.Builder()
                .url(uploadUrl)
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.info("onFailure: " + e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.showError(AskQAty.this, getString(R.string.connect_failuer_toast));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultString;
                if (response != null) {
                    resultString = response.body().string();
                    Logger.info("upVideoImg response >>>>>>>>>>> = " + resultString);
                    // 设置封面图片
                    setCoverImage(resultString);
                }
                uploadPartDone();
            }
        });
    }

    /**
     * Uploads the selected video through UploadUtils.uploadFile; the parsed reply is added to
     * uploadedImages, which is what submitMoving later joins into its imgs field. A blank path or
     * an oversized file returns early, so only the cover reaches uploadPartDone and the submit
     * does not happen on that attempt.
     */
    private void uploadVideo() {
        if (StringUtil.isBlank(videoPath)) {
            Toast.makeText(AskQAty.this, getString(R.string.select_vedio_path), Toast.LENGTH_LONG).show();
            return;
        }

        if (!checkVideoDuration(videoPath)) {
            return;
        }

        File[] files = new File[]{
                new File(videoPath),
        };

        // Progress is reported to a listener that ignores it.
        UploadProgressListener progressListener = new UploadProgressListener() {
            @Override
            public void onProgress(long currentBytes, long totalBytes, boolean done) {

            }
        };
        String postUrl = UrlConstants.COMMENT_UPLOAD_URL;
        Logger.info(">>>>>>>>>>>>>>>>>>> postUrl = " + postUrl);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.showError(AskQAty.this, getString(R.string.connect_failuer_toast));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultString;
                if (response != null) {
                    resultString = response.body().string();
                    // Called on the OkHttp thread, unlike the photo path, which adds records on
                    // the UI thread.
                    addUploadedImage(resultString);
                }
                Logger.info("uploadVedio response >>>>>>>>>>>  = " + response);
                uploadPartDone();
            }
        };

        UploadUtils.uploadFile(postUrl, progressListener, callback, files);
    }

    @Override
    public void onMoveToOtherChannel(int oldItem, int newItem) {
        // Moves a channel from selectedChannels at oldItem back into channelList at newItem;
        // onMoveToMyChannel does the reverse.
        channelList.add(newItem, selectedChannels.remove(oldItem));
    }

    @Override
    public void onItemMove(int oldItem, int newItem) {
        moveItem(selectedChannels, oldItem, newItem);
    }

    /**
     * Applies the theme styling after onInitData, hiding the right-hand text that onInitData set.
     * It also installs the confirm handler, which needs both title and body to be non-empty before
     * publish runs; publish checks the body again through hasContent.
     */
    public void applyTheme() {
        ThemeUtils.applyColors(locationLayout, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);
        ThemeUtils.applyColors(locationIcon, R.drawable.icon_release_adress_blue, R.drawable.icon_release_adress_blue, R.drawable.icon_release_adress_blue);
        ThemeUtils.applyColors(locationText, getResources().getColor(R.color.color_tv_1), getResources().getColor(R.color.color_tv_1), getResources().getColor(R.color.color_tv_1));

        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.find_main_bg));
        binding.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.contentEditText.setTextColor(ContextCompat.getColor(this, R.color.black_deep));
        binding.contentEditText.setHintTextColor(ContextCompat.getColor(this, R.color.setting_cut_line));

        ((TextView) findViewById(R.id.right_tv)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_tv)).setTextColor(ContextCompat.getColor(this, R.color.black_deep));
        // Theme 0 uses the tp_bg_1_1 backgrounds with color_ce text, theme 1 the tp_bg_2_2
        // backgrounds with color_2e text; other indexes keep only the common colours set above.
        switch (ThemeUtils.getThemeIndex()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.rootView.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.backImage.setImageResource(R.drawable.black_ce);
                binding.commonTitle.titleTextView.setTextColor(getResources().getColor(R.color.color_ce));

                binding.inputLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.titleEditText.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.titleEditText.setTextColor(getColor(R.color.color_ce));

                binding.contentEditText.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.contentEditText.setTextColor(getColor(R.color.color_ce));

                binding.separatorView.setBackgroundColor(getResources().getColor(R.color.color_2e));
                binding.selectTagLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.selectTagText.setTextColor(getResources().getColor(R.color.color_ce));

                binding.modelTagLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.modelTagText.setTextColor(getResources().getColor(R.color.color_ce));

                binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.confirmButton.setTextColor(getResources().getColor(R.color.white));

                break;
            case 1:

                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.rootView.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.backImage.setImageResource(R.drawable.back_19);

                binding.commonTitle.titleTextView.setTextColor(getResources().getColor(R.color.color_2e));

                binding.inputLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.titleEditText.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.titleEditText.setTextColor(getColor(R.color.color_2e));

                binding.contentEditText.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.contentEditText.setTextColor(getColor(R.color.color_2e));

                binding.separatorView.setBackgroundColor(getResources().getColor(R.color.color_ce));
                binding.selectTagLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.selectTagText.setTextColor(getResources().getColor(R.color.color_2e));

                binding.modelTagLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.modelTagText.setTextColor(getResources().getColor(R.color.color_2e));

                binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_3));
                binding.confirmButton.setTextColor(getResources().getColor(R.color.white));

                break;
        }

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.titleEditText.getText().toString().isEmpty()){
                    ToastUtils.show(getString(R.string.please_enter_the_title_of_the_question));
                    return;
                }

                if(binding.contentEditText.getText().toString().isEmpty()){
                    ToastUtils.show(getString(R.string.please_enter_the_title_of_the_content));
                    return;
                }

                publish();
            }
        });

    }


    @Override
    protected void onInitView() {
        // Closed by loadChannelTags once the tags arrive.
        DialogHelper.showLoadingDialog(this, 4);
        // 加载频道的标签
        loadChannelTags();

        // 加载车型的标签
        loadCarModels();


        MovingPublishPhotoBean moving = new MovingPublishPhotoBean();
        // Seeds the list with the placeholder, so the grid starts with only the add cell and
        // getPhotoCount returns 0.
        photoList.add(moving);
        photoAdapter = new PhotoGridAdapter(photoList, this);
        binding.photoGrid.setAdapter(photoAdapter);
        photoAdapter.setOnRemoveListener(new PhotoGridAdapter.OnPhotoRemoveListener() {
            @Override
            public void onRemove(int position) {
                try {
                    // When a video is selected its cover is always at position 0, so removing that
                    // cell ends video mode; removing a photo at 0 also sets the flag, which is
                    // already false then.
                    if (position == 0) {
                        videoSelected = false;
                    }
                    final String path = photoList.get(position).getImgPath();
                    // Clears the picker's selection mark before the entry is removed, while its
                    // path can still be read.
                    clearSelectedImage(path);
                    photoList.remove(position);
                    photoAdapter.notifyDataSetChanged();

                    // Size 1 means only the placeholder is left, so the confirm button gets its
                    // incomplete background back.
                    if(photoList.size() == 1){

                        switch (ThemeUtils.getThemeIndex()) {
                            case 0:
                                binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                                break;
                            case 1:
                                binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_3));
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // Each tap makes a new permission helper and a new empty uploadedImages. The placeholder
        // cell opens the photo dialog unless a video is selected; any other cell opens
        // PhotoScanAty with every real path and the tapped index, so [a, b, placeholder] tapped at
        // 1 sends [a, b] and position 1.
        binding.photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                permissionHelper = new CameraIntentBuilder();
                uploadedImages = new ArrayList<>();
                String[] missionPermissions;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    missionPermissions = permissionHelper.filterMissingPermissions(AskQAty.this,
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                                    Manifest.permission.READ_MEDIA_AUDIO});
                } else {
                    missionPermissions = permissionHelper.filterMissingPermissions(AskQAty.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                if (missionPermissions != null && missionPermissions.length != 0) {
                    // Checked again with EasyPermissions: when that reports them held the tap goes
                    // ahead, otherwise the missing permissions are requested and nothing opens on
                    // this tap.
                    if (EasyPermissions.hasPermissions(AskQAty.this, missionPermissions)) {
                        if (position == photoList.size() - 1) {
                            if (videoSelected) {
                                ToastUtils.show(getString(R.string.vedio_selected_reminder));
                                return;
                            }
                            showPhotoDialog();
                        } else {
                            if (photoList != null && photoList.size() > 0) {
                                ArrayList<MovingImgBean> photoList1 = new ArrayList<>();
                                for (int i = 0; i < photoList.size() - 1; i++) {
                                    MovingPublishPhotoBean bean = photoList.get(i);
                                    MovingImgBean imgBean = new MovingImgBean();
                                    imgBean.setUrl(bean.getImgPath());
                                    photoList1.add(imgBean);
                                }
                                Intent intent = new Intent(AskQAty.this, PhotoScanAty.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("photoList", photoList1);
                                bundle.putInt("position", position);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    } else {
                        ActivityCompat.requestPermissions(AskQAty.this, missionPermissions, permissionRequestCode);
                    }
                } else {
                    if (position == photoList.size() - 1) {
                        if (videoSelected) {
                            ToastUtils.show(getString(R.string.vedio_selected_reminder));
                            return;
                        }
                        showPhotoDialog();
                    } else {
                        if (photoList != null && photoList.size() > 0) {
                            ArrayList<MovingImgBean> photoList1 = new ArrayList<>();
                            for (int i = 0; i < photoList.size() - 1; i++) {
                                MovingPublishPhotoBean bean = photoList.get(i);
                                MovingImgBean imgBean = new MovingImgBean();
                                imgBean.setUrl(bean.getImgPath());
                                photoList1.add(imgBean);
                            }
                            Intent intent = new Intent(AskQAty.this, PhotoScanAty.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("photoList", photoList1);
                            bundle.putInt("position", position);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onInitData() {
        // Sets the title bar; its back action follows the same rule as onBackPressed: a body with
        // text asks for confirmation, an empty one closes at once.
        super.onInitData();
        setTitleBar(this,
                R.string.ask_questions,
                true,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hasContent()) {
                            showExitDialog();
                        } else {
                            finish();
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
        );

        setLayoutBackground(this, R.color.moving_publish_main_color);
        setRightText(this, R.string.publih);
        setRightTextColor(this, R.color.moving_reply_commit);

        contentEdit = (EditText) findViewById(R.id.moving_content_et);
        // The title bar's action view goes to onClick.
        binding.commonTitle.actionView.setOnClickListener(this);
    }

    /**
     * Real items only, excluding the placeholder: [a, b, placeholder] gives 2, and a video cover
     * counts as 1.
     */
    public int getPhotoCount() {
        if (photoList == null) {
            return 0;
        } else {
            return photoList.size() - 1;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The localised context is built before super is called so that resources load in the
        // chosen language from the start.
        LocaleHelper localeHelper = new LocaleHelper();
        Context context = localeHelper.getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Parses an upload reply as UploadImgCommBean and keeps its data record, stopping at nine
     * records. A null reply makes Gson return null, so getData throws and the exception is caught.
     * It is called from the UI thread for photos and from an OkHttp thread for the video.
     */
    void addUploadedImage(String result) {
        try {
            UploadImgBean bean = new Gson().fromJson(result, UploadImgCommBean.class).getData();
            new StringBuilder().append(" response: ").append(new Gson().toJson(result));
            if (bean != null && uploadedImages.size() < 9) {
                uploadedImages.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(" fffffffffffffffffff e:").append(e.getMessage().toString());
        }
    }

    /**
     * Keeps only the newest cover record; a reply that does not parse leaves the previous cover in
     * place.
     */
    void setCoverImage(String result) {
        try {
            UploadImgBean bean = new Gson().fromJson(result, UploadImgCommBean.class).getData();
            if (bean != null) {
                coverImages.clear();
                coverImages.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMoveToMyChannel(int oldItem, int newItem) {
        // Reverse of onMoveToOtherChannel: the channel leaves channelList at oldItem and enters
        // selectedChannels at newItem.
        ChannelBean currentTab = channelList.remove(oldItem);
        selectedChannels.add(newItem, currentTab);
    }

    /**
     * 设置界面框架
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindTextWatchers, onInitData, onInitView and applyTheme,
        // since all of them use it.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_ask_q);

        // Registration is needed for the PhotoPathBean and sticky car-model subscribers; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        locationText = findViewById(R.id.tv_location);
        locationLayout = findViewById(R.id.rl_select_location);
        locationIcon = findViewById(R.id.sdv_location);

        bindTextWatchers();

        onInitData();
        onInitView();

        // Static flag that stays true until onDestroy, so other code can tell whether this screen
        // is alive.
        isActive = true;

        DlcApplication.instance.addActivity(this);

        applyTheme();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Camera result: a successful shot is added before the placeholder only while the list has
        // fewer than 10 entries, otherwise the photo limit toast shows. Separately, the path goes
        // into the shared BitmapUtils.paths while it holds fewer than 9 entries.
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                    if (photoList.size() < 10) {
                        MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
                        bean.setImgPath(cameraImagePath);
                        photoList.add(photoList.size() - 1, bean);
                        photoAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show(getString(R.string.photo_max_reminder));
                    }
                    break;
            }
            if (BitmapUtils.paths.size() < 9 && resultCode == RESULT_OK) {
                BitmapUtils.paths.add(cameraImagePath);
                Logger.info("cameraImagePath = " + cameraImagePath);
            }
        } else if (requestCode == 66) {
            // Request code 66 reads the file path of a picked video from the MediaStore DATA
            // column, then extracts the cover frame asynchronously through videoThumbHandler.
            if (resultCode == RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Video.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String videoPath = cursor.getString(columnIndex);
                cursor.close();

                this.videoPath = videoPath;

                Logger.info("vedioPath = " + videoPath);
                AndroidUtils.loadVideoFrameAsync(videoPath, videoThumbHandler);
            }
        } else if (requestCode == videoRequestCode) {
            // Recorder result: when extras are missing the previous videoPath is kept, while a
            // present bundle without "videoPath" returns without changes.
            if (data == null) {
                return;
            }

            Logger.info("data.getExtras() = " + data.getExtras());
            if (data.getExtras() != null) {
                videoPath = data.getExtras().getString("videoPath");
                Logger.info("vedioPath = " + videoPath);

                if (videoPath == null) {
                    return;
                }
            }
            Logger.info("vedioPath = " + videoPath);
            // Unlike the gallery paths, the frame is extracted here on the main thread, and the
            // grid is then rebuilt the same way as in videoThumbHandler.
            Bitmap mVedioImg = AndroidUtils.getVideoFrame(videoPath);
            Logger.info("mVedioImg = " + mVedioImg);

            videoCoverPath = AndroidUtils.saveBitmapToPictures(mVedioImg, this);

            Logger.info("-----------------> " + videoCoverPath);

            photoList.clear();
            MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
            photoList.add(bean);

            MovingPublishPhotoBean bean2 = new MovingPublishPhotoBean();
            bean2.setImgPath(videoCoverPath);
            photoList.add(photoList.size() - 1, bean2);
            photoAdapter.notifyDataSetChanged();

            videoSelected = true;
            System.out.println("ImageActivity.onActivityResult");
        }

        // 获取经纬度、具体地址的返回值
        if (requestCode == 99 && resultCode == RESULT_OK) {
            if (data != null) {
                // 获取传回的数据
                address = data.getStringExtra("addr");
                locationText.setText(address);
            } else {
                address = "";
                locationText.setText(getString(R.string.tv_location));
            }
        }

        // Runs for every request code after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // An empty body leaves at once; any body text shows the exit confirmation instead.
        if (hasContent()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. The location row goes to the map screen with request code 99;
        // its login check applies only when the permissions were already held, and on Android 12
        // and later the map opens only if every requested permission is granted.
        int id = v.getId();
        if (id == R.id.help) {
            Intent intent = new Intent(this, MovingRuleAty.class);
            startActivity(intent);
        } else if (id == R.id.rl_select_tag) {
            // The mentions picked there are shown by onResume when this screen comes back.
            startActivity(new Intent(this, FriendsActivity.class));
        } else if (id == R.id.rl_model_tag) {
            new StringBuilder().append("carmode: ").append(carModel);
            // 车型列表不存在时重新获取，否则显示车型选择框
            if (carModel == null) {
                loadCarModels();
            } else {
                // The fragment is told the current choice; the new choice returns through the
                // sticky carmoderBeanItem event.
                CarModeFragment dialogFragment = CarModeFragment.newInstance(carModel);
                dialogFragment.currentModel = carModelName;
                dialogFragment.show(getSupportFragmentManager(), "CARMODE");
            }
        } else if (id == R.id.rl_select_location) {
            if (EasyPermissions.hasPermissions(AskQAty.this, Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    ToastUtils.show(getString(R.string.unlogin));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, GoogleMapAct.class);
                    startActivityForResult(intent, 99);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        Intent intent = new Intent();
                                        intent.setClass(AskQAty.this, GoogleMapAct.class);
                                        startActivityForResult(intent, 99);
                                    }
                                }
                            });
                } else {
                    // Below Android 12 the map opens without asking for any permission.
                    Intent intent = new Intent();
                    intent.setClass(this, GoogleMapAct.class);
                    startActivityForResult(intent, 99);
                }
            }
        }
    }

    public static boolean isActive = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        // Replaces the shared folder list with an empty one, so picker selection marks do not
        // carry over to the next session.
        ImageFolderLoader.getInstance(this).setFolders(new ArrayList<ImageFolder>());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // selectedFriends lives on the application object; clearing it keeps mentions from carrying
        // into the next post.
        DlcApplication.instance.selectedFriends.clear();
    }


    @Subscribe
    public void onEvent(PhotoPathBean event) {
        if (event != null) {
            List<String> paths = event.getPathList();
            if (paths != null && paths.size() != 0) {
                for (String imagePath : paths) {
                    if (photoList.size() < 10) {
                        MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
                        bean.setImgPath(imagePath);
                        photoList.add(photoList.size() - 1, bean);
                    }
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mentions are joined with no separator: nicknames A and B display as "@A@B"; with none
        // selected the line is hidden.
        if (DlcApplication.instance.selectedFriends.size() > 0) {
            String atTager = "";
            for (int i = 0; i < DlcApplication.instance.selectedFriends.size(); i++) {
                atTager = atTager + "@" + DlcApplication.instance.selectedFriends.get(i).getNickname();
            }
            binding.selectTagText2.setText("");
            binding.selectTagText2.setText(atTager);
            binding.selectTagText2.setVisibility(View.VISIBLE);
        } else {
            binding.selectTagText2.setText("");
            binding.selectTagText2.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveSoundRecongnizedmsg(carmoderBeanItem msg) {
        carModelName = msg.getName();
        binding.modelTag3Text.setText(carModelName);
    }


    /**
     * Forwards every message to handleResult on the thread that created it.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleResult(msg);
        }
    }


    /**
     * Any message it receives reopens the loading dialog.
     */
    Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogHelper.showLoadingDialog(AskQAty.this, 4);
        }
    };

    /**
     * Holds the cover upload record; setCoverImage clears it first, so it has at most one entry,
     * and getCoverUrl reads index 0.
     */
    private ArrayList<UploadImgBean> coverImages = new ArrayList<>();

    private int selectedIndex = -1;
}
