package com.zalnenex.listen.model;

/**
 * An entry of "与我相关": tag "1" is a like on the user's comment, anything else a reply to it.
 * content is the reply text, rContent the user's comment it refers to.
 */
public class PersonComment {

    private String unId;
    private String topicId;
    private String timeStr;
    private String username;
    private String headImg;
    private String rContent;
    private String content;
    private String tag;

    public String getUnId() {
        return unId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getrContent() {
        return rContent;
    }

    public String getContent() {
        return content;
    }

    public String getTag() {
        return tag;
    }
}
