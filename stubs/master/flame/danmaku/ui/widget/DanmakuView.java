// Stand-in for DanmakuFlameMaster's DanmakuView (not served by any registry here): draws comments as text
// scrolling from right to left in rows, on its own clock that runs while started and not paused.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private static final long SCROLL_MS = 8000;
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Map<BaseDanmaku, Integer> shown = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long clockBase;
    private long pausedAt;
    private int nextRow;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in draws straight to the canvas: accepted and ignored. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        IDanmakus initial = parser == null ? null : parser.getDanmakus();
        if (initial instanceof Danmakus) {
            synchronized (items) {
                items.addAll(((Danmakus) initial).getItems());
            }
        }
        post(() -> {
            prepared = true;
            if (callback != null) callback.prepared();
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        started = true;
        paused = false;
        clockBase = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    public void pause() {
        if (!started || paused) return;
        paused = true;
        pausedAt = SystemClock.uptimeMillis();
    }

    public boolean isPaused() {
        return paused;
    }

    public void resume() {
        if (!paused) return;
        clockBase += SystemClock.uptimeMillis() - pausedAt;
        paused = false;
        postInvalidateOnAnimation();
    }

    /** Milliseconds the view's clock has run since start(). */
    public long getCurrentTime() {
        if (!started) return 0;
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - clockBase;
    }

    /** May be called from any thread. */
    public void addDanmaku(BaseDanmaku danmaku) {
        synchronized (items) {
            items.add(danmaku);
        }
        postInvalidateOnAnimation();
    }

    public void clear() {
        synchronized (items) {
            items.clear();
            shown.clear();
        }
        invalidate();
    }

    /**
     * Stops the clock and drops every comment; as in the library, the view is no longer prepared and
     * calls its callback no more, not even for a prepare still pending.
     */
    public void release() {
        started = false;
        prepared = false;
        callback = null;
        clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) return;
        long now = getCurrentTime();
        timer.currMillisecond = now;
        List<BaseDanmaku> newlyShown = new ArrayList<>();
        boolean finished;
        synchronized (items) {
            Iterator<BaseDanmaku> it = items.iterator();
            while (it.hasNext()) {
                BaseDanmaku d = it.next();
                long age = now - d.time;
                if (age < 0) continue;
                if (age > SCROLL_MS) {
                    it.remove();
                    shown.remove(d);
                    continue;
                }
                Integer row = shown.get(d);
                if (row == null) {
                    row = nextRow++;
                    shown.put(d, row);
                    newlyShown.add(d);
                }
                drawItem(canvas, d, age, row);
            }
            finished = items.isEmpty();
        }
        if (callback != null) {
            callback.updateTimer(timer);
            for (BaseDanmaku d : newlyShown) callback.danmakuShown(d);
            if (finished) callback.drawingFinished();
        }
        if (!paused && !finished) postInvalidateOnAnimation();
    }

    private void drawItem(Canvas canvas, BaseDanmaku d, long age, int row) {
        String text = d.text == null ? "" : d.text.toString();
        paint.setTextSize(d.textSize > 0 ? d.textSize : 36f);
        float width = paint.measureText(text) + 2 * d.padding;
        float lineHeight = paint.getTextSize() + 2 * d.padding;
        int rows = Math.max(1, (int) (getHeight() / lineHeight));
        float x = getWidth() - (getWidth() + width) * age / SCROLL_MS;
        float top = (row % rows) * lineHeight;
        if (d.borderColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(d.borderColor);
            canvas.drawRect(x, top, x + width, top + lineHeight, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(d.textColor);
        canvas.drawText(text, x + d.padding, top + d.padding - paint.ascent(), paint);
    }
}
