/*
 * Vertical wheel picker that draws a list of strings with the centred one largest and most opaque.
 * A drag changes scrollOffset, and each time the offset passes half an item spacing, the centre
 * moves by one item. In loop mode the list is rotated, and otherwise selectedIndex changes. On
 * release, a Timer fires FlingTask every 10 ms, and the task posts to scrollHandler, which steps
 * the offset back to zero and then reports the centred text to the listener. Drawing waits for
 * onMeasure, because the text sizes and positions come from the measured height.
 */
package com.weldabex.dlc.views.timeView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.weldabex.dlc.AppResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description: For Time Selection
 */
public class PickerView extends View {
    /**
     * Item centres are ITEM_SPACING_FACTOR * minTextSize apart; with a height of 700, minTextSize
     * is about 45.45, so the spacing is about 127.3 px.
     */
    public static final float ITEM_SPACING_FACTOR = 2.8f;  // 控制项之间的间距倍数
    /**
     * Pixels removed from the offset on each snap tick, and also the distance below which the
     * offset jumps straight to zero.
     */
    public static final float SNAP_THRESHOLD = 10;

    // UI Components
    private Paint selectedPaint;
    private Paint normalPaint;
    private List<String> items;
    // Misc
    private Timer timer;
    private OnSelectListener selectListener;
    private FlingTask scrollTask;
    private boolean isLoop = true; // 设置无限循环
    // Attributes
    private float maxTextSize = 80;
    private float minTextSize = 40;
    private float maxAlpha = 255;
    private float minAlpha = 120;

    private int selectedColor = getResources().getColor(AppResources.Color2.yellow);
    private int normalColor = getResources().getColor(AppResources.Color2.color_9e);
    private int selectedIndex;
    private int viewWidth;
    private int viewHeight;
    private float scrollOffset = 0;
    private float lastTouchY;
    // Flags
    private boolean isReady = false;

    // 松手后逐步回弹到最近的项
    Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example: an offset of 25 becomes 15, then 5, then snaps to 0 on the third tick,
            // about 30 ms. Nulling scrollTask makes notifySelected fire once per release.
            if (Math.abs(scrollOffset) < SNAP_THRESHOLD) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // 根据滚动方向动态调整偏移量
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * SNAP_THRESHOLD;
            }
            invalidate();
        }
    };


    public PickerView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * In loop mode the list is rotated so that the chosen item sits at index size/2. With 5 items
     * and index 4, distance is -2, so there are two rotateUp calls and selectedIndex ends at 2.
     * The list must already hold the index, so call this after setData. The listener is not
     * notified.
     */
    public void setSelected(int index) {
        selectedIndex = index;
        if (isLoop) {
            int distance = items.size() / 2 - selectedIndex;
            if (distance < 0)
                for (int i = 0; i < -distance; i++) {
                    rotateUp();
                    selectedIndex--;
                }
            else if (distance > 0)
                for (int i = 0; i < distance; i++) {
                    rotateDown();
                    selectedIndex++;
                }
        }
        invalidate();
    }

    /**
     * Selects the first item that equals the given text; if no item matches, nothing changes.
     */
    public void setSelected(String selected) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).equals(selected)) {
                setSelected(i);
                break;
            }
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获取自定义属性
        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.PickerView);
        // The XML attribute overrides isLoop, and the field initializer value is used when the
        // attribute is absent.
        isLoop = ta.getBoolean(AppResources.Styleable.PickerView_isLoop, isLoop);
        ta.recycle();

        initPaints();
    }

    /**
     * Cancelling a running snap lets the new drag continue from the current offset instead of
     * fighting the timer.
     */
    private void handleTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * When there is no offset, the picker neither animates nor calls the listener. Otherwise any
     * old task is replaced and the new one runs at once and then every 10 ms; this relies on timer
     * being non-null, which holds while the view is attached.
     */
    private void handleTouchUp(MotionEvent event) {
        if (Math.abs(scrollOffset) < 0.0001) { // 误差范围内，取消滚动
            scrollOffset = 0;
        } else {
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
            scrollTask = new FlingTask(scrollHandler);
            timer.schedule(scrollTask, 0, 10);
        }
    }

    private void drawItems(Canvas canvas) {
        // 计算中央item的缩放
        float scale = computeScale(viewHeight / 4f, scrollOffset);
        selectedPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        selectedPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
        // FontMetrics top is negative and bottom is positive, so subtracting their mean from y
        // centres the glyphs vertically on y rather than placing the baseline there.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, selectedPaint);

        // 绘制选中项以上的项
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }

        // 绘制选中项以下的项
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    /**
     * offset is the item's distance from the centre in items, and direction is -1 for above or 1
     * for below. A downward scrollOffset shortens the distance for items above and lengthens it
     * for items below. fontY turns that distance back into a screen position.
     */
    private void drawItem(Canvas canvas, int offset, int direction) {
        float y = minTextSize * ITEM_SPACING_FACTOR * offset + direction * scrollOffset;
        float s = computeScale(viewHeight / 4f, y);
        normalPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * s);
        normalPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * s));
        float fontY = (float) (viewHeight / 2.0 + (y * direction));
        Paint.FontMetricsInt fmi = normalPaint.getFontMetricsInt();
        float baseline = (float) (fontY - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + direction * offset),
                (float) (this.viewWidth / 2.0), baseline, normalPaint);
    }

    /**
     * Called from both constructors. The colour fields are set by field initializers, which run
     * before the constructor body, so the paints get the default colours here.
     */
    private void initPaints() {
        timer = new Timer();
        items = new ArrayList<>();

        // 选中项的画笔
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(selectedColor);

        // 普通项的画笔
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(normalColor);
    }

    /**
     * Moves the first item to the end while selectedIndex stays the same, so the next item becomes
     * the centre; does nothing when not looping.
     */
    private void rotateUp() {
        if (isLoop) {
            String temp = items.get(0);
            items.remove(0);
            items.add(temp);
        }
    }

    /**
     * Moves the last item to the front, so the previous item slides into selectedIndex.
     */
    private void rotateDown() {
        if (isLoop) {
            String temp = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, temp);
        }
    }

    /**
     * 计算缩放因子 - 越靠近中心越大
     * 公式为 1-(offset / limit)^2
     */
    private float computeScale(float limit, float offset) {
        // Example: with a limit of 175 and an offset of 87.5, s = 1 - 0.25 = 0.75; any offset of
        // 175 or more gives 0.
        float s = (float) (1 - Math.pow(offset / limit, 2));
        return s < 0 ? 0 : s;
    }

    private void notifySelected() {
        if (selectListener != null) selectListener.onSelect(items.get(selectedIndex));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When canScroll is false, the view returns false and onTouchEvent never receives events,
        // so the wheel ignores touches.
        if (canScroll) {
            return super.dispatchTouchEvent(event);
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // isReady becomes true only in onMeasure, so nothing is drawn before the first measure
        // pass or while the list is empty.
        if (isReady && !items.isEmpty()) drawItems(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot schedule again, so a fresh one is created when the view is
        // attached again after a detach.
        if (timer == null) timer = new Timer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        // Cancelling ends the Timer thread; timer stays null until the next attach.
        timer.cancel();
        timer = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // 初始化尺寸 - maxTextSize 和 minTextSize
        maxTextSize = viewHeight / 7f;
        minTextSize = maxTextSize / 2.2f;

        isReady = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset builds up from the vertical movement since the last event.
                scrollOffset += (event.getY() - lastTouchY);
                // Past half a spacing downward, the previous item becomes the centre. The offset
                // drops by one full spacing so the drawing stays continuous; for example, with a
                // spacing of 127.3, an offset of 70 becomes -57.3.
                if (scrollOffset > ITEM_SPACING_FACTOR * minTextSize / 2) {
                    // In non-loop mode at the first item, the centre stays put while the offset
                    // keeps following the finger until release.
                    if (!isLoop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        selectedIndex--;
                    }
                    rotateDown();
                    scrollOffset -= ITEM_SPACING_FACTOR * minTextSize;
                } else if (scrollOffset < -ITEM_SPACING_FACTOR * minTextSize / 2) {
                    // The same limit applies at the last item in non-loop mode.
                    if (!isLoop && selectedIndex == items.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        selectedIndex++;
                    }
                    rotateUp();
                    scrollOffset += ITEM_SPACING_FACTOR * minTextSize;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp(event);
                break;
        }
        // The view consumes every event so it keeps receiving the rest of the gesture.
        return true;
    }

    private boolean canScroll = true; // 是否可以滚动 true可以 false不可以

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * The caller's list object is kept, so loop rotations reorder that same list. The initial
     * centre is size/4; 12 items give index 3.
     */
    public void setData(List<String> items) {
        this.items = items;
        selectedIndex = items.size() / 4;
        invalidate();
    }

    public void setIsLoop(boolean isLoop) {
        // Only later rotations are affected; the current order is not changed.
        this.isLoop = isLoop;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * The first colour is for the centred item and the second is for the others.
     */
    public void setTextColor(int color, int color2) {
        this.selectedColor = color;
        this.normalColor = color2;
        selectedPaint.setColor(selectedColor);
        normalPaint.setColor(normalColor);
        invalidate();
    }

    /**
     * Only sends an empty message to the handler on each run, so all state changes happen in
     * scrollHandler.
     */
    class FlingTask extends TimerTask {

        Handler handler;

        public FlingTask(Handler handler) {
            super();
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    public interface OnSelectListener {
        /**
         * Receives the centred text once a snap back to zero finishes.
         */
        void onSelect(String text);
    }
}
