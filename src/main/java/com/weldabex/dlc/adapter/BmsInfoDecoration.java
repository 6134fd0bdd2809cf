/*
 * Draws a flat divider under each row of a RecyclerView whose layout manager is a vertical
 * LinearLayoutManager, including its subclasses, and does nothing for any other layout.
 * getItemOffsets reserves dividerHeight pixels below every child, and onDraw paints a rectangle of
 * that height into the reserved gap, so both depend on the same dividerHeight. The setters convert
 * their dp arguments to pixels and return the same instance, so they can be chained after create.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ThemeUtils;

public class BmsInfoDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private Paint paint;
    /**
     * These defaults are raw pixels; only values passed through the setters are converted from dp.
     */
    private int dividerHeight = 2;
    private int leftMargin = 20;
    private int rightMargin = 20;

    public static BmsInfoDecoration create(Context context) {
        return new BmsInfoDecoration(context);
    }

    public BmsInfoDecoration(Context context) {
        this.context = context;
        this.paint = new Paint();
        paint.setColor(Color.parseColor("#2E2E2E"));
    }

    public boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return false;
        }
        int orientation = ((LinearLayoutManager) manager).getOrientation();
        return orientation == LinearLayoutManager.VERTICAL;
    }

    public BmsInfoDecoration setDividerColor(@ColorRes int color) {
        // Takes a color resource id, not a color value, and replaces the dark grey set in the
        // constructor.
        this.paint.setColor(context.getResources().getColor(color));
        return this;
    }

    public BmsInfoDecoration setDividerHeight(int height) {
        this.dividerHeight = ThemeUtils.dp2px(height, this.context);
        return this;
    }

    public BmsInfoDecoration setLeftMargin(int leftMargin) {
        this.leftMargin = ThemeUtils.dp2px(leftMargin, this.context);
        return this;
    }

    public BmsInfoDecoration setRightMargin(int rightMargin) {
        this.rightMargin = ThemeUtils.dp2px(rightMargin, this.context);
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!isVertical(parent)) {
            return;
        }
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (!isVertical(parent)) {
            return;
        }
        final int childCount = parent.getChildCount();
        // A margin of -1 is replaced by the parent's padding the first time this runs, and the
        // field keeps that value afterwards.
        if (leftMargin == -1) {
            leftMargin = parent.getPaddingLeft();
        }
        if (rightMargin == -1) {
            rightMargin = parent.getPaddingRight();
        }
        // 绘制线的起始x坐标,结束x坐标
        final int cx = leftMargin;
        // The right edge is measured from the parent's width: a width of 1080 with rightMargin 20
        // gives a line from x=cx to x=1060.
        final int cw = parent.getWidth() - rightMargin;
        // Only the first childCount - 3 attached children get a painted line. With 10 children,
        // indices 0 to 6 are drawn; with three or fewer, none are. Every child still gets the
        // bottom offset.
        for (int i = 0; i < childCount - 3; i++) {
            final View child = parent.getChildAt(i);
            float ly = child.getBottom();
            float ry = child.getBottom() + dividerHeight;
            c.drawRect(cx, ly, cw, ry, paint);
        }
    }
}
