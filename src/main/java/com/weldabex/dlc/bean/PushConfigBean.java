/*
 * Holds the push-notification settings answer: three top-level values and a nested circle group of
 * four more, each kept as the server's text. None has a setter, so the object only reflects what
 * was parsed.
 */
package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class PushConfigBean {
    private String activity;
    /**
     * Null when the answer has no circle object; check it before reading its four values.
     */
    private CircleBean circle;
    private String device;
    private String system;

    public String getActivity() {
        return activity;
    }

    public CircleBean getCircle() {
        return circle;
    }

    public String getDevice() {
        return device;
    }

    public String getSystem() {
        return system;
    }

    public static class CircleBean {
        private String attention;
        private String commentReply;
        private String like;
        private String signMsg;

        public String getAttention() {
            return attention;
        }

        public String getCommentReply() {
            return commentReply;
        }

        public String getLike() {
            return like;
        }

        public String getSignMsg() {
            return signMsg;
        }
    }
}
