/*
 * Reuses ConfirmDialog's panel with a lambda that reports the pressed button as "0" (confirm) or
 * "1" (cancel) to one listener and then dismisses. The seven setters after setOnChoiceListener all
 * forward to it and write the same field, so whichever is called last is the listener that hears
 * the choice.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Confirms an action on a post or user (block, report, unfollow): confirm reports "0", cancel
 * "1"; the dialog closes after either.
 */
public class ConfirmDialog2 extends Dialog {

    private OnChoiceListener listener;

    public ConfirmDialog2(Context context, Object item) {
        super(context);
        // The int index from the shared panel is turned into text here, so 0 becomes "0".
        setContentView(ConfirmDialog.buildChoiceView(context, "Are you sure?", which -> {
            if (listener != null) {
                listener.onChoice(String.valueOf(which));
            }
            // Dismissed whether or not a listener is set.
            dismiss();
        }));
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public void setOnConfirmListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public void setOnResultListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public void setConfirmListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public void setOnSelectListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public void setOnActionListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public void setCallback(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public void setListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public interface OnChoiceListener {
        void onChoice(String choice);
    }
}
