/*
 * Builds a tip dialog in code, without a layout file: a white panel with rounded corners holding a
 * centred title, a message and a full-width confirm button. Callers fill the two texts through the
 * setters and may set a confirm listener, which takes over what the button does.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tip (BMS or fault information) with a title, a message and one confirm button.
 */
public class TipDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private OnConfirmListener onConfirmListener;

    /**
     * @param cancelable whether back or a touch outside closes the tip
     */
    public TipDialog(Context context, boolean cancelable) {
        super(context);
        // One flag governs both the back press and the touch outside, so the two ways of closing
        // always agree.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        // The 20 dp padding is converted to pixels once and reused; the message gets half of it,
        // 10 dp, above and below.
        int pad = ThemeUtils.dp2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ThemeUtils.dp2px(context, 12));
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(15);
        messageView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(messageView);

        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        // With a listener set, the tap only calls it, and the dialog stays open unless the
        // listener dismisses it; without one, the tap just closes the dialog.
        confirm.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            } else {
                dismiss();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    /**
     * Overridden so the title goes into the dialog's own title view instead of the window's title
     * bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setContentText(CharSequence message) {
        messageView.setText(message);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
