package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.weldabex.dlc.AppResources;

/**
 * Styles a row of text tabs: the selected tab dark on the selected-tab background, the others
 * grey on the plain one.
 */
public class TabStyleHelper {

    /** Styles tabs[selected] as selected and every other tab as not; a null array is skipped. */
    public void selectTab(Context context, TextView[] tabs, int selected) {
        if (tabs == null) return;
        for (int i = 0; i < tabs.length; i++) {
            style(context, tabs[i], i == selected);
        }
    }

    /** The same for tabs given one by one, selected being the index among them. */
    public void updateTabStyle(Context context, int selected, TextView... tabs) {
        selectTab(context, tabs, selected);
    }

    private static void style(Context context, TextView tab, boolean selected) {
        if (selected) {
            tab.setTextColor(context.getResources().getColor(AppResources.Color2.black_deep));
            tab.setBackgroundResource(AppResources.Drawable2.follow_tab_selected);
        } else {
            tab.setTextColor(context.getResources().getColor(AppResources.Color2.photopicker_background));
            tab.setBackgroundResource(AppResources.Drawable2.follow_tab_no);
        }
    }
}
