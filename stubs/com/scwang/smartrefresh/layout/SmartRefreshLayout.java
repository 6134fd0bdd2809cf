// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; only 2.x, in another package, is served): a
// container that shows its content and keeps the refresh/load-more switches the code sets. No caller sets a
// refresh or load-more listener, so a pull has nothing to start and no refresh is ever running.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    /** Ends a running refresh; none is ever started here. */
    public SmartRefreshLayout finishRefresh() {
        return this;
    }
}
