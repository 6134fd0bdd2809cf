/*
 * The same bottom check as the ScrollView variant, built on NestedScrollView so it can join nested
 * scrolling with parents or children that support it. One optional listener is called when the
 * viewport reaches the end.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 自定义控件，用于监听滚动到最低部监听
 */
public class ScrollBottomScrollView2 extends NestedScrollView {
    public ScrollBottomScrollView2(Context context) {
        super(context);
    }

    public ScrollBottomScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ScrollBottomListener{
        /**
         * 滚动到底部时调用
         */
        public void onScrollToBottom(); //监听接口
    }

    // 定义 ScrollBottomListener 实例用于记录滚动到底部监听器
    private ScrollBottomListener scrollBottomListener;
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t plus the view height is the visible bottom. Example: range 1500, height 600 and t 900
        // fires. Every scroll change that still meets this fires again, so the listener may run
        // many times at the bottom.
        if (t + getHeight() >= computeVerticalScrollRange()){
            if (scrollBottomListener != null) {
                scrollBottomListener.onScrollToBottom(); //滚动到底部时调用
            }
        }
    }

    public void setScrollBottomListener(ScrollBottomListener onScrollToBottom) {
        this.scrollBottomListener = onScrollToBottom;
    }
}
