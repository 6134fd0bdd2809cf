package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.weldabex.dlc.R;

/**
 * The long-press menu of a post or comment. For a post (made with the post): follow ("0"), chat
 * with the author ("1"), block ("2"), cancel ("3"). For a comment (made without): reply ("0"),
 * report ("1"), cancel ("2"). The choice goes to the listener as text; the menu closes after it.
 */
public class ActionDialog extends Dialog {

    private OnChoiceListener listener;

    public ActionDialog(Context context) {
        this(context, null);
    }

    public ActionDialog(Context context, Object item) {
        super(context);
        String cancel = context.getString(R.string.cancel);
        String[] labels = item != null
                ? new String[]{context.getString(R.string.care_moving), "Chat", "Block", cancel}
                : new String[]{context.getString(R.string.reply), context.getString(R.string.report), cancel};
        setContentView(buildMenu(context, labels, which -> {
            if (listener != null) {
                listener.onChoice(String.valueOf(which));
            }
            dismiss();
        }));
    }

    /** A white rounded panel with one full-width button a label; a tap reports its index. */
    static LinearLayout buildMenu(Context context, String[] labels, MenuSink sink) {
        int pad = ThemeUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(ThemeUtils.dp2px(context, 12));
        root.setBackground(bg);
        for (int i = 0; i < labels.length; i++) {
            int which = i;
            Button button = new Button(context);
            button.setText(labels[i]);
            button.setOnClickListener(v -> sink.onChoice(which));
            root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    interface MenuSink {
        void onChoice(int which);
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public void setOnActionListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public void setOnSelectListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public void setOnOptionSelectedListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public void setFlagListener(OnChoiceListener listener) {
        setOnChoiceListener(listener);
    }

    public interface OnChoiceListener {
        void onChoice(String choice);
    }
}
