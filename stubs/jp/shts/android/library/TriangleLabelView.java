// Stand-in for TriangleLabelView (not served by any registry here): a corner triangle in a colour with a label
// drawn across it.
package jp.shts.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleLabelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int triangleColor = Color.rgb(66, 165, 245);
    private String primaryText = "";
    private float labelTopPadding;
    private float labelCenterPadding;

    public TriangleLabelView(Context context) {
        super(context);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTriangleBackgroundColor(int color) {
        this.triangleColor = color;
        invalidate();
    }

    public void setPrimaryText(String text) {
        this.primaryText = text == null ? "" : text;
        invalidate();
    }

    public void setLabelTopPadding(float padding) {
        this.labelTopPadding = padding;
        invalidate();
    }

    public void setLabelCenterPadding(float padding) {
        this.labelCenterPadding = padding;
        invalidate();
    }

    /** A top-right triangle with the text along its diagonal. */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        Path triangle = new Path();
        triangle.moveTo(0, 0);
        triangle.lineTo(w, 0);
        triangle.lineTo(w, h);
        triangle.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(triangleColor);
        canvas.drawPath(triangle, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.max(10f, Math.min(w, h) / 5f));
        int save = canvas.save();
        canvas.rotate(45f, w / 2f, h / 2f);
        canvas.drawText(primaryText, w / 2f, h / 2f - labelCenterPadding - labelTopPadding, paint);
        canvas.restoreToCount(save);
    }
}
