/*
 * Pairs a video URL with a player view, a thumbnail Bitmap and an ImageView, and bases equality on
 * url alone. Hash-based collections therefore treat two beans with the same url as one item,
 * whatever views or bitmaps they hold.
 */
package com.weldabex.dlc.bean;

import android.graphics.Bitmap;
import android.widget.ImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VedioBean {

 private JCVideoPlayerStandard playerStandard;
    private Bitmap bitmap;
    private ImageView imgIv;
    private String url;

    public JCVideoPlayerStandard getPlayerStandard() {
        return playerStandard;
    }

    public void setPlayerStandard(JCVideoPlayerStandard playerStandard) {
        this.playerStandard = playerStandard;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ImageView getImgIv() {
        return imgIv;
    }

    public void setImgIv(ImageView imgIv) {
        this.imgIv = imgIv;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * After the identity check, a null url makes this bean unequal to every other object, even
     * another bean whose url is also null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (url == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VedioBean vedioBean = (VedioBean) obj;
        return url.equals(vedioBean.url);
    }

    /**
     * Matches equals: a null url hashes to 0, otherwise the url's own hash, so equal beans always
     * share a hash.
     */
    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }
}
