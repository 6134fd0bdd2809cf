package com.weldabex.dlc.activity.mine;

import com.google.gson.Gson;
import com.weldabex.dlc.bean.MsgBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;

import java.io.IOException;

import unnamed.ak;
import unnamed.c92;
import unnamed.hk;

class UploadCallback implements hk {
    final CustomerActivity activity;
    final MsgBean bean;

    UploadCallback(CustomerActivity activity, MsgBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onFailure(ak call, IOException e) {
    }

    /**
     * Runs off the main thread, so the UI update is posted with runOnUiThread. Only bodies
     * containing "url" are parsed. On failure the bean stays marked not uploaded.
     */
    @Override
    public void onResponse(ak call, c92 response) throws IOException {
        if (response != null) {
            String msg = response.G().P();
            if (msg.contains("url")) {
                Gson gson = new Gson();
                UploadImgCommBean imgCommBean = gson.fromJson(msg, UploadImgCommBean.class);
                UploadImgBean imgDTO = imgCommBean.getData();

                // This must be set before UploadDoneTask runs, because that task reads it.
                activity.uploadedVideoUrl = imgDTO.getUrl();
                activity.runOnUiThread(new UploadDoneTask(this));
                activity.sendOnlineMessage(2, imgDTO.getUrl(), "3");
            }


        }
    }
}
