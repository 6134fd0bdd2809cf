/*
 * A bare View subclass whose constructors only forward to View; it adds no drawing, measuring or
 * state of its own.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class RecordDialView extends View {

    public RecordDialView(Context context) {
        super(context);
    }

    public RecordDialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument form calls a View constructor that exists only from API 21, hence the
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RecordDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }



}
