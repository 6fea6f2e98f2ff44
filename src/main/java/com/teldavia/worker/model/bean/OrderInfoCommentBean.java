/*
 * Holds one read-only evaluation of a work order: the writer's name, the time, the star rating and
 * the text.
 */
package com.teldavia.worker.model.bean;

/**
 * The evaluation of a work order (getWorkOrderCommentInfo).
 */
public class OrderInfoCommentBean {
    private String userName;
    private String createTime;
    /**
     * The rating arrives as text. Parse it before using it as a number, for instance to fill a
     * rating bar.
     */
    private String stars;
    private String comment;

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStars() {
        return stars;
    }

    public String getComment() {
        return comment;
    }
}
