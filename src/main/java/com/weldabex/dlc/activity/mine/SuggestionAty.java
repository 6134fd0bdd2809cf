/*
 * Lets the user submit a suggestion made of a text of at least ten characters, a question type
 * picked from a list sent by the server, and up to four photos. On creation it sends three
 * requests whose replies arrive through MessageHandler, and a loading dialog stays up until three
 * replies, success or failure, have been counted. Submitting validates the input, then decodes
 * each photo on its own thread at reduced size, saves it and uploads it with a signed multipart
 * request. Each finished upload bumps a shared counter, and when the counter reaches the photo
 * count the suggestion is sent with the joined image descriptions.
 */
package com.weldabex.dlc.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.adapter.SuggestionTypeAdp;
import com.weldabex.dlc.adapter.SuggestionPhotoAdp;
import com.weldabex.dlc.bean.CommonOtherBean;
import com.weldabex.dlc.bean.CommonOtherCommBean;
import com.weldabex.dlc.bean.WeldabexServerCommBean;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.bean.SuggestionBean;
import com.weldabex.dlc.bean.SuggestionCommBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import unnamed.UrlConstants;
import com.weldabex.dlc.databinding.AtySuggestionBinding;
import unnamed.DialogHelper;
import unnamed.CameraIntentBuilder;
import unnamed.ImageFolderLoader;
import unnamed.LocaleHelper;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import com.weldabex.dlc.photo.ImageItem;
import unnamed.ImageFolder;
import unnamed.AndroidUtils;
import unnamed.Logger;
import unnamed.BitmapUtils;
import com.weldabex.dlc.util.PermissionUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.RequestSigner;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SuggestionAty extends BaseActivity implements View.OnClickListener {

  /**
   * Request codes passed to requestPermissions, so onRequestPermissionsResult knows whether to
   * continue to the camera or to the gallery picker.
   */
  private static final int PERMISSION_REQUEST_CODE_FOR_CAMERA = 10;
  private static final int PERMISSION_REQUEST_CODE_FOR_IMAGE = 11;
  private static final int OPEN_CAMERA_REQUEST_CODE = 1;
  private AtySuggestionBinding binding;
  /**
   * Created during construction on the main thread, so it binds to the main looper and every reply
   * from HttpParameterUtil is handled on the UI thread.
   */
  private MessageHandler handler = new MessageHandler();
  /**
   * Counts the replies to the three startup requests; advanceLoadingStep moves it through 0, 1, 2
   * and resets it to 0 on the third reply.
   */
  private int loadingStep;
  /**
   * Question-type entries filled from the 176 reply; it stays null until that reply arrives, and
   * onClick ignores the type selector while it is null or empty.
   */
  private ArrayList<SuggestionBean> addressList;
  /**
   * Chosen photos followed by one empty placeholder bean that backs the grid's add cell, so a list
   * of size 5 holds four real photos.
   */
  private ArrayList<MovingPublishPhotoBean> photoList = new ArrayList<>();

  private String cameraImagePath = ""; // 相机拍照之后保存图片的路径
  private String compressedImagePath = ""; // 相册选择完压缩后的图片路径
  /**
   * Title of the chosen question type; validateInput rejects submission while it is null.
   */
  private String questionType;
  private WeldabexServerCommBean serverInfo;
  private Dialog photoDialog;
  private SuggestionPhotoAdp photoAdapter;
  private CameraIntentBuilder cameraHelper;
  private String uploadUrl = UrlConstants.COMMENT_UPLOAD_URL;
  private String servicePhone = "";
  private Dialog addressDialog;
  /**
   * Upload results collected from background threads; parseUploadResult adds to it while holding
   * the activity's lock.
   */
  private ArrayList<UploadImgBean> uploadedImages;
  /**
   * Number of photos the current submission waits for; countUploadDone sends the suggestion once
   * uploadedCount equals it.
   */
  private int uploadTotal;
  private int uploadedCount;
  /**
   * Suggestion text captured by validateInput and later read by publishContent, which may run on a
   * background thread after the uploads.
   */
  private String content;

  /**
   * Depends on initPhotoGrid having added the placeholder; with two photos the list has size 3 and
   * this returns 2.
   */
  public int getPhotoCount() {
    if (photoList == null) {
      return 0;
    }
    return photoList.size() - 1; // 最后一张是用于显示添加按钮
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the camera result is handled here; gallery picks arrive through onEvent instead.
    if (requestCode == OPEN_CAMERA_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        // 拍照成功
        if (photoList.size() < 5) {
          MovingPublishPhotoBean photoBean = new MovingPublishPhotoBean();
          photoBean.setImgPath(cameraImagePath);
          photoList.add(photoList.size() - 1, photoBean);
          photoAdapter.notifyDataSetChanged();
        } else {
          ToastUtil.showMsg(getString(R.string.photo_max_reminder));
        }

        // 拍照的上传图片的list同步
        if (BitmapUtils.paths.size() < 4) {
          if (resultCode == RESULT_OK) {
            BitmapUtils.paths.add(cameraImagePath);
            Logger.i("cameraImagePath = " + cameraImagePath);
          }
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // If any permission is refused, nothing opens and the picker dialog stays showing.
    if (!PermissionUtils.allGranted(grantResults)) {
      return;
    }
    if (requestCode == PERMISSION_REQUEST_CODE_FOR_CAMERA) {
      openCamera();
    } else if (requestCode == PERMISSION_REQUEST_CODE_FOR_IMAGE) {
      openGallery();
    }
  }

  private void openGallery() {
    Intent intent = new Intent(SuggestionAty.this, PhotoActivity.class);
    // Limits the picker to the free slots; with one photo already chosen it allows 4 - 1 = 3 more.
    intent.putExtra("maxCount", 4 - getPhotoCount());
    startActivity(intent);
    photoDialog.cancel();
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
  }

  /**
   * 压缩每一个图片并上传
   */
  private void compressAndUploadPhotos() {
    if (!validateInput()) {
      return;
    }
    // Stays visible until a 177 or -177 reply closes it in handleMessage2.
    DialogHelper.showLoadingDialog(this, 4);

    try {
      Logger.i("photoList.size() = " + photoList.size());
      // Both the counter and the result list are reset before any thread starts, so results from
      // an earlier attempt are not counted twice.
      uploadedCount = 0;
      uploadedImages.clear();
      if (photoList != null && photoList.size() > 1) {
        // Every image must be accounted for before submission. countUploadDone compares
        // uploadedCount against this total, and failed images also count.
        uploadTotal = photoList.size() - 1;

        // Stops one short of the end so the placeholder bean is never decoded or uploaded.
        for (int i = 0; i < photoList.size() - 1; i++) {
          String imagePath = photoList.get(i).getImgPath();

          new Thread() {
            @Override
            public void run() {
              super.run();
              // 以采样率2解码压缩图片，保存后上传
              BitmapFactory.Options options = new BitmapFactory.Options();
              // A sample size of 2 halves the width and the height, so a 4000x3000 photo decodes
              // as 2000x1500.
              options.inSampleSize = 2;
              Bitmap bm = BitmapFactory.decodeFile(imagePath, options);
              String savedPath = AndroidUtils.saveBitmapToStorage(bm, SuggestionAty.this);
              compressedImagePath = savedPath;
              if (!StringUtil.isStringNull(savedPath)) {
                uploadImage(savedPath);
              } else {
                // A photo that could not be saved still counts as done; otherwise uploadedCount
                // would never reach uploadTotal and the suggestion would never be sent.
                countUploadDone();
              }
            }
          }.start();
        }
      } else { // 没有选择图片，直接publishContent
        publishContent();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void openCamera() {
    // The timestamp down to milliseconds gives each shot a distinct file name in the app's picture
    // folder.
    String fileName =
        "temp" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".jpg";
    // 调用系统相机
    Intent intent =
        cameraHelper.buildCameraIntent(
            this, getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "", fileName);
    File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
    startActivityForResult(intent, OPEN_CAMERA_REQUEST_CODE);
    // The path is recorded now, before the camera returns, because onActivityResult reads this
    // field to add the taken photo.
    cameraImagePath = file.getAbsolutePath();
    Logger.d("cameraImagePath = " + cameraImagePath);
    photoDialog.cancel();
  }

  /**
   * 拼接已上传成功的图片字符串
   *
   * @return
   */
  private String buildUploadedImagesString() {
    // Returns null when no upload succeeded, so publishContent then sends no image string.
    String uploadedImagesString = null;
    if (uploadedImages == null || uploadedImages.size() == 0) {
      return uploadedImagesString;
    }

    // Fields are joined with "##" and images with "@@"; two images give
    // "url1##title1##type1##size1@@url2##title2##type2##size2".
    StringBuffer stringBuffer = new StringBuffer();
    for (int i = 0; i < uploadedImages.size(); i++) {
      stringBuffer.append(uploadedImages.get(i).getUrl());
      stringBuffer.append("##");
      stringBuffer.append(uploadedImages.get(i).getTitle());
      stringBuffer.append("##");
      stringBuffer.append(uploadedImages.get(i).getType());
      stringBuffer.append("##");
      stringBuffer.append(uploadedImages.get(i).getSize());

      if (i != uploadedImages.size() - 1) {
        stringBuffer.append("@@");
      }
    }
    uploadedImagesString = stringBuffer.toString();
    return uploadedImagesString;
  }

  private void showPhotoPickerDialog() {
    photoDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
    photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置窗口是否有标题：无标题
    final View dialogView =
        LayoutInflater.from(this).inflate(R.layout.dialog_publish_moving_photo, null);
    photoDialog.setContentView(dialogView); // 将布局设置给Dialog
    LinearLayout takePhotoLayout = (LinearLayout) dialogView.findViewById(R.id.take_photo_layout);
    takePhotoLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Runtime permissions exist only from Android M on; older versions grant them at install,
        // so the camera opens directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
          // 检查该权限是否已经获取
          String[] params = cameraHelper.getDeniedPermissions(SuggestionAty.this,
              new String[]{
                  "android.permission.CAMERA"
                  , "android.permission.WRITE_EXTERNAL_STORAGE"
              });

          // 如果没有授权，则请求授权
          if (params != null && params.length != 0) {
            // The result comes back in onRequestPermissionsResult, which opens the camera only
            // when every requested permission was granted.
            ActivityCompat.requestPermissions(SuggestionAty.this, params,
                PERMISSION_REQUEST_CODE_FOR_CAMERA);
          } else {
            // 有权限了，去放肆吧。
            openCamera();
          }
        } else {
          openCamera();
        }
      }
    });
    TextView takePhotoTv = (TextView) dialogView.findViewById(R.id.take_photo_tv);
    // This option asks only for storage permission and then opens the gallery picker.
    takePhotoTv.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
              // 检查该权限是否已经获取
              String[] params =
                  cameraHelper.getDeniedPermissions(
                      SuggestionAty.this,
                      new String[]{
                          "android.permission.WRITE_EXTERNAL_STORAGE"
                      });

              // 如果没有授权，则请求授权
              if (params != null && params.length != 0) {
                ActivityCompat.requestPermissions(
                    SuggestionAty.this, params, PERMISSION_REQUEST_CODE_FOR_IMAGE);
              } else {
                // 有权限了，去放肆吧。
                openGallery();
              }
            } else {
              openGallery();
            }
          }
        });

    TextView takeVedioTv = (TextView) dialogView.findViewById(R.id.take_vedio_tv);
    LinearLayout takeVedioLayout = (LinearLayout) dialogView.findViewById(R.id.take_vedio_layout);
    // Both video options are hidden, so this dialog offers only photos and cancel.
    takeVedioTv.setVisibility(View.GONE);
    takeVedioLayout.setVisibility(View.GONE);

    TextView cancelTv = (TextView) dialogView.findViewById(R.id.cancel_tv);
    cancelTv.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            photoDialog.dismiss();
          }
        });

    photoDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
    Window window = photoDialog.getWindow();
    window.setGravity(Gravity.BOTTOM); // 设置显示在底部
    WindowManager.LayoutParams lp = window.getAttributes();
    WindowManager m = getWindowManager();
    DisplayMetrics metrics = new DisplayMetrics();
    m.getDefaultDisplay().getMetrics(metrics);
    // Makes the dialog span the full screen width while it sits at the bottom.
    lp.width = metrics.widthPixels;
    lp.gravity = Gravity.BOTTOM;
    window.setAttributes(lp);
    photoDialog.show();
  }

  private void initData() {
    cameraHelper = new CameraIntentBuilder();
    uploadedImages = new ArrayList<>();
  }

  private boolean validateInput() {
    boolean isValid = true;
    // Stored in the field so publishContent sends the text that was validated.
    content = binding.contentEt.getText().toString();
    // Fewer than ten characters, or an empty text, fails before the question-type check is
    // reached.
    if (StringUtil.isStringNull(content) || content.length() < 10) {
      ToastUtil.showMsg(getString(R.string.suggestion_error));
      isValid = false;
    } else if (questionType == null) {
      ToastUtil.showMsg(getString(R.string.question_type_error));
      isValid = false;
    }
    return isValid;
  }

  private void loadData() {
    // loadData sends three requests; advanceLoadingStep closes this dialog after their third
    // reply.
    DialogHelper.showLoadingDialog(this, 4);
    HttpParameterUtil.getInstance().requestServerInfo(handler);
    HttpParameterUtil.getInstance().requestSuggestionType(handler);
    HttpParameterUtil.getInstance().requestOtherCommonInfo(handler);
  }

  protected void handleServicePhone(CommonOtherCommBean comment) {
    CommonOtherBean bean = comment.getData();
    if (bean == null) {
      return;
    }
    bean.getKf_phone();
  }

  private void showAddressDialog() {
    addressDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
    addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置窗口是否有标题：无标题
    final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_address, null);
    addressDialog.setContentView(dialogView); // 将布局设置给Dialog
    // 问题类型列表
    SuggestionTypeAdp addressAdapter = new SuggestionTypeAdp(addressList, this);
    ListView lv = (ListView) dialogView.findViewById(R.id.address_lv);
    lv.setAdapter(addressAdapter);
    lv.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // A tap only marks the row; questionType changes only when the OK button is pressed.
            addressAdapter.setSelextIndex(i);
            addressAdapter.notifyDataSetChanged();
          }
        });
    TextView okTv = (TextView) dialogView.findViewById(R.id.ok_tv);
    okTv.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Any exception while reading the selection is swallowed, which leaves the dialog open
            // and questionType unchanged.
            try {
              questionType = addressList.get(addressAdapter.getSelextIndex()).getTitle();
              binding.questionTypeTv.setText(questionType);
              addressDialog.dismiss();
            } catch (Exception e) {
            }
          }
        });

    TextView cancelTv = (TextView) dialogView.findViewById(R.id.cancel_tv);
    cancelTv.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            addressDialog.dismiss();
          }
        });

    addressDialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
    Window window = addressDialog.getWindow();
    window.setGravity(Gravity.BOTTOM); // 设置显示在底部
    WindowManager.LayoutParams lp = window.getAttributes();
    WindowManager m = getWindowManager();
    DisplayMetrics metrics = new DisplayMetrics();
    m.getDefaultDisplay().getMetrics(metrics);
    lp.width = metrics.widthPixels;
    lp.gravity = Gravity.BOTTOM;
    window.setAttributes(lp);
    addressDialog.show();
  }

  /**
   * OKhttp上传单个图片，网络请求运行在独立线程中
   *
   * @param imagePath
   */
  private void uploadImage(String imagePath) {
    // 准备签名参数
    Map<String, String> params = new TreeMap<>();
    String lang = PreferenceUtil.getString("language", "zh_CN");
    // The timestamp is in seconds, and the same string goes into both the signature and the form
    // field.
    String temptimeString = String.valueOf(System.currentTimeMillis() / 1000);
    params.put("sid", PreferenceUtil.getString("token", ""));
    params.put("apiversions", DlcApplication.instance.getApiVersion());
    params.put("lang", lang);
    params.put("temptime", temptimeString);
    params.put("key", "appbiaoshi");
    String token = RequestSigner.getInstance().signQuery(params);

    final OkHttpClient client = new OkHttpClient();
    File file = new File(imagePath);

    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM); // 添加跟字符串一样的字段
    // The form repeats every signed parameter and adds the resulting token so the two can be
    // checked against each other.
    builder.addFormDataPart("sid", PreferenceUtil.getString("token", ""));
    builder.addFormDataPart("apiversions", DlcApplication.instance.getApiVersion());
    builder.addFormDataPart("lang", lang);
    builder.addFormDataPart("temptime", temptimeString);
    builder.addFormDataPart("key", "appbiaoshi");
    builder.addFormDataPart("token", token);
    builder.addFormDataPart(
        "files", "default.png", RequestBody.create(MediaType.parse("image/png"), file));
    RequestBody requestBody = builder.build();

    Logger.i("url =====>> " + uploadUrl);
    Logger.i("requestBody =====>> " + requestBody.toString());

    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.url(uploadUrl);
    requestBuilder.post(requestBody);
    Request request = requestBuilder.build();
    // enqueue runs the request asynchronously and calls back on an OkHttp worker thread, not on
    // the UI thread.
    client
        .newCall(request)
        .enqueue(
            new okhttp3.Callback() {
              @Override
              public void onFailure(Call call, IOException e) {
                Logger.i("onFailure: " + e);
                // A failed upload still counts toward uploadTotal, so the suggestion is sent
                // without that image.
                countUploadDone();
                runOnUiThread(
                    new Runnable() {
                      @Override
                      public void run() {
                        // 上传失败时不做处理
                      }
                    });
              }

              @Override
              public void onResponse(Call call, Response response) throws IOException {
                try {
                  String string = response.body().string();
                  parseUploadResult(string);
                } catch (IOException e) {
                  e.printStackTrace();
                }
                // Called after parsing so a successful image is already in uploadedImages when the
                // last count triggers publishContent.
                countUploadDone();
              }
            });
  }

  void parseUploadResult(String jsonString) {
    // A malformed reply or a null data field is caught here and the image is simply left out of
    // the submission.
    try {
      Gson gson = new Gson();
      UploadImgCommBean uploadImgBeanObject = gson.fromJson(jsonString, UploadImgCommBean.class);
      UploadImgBean imgBean = uploadImgBeanObject.getData();
      Logger.i("imgBean = " + imgBean);
      if (imgBean != null) {
        Logger.i("uploadVedio result = " + imgBean.getUrl());
        // Upload callbacks for different photos can run at once, so the add is guarded by the same
        // lock countUploadDone uses.
        synchronized (this) {
          uploadedImages.add(imgBean);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Synchronized so two threads finishing together cannot both miss or both hit the total; with
   * uploadTotal 3, only the third call sends the suggestion.
   */
  private synchronized void countUploadDone() {
    uploadedCount++;
    if (uploadedCount == uploadTotal) {
      Logger.i("上传完毕");
      publishContent();
    }
  }

  private void publishContent() {
    // 提交建议内容、已上传图片和问题类型
    Logger.i("publishContentImgMoving");
    // When photos were chosen this runs on whichever background thread finished last; with no
    // photos it runs on the UI thread.
    HttpParameterUtil.getInstance().requestSuggestion(content, buildUploadedImagesString(), questionType, handler);
  }

  private void advanceLoadingStep() {
    // Each startup request produces exactly one success or failure code, so the third call means
    // all three have replied.
    if (loadingStep == 2) {
      // 第三次调用时关闭加载框
      loadingStep = 0;
      DialogHelper.cancelLoadingDialog();
    } else {
      loadingStep++;
    }
  }

  private void deselectImage(String imagePath) {
    if (imagePath == null) {
      return;
    }

    // 在文件夹中找到并重置
    List<ImageFolder> folderList = ImageFolderLoader.getInstance(this).getFolders();
    if (folderList == null || folderList.size() == 0) {
      return;
    }

    for (int i = 0; i < folderList.size(); i++) {
      ImageFolder folder = folderList.get(i);
      if (folder == null) {
        continue;
      }
      List<ImageItem> imageList = folder.images;
      if (imageList == null || imageList.size() == 0) {
        continue;
      }
      for (int j = 0; j < imageList.size(); j++) {
        if (!imagePath.equals(imageList.get(j).imagePath)) {
          continue;
        }
        // Every matching entry in every folder is cleared, so duplicates of the same path are all
        // deselected.
        ImageFolderLoader.getInstance(this).getFolders().get(i).images.get(j).setSelected(false);
      }
    }
  }

  private void handleMessage2(Message msg) {
    // Any exception thrown while handling a reply is swallowed, so a malformed reply leaves the
    // screen as it is.
    try {
      switch (msg.what) {
        // Failure codes advance the loading count too, so the dialog closes even when a startup
        // request fails.
        case -188:
          advanceLoadingStep();
          break;
        case -176: {
          advanceLoadingStep();
        }
        break;
        case -171: {
          ToastUtil.showMsg((String) msg.obj);
          advanceLoadingStep();
        }
        break;

        case 171: {
          CommonOtherCommBean comment = (CommonOtherCommBean) msg.obj;
          handleServicePhone(comment);
          // The step advances before data is read, so the loading count still moves on if the
          // reply has no data and the next line throws.
          advanceLoadingStep();
          servicePhone = comment.getData().getKf_phone();
        }
        break;

        case 188: {
          serverInfo = (WeldabexServerCommBean) msg.obj;
          advanceLoadingStep();
        }
        break;

        case 176: {
          SuggestionCommBean commBean = (SuggestionCommBean) msg.obj;
          // An empty reply still counts as a reply; the type list then stays null and the selector
          // does nothing.
          if (commBean == null || commBean.getData() == null) {
            advanceLoadingStep();
            return;
          }
          addressList = commBean.getData().getData();
          advanceLoadingStep();
        }
        break;

        case 177: {
          DialogHelper.cancelLoadingDialog();
          ToastUtil.showMsg(getString(R.string.commit_success));
          // Success closes the screen, while -177 only shows the error so the user can submit
          // again.
          finish();
        }
        break;
        case -177:
          DialogHelper.cancelLoadingDialog();
          ToastUtil.showMsg((String) msg.obj);
          break;

        // The 4 here matches the message code passed to showConfirmDialog in onClick. The dialog
        // reports "right" or "left" in msg.obj.
        case 4: { // 客服电话对话框的按钮回调
          // "right" opens the dialer with the service number, which needs the number from the 171
          // reply; "left" only checks that server info has been loaded.
          if (TextUtils.equals("right", (String) msg.obj)) {
            if (servicePhone == null || servicePhone.equals("")) {
              ToastUtil.showMsg(getString(R.string.no_weldabex_server));
              return;
            }

            // ACTION_DIAL fills in the number in the dialer and leaves the call to the user, so no
            // call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + servicePhone);
            intent.setData(data);
            startActivity(intent);
          } else if (TextUtils.equals("left", (String) msg.obj)) {
            // 客服服务区域
            if (serverInfo == null || serverInfo.getData() == null) {
              ToastUtil.showMsg(getString(R.string.no_weldabex_server));
              return;
            }
            serverInfo.getData();
          }
        }
      }
    } catch (Exception ignored) {
    }
  }

  protected void initTitleBar() {
    // The title bar's right action is the submit button and starts the validate, upload and
    // publish sequence.
    setTitleBar(this, R.string.help_suggest, true, null, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        compressAndUploadPhotos();
      }
    });
    setLayoutBackground(this,
        R.color.moving_publish_main_color); //设置背景颜色
    setRightText(this, R.string.commit);

    binding.questionTypeLayout.setOnClickListener(this);
    binding.callServerTv.setOnClickListener(this);
  }

  protected void initPhotoGrid() {
    // Empty bean that backs the add cell; every insertion elsewhere goes before it, so it stays
    // last.
    MovingPublishPhotoBean photoBean = new MovingPublishPhotoBean();
    photoList.add(photoBean);
    photoAdapter = new SuggestionPhotoAdp(photoList, this);
    binding.photoGv.setAdapter(photoAdapter);
    binding.photoGv.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            try {
              // Tapping the last cell opens the photo source dialog; tapping any other cell
              // removes that photo at once, with no confirmation.
              if (i == photoList.size() - 1) {
                showPhotoPickerDialog();
              } else {
                deselectImage(photoList.get(i).getImgPath());
                photoList.remove(i);
                photoAdapter.notifyDataSetChanged();
              }
            } catch (Exception e) {
            }
          }
        });
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.call_server_tv: { //拨打客服电话
        // The message code 4 returns the user's choice to case 4 in handleMessage2.
        DialogHelper.showConfirmDialog(this, handler, 4, "          ", "", getString(R.string.call_customer_service));
      }
      break;
      case R.id.question_type_layout: { //问题大类选择
        // Does nothing until the question types have loaded from the 176 reply.
        if (addressList == null || addressList.size() == 0) {
          return;
        }
        showAddressDialog();
      }
      break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before initTitleBar and initPhotoGrid, which both use its views.
    binding =
        DataBindingUtil.setContentView(
          this, R.layout.aty_suggestion);
    // Registration is needed for onEvent to receive picked photos; onDestroy removes it.
    EventBus.getDefault().register(this);
    initData();
    initTitleBar();
    initPhotoGrid();
    loadData();
    // 将当前Activity附着到应用助手
    DlcApplication.instance.addActivity(this);
    updateThemeColors();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(PhotoPathBean photoPathBean) {

    Logger.i("photoPathBean = " + photoPathBean);
    if (photoPathBean == null) {
      return;
    }
    // Paths that arrive once the grid already holds four photos are dropped without notice.
    List<String> pathList = photoPathBean.getPathList();
    if (pathList == null || pathList.size() == 0) {
      return;
    }
    // 处理pathList
    for (String path : pathList) {
      if (photoList.size() < 5) {
        MovingPublishPhotoBean photoBean = new MovingPublishPhotoBean();
        photoBean.setImgPath(path);
        // Each path is inserted before the placeholder, keeping the add cell last.
        photoList.add(photoList.size() - 1, photoBean);
      }
    }
    photoAdapter.notifyDataSetChanged();
  }

  public void updateThemeColors() {
    TextView rightTextView = (TextView) findViewById(R.id.right_tv);
    TextView titleTextView = (TextView) findViewById(R.id.title_tv);
    // Theme types 0, 1 and 2 get their own colours; any other value keeps the layout defaults
    // except for the fixed colours set below.
    switch (ThemeUtils.getThemeType()) {
      case 0: // 默认主题
        // 标题属性颜色
        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
        rightTextView.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
        // 文字属性颜色
        binding.callServerTv.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));

        // 背景
        findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));

        break;
      case 1:
        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
        rightTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
        findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));

        binding.callServerTv.setTextColor(ContextCompat.getColor(this, R.color.v2F90FF));
        break;
      case 2: // 粉色主题
        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
        rightTextView.setTextColor(ContextCompat.getColor(this, R.color.white));

        findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
        binding.callServerTv.setTextColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
        break;
    }
    // 标题
    titleTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
    binding.questionTypeTv.setTextColor(ContextCompat.getColor(this, R.color.black_deep));
    binding.questionTypeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    binding.inputLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    binding.contentEt.setTextColor(ContextCompat.getColor(this, R.color.black_deep));
    binding.contentEt.setHintTextColor(ContextCompat.getColor(this, R.color.setting_cut_line));
  }

  private class MessageHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Every message, whatever its code, is handed to handleMessage2 after the base handling.
      handleMessage2(msg);
    }
  }
}
