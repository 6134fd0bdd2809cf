/*
 * Draws its text itself, without calling super.onDraw, centered in the measured bounds and filled
 * with a horizontal gradient chosen by theme index; normal TextView text layout such as gravity
 * and padding is not applied to this drawing.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.weldabex.dlc.AppResources;

import unnamed.ThemeUtils;

public class LinaerGradientText extends AppCompatTextView {
    private LinearGradient gradient;
    private int viewWidth = 0;//控件宽度
    private Paint paint;
    private Rect textBounds = new Rect();

    /**
     * Only the XML-inflation constructor exists, so this view is created from layouts rather than
     * in code.
     */
    public LinaerGradientText(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    protected void onDraw(Canvas canvas){
        viewWidth = getMeasuredWidth();
        paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text,0,text.length(),textBounds);

        // Theme 0 uses two fixed color stops and theme 1 uses the same resource color twice, which
        // gives a solid fill; any other index reuses the previous gradient, which is null on the
        // first draw.
        int themeIndex = ThemeUtils.getThemeIndex();
        if (themeIndex==0) {
            gradient = new LinearGradient(0, 0, viewWidth, 0,
                    new int[]{0xFFFD5900, 0xFFFCA800},
                    null, Shader.TileMode.REPEAT);
        }else if (themeIndex==1) {
            gradient = new LinearGradient(0, 0, viewWidth, 0,
                    new int[]{getResources().getColor(AppResources.Color2.colorBlackDark), getResources().getColor(AppResources.Color2.colorBlackDark)},
                    null, Shader.TileMode.REPEAT);
        }
        paint.setShader(gradient);
        // x centers the text bounds horizontally, and y places the baseline half the bounds height
        // below the middle; for example, 300x60 with 100x20 bounds draws at (100, 40).
        canvas.drawText(text,getMeasuredWidth() / 2 - textBounds.width() / 2,
                getMeasuredHeight() / 2 + textBounds.height() / 2,paint);

    }
}
