package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.weldabex.dlc.R;

/**
 * The club's "more" menu on the club detail screen: leave the club ("0"), report it ("1"),
 * cancel ("2"). The choice goes to the listener as text; the menu closes after any choice.
 */
public class ClubMoreMenuDialog extends Dialog {

    private OnItemClickListener listener;

    public ClubMoreMenuDialog(Context context) {
        super(context);
        setContentView(ActionDialog.buildMenu(context, new String[]{"Leave club",
                context.getString(R.string.report), context.getString(R.string.cancel)}, which -> {
            if (listener != null) {
                listener.onItemClick(String.valueOf(which));
            }
            dismiss();
        }));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String choice);
    }
}
