// Stand-in for IndicatorSeekBar 2.x (not served by any registry here): a seek bar drawn plainly (track,
// progress, thumb, and the progress text above the thumb) that follows touches and reports them.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library, the attribute set passed to the constructor is never read, so a bar inflated
 * from a layout keeps the default 0 to 100 range, sizes and colours. Only a bar made through the
 * Builder gets other values.
 */
public class IndicatorSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private boolean progressValueFloat;
    private int indicatorColor = Color.TRANSPARENT;
    private int indicatorTextColor = Color.BLACK;
    private int thumbColor = Color.rgb(0, 150, 136);
    private int thumbSizeDp = 14;
    private int trackProgressColor = Color.rgb(0, 150, 136);
    private int trackProgressSizeDp = 2;
    private int trackBackgroundColor = Color.LTGRAY;
    private int trackBackgroundSizeDp = 2;
    private String indicatorTextFormat = "${PROGRESS}";
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public float getProgressFloat() {
        return progressValueFloat ? progress : Math.round(progress);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** "${PROGRESS}" in the format is replaced by the progress. */
    public void setIndicatorTextFormat(String format) {
        this.indicatorTextFormat = format;
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private String progressText() {
        String value = progressValueFloat ? String.valueOf(getProgressFloat()) : String.valueOf(getProgress());
        // Only ${PROGRESS} is replaced. ${TICK_TEXT} is left as written, unlike the library, where
        // it stands for the current tick's text.
        return indicatorTextFormat.replace("${PROGRESS}", value);
    }

    private float snap(float value) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (dp(thumbSizeDp) + dp(28) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + dp(thumbSizeDp);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - dp(thumbSizeDp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) return;
        float y = getHeight() - getPaddingBottom() - dp(thumbSizeDp);
        float x = left + (progress - min) / (max - min) * (right - left);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(trackBackgroundSizeDp));
        paint.setColor(trackBackgroundColor);
        canvas.drawLine(left, y, right, y, paint);
        paint.setStrokeWidth(dp(trackProgressSizeDp));
        paint.setColor(trackProgressColor);
        canvas.drawLine(left, y, x, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(thumbColor);
        canvas.drawCircle(x, y, dp(thumbSizeDp) / 2f, paint);
        String text = progressText();
        paint.setTextSize(dp(14));
        paint.setTextAlign(Paint.Align.CENTER);
        float textY = y - dp(thumbSizeDp);
        if (Color.alpha(indicatorColor) != 0) {
            paint.setColor(indicatorColor);
            float half = paint.measureText(text) / 2f + dp(4);
            canvas.drawRect(x - half, textY - dp(16), x + half, textY + dp(4), paint);
        }
        paint.setColor(indicatorTextColor);
        canvas.drawText(text, x, textY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float touchX) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) return;
        float value = snap(min + (touchX - left) / (right - left) * (max - min));
        if (value == progress) return;
        progress = value;
        invalidate();
        if (listener != null) {
            // Only progress, progressFloat and fromUser are filled in. Unlike the library,
            // thumbPosition and tickText are left unset.
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = getProgressFloat();
            params.fromUser = true;
            listener.onSeeking(params);
        }
    }

    /** Collects the look and range of a seek bar made in code. Sizes are in dp. */
    public static class Builder {
        private final Context context;
        private float min = 0f;
        private float max = 100f;
        private float progress = 0f;
        private boolean progressValueFloat;
        private int indicatorColor = Color.TRANSPARENT;
        private int indicatorTextColor = Color.BLACK;
        private int thumbColor = Color.rgb(0, 150, 136);
        private int thumbSize = 14;
        private int trackProgressColor = Color.rgb(0, 150, 136);
        private int trackProgressSize = 2;
        private int trackBackgroundColor = Color.LTGRAY;
        private int trackBackgroundSize = 2;

        Builder(Context context) {
            this.context = context;
        }

        public Builder min(float min) {
            this.min = min;
            return this;
        }

        public Builder max(float max) {
            this.max = max;
            return this;
        }

        public Builder progress(float progress) {
            this.progress = progress;
            return this;
        }

        /** Tick marks are not drawn by the stand-in: accepted and ignored. */
        public Builder tickCount(int tickCount) {
            return this;
        }

        /** Tick marks are not drawn by the stand-in: accepted and ignored. */
        public Builder tickMarksColor(int color) {
            return this;
        }

        /** Tick marks are not drawn by the stand-in: accepted and ignored. */
        public Builder showTickMarksType(int type) {
            return this;
        }

        public Builder progressValueFloat(boolean isFloat) {
            this.progressValueFloat = isFloat;
            return this;
        }

        public Builder indicatorColor(int color) {
            this.indicatorColor = color;
            return this;
        }

        public Builder indicatorTextColor(int color) {
            this.indicatorTextColor = color;
            return this;
        }

        /** The stand-in always shows its progress text above the thumb: accepted and ignored. */
        public Builder showIndicatorType(int type) {
            return this;
        }

        public Builder thumbColor(int color) {
            this.thumbColor = color;
            return this;
        }

        public Builder thumbSize(int sizeDp) {
            this.thumbSize = sizeDp;
            return this;
        }

        public Builder trackProgressColor(int color) {
            this.trackProgressColor = color;
            return this;
        }

        public Builder trackProgressSize(int sizeDp) {
            this.trackProgressSize = sizeDp;
            return this;
        }

        public Builder trackBackgroundColor(int color) {
            this.trackBackgroundColor = color;
            return this;
        }

        public Builder trackBackgroundSize(int sizeDp) {
            this.trackBackgroundSize = sizeDp;
            return this;
        }

        public IndicatorSeekBar build() {
            IndicatorSeekBar bar = new IndicatorSeekBar(context);
            bar.min = min;
            bar.max = max > min ? max : min + 1f;
            bar.progressValueFloat = progressValueFloat;
            bar.progress = bar.snap(progress);
            bar.indicatorColor = indicatorColor;
            bar.indicatorTextColor = indicatorTextColor;
            bar.thumbColor = thumbColor;
            bar.thumbSizeDp = thumbSize;
            bar.trackProgressColor = trackProgressColor;
            bar.trackProgressSizeDp = trackProgressSize;
            bar.trackBackgroundColor = trackBackgroundColor;
            bar.trackBackgroundSizeDp = trackBackgroundSize;
            return bar;
        }
    }
}
