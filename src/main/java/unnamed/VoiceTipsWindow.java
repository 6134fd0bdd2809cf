/*
 * Manages one floating overlay view that the WindowManager draws above other windows. The view
 * shows a bar graph, a state line or a tips text. getInstance lazily builds a shared instance from
 * the application context. Construction inflates the layout and prepares the overlay parameters.
 * show() and removeView() add or remove the view, each checking for an existing parent so repeated
 * calls do no harm. The show methods switch which of the bar graph and state text is visible.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.views.BarGraphView;

import java.lang.reflect.Field;

public class VoiceTipsWindow {

    public interface ClickListener {
        void onClick();
    }

    private static VoiceTipsWindow instance;

    private View contentView;
    private TextView tipsText;
    private TextView stateText;
    private BarGraphView barGraph;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Context context;
    private ClickListener listener;

    /**
     * Not synchronized. The first caller creates the shared instance, although the public
     * constructor can still build separate ones.
     */
    public static VoiceTipsWindow getInstance() {
        if (instance == null) {
            instance = new VoiceTipsWindow(DlcApplication.instance.getContext());
        }

        return instance;
    }

    public void removeView() {
        // WindowManager.removeView throws for a view that is not attached, so this check makes
        // extra removals a no-op.
        if (contentView.getParent() != null) {
            windowManager.removeView(contentView);
        }
    }

    public VoiceTipsWindow(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Reads the internal status_bar_height resource id by reflection. On any failure it prints the
     * stack trace and returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        int height = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int temp = Integer.parseInt(field.get(obj).toString());
            height = context.getResources().getDimensionPixelSize(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return height;
    }

    private void initView() {
        //获取LayoutInflater对象
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (null == layoutInflater) {
            return;
        }

        //通过LayoutInflater加载悬浮布局
        contentView = layoutInflater.inflate(R.layout.voice_tips_window, null);
        stateText = contentView.findViewById(R.id.tv_voice_state);
        tipsText = contentView.findViewById(R.id.tv_voice_tips);
        barGraph = contentView.findViewById(R.id.bgv_voice);

        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // An application overlay window needs the draw-over-other-apps permission, otherwise
        // addView in show() fails.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the window underneath the overlay.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setTranslucent(boolean flag) {
        // True renders the whole overlay at half opacity; false restores full opacity.
        if (flag) {
            contentView.setAlpha(0.5f);
        } else {
            contentView.setAlpha(1f);
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The parent check ensures that calling show repeatedly adds the view only once.
        if (contentView.getParent() == null) {
            windowManager.addView(contentView, layoutParams);
        }
    }

    /**
     * Swaps the state text for the bar graph and starts its animation, then sets the bar spacing,
     * speed and count.
     */
    public void showListening() {
        barGraph.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.GONE);
        barGraph.startAnimation();
        barGraph.setOffset(10);//柱状图与柱状图之间的间距
        barGraph.setSpeed(200);
        barGraph.setBarCount(40);
    }

    /**
     * Shows the given state text in place of the bar graph, without stopping the graph's
     * animation.
     */
    public void showState(String state) {
        stateText.setVisibility(View.VISIBLE);
        barGraph.setVisibility(View.GONE);
        stateText.setText(state);
    }

    public void showTips(String tips) {
        // Hides both the bar graph and the state text and stops the animation. Only the tips text
        // changes content.
        barGraph.setVisibility(View.GONE);
        stateText.setVisibility(View.GONE);
        barGraph.stopAnimation();

        tipsText.setText(tips);
    }

    /**
     * Replaces the tips text without changing any visibility or animation state.
     */
    public void updateText2(String text) {
        new StringBuilder().append("updateText() returned: s = ").append(text);
        tipsText.setText(text);
    }
}
