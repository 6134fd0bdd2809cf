package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.weldabex.dlc.R;
import com.weldabex.dlc.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The long-press menu of a comment: reply ("replys"), report ("report"), delete ("delete", only
 * on one's own comment, by the author's id), copy ("copy"), cancel. The listener gets the action
 * and the data given with the dialog; the menu closes after any choice.
 */
public class ActionMenuDialog extends Dialog {

    private OnActionSelectedListener listener;

    public ActionMenuDialog(Context context, String authorId, final String data) {
        super(context);
        final List<String> actions = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        actions.add("replys");
        labels.add(context.getString(R.string.reply));
        actions.add("report");
        labels.add(context.getString(R.string.report));
        if (authorId != null && authorId.equals(PreferenceUtil.getString("user_id", ""))) {
            actions.add("delete");
            labels.add("Delete");
        }
        actions.add("copy");
        labels.add("Copy");
        labels.add(context.getString(R.string.cancel));
        setContentView(ActionDialog.buildMenu(context, labels.toArray(new String[0]), which -> {
            dismiss();
            if (which < actions.size() && listener != null) {
                listener.onActionSelected(actions.get(which), data);
            }
        }));
    }

    public void setOnActionSelectedListener(OnActionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnActionSelectedListener {
        void onActionSelected(String action, String data);
    }
}
