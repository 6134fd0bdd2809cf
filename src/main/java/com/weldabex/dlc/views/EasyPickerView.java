/*
 * Shows a vertical wheel of strings in which the row at the center is drawn largest and most
 * opaque, and rows shrink and fade with distance. A drag writes offsetY, and onScrollMoved turns
 * it into whole-row steps in scrollIndex and reports the row passing the center. On release,
 * either a Scroller fling advanced through computeScroll or snapToItem takes over. snapToItem
 * commits selectedIndex, notifies onItemSelected and zeroes the scroll state. Recycle mode wraps
 * indices; otherwise scrolling stops at the ends.
 */
package com.weldabex.dlc.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.weldabex.dlc.AppResources;

import java.util.ArrayList;
import java.util.List;

public class EasyPickerView extends View {

    private int textSize;
    private int textColor;
    private int textPadding;
    private float maxScale;
    private float minAlpha;
    private int maxShowNum;
    /**
     * Line height from the font metrics at the base text size. One row step is itemHeight +
     * textPadding, used by each conversion from offset to row.
     */
    private int itemHeight;
    private int contentHeight;
    private int contentWidth;
    private int centerX;
    private int centerY;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private int touchSlop;
    private List<String> dataList = new ArrayList<>(0);
    /**
     * Last committed row. While scrolling, the row under the center is selectedIndex -
     * scrollIndex, wrapped or clamped.
     */
    private int selectedIndex;
    /**
     * Whole rows scrolled since the last snap, (int)(offsetY / row step); positive when the
     * content moved down, toward earlier rows.
     */
    private int scrollIndex;
    private float maxTextWidth;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;
    private float snapOffset;
    private VelocityTracker velocityTracker;
    /**
     * When set, indices wrap around the list instead of stopping at its ends.
     */
    private boolean recycleMode;
    private float downY;
    /**
     * Pixels scrolled since the last snap, positive downward. It comes from the finger during a
     * drag and from oldOffsetY plus the Scroller position during a fling.
     */
    private float offsetY;
    /**
     * Drag offset at the moment a fling starts, so the Scroller, which counts from 0, continues
     * from where the finger left off.
     */
    private float oldOffsetY;
    private Scroller scroller;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes fall back to 16 sp text, 20 dp padding, a 1.5 center scale, 0.4 minimum
        // alpha, wrapping on, and 3 visible rows.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppResources.Styleable.EasyPickerView, defStyleAttr, 0);
        textSize = typedArray.getDimensionPixelSize(AppResources.Styleable.EasyPickerView_epvTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textColor = typedArray.getColor(AppResources.Styleable.EasyPickerView_epvTextColor, Color.BLACK);
        textPadding = typedArray.getDimensionPixelSize(AppResources.Styleable.EasyPickerView_epvTextPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        maxScale = typedArray.getFloat(AppResources.Styleable.EasyPickerView_epvTextMaxScale, 1.5f);
        minAlpha = typedArray.getFloat(AppResources.Styleable.EasyPickerView_epvTextMinAlpha, 0.4f);
        recycleMode = typedArray.getBoolean(AppResources.Styleable.EasyPickerView_epvRecycleMode, true);
        maxShowNum = typedArray.getInteger(AppResources.Styleable.EasyPickerView_epvMaxShowNum, 3);
        typedArray.recycle();
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        fontMetrics = textPaint.getFontMetrics();
        // Row height is taken once, from top to bottom of the font metrics at the base size; the
        // larger scaled text in onDraw does not change the row step.
        itemHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        scroller = new Scroller(context);
        // Fling thresholds and the drag slop use the platform's scaled values, so they follow
        // screen density.
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * onScrolling reports the list index under the center each time a scroll crosses a row
     * boundary. onItemSelected reports the committed index after each snap, including snaps that
     * land back on the same row.
     */
    public interface OnScrollChangedListener {
        void onScrolling(int index);

        void onItemSelected(int index);
    }

    private OnScrollChangedListener scrollListener;

    public void setOnScrollChangedListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    private void snapToItem() {
        int itemOffset = itemHeight + textPadding;
        // Java's % keeps the sign of offsetY, so the remainder rounds scrollIndex to the nearest
        // row. With a 60 px step, offsetY 100 leaves 40, past the half of 30, so scrollIndex goes
        // from 1 to 2; -100 leaves -40 and goes from -1 to -2. This relies on scrollIndex holding
        // (int)(offsetY / step) from the latest onScrollMoved.
        float currentItemOffset = offsetY % itemOffset;
        float middleOffset = 0.5f * itemOffset;
        if (currentItemOffset > middleOffset) {
            scrollIndex++;
        } else if (currentItemOffset < -middleOffset) {
            scrollIndex--;
        }
        // The new selection is the row that moved to the center. The scroll state is reset right
        // after, so later offsets start from this row.
        selectedIndex = resolveIndex(-scrollIndex);
        final int offsetDiff = scrollIndex * itemOffset;

        snapOffset = offsetDiff - offsetY;
        offsetY += snapOffset;
        if (scrollListener != null) {
            scrollListener.onItemSelected(selectedIndex);
        }
        resetScrollState();
        postInvalidate();
    }

    /**
     * Wraps in recycle mode and clamps otherwise. With size 5, -1 wraps to 4 and -7 wraps to 3.
     * An empty list is clamped instead of wrapped, because recycle mode takes modulo by size.
     */
    private int resolveIndex(int shift) {
        // shift is relative to selectedIndex, not an absolute index: when clamping with size 5,
        // selected 3 and shift 4 give 7 and then 4. With an empty list, a negative result becomes
        // 0 and any other becomes -1.
        int topIndex = selectedIndex + shift;
        if (recycleMode && !dataList.isEmpty()) {
            if (topIndex < 0) {
                topIndex = dataList.size() + (topIndex + 1) % dataList.size() - 1;
            } else if (topIndex > dataList.size() - 1) {
                topIndex = topIndex % dataList.size();
            }
        } else {
            if (topIndex < 0) {
                topIndex = 0;
            } else if (topIndex > dataList.size() - 1) {
                topIndex = dataList.size() - 1;
            }
        }
        return topIndex;
    }

    private void onScrollMoved() {
        // The cast truncates toward zero, so a 100 px drag with a 60 px step counts one row and
        // -100 counts minus one; snapToItem does the rounding to the nearest row.
        int index = (int) (offsetY / (itemHeight + textPadding));
        // Without wrapping, a step past either end stops any fling and snaps back. During a drag,
        // adding offsetY sets downY to the finger's current y, so later moves measure from the
        // snapped position instead of jumping.
        if (!recycleMode && (selectedIndex - index < 0 || selectedIndex - index >= dataList.size())) {
            scroller.forceFinished(true);
            downY += offsetY;
            snapToItem();
            return;
        }
        // Listeners hear onScrolling only when the row under the center changes, not on every
        // pixel.
        if (scrollIndex != index) {
            scrollIndex = index;
            if (scrollListener != null) {
                scrollListener.onScrolling(resolveIndex(-index));
            }
        }
        postInvalidate();
    }

    /**
     * Set once a move passes touchSlop and kept until the gesture ends, so small later moves still
     * scroll and the release is not treated as a tap.
     */
    private boolean dragging = false;


    /**
     * The tracker is obtained on the first event of a gesture and released on up or cancel;
     * onTouchEvent feeds it before reading the velocity on up.
     */
    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int getScrollYVelocity() {
        // Units of 1000 give pixels per second, capped at the platform's maximum fling velocity.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return (int) velocityTracker.getYVelocity();
    }

    /**
     * Zeroes every offset relative to the committed row. snapToItem calls it after updating
     * selectedIndex, so no scrolled distance is lost.
     */
    private void resetScrollState() {
        offsetY = 0;
        oldOffsetY = 0;
        scrollIndex = 0;
        snapOffset = 0;
    }

    @Override
    public void computeScroll() {
        // The framework calls this during drawing after an invalidate. While the Scroller runs,
        // its position plus oldOffsetY feeds onScrollMoved; the call on which it reports finished
        // commits the result through snapToItem.
        if (scroller.computeScrollOffset()) {
            offsetY = oldOffsetY + scroller.getCurrY();
            if (!scroller.isFinished()) {
                onScrollMoved();
            } else {
                snapToItem();
            }
        }
    }

    /**
     * resolveIndex turns the count into an absolute index around selectedIndex, wrapped or
     * clamped, before animating; -1 moves to the previous row.
     */
    public void scrollByItems(int itemCount) {
        smoothScrollToIndex(resolveIndex(itemCount));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each event asks the parent chain not to intercept, so a scrolling container around the
        // picker does not take its vertical drags.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public void smoothScrollToIndex(int index) {
        // Indices outside the list are ignored. Any running scroll is stopped and snapped first,
        // so the distance below is measured from a committed row with zero offset.
        if (index >= 0 && index < dataList.size()) {
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            snapToItem();

            float tempLength = itemHeight + textPadding;
            int itemOffset = (int) (tempLength);
            int currentIndex = selectedIndex;
            int dy = 0;
            if (!recycleMode) {
                // A positive dy moves the content down toward earlier rows: going from row 2 to
                // row 5 with a 60 px step gives dy = -180.
                dy = (currentIndex - index) * itemOffset;
            } else {
                // With wrapping, the shorter way around wins. With size 10, going from row 1 to
                // row 8 forward costs 7 rows (420 px) and backward 3 (180 px), so dy is +180 and
                // the wheel passes rows 0 and 9. Equal distances take the second branch.
                int period = Math.abs(currentIndex - index);
                int positiveDiff = period * itemOffset;
                int negativeDiff = itemOffset * (dataList.size() - Math.abs(currentIndex - index));
                if (currentIndex - index > 0) {
                    if (positiveDiff < negativeDiff) {
                        dy = positiveDiff;
                    } else {
                        dy = -negativeDiff;
                    }
                } else if (currentIndex - index < 0) {
                    if (positiveDiff < negativeDiff) {
                        dy = -positiveDiff;
                    } else {
                        dy = negativeDiff;
                    }
                }
            }
            int duration = 500;
            // The Scroller starts at 0, and oldOffsetY is 0 after the snap, so computeScroll turns
            // its positions over 500 ms directly into offsetY.
            scroller.startScroll(0, 0, 0, dy, duration);
            invalidate();
        }
    }

    /**
     * Between snaps this is the row under the center; after a snap scrollIndex is 0 and the result
     * equals selectedIndex.
     */
    public int getCurIndex() {
        return resolveIndex(-scrollIndex);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        // 裁切绘制区域
        canvas.clipRect(centerX - contentWidth / 2, centerY - contentHeight / 2, centerX + contentWidth / 2, centerY + contentHeight / 2);
        int limit = dataList.size();
        int textVDistance = itemHeight + textPadding;
        // With 3 visible rows this draws offsets -2..2, one row beyond each visible edge, so rows
        // entering the clip box during a scroll are already drawn.
        int currSelIndex = maxShowNum / 2 + 1;
        for (int i = -currSelIndex; i <= currSelIndex; i++) {
            // Wrapping matches resolveIndex; without wrapping, rows past either end are skipped
            // and leave blank space.
            int index = selectedIndex - scrollIndex + i;
            if (recycleMode) {
                if (index < 0) {
                    index = dataList.size() + (index + 1) % dataList.size() - 1;
                } else if (index > dataList.size() - 1) {
                    index = index % dataList.size();
                }
            }
            if (index < 0 || index >= limit) {
                continue;
            }
            // scrollIndex already accounts for whole rows, so only the remainder of offsetY within
            // one row shifts the baselines.
            int baseLine = (int) (i * textVDistance + centerY + offsetY % textVDistance);
            // fraction is 1 at the center, 0 one row away and negative beyond. With maxScale 1.5
            // the scale is 1.3 at the center and reaches the floor of 1.0 at 0.6 of a row away, so
            // farther rows draw at base size and minAlpha.
            float fraction = 1.0f - Math.abs(baseLine - centerY) * 1.0f / textVDistance;
            float scale = fraction * (maxScale - 1.0f) + 0.8f;
            if (scale < 1.0f) {
                scale = 1.0f;
            }
            float alpha = minAlpha;
            // The check avoids dividing by zero when maxScale is 1, which leaves every row at
            // minAlpha. At the center with the defaults, (1.3 - 1) / 0.5 = 0.6, so alpha = 0.4 +
            // 0.6 * 0.6 = 0.76.
            if (maxScale != 1.0f) {
                float scaleFraction = (scale - 1.0f) / (maxScale - 1.0f);
                alpha = minAlpha + (1.0f - minAlpha) * scaleFraction;
            }
            textPaint.setTextSize(textSize * scale);
            textPaint.setAlpha((int) (alpha * 255.0f));
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            String currWord = dataList.get(index);
            float wordWidth = textPaint.measureText(currWord);
            // Subtracting half of ascent plus descent centers the glyphs vertically on baseLine,
            // and the x offset centers them horizontally.
            canvas.drawText(currWord, centerX - wordWidth / 2.0f, baseLine - (fontMetrics.ascent + fontMetrics.descent) / 2.0f, textPaint);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measuredWidth, measuredHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact width, the view is as wide as the widest item at full center scale plus
        // horizontal padding; an AT_MOST limit is not applied.
        contentWidth = (int) (maxTextWidth * maxScale + getPaddingLeft() + getPaddingRight());
        measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : contentWidth;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The content box holds maxShowNum row steps: 3 rows of 40 px text with 20 px padding give
        // 180 px. Vertical padding is added unless the height is exact.
        contentHeight = itemHeight * maxShowNum + textPadding * maxShowNum;
        measuredHeight = heightMode == MeasureSpec.EXACTLY ? heightSize :
                contentHeight + getPaddingTop() + getPaddingBottom();
        // The center comes from the measured size, so the clip box in onDraw stays centered even
        // when an exact size differs from the content size.
        centerX = measuredWidth / 2;
        centerY = measuredHeight / 2;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it and commits the row it reached, so the new drag
                // starts from zero offset.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    snapToItem();
                }
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the down position, or from where an end-stop snap
                // moved downY, not from the previous move.
                offsetY = (event.getY() - downY);
                if (dragging || Math.abs(offsetY) > touchSlop) {
                    dragging = true;
                    onScrollMoved();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release speed is scaled to two thirds before the fling test. The fling is
                // unbounded in both directions and ends through computeScroll and snapToItem.
                int velocity = getScrollYVelocity() * 2 / 3;
                if (Math.abs(velocity) > minFlingVelocity) {
                    oldOffsetY = offsetY;
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    invalidate();
                } else {
                    snapToItem();
                }
                // A release with no drag counts as a tap. A touch in the top third of the content
                // height steps to the previous row, one in the bottom third to the next, and the
                // middle does nothing. downY is in view coordinates, so top padding shifts these
                // zones.
                if (!dragging) {
                    if (downY < contentHeight / 3) {
                        scrollByItems(-1);
                    } else if (downY > contentHeight * 2 / 3) {
                        scrollByItems(1);
                    }
                }
                dragging = false;
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest row instead of flinging.
                snapToItem();
                dragging = false;
                releaseVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The items are copied into the view's own list, so later changes to the caller's list are not
     * seen. maxTextWidth only grows, so the measured width keeps room for the widest item of any
     * list set so far. Selection returns to row 0 only for a non-empty list, and requestLayout
     * follows because the size depends on the items.
     */
    public void setDataList(List<String> data) {
        dataList.clear();
        dataList.addAll(data);
        if (data != null && data.size() > 0) {
            int limit = data.size();
            for (int i = 0; i < limit; i++) {
                float width = textPaint.measureText(data.get(i));
                if (width > maxTextWidth) {
                    maxTextWidth = width;
                }
            }
            selectedIndex = 0;
        }
        requestLayout();
        invalidate();
    }
}
