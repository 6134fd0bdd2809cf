/*
 * Form input helpers. Each validator shows a toast from a string resource and returns false when
 * its value fails. Other helpers convert between Bitmap and Base64 PNG text and limit a field's
 * length. The nested TextWatcher rolls an EditText back to its earlier text when new text fails a
 * digits or letters check. The watcher saves the text in beforeTextChanged and checks it in
 * onTextChanged, so it needs both callbacks for each edit, in that order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.EditText;

import com.weldabex.dlc.AppResources.StringIds;
import com.weldabex.dlc.views.ClearEditText;

import java.io.ByteArrayOutputStream;

/**
 * 输入框输入处理工具类
 *
 */
public class InputUtils {

    public boolean validateAuthCode(Context mContext, String authCode) {
        if (TextUtils.isEmpty(authCode)) {
            ToastUtils.show(mContext.getString(StringIds.text_input_img_authcode));
            return false;
        }
        return true;
    }

    /**
     * Only emptiness decides the result: null and empty text both show the phone-input prompt, and
     * countryCode is not read.
     */
    public boolean validatePhone(Context context, String phone, String countryCode){
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(context.getString(StringIds.phone_input));
            return false;
        }
        // 目前简单的只根据长度进行判断
        if (phone.length() == 0) {
            ToastUtils.show(context.getString(StringIds.phone_error));
            return false;
        }
        return true;
    }

    public boolean validatePassword(Context context, String password){
        // Accepts 6 to 16 characters inclusive: a 5-character password fails, 6 and 16 pass, 17
        // fails, and null fails.
        if (password == null || password.length() < 6 || password.length() > 16) {
            ToastUtils.show(context.getString(StringIds.psd_error_reminder));
            return false;
        }
        return true;
    }

    public boolean validateMessageCode(Context context, String messageCode){
        if (messageCode == null || messageCode.length() == 0) {
            ToastUtils.show(context.getString(StringIds.shot_msg_code_right));
            return false;
        }
        return true;
    }

    /**
     * Replaces any filters already on the field with this single length filter.
     */
    public void setMaxLength(ClearEditText input,int length){
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 does not change the output, and Base64.DEFAULT
        // inserts line breaks into the encoded text.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    public Bitmap base64ToBitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            // Malformed Base64 throws and is caught, so the method returns null; BitmapFactory
            // also returns null when the bytes are not an image.
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public static class ExamineTextWatcher implements TextWatcher {

        private static final String TAG = "ExamineTextWatcher";

        public static final int MODE_DIGITS = 1;

        public static final int MODE_LETTERS = 2;

        /**
         * 当前正在输入文本的输入框
         * */
        private EditText editText;

        private String lastText;

        /**
         * Holds MODE_DIGITS or MODE_LETTERS. Any other value turns the check off, because the
         * switch default leaves flag true.
         */
        private int mode;

        private boolean restoring;

        public ExamineTextWatcher(int mode, EditText editText) {
            this.mode = mode;
            this.editText = editText;
        }

        /**
         * 设置校验模式
         * */
        public void setMode(int mode) {
            this.mode = mode;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Snapshot of the text before the edit; onTextChanged writes it back when the new text
            // fails.
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String nowText = s.toString();

            // Empty text is always accepted, so clearing the field never triggers a rollback.
            if (!TextUtils.isEmpty(nowText)) {
                boolean flag = true;
                switch (mode) {
                    case MODE_DIGITS:
                        flag = TextFormatUtils.isNumericUpTo20(nowText);
                        break;
                    case MODE_LETTERS:
                        flag = TextFormatUtils.isSafeText(nowText);
                        break;
                    default:
                        break;
                }
                // 不符合校验时恢复为修改前的文本
                if (!flag && !restoring) {
                    // Net change in length from this edit. For example, typing one character into
                    // "12" gives 3 - 2 = 1.
                    int length = s.length() - lastText.length();
                    // setText fires this watcher again; the flag skips the check during the
                    // rollback, so the rollback does not loop.
                    restoring = true;
                    try {
                        editText.setText(lastText);
                    } finally {
                        restoring = false;
                    }
                    editText.setSelection(s.length() - length);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
