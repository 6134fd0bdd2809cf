package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

import java.util.List;

/**
 * Picks one entry of a list (a reason, a type …). The entry at index currentType is shown as
 * the current one. A tap reports the entry's index and its text, as text, and closes the dialog.
 */
public class ListSelectDialog extends Dialog {

    private OnSelectListener listener;

    public ListSelectDialog(Context context, List<String> items, String currentType) {
        super(context);
        android.widget.LinearLayout menu = ActionDialog.buildMenu(context, items.toArray(new String[0]), which -> {
            if (listener != null) {
                listener.onSelect(String.valueOf(which), items.get(which));
            }
            dismiss();
        });
        try {
            menu.getChildAt(Integer.parseInt(currentType)).setBackgroundColor(Color.LTGRAY);
        } catch (RuntimeException e) {
            // no current entry
        }
        setContentView(menu);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect(String position, String text);
    }
}
