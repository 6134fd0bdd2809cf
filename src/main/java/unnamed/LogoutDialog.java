/*
 * Inflates DialogQuitAccountBinding as the content and routes its three clickable views through
 * choose, which hands a fixed string to the single listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.weldabex.dlc.databinding.DialogQuitAccountBinding;

/**
 * Asks before the account is logged out: ok reports "0", cancel and close report "1"; the caller
 * dismisses it or logs out.
 */
public class LogoutDialog extends Dialog {

    private OnChoiceListener listener;

    public LogoutDialog(Context context, Object item) {
        super(context);
        DialogQuitAccountBinding binding = DialogQuitAccountBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.okButton.setOnClickListener(v -> choose("0"));
        binding.cancelButton.setOnClickListener(v -> choose("1"));
        binding.closeLayout.setOnClickListener(v -> choose("1"));
    }

    /**
     * With no listener set, a tap does nothing and the dialog stays open, since nothing here
     * dismisses it.
     */
    private void choose(String value) {
        if (listener != null) {
            listener.onChoice(value);
        }
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public interface OnChoiceListener {
        void onChoice(String choice);
    }
}
