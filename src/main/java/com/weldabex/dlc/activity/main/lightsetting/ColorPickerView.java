/*
 * onDraw paints the wheel with a shader rebuilt only when the radius changes, then the mark and
 * the centred text. onTouchEvent moves the mark to the touched point, pulled onto the rim if the
 * touch is outside, asks for a redraw and reports colorAt for the mark. The marked point is the
 * only state that touch and drawing share. colorAt turns a position into HSV the same way the
 * shaders paint it, so the reported colour matches the colour under the mark.
 */
package com.weldabex.dlc.activity.main.lightsetting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour wheel: the hue runs round the circle, the saturation from white in the centre to full at
 * the rim. Touching or dragging picks the colour under the finger, marks it and tells the
 * listener; a text (setCurrentText) is shown in the middle.
 */
public class ColorPickerView extends View {
    /**
     * The listener is called on each down, move and up of a touch.
     */
    public interface OnColorChangedListener {
        void onColorChanged(ColorPickerView view, int color);
    }

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener listener;
    private String currentText = "";
    /**
     * -1 means nothing is marked yet, and onDraw skips the mark until a touch sets it.
     */
    private float markX = -1;
    private float markY = -1;
    /**
     * -1 makes the first draw build the shader.
     */
    private int lastSize = -1;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        markPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /** Text drawn in the middle of the wheel, at textSize pixels. */
    public void setCurrentText(String text, int textSize) {
        currentText = text == null ? "" : text;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    private float radius() {
        // A 200 by 100 view gives a radius of 50.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        // Before layout the size is zero and nothing is drawn.
        if (r <= 0) return;
        int size = (int) r;
        if (size != lastSize) {
            lastSize = size;
            // Red at both ends closes the ring. The six colours are spaced evenly from the
            // positive x axis, so they fall at 0, 60 and so on up to 300 degrees, the hues colorAt
            // computes.
            int[] hues = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
            Shader sweep = new SweepGradient(cx, cy, hues, null);
            // The white fades from opaque at the centre to clear at the rim, and SRC_OVER lays it
            // over the hues. This matches a saturation of distance over radius.
            Shader radial = new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
            wheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
        }
        canvas.drawCircle(cx, cy, r, wheelPaint);
        if (markX >= 0) {
            canvas.drawCircle(markX, markY, 8 * getResources().getDisplayMetrics().density, markPaint);
        }
        // ascent is negative, so this shift puts the text's middle on the centre line.
        canvas.drawText(currentText, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    /** Colour at a point of the wheel (the rim's colour beyond it). */
    private int colorAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        // atan2 gives -180 to 180 degrees, with y growing downward. A point straight above the
        // centre gives -90, which becomes 270: between blue and magenta.
        if (hue < 0) hue += 360;
        // Saturation is capped at 1 and value is always 1.
        float sat = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
        return Color.HSVToColor(new float[]{hue, sat, 1f});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (radius() <= 0) return true;
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            double dist = Math.hypot(dx, dy);
            // Outside the circle, the point is scaled onto the rim: with r = 100 and a touch 200
            // away, scale is 0.5.
            float scale = dist > radius() ? (float) (radius() / dist) : 1f;
            markX = getWidth() / 2f + dx * scale;
            markY = getHeight() / 2f + dy * scale;
            // While the finger is down the parent may not take the gesture; the lift releases it.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
            invalidate();
            // The colour comes from the clamped mark, so it is never beyond the rim.
            if (listener != null) listener.onColorChanged(this, colorAt(markX, markY));
            return true;
        }
        // Other actions, such as a cancel, go to the default handling.
        return super.onTouchEvent(event);
    }
}
