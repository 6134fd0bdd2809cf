package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.weldabex.dlc.R;

/**
 * Asks for a short description of the fault before the checked log files of FaultLogActivity are
 * uploaded. Confirming hands the text to the listener (it goes up with each file) and closes the
 * dialog.
 */
public class UploadDialog extends Dialog {

    private OnUploadListener listener;

    public UploadDialog(Context context) {
        super(context);
        int pad = ThemeUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        EditText descEdit = new EditText(context);
        descEdit.setHint(R.string.describe_problem);
        root.addView(descEdit);
        Button uploadButton = new Button(context);
        uploadButton.setText(R.string.btn_ok);
        uploadButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUpload(descEdit.getText().toString());
            }
            dismiss();
        });
        root.addView(uploadButton);
        setContentView(root);
    }

    public void setOnUploadListener(OnUploadListener listener) {
        this.listener = listener;
    }

    public interface OnUploadListener {
        void onUpload(String name);
    }
}
