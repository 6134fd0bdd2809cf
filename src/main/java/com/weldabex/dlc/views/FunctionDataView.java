/*
 * Shows three pairs of value and name text on a themed background, inflated into this
 * LinearLayout. The view registers with the default EventBus when built and again when reattached,
 * and unregisters when detached. On each SkinBean event it reapplies background and text colors
 * through ThemeUtils.applySkin. setValues fills all six texts in one call.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.SkinBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;

public class FunctionDataView extends LinearLayout {
    /**
     * Bound in the constructor from the inflated layout; setValues and applyTheme write to these.
     */
    TextView valueView1;
    TextView nameView1;
    TextView valueView2;
    TextView nameView2;
    TextView valueView3;
    TextView nameView3;


    public FunctionDataView(Context context) {
        this(context, null);
    }

    public FunctionDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    LinearLayout bgLayout;
    public FunctionDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches the layout's children to it, so findViewById
        // below searches them.
        View view = LayoutInflater.from(getContext()).inflate(AppResources.Layout.view_function_data, this);
        bgLayout = view.findViewById(AppResources.Id.ll_bg);
        valueView1 = view.findViewById(AppResources.Id.valueTV1);
        nameView1 = view.findViewById(AppResources.Id.nameTV1);
        valueView2 = view.findViewById(AppResources.Id.valueTV2);
        nameView2 = view.findViewById(AppResources.Id.nameTV2);
        valueView3 = view.findViewById(AppResources.Id.valueTV3);
        nameView3 = view.findViewById(AppResources.Id.nameTV3);

        // Registering here as well as on attach lets skin events reach the view from construction.
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        applyTheme();
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the view was unregistered and may have missed skin changes, so
        // re-registering also reapplies the theme. A view still registered from its constructor
        // skips both.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            applyTheme();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops the bus from holding a reference to a view that has left
        // the window.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    private void applyTheme() {
        // Each call gives ThemeUtils.applySkin three alternatives for one view. The background
        // gets three drawables, the value texts get the same color in all three, and the name
        // texts get one color first and another for the other two.
        ThemeUtils.applySkin(bgLayout, AppResources.Drawable2.radian_bg_blue_6, AppResources.Drawable2.radian_bg_blue_blue, AppResources.Drawable2.radian_bg_blue_pink);
        // 颜色控件 (文本颜色)
        ThemeUtils.applySkin(valueView1, getResources().getColor(AppResources.Color2.color_tv_1), getResources().getColor(AppResources.Color2.color_tv_1), getResources().getColor(AppResources.Color2.color_tv_1));
        ThemeUtils.applySkin(valueView2, getResources().getColor(AppResources.Color2.color_tv_1), getResources().getColor(AppResources.Color2.color_tv_1), getResources().getColor(AppResources.Color2.color_tv_1));
        ThemeUtils.applySkin(valueView3, getResources().getColor(AppResources.Color2.color_tv_1), getResources().getColor(AppResources.Color2.color_tv_1), getResources().getColor(AppResources.Color2.color_tv_1));
        // 颜色控件 (文本颜色)
        ThemeUtils.applySkin(nameView1, getResources().getColor(AppResources.Color2.v3E3E7F), getResources().getColor(AppResources.Color2.moving_time), getResources().getColor(AppResources.Color2.moving_time));
        ThemeUtils.applySkin(nameView2, getResources().getColor(AppResources.Color2.v3E3E7F), getResources().getColor(AppResources.Color2.moving_time), getResources().getColor(AppResources.Color2.moving_time));
        ThemeUtils.applySkin(nameView3, getResources().getColor(AppResources.Color2.v3E3E7F), getResources().getColor(AppResources.Color2.moving_time), getResources().getColor(AppResources.Color2.moving_time));
    }

    /**
     * No thread mode is given, so EventBus runs this on the thread that posted the SkinBean.
     */
    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {
        applyTheme();
    }


    public void setValues(String value1, String name1, String value2, String name2, String value3, String name3) {
        // Concatenating with an empty string turns null into the text null, which the replace
        // calls then show as -; the replace also changes null inside a real value. Names get the
        // concatenation but no replace, so a null name shows as null.
        value1 = value1 + "";
        name1 = name1 + "";
        value2 = value2 + "";
        name2 = name2 + "";
        value3 = value3 + "";
        name3 = name3 + "";
        valueView1.setText(value1.replace("null", "-"));
        nameView1.setText(name1);
        valueView2.setText(value2.replace("null", "-"));
        nameView2.setText(name2);
        valueView3.setText(value3.replace("null", "-"));
        nameView3.setText(name3);
    }


}
