package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Auto-play of the videos in a scrolling list: the callers pass on the list's scroll state and its
 * visible range; when scrolling stops, the first visible row whose player (the view with the given
 * id) sits wholly between rangeTop and rangeBottom on screen starts playing, unless it plays
 * already.
 */
public class ListVideoHelper {
    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    private int firstVisible;
    private int lastVisible;

    public ListVideoHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view);
        }
    }

    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        firstVisible = firstVisibleItem;
        lastVisible = lastVisibleItem;
    }

    public void onScrolled(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        onScroll(view, firstVisibleItem, lastVisibleItem, visibleItemCount);
    }

    public void onVisibleRangeChanged(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        onScroll(view, firstVisibleItem, lastVisibleItem, visibleItemCount);
    }

    private void playVideo(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view == null ? null : view.getLayoutManager();
        if (layoutManager == null) return;
        for (int i = firstVisible; i <= lastVisible; i++) {
            View row = layoutManager.findViewByPosition(i);
            View player = row == null ? null : row.findViewById(playId);
            if (player instanceof JCVideoPlayer) {
                Rect rect = new Rect();
                player.getGlobalVisibleRect(rect);
                if (rect.top >= rangeTop && rect.bottom <= rangeBottom) {
                    JCVideoPlayer videoPlayer = (JCVideoPlayer) player;
                    if (videoPlayer.currentState != JCVideoPlayer.CURRENT_STATE_PLAYING) {
                        videoPlayer.startVideo();
                    }
                    return;
                }
            }
        }
    }
}
