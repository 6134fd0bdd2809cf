package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.weldabex.dlc.R;

/**
 * Asks how to navigate to a place: with a map app ("0"), in the browser ("1"), or cancel ("2").
 * The choice goes to the callback as text; the caller closes the dialog.
 */
public class NavigationDialog extends Dialog {

    private OnChoiceListener callback;

    public NavigationDialog(Context context) {
        super(context);
        setContentView(ActionDialog.buildMenu(context, new String[]{"Map app", "Browser",
                context.getString(R.string.cancel)}, which -> {
            if (callback != null) {
                callback.onChoice(String.valueOf(which));
            }
        }));
    }

    public void setCallback(OnChoiceListener callback) {
        this.callback = callback;
    }

    public interface OnChoiceListener {
        void onChoice(String choice);
    }
}
