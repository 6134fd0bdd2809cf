/*
 * A title bar that inflates title and name text plus share, device and settings icons, then colors
 * them by the current theme index. Skin updates arrive as SkinBean events over the default
 * EventBus. Registration happens in the constructor and again on attach if needed, and is dropped
 * on detach, so a detached view receives no events. Tapping the device icon posts a "showSearch"
 * MessageEvent followed by a "NOshowSearch" one.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SkinBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;

public class MainTitleView extends LinearLayout {
    public interface OnShowDeviceScanListener {
        void onShowDeviceScan(boolean bool);
    }

    /**
     * Static, so a single listener is shared by every instance and the last call to
     * setOnShowDeviceScanListener replaces it.
     */
    private static OnShowDeviceScanListener deviceScanListener;
    private Context context;
    TextView titleView;
    TextView nameView;
    ImageView deviceView;
    ImageView shareView;
    ImageView settingsView;


    public MainTitleView(Context context) {
        this(context, null);
        this.context = context;
    }

    public MainTitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        this.context = context;
    }

    /**
     * Registers during construction so the view receives skin events even before it is attached;
     * the share icon starts hidden.
     */
    public MainTitleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        View inflate = LayoutInflater.from(context).inflate(AppResources.Layout.view_main_title, this);
        this.titleView = (TextView) inflate.findViewById(AppResources.Id.titleTV);
        this.nameView = (TextView) inflate.findViewById(AppResources.Id.nameTV);
        this.shareView = (ImageView) inflate.findViewById(AppResources.Id.shareIV);
        this.deviceView = (ImageView) inflate.findViewById(AppResources.Id.deviceIV);
        this.settingsView = (ImageView) inflate.findViewById(AppResources.Id.settingsIV);
        setShareVisibility(View.GONE);
        this.context = context;
        // The isRegistered guard is needed because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        applySkin();
        this.deviceView.setOnClickListener(inflate2 -> postShowSearch(inflate2));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach and re-attach, registration is restored and the skin reapplied to catch
        // theme changes missed while detached; on the first attach the constructor has already
        // registered, so nothing runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            applySkin();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering keeps the bus from holding a reference to a view that is off screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Theme 0 uses colorBlackDark, 1 uses login_commit_pressed2 and 2 uses vFF6C6C for both texts,
     * with the same device and settings icons in all three; any other index leaves the views
     * unchanged.
     */
    private void applySkin() {
        int themeIndex = ThemeUtils.getThemeIndex();
        if (themeIndex != 0) {
            if (themeIndex != 1) {
                if (themeIndex == 2) {
                    this.deviceView.setImageResource(AppResources.Drawable2.list_pink);
                    this.titleView.setTextColor(getResources().getColor(AppResources.Color2.vFF6C6C));
                    this.nameView.setTextColor(getResources().getColor(AppResources.Color2.vFF6C6C));
                    this.settingsView.setImageResource(AppResources.Drawable2.setting_pink);
                }
                return;
            }
            this.deviceView.setImageResource(AppResources.Drawable2.list_pink);
            this.titleView.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
            this.nameView.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
            this.settingsView.setImageResource(AppResources.Drawable2.setting_pink);
            return;
        }
        this.deviceView.setImageResource(AppResources.Drawable2.list_pink);
        this.titleView.setTextColor(getResources().getColor(AppResources.Color2.colorBlackDark));
        this.nameView.setTextColor(getResources().getColor(AppResources.Color2.colorBlackDark));
        this.settingsView.setImageResource(AppResources.Drawable2.setting_pink);
    }

    /**
     * The two events are posted in this order on every tap; only the second post is wrapped, and a
     * NullPointerException from it is swallowed.
     */
    private static void postShowSearch(View inflate) {
        EventBus.getDefault().post(new MessageEvent("recode", "result", "showSearch"));
        try {
            EventBus.getDefault().post(new MessageEvent("recode", "result", "NOshowSearch"));
        } catch (NullPointerException unused) {
        }
    }

    public static void setOnShowDeviceScanListener(OnShowDeviceScanListener onShowDeviceScanListener) {
        deviceScanListener = onShowDeviceScanListener;
    }

    /**
     * With the default thread mode the handler runs on the posting thread, so SkinBean must be
     * posted from the main thread for these view updates.
     */
    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {
        applySkin();
    }

    public void setName(String name) {
        this.nameView.setText(name);
    }

    /**
     * The constructor sets this to GONE, so callers must pass VISIBLE to show the share icon.
     */
    public void setShareVisibility(int visibility) {
        this.shareView.setVisibility(visibility);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }
}
