/*
 * Holds one chat message as a plain mutable object: a row kind in itemType, a second code in type,
 * the text, sender id, creation time, optional media paths, a file link, reply lists, agent
 * details and status flags. A list adapter reads getItemType to pick the layout, and the other
 * getters feed the row's content. No method checks or converts a value. Each setter stores its
 * argument as given and each getter returns the stored reference, so lists and nested objects are
 * shared with the caller.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the chat list. MultiItemEntity.getItemType returns itemType, and that value picks the row
 * layout. The separate type field is set through setData or setType and is not read inside this
 * class.
 */
public class MsgBean implements MultiItemEntity {
    /**
     * Row kind codes for itemType. All fourteen values are distinct: 0 to 7 form one group, and
     * 11, 12, 13, 21, 51 and 71 form another. A new code must avoid every existing value, or two
     * kinds would share one layout.
     */
    public static final int SYSTEM_MSG = 0;//系统消息
    public static final int RECEIVE_ONLINE_MSG = 1;//接收到在线人员消息
    public static final int SEND_MSG = 2;//发送消息
    public static final int RECEIVE_PIC = 3;//接收到图片
    public static final int SEND_PIC = 4;//发送图片
    public static final int SEND_AUDIO = 5;//发送语音
    public static final int SEND_FILE = 6;//发送文件或文本
    public static final int SEND_VIDEO = 7;//发送视频
    public static final int SEND_ONLINE_MSG = 21;
    public static final int RECEIVE_LOCAL_MSG = 11;//机器人
    public static final int RECEIVE_ARTIFICIAL_MSG = 12;//人工回复
    public static final int RECEIVE_AUDIO = 51;//人工客服应答语音
    public static final int RECEIVE_VIDEO = 71;//人工客服应答视频
    public static final int RECEIVE_ARTIFICIAL_SERVICE_MSG = 13;
    /**
     * Defaults to 0, which equals SYSTEM_MSG, so a bean never given setItemType reports SYSTEM_MSG
     * from getItemType.
     */
    private int itemType;//类型
    private int id;
    /**
     * Every new bean starts with this fixed id until setUserId replaces it.
     */
    private String userId = "134";
    private int type;
    private String msg;
    /**
     * Captured as epoch milliseconds when the bean is constructed, not when it is shown or sent.
     * setTime overwrites it.
     */
    private long time = System.currentTimeMillis();
    private int itemPosition;
    //图片地址,视频封面地址
    private String videoPath;
    private String videoHubPath;
    private String videoNetPath;
    //语音
    private String voicePath;
    private int voiceSecond;

    /**
     * Starts false, so a video counts as not uploaded until setHasUpdateVideoSuccess(true) is
     * called.
     */
    private boolean hasUpdateVideoSuccess = false;
    /**
     * Starts true, unlike the video flag, so a message counts as sent unless code marks it false.
     */
    private boolean hasOnlineMsgSendSuccess = true;
    //客服未提供城市或者型号导致没有上线,可自助服务,直接让用户选择问题类型如下
    private boolean hasOnlineMsg = false;
    /**
     * Both lists are stored by reference, so later changes the caller makes to them show through
     * the getters.
     */
    private List<OpinionTypeBean.DataDTO> mOpinionTypeList;
    /**
     * Exposed as getListBean and setListBean rather than under its own field name.
     */
    private List<ReplyListBean.DataDTO> problemListBean;

    private String fileUrl;//发送文件
    private String uid;

    //开启人工客服人员信息
    private ServiceInfoDto serviceInfoDto;//人工客服信息
    private String messageId;

    //人工客服应答实体
    private ReplyDetailBean.DataDTO answerDataDTO;
    private boolean hasHistory;

    public boolean isHasUpdateVideoSuccess() {
        return this.hasUpdateVideoSuccess;
    }

    public void setHasUpdateVideoSuccess(boolean hasUpdateVideoSuccess) {
        this.hasUpdateVideoSuccess = hasUpdateVideoSuccess;
    }

    public boolean isHasOnlineMsgSendSuccess() {
        return this.hasOnlineMsgSendSuccess;
    }

    public void setHasOnlineMsgSendSuccess(boolean hasOnlineMsgSendSuccess) {
        this.hasOnlineMsgSendSuccess = hasOnlineMsgSendSuccess;
    }


    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getVideoHubPath() {
        return videoHubPath;
    }

    public void setVideoHubPath(String videoHubPath) {
        this.videoHubPath = videoHubPath;
    }

    public String getVideoNetPath() {
        return videoNetPath;
    }

    public void setVideoNetPath(String videoNetPath) {
        this.videoNetPath = videoNetPath;
    }

    public int getVoiceSecond() {
        return voiceSecond;
    }

    public void setVoiceSecond(int voiceSecond) {
        this.voiceSecond = voiceSecond;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVoicePath() {
        return this.voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the code last stored by setData or setType, or 0 if neither ran. It is independent
     * of getItemType.
     */
    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Sets type and msg together. A later setType or setMsg overwrites only one of them, and
     * calling setData after setType replaces the earlier type.
     */
    public void setData(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Required by MultiItemEntity. It returns itemType, not type, so calling setType alone leaves
     * the row kind unchanged.
     */
    @Override
    public int getItemType() {

        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<OpinionTypeBean.DataDTO> getOpinionTypeList() {
        return mOpinionTypeList;
    }

    public void setOpinionTypeList(List<OpinionTypeBean.DataDTO> opinionTypeList) {
        this.mOpinionTypeList = opinionTypeList;
    }

    public List<ReplyListBean.DataDTO> getListBean() {
        return problemListBean;
    }

    public void setListBean(List<ReplyListBean.DataDTO> listBean) {
        this.problemListBean = listBean;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public ServiceInfoDto getServiceInfoDto() {
        return serviceInfoDto;
    }

    public void setServiceInfoDto(ServiceInfoDto serviceInfoDto) {
        this.serviceInfoDto = serviceInfoDto;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public ReplyDetailBean.DataDTO getAnswerDataDTO() {
        return answerDataDTO;
    }

    public void setAnswerDataDTO(ReplyDetailBean.DataDTO answerDataDTO) {
        this.answerDataDTO = answerDataDTO;
    }

    /**
     * Named getHasHistory, not in the isHas form of the other boolean getters, so callers must use
     * this exact name.
     */
    public boolean getHasHistory() {
        return hasHistory;
    }

    public void setHasHistory(boolean isHasHistory) {
        this.hasHistory = isHasHistory;
    }

    public boolean isHasOnlineMsg() {
        return hasOnlineMsg;
    }

    public void setHasOnlineMsg(boolean hasOnlineMsg) {
        this.hasOnlineMsg = hasOnlineMsg;
    }

    /**
     * Builds a debug text from most fields. It leaves out itemPosition, videoNetPath, uid,
     * messageId, serviceInfoDto and the three send or online flags, so two beans that differ only
     * there print alike. A null string prints as null, for example msg='null', and the lists and
     * answerDataDTO print through their own toString.
     */
    @Override
    public String toString() {
        return "MsgBean{" +
                "itemType=" + itemType +
                ", id=" + id +
                ", userId='" + userId + '\'' +
                ", type=" + type +
                ", msg='" + msg + '\'' +
                ", time=" + time +
                ", videoPath='" + videoPath + '\'' +
                ", videoHubPath='" + videoHubPath + '\'' +
                ", voicePath='" + voicePath + '\'' +
                ", voiceSecond=" + voiceSecond +
                ", fileUrl='" + fileUrl + '\'' +
                ", mOpinionTypeList=" + mOpinionTypeList +
                ", problemListBean=" + problemListBean +
                ", answerDataDTO=" + answerDataDTO +
                ", hasHistory=" + hasHistory +
                '}';
    }

    /**
     * Agent details attached by setServiceInfoDto. The fields keep underscore names while the
     * accessors use camel case: getChatId reads chat_id and getChatServerId reads chat_server_id.
     */
    public static class ServiceInfoDto {
        private String chat_id;//聊天id
        private String chat_server_id;//聊天id
        private String name;
        private String avatar;

        public String getChatId() {
            return this.chat_id;
        }

        public void setChatId(String chat_id) {
            this.chat_id = chat_id;
        }

        public String getChatServerId() {
            return this.chat_server_id;
        }

        public void setChatServerId(String chat_server_id) {
            this.chat_server_id = chat_server_id;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
