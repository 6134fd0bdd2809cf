/*
 * Holds one feedback entry: content text, a type string, and a hasSelect flag that starts false
 * and, being private, changes only through setHasSelect.
 */
package com.weldabex.dlc.bean;

public class FeedbackBean{
    private boolean hasSelect;
    private String content;
    private String feedbackType;

    public String getContent() {
        return content;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
