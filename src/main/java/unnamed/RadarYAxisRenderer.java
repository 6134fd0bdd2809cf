package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * This Class represents the YAxis labels in the RadarChart. It also draws the limit lines of
 * the axis as polygons around the chart center.
 */
public class RadarYAxisRenderer extends BaseYAxisRenderer {

    private RadarChart chart;

    /**
     * Reused for every limit line so no Path is allocated per draw. It is reset before each use.
     */
    private Path linePath = new Path();

    public RadarYAxisRenderer(ChartViewPort viewPortHandler, YAxis yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, null);
        this.chart = chart;
    }

    /**
     * Computes the axisLabelSettings, min and max y-values.
     *
     * @param yMin the minimum y-value in the data object for this axis
     * @param yMax the maximum y-value in the data object for this axis
     */
    @Override
    protected void computeAxisValues(float yMin, float yMax) {
        int labelCount = axis.getLabelCount();
        double range = Math.abs(yMax - yMin);

        // No labels, a flat range (yMax == yMin) or an infinite range leaves the axis with no
        // entries.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[0];
            axis.centeredEntries = new float[0];
            axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in yValue space) between axis values
        double rawInterval = range / labelCount;
        double interval = ChartUtils.roundToNextSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        if (axis.isGranularityEnabled()) {
            interval = interval < axis.getGranularity() ? axis.getGranularity() : interval;
        }

        // Normalize interval
        double intervalMagnitude = ChartUtils.roundToNextSignificant(Math.pow(10,
                (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90, unless it rounds down to zero
            if (Math.floor(10 * intervalMagnitude) != 0.0) {
                interval = Math.floor(10 * intervalMagnitude);
            }
        }
        boolean centeringEnabled = axis.isCenterAxisLabelsEnabled();

        int n = centeringEnabled ? 1 : 0;
        // force label count
        if (axis.isForceLabelsEnabled()) {
            // Spreads labelCount entries evenly from yMin to yMax. Example: range 10 with 6 labels
            // gives step 2, so entries run yMin, yMin+2, up to yMin+10.
            float step = (float) range / (labelCount - 1);
            axis.entryCount = labelCount;
            // Arrays only grow, so slots past entryCount can hold old values. Readers must stop at
            // entryCount.
            if (axis.entries.length < labelCount) {
                // Ensure the entries array holds at least labelCount elements.
                axis.entries = new float[labelCount];
            }
            float v = yMin;
            for (int i = 0; i < labelCount; i++) {
                axis.entries[i] = v;
                v += step;
            }
            n = labelCount;

            // no forced count
        } else {
            // First is the smallest multiple of interval at or above yMin, moved one interval
            // lower when centering. Example: yMin 3 and interval 5 give 5.
            double first = interval == 0.0 ? 0.0 : Math.ceil(yMin / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }
            // nextUp raises last by one ulp so rounding in f += interval doesn't drop the final
            // multiple.
            double last = interval == 0.0 ? 0.0 : ChartUtils.nextUp(Math.floor(yMax / interval) * interval);
            double f;
            int i;
            if (interval != 0.0) {
                // Counts the multiples from first to last, and one more entry is then added.
                // Example: first 5, last 20, interval 5 gives 4 + 1 = 5 entries, 5 to 25.
                for (f = first, i = n; f <= last; f += interval) {
                    ++i;
                }
                n = i;
            }
            n += 1;

            axis.entryCount = n;
            if (axis.entries.length < n) {
                // Ensure the entries array holds at least n elements.
                axis.entries = new float[n];
            }

            f = first;
            for (i = 0; i < n; i++) {
                if (f == 0.0) // Fix for IEEE negative zero case (Where
                    // value == -0.0, and 0.0 == -0.0)
                    f = 0.0;
                axis.entries[i] = (float) f;
                f += interval;
            }
        }

        // set decimals
        if (interval < 1) {
            // Example: interval 0.05 gives ceil(1.30) = 2 decimals.
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }

        if (centeringEnabled) {

            if (axis.centeredEntries.length < n) {
                axis.centeredEntries = new float[n];
            }

            // Reads entries[1], so it needs n >= 2. Unforced centering always reaches that,
            // because n starts at 1 and gains 1.
            float offset = (axis.entries[1] - axis.entries[0]) / 2f;

            for (int i = 0; i < n; i++) {
                axis.centeredEntries[i] = axis.entries[i] + offset;
            }
        }

        // Axis bounds come from the first and last entries, not yMin and yMax, so the scale
        // follows the label grid.
        axis.axisMinimum = axis.entries[0];
        axis.axisMaximum = axis.entries[n - 1];
        axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
    }

    /**
     * Draws the YLabels that describe the axis values of the radar chart.
     */
    @Override
    public void renderAxisLabels(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled())
            return;

        axisLabelPaint.setTypeface(yAxis.getTypeface());
        axisLabelPaint.setTextSize(yAxis.getTextSize());
        axisLabelPaint.setColor(yAxis.getTextColor());

        final OffsetPoint center = chart.getCenterOffsets();
        final OffsetPoint pOut = OffsetPoint.getInstance(0, 0);
        final float factor = chart.getFactor();

        int from = yAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = yAxis.isDrawTopYLabelEntryEnabled() ? yAxis.entryCount
                : yAxis.entryCount - 1;

        float xOffset = yAxis.getLabelXOffset();

        for (int j = from; j < to; j++) {

            // Radius is the distance above axisMinimum times the chart factor, so the minimum sits
            // at the center.
            float r = (yAxis.entries[j] - yAxis.axisMinimum) * factor;

            // Every label lies on the one spoke at the rotation angle.
            ChartUtils.getPosition(center,
                    r,
                    chart.getRotationAngle(),
                    pOut);
            c.drawText(yAxis.getFormattedLabel(j),
                    pOut.x + xOffset,
                    pOut.y,
                    axisLabelPaint);
        }

        // Both points come from a pool and are returned here. Don't keep them past this call.
        OffsetPoint.recycleInstance(center);
        OffsetPoint.recycleInstance(pOut);
    }

    /**
     * Draws the LimitLines associated with this axis to the screen, each as a
     * polygon around the center of the radar chart.
     */
    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = yAxis.getLimitLines();

        if (limitLines == null) {
            return;
        }

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        OffsetPoint center = chart.getCenterOffsets();
        OffsetPoint pOut = OffsetPoint.getInstance(0, 0);
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine limitLine = limitLines.get(i);

            if (!limitLine.isEnabled())
                continue;

            limitLinePaint.setColor(limitLine.getLineColor());
            limitLinePaint.setPathEffect(limitLine.getDashPathEffect());
            limitLinePaint.setStrokeWidth(limitLine.getLineWidth());

            float r = (limitLine.getLimit() - chart.getYChartMin()) * factor;

            Path limitPath = linePath;
            limitPath.reset();

            // One vertex per entry of the largest data set, so the polygon follows the web's
            // spokes.
            for (int j = 0; j < chart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                ChartUtils.getPosition(center, r, j * sliceangle + chart.getRotationAngle(), pOut);

                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            limitPath.close();

            c.drawPath(limitPath, limitLinePaint);
        }

        OffsetPoint.recycleInstance(center);
        OffsetPoint.recycleInstance(pOut);
    }
}
