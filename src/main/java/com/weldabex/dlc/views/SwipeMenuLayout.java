/*
 * Lays out the children side by side in one row, with the first at the row's full width, and
 * reveals the trailing ones by scrolling the whole group horizontally instead of moving any child.
 * Touch handling is split between two methods. onInterceptTouchEvent records the down position and
 * takes over the gesture once the finger has moved sideways past the touch slop. onTouchEvent then
 * follows the finger and, on release, snaps to fully open or fully closed. Both handlers share
 * downX and lastX, and the scroll offset (getScrollX) is the only open/closed state.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row of a list whose first child fills the row and whose other children (the menu buttons) lie
 * beyond its right edge: swiping left pulls the menu in, swiping right (or a tap on the open row)
 * puts it away. The listener hears each swipe that leaves the menu open; swiping can be turned off.
 */
public class SwipeMenuLayout extends ViewGroup {
    public interface SwipeListener {
        void swiped();
    }

    /**
     * Horizontal distance in pixels a finger must travel before the drag counts as a swipe; it is
     * read from the system so it scales with the screen.
     */
    private final int touchSlop;
    private boolean swipeEnable = true;
    private SwipeListener swipeListener;
    /**
     * downX is the x of the last ACTION_DOWN, used for the slop test. lastX is the x of the
     * previous event, so each move scrolls by only the distance covered since then.
     */
    private float downX;
    private float lastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The first child is forced to the row's exact width so it alone fills the visible
            // area; the others keep their requested widths, which menuWidth later adds up.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The width is exactly what the parent offered, so the menu children lie outside it; the
        // height is that of the tallest visible child, resolved against the parent's spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children go left to right from 0, each stretched to the row height; with a 300px row
            // and two 80px buttons, the buttons sit at 300..380 and 380..460 and show only when
            // scrolled.
            child.layout(x, 0, x + child.getMeasuredWidth(), getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * Sum of the measured widths of the visible children after the first, which is the largest
     * allowed scroll offset; it is 0 when there are no menu children.
     */
    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /** Puts the menu away at once. */
    public void quickClose() {
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both handlers record the down position because, when a child consumes the down
                // event, onTouchEvent never sees it, yet the moves that follow still need a
                // starting lastX.
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the horizontal distance from the down point is tested. Past the slop, the
                // parent is asked not to intercept, and returning true routes the rest of the
                // gesture to onTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    quickClose();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping off, touches go to View's default handling and the current scroll offset is
        // left as it is.
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises the offset; e.g. scrollX 20, lastX 200, x 170 gives 50,
                // which is then clamped between 0 and menuWidth so the row never scrolls past
                // either end.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row opens only past half the menu: with a 160px menu, releasing at scrollX
                // 90 snaps to 160, while releasing at 70 snaps to 0.
                boolean open = menuWidth() > 0 && getScrollX() > menuWidth() / 2;
                scrollTo(open ? menuWidth() : 0, 0);
                // The listener fires on every release that ends open, including one that leaves an
                // already open row open.
                if (open && swipeListener != null) swipeListener.swiped();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
