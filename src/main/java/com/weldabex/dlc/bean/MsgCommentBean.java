/*
 * Holds one notification. Every field starts unset, the strings as null and imgFlag as 0, and
 * stays that way until its setter is called, since nothing else assigns them.
 */
package com.weldabex.dlc.bean;

/**
 * One comment or like notification of the message screen, filled field by field from the
 * server's JSON; also posted on the event bus to ask for a refresh.
 */
public class MsgCommentBean {
    private String usrId;
    private String nickName;
    private String headImgUrl;
    private String movingId;
    private String commentContent;
    private String time;
    /**
     * Kept as the text received; this class gives it no meaning.
     */
    private String read;
    /**
     * An int, so a notification whose setImgFlag was never called reports 0 and not null.
     */
    private int imgFlag;
    private String imgVideoUrl;

    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getMovingId() {
        return movingId;
    }

    public void setMovingId(String movingId) {
        this.movingId = movingId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public int getImgFlag() {
        return imgFlag;
    }

    public void setImgFlag(int imgFlag) {
        this.imgFlag = imgFlag;
    }

    public String getImgVideoUrl() {
        return imgVideoUrl;
    }

    public void setImgVideoUrl(String imgVideoUrl) {
        this.imgVideoUrl = imgVideoUrl;
    }
}
