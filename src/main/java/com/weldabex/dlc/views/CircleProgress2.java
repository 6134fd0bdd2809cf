package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring of CircleProgress in a second place of the layouts (firmware update, car screen); its
 * callers set nothing on it, so it shows the empty track.
 */
public class CircleProgress2 extends CircleProgress {
    public CircleProgress2(Context context) {
        super(context);
    }

    public CircleProgress2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
