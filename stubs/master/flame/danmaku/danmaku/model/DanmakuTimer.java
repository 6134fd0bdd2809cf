// Stand-in for DanmakuFlameMaster's DanmakuTimer (not served by any registry here): the comment clock.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
