package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.weldabex.dlc.R;

/**
 * The menu on a user's page: follow or unfollow ("0", by followState "1" = followed), chat ("1"),
 * block ("2"), cancel ("3"). The choice goes to the listener as text; the callers close the menu
 * themselves on cancel.
 */
public class FriendActionDialog extends Dialog {

    private OnChoiceListener listener;

    public FriendActionDialog(Context context, String followState, String isFriend) {
        super(context);
        String follow = context.getString("1".equals(followState) ? R.string.cancel_care : R.string.care_moving);
        setContentView(ActionDialog.buildMenu(context, new String[]{follow, "Chat", "Block",
                context.getString(R.string.cancel)}, which -> {
            if (listener != null) {
                listener.onChoice(String.valueOf(which));
            }
        }));
    }

    public void setOnSelectListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public void setCallback(OnChoiceListener listener) {
        setOnSelectListener(listener);
    }

    public void setOnResultListener(OnChoiceListener listener) {
        setOnSelectListener(listener);
    }

    public void setOnActionListener(OnChoiceListener listener) {
        setOnSelectListener(listener);
    }

    public void setListener(OnChoiceListener listener) {
        setOnSelectListener(listener);
    }

    public interface OnChoiceListener {
        void onChoice(String choice);
    }
}
