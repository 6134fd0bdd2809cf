/*
 * Handles the response to a video upload and ties it to the MsgBean bubble created for that video.
 * A body containing "url" is parsed as UploadImgCommBean. The URL is handed to UploadDoneTask on
 * the UI thread to mark the bubble uploaded, and it is also sent over the socket as type "3". On
 * failure the bubble keeps its not-uploaded flag.
 */
package com.weldabex.dlc.activity.mine;

import com.google.gson.Gson;
import com.weldabex.dlc.bean.MsgBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

class UploadCallback implements Callback {
    final CustomerActivity activity;
    final MsgBean bean;

    UploadCallback(CustomerActivity activity, MsgBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response != null) {
            // The body string is read once here; a body without "url" changes nothing.
            String msg = response.body().string();
            if (msg.contains("url")) {
                Gson gson = new Gson();
                UploadImgCommBean imgCommBean = gson.fromJson(msg, UploadImgCommBean.class);
                UploadImgBean imgDTO = imgCommBean.getData();

                // Set on the UI thread right before UploadDoneTask reads and clears it, so another
                // upload finishing meanwhile can't put its URL on this message.
                final String url = imgDTO.getUrl();
                activity.runOnUiThread(() -> {
                    activity.uploadedVideoUrl = url;
                    new UploadDoneTask(this).run();
                });
                activity.sendOnlineMessage(2, imgDTO.getUrl(), "3");
            }


        }
    }
}
