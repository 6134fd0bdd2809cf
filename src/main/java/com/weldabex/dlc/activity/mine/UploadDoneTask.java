/*
 * Runs on the UI thread, queued by UploadCallback. It copies the uploaded URL onto the bubble,
 * marks it uploaded and refreshes the list. It then clears the activity's pending cover, video
 * path and URL so later bubbles don't inherit them.
 */
package com.weldabex.dlc.activity.mine;

class UploadDoneTask implements Runnable {
    final UploadCallback callback;

    UploadDoneTask(UploadCallback c) {
        callback = c;
    }

    @Override
    public void run() {
        callback.bean.setVideoNetPath(callback.activity.uploadedVideoUrl);
        callback.bean.setHasUpdateVideoSuccess(true);
        callback.activity.multiItemAdapter.notifyDataSetChanged();
        callback.activity.coverPath = "";
        callback.activity.videoPath = "";
        callback.activity.uploadedVideoUrl = "";
    }

}
