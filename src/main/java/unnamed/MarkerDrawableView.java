/*
 * Draws one fixed drawable as a chart highlight marker at a given point. draw asks
 * getOffsetForDrawingAtPoint for an offset that keeps the drawable inside the chart, sizes the
 * drawable from customSize or its intrinsic size, and paints it translated to the point. The chart
 * is held weakly, so clamping against the right and bottom edges is skipped once the chart is gone
 * or when setChartView was never called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class MarkerDrawableView implements MarkerInterface
{
    /**
     * The offset set by callers; setOffset and setCustomSize swap null for a fresh default, so
     * these fields stay non-null.
     */
    private OffsetPoint offset = new OffsetPoint();
    /**
     * Reused result of getOffsetForDrawingAtPoint; it is overwritten on each call, so callers
     * shouldn't keep the returned object.
     */
    private OffsetPoint offsetCache = new OffsetPoint();
    private WeakReference<Chart> chartRef;
    private SizeHolder customSize = new SizeHolder();
    private Drawable drawable;
    private Context context;
    /**
     * Scratch rect that holds the drawable's bounds while draw resizes it temporarily.
     */
    private Rect bounds;

    public MarkerDrawableView(Context context, int drawableResId)
    {
        this.bounds = new Rect();
        this.context = context;
        this.drawable = context.getResources().getDrawable(drawableResId, null);
    }

    /**
     * Empty because the marker shows the same drawable whatever entry is highlighted.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight)
    {
    }

    @Override
    public OffsetPoint getOffset()
    {
        return this.offset;
    }

    public Chart getChart()
    {
        Reference localReference = this.chartRef;
        return localReference == null ? null : (Chart) this.chartRef.get();
    }

    public SizeHolder getCustomSize()
    {
        return this.customSize;
    }

    public void setChartView(Chart chartView)
    {
        this.chartRef = new WeakReference(chartView);
    }

    public void setCustomSize(SizeHolder holder)
    {
        this.customSize = holder;
        if (holder == null) {
            this.customSize = new SizeHolder();
        }
    }

    public void setOffset(OffsetPoint offset)
    {
        this.offset = offset;
        if (offset == null) {
            this.offset = new OffsetPoint();
        }
    }

    /**
     * Changes the current offset object in place, which is shared with any caller that passed it
     * to setOffset.
     */
    public void setOffsetValues(float x, float y)
    {
        this.offset.x = x;
        this.offset.y = y;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY)
    {
        if (this.drawable == null) {
            return;
        }
        OffsetPoint offset = getOffsetForDrawingAtPoint(posX, posY);
        SizeHolder localMPDrawableWrapSize = this.customSize;
        float drawTargetWidth = localMPDrawableWrapSize.width;
        float drawTargetHeight = localMPDrawableWrapSize.height;
        // A zero width or height in customSize means the drawable's intrinsic size is used.
        if (drawTargetWidth == 0.0F) {
            drawTargetWidth = this.drawable.getIntrinsicWidth();
        }
        if (drawTargetHeight == 0.0F) {
            drawTargetHeight = this.drawable.getIntrinsicHeight();
        }
        // The original bounds are saved here and restored after drawing so the resize doesn't
        // persist.
        this.drawable.copyBounds(this.bounds);
        drawable.setBounds(bounds.left, bounds.top, bounds.left + (int) drawTargetWidth, bounds.top + (int) drawTargetHeight);
        // save and restoreToCount undo the translation so later chart drawing isn't shifted.
        int i = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        drawable.draw(canvas);
        canvas.restoreToCount(i);
        this.drawable.setBounds(this.bounds);
    }

    @Override
    public OffsetPoint getOffsetForDrawingAtPoint(float posX, float posY)
    {
        OffsetPoint localPointF = getOffset();
        OffsetPoint localObject1 = this.offsetCache;
        localObject1.x = localPointF.x;
        localObject1.y = localPointF.y;
        View localChart = getChart();
        SizeHolder localMPDrawableWrapSize = this.customSize;
        float targetWidth = localMPDrawableWrapSize.width;
        float targetHeight = localMPDrawableWrapSize.height;
        if ((targetWidth == 0.0F) && (this.drawable != null)) {
            targetWidth = this.drawable.getIntrinsicWidth();
        }
        if ((targetHeight == 0.0F) && (this.drawable != null)) {
            targetHeight = this.drawable.getIntrinsicHeight();
        }
        OffsetPoint localMPPointF = this.offsetCache;
        // Clamps horizontally: posX 10 with offset -20 would start at -10, so x becomes -10 and
        // the marker starts at 0; with chart width 300, posX 280, width 40 and offset 0, 320 > 300
        // so x becomes 300 - 280 - 40 = -20. The left edge wins when both apply.
        if (posX + localMPPointF.x < 0.0F) {
            localMPPointF.x = (-posX);
        } else if ((localChart != null) && (posX + targetWidth + localMPPointF.x > localChart.getWidth())) {
            offsetCache.x = (localChart.getWidth() - posX - targetWidth);
        }
        localMPPointF = offsetCache;
        // The same clamping applies vertically against the chart height.
        if (posY + localMPPointF.y < 0.0F) {
            localMPPointF.y = (-posY);
        } else if ((localChart != null) && (posY + targetHeight + localMPPointF.y > localChart.getHeight())) {
            offsetCache.y = (localChart.getHeight() - posY - targetHeight);
        }
        return this.offsetCache;
    }
}
