/*
 * Gathers three uses in one mutable bean with a public no-arg constructor and a getter and setter
 * per field: the poll fields as the feed lists them, the tick state for the detail screen, and the
 * text and hint of an option on the publish screen. Nothing ties these groups together, so fields
 * a caller never sets stay null, or false for hasCheck.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * A poll: as listed in the feed (vote_list of MovingFirstBean), as an option being written on the publish screen (content and hint) or ticked on the detail screen (hasCheck). Also posted on the EventBus when a poll changes.
 */
public class VoteOptionBean {
    private String id;
    private String createtime;
    private String end_time;
    private String status;
    /**
     * vote_count and is_vote keep the server's text, so a count must be parsed before any
     * arithmetic and is_vote must be compared as a String.
     */
    private String vote_count;
    private String is_vote;
    private ArrayList<String> vote_imgs;
    private String vote_title;
    private String cover;
    private String nickname;
    /**
     * hasCheck is a primitive and so starts false; a newly created option reads as unticked until
     * setHasCheck(true) is called.
     */
    private boolean hasCheck;
    /**
     * voteOptionContent and voteOptionContentHint are the option text and its hint on the publish
     * screen, held apart from the feed fields above.
     */
    private String voteOptionContent;
    private String voteOptionContentHint;

    /**
     * The no-argument constructor lets both a parser and the publish screen create an empty option
     * and fill it through the setters.
     */
    public VoteOptionBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVote_count() {
        return vote_count;
    }

    public void setVote_count(String vote_count) {
        this.vote_count = vote_count;
    }

    public String getIs_vote() {
        return is_vote;
    }

    public void setIs_vote(String is_vote) {
        this.is_vote = is_vote;
    }

    public ArrayList<String> getVote_imgs() {
        return vote_imgs;
    }

    public void setVote_imgs(ArrayList<String> vote_imgs) {
        this.vote_imgs = vote_imgs;
    }

    public String getVote_title() {
        return vote_title;
    }

    public void setVote_title(String vote_title) {
        this.vote_title = vote_title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }

    public String getVoteOptionContent() {
        return voteOptionContent;
    }

    public void setVoteOptionContent(String voteOptionContent) {
        this.voteOptionContent = voteOptionContent;
    }

    public String getVoteOptionContentHint() {
        return voteOptionContentHint;
    }

    public void setVoteOptionContentHint(String voteOptionContentHint) {
        this.voteOptionContentHint = voteOptionContentHint;
    }

}
