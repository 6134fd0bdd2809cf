/*
 * Validates registration inputs, showing a toast for each rejected value, and converts bitmaps to
 * and from Base64 text. Each check returns true only when the value passes, so callers can stop at
 * the first false. ExamineTextWatcher is attached to an account field and undoes any edit that
 * makes the non-empty text fail the phone or email check chosen by its type.
 */
package com.weldabex.dlc.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.widget.EditText;

import com.weldabex.dlc.R;
import com.weldabex.dlc.util.ToastUtil;
import com.weldabex.dlc.util.ValidateUtil;
import com.weldabex.dlc.views.ClearEditText;

import java.io.ByteArrayOutputStream;

/**
 * 关于注册的管理
 */
public class RegisterManager {

    /**
     * 设置账号最大输入长度
     */
    public void setAccountMaxLength(ClearEditText accountEt, int maxLength){
        // Replaces any filters already on the field with this single length limit.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        accountEt.setFilters(filters);
    }

    /**
     * 图片验证码合法性检查
     */
    public boolean isImgNoRight(Context context, String imgNumber){
        // Empty input (null or "") prompts for entry; 1 to 3 characters is rejected as wrong; four
        // or more passes with no check of content.
        boolean isImgNoRight = false;
        if(TextUtils.isEmpty(imgNumber)){
            ToastUtil.showMsg(context.getString(R.string.text_input_img_authcode));
        }else if(imgNumber.length() < 4){
            ToastUtil.showMsg(context.getString(R.string.authcode_not_right));
        }else {
            isImgNoRight = true;
        }
        return isImgNoRight;
    }

    /**
     * 手机号合法性检查
     */
    public boolean isPhoneRight(Context context, String phoneNumber, String zoneNo){
        boolean isPhoneRight = false;
        // Only ValidateUtil.isPhoneAccount decides validity; empty input and a failed format check
        // show different toasts.
        if(TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showMsg(context.getString(R.string.phone_input));
        }else if(!ValidateUtil.isPhoneAccount(phoneNumber)) {
            ToastUtil.showMsg(context.getString(R.string.phone_error));
        }else {
            isPhoneRight = true;
        }
        return isPhoneRight;
    }

    /**
     * 短信验证码合法性检查
     */
    public boolean isShotMsgRight(Context context, String shotMstCode){
        boolean isShotMsgRight = false;
        // Null and empty both show the same toast; any non-empty code passes, whatever its length.
        if(shotMstCode == null){
            ToastUtil.showMsg(context.getString(R.string.shot_msg_code_right));
        }else if(shotMstCode.length() != 0){
            isShotMsgRight = true;
        }else {
            ToastUtil.showMsg(context.getString(R.string.shot_msg_code_right));
        }
        return isShotMsgRight;
    }

    /**
     * 密码合法性检查
     */
    public boolean isPsdRight(Context context, String password){
        boolean isPsdRight = false;
        // Accepts 6 to 16 characters inclusive, counted in UTF-16 units; null fails.
        if(password == null || password.length()<6 || password.length()>16){
            ToastUtil.showMsg(context.getString(R.string.psd_error_reminder));
        }else{
            isPsdRight = true;
        }
        return isPsdRight;
    }

    /**
     * 字符转bitmap
     */
    public  Bitmap stringtoBitmap(String string){
       //将字符串转换成Bitmap类型
        Bitmap bitmap=null;
        try {
            byte[]bitmapArray;
            // Invalid Base64 throws and is caught, and bytes that are not an image make
            // decodeByteArray return null, so both cases give null.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap =BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * bitmap转字符
     */
    public  String bitmaptoString(Bitmap bitmap){
       //将Bitmap转换成字符串
        String string=null;
        ByteArrayOutputStream bStream=new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; a null bitmap throws here.
        // Base64.DEFAULT adds line breaks, which DEFAULT decoding in stringtoBitmap accepts.
        bitmap.compress(Bitmap.CompressFormat.PNG,100,bStream);
        byte[]bytes=bStream.toByteArray();
        string= Base64.encodeToString(bytes,Base64.DEFAULT);
        return string;
    }

    public static class ExamineTextWatcher implements TextWatcher{
        public static final int TYPE_PHONE_ACCOUNT = 1;
        public static final int TYPE_EMAIL_ACCOUNT = 2;
        private static final String TAG = "ExamineTextWatcher";
        private EditText mEditText;
        /**
         * TYPE_PHONE_ACCOUNT or TYPE_EMAIL_ACCOUNT; any other value skips validation and accepts
         * all text.
         */
        private int examineType;
        private String beforeText;
        private boolean isRestoring;
        public ExamineTextWatcher(int type,EditText editText) {
            this.examineType = type;
            this.mEditText = editText;
        }

        /**
         * Takes effect from the next edit; text already in the field is not rechecked.
         */
        public void setExamiineType(int type){
            this.examineType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
           // Snapshot used as the rollback value if the edit that follows fails validation.
           beforeText = s.toString();
            Log.d(TAG,"beforeText =>>>" + beforeText);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String afterText = s.toString();
            Log.d(TAG,"afterText =>>>" + afterText);
            boolean isValidateAccount = true;
            // Empty text is never checked, so clearing the field is always allowed.
            if(!TextUtils.isEmpty(afterText)){
                switch(examineType){
                    case TYPE_PHONE_ACCOUNT:
                        isValidateAccount = ValidateUtil.isPhoneAccount(afterText);
                        break;
                    case TYPE_EMAIL_ACCOUNT:
                        isValidateAccount = ValidateUtil.isEmailAccount(afterText);
                        break;
                    default:
                        break;
                }
                if(!isValidateAccount && !isRestoring) {
                    int diff = afterText.length() - beforeText.length();
                    // setText re-enters this watcher; the flag skips the check during the
                    // rollback, so the rollback does not loop.
                    isRestoring = true;
                    try {
                        mEditText.setText(beforeText);
                    } finally {
                        isRestoring = false;
                    }
                    // afterText.length() minus diff equals the old length, so the cursor lands at
                    // the end of the restored text: "138" plus a typed "a" gives diff 1 and
                    // selection 3.
                    mEditText.setSelection(afterText.length()-diff);
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
