/*
 * Stacks the pages to the right of the current one behind it in a ViewPager. position is 0 for the
 * current page and grows by 1 per page width to the right. Pages up to 3 are pulled back by 0.9 of
 * their offset, shrunk and faded; pages beyond 3 are hidden.
 */
package com.weldabex.dlc.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class OverlapPagerTransformer implements ViewPager.PageTransformer {
    /**
     * Scale at position 1; the same formula keeps shrinking past it, to 0.90 at 2 and 0.85 at 3.
     */
    private static final float minScale = 0.95f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        int height = page.getHeight();
        if (position < -1) { // [-Infinity,-1)
            page.setAlpha(1);
        } else if (position == 0) {
            page.setAlpha(1);
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position <= 1 && position > 0) { // (0,1]
            double alpha = 1 - position;
            if (alpha < 0.6) {
                page.setAlpha(0.6f);
            } else {
                page.setAlpha((float) alpha);
            }
            page.setTranslationX(-width * position * 0.9f);
            float scaleFactor = minScale + (1 - Math.abs(position)) * (1 - minScale);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position <= 2 && position > 1) { // (1,2]
            double alpha = 2 - position;
            if (alpha < 0.2) {
                page.setAlpha(0.2f);
            } else if (alpha >= 0.2 && alpha <= 0.6) {
                page.setAlpha(0.6f);
            }
            page.setTranslationX(-width * position * 0.9f);
            float scaleFactor = minScale + (1 - Math.abs(position)) * (1 - minScale);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position <= 3 && position > 2) { // (2,3]
            double alpha = 3 - position;
            if (alpha < 0.2) {
                page.setAlpha((float) alpha);
            } else {
                page.setAlpha(0.2f);
            }
            page.setTranslationX(-width * position * 0.9f);
            float scaleFactor = minScale + (1 - Math.abs(position)) * (1 - minScale);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else if (position > 3) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1);
        }
    }
}
