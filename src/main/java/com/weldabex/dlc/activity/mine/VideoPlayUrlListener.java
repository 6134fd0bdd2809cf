package com.weldabex.dlc.activity.mine;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Callback handed to the guideline video player; its onVideoPlayUrlAndId method does nothing here.
 */
class VideoPlayUrlListener implements JCVideoPlayer.OnVideoPlayUrlAndId {
    @Override
    public void onVideoPlayUrlAndId(String url, String id) {

    }
}
