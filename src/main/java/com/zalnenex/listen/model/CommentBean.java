package com.zalnenex.listen.model;

import java.util.List;

/**
 * A topic comment or a reply to one. rootId is the top-level comment a reply belongs to; type 1
 * marks a coach's comment.
 */
public class CommentBean {

    private String id;
    private String rootId;
    private String unId;
    private String headImg;
    private String username;
    private String content;
    private String timeStr;
    private String city;
    private String replyUser;
    private Integer type;
    private String thumbsStr;
    private int thumbs;
    private List<CommentBean> childCommentList;
    /**
     * Not sent by the server: replies show "more" until a page comes back empty.
     */
    private boolean showLoadMore = true;

    public String getId() {
        return id;
    }

    public String getRootId() {
        return rootId;
    }

    public String getUnId() {
        return unId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getCity() {
        return city;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public Integer getType() {
        return type;
    }

    public String getThumbsStr() {
        return thumbsStr;
    }

    public void setThumbsStr(String thumbsStr) {
        this.thumbsStr = thumbsStr;
    }

    public int getThumbs() {
        return thumbs;
    }

    public void setThumbs(int thumbs) {
        this.thumbs = thumbs;
    }

    public List<CommentBean> getChildCommentList() {
        return childCommentList;
    }

    public boolean isShowLoadMore() {
        return showLoadMore;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }
}
