/*
 * Inflates dialog_publish and wires its three rows to select with the kinds "0", "1" and "2". The
 * cancel view only dismisses. The window is pinned to the bottom edge at full width, so the dialog
 * shows as a bottom sheet.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.weldabex.dlc.R;

/**
 * Asks what to publish (dialog_publish): a post ("0"), an activity ("1") or a poll ("2"); the
 * listener gets the kind and the dialog closes. Cancel just closes it.
 */
public class PublishDialog extends Dialog {

    private OnTypeSelectedListener listener;

    public PublishDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_publish, null);
        setContentView(view);
        view.findViewById(R.id.ll_moving).setOnClickListener(v -> select("0"));
        view.findViewById(R.id.ll_act).setOnClickListener(v -> select("1"));
        view.findViewById(R.id.ll_vote).setOnClickListener(v -> select("2"));
        view.findViewById(R.id.tv_cancel_share).setOnClickListener(v -> dismiss());
        // getWindow may return null, so the layout is set only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void select(String kind) {
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // screen or dialog does so with this one already closing.
        dismiss();
        if (listener != null) {
            listener.onTypeSelected(kind);
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(String kind);
    }
}
