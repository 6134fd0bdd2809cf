/*
 * Shows the clear-cache question from a view-bound layout and turns each of its three buttons into
 * a text choice for one optional listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.weldabex.dlc.databinding.DialogClearCacheBinding;

/**
 * Asks before the cache is cleared: ok reports "0", cancel and close report "1"; the dialog closes
 * after either.
 */
public class ClearCacheDialog extends Dialog {

    private OnChoiceListener listener;

    public ClearCacheDialog(Context context, Object item) {
        super(context);
        DialogClearCacheBinding binding = DialogClearCacheBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Cancel and close both report "1", so the listener cannot tell them apart.
        binding.okTv.setOnClickListener(v -> choose("0"));
        binding.cancelTv.setOnClickListener(v -> choose("1"));
        binding.closeIv.setOnClickListener(v -> choose("1"));
    }

    /**
     * The listener may be unset; the dialog is dismissed either way, after any report.
     */
    private void choose(String value) {
        if (listener != null) {
            listener.onChoice(value);
        }
        dismiss();
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public interface OnChoiceListener {
        void onChoice(String choice);
    }
}
