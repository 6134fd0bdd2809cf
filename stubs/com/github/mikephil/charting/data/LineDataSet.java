// Stand-in for MPAndroidChart's LineDataSet (not served by any registry here): a labelled list of entries and how to draw them.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> values;
    private final String label;
    private Mode mode = Mode.LINEAR; // drawn as straight segments whatever the mode
    private int color = Color.rgb(140, 234, 255);
    /**
     * The library's default line width is 2.5 dp; here it is 1.
     */
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    /**
     * The library's default circle radius is 8 dp.
     */
    private float circleRadius = 4f;
    private List<Integer> circleColors;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private boolean visible = true;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    @Override
    public List<Entry> getEntries() {
        return values;
    }

    @Override
    public boolean addEntry(Entry e) {
        return values.add(e);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    /**
     * The library clamps the width to between 0.2 and 10; this stores any value.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** The stand-in draws no value labels: accepted and ignored. */
    public void setDrawValues(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    /** Circles are drawn solid: accepted and ignored. */
    public void setDrawCircleHole(boolean enabled) {
    }

    /**
     * The library ignores a radius below 1; this stores any value.
     */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleColors(List<Integer> colors) {
        this.circleColors = colors;
    }

    @Override
    public int getCircleColor(int index) {
        if (circleColors == null || circleColors.isEmpty()) return color;
        return circleColors.get(index % circleColors.size());
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    /** Every set is drawn against the same value range: accepted and ignored. */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}
