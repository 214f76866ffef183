/*
 * Holds one comment as a mutable bean with a getter and setter per field. Nothing is checked or
 * derived, so each value is exactly what the last setter stored, and unset fields stay null or 0.
 */
package com.cp.entity;

/**
 * A comment on a short video; parent is the comment it replies to.
 */
public class CommentItemEntity {
    private String id;
    private String userId;
    private String userName;
    private String userImgPath;
    private String commentContent;
    /**
     * A long timestamp; this class fixes no unit and only stores and returns it.
     */
    private long createTime;
    /**
     * Holds another CommentItemEntity object, not its id, so a chain of replies is followed one
     * getParent call at a time; stays null until setParent is called.
     */
    private CommentItemEntity parent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImgPath() {
        return userImgPath;
    }

    public void setUserImgPath(String userImgPath) {
        this.userImgPath = userImgPath;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public CommentItemEntity getParent() {
        return parent;
    }

    public void setParent(CommentItemEntity parent) {
        this.parent = parent;
    }
}
