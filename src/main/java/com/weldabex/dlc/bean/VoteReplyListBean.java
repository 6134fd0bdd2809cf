package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class VoteReplyListBean {
    private List<VoteDetailBean.MessageList.ReplyListDTO> data;

    public List<VoteDetailBean.MessageList.ReplyListDTO> getData() {
        return data;
    }
}
