// Stand-in for DanmakuFlameMaster's IDanmakus (not served by any registry here): a set of comments.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);
}
