// Stand-in for DanmakuFlameMaster's BaseDanmaku (not served by any registry here): one scrolling comment.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    public int padding;
    public float textSize;
    public int textColor;
    public int borderColor;
    /** When it appears, on the view's clock (ms). */
    public long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }
}
