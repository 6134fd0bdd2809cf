/*
 * Shows and edits the user's profile. Rows are filled from PreferenceUtil when the screen is
 * created. Each row opens an edit screen or picker, and the answer comes back through
 * onActivityResult or a picker callback into a bound text view. Birthday and sex changes go to the
 * server at once through updateUserInfo, and updateType tells its success branch which preference
 * to save. A new avatar goes from camera or gallery to MyHeadImageActivity (request code 6), then
 * to a multipart upload. When the machine config allows it, the same picture is then re-encoded to
 * 80x80 pixels, cut into 432-byte chunks and pushed over BleService, and the device asks for each
 * next chunk through EventBus events handled in receiveMessage.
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
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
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
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.account.CancelAccountActivity;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.bean.CountryCommBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.MessageEventImage;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.bean.UserBean;
import com.weldabex.dlc.databinding.AtyMyInfoBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.util.PermissionUtils;
import com.weldabex.dlc.views.timeView.TimeSelector;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

import com.weldabex.dlc.adapter.AddressAdp;
import okhttp3.Call;
import org.greenrobot.eventbus.Subscribe;
import unnamed.RequestSigner;
import org.greenrobot.eventbus.EventBus;
import okhttp3.Response;
import unnamed.HexFormatter;
import okhttp3.MultipartBody;
import okhttp3.Callback;
import unnamed.DialogHelper;
import unnamed.PermissionDialog;
import com.bigkoo.pickerview.TimePickerView;
import unnamed.CameraIntentBuilder;
import unnamed.BleCommandBuilder;
import unnamed.LocaleHelper;
import unnamed.GlideImageLoader;
import unnamed.FaultLogDialog;
import okhttp3.OkHttpClient;
import unnamed.UrlConstants;
import unnamed.Logger;
import okhttp3.MediaType;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import okhttp3.Request;
import unnamed.ToastUtils;
import okhttp3.RequestBody;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Registered with EventBus from initPermissionHelper until onDestroy. Image-push state
 * (imageBytes, imageChunks, progressDialog) lives in instance fields shared between the upload
 * callback and receiveMessage.
 */
public class MyInfoAty extends BaseActivity implements View.OnClickListener {
    /**
     * Permission request codes. onRequestPermissionsResult maps 10 to the camera and 11 to the
     * gallery, and acts only when every permission in that request was granted.
     */
    private final int cameraPermissionCode = 10;
    private final int storagePermissionCode = 11;
    /**
     * Activity request codes for the two image sources. Both results are forwarded to
     * MyHeadImageActivity under the separate code 6, and that answer carries the cropped file.
     */
    private final int cameraRequestCode = 101;
    private final int galleryRequestCode = 102;
    /**
     * Each show method builds a fresh Dialog and overwrites its field. openCamera and openGallery
     * cancel photoDialog, so they rely on showPhotoDialog having created it first.
     */
    private Dialog photoDialog;
    private Dialog sexDialog;
    private Dialog addressDialog;
    /**
     * Cropped avatar path set by the code-6 result. handleUploadResponse saves it as
     * headimg_local, so it must still hold the path of the file being uploaded when the answer
     * arrives.
     */
    private String logoPath = "";
    /**
     * After onInitView or a gender result this holds the stored code "1" or "2", or null. The sex
     * dialog puts the shown label here instead, so code that reads it must allow both forms.
     */
    private String sex;
    /**
     * Request codes for the edit screens. Every one of these screens answers in the same
     * "nick_name_value" extra, and only the request code tells onActivityResult which field it
     * belongs to.
     */
    private final int nickNameRequestCode = 201;
    private final int weightRequestCode = 202;
    private final int workRequestCode = 203;
    private final int birthdayRequestCode = 204;
    private final int phoneRequestCode = 205;
    private final int signRequestCode = 206;
    private final int addressRequestCode = 207;
    private final int genderRequestCode = 209;
    /**
     * Sent to the edit screens as the "flag" extra. sexFlag and birthdayFlag are also stored in
     * updateType, so the server success branch knows which preference to commit.
     */
    private final int nickNameFlag = 1000;
    private final int weightFlag = 1001;
    private final int workFlag = 1002;
    private final int signFlag = 1005;
    private final int addressFlag = 1006;
    private final int genderFlag = 1009;
    private final int sexFlag = 1007;
    private final int birthdayFlag = 1008;
    /**
     * Built in initPermissionHelper, which onCreate runs before the user can reach
     * showPhotoDialog. It builds the camera intent and reports missing permissions.
     */
    private CameraIntentBuilder permissionHelper;
    /**
     * Name of the camera output file inside the app's external Pictures directory. openCamera
     * writes it and the camera result reads it back.
     */
    String tempFileName = "";
    private AtyMyInfoBinding binding;
    /**
     * The no-argument Handler constructor binds to the thread that creates it. Activities are
     * built on the main thread, so messages to it are handled there.
     */
    private MessageHandler messageHandler = new MessageHandler();
    Handler handler = new Handler();
    /**
     * The profile field of the latest server update. It is set to sexFlag or birthdayFlag just
     * before updateUserInfo and read in the success branch. Cover updates from
     * handleUploadResponse leave it at its last value.
     */
    private int updateType;

    /**
     * Passes every message to handleUserInfoMessage after the default Handler handling.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleUserInfoMessage(msg);
        }
    }
    /**
     * Closes the loading dialog first, whatever the message. For what 168 it copies the value
     * shown to preferences according to updateType: a male label in idText saves "1", a female
     * label saves "2", other labels save nothing, and the birthday text in phoneText is saved as
     * is. For -168 it shows message.obj as a toast, which needs obj to be a String; a wrong type
     * falls into the empty catch.
     */
    private void handleUserInfoMessage(Message message) {
        try {
            DialogHelper.cancelLoadingDialog();
            switch (message.what) {
                case 168:
                    Logger.log("用户信息陈宫");
                    switch (updateType){
                        case sexFlag:
                            String sex = binding.idText.getText().toString();
                            if(getString(R.string.male).equals(sex)){
                                PreferenceUtil.commitString("sex","1");
                            }else if(getString(R.string.female).equals(sex)){
                                PreferenceUtil.commitString("sex","2");
                            }
                            break;
                        case birthdayFlag:
                            PreferenceUtil.commitString("birthday",binding.phoneText.getText().toString());
                            break;
                    }
                    break;
                case -168:
                    Logger.log("用户信息失败");
                    ToastUtils.show((String) message.obj);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Besides creating the helper, registers with EventBus so receiveMessage gets the BLE progress
     * events. onDestroy removes this registration.
     */
    protected void initPermissionHelper() {
        permissionHelper = new CameraIntentBuilder();
        EventBus.getDefault().register(this);
    }

    /**
     * The decoded 80x80 image, 80 * 80 * 3 = 19200 bytes. The header CRC and imageChunks are both
     * taken from it, and each new push replaces it.
     */
    byte[] imageBytes;

    /**
     * Sends the cover to the profile API only when the URL is non-empty, but always saves the
     * local path, and onInitView prefers the local path. An answer that is unreadable or carries
     * no image saves nothing and returns false.
     */
    boolean handleUploadResponse(String responseData) {
        // Gson maps the body to UploadImgCommBean. A null data object or a null URL throws here or
        // just below, and the catch turns that into a false result.
        try {
            UploadImgCommBean commBean = (new Gson().fromJson(responseData, UploadImgCommBean.class));
            UploadImgBean data = commBean.getData();
            Logger.log("imgBean = " + data);
            // An empty URL skips the headimg key and the server cover update, yet headimg_local is
            // still written and the method returns true.
            if (!data.getUrl().equals("")) {
                PreferenceUtil.commitString("headimg", data.getUrl());
                TreeMap<String, String> coverParams = new TreeMap<>();
                coverParams.put("cover", data.getUrl());
                updateUserInfo(coverParams);
            }
            PreferenceUtil.commitString("headimg_local", logoPath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fills each row from preferences. Binding names differ from their content: versionText shows
     * the email or the "binding" prompt, idText the sex, phoneText the birthday, vipText the
     * weight, settingText the work, nameText the address, and emailText the signature stored under
     * "pesonal_sign". Missing values arrive as null and are passed to setText as they are.
     */
    @Override
    protected void onInitView() {
        String nickName = PreferenceUtil.getString("nick_name", null);
        Logger.log("nickName = " + nickName);
        binding.nicknameText.setText(nickName);
        String email = PreferenceUtil.getString("email", "");
        if (!TextUtils.isEmpty(email)) {
            binding.versionText.setText(email);
        }else {
            binding.versionText.setText(getString(R.string.binding));
        }
        // 如果本地不为空 以本地为准
        String logoUrl = PreferenceUtil.getString("headimg", "");
        String logoUrlLocal = PreferenceUtil.getString("headimg_local", "");
        // A non-blank local crop path takes the place of the server URL. With neither one, the
        // loader is not called and the avatar view keeps its layout image.
        if (!StringUtil.isStringNull(logoUrlLocal)) {
            logoUrl = logoUrlLocal;
        }
        if (!StringUtil.isStringNull(logoUrl)) {
            GlideImageLoader glideImageLoader = new GlideImageLoader();
            glideImageLoader.loadObjectDefaultHead(this, logoUrl, binding.avatarImage);
        }

        sex = PreferenceUtil.getString("sex", null);
        Logger.log("curSex = " + sex);
        if ("1".equals(sex)) {
            binding.idText.setText(R.string.male);
        } else if ("2".equals(sex)) {
            binding.idText.setText(R.string.female);
        }
        String birthday = PreferenceUtil.getString("birthday", null);
        binding.phoneText.setText(birthday);

        String weight = PreferenceUtil.getString("weight", null);
        if (!StringUtil.isStringNull(weight)) {
            // Adds the unit for display only. A stored "70" shows as "70kg", and "70kg" stays as
            // it is. The weight row's click removes "kg" again before the value is edited.
            if (!weight.contains("kg")){
                weight += "kg";
            }
        }
        binding.vipText.setText(weight);
        String work = PreferenceUtil.getString("work", null);
        binding.settingText.setText(work);
        String address = PreferenceUtil.getString("address", null);
        binding.nameText.setText(address);
        String sign = PreferenceUtil.getString("pesonal_sign", null);
        binding.emailText.setText(sign);

        // Fetches the country list when the screen opens. The app-wide list is replaced only for
        // status "1" with a non-null, non-empty list, and showAddressDialog later reads that list.
        // Any other answer leaves the previous list in place, and exceptions are swallowed.
        HttpClient.getInstance()
                .requestCountryInfo()
                .subscribe(new ProgressSubscriber<CountryCommBean>() {
                    @Override
                    public void onNext(CountryCommBean homeBean) {
                        if (homeBean != null && homeBean.getStatus().equals("1")
                                && homeBean.getData() != null) {
                            try {
                                ArrayList<CountryBean> countryList = homeBean.getData();
                                if (countryList.size() != 0){
                                    DlcApplication.instance.setCountryList(countryList);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                });

    }

    /**
     * onCreate runs this after the binding is set and before onInitView, so listeners are attached
     * before values are shown. The title bar's back arrow goes through backClickListener.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, R.string.editorial_material, false,
                backClickListener, null);
        setLayoutBackground(this, R.color.moving_publish_main_color);

        setRightText(this, R.string.save);
        binding.avatarImage.setOnClickListener(this);
        binding.emailLayout.setOnClickListener(this);
        binding.birthLayout.setOnClickListener(this);
        binding.phoneLayout.setOnClickListener(this);
        binding.vipLayout.setOnClickListener(this);
        binding.settingLayout.setOnClickListener(this);
        binding.avatarLayout.setOnClickListener(this);

        binding.logoutLayout.setOnClickListener(this);
        binding.nicknameLayout.setOnClickListener(this);
        binding.genderLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
    }

    /**
     * saveUserInfo posts the profile event and already calls finish; finish is then called again
     * here.
     */
    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUserInfo();
            finish();
        }
    };

    /**
     * Wraps the base context in the one LocaleHelper returns before super sees it. Resources
     * resolved by this screen then come from that localized context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        Context localizedContext = LocaleHelper
                .getLocalizedContext(newBase);
        super.attachBaseContext(localizedContext);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("requestCode = " + requestCode);
        Logger.log("resultCode = " + resultCode);
        // Any result other than RESULT_OK returns here, cancelled crops included.
        // super.onActivityResult is then not reached either.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The camera wrote to the file openCamera named, so the path is rebuilt from
            // tempFileName. It goes to the crop screen as "path", and the crop answer comes back
            // under code 6.
            case cameraRequestCode:// 拍照
                String temp = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + tempFileName;

                File path = new File(temp);
                Intent intent2 = new Intent(this, MyHeadImageActivity.class);
                String path1 = path.getAbsolutePath();
                intent2.putExtra("path", path1);
                startActivityForResult(intent2, 6);
                setSlideTransition(true);
                break;
            case galleryRequestCode:// 从相册中选择
                // The gallery answer is a content URI in text form, not a file path. It is passed
                // under its own "path2" extra, apart from the camera's "path".
                String path2 = data.getData().toString();
                if (path2 != null && path2.length() > 0) {
                    Intent intent3 = new Intent(this,
                            MyHeadImageActivity.class);
                    intent3.putExtra("path2", path2);
                    startActivityForResult(intent3, 6);
                    setSlideTransition(true);
                }
                break;
            case 6:// 从裁剪界面当中获取logo的路径
                try {
                    // The crop screen reports the cropped file under "Logo". Without it, nothing
                    // is shown or uploaded and super is skipped. Otherwise the preview shows at
                    // once and uploadImage starts; its answer later writes headimg and
                    // headimg_local.
                    logoPath = data.getStringExtra("Logo");
                    if (logoPath == null) {
                        return;
                    }
                    Logger.log("mLogo = " + logoPath);
                    File logoFile = new File(logoPath);
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.loadObjectTransformedAvatar(this, logoFile, binding.avatarImage);
                    uploadImage(logoPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Nickname and weight take any value StringUtil.isStringNull accepts. A rejected value
            // keeps the current text. Neither is sent to the server or saved from here.
            case nickNameRequestCode:
                String nickNameValue = data
                        .getStringExtra("nick_name_value");
                Logger.log("nickNameValue = " + nickNameValue);
                if (!StringUtil.isStringNull(nickNameValue)) {
                    binding.nicknameText.setText(nickNameValue);
                }
                break;
            case weightRequestCode:
                String weight = data
                        .getStringExtra("nick_name_value");
                Logger.log("weight = " + weight);
                // The weight is shown exactly as returned. No "kg" is added here, unlike in
                // onInitView.
                if (!StringUtil.isStringNull(weight)) {
                    binding.vipText.setText(weight);
                }
                break;
            case workRequestCode:
                String work = data
                        .getStringExtra("nick_name_value");
                Logger.log("work = " + work);

                if (!StringUtil.isStringNull(work)) {
                    // Work values shorter than four characters are dropped: "abc" keeps the old
                    // text, while "abcd" replaces it.
                    if (work.length()>=4){
                        binding.settingText.setText(work);
                    }
                }
                break;
            case signRequestCode:
                String signValue = data
                        .getStringExtra("nick_name_value");
                Logger.log("sign = " + signValue);
                // The signature is set with no check, so an empty answer clears the row.
                binding.emailText.setText(signValue);
                break;
            case addressRequestCode:
                String addressValue = data
                        .getStringExtra("nick_name_value");
                Logger.log("address = " + addressValue);

                if (!StringUtil.isStringNull(addressValue)) {
                    // Same four-character minimum as the work row. A picked address is shown but
                    // not saved or sent from this screen.
                    if (addressValue.length()>=4){
                        binding.nameText.setText(addressValue);
                    }
                }
                break;
            case genderRequestCode:
                String gender = data.getStringExtra("nick_name_value");
                Logger.log("gender = " + gender);
                // Only "1" shows male; any other value, "2" included, shows female. sex then takes
                // the returned code as it is, matching the stored form onInitView reads. This path
                // neither writes preferences nor calls updateUserInfo.
                if (gender.equals("1")){
                    binding.idText.setText(getString(R.string.male));
                }else {
                    binding.idText.setText(getString(R.string.female));
                }
                sex = gender;
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing unless every requested permission was granted. After a grant, the code that
     * asked decides whether the camera or the gallery opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!PermissionUtils.allGranted(grantResults)) {
            return;
        }
        if (requestCode == cameraPermissionCode) {
            openCamera();
        } else if (requestCode == storagePermissionCode) {
            openGallery();
        }
    }

    /**
     * Creates a new capture file name, launches the camera with it, then closes the source sheet.
     */
    private void openCamera() {
        // A time stamp down to milliseconds, formatted with Locale.US so the digits stay ASCII,
        // gives a distinct name: "temp", then 17 digits, then ".jpg".
        SimpleDateFormat d = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
        tempFileName = "temp" + d.format(new Date()) + ".jpg";
        String path = "" + (getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        // The helper builds the capture intent for this directory and file name. The camera result
        // case later expects the photo at that same location.
        Intent intent = permissionHelper.buildCameraIntent(this
                , path, tempFileName);

        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), tempFileName);
        // onActivityResult rebuilds the path from tempFileName, so that field must not change
        // before the result arrives.
        this.startActivityForResult(intent, cameraRequestCode);
        photoDialog.cancel();
    }

    /**
     * Opens the image picker under galleryRequestCode, then closes the source sheet.
     */
    private void openGallery() {
        // ACTION_GET_CONTENT limited to image types. The picked item comes back as the data URI of
        // the result.
        Intent intent_2 = new Intent(
                Intent.ACTION_GET_CONTENT, null);
        intent_2.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent_2, galleryRequestCode);
        photoDialog.cancel();
    }

    /**
     * saveUserInfo finishes the activity first, and the default back handling then runs on the
     * activity that is already finishing.
     */
    @Override
    public void onBackPressed() {
        saveUserInfo();
        super.onBackPressed();
    }

    /**
     * Posts a UserBean that carries only the cover (the server URL from "headimg", possibly null)
     * and the signature text, then finishes. This activity is still registered at that moment, so
     * its own onEvent receives the post too.
     */
    private void saveUserInfo() {
        Logger.log("0001");
        UserBean userBean = new UserBean();
        String cover = PreferenceUtil.getString("headimg", null);
        userBean.setCover(cover);
        // 传入下个页面得内容
        userBean.setAutograph(binding.emailText.getText().toString());
        EventBus.getDefault().post(userBean);
        Logger.log("0002");
        finish();
    }

    /**
     * Dispatches on the layout id of the clicked view. The binding fields given this listener in
     * onInitData must carry these ids for their rows to react.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mine_head_iv) {//头像
            // Clears the BLE push guard before a new avatar is chosen, so the next upload answer
            // may start a push. uploadImage sets it back to true when it sends a header.
            MainFragmentAty.bleService.pendingFlag = false;
            showPhotoDialog();
        } else if (id == R.id.nick_name_layout) {
            Intent intent_nick_name = new Intent(this,
                    MyInfoModifyAty.class);
            intent_nick_name.putExtra("modify_content", binding.nicknameText
                    .getText().toString());
            // Each edit screen gets the current text, a title resource and the field's flag. The
            // matching request code routes its answer in onActivityResult.
            intent_nick_name.putExtra("title_resource", R.string.user_name);
            intent_nick_name.putExtra("flag", nickNameFlag);
            startActivityForResult(intent_nick_name, nickNameRequestCode);
        } else if (id == R.id.gender_layout) {
            Intent intent_nick_gender = new Intent(this,
                    MyInfoSetGenderAty.class);
            new StringBuilder().append("onClick: curSex：").append(sex);
            // Passes the current value of sex, which is normally the stored code "1", "2" or null.
            intent_nick_gender.putExtra("curSex", sex);
            intent_nick_gender.putExtra("flag", genderFlag);
            startActivityForResult(intent_nick_gender, genderRequestCode);
        } else if (id == R.id.birthday_layout) {
            // Birthday uses the in-screen selector, seeded with the text shown. The chosen date is
            // sent to the server right away, not when the screen is left.
            showTimeSelector(binding.phoneText
                    .getText().toString());
        } else if (id == R.id.weight_layout) {
            Intent intent_nick_weight = new Intent(this,
                    MyInfoModifyAty.class);
            // replaceAll strips every "kg" so the edit screen gets the bare number ("70kg" gives
            // "70"). The unit goes separately as unit_key.
            intent_nick_weight.putExtra("modify_content", binding.vipText
                    .getText().toString().replaceAll("kg", ""));
            intent_nick_weight.putExtra("title_resource", R.string.weight);
            intent_nick_weight.putExtra("unit_key", "kg");
            intent_nick_weight.putExtra("flag", weightFlag);
            startActivityForResult(intent_nick_weight, weightRequestCode);
        } else if (id == R.id.work_layout) {
            Intent intent_nick_email = new Intent(this,
                    MyInfoModifyAty.class);
            intent_nick_email.putExtra("modify_content", binding.settingText
                    .getText().toString());
            intent_nick_email.putExtra("title_resource", R.string.work);
            intent_nick_email.putExtra("flag", workFlag);
            startActivityForResult(intent_nick_email, workRequestCode);
        } else if (id == R.id.address_layout) {
            Intent intent_nick_address = new Intent(this,
                    MyInfoModifyAty.class);
            intent_nick_address.putExtra("modify_content", binding.nameText
                    .getText().toString());
            intent_nick_address.putExtra("title_resource", R.string.address);
            intent_nick_address.putExtra("flag", addressFlag);
            startActivityForResult(intent_nick_address, addressRequestCode);
        } else if (id == R.id.sing_layout) {
            Intent intent_2 = new Intent(this,
                    MyInfoModifyAty.class);
            intent_2.putExtra("modify_content", binding.emailText
                    .getText().toString());
            intent_2.putExtra("title_resource", R.string.signature);
            intent_2.putExtra("flag", signFlag);
            startActivityForResult(intent_2, signRequestCode);
        } else if (id == R.id.modify_psd_layout) {
            // These screens are started without a request code, so nothing comes back from them
            // through onActivityResult.
            startActivity(new Intent(this, ModifyPsdAty.class));
        } else if (id == R.id.bind_email_layout) {//绑定邮箱
            startActivity(new Intent(this, BindEmailAty.class));
        } else if (id == R.id.cancel_account_layout) {
            startActivity(new Intent(this, CancelAccountActivity.class));
        }

    }

    /**
     * Lists the country list cached by onInitView's request. A tap only moves the adapter's
     * selection and redraws; OK writes the selected name into nameText. The address is neither
     * sent nor saved here.
     */
    private void showAddressDialog() {
        addressDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_address, null);
        addressDialog.setContentView(view);
        ArrayList<CountryBean> list = DlcApplication.instance.getCountryList();
        AddressAdp adapter = new AddressAdp(list, this);
        ListView addressLv = (ListView) view.findViewById(R.id.address_lv);
        addressLv.setAdapter(adapter);
        addressLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelextIndex(position);
                adapter.notifyDataSetChanged();
            }
        });
        TextView okTv = (TextView) view.findViewById(R.id.ok_tv);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If this lookup throws, for example on an empty or null list, the catch
                    // leaves the dialog open and the text unchanged.
                    String addressName = list.get(adapter.getSelextIndex()).getName();

                    binding.nameText.setText(addressName);
                    addressDialog.dismiss();
                } catch (Exception e) {

                }

            }
        });

        TextView cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
            }
        });

        // Full screen width, pinned to the bottom, and closed by a touch outside. The sex and
        // photo dialogs repeat the same sizing.
        addressDialog.setCanceledOnTouchOutside(true);
        Window window = addressDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        addressDialog.show();
    }

    /**
     * Offers dates between 1950/01/01 and 2040/12/31 in YMD mode, starting from the birthday text
     * shown. The current time is formatted but only appended to a discarded StringBuilder.
     */
    private void showTimeSelector(String birthday) {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd",Locale.US);
        String currentTime = simpleDateFormat.format(date);
        new StringBuilder().append("initView: 当前时间：").append(currentTime);
        new StringBuilder().append("initView: birthday：").append(birthday);
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.TimeSelectListener() {
            @Override
            public void onTimeSelected(String time) {
                new StringBuilder().append("   设置时间 ：").append(time);
                // The text is set first because buildBirthdayParams reads it back from phoneText.
                // updateType is set before the request so the success branch saves the birthday
                // rather than the sex.
                binding.phoneText.setText(time);
                updateType = birthdayFlag;
                updateUserInfo(buildBirthdayParams());
            }
        },"1950/01/01","2040/12/31",birthday,"00:00","23:00","1");
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.show();

    }
    /**
     * Year-month-day picker from the pickerview library that writes picks as yyyy-MM-dd. It uses
     * the same order as showTimeSelector: text first, then updateType, then the request.
     */
    private void showBirthdayPicker(String birthday){
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String date2 = format.format(date);
                binding.phoneText.setText(date2);
                updateType = birthdayFlag;
                updateUserInfo(buildBirthdayParams());
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.btn_ok))//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleText(getString(R.string.birthday))//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(getResources().getColor(R.color.color_tv_1))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.moving_content))//设置选中文字的颜色值。
                .setCyclic(false)//是否循环滚动
                .build();
        Logger.log(birthday);
        // Presets the picker only when the text parses as yyyy-MM-dd. Text in any other form
        // prints the parse error, and the picker opens without a preset date.
        if (!StringUtil.isStringNull(birthday)){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            Date mDate;
            try {
                mDate = format.parse(birthday);
                Logger.log("mDate = "+mDate);
                calendar.setTime(mDate);
                pvTime.setDate(calendar);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        pvTime.show();
    }
    /**
     * Choices are marked with color moving_name and the others with moving_time. Taps only change
     * sex to the chosen label. OK shows it in idText, sets updateType and sends buildSexParams,
     * while cancel reloads the stored code into sex.
     */
    private void showSexDialog() {
        sexDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        sexDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_select_sex, null);
        sexDialog.setContentView(view);
        TextView sexMaleTv = (TextView) view.findViewById(R.id.sex_male_tv);
        TextView sexFemaleTv = (TextView) view.findViewById(R.id.sex_female_tv);
        TextView noneShowTv = (TextView) view.findViewById(R.id.none_show_tv);
        // The highlight compares sex with the display labels, so a stored code such as "1" marks
        // nothing when the dialog opens.
        if (!StringUtil.isStringNull(sex)) {
            if (sex.equals(getString(R.string.male))){
                sexMaleTv.setTextColor(getResources().getColor(R.color.moving_name));
            }else if (sex.equals(getString(R.string.female))){
                sexFemaleTv.setTextColor(getResources().getColor(R.color.moving_name));
            }
        }
        sexMaleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = getString(R.string.male);
                sexMaleTv.setTextColor(getResources().getColor(R.color.moving_name));
                sexFemaleTv.setTextColor(getResources().getColor(R.color.moving_time));
                noneShowTv.setTextColor(getResources().getColor(R.color.moving_time));
            }
        });
        sexFemaleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = getString(R.string.female);
                sexMaleTv.setTextColor(getResources().getColor(R.color.moving_time));
                sexFemaleTv.setTextColor(getResources().getColor(R.color.moving_name));
                noneShowTv.setTextColor(getResources().getColor(R.color.moving_time));
            }
        });
        noneShowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With none_show chosen, buildSexParams sends no sex key, and the success branch
                // saves nothing for it.
                sex = getString(R.string.none_show);
                sexMaleTv.setTextColor(getResources().getColor(R.color.moving_time));
                sexFemaleTv.setTextColor(getResources().getColor(R.color.moving_time));
                noneShowTv.setTextColor(getResources().getColor(R.color.moving_name));
            }
        });
        TextView okTv = (TextView) view.findViewById(R.id.ok_tv);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label must be in idText before buildSexParams runs, because that method
                // reads the view rather than the field.
                binding.idText.setText(sex);
                sexDialog.dismiss();
                updateType = sexFlag;
                updateUserInfo(buildSexParams());
            }
        });

        TextView cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = PreferenceUtil.getString("sex", null);
                sexDialog.dismiss();
            }
        });

        sexDialog.setCanceledOnTouchOutside(true);
        Window window = sexDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        sexDialog.show();
    }

    /**
     * Builds the avatar source sheet. The camera row and the gallery row each check their own
     * permissions before opening, the video rows are hidden, and the colors follow the theme mode.
     */
    private void showPhotoDialog() {
        photoDialog = new Dialog(this, R.style.Dialog_Fullscreen2);
        photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_publish_moving_photo, null);

        photoDialog.setContentView(view);
        LinearLayout takePhoto = (LinearLayout) view
                .findViewById(R.id.take_photo_layout);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing missing, the camera opens at once. Otherwise an explanation dialog
                // appears: its "0" answer requests the missing set under cameraPermissionCode, and
                // "1" does nothing here, so the sheet stays open.
                String[] missingPermissions = PermissionUtils.getMissingPermissions(MyInfoAty.this, permissionHelper);
                if (missingPermissions == null || missingPermissions.length == 0) {
                    openCamera();
                } else {
                    PermissionDialog dialog = new PermissionDialog(MyInfoAty.this, getString(R.string.permissions5));
                    dialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String arg) {
                            switch (arg) {
                                case "0":
                                    ActivityCompat.requestPermissions(MyInfoAty.this, missingPermissions, cameraPermissionCode);
                                    break;
                                case "1":
                                    break;
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });

        TextView takePhotoTv = view.findViewById(R.id.take_photo_tv);
        takePhotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] missingPermissions;


                // From API TIRAMISU onward, photo reading is granted through READ_MEDIA_IMAGES
                // instead of READ_EXTERNAL_STORAGE, so the permission checked depends on the
                // running API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    missingPermissions = permissionHelper.getMissingPermissions(MyInfoAty.this,new String[]{Manifest.permission.READ_MEDIA_IMAGES});

                } else {
                    missingPermissions = permissionHelper.getMissingPermissions(MyInfoAty.this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});

                }
                if (missingPermissions == null || missingPermissions.length == 0) {
                    openGallery();
                } else {
                    PermissionDialog dialog = new PermissionDialog(MyInfoAty.this, getString(R.string.permissions4));
                    dialog.setListener(new PermissionDialog.PermissionDialogListener() {
                        @Override
                        public void onResult(String arg) {
                            switch (arg) {
                                case "0":
                                    ActivityCompat.requestPermissions(MyInfoAty.this, missingPermissions, storagePermissionCode);
                                    break;
                                case "1":
                                    break;
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });


        TextView takeVideoTv = view.findViewById(R.id.take_vedio_tv);
        takeVideoTv.setVisibility(View.GONE);
        LinearLayout takeVideoLayout = view.findViewById(R.id.take_vedio_layout);
        takeVideoLayout.setVisibility(View.GONE);

        TextView cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });
        photoDialog.setCanceledOnTouchOutside(true);
        Window window = photoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        LinearLayout ll1 = view.findViewById(R.id.ll2);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);

        LinearLayout ll2 = view.findViewById(R.id.ll1);
        View v1 = view.findViewById(R.id.v1);
        View v2 = view.findViewById(R.id.v2);
        View v3 = view.findViewById(R.id.v3);

        // Styles the sheet for theme mode 0 or 1; any other mode keeps the layout's colors. The
        // local ll1 holds the view with id ll2, and ll2 holds the one with id ll1.
        switch (ThemeUtils.getThemeMode()){
            case 0:
                ll1.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelTv.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                cancelTv.setTextColor(getResources().getColor(R.color.color_f6));
                tv1.setTextColor(getResources().getColor(R.color.color_f6));
                tv2.setTextColor(getResources().getColor(R.color.color_f6));
                tv3.setTextColor(getResources().getColor(R.color.color_f6));
                takePhotoTv.setTextColor(getResources().getColor(R.color.color_f6));
                takeVideoTv.setTextColor(getResources().getColor(R.color.color_f6));

                ll2.setBackground(getDrawable(R.drawable.dt_bg_1));

                v1.setBackgroundColor(getColor(R.color.color_3b));
                v2.setBackgroundColor(getColor(R.color.color_3b));
                v3.setBackgroundColor(getColor(R.color.color_3b));
                break;
            case 1:
                ll1.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelTv.setBackground(getResources().getDrawable(R.drawable.bg_w));
                cancelTv.setTextColor(getResources().getColor(R.color.color_4f));
                tv1.setTextColor(getResources().getColor(R.color.color_4f));
                tv2.setTextColor(getResources().getColor(R.color.color_4f));
                tv3.setTextColor(getResources().getColor(R.color.color_4f));
                takePhotoTv.setTextColor(getResources().getColor(R.color.color_4f));
                takeVideoTv.setTextColor(getResources().getColor(R.color.color_4f));

                ll2.setBackground(getDrawable(R.drawable.dt_bg_2));

                v1.setBackgroundColor(getColor(R.color.color_ef));
                v2.setBackgroundColor(getColor(R.color.color_ef));
                v3.setBackgroundColor(getColor(R.color.color_ef));
                break;
        }
        photoDialog.show();
    }

    /**
     * Order matters. The binding must exist before onInitData attaches listeners. progressDialog,
     * permissionHelper and the EventBus registration must be ready before the sheet or BLE events
     * use them. onInitView fills the values before applyTheme recolors the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_my_info);
        progressDialog = new FaultLogDialog(this, false);
        onInitData();
        initPermissionHelper();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    /**
     * Ends the EventBus registration made in initPermissionHelper, so no progress events reach the
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Receives the UserBean this screen posts in saveUserInfo, on the posting thread since no
     * thread mode is given, and only logs it.
     */
    @Subscribe
    public void onEvent(UserBean userBean) {
        Logger.log("||||");
    }

    /**
     * Drives the BLE image push on the main thread, and only for events whose recode is
     * "recodeImg". "checkImg" with "1" starts the chunk stream. "checkImg1" carries "status,next
     * index": status "1" sends the chunk at that index, so the device chooses the order. Any other
     * status ends the push.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEventImage messageEvent) {
        if ("recodeImg".equals(messageEvent.getRecode())) {
            switch (messageEvent.getResult()) {
                case "checkImg":
                    new StringBuilder().append(" 显示弹出框进度      messageEvent.getMsg()：")
                            .append(messageEvent.getMsg());
                    if (messageEvent.getMsg().equals("1")) {
                        // Restarts at packet 0. buildImageHeaderPacket filled imageChunks before
                        // the header was sent, so the chunks are ready by the time this event
                        // arrives.
                        chunkIndex = 0;
                        MainFragmentAty.bleService.requestMtu();
                        progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 5%");
                        MainFragmentAty.bleService.sendImageData(buildImagePacket(chunkIndex));
                    }
                    break;
                case "checkImg1": {
                    // 消息格式：状态,下一包序号
                    String[] parts = messageEvent.getMsg().split(",");
                    // Example: "1,5" shows 15% and sends chunk 5, while "1,7" keeps the last
                    // percentage and sends chunk 7. With 45 chunks the last index is 44, the one
                    // that shows 100%.
                    if (parts[0].equals("1")) {
                        String index = parts[1];
                        switch (index) {
                            case "5":
                                progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 15%");
                                break;
                            case "10":
                                progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 35%");
                                break;
                            case "15":
                                progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 46%");
                                break;
                            case "20":
                                progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 50%");
                                break;
                            case "25":
                                progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 65%");
                                break;
                            case "30":
                                progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 76%");
                                break;
                            case "35":
                                progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 80%");
                                break;
                            case "40":
                                progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 88%");
                                break;
                            case "44":
                                progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 100%");
                                break;
                            default:
                                break;
                        }
                        // The index the device reports selects the chunk. Valid values run from 0
                        // to imageChunks.length - 1, which is 0 to 44 for the 80x80 image.
                        MainFragmentAty.bleService.sendImageData(buildImagePacket(Integer.parseInt(index)));
                    } else {
                        progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 100%");
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Undoes the writeDisabled set when the push began. pendingFlag stays true
                        // until the avatar tap clears it, so no second push starts in between.
                        MainFragmentAty.bleService.writeDisabled = false;
                        ToastUtils.show(getString(R.string.setting_success));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Recolors every row for theme mode 0 (colorBlackDark background, color_ce text, bg_19 rows)
     * or mode 1 (color_f6 background, color_2e text, bg_w rows). Any other mode leaves the
     * layout's colors. A row added to the layout needs entries in both branches.
     */
    public void applyTheme() {
        TextView titleView = findViewById(R.id.title_tv);
        switch (ThemeUtils.getThemeMode()){
            case 0:
                binding.idLayout      .setBackgroundColor     (ContextCompat.getColor(this,                  R.color.colorBlackDark  ));
                binding.titleBar.root.setBackgroundColor (ContextCompat.getColor(this,       R.color.colorBlackDark ));
                binding.titleBar.backIcon       .setImageResource(                                             R.drawable.black_ce     );
                binding.titleBar.titleText       .setTextColor(ContextCompat.getColor(this, R.color.color_ce   ));

                binding.genderText    .setTextColor(ContextCompat.getColor(this,
                        R.color.color_ce));
                binding.emailLayout   .setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.signatureText.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.nicknameText.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.logoutLayout.setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.detailSixText .setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.emailText     .setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.settingLayout .setBackground(getResources().getDrawable(    R.drawable.bg_19));
                binding.detailFourText.setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.settingText   .setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.birthLayout   .setBackground(getResources().getDrawable(    R.drawable.bg_19));
                binding.detailOneText .setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.idText        .setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.phoneLayout   .setBackground(getResources().getDrawable(    R.drawable.bg_19));
                binding.detailTwoText .setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.phoneText     .setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.vipLayout     .setBackground(getResources().getDrawable(    R.drawable.bg_19));
                binding.detailThreeText.setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.vipText       .setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));
                binding.avatarLayout  .setBackground(getResources().getDrawable(    R.drawable.bg_19));
                binding.detailFiveText.setTextColor(ContextCompat  .getColor(this,  R.color.color_ce));

                binding.nameText      .setTextColor     (ContextCompat  .getColor(this, R.color.color_ce));
                binding.addressText       .setTextColor     (getResources()   .getColor(              R.color.color_ce));
                binding.genderLayout  .setBackground    (getResources().getDrawable(    R.drawable.bg_19));
                binding.carText       .setTextColor     (ContextCompat  .getColor(this, R.color.color_ce));
                binding.versionText       .setTextColor     (ContextCompat  .getColor(this, R.color.color_ce));
                binding.carLayout     .setBackground    (getResources().getDrawable(    R.drawable.bg_19));
                binding.levelText     .setTextColor     (ContextCompat  .getColor(this, R.color.color_ce));
                binding.cacheText     .setTextColor     (ContextCompat  .getColor(this, R.color.color_ce));
                binding.nicknameLayout.setBackground    (getResources().getDrawable(    R.drawable.bg_19));
                binding.detailSevenText.setTextColor    (ContextCompat.getColor(this, R.color.color_ce));
                binding.addressLayout.setBackground     (getResources().getDrawable(    R.drawable.bg_19));
                binding.pointsText    .setTextColor     (ContextCompat.getColor(this, R.color.color_ce));
                break;
            case 1:
                binding.idLayout      .setBackgroundColor     (ContextCompat.getColor(this,                  R.color.color_f6   ));
                binding.titleBar.root.setBackgroundColor(ContextCompat.getColor(this,       R.color.color_f6));
                binding.titleBar.backIcon       .setImageResource(                                             R.drawable.back_19      );
                binding.titleBar.titleText       .setTextColor(ContextCompat.getColor(this, R.color.color_2e    ));

                binding.genderText    .setTextColor(ContextCompat.getColor(this,
                        R.color.color_2e));
                binding.emailLayout   .setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.signatureText.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.nicknameText.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.logoutLayout.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.detailSixText .setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.emailText     .setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.settingLayout .setBackground(getResources().getDrawable(    R.drawable.bg_w));
                binding.detailFourText.setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.settingText   .setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.birthLayout   .setBackground(getResources().getDrawable(    R.drawable.bg_w));
                binding.detailOneText .setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.idText        .setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.phoneLayout   .setBackground(getResources().getDrawable(    R.drawable.bg_w));
                binding.detailTwoText .setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.phoneText     .setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.vipLayout     .setBackground(getResources().getDrawable(    R.drawable.bg_w));
                binding.detailThreeText.setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.vipText       .setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));
                binding.avatarLayout  .setBackground(getResources().getDrawable(    R.drawable.bg_w));
                binding.detailFiveText.setTextColor(ContextCompat  .getColor(this,  R.color.color_2e));

                binding.nameText      .setTextColor     (ContextCompat  .getColor(this, R.color.color_2e));
                binding.addressText       .setTextColor     (getResources()   .getColor(              R.color.color_2e));
                binding.genderLayout  .setBackground    (getResources().getDrawable(    R.drawable.bg_w));
                binding.carText       .setTextColor     (ContextCompat  .getColor(this, R.color.color_2e));
                binding.versionText       .setTextColor     (ContextCompat  .getColor(this, R.color.color_2e));
                binding.carLayout     .setBackground    (getResources().getDrawable(    R.drawable.bg_w));
                binding.levelText     .setTextColor     (ContextCompat  .getColor(this, R.color.color_2e));
                binding.cacheText     .setTextColor     (ContextCompat  .getColor(this, R.color.color_2e));
                binding.nicknameLayout.setBackground    (getResources().getDrawable(    R.drawable.bg_w));
                binding.detailSevenText.setTextColor    (ContextCompat.getColor(this, R.color.color_2e));
                binding.addressLayout.setBackground     (getResources().getDrawable(    R.drawable.bg_w));
                binding.pointsText    .setTextColor     (ContextCompat.getColor(this, R.color.color_2e));
                break;
        }
    }

    byte[][] imageChunks;

    /**
     * 把原始图像解码为适合蓝牙传输的 RGB565 数据
     * 图像将被缩放到 80x80 大小
     *
     * @param localPath 原始图像路径
     * @return 字节数组（每像素：RGB565 低字节、高字节 + Alpha），文件无效或读取失败时返回 null
     */
    public byte[] decodeImageBytes(String localPath) {
        try {
            // 1. 解码原始图像
            Bitmap originalBitmap = BitmapFactory.decodeFile(localPath);
            // decodeFile gives null for a missing or non-image file. The throw lands in the catch
            // below, so callers get null just as for any other failure.
            if (originalBitmap == null) {
                throw new IOException("Invalid image file: " + localPath);
            }

            // 2. 缩放图像到 80x80
            int targetWidth = 80;
            int targetHeight = 80;
            // Scales straight to 80x80 with filtering and ignores the aspect ratio, so a 160x80
            // picture is squeezed to half its width.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, true);
            originalBitmap.recycle(); // 回收原始图像资源

            // 3. 初始化输出字节数组
            byte[] outputBytes = new byte[targetWidth * targetHeight * 3]; // 每像素 3 字节 (RGB565 + Alpha)

            // 4. 获取像素数据
            int[] pixels = new int[targetWidth * targetHeight];
            scaledBitmap.getPixels(pixels, 0, targetWidth, 0, 0, targetWidth, targetHeight);

            // 5. 转换像素为 RGB565
            int index = 0;
            // Rows go top to bottom and pixels left to right, three output bytes each, so the
            // pixel at (x, y) starts at byte (y * 80 + x) * 3.
            for (int y = 0; y < targetHeight; y++) {
                for (int x = 0; x < targetWidth; x++) {
                    int pixel = pixels[y * targetWidth + x];
                    // Example: opaque red 0xFFFF0000 gives red 0xFF, and 0xF8 << 8 yields rgb565
                    // 0xF800, stored as 0x00, 0xF8, then alpha 0xFF. The low bits of each color, 3
                    // of red and blue and 2 of green, are dropped.
                    int alpha = (pixel >> 24) & 0xFF;
                    int red = (pixel >> 16) & 0xFF;
                    int green = (pixel >> 8) & 0xFF;
                    int blue = pixel & 0xFF;

                    // 将 RGB 转换为 RGB565
                    int rgb565 = ((red & 0xF8) << 8) | ((green & 0xFC) << 3) | (blue >> 3);

                    // 存储 RGB565 数据到字节数组 (低字节在前，高字节在后)
                    outputBytes[index++] = (byte) (rgb565 & 0xFF);        // 低字节
                    outputBytes[index++] = (byte) ((rgb565 >> 8) & 0xFF); // 高字节
                    outputBytes[index++] = (byte) alpha;                 // Alpha 通道
                }
            }

            scaledBitmap.recycle(); // 回收缩放后的图像资源
            return outputBytes;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 阶段1：构建图片包头
     *
     */
    private byte[] buildImageHeaderPacket(String localPath) {

        // Fills imageBytes and imageChunks as a side effect. buildImagePacket reads imageChunks,
        // so this must run before any chunk is sent. A decode failure returns null before either
        // field is touched.
        imageBytes = decodeImageBytes(localPath);
        if (imageBytes == null) {
            return null;
        }
        new StringBuilder().append("总长度: ").append(imageBytes.length);
        // With chunkSize 432, the 19200 image bytes give 45 chunks: 44 of 432 bytes and a last one
        // of 192.
        imageChunks = splitIntoChunks(imageBytes, chunkSize);
        new StringBuilder().append("分四段每段总长度: ").append(imageChunks[0].length);

        // This CRC covers the whole image, not one chunk, and is written high byte first into
        // bytes 7 and 8. Bytes 2 to 6 and 9 to 15 stay zero.
        int crcTemp = BleCommandBuilder.crc16Ccitt2(imageBytes);
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xAA;       // 帧头1
        packet[1] = 0x55;               // 帧头2
        packet[7] = (byte) ((crcTemp >> 8) & 0xFF);   // CRC高位
        packet[8] = (byte) (crcTemp & 0xFF);          // CRC低位
        packet[16] = (byte) 0xEB;
        packet[17] = 0x04;
        // 校验和：第2到第17字节之和
        int checksum = 0;
        // Example: with a CRC of 0x1234, the non-zero bytes 0x12, 0x34, 0xEB and 0x04 sum to
        // 0x135. Byte 18 is then 0x35 and byte 19 is 0x01, low byte first, the reverse of the CRC
        // order.
        for (int i = 2; i <= 17; i++) {
            checksum += packet[i] & 0xFF;
        }
        byte checksumLow = (byte) (checksum & 0xFF);
        byte checksumHigh = (byte) ((checksum & 0xFFFF) >> 8 & 0xFF);
        packet[18] = checksumLow;
        packet[19] = checksumHigh;
        HexFormatter.toHexString(packet);

        return packet;
    }

    /**
     * 阶段2：构建分包数据
     *
     * @param packetIndex 当前包序号（0~n）
     */
    private byte[] buildImagePacket(int packetIndex) {
        // Requires imageChunks from buildImageHeaderPacket. This chunk's CRC covers only the chunk
        // and, like the header's, is written high byte first.
        byte[] currentChunk = imageChunks[packetIndex];

        new StringBuilder().append(packetIndex).append("");
        new StringBuilder().append(currentChunk.length).append("");
        int crcTemp = BleCommandBuilder.crc16Ccitt2(currentChunk);
        byte crcHigh = (byte) ((crcTemp >> 8) & 0xFF);
        byte crcLow = (byte) (crcTemp & 0xFF);
        new StringBuilder().append(crcTemp).append("");
        new StringBuilder().append(crcTemp).append("");

        // 数据包打包
        byte[] dataPacket = new byte[currentChunk.length + 20];
        // Each packet is a 20-byte head followed by the chunk: 452 bytes for a full 432-byte chunk
        // and 212 for the final 192-byte one.
        dataPacket[0] = (byte) 0xAA;       // 帧头1
        dataPacket[1] = 0x55;               // 帧头2

        // 判断是否为最后一包
        if (imageChunks.length - 1 == packetIndex) {
            // For 45 chunks, only index 44 gets the last-packet mark 0x02; every other index gets
            // 0x01.
            dataPacket[2] = 0x02;           // 最后一包标记
        } else {
            dataPacket[2] = 0x01;           // 继续传输标记
        }

        // The index fits in one byte because 45 chunks stay below 256. Byte 6 is the chunk length
        // in 4-byte units: 108 for 432 bytes and 48 for 192.
        dataPacket[5] = (byte) packetIndex;              // 当前包序号
        dataPacket[6] = (byte) (currentChunk.length / 4);
        dataPacket[7] = crcHigh;               // CRC高位
        dataPacket[8] = crcLow;                // CRC低位
        dataPacket[16] = (byte) 0xEB;
        dataPacket[17] = 0x04;
        // Unlike the header, whose bytes 18 and 19 hold a checksum, these two bytes are fixed
        // values.
        dataPacket[18] = 0x5A;
        dataPacket[19] = 0x5A;
        // 复制分包数据
        System.arraycopy(currentChunk, 0, dataPacket, 20, currentChunk.length);

        HexFormatter.toHexString(dataPacket);
        return dataPacket;
    }

    /**
     * chunkIndex is reset to 0 when the stream starts. chunkSize fixes the split, and with it the
     * 0 to 44 index range that receiveMessage's progress steps assume.
     */
    int chunkIndex = 0;
    int chunkSize = 432;
    /**
     * Created in onCreate, shown from the upload callback through runOnUiThread, and updated or
     * closed in receiveMessage.
     */
    private FaultLogDialog progressDialog;

    /**
     * Null or empty input gives a zero-length array. Otherwise a ceiling division sets the count,
     * e.g. (19200 + 431) / 432 = 45. Each chunk is a fresh copy, and the last one holds the
     * remainder: 19200 - 44 * 432 = 192 bytes. A zero chunkSize throws ArithmeticException.
     */
    public static byte[][] splitIntoChunks(byte[] array, int chunkSize) {
        if (array == null || array.length == 0) {
            return new byte[0][0];
        }
        int numOfChunks = (array.length + chunkSize - 1) / chunkSize; // 向上取整
        byte[][] result = new byte[numOfChunks][];

        for (int i = 0; i < numOfChunks; i++) {
            int start = i * chunkSize;
            int end = Math.min(array.length, start + chunkSize); // 确保不超过数组长度
            result[i] = new byte[end - start]; // 创建新的字节数组
            System.arraycopy(array, start, result[i], 0, result[i].length); // 复制部分数据
        }
        return result;
    }

    /**
     * Uploads the cropped avatar. When an answer with the image arrives, it saves the URL. If
     * the vehicle config's scooter value contains "11" and no push is pending, it also sends the
     * image over BLE.
     */
    private void uploadImage(String mFileName) {
        // The same five values go into this TreeMap and into the form below, so they must match
        // field for field. TreeMap hands RequestSigner its entries in key order: apiversions, key,
        // lang, sid, temptime.
        Map<String, String> params_ = new TreeMap<>();
        String language = PreferenceUtil.getString("language", "zh_CN");
        // Whole seconds since the epoch, taken once so the form and the signature carry the same
        // value.
        String tempTime = System.currentTimeMillis() / 1000 + "";
        params_.put("sid", PreferenceUtil.getString("token", ""));
        params_.put("apiversions", DlcApplication.instance.getApiVersion());
        params_.put("lang", language);
        params_.put("temptime", tempTime);
        params_.put("key", "YOUR_APP_KEY");
        String sign = RequestSigner.getInstance().signQuery(params_);
        // The call is queued asynchronously, so both callbacks run off the main thread. UI work
        // there goes through runOnUiThread.
        OkHttpClient okHttpClient = new OkHttpClient();
        //创建RequestBody 放入文件
        File file = new File(mFileName);
        String token = PreferenceUtil.getString("token", "");
        // The session token travels as "sid", while the computed signature is posted as "token".
        // The file goes as default.jpg with type image/jpg, whatever its real name.
        MultipartBody.Builder mbr = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", token)
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", language)
                .addFormDataPart("temptime", tempTime)
                .addFormDataPart("key", "YOUR_APP_KEY")
                .addFormDataPart("token", sign)
                .addFormDataPart("files", "default.jpg", RequestBody.create(MediaType.parse("image/jpg"), file));
        final MultipartBody requestBody = mbr.build();
        Logger.log("requestBody =====>> " + requestBody.toString());

        Request request = new Request.Builder()
                .url(UrlConstants.COMMENT_UPLOAD_URL)
                .post(requestBody)
                .build();


        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call arg0, IOException arg1) {
                Logger.log("onFailure: " + arg1);
                // A failure is told; the head image is not changed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(getString(R.string.connect_failuer_toast));
                    }
                });
            }

            @Override
            public void onResponse(Call arg0, Response arg1) throws IOException {
                Logger.log("arg1.code() --> " + arg1.code());
                try {
                    String responseData = arg1.body().string();
                    // Stores the server URL and local path before any BLE work, so a BLE error
                    // below does not lose them. An answer that is unreadable or carries no image
                    // (a refusal) fails like a lost connection, and nothing goes to the vehicle.
                    if (!handleUploadResponse(responseData)) {
                        onFailure(arg0, new IOException("upload refused: " + responseData));
                        return;
                    }
                    Logger.log("response =====>> " + responseData);
                    // The BLE push needs a machine config whose scooter value contains "11" and no
                    // push already pending. machineConfig2 and bleService are static fields of
                    // MainFragmentAty, so that screen must have set them.
                    MachineConfigBean.DataBean machineConfig = MainFragmentAty.machineConfig2;
                    if (machineConfig != null &&
                            machineConfig.getScooter().contains("11")
                    && !MainFragmentAty.bleService.pendingFlag){
                        // A null header means the image could not be decoded. The method then
                        // returns before showing the dialog or changing any BLE state.
                        byte[] headerPacket = buildImageHeaderPacket(mFileName);
                        if (headerPacket == null) {
                            return;
                        }


                        // show is posted to the UI thread, so the header below can be sent before
                        // the dialog appears.
                        if (!progressDialog.isShowing()){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.show();
                                    progressDialog.setMessage(getString(R.string.dl_title_upload_photo) + "...... 0%");
                                }
                            });
                        }
                        BleService bleService = MainFragmentAty.bleService;
                        // pendingFlag blocks a second push until the avatar tap clears it.
                        // writeDisabled is cleared when receiveMessage sees the final status. The
                        // MTU request comes before the header.
                        bleService.pendingFlag = true;
                        bleService.writeDisabled = true;
                        bleService.requestMtu();
                        MainFragmentAty.bleService.sendImageData(headerPacket);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the given parameters. An answer counts as success only when data is empty and status
     * is "1"; only then is the value shown saved to preferences, chosen by updateType. The value
     * is read from the view when the answer arrives. Other answers change nothing locally, and the
     * view keeps the new text.
     */
    private void updateUserInfo(TreeMap<String, String> requestPara) {
        HttpClient.getInstance()
                .requestUserInfo(requestPara)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (TextUtils.isEmpty(result.getData())
                                && result.getStatus().equals("1")) {
                            switch (updateType){
                                case sexFlag:
                                    String sex = binding.idText.getText().toString();
                                    if(getString(R.string.male).equals(sex)){
                                        PreferenceUtil.commitString("sex","1");
                                    }else if(getString(R.string.female).equals(sex)){
                                        PreferenceUtil.commitString("sex","2");
                                    }
                                    break;
                                case birthdayFlag:
                                    PreferenceUtil.commitString("birthday",binding.phoneText.getText().toString());
                                    break;
                            }
                        }
                    }
                });

    }

    /**
     * Builds a cover update from the stored server URL, or an empty string when none is stored.
     */
    private TreeMap<String,String> buildCoverParams() {
        TreeMap<String, String> params = new TreeMap<>();
        String cover = PreferenceUtil.getString("headimg", "");
        params.put("cover", cover);
        return params;
    }
    /**
     * Takes the birthday exactly as phoneText shows it, in whatever format the picker wrote.
     */
    private TreeMap<String,String> buildBirthdayParams() {
        TreeMap<String, String> params = new TreeMap<>();
        String birthday = binding.phoneText.getText().toString();
        params.put("birthday", birthday);
        return params;
    }
    /**
     * Maps the shown label back to its code: male gives "1" and female gives "2". Any other label,
     * such as none_show, leaves the map empty.
     */
    private TreeMap<String,String> buildSexParams() {
        TreeMap<String, String> params = new TreeMap<>();
        String sex = binding.idText.getText().toString();
        if(getString(R.string.male).equals(sex)){
            params.put("sex","1");
        }else if(getString(R.string.female).equals(sex)){
            params.put("sex","2");
        }
        return params;
    }

}
