/*
 * Abstract adapter base: subclasses must implement onItemMoved; by default empty state is
 * disallowed and getItemView returns null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class ItemAdapter extends BaseAdapter {
    public boolean isEmptyAllowed() {
        return false;
    }

    public abstract void onItemMoved(int i, int i2);

    public View getItemView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
