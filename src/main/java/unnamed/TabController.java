package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.weldabex.dlc.R;

/**
 * Colours the three tab titles of the moving tab (essence, latest, following): the current one
 * bright, the others dim, in the theme's colours (theme 0 dark, 1 light; others left as they are).
 */
public class TabController {

    public void updateTabStyle(Context context, int currentTab, TextView essenceTv, TextView lastTv, TextView careTv) {
        int selected;
        int other;
        switch (ThemeUtils.getCurrentTheme()) {
            case 0:
                selected = context.getResources().getColor(R.color.color_ce);
                other = context.getResources().getColor(R.color.color_4f);
                break;
            case 1:
                selected = context.getResources().getColor(R.color.color_19);
                other = context.getResources().getColor(R.color.text_86);
                break;
            default:
                return;
        }
        TextView[] tabs = {essenceTv, lastTv, careTv};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == currentTab ? selected : other);
        }
    }
}
