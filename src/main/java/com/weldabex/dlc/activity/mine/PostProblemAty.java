/*
 * Lets the user post a question made of a title, a description, a chosen model and question type,
 * and either up to four photos or one video with a frame taken from it. The photo grid ends in an
 * add placeholder. Tapping it opens a bottom sheet that reaches the camera, a recorder, a photo
 * picker or the gallery, and the results land in photoList through onActivityResult, the frame
 * Handler and the EventBus subscriber. On submit the fields are checked, then the photos (or the
 * frame and the video) are uploaded in parallel. Completion callbacks advance shared counters and
 * a flag on the main thread, and addQuestion is sent only once every upload has answered.
 */
package com.weldabex.dlc.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.bean.LateslsssuesData;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.OpinionTypeBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.bean.SuggestionBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.databinding.AtyPostProblemBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.photo.ImageItem;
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
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import unnamed.RequestSigner;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import unnamed.ImageEngineFactory;
import unnamed.ImageFolder;
import retrofit2.Response;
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
import unnamed.UploadProgressListener;
import unnamed.Logger;
import okhttp3.MediaType;
import unnamed.ModelPickerDialog;
import com.weldabex.dlc.adapter.SuggestionPhotoAdp;
import com.weldabex.dlc.adapter.SuggestionTypeAdp;
import unnamed.UploadUtils;
import unnamed.FileShareUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import okhttp3.Request;
import unnamed.ToastUtils;
import okhttp3.RequestBody;
import com.weldabex.dlc.util.PreferenceUtil;
public class PostProblemAty extends BaseActivity {

    /**
     * Generated view binding, set in onCreate before any method reads a view through it.
     */
    private AtyPostProblemBinding binding;

    /**
     * addressDialog is the question-type sheet and mediaDialog the media sheet; each is rebuilt on
     * every open.
     */
    private Dialog addressDialog, mediaDialog;

    private SuggestionPhotoAdp photoAdapter;

    /**
     * Model choices for ModelPickerDialog; null until loadModels succeeds, which is why
     * onTypeClick checks it before opening the picker.
     */
    private List<OpinionTypeBean.DataDTO> modelOptions;
    /**
     * Built in initHelpers and used by openCamera to create the capture intent.
     */
    private CameraIntentBuilder cameraHelper;
    /**
     * videoImgFinish is the meeting flag between the video upload and the frame upload;
     * isVedioSelect chooses the video branch in uploadSelectedMedia and onImageUploadFinished.
     */
    private boolean videoImgFinish, isVedioSelect;


    /**
     * Grid data whose last entry is the add placeholder with no path; every insert goes to size()
     * - 1 to keep it last.
     */
    private ArrayList<MovingPublishPhotoBean> photoList = new ArrayList<>();

    /**
     * selectedModel holds the chosen model title and selectedTypeId the id of the chosen question
     * type; submit refuses to proceed while either is empty.
     */
    private String selectedModel, selectedTypeId;

    /**
     * vedioPath is the video file to upload and vedioImgPath the saved frame that is uploaded as
     * an image.
     */
    private String selectedTypeName,  vedioPath, vedioImgPath;

    /**
     * Path of the file the camera was asked to write, read back in onActivityResult case 1.
     */
    private String cameraImagePath = "";
    /**
     * maxPhotoCount is only used as maxPhotoCount - 6 = 4 for BitmapUtils.paths; videoRequestCode
     * 101 tags the recorder result.
     */
    private final int maxPhotoCount = 10, videoRequestCode = 101;

    /**
     * Parsed results of image uploads for the current submit, cleared at its start and joined by
     * joinUploadedImages.
     */
    private ArrayList<UploadImgBean> uploadImgList;
    /**
     * photoUploadCount counts answered image uploads and photoUploadIndex is the number expected
     * before moving on.
     */
    private int photoUploadCount, photoUploadIndex;


    private String postUrl  = UrlConstants.COMMENT_UPLOAD_URL;


    private final int mediaRequestCode = 11;


    private String compressPhotoPath = "";


    /**
     * Question types shown in the type sheet, appended by loadOpinionTypes.
     */
    private ArrayList<SuggestionBean> opinionTypes = new ArrayList<>();



    /**
     * Seeds photoList with the placeholder and wires the grid; onCreate calls it once, after
     * onInitData, so the grid starts as a single add cell.
     */
    @Override
    protected void onInitView() {
        // 最后一项为添加按钮
        MovingPublishPhotoBean moVingPublishPhotoBean = new MovingPublishPhotoBean();
        photoList.add(moVingPublishPhotoBean);

        photoAdapter = new SuggestionPhotoAdp(photoList, this);
        binding.photoGrid.setAdapter(photoAdapter);
        binding.photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The placeholder is the last cell, so a tap there opens the media sheet and a
                    // tap on any other cell removes that photo; with three photos, positions 0 to
                    // 2 remove and 3 opens the sheet.
                    if (i == photoList.size() - 1) {
                        showMediaDialog();
                    } else {
                        String imagePath = photoList.get(i).getImgPath();
                        // Clears the selected mark on the cached album entries with this path
                        // before the item leaves the grid.
                        deselectAlbumImage(imagePath);
                        photoList.remove(i);
                        photoAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Counts real photos by leaving out the trailing placeholder, so [a, b, add] gives 2.
     */
    public int getUploadablePhotoCount() {
        if (photoList == null) {
            return 0;
        } else {
            return photoList.size() - 1;
        }
    }

    /**
     * Sets the title and click handlers, then starts both list requests at once; it runs before
     * onInitView, so the binding must already exist.
     */
    @Override
    protected void onInitData() {
        super.onInitData();

        applyThemeColor(this);
        binding.titleBinding.titleTv.setText(R.string.post_a_question);
        binding.titleBinding.backView.setOnClickListener(this::onBackClick);
        binding.textView3.setOnClickListener(this::onSubmitClick);
        // relativeLayout2 leads to the question-type sheet and relativeLayout1 to the model
        // picker, as the handlers below show.
        binding.relativeLayout2.setOnClickListener(this::onAddressClick);
        binding.relativeLayout1.setOnClickListener(this::onTypeClick);

        loadModels();

        loadOpinionTypes();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Checks the fields in a fixed order (title in editText2, description in editText1, model,
     * type) and stops at the first gap with its own toast; only when all four are set does it
     * start the uploads, which end by submitting.
     */
    private void onSubmitClick(View view) {

        String desc = binding.editText1.getText().toString();

        if (TextUtils.isEmpty(binding.editText2.getText().toString())) {
            ToastUtils.show(getString(R.string.please_enter_the_title_of_the_question));
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.show(getString(R.string.please_enter_the_title_of_the_content));
            return;
        }
        if (TextUtils.isEmpty(selectedModel)) {
            ToastUtils.show(getString(R.string.please_select_your_model));
            return;
        }
        if (TextUtils.isEmpty(selectedTypeId)) {
            ToastUtils.show(getString(R.string.please_select_your_question_type));
            return;
        }

        uploadSelectedMedia();
    }

    @SuppressLint("HandlerLeak")
    private Handler mediaHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            Bitmap mVedioImg = (Bitmap) msg.obj;
            Logger.d("mVedioImg = " + mVedioImg);


            // Saves the frame as a picture file; uploadSelectedMedia later uploads this path in
            // place of a photo.
            String imgPath = AndroidUtils.saveBitmapToPictures(mVedioImg, PostProblemAty.this);
            vedioImgPath = imgPath;

            Logger.d("-----------------> " + imgPath);
            // Replaces any photos with just the frame: clear gives [], the placeholder gives
            // [add], and inserting at size() - 1 = 0 gives [frame, add].
            photoList.clear();

            MovingPublishPhotoBean moVingPublishPhotoBean = new MovingPublishPhotoBean();

            photoList.add(moVingPublishPhotoBean);


            MovingPublishPhotoBean nPhotoPath = new MovingPublishPhotoBean();
            nPhotoPath.setImgPath(imgPath);
            photoList.add(photoList.size() - 1, nPhotoPath);

            photoAdapter.notifyDataSetChanged();


            // Switches submit to the video branch; nothing in this class sets it back to false.
            isVedioSelect = true;
        }
    };
    /**
     * Holds the data parsed from the video file's upload reply; setCoverImage keeps at most one
     * entry, whose URL becomes the cover argument of addQuestion.
     */
    private ArrayList<UploadImgBean> uploadVideoCoverList = new ArrayList<>();

    /**
     * Shows the question-type sheet when types are loaded; otherwise it only restarts the request,
     * and the user has to tap again after it answers.
     */
    private void onAddressClick(View view) {
        if (opinionTypes != null && opinionTypes.size() > 0) {
            showSuggestionDialog();
        } else {
            loadOpinionTypes();
        }
    }

    /**
     * Same pattern for models: opens the picker when options exist, otherwise requests them again
     * without opening anything.
     */
    private void onTypeClick(View view) {
        if (modelOptions != null && modelOptions.size() > 0) {
            showModelPicker();
        } else {
            loadModels();
        }
    }

    /**
     * Callback for ModelPickerDialog; stores the chosen title as the model sent with the question,
     * ignoring the position.
     */
    private void onModelSelected(int pos, String opt) {
        selectedModel = opt;
        binding.textView1.setText(opt);
    }

    /**
     * Rebuilds modelOptions from scratch on each load, so a repeat request replaces the old list;
     * wheelbarrow titles come first, then scooter titles, all unselected. With [A, B] and [C] the
     * picker lists A, B, C.
     */
    private void fillModelOptions(ModelListBean modelListBean) {
        modelOptions = new ArrayList<>();
        ArrayList<String> uniWheel = modelListBean.getWheelBarrow();
        ArrayList<String> scooter = modelListBean.getScooter();

        for (String model : uniWheel) {
            OpinionTypeBean.DataDTO option = new OpinionTypeBean.DataDTO();

            option.setTitle(model);
            option.setHasSelect(false);

            modelOptions.add(option);
        }

        for (String model : scooter) {
            OpinionTypeBean.DataDTO option = new OpinionTypeBean.DataDTO();

            option.setTitle(model);
            option.setHasSelect(false);

            modelOptions.add(option);
        }
    }


    /**
     * The single point where every upload path hands over to the question request.
     */
    private void submitAfterUploads() {
        submitQuestion();
    }


    /**
     * Sends the question with the joined image string (null when nothing was uploaded) and the
     * cover URL (empty when none). Only a non-null data field counts as success: it toasts, posts
     * a LateslsssuesData event and closes the screen; otherwise the dialog closes and the form
     * stays.
     */
    private void submitQuestion() {
        DialogHelper.showLoadingDialog(this, 5);
        String describe = binding.editText1.getText().toString();
        String title = binding.editText2.getText().toString();

        String imagesUrl = joinUploadedImages();

        String coverUrl = getFirstCoverUrl();

        RDClient.getService(MineService.class).addQuestion(PreferenceUtil.getString("token", ""), imagesUrl, coverUrl, describe, title, selectedModel, selectedTypeId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        HttpResult data = response.body();
                        if (data.getData() != null) {
                            ToastUtils.show(getString(R.string.issue_posted_successfully));
                            EventBus.getDefault().post(new LateslsssuesData());
                            finish();
                        }
                    }
                });
    }

    /**
     * Fetches models without opening the loading dialog but still cancels it, so whichever of this
     * and loadOpinionTypes answers first closes the dialog opened at start.
     */
    private void loadModels() {
        RDClient.getService(MineService.class).modelSelect(PreferenceUtil.getString("token", ""))
                .enqueue(new RequestCallBack<HttpResult<ModelListBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ModelListBean>> call, Response<HttpResult<ModelListBean>> response) {
                        DialogHelper.cancelLoadingDialog();
                        HttpResult<ModelListBean> data = response.body();
                        if (data.getData() != null) {
                            ModelListBean data1 = data.getData();
                            fillModelOptions(data1);
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog and turns each returned type into a SuggestionBean with its id and
     * title; results are appended to opinionTypes, never cleared here.
     */
    private void loadOpinionTypes() {
        DialogHelper.showLoadingDialog(this, 5);
        RDClient.getService(MineService.class).getOpinionType(PreferenceUtil.getString("token", ""))
                .enqueue(new RequestCallBack<HttpResult<OpinionTypeBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<OpinionTypeBean>> call, Response<HttpResult<OpinionTypeBean>> response) {
                        DialogHelper.cancelLoadingDialog();
                        HttpResult<OpinionTypeBean> data = response.body();
                        if (data.getData() != null) {
                            List<OpinionTypeBean.DataDTO> bean = data.getData().getData();
                            for (OpinionTypeBean.DataDTO dto : bean) {
                                SuggestionBean addressBean = new SuggestionBean();
                                addressBean.setId(dto.getId());
                                addressBean.setTitle(dto.getTitle());
                                opinionTypes.add(addressBean);
                            }
                        }
                    }
                });
    }

    /**
     * Reached only once modelOptions is non-empty; the dialog reports a choice through
     * onModelSelected.
     */
    private void showModelPicker() {
        ModelPickerDialog picker = new ModelPickerDialog(this, modelOptions, this::onModelSelected);
        picker.show();//显示菜单栏
    }

    /**
     * Builds a full-width sheet at the bottom listing the question types. Row taps only move the
     * adapter's selection; the choice is copied to selectedTypeId and the label only when OK is
     * pressed.
     */
    private void showSuggestionDialog() {
        addressDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_address, null);
//        初始化视图
        addressDialog.setContentView(view);
        final SuggestionTypeAdp suggestionAdapter = new SuggestionTypeAdp(opinionTypes, this);
        ListView addressListView = view.findViewById(R.id.address_lv);
        addressListView.setAdapter(suggestionAdapter);
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                suggestionAdapter.setSelextIndex(i);
                suggestionAdapter.notifyDataSetChanged();
            }
        });
        TextView okQxTv = view.findViewById(R.id.ok_tv);
        okQxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If the adapter's index is out of range the exception is swallowed before
                    // dismiss, so the sheet stays open and the previous choice is kept.
                    selectedTypeName = opinionTypes.get(suggestionAdapter.getSelextIndex()).getTitle();
                    selectedTypeId = opinionTypes.get(suggestionAdapter.getSelextIndex()).getId();
                    binding.textView2.setText(selectedTypeName);
                    addressDialog.dismiss();
                } catch (Exception e) {

                }

            }
        });
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressDialog.dismiss();
            }
        });

        addressDialog.setCanceledOnTouchOutside(true);
//        获得Window对象
        Window window = addressDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
//        获得Window对象的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        // Width comes from the current display so the sheet spans the screen edge to edge.
        WindowManager wm = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        params.width = metrics.widthPixels;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        addressDialog.show();

    }

    private String joinUploadedImages() {
        if (uploadImgList == null || uploadImgList.size() == 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < uploadImgList.size(); i++) {
            stringBuffer.append(uploadImgList.get(i).getUrl()).append("##").append(uploadImgList.get(i).getTitle()).append("##").append(uploadImgList.get(i).getType()).append("##").append(uploadImgList.get(i).getSize());
            if (i != uploadImgList.size() - 1) {
                stringBuffer.append("@@");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the URL of the stored video upload result, or an empty string in photo mode or when
     * that upload gave no data.
     */
    private String getFirstCoverUrl() {
        if (uploadVideoCoverList != null && uploadVideoCoverList.size() > 0) {
            return uploadVideoCoverList.get(0).getUrl();
        }
        return "";
    }

    /**
     * Uploads one image file and routes both outcomes to onImageUploadFinished on the main thread;
     * the signing fields go into a TreeMap, so the signer receives them sorted by key.
     */
    private void uploadImage(String imagePath) {
        Map<String, String> map = new TreeMap<>();
        String language = PreferenceUtil.getString("language", "zh_CN");
        // Seconds since the epoch, taken once so the signed map and the form carry the same value.
        String temptime = String.valueOf(System.currentTimeMillis() / 1000);
        map.put("sid", PreferenceUtil.getString("token", ""));
        map.put("apiversions", DlcApplication.instance.getApiVersion());
        map.put("lang", language);
        map.put("temptime", temptime);
        map.put("key", "appbiaoshi");
        RequestSigner sign = RequestSigner.getInstance();
        // The signature is sent as the token form field beside the same values it was computed
        // from.
        String token = sign.signQuery(map);

        // A new OkHttpClient for each upload; each photo thread calls this method on its own.
        OkHttpClient httpClient1 = new OkHttpClient();
        File file = new File(imagePath);
        // The file part is named default.png and typed image/png for every upload, whatever the
        // file's real format.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", language)
                .addFormDataPart("temptime", temptime)
                .addFormDataPart("key", "appbiaoshi")
                .addFormDataPart("token", token)
                .addFormDataPart("files", "default.png", RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        Logger.d("url =====>> " + postUrl);
        Logger.d("requestBody =====>> " + requestBody.toString());

        httpClient1
                .newCall(new Request.Builder()
                        .url(postUrl)
                        .post(requestBody) //传参数、文件或者混合，改一下就行请求体就行
                        .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        // A failure counts as an answer with a null body, so one failed upload
                        // does not stall the counter.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onImageUploadFinished(null);
                            }
                        });
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {

                        // Responses and failures both advance this count, on the main thread.
                        // The submit check therefore fires only when the number of answered
                        // uploads equals photoUploadIndex.
                        String responseBodyString = null;
                        try {
                            // If reading the body fails, null is passed on and addUploadedImage
                            // adds nothing for it.
                            responseBodyString = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        final String body = responseBodyString;
                        runOnUiThread(() -> onImageUploadFinished(body));

                    }

                });
    }


    /**
     * With three photos photoUploadIndex is 3, and only the third answer moves on; in video mode
     * it is 1, so the frame's single answer goes to the meeting point with the video upload
     * instead of submitting.
     */
    private void onImageUploadFinished(String responseBodyString) {
        photoUploadCount++;
        addUploadedImage(responseBodyString);
        if (photoUploadCount == photoUploadIndex) {
            if (isVedioSelect) {
                onVideoPartFinished();
            } else {
                submitAfterUploads();
            }
        }
    }

    /**
     * Joins the video upload and the frame upload, whichever ends first. Trace: the frame answers
     * first and the flag goes from false to true; the video answers, the flag goes from true to
     * false and the question is sent. The reset leaves the flag ready for another submit.
     */
    private void onVideoPartFinished() {
        if (videoImgFinish) {
            videoImgFinish = false;
            submitAfterUploads();
        } else {
            videoImgFinish = true;
        }
    }

    /**
     * Parses an upload reply and appends its data. A null or unparsable body ends in the caught
     * exception, so that image is missing from the list and the question is sent without it.
     */
    void addUploadedImage(String responseBodyString) {
        try {
            Gson gson = new Gson();
            UploadImgCommBean uploadImgBean = gson.fromJson(responseBodyString, UploadImgCommBean.class);

            UploadImgBean uploadImgData = uploadImgBean.getData();
            if (uploadImgData != null) {

                uploadImgList.add(uploadImgData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as addUploadedImage but keeps only the newest result; it runs on OkHttp's
     * callback thread, before onVideoPartFinished is posted to the main thread.
     */
    void setCoverImage(String responseBodyString) {
        try {
            Gson gson = new Gson();
            UploadImgCommBean uploadImgBean = gson.fromJson(responseBodyString, UploadImgCommBean.class);

            UploadImgBean uploadImgData = uploadImgBean.getData();
            if (uploadImgData != null) {

                uploadVideoCoverList.clear();
                uploadVideoCoverList.add(uploadImgData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the selected video file; an empty path or a file over the size limit stops here with
     * a toast, without calling onVideoPartFinished.
     */
    private void uploadVideo() {

        if (StringUtil.isStringNull(vedioPath)) {
            Toast.makeText(this, getString(R.string.select_vedio_path), Toast.LENGTH_LONG).show();
        } else {
            if (!checkVideoSize(vedioPath)) return;

            File[] mFiles = {new File(vedioPath)};
            // Local copy of the same upload URL that the postUrl field holds.
            String postUrl  = UrlConstants.COMMENT_UPLOAD_URL;
            Logger.d(">>>>>>>>>>>>>>>>>>> postUrl = " + postUrl);
            UploadUtils.uploadFile(postUrl,
                    new UploadProgressListener() {
                        @Override
                        public void onProgress(long bytesWritten, long contentLength, boolean done) {
                        }
                    },
                    new Callback() {

                        @Override
                        public void onFailure(okhttp3.Call call, IOException e) {
                            // A failed video upload still completes its half of the meeting, so
                            // the question is still sent, using any cover stored earlier or an
                            // empty URL.
                            runOnUiThread(PostProblemAty.this::onVideoPartFinished);

                        }

                        @Override
                        public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {

                            // The body is read on the callback thread; string() consumes it, so it
                            // can be read only once.
                            if (response != null) {
                                String responseBodyString = response.body().string();
                                setCoverImage(responseBodyString);
                            }

                            Logger.d("xzy uploadVedio response >>>>>>>>>>>  videoImgFinish = " + videoImgFinish);
                            runOnUiThread(PostProblemAty.this::onVideoPartFinished);

                        }

                    },
                    mFiles);
        }
    }

    /**
     * Wraps the base context with LocaleHelper before the activity uses it, so string lookups such
     * as the toasts come from that context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper mLocaleHelper = new LocaleHelper();
        super.attachBaseContext(mLocaleHelper.getLocalizedContext(newBase));

    }

    /**
     * Colors the title bar by theme: 0 uses the main publish color on white, 1 and 2 use white
     * text on their own backgrounds, and other values leave the bar unchanged. The line after the
     * switch sets the title color to the main publish color for every theme, so only the right
     * text and the background differ between themes.
     */
    public void initTitleBar() {
        final TextView rightText1 = findViewById(R.id.right_tv);
        TextView titleText = findViewById(R.id.title_tv);

        switch (ThemeUtils.getTheme()) {
            case 0:
                titleText.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                rightText1.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));

                break;
            case 1:
                titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                rightText1.setTextColor(ContextCompat.getColor(this, R.color.white));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
                break;
            case 2:
                titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
                rightText1.setTextColor(ContextCompat.getColor(this, R.color.white));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                break;
            default:
                break;
        }
        titleText.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));

        titleText.setText(getString(R.string.post_a_question));
    }

    /**
     * Builds the bottom media sheet fresh on each tap of the placeholder. Each option checks
     * permissions first; on refusal it toasts and opens this app's settings page instead.
     */
    private void showMediaDialog() {
        mediaDialog=new   Dialog(this, R.style.Dialog_Fullscreen2);
        mediaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_publish_moving_photo, null);
        mediaDialog.setContentView(view);

        LinearLayout takePhotoLayout = view.findViewById(R.id.take_photo_layout);
        takePhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera capture; openCamera records where the shot will be saved.
                boolean permisstion = AndroidUtils.checkAndRequestPermissions(PostProblemAty.this);
                if (permisstion) {
                    openCamera();
                } else {
                    ToastUtils.show(getString(R.string.ask_again));
                    Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent1.setData(uri);
                    startActivity(intent1);
                }

                mediaDialog.cancel();
            }
        });

        LinearLayout takeVedioLayout = view.findViewById(R.id.take_vedio_layout);
        takeVedioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraIntentBuilder test = new CameraIntentBuilder();
                boolean permission = AndroidUtils.checkAndRequestPermissions(PostProblemAty.this);
                if (permission) {
                    // The recorder's result returns to onActivityResult under videoRequestCode
                    // (101).
                    Intent intent = new Intent(PostProblemAty.this, RecordActivity.class);
                    startActivityForResult(intent, videoRequestCode);
                } else {
                    ToastUtils.show(getString(R.string.ask_again));
                    Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent1.setData(uri);
                    startActivity(intent1);
                }
                mediaDialog.cancel();
            }
        });

        TextView takePhotoTv = view.findViewById(R.id.take_photo_tv);
        takePhotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean perssion = AndroidUtils.checkAndRequestPermissions(PostProblemAty.this);
                if (perssion) {
                    // On refusal this option leaves the sheet open; openPhotoPicker cancels it on
                    // success.
                    openPhotoPicker();
                } else {
                    ToastUtils.show(getString(R.string.ask_again));
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                }

            }
        });
        TextView takeVedioTv = view.findViewById(R.id.take_vedio_tv);
        takeVedioTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Video from the gallery is offered only while the grid holds nothing but the
                // placeholder, so this path never puts a video next to existing photos.
                if (photoList.size() > 1) {
                    ToastUtils.show(getString(R.string.vedio_img_select_reminder));
                    return;
                } else {
                    boolean permission = AndroidUtils.checkAndRequestPermissions(PostProblemAty.this);
                    if (permission) {
                        // 打开相册挑选视频
                        PictureSelector.create(PostProblemAty.this)
                                .openGallery(SelectMimeType.ofVideo())
                                .setMaxSelectNum(1)// 总共可以选择的视频数量
                                .setMaxVideoSelectNum(1) // 视频可单独设置，不设置与setMaxSelectNum相同
                                .setImageEngine(ImageEngineFactory.INSTANCE.createEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        if (result != null && result.size() > 0) {
                                            // Only the first item is used, and setMaxSelectNum(1)
                                            // limits the pick to one anyway; the frame comes back
                                            // through mediaHandler.
                                            LocalMedia mSelectMedia = result.get(0);
                                            if (mSelectMedia != null) {
                                                vedioPath = mSelectMedia.getRealPath();
                                                AndroidUtils.loadVideoFrameAsync(vedioPath, mediaHandler);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    } else {
                        ToastUtils.show(getString(R.string.ask_again));
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
                mediaDialog.cancel();
            }
        });

        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaDialog.dismiss();
            }
        });

        mediaDialog.setCanceledOnTouchOutside(true);
//        获得Window对象
        Window window = mediaDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
//        获得Window对象的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // The sheet spans the display width and sits at the bottom, like the type sheet.
        params.width = metrics.widthPixels;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        LinearLayout ll = view.findViewById(R.id.ll2);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        // Theme 0 gets the bg_2e background with color_f6 text and theme 1 the bg_w background
        // with color_4f text; any other theme keeps the layout's own colors.
        switch (ThemeUtils.getTheme()) {
            case 0:
                ll.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelTv.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelTv.setTextColor(getResources().getColor(R.color.color_f6));
                tv1.setTextColor(getResources().getColor(R.color.color_f6));
                tv2.setTextColor(getResources().getColor(R.color.color_f6));
                tv3.setTextColor(getResources().getColor(R.color.color_f6));
                takePhotoTv.setTextColor(getResources().getColor(R.color.color_f6));
                takeVedioTv.setTextColor(getResources().getColor(R.color.color_f6));
                break;
            case 1:
                ll.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelTv.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelTv.setTextColor(getResources().getColor(R.color.color_4f));
                tv1.setTextColor(getResources().getColor(R.color.color_4f));
                tv2.setTextColor(getResources().getColor(R.color.color_4f));
                tv3.setTextColor(getResources().getColor(R.color.color_4f));
                takePhotoTv.setTextColor(getResources().getColor(R.color.color_4f));
                takeVedioTv.setTextColor(getResources().getColor(R.color.color_4f));
                break;
            default:
                break;
        }
        mediaDialog.show();
    }

    /**
     * Starts the camera with request code 1, writing to the app's external Pictures folder under
     * temp plus a millisecond timestamp; cameraHelper must already exist, which is why initHelpers
     * runs first in onCreate.
     */
    private void openCamera() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String fileName = "temp" + sdf.format(new Date()) + ".jpg";

        Intent cameraIntent = cameraHelper.buildCameraIntent(this, getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "", fileName);
        File mCameraImageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);

        this.startActivityForResult(cameraIntent, 1);
        // Stored right after the launch; onActivityResult reads it when the camera returns, so it
        // must name the same file given to the intent.
        cameraImagePath = mCameraImageFile.getAbsolutePath();
        Logger.i("cameraImagePath = " + cameraImagePath);
        mediaDialog.cancel();
    }

    /**
     * Opens the in-app picker with room for 4 minus the current photos, so one photo leaves 3. It
     * is started without a result code, so onActivityResult never sees its picks; onEvent is the
     * method here that adds PhotoPathBean paths.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(PostProblemAty.this, PhotoActivity.class);

        intent.putExtra("maxCount", 4 - getUploadablePhotoCount());
        startActivity(intent);
        mediaDialog.cancel();
    }

    /**
     * Resets the counter and clears earlier image results, then takes one of three routes: video
     * mode uploads the video and its frame in parallel, photo mode uploads each photo, and an
     * empty grid submits at once.
     */
    private void uploadSelectedMedia() {
        DialogHelper.showLoadingDialog(this, 5);


        try {
            Logger.d("isVedioSelect = " + isVedioSelect);

            photoUploadCount = 0;
            uploadImgList.clear();
            if (isVedioSelect) {
                // The video callback and the cover frame upload each submit only when this flag is
                // true at their arrival, clearing it as they do; when one finds the flag false, it
                // sets it instead.
                videoImgFinish = false;
                // Only the frame goes through uploadImage, so one answer completes the image side.
                photoUploadIndex = 1;
                uploadVideo();
                uploadImage(vedioImgPath);
            } else {

                Logger.d("xzy photoList.size() = " + photoList.size());
                if (photoList != null && (photoList.size() > 1)) {
                    // One expected answer per photo, not counting the placeholder; [a, b, add]
                    // expects 2.
                    photoUploadIndex = photoList.size() - 1;
                    for (int i = 0; i < photoList.size() - 1; i++) {
                        // Read on the main thread so each worker carries its own path.
                        String imagePath = photoList.get(i).getImgPath();

                        new Thread() {
                            @Override
                            public void run() {
                                super.run();


                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Sample size 2 decodes at half width and half height, a quarter
                                // of the pixels: a 4000×3000 photo becomes 2000×1500 before it is
                                // saved and uploaded.
                                options.inSampleSize = 2;

                                Bitmap bm = BitmapFactory.decodeFile(imagePath, options);

                                String compressPhotoPath = AndroidUtils.saveBitmapToPictures(bm, PostProblemAty.this);
                                //压缩图片
                                if (!StringUtil.isStringNull(compressPhotoPath)) {
                                    uploadImage(compressPhotoPath);
                                } else {
                                    // If the reduced copy could not be saved, the photo counts as
                                    // answered with no data, so the total can still be reached.
                                    runOnUiThread(() -> onImageUploadFinished(null));
                                }
                            }
                        }.start();
                    }
                } else {

                    // With neither photos nor a video, the question is sent without images.
                    submitAfterUploads();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects videos over 20 MB and closes the loading dialog opened for submit; if the size
     * cannot be read, the exception is ignored and the video is allowed.
     */
    private boolean checkVideoSize(String videoPath) {
        // 获取视频大小
        try {
            long videoSize = FileShareUtils.getFileSize(videoPath);
            double videoSizeMb = FileShareUtils.getVideoSizeMb(videoPath);

            if(videoSizeMb>20){
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(R.string.video_size_error));
                return false;
            }
        } catch (Exception e) {

        }

        return true;
    }

    /**
     * Walks every cached album folder and clears the selected mark on each image whose path equals
     * the given one, including matches in several folders; a null path or no folders does nothing.
     */
    private void deselectAlbumImage(String path) {
        if (path == null) return;

        List<ImageFolder> imageFolders = ImageFolderLoader.getInstance(this).getFolders();
        if (imageFolders == null || imageFolders.size() == 0) return;

        for (int fi = 0; fi < imageFolders.size(); fi++) {
            ImageFolder folder = imageFolders.get(fi);
            if (folder != null) {
                List<ImageItem> images = folder.images;
                if (images == null || images.size() == 0) continue;
                for (int i = 0; i < images.size(); i++) {
                    ImageItem image = images.get(i);
                    String path2 = image.imagePath;
                    if (path.equals(path2)) {
                        ImageFolderLoader.getInstance(this).getFolders().get(fi).images.get(i).setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Handles the camera (1), a content URI from a video pick (66) and the in-app recorder
     * (videoRequestCode); super runs last, except when the recorder returns no data and the method
     * returns early.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        switch (requestCode) {
            case 1: {
                if (resultCode == RESULT_OK) {//为了判断是否选择了照片
                    // size() < 5 allows at most four photos beside the placeholder; with four
                    // already present the toast shows and the shot is not added.
                    if (photoList.size() < 5) {

                        MovingPublishPhotoBean moVingPublishPhotoBean = new MovingPublishPhotoBean();
                        moVingPublishPhotoBean.setImgPath(cameraImagePath);

                        photoList.add(photoList.size() - 1, moVingPublishPhotoBean);

                        photoAdapter.notifyDataSetChanged();// 更新gridview
                    } else {
                        ToastUtils.show(getString(R.string.photo_max_reminder));
                    }
                    // maxPhotoCount - 6 is 4, so the shared BitmapUtils.paths list also stops at
                    // four entries; the resultCode test repeats the outer one.
                    if (BitmapUtils.paths.size() < maxPhotoCount - 6 && resultCode == RESULT_OK) {
                        BitmapUtils.paths.add(cameraImagePath);
                        Logger.d("cameraImagePath = " + cameraImagePath);
                    }
                }
                break;
            }
            case 66: {
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    String[] filePathColumn = {MediaStore.Video.Media.DATA};
                    // Resolves the content URI to a file path through the MediaStore DATA column,
                    // reading only the first row.
                    Cursor cursor = this.getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    vedioPath = cursor.getString(columnIndex);
                    cursor.close();

                    AndroidUtils.loadVideoFrameAsync(vedioPath, mediaHandler);
                }
                break;
            }
            case videoRequestCode: {
                // With no data intent the method returns before super; if the intent has no
                // extras, vedioPath keeps whatever it held before.
                if (data == null) return;
                if (data.getExtras() != null) {
                    vedioPath = data.getExtras().getString("videoPath");//视频路径
                    if (vedioPath == null) return;
                }


                Logger.d("xzy vedioPath = " + vedioPath);

                // Here the frame is read synchronously on the main thread, unlike the gallery
                // path, and the grid is rebuilt as in mediaHandler.
                Bitmap videoBitmap = AndroidUtils.getVideoFrame(vedioPath);

                String imgPath = AndroidUtils.saveBitmapToPictures(videoBitmap, PostProblemAty.this);
                vedioImgPath = imgPath;

                Logger.d("-----------------> " + imgPath);
                photoList.clear();

                MovingPublishPhotoBean moVingPublishPhotoBean = new MovingPublishPhotoBean();

                photoList.add(moVingPublishPhotoBean);


                MovingPublishPhotoBean nPhotoPath = new MovingPublishPhotoBean();
                nPhotoPath.setImgPath(imgPath);
                photoList.add(photoList.size() - 1, nPhotoPath);

                photoAdapter.notifyDataSetChanged();

                isVedioSelect = true;
                System.out.println("ImageActivity.onActivityResult");

                break;
            }


            default:
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The order matters: the binding must exist before onInitData touches views, initHelpers must
     * create uploadImgList and cameraHelper before any upload or camera use, and onInitData runs
     * before onInitView. EventBus registration here is what lets onEvent receive picker paths.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_post_problem);
        EventBus.getDefault().register(this);
        initHelpers();



        // 初始化视图
        onInitData();
        onInitView();

        // Registers this screen with the application's activity list.
        DlcApplication.instance.addActivity(PostProblemAty.this);
    }

    private void initHelpers() {
        cameraHelper = new CameraIntentBuilder();
        uploadImgList = new ArrayList<>();
    }

    /**
     * Unregisters from EventBus so no further events reach the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Under EventBus's default posting mode this runs on the thread that posts the event. Each
     * path is inserted before the placeholder while size() < 5, and the rest are dropped without
     * notice: with two photos and three incoming paths, two are added and the third is skipped.
     * The adapter is notified once after the loop.
     */
    @Subscribe
    public void onEvent(PhotoPathBean photoPathBean) {
        Logger.d("photoPathBean = " + photoPathBean);
        if (photoPathBean != null) {
            List<String> pathList = photoPathBean.getPathList();
            if (pathList != null && pathList.size() != 0) {
                for (String path : pathList) {

                    if (photoList.size() < 5) {

                        MovingPublishPhotoBean moVingPublishPhotoBean = new MovingPublishPhotoBean();
                        moVingPublishPhotoBean.setImgPath(path);

                        photoList.add(photoList.size() - 1, moVingPublishPhotoBean);
                    }
                }

                photoAdapter.notifyDataSetChanged();
            }
        }
    }
}
