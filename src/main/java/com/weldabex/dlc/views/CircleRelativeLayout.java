/*
 * Paints a filled circle behind this relative layout's children, plus a white ring when the layout
 * is selected. The circle's color and percentage alpha come from XML attributes or from setters at
 * runtime. setColors splits the color into red, green and blue parts, and onDraw recombines them
 * with the current alpha before drawing. Each setter ends with invalidate so the new value is
 * painted.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.weldabex.dlc.AppResources;

public class CircleRelativeLayout extends RelativeLayout {

    private Paint circlePaint;
    private int[] rgbColors;
    private int circleColor;
    private int circleAlpha;


    private boolean circleSelected = false;

    public CircleRelativeLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        // ViewGroups skip onDraw by default, and this call lets the circles be drawn. Both
        // constructors set up circlePaint and rgbColors.
        setWillNotDraw(false);
    }
    /**
     * Converts dp to pixels with the system display metrics and truncates the result: at density
     * 2.0, 2 dp gives 4 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
    private void initAttributes(Context context, AttributeSet attributeSet) {
        circlePaint = new Paint();
        TypedArray array = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.CircleRelativeLayoutLayout);
        circleColor = array.getColor(AppResources.Styleable.CircleRelativeLayoutLayout_background_color,0);
        // Defaults when the attributes are absent: color 0, which splits into rgb 0,0,0, and alpha
        // 100, a percentage (fully opaque).
        circleAlpha = array.getInteger(AppResources.Styleable.CircleRelativeLayoutLayout_background_alpha,100);
        setColors();
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        // When selected, a white circle 2 dp inside the edge is drawn first, and the colored
        // circle 5 dp inside covers its middle, leaving a white ring 3 dp wide. Both circles use
        // the measured width for the center's x and y.
        if(circleSelected) {
            circlePaint.setColor(Color.WHITE);
            canvas.drawCircle((float)(width /2), (float)(width /2), (float)(width /2-dpToPx(2)), this.circlePaint);
        }
        // The alpha is a percentage mapped to 0..255 with integer math, so 50 gives 127 and 100
        // gives 255.
        int color = Color.argb(this.circleAlpha * 255 / 100, this.rgbColors[0], this.rgbColors[1], this.rgbColors[2]);
        this.circlePaint.setColor(color);
        this.circlePaint.setAntiAlias(true);
        canvas.drawCircle((float)(width /2), (float)(width /2), (float)(width /2-dpToPx(5)), this.circlePaint);
        super.onDraw(canvas);
    }

    public void setAlhpa(int alpah) {
        this.circleAlpha = alpah;
        this.invalidate();
    }

    public void setColor(int colorInt) {
        this.circleColor = colorInt;
        this.setColors();
        this.invalidate();
    }

    /**
     * Only the low 24 bits of circleColor are used, so any alpha byte in the color is dropped. For
     * example, 0x3366CC gives red 51, green 102 and blue 204.
     */
    public void setColors() {
        int red = (this.circleColor & 16711680) >> 16;
        int green = (this.circleColor & '\uff00') >> 8;
        int blue = this.circleColor & 255;
        this.rgbColors = new int[]{red, green, blue};
    }

    public void setSelect(boolean select){
        this.circleSelected = select;
        this.invalidate();
    }
}
