package com.weldabex.dlc.fresco;

import android.graphics.drawable.Drawable;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;

import java.util.List;

/**
 * Lazily created, process-wide drawables. Each getter loads its resource on the first call; the
 * placeholder and error getters then return a new drawable built from that shared state, the
 * transparent placeholder getter returns that same instance. DlcApplication.instance must already be set.
 */
public class Drawables {
    private static Drawable sPlaceholderTransparent;
    public static Drawable getPlaceholderTransparent() {
        if (sPlaceholderTransparent == null) {
            // Loads the same resource as the placeholder below, but keeps its own cached instance.
            sPlaceholderTransparent = DlcApplication.instance.getContext().getResources().getDrawable(R.drawable.ic_placeholder);
        }
        return sPlaceholderTransparent;
    }

    private static Drawable sPlaceholderDrawable;
    public static Drawable getPlaceholderDrawable() {
        if (sPlaceholderDrawable == null) {
            sPlaceholderDrawable = DlcApplication.instance.getContext().getResources().getDrawable(R.drawable.ic_placeholder);
        }
        return sPlaceholderDrawable.getConstantState().newDrawable();
    }

    private static Drawable sErrorDrawable;
    public static Drawable getErrorDrawable() {
        if (sErrorDrawable == null) {
            sErrorDrawable = DlcApplication.instance.getContext().getResources().getDrawable(R.drawable.default_error_image);
        }
        return sErrorDrawable.getConstantState().newDrawable();
    }

    private static List<Drawable> overlaysList;

    private static List<Drawable> backgroundList;
}
