package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that shows a page but takes no touches: taps and drags go to the views around it.
 */
public class NoClickWebView extends WebView {
    public NoClickWebView(Context context) {
        super(context);
    }

    public NoClickWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
