/*
 * Callback that hands its implementer a player state as a single int.
 */
package fm.jiecao.jcvideoplayer_lib;

public interface ActivityViewStateChange {
    /**
     * 得到当前VideoView的播放状态
     * @param state
     */
    void getCurrentState(int state);
}
