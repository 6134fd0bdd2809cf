/*
 * Wraps the unbind_car layout in a dialog whose two texts report a one-character choice to an
 * optional listener and then close it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.weldabex.dlc.databinding.DialogUnbindCarBinding;

/**
 * Asks before a vehicle is unbound from the account: unbind reports "0", cancel "1"; the dialog
 * closes after either.
 */
public class UnbindConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(String choice);
    }

    private OnConfirmListener listener;

    public UnbindConfirmDialog(Context context, Object item) {
        super(context);
        DialogUnbindCarBinding binding = DialogUnbindCarBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.unbindText.setOnClickListener(v -> choose("0"));
        binding.cancelText.setOnClickListener(v -> choose("1"));
    }

    /**
     * The listener hears the choice before dismiss runs; with no listener set, the tap only closes
     * the dialog.
     */
    private void choose(String choice) {
        if (listener != null) {
            listener.onConfirm(choice);
        }
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
