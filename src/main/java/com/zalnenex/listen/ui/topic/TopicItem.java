/*
 * Holds one feed topic's fields and a nested CommentDTO carrying the latest comment's author
 * image, name and text. There are only getters and no constructor or setters, so every field stays
 * null until something writes the private fields directly.
 */
package com.zalnenex.listen.ui.topic;

/**
 * A topic in a domain's feed, with its latest comment. The ids are Strings because they travel
 * as String extras.
 */
public class TopicItem {

    private String id;
    private String unId;
    private String domainId;
    private String domainTitle;
    private String color;
    private String colorImg;
    private String tag;
    private String title;
    private String instructroDetailUrl;
    /**
     * Holds the single latest comment, not a list.
     */
    private CommentDTO comment;

    public String getId() {
        return id;
    }

    public String getUnId() {
        return unId;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomainTitle() {
        return domainTitle;
    }

    public String getColor() {
        return color;
    }

    public String getColorImg() {
        return colorImg;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getInstructroDetailUrl() {
        return instructroDetailUrl;
    }

    public CommentDTO getComment() {
        return comment;
    }

    /**
     * Static, so a CommentDTO can be built and read without an enclosing TopicItem.
     */
    public static class CommentDTO {

        private String headImg;
        private String name;
        private String comment;

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }
    }
}
