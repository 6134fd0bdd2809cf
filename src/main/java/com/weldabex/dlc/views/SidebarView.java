/*
 * Splits its height into 26 equal cells, one per letter. onDraw centres each letter in its cell. A
 * touch maps to a cell index, which becomes the highlighted letter and is reported when it
 * changes.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index of the letters A to Z; touching or dragging over a letter reports its position
 * and the letter to the callback.
 */
public class SidebarView extends View {
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnSideBarSelectCallBack {
        void onSelect(int position, String word);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSideBarSelectCallBack callBack;
    /**
     * Index of the highlighted letter, or -1 while no finger is down.
     */
    private int selected = -1;

    public SidebarView(Context context) {
        this(context, null);
    }

    public SidebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSideBarSelectCallBack(OnSideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / WORDS.length;
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == selected ? Color.BLUE : Color.GRAY);
            // ascent is negative, so subtracting the mean of ascent and descent moves the baseline
            // down until the glyph is centred in its cell.
            canvas.drawText(WORDS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Lifting the finger clears the highlight without a callback.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selected = -1;
            invalidate();
            return true;
        }
        if (getHeight() <= 0) return true;
        // The touch height is scaled to a cell: in a 520 px bar, y = 130 gives 6, the letter G. A
        // drag past either end is clamped to A or Z.
        int position = (int) (event.getY() / getHeight() * WORDS.length);
        position = Math.max(0, Math.min(WORDS.length - 1, position));
        // Reported only when the letter changes, so a drag within one cell calls back once.
        if (position != selected) {
            selected = position;
            invalidate();
            if (callBack != null) callBack.onSelect(position, WORDS[position]);
        }
        return true;
    }
}
