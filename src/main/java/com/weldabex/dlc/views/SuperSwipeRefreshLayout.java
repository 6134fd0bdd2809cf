package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container. While the content is at its top, pulling down reports the pulled
 * distance and whether letting go would refresh (past 64 dp); letting go there starts the
 * refresh and calls onRefresh. The header is the platform spinner.
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnPullRefreshListener pullListener;
    private boolean targetScrollWithLayout = true;
    private float downY = -1;
    private boolean pullEnable;
    private boolean headerPullEnable;

    public SuperSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.pullListener = listener;
        setOnRefreshListener(() -> {
            if (pullListener != null) {
                pullListener.onRefresh();
            }
        });
    }

    /**
     * Uses the built-in header (the platform spinner).
     */
    public void setHeaderView() {
    }

    public void setHeaderViewBackgroundColor(int color) {
        setProgressBackgroundColorSchemeColor(color);
    }

    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    /**
     * Tells the header whether letting go now would refresh; the spinner shows no such state, so
     * it is only kept.
     */
    public void setonPullEnable(boolean enable) {
        headerPullEnable = enable;
    }

    /**
     * Tells the header that a refresh started; the spinner already shows it.
     */
    public void setonRefresh() {
        headerPullEnable = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pullListener != null && isEnabled() && !isRefreshing()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY >= 0 && !canChildScrollUp()) {
                        int distance = (int) Math.max(0, ev.getY() - downY);
                        pullListener.onPullDistance(distance);
                        boolean enable = distance > 64 * getResources().getDisplayMetrics().density;
                        if (enable != pullEnable) {
                            pullEnable = enable;
                            pullListener.onPullEnable(enable);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    pullEnable = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
