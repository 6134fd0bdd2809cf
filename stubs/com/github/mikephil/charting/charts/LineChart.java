// Stand-in for MPAndroidChart's LineChart (not served by any registry here): draws each visible data set as a
// polyline through its entries, with min/max axis labels, and reports the entry nearest a touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Unlike the library's chart, this one scales both axes to the exact data range with no spacing
 * above or below, labels only the ends of each axis and draws two fixed grid lines.
 */
public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Entry highlighted;
    private float minX, maxX, minY, maxY;
    private float left, top, right, bottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineData getLineData() {
        return data;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The stand-in neither drags nor zooms: accepted and ignored. */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    /** Finds the value range of the visible sets; false when there is nothing to draw. */
    private boolean computeRange() {
        if (data == null) return false;
        boolean any = false;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            for (Entry e : set.getEntries()) {
                if (!any) {
                    minX = maxX = e.getX();
                    minY = maxY = e.getY();
                    any = true;
                } else {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (!any) return false;
        if (maxX == minX) maxX = minX + 1f;
        if (maxY == minY) maxY = minY + 1f;
        float labelSpace = dp(36);
        left = getPaddingLeft() + (axisLeft.isEnabled() ? labelSpace : dp(8));
        right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelSpace : dp(8));
        top = getPaddingTop() + dp(8);
        bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? dp(20) : dp(8));
        return right > left && bottom > top;
    }

    private float px(float x) {
        return left + (x - minX) / (maxX - minX) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - minY) / (maxY - minY) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The library paints this grey only over the plot area; here it fills the whole view.
        if (drawGridBackground) canvas.drawColor(Color.rgb(240, 240, 240));
        // With no data the library draws a no-data message; this draws nothing.
        if (!computeRange()) return;

        drawAxes(canvas);

        List<ILineDataSet> sets = data.getDataSets();
        for (ILineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            if (!set.isVisible() || entries.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (i == 0) line.moveTo(px(e.getX()), py(e.getY()));
                else line.lineTo(px(e.getX()), py(e.getY()));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(px(entries.get(entries.size() - 1).getX()), bottom);
                fill.lineTo(px(entries.get(0).getX()), bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                int save = canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    drawable.draw(canvas);
                } else {
                    canvas.drawColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
                }
                canvas.restoreToCount(save);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < entries.size(); i++) {
                    paint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(px(entries.get(i).getX()), py(entries.get(i).getY()), dp(set.getCircleRadius()), paint);
                }
            }
        }

        if (highlighted != null) {
            float hx = px(highlighted.getX());
            float hy = py(highlighted.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.rgb(255, 187, 115));
            // The library also draws a horizontal highlight line by default; here only the
            // vertical one is drawn.
            canvas.drawLine(hx, top, hx, bottom, paint);
            if (marker != null && drawMarkers) marker.draw(canvas, hx, hy);
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        YAxis gridAxis = axisLeft.isEnabled() ? axisLeft : axisRight;
        if (gridAxis.isEnabled() && gridAxis.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(left, top, right, top, paint);
            canvas.drawLine(left, (top + bottom) / 2, right, (top + bottom) / 2, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled()) {
            drawLabel(canvas, xAxis, minX, left, getHeight() - getPaddingBottom() - dp(4), Paint.Align.LEFT);
            drawLabel(canvas, xAxis, maxX, right, getHeight() - getPaddingBottom() - dp(4), Paint.Align.RIGHT);
        }
        if (axisLeft.isEnabled()) {
            drawLabel(canvas, axisLeft, maxY, left - dp(4), top + dp(10), Paint.Align.RIGHT);
            drawLabel(canvas, axisLeft, minY, left - dp(4), bottom, Paint.Align.RIGHT);
        }
        if (axisRight.isEnabled()) {
            drawLabel(canvas, axisRight, maxY, right + dp(4), top + dp(10), Paint.Align.LEFT);
            drawLabel(canvas, axisRight, minY, right + dp(4), bottom, Paint.Align.LEFT);
        }
    }

    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y, Paint.Align align) {
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
        canvas.drawText(axis.getFormattedLabel(value), x, y, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !computeRange()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                || (action == MotionEvent.ACTION_MOVE && highlightPerDrag)) {
            selectNearest(event.getX());
        }
        return true;
    }

    /** Highlights the entry whose x lies nearest the touch, across the visible sets. */
    private void selectNearest(float touchX) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            if (!sets.get(s).isVisible()) continue;
            for (Entry e : sets.get(s).getEntries()) {
                // The library also weighs the touch's y distance when choosing; this uses x alone,
                // and on a tie the earlier set keeps the selection.
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = e;
                    bestSet = s;
                }
            }
        }
        // Touching the highlighted entry again clears the selection in the library; here a repeat
        // selection changes nothing.
        if (best == highlighted) return;
        highlighted = best;
        if (best == null) {
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            Highlight h = new Highlight(best.getX(), best.getY(), bestSet);
            if (marker != null && drawMarkers) marker.refreshContent(best, h);
            if (selectionListener != null) selectionListener.onValueSelected(best, h);
        }
        invalidate();
    }
}
