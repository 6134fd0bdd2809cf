/*
 * A full-frame loading overlay: it inflates a layout whose image holds a layer list with a clip
 * layer, and exposes that layer list and clip layer through getters. setProgress converts a 0–1
 * fraction into the 0–10000 drawable level range and sends message 291 to a LoadingHandler built
 * with this layout. setStyle swaps the background layer, and setLoadingStatus shows or hides the
 * whole frame.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldabex.dlc.AppResources;

import unnamed.LoadingHandler;

public class LoadingLayout extends FrameLayout {
    private ClipDrawable clipDrawable;
    private LayerDrawable layerDrawable;
    private int progress = 0;
    private int style = 0;

    public LoadingLayout(Context context) {
        this(context, null, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers run after super() but before the constructor body, so the handler exists
     * before setProgress can be called.
     */
    private LoadingHandler handler = new LoadingHandler(this);

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a null root the inflated view gets default FrameLayout parameters from addView
        // instead of its own root layout_ attributes.
        addView(LayoutInflater.from(context).inflate(AppResources.Layout.loading_layout, null));
        // Requires the image's drawable to be a LayerDrawable containing a ClipDrawable layer with
        // clip_progress; otherwise the cast throws or clipDrawable is null.
        this.layerDrawable = (LayerDrawable) ((ImageView) findViewById(AppResources.Id.iv_progress)).getDrawable();
        this.clipDrawable = (ClipDrawable)layerDrawable.findDrawableByLayerId(AppResources.Id.clip_progress);
    }

    public ClipDrawable getClipDrawable() {
        return this.clipDrawable;
    }

    public LayerDrawable getLayerDrawable() {
        return this.layerDrawable;
    }

    public int getProgress() {
        return this.progress;
    }

    public Drawable getStyleDrawable() {
        if (this.style == 1) {
            return getResources().getDrawable(AppResources.Drawable2.load_running_bg);
        }
        return getResources().getDrawable(AppResources.Drawable2.load_running_bg);
    }

    public void setLoadingStatus(boolean loading) {
        if (loading) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Clamps to 0..1 before scaling: 0.25 gives 2500, 1.7 gives 10000 and -0.1 gives 0; NaN fails
     * both checks and casts to 0.
     */
    public void setProgress(float progress) {
        if (progress < 0.0f) {
            progress = 0.0f;
        }
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        this.progress = (int) (progress * 10000.0f);
        this.handler.sendEmptyMessage(291);
    }

    /**
     * Replaces the running_loading_bg layer in place; the style value only matters inside
     * getStyleDrawable.
     */
    public void setStyle(int style) {
        this.style = style;
        this.layerDrawable.setDrawableByLayerId(AppResources.Id.running_loading_bg, getStyleDrawable());
    }
}
