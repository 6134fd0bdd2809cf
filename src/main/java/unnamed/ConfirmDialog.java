/*
 * Builds a confirm panel in code and routes a button press to two optional listeners, the int
 * ConfirmListener and the text OnChoiceListener, then dismisses. buildChoiceView is
 * package-visible and shared with ConfirmDialog2, so 0 for confirm and 1 for cancel mean the same
 * in both dialogs.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks to confirm an action: confirm reports choice 0 ("0"), cancel choice 1 ("1"); the dialog
 * closes after either.
 */
public class ConfirmDialog extends Dialog {

    private ConfirmListener confirmListener;
    private OnChoiceListener onChoiceListener;

    public ConfirmDialog(Context context) {
        // Passes a null item.
        this(context, null);
    }

    public ConfirmDialog(Context context, Object item) {
        super(context);
        // this::onChoice serves as the ChoiceSink the buttons report to.
        setContentView(buildChoiceView(context, "Are you sure?", this::onChoice));
    }

    /**
     * Both listeners get the same index, int first and then text: a confirm press gives
     * onConfirmResult(0) and then onChoice("0").
     */
    private void onChoice(int which) {
        if (confirmListener != null) {
            confirmListener.onConfirmResult(which);
        }
        if (onChoiceListener != null) {
            onChoiceListener.onChoice(String.valueOf(which));
        }
        // Dismissed only after both listeners have been told.
        dismiss();
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.onChoiceListener = listener;
    }

    public interface ConfirmListener {
        void onConfirmResult(int which);
    }

    public interface OnChoiceListener {
        void onChoice(String choice);
    }

    /**
     * Package-visible so other dialogs in the package can hand buildChoiceView their own lambda.
     */
    interface ChoiceSink {
        void onChoice(int which);
    }

    /**
     * A white rounded panel with the message and the cancel (1) and confirm (0) buttons.
     */
    static LinearLayout buildChoiceView(Context context, CharSequence message, ChoiceSink sink) {
        // 20 dp converted to pixels for the current screen density, used as the panel padding.
        int pad = ThemeUtils.dp2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ThemeUtils.dp2px(context, 12));
        root.setBackground(bg);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(15);
        // Half the padding, by integer division, separates the message from the buttons.
        messageView.setPadding(0, 0, 0, pad / 2);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> sink.onChoice(1));
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> sink.onChoice(0));
        // Width 0 with weight 1 makes the two buttons split the row evenly.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(cancel, lp);
        // The second button gets its own copy of the params, with the same weight, so each view
        // has a separate LayoutParams object.
        buttons.addView(ok, new LinearLayout.LayoutParams(lp));
        root.addView(buttons);
        return root;
    }
}
