/*
 * A ListView whose over-scroll handling is replaced: overScrollBy does not call the parent to move
 * the view, and onOverScrolled ignores the offsets it receives.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 屏蔽过度滚动
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Returns true only for vertical movement while scrollY, a pixel offset, is below zero or
        // above the item count.
        return ((deltaY != 0) && (scrollY < 0 || scrollY > getCount())) ;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // 不处理过度滚动
    }
}
