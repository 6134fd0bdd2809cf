package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Explains why a permission is asked before the system request: agreeing reports "0",
 * declining "1"; the dialog closes after either.
 */
public class PermissionDialog extends Dialog {

    private PermissionDialogListener listener;

    public PermissionDialog(Context context, String message) {
        super(context);
        setContentView(ConfirmDialog.buildChoiceView(context, message, which -> {
            if (listener != null) {
                listener.onResult(String.valueOf(which));
            }
            dismiss();
        }));
    }

    public void setListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    public interface PermissionDialogListener {
        void onResult(String result);
    }
}
