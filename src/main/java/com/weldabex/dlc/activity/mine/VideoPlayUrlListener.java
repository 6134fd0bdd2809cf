package com.weldabex.dlc.activity.mine;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Callback handed to the guideline video player; its a method does nothing here.
 */
class VideoPlayUrlListener implements JCVideoPlayer.d {
    @Override
    public void a(String url, String id) {

    }
}
