/*
 * A FrameLayout that lets a child receive only the first ACTION_DOWN of each gesture and then
 * takes the rest of the touch stream itself; the constructors pass straight through to
 * FrameLayout.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MFrameLayout extends FrameLayout {
    public MFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // ACTION_DOWN returns false, so the child gets the press; every later event (move, up, a
        // second pointer's down) returns true, so the child is sent ACTION_CANCEL and the rest of
        // the gesture goes to this layout's onTouchEvent.
        return ev.getAction() != MotionEvent.ACTION_DOWN;
    }
}
