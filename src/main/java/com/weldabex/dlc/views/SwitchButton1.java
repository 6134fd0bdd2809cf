/*
 * Draws a two-state toggle as a rounded bar with a white knob on the left when off and on the
 * right when on, and flips the state on each tap. Colours, the initial state and the knob inset
 * come from XML attributes read once in the constructor. Only the state field drives onDraw. A tap
 * changes the state, requests a repaint and then notifies OnCheckedChangeListener with the new
 * value, while setChecked changes the state and repaints without notifying. Drawing assumes the
 * height is half the width, which onMeasure enforces.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class SwitchButton1 extends View {

    public static final int STATE_CHECKED = 2;
    public static final int STATE_UNCHECKED = 1;
    //选中背景
    private int selectedColor;
    //未选中背景
    private int unselectedColor;
    /**
     * Holds STATE_CHECKED or STATE_UNCHECKED. Any other value taken from the switchState attribute
     * draws as on, and the next tap sets it to unchecked.
     */
    private int state;
    /**
     * These run as field initializers, before the constructor body. dp2px uses the system display
     * metrics, so no view context is needed. The corner radius stays at 21dp whatever the view
     * size.
     */
    private int cornerRadius = dp2px(21);
    private int buttonHeight = dp2px(45);
    private Paint paint;
    private OnCheckedChangeListener listener;
    //默认状态
    private int switchState;
    //圆点margin
    private int circleMargin;

    public SwitchButton1(Context context) {
        this(context, null);
    }

    public SwitchButton1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.SwitchButton1);
        selectedColor = typedArray.getColor(AppResources.Styleable.SwitchButton1_selectedBg, Color.GREEN);
        unselectedColor = typedArray.getColor(AppResources.Styleable.SwitchButton1_unselectedBg, Color.GRAY);
        switchState = typedArray.getInt(AppResources.Styleable.SwitchButton1_switchState, STATE_CHECKED);
        // getDimension returns pixels, and the fallback 10 is also raw pixels, not dp.
        circleMargin = (int) typedArray.getDimension(AppResources.Styleable.SwitchButton1_circle2Bgmargin, 10);
        typedArray.recycle();
        state = switchState;
        initView();
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    private void drawOff(Canvas canvas) {
        paint.setColor(unselectedColor);
        // The bar is width/2 tall, the same as the measured height, so it fills the whole view.
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getWidth() / 2), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.WHITE);
        // Knob geometry comes from the view width; with a 90px width the
        // centre is (22, 22) and the radius is 22 minus circleMargin.
        canvas.drawCircle(getWidth() / 4, getWidth() / 4, getWidth() / 4 - circleMargin, paint);
    }

    private void drawOn(Canvas canvas) {
        paint.setColor(selectedColor);
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getWidth() / 2), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.WHITE);
        // Mirrors drawOff with the knob centre moved to three quarters of the width. With a 200px
        // width the centre is (150, 50) and the radius is 50 minus circleMargin.
        canvas.drawCircle(getWidth() * 3 / 4, getWidth() / 4, getWidth() / 4 - circleMargin, paint);
    }

    private void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap toggles between the two states. Any value other than STATE_UNCHECKED
                // becomes STATE_UNCHECKED.
                if (state == STATE_UNCHECKED) {
                    state = STATE_CHECKED;
                } else {
                    state = STATE_UNCHECKED;
                }
                // The state is already updated when the listener runs, so calling getChecked
                // inside the callback returns the new value.
                invalidate();
                if (listener != null) {
                    listener.onCheckedChanged(state == STATE_CHECKED);
                }
            }
        });
    }

    public boolean getChecked() {
        return state == STATE_CHECKED;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == STATE_UNCHECKED) {
            drawOff(canvas);
        } else {
            drawOn(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only an exact width is honoured, and the height spec is ignored. Any other width mode
        // uses the 45dp default, and the height is always half the width with integer division.
        // For example, EXACTLY 200px gives 200x100, and wrap_content at density 2 gives 90x45
        // pixels.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : buttonHeight;
        int height = widthMode == MeasureSpec.EXACTLY ? widthSize / 2 : width / 2;
        setMeasuredDimension(width, height);
    }

    /**
     * Does not call the listener, so setting the state from code never triggers onCheckedChanged.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            state = STATE_CHECKED;
        } else {
            state = STATE_UNCHECKED;
        }
        invalidate();
    }

    /**
     * 开关状态监听器接口
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Repaints immediately so the new colour shows without waiting for a state change.
     */
    public void setmSelectBg(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public void setmUnSelectBg(int color) {
        this.unselectedColor = color;
        invalidate();
    }
}
