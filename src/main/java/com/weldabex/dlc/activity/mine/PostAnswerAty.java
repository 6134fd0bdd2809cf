/*
 * Lets the user write an answer to a question, attach up to four photos and submit both. Photos
 * come from the camera through onActivityResult, or from the picker screen as a PhotoPathBean
 * event. They are kept in photoList, whose last element is always an empty bean that the grid
 * shows as the add cell. On submit, each photo is decoded at reduced size, saved and uploaded on
 * its own thread, and countUpload counts each ended upload. When that count reaches uploadTotal,
 * submitReply sends the text and the joined image descriptors to addReply. uploadedCount and
 * uploadedImages are shared by worker and OkHttp threads and guarded by synchronizing on the
 * activity.
 */
package com.weldabex.dlc.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.bean.AddReplyBean;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.databinding.AtyPostAnswerBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.photo.ImageItem;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.AndroidUtils;
import unnamed.BitmapUtils;
import unnamed.CameraIntentBuilder;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ImageFolder;
import unnamed.ImageFolderLoader;
import unnamed.LocaleHelper;
import unnamed.Logger;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Call;
import com.weldabex.dlc.adapter.SuggestionPhotoAdp;
import okhttp3.RequestBody;
import unnamed.RequestSigner;
import com.weldabex.dlc.util.PermissionUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UrlConstants;

public class PostAnswerAty extends BaseActivity {
    private AtyPostAnswerBinding binding;

    private String questionId;
    private String content;
    /**
     * Picked photos in display order, followed by one empty bean. Add paths check size < 5, so at
     * most four real photos fit in front of it.
     */
    private ArrayList<MovingPublishPhotoBean> photoList = new ArrayList<>();
    private SuggestionPhotoAdp photoAdapter;
    private Dialog dialog;
    /**
     * Set by openCamera when the camera is launched and read in onActivityResult once the shot
     * comes back.
     */
    private String cameraImagePath = "";
    /**
     * Builds the camera intent and reports which permissions are still denied. Created in
     * initData, so it must not be used before onCreate has run.
     */
    private CameraIntentBuilder permissionHelper;
    /**
     * Incremented in countUpload once for each photo whose upload has ended, whether it
     * succeeded, failed or could not be saved, and compared with uploadTotal.
     */
    private int uploadedCount;
    /**
     * Number of real photos in the current submit. It is set before any upload thread starts,
     * because countUpload compares against it.
     */
    private int uploadTotal;
    /**
     * Descriptors parsed from successful upload responses. They are appended in completion order,
     * which need not match photo order.
     */
    private ArrayList<UploadImgBean> uploadedImages;

    //相机
    private final int cameraRequestCode = 10;
    //相册
    private final int albumRequestCode = 11;
    /**
     * Holds the saved path of whichever worker thread wrote it last.
     */
    private String compressedPath = "";
    private String uploadUrl = UrlConstants.COMMENT_UPLOAD_URL;


    /**
     * Runs on whatever thread completes the count: the UI thread when there are no photos,
     * otherwise a worker or OkHttp callback thread.
     */
    private void submitAfterUpload() {
        submitReply();
    }

    /**
     * Synchronized so that increments from several threads cannot interleave. The equality test
     * fires once per batch; for example, with three photos the third call submits and the first
     * two do nothing.
     */
    private synchronized void countUpload() {
        // 记录上传结束的个数
        uploadedCount++;
        if (uploadedCount == uploadTotal) {
            Logger.log("xzy 上传完毕");
            submitAfterUpload();
        }
    }

    public int getPhotoCount() {
        // Subtracts the trailing empty bean. For example, two photos plus the empty bean give size
        // 3 and return 2; a null list gives 0.
        return photoList == null ? 0 : photoList.size() - 1;  //最后加了空的bean
    }

    /**
     * 取消选择的图片，防止下一次打开图片选择的时候图片被勾选上
     *
     * @param targetPath 图片地址
     */
    private void deselectImage(String targetPath) {
        if (targetPath == null) {
            return;
        }
        // Walks every folder of the shared loader and clears the flag on every item whose path
        // matches. A path that appears in several folders is therefore cleared in each one.
        List<ImageFolder> imageFolders = ImageFolderLoader.getInstance(PostAnswerAty.this).getFolders();
        if (imageFolders == null || imageFolders.size() == 0) {
            return;
        }
        for (int i = 0; i < imageFolders.size(); i++) {
            ImageFolder imageFolder = imageFolders.get(i);
            if (null != imageFolder) {
                List<ImageItem> list = imageFolder.images;
                if (list != null && list.size() != 0) {
                    for (int j = 0; j < list.size(); j++) {
                        if (targetPath.equals(list.get(j).imagePath)) {
                            //找到对应的图片，将图片置为非选中状态
                            ImageFolder imageF = ImageFolderLoader.getInstance(PostAnswerAty.this).getFolders().get(i);
                            imageF.images.get(j).setSelected(false);
                        }
                    }
                }
            }
        }
    }

    private void openAlbum() {
        // The picker may add 4 minus the photos already attached; for example, one attached leaves
        // 3. Picked paths come back through onEvent rather than as an activity result.
        Intent intent = new Intent(PostAnswerAty.this, PhotoActivity.class);
        //减去1，就是可选图片的总数量
        intent.putExtra("maxCount", 4 - getPhotoCount());
        startActivity(intent);
        // Closes the chooser created in showPhotoDialog, so this relies on that dialog having been
        // shown first.
        dialog.cancel();
    }


    private void compressAndUploadPhotos() {
        DialogHelper.showLoadingDialog(this, 5);
        try {
            Logger.log("xzy photoList.size() = " + photoList.size());
            // Resets the counter and results under the same lock used by countUpload and
            // parseUploadResult, so a repeated submit starts again from zero.
            synchronized (this) {
                uploadedCount = 0;
                uploadedImages.clear();
            }
            if (photoList != null && photoList.size() > 1) {  //最后加了空的bean
                // Excludes the empty bean; for example, three photos plus the empty bean give a
                // total of 3.
                uploadTotal = photoList.size() - 1;  //最后加了空的bean
                for (int i = 0; i < photoList.size() - 1; i++) {  //最后加了空的bean
                    // The path is read here on the calling thread and captured by the new thread.
                    String path = photoList.get(i).getImgPath();
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A sample size of 2 decodes at half width and half height, a quarter
                            // of the pixels; for example, 4000x3000 becomes 2000x1500.
                            options.inSampleSize = 2;
                            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                            String savedPath = AndroidUtils.saveBitmapToStorage(bitmap, PostAnswerAty.this);
                            compressedPath = savedPath;
                            // If saving yields no path, the photo is still counted, so the total
                            // is reached and the reply is submitted without that image.
                            if (!StringUtil.isStringNull(savedPath)) {
                                uploadImage(savedPath);
                            } else {
                                countUpload();
                            }
                        }
                    }.start();
                }
            } else {
                // Only the empty bean is present, so the reply is submitted at once with no
                // images.
                submitAfterUpload();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCamera() {
        //camera
        //在照相前先创建拍照后的图片放在什么位置
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        String fileNmae = "temp" + time + ".jpg";
        // The intent targets this name in the app's external pictures directory. The File is built
        // from the same directory and name, so cameraImagePath matches where the camera writes.
        Intent intent = permissionHelper.createCameraIntent(this, getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "", fileNmae);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileNmae);
        // Request code 1 is the one onActivityResult checks for, distinct from the permission
        // codes 10 and 11.
        startActivityForResult(intent, 1);
        cameraImagePath = file.getAbsolutePath(); //获取file的绝对路径
        Logger.print("cameraImagePath = " + cameraImagePath);
        dialog.cancel();  //关闭dialog
    }

    private void showPhotoDialog() {
        // A new dialog is built on each call and replaces the field that openCamera and openAlbum
        // cancel.
        dialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_publish_moving_photo, null);

        //设置弹窗
        dialog.setContentView(view);
        LinearLayout japan_camera = view
                .findViewById(R.id.take_photo_layout);
        //为弹窗中的控件设置监听事件
        //相机
        japan_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String[] strings;
                // On Android 13 and later the granular media permissions are checked; older
                // versions check write access to external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    //1.判断有使用到的权限是否允许了
                    strings = permissionHelper.findDeniedPermissions(PostAnswerAty.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO});
                } else {
                    //1.判断有使用到的权限是否允许了
                    strings = permissionHelper.findDeniedPermissions(PostAnswerAty.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                //2.开启申请权限
                if (strings != null && strings.length != 0) {
                    // Any denied permission is requested here. onRequestPermissionsResult opens
                    // the camera only if all of them are then granted.
                    ActivityCompat.requestPermissions(PostAnswerAty.this, strings, cameraRequestCode);
                } else {
                    openCamera();
                }
            }
        });

        //相册
        TextView japan_photo = (TextView) view
                .findViewById(R.id.take_photo_tv);
        japan_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String[] strings;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    //1.判断有使用到的权限是否允许了
                    strings = permissionHelper.findDeniedPermissions(PostAnswerAty.this,
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO});
                } else {
                    //1.判断有使用到的权限是否允许了
                    strings = permissionHelper.findDeniedPermissions(PostAnswerAty.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                //2.开启申请权限
                if (strings != null && strings.length != 0) {
                    // Same flow for the album. A grant arrives with albumRequestCode and leads to
                    // openAlbum.
                    ActivityCompat.requestPermissions(PostAnswerAty.this, strings, albumRequestCode);
                } else {
                    openAlbum();
                }
            }
        });

        //录制视频
        TextView japan_vedio = (TextView) view
                .findViewById(R.id.take_vedio_tv);
        LinearLayout japan_vedio_layout = view.findViewById(R.id.take_vedio_layout);
        // The video option in the shared layout is hidden on this screen.
        japan_vedio.setVisibility(View.GONE);
        japan_vedio_layout.setVisibility(View.GONE);

        //取消
        TextView japan_cancel = (TextView) view
                .findViewById(R.id.cancel_tv);
        japan_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // The dialog spans the full screen width and is anchored to the bottom.
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);

        LinearLayout ll1 = view.findViewById(R.id.ll1);
        LinearLayout ll2 = view.findViewById(R.id.ll2);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        View v1 = view.findViewById(R.id.v1);
        View v2 = view.findViewById(R.id.v2);
        View v3 = view.findViewById(R.id.v3);

        //根据主题改变颜色
        int themeId = ThemeUtils.getThemeType();
        // Themes 0 and 1 recolour the dialog; any other value keeps the layout's own colours.
        switch (themeId) {
            case 0:
                ll1.setBackground(getResources().getDrawable(R.drawable.dt_bg_1));
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                japan_cancel.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                japan_cancel.setTextColor(getResources().getColor(R.color.color_f6));
                tv1.setTextColor(getResources().getColor(R.color.color_f6));
                tv2.setTextColor(getResources().getColor(R.color.color_f6));
                tv3.setTextColor(getResources().getColor(R.color.color_f6));
                japan_photo.setTextColor(getResources().getColor(R.color.color_f6));
                japan_vedio.setTextColor(getResources().getColor(R.color.color_f6));
                v1.setBackgroundColor(getColor(R.color.color_back_75));
                v2.setBackgroundColor(getColor(R.color.color_back_75));
                v3.setBackgroundColor(getColor(R.color.color_back_75));
                break;
            case 1:
                ll1.setBackground(getResources().getDrawable(R.drawable.dt_bg_2));
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_w));
                japan_cancel.setBackground(getResources().getDrawable(R.drawable.bg_w));
                japan_cancel.setTextColor(getResources().getColor(R.color.color_4f));
                tv1.setTextColor(getResources().getColor(R.color.color_4f));
                tv2.setTextColor(getResources().getColor(R.color.color_4f));
                tv3.setTextColor(getResources().getColor(R.color.color_4f));
                japan_photo.setTextColor(getResources().getColor(R.color.color_4f));
                japan_vedio.setTextColor(getResources().getColor(R.color.color_4f));
                v1.setBackgroundColor(getColor(R.color.color_ef));
                v2.setBackgroundColor(getColor(R.color.color_ef));
                v3.setBackgroundColor(getColor(R.color.color_ef));
                break;
            default:
                break;
        }

        dialog.show();
    }

    private void initData() {
        // Must run before any click or upload, since permissionHelper and uploadedImages are only
        // created here.
        permissionHelper = new CameraIntentBuilder();
        uploadedImages = new ArrayList<>();
    }

    @Override
    protected void onInitView() {
        //初始化添加第一个bean
        MovingPublishPhotoBean publishPhotoBean = new MovingPublishPhotoBean();
        // The empty bean is added first so the grid starts with just the add cell.
        photoList.add(publishPhotoBean);
        photoAdapter = new SuggestionPhotoAdp(photoList, this);
        binding.photoSgv.setAdapter(photoAdapter);
        binding.photoSgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Tapping the last cell, the empty bean, opens the chooser. Any other cell
                    // removes that photo after clearing its selection in the picker.
                    if (position == photoList.size() - 1) {
                        showPhotoDialog();
                    } else {
                        String imgPath = photoList.get(position).getImgPath();
                        deselectImage(imgPath);
                        photoList.remove(position);
                        photoAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Reads the question_id and content extras; content is shown as the question text.
        questionId = getIntent().getStringExtra("question_id");
        content = getIntent().getStringExtra("content");
        binding.titleBinding.ivBack.setOnClickListener(this::onBackClicked);
        binding.tvProblemContent.setText(content);
        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    protected void attachBaseContext(Context base) {
        LocaleHelper localeHelper = new LocaleHelper();
        // Wraps the base context with a localized one, so resources resolve in the chosen
        // language.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(base));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to a completed camera shot with request code 1.
        if ((requestCode == 1 && resultCode == RESULT_OK)) {
            // Size below 5 means fewer than four photos. The new photo is inserted just before the
            // empty bean.
            if (photoList.size() < 5) {
                MovingPublishPhotoBean publishPhotoBean = new MovingPublishPhotoBean();
                publishPhotoBean.setImgPath(cameraImagePath);
                photoList.add(photoList.size() - 1, publishPhotoBean);
                photoAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(getString(R.string.photo_max_reminder));
            }

            // Also records the path in BitmapUtils.paths, a static list shared outside this
            // screen, capped at four entries.
            if (BitmapUtils.paths.size() < 4 && resultCode == RESULT_OK) {
                BitmapUtils.paths.add(cameraImagePath);
                Logger.log("cameraImagePath = " + cameraImagePath);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any permission is refused, nothing is opened.
        if (!PermissionUtils.allGranted(grantResults)) {
            return;
        }
        if (requestCode == cameraRequestCode) {
            openCamera();
        } else if (requestCode == albumRequestCode) {
            openAlbum();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding must exist before initData, onInitData and onInitView touch it.
        // Registering on EventBus lets onEvent receive picked paths.
        binding = (AtyPostAnswerBinding) DataBindingUtil.setContentView(this, R.layout.aty_post_answer);
        EventBus.getDefault().register(this);
        initData();
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in onCreate so picker events stop reaching this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //订阅 activity选择图片后接受path
    @Subscribe
    public void onEvent(PhotoPathBean photoPathBean) {
        // Each path is added only while size is below 5, and extras are dropped. For example, with
        // two photos attached (size 3) and four paths picked, the first two are added and the rest
        // are ignored.
        Logger.log("photoPathBean = " + photoPathBean);
        if (photoPathBean != null) {
            List<String> pathList = photoPathBean.getPathList();
            if (pathList != null && pathList.size() != 0) {
                for (String path : pathList) {
                    if (photoList.size() < 5) {
                        MovingPublishPhotoBean publishPhotoBean = new MovingPublishPhotoBean();
                        publishPhotoBean.setImgPath(path);
                        photoList.add(photoList.size() - 1, publishPhotoBean);
                    }
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets base colours and the title first, then applies overrides for theme 0 or 1.
     */
    public void applyTheme() {
        TextView rightTextView = (TextView) findViewById(R.id.right_tv);
        TextView titleTextView = (TextView) findViewById(R.id.title_tv);

        int mainColor = ContextCompat.getColor(this, R.color.moving_publish_main_color);
        int white = ContextCompat.getColor(this, R.color.white);
        int blackDeep = ContextCompat.getColor(this, R.color.black_deep);
        int cutLineColor = ContextCompat.getColor(this, R.color.setting_cut_line);

        titleTextView.setTextColor(mainColor);
        titleTextView.setText("发布答案");
        binding.questionTypeLayout.setBackgroundColor(white);
        binding.llContentBg.setBackgroundColor(white);
        binding.etContent.setTextColor(blackDeep);
        binding.etContent.setHintTextColor(cutLineColor);

        int themeId = ThemeUtils.getThemeType();
        switch (themeId) {
            case 0:
                binding.linearLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBinding.ivBack.setImageResource(R.drawable.black_ce);
                binding.titleBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_ce));
                binding.questionTypeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));

                binding.tvProblemContent.setTextColor(getResources().getColor(R.color.color_ce));

                binding.llContentBg.setBackground(getResources().getDrawable(R.drawable.tp_bg_1_1));
                binding.etContent.setTextColor(getResources().getColor(R.color.color_ce));
                binding.v1.setBackgroundColor(getResources().getColor(R.color.color_2e));

                binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_1));
                break;
            case 1:
                binding.linearLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBinding.ivBack.setImageResource(R.drawable.back_19);
                binding.titleBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_2e));
                binding.questionTypeLayout.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));

                binding.tvProblemContent.setTextColor(getResources().getColor(R.color.color_2e));

                binding.llContentBg.setBackground(getResources().getDrawable(R.drawable.tp_bg_2_2));
                binding.etContent.setTextColor(getResources().getColor(R.color.color_2e));
                binding.v1.setBackgroundColor(getResources().getColor(R.color.color_ce));

                binding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_2));
                break;
        }
    }


    private String joinUploadedImages() {
        if (uploadedImages == null || uploadedImages.size() == 0) {
            return null;
        }
        StringBuffer strBuffer = new StringBuffer();
        for (int i = 0; i < uploadedImages.size(); i++) {
            strBuffer.append(uploadedImages.get(i).getUrl());
            strBuffer.append("##");
            strBuffer.append(uploadedImages.get(i).getTitle());
            strBuffer.append("##");
            strBuffer.append(uploadedImages.get(i).getType());
            strBuffer.append("##");
            strBuffer.append(uploadedImages.get(i).getSize());
            if (i != uploadedImages.size() - 1) {
                strBuffer.append("@@");
            }
        }
        return strBuffer.toString();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 提交回复
     */
    private void onSubmitClicked(View view) {
        String content = binding.etContent.getText().toString();
        new StringBuilder().append("initView() returned: content =").append(content);
        // Only an empty string is rejected; text made only of spaces passes.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("发布的答案不能为空");
            return;
        }
        compressAndUploadPhotos();
    }

    private void submitReply() {
        DialogHelper.showLoadingDialog(this, 5);
        // The text is read again at submit time, so edits made during uploading are included.
        String content = binding.etContent.getText().toString();
        String imgUrls = joinUploadedImages();
        String tag = "";
        // onNext closes the loading dialog. The screen finishes and shows the message only when
        // the response carries one; a null bean or message leaves it open.
        HttpClient.getInstance().addReply(imgUrls, tag, content, questionId).subscribe(new ProgressSubscriber<AddReplyBean>() {

            @Override
            public void onNext(AddReplyBean replyBean) {

                DialogHelper.cancelLoadingDialog();
                Gson gson = new Gson();
                new StringBuilder().append("返回数据  stringHttpResult：").append(gson.toJson(replyBean));
                if (replyBean == null || replyBean.getMsg() == null) {
                    return;
                }
                ToastUtils.show(replyBean.getMsg());
                finish();
            }
        });
    }


    private void uploadImage(String picPath) {

        // A TreeMap keeps the parameters in key order for signing.
        Map<String, String> processed = new TreeMap<>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        // The timestamp is in whole seconds.
        String tempTime = String.valueOf(System.currentTimeMillis() / 1000);

        processed.put("sid", PreferenceUtil.getString("token", ""));
        processed.put("apiversions", DlcApplication.instance.getApiVersion());
        processed.put("lang", lang);
        processed.put("temptime", tempTime);
        processed.put("key", "YOUR_APP_KEY");


        // The signature covers the same five fields posted as form parts and is sent in the token
        // field.
        String sign = RequestSigner.getInstance().signQuery(processed);
        OkHttpClient asyncClient = new OkHttpClient();

        File file = new File(picPath);

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", tempTime)
                .addFormDataPart("key", "YOUR_APP_KEY")
                .addFormDataPart("token", sign)
                .addFormDataPart("files", "default.png",
                        RequestBody.create(MediaType.parse("image/png"), file));

        MultipartBody requestBody = multipartBuilder.build();

        Logger.log("url =====>> " + uploadUrl);
        Logger.log("requestBody =====>> " + requestBody.toString());

        Call call = asyncClient.newCall(new Request.Builder().url(uploadUrl).post(requestBody).build());
        // enqueue runs the callbacks on an OkHttp thread, not the UI thread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Logger.log("xzy onFailure: " + e.toString());
                // A failed upload still counts, so the batch can complete and submit.
                countUpload();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // countUpload follows the try block, so the upload is counted even if reading
                    // the body fails.
                    String resultJson = response.body().string();
                    parseUploadResult(resultJson);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // 当上传完毕后，最后在一并提交
                countUpload();
            }
        });
    }

    /**
     * 解析图片上传接口返回的json，通过gson
     */
    void parseUploadResult(String resultJson) {
        try {
            Gson gson = new Gson();
            // Any exception here is caught and logged, including one from an empty or malformed
            // response. The image is then left out, but counting carries on.
            UploadImgCommBean uploadImage = gson.fromJson(resultJson, UploadImgCommBean.class);
            UploadImgBean imgBean = uploadImage.getData();
            Logger.log("xzy imgBean = " + imgBean);
            if (imgBean != null) {
                Logger.log("xzy uploadVedio result = " + imgBean.getUrl());
                // Uses the same lock as compressAndUploadPhotos and countUpload.
                synchronized (this) {
                    uploadedImages.add(imgBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
