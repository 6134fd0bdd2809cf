/*
 * Keeps the two thumb values inside min..max; xOf maps values to pixels and valueOf maps touch
 * positions back to values. setRange and setProgress change the values from code and report them
 * with isFromUser false. A touch picks the nearer thumb on down, and moveTo then follows the
 * finger and reports with isFromUser true. Every change ends in invalidate, since drawing reads
 * the same fields each frame.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Seek bar with two thumbs that pick a range [left, right] inside [min, max]. The part between the
 * thumbs is drawn in the progress colour, the rest of the track in the default colour, and the
 * number of selected entries (setSelectNum) above it in the tick mark text colour. The listener
 * hears drags (which thumb) and every change of the range.
 */
public class RangeSeekBar extends View {
    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar seekBar, float leftValue, float rightValue, boolean isFromUser);

        void onStartTrackingTouch(RangeSeekBar seekBar, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar seekBar, boolean isLeft);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * After every setter and drag, min <= left <= right <= max.
     */
    private float min = 0f;
    private float max = 100f;
    private float left = 0f;
    private float right = 100f;
    private int progressColor = Color.BLUE;
    private int progressDefaultColor = Color.LTGRAY;
    private Drawable thumb;
    private int selectNum;
    /**
     * Which thumb the current touch moves; chosen on ACTION_DOWN and kept until the finger lifts.
     */
    private boolean draggingLeft;
    private boolean dragging;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(3 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.GRAY);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Bounds of the bar; both thumbs move back inside them. */
    public void setRange(float min, float max) {
        this.min = min;
        // A max below min is raised to min, so clamp never sees an empty range. setProgress then
        // pulls the thumbs inside and notifies the listener.
        this.max = Math.max(min, max);
        setProgress(left, right);
    }

    /** Puts the thumbs at these values (kept inside the range, left not past right). */
    public void setProgress(float leftValue, float rightValue) {
        // Arguments in either order are sorted: setProgress(80, 20) puts left at 20 and right at
        // 80.
        left = clamp(Math.min(leftValue, rightValue));
        right = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressDefaultColor(int color) {
        progressDefaultColor = color;
        invalidate();
    }

    public void setSeekbarThumb(int drawableId) {
        thumb = ContextCompat.getDrawable(getContext(), drawableId);
        invalidate();
    }

    public void setTickMarkTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** The count shown above the bar. */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
        invalidate();
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float thumbRadius() {
        return 10 * density;
    }

    /**
     * The track runs from one thumb radius inside each padding, so a thumb at min or max is drawn
     * whole. With no padding, a 220 px width and density 1, the track is 10..210 and value 25 of
     * 0..100 sits at x = 60.
     */
    private float xOf(float value) {
        float start = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - start;
        // When max equals min the division would be by zero, so every value maps to the start.
        return max == min ? start : start + width * (value - min) / (max - min);
    }

    /**
     * Inverse of xOf, rounded to a whole number and clamped: x = 60 above gives 25, and a drag
     * past either end gives min or max. Before layout the width is not positive and min is
     * returned.
     */
    private float valueOf(float x) {
        float start = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - start;
        if (width <= 0) return min;
        return clamp(Math.round(min + (x - start) / width * (max - min)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 48 dp plus vertical padding; resolveSize caps this by the parent's limit.
        int wanted = (int) (48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits at 65% of the height, leaving room above it for the count, which is drawn
        // centred between the thumbs.
        float y = getHeight() * 0.65f;
        float startX = xOf(min);
        float endX = xOf(max);
        linePaint.setColor(progressDefaultColor);
        canvas.drawLine(startX, y, endX, y, linePaint);
        linePaint.setColor(progressColor);
        canvas.drawLine(xOf(left), y, xOf(right), y, linePaint);
        drawThumb(canvas, xOf(left), y);
        drawThumb(canvas, xOf(right), y);
        canvas.drawText(String.valueOf(selectNum), (xOf(left) + xOf(right)) / 2, y - thumbRadius() - 4 * density, textPaint);
    }

    private void drawThumb(Canvas canvas, float x, float y) {
        int r = (int) thumbRadius();
        if (thumb != null) {
            thumb.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
            thumb.draw(canvas);
        } else {
            // Without a drawable the thumb is a filled circle in the progress colour. onDraw sets
            // the line colour before each line, so this colour does not carry over to the track.
            linePaint.setColor(progressColor);
            canvas.drawCircle(x, y, r, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is dragged; on a tie the left one is.
                draggingLeft = Math.abs(x - xOf(left)) <= Math.abs(x - xOf(right));
                // With both thumbs at one value the distances tie, so the side of the touch
                // decides: left of them moves left, anything else moves right, and the range can
                // open either way.
                if (left == right) draggingLeft = x < xOf(left);
                dragging = true;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // The chosen thumb jumps to the touch point at once.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float v = valueOf(x);
        if (draggingLeft) {
            // A thumb stops at the other one instead of crossing it.
            left = Math.min(v, right);
        } else {
            right = Math.max(v, left);
        }
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, true);
    }
}
