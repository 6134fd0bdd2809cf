package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.weldabex.dlc.R;

/**
 * Shown after proximity wake-up is switched off: offers the system Bluetooth settings (position 0)
 * or cancel (position 1). The choice goes to the listener; the dialog closes after it.
 */
public class BleSettingsDialog extends Dialog {

    private OnOptionSelectListener listener;

    public BleSettingsDialog(Context context) {
        super(context);
        String[] labels = {context.getString(R.string.bluetooth_function), context.getString(R.string.cancel)};
        setContentView(ActionDialog.buildMenu(context, labels, which -> {
            if (listener != null) {
                listener.onOptionSelected(which);
            }
            dismiss();
        }));
    }

    public void setListener(OnOptionSelectListener listener) {
        this.listener = listener;
    }

    public interface OnOptionSelectListener {
        void onOptionSelected(int position);
    }
}
