/*
 * Notification record for a praise or a comment, carrying the acting user, timestamps and up to
 * two Moment objects. Accessors that show the related moment prefer comment and fall back to
 * myCommunityComment. getFormatTime derives a display time from whichever date string is present
 * and caches it.
 */
package com.cp.app.bean;

import android.text.TextUtils;

import com.cp.utils.DateUtils;

public class CommonNotify {
    public static final int NOTIFY_PRAISE = 1;
    public static final int NOTIFY_COMMENT = 2;

    private String id;

    private String userName;
    private String userId;
    private String userImgPath;
    private String createDate;
    private Moment comment;
    /**
     * Cache filled lazily by getFormatTime.
     */
    private String formatTime;

    //内容信息
    private Moment myCommunityComment;
    private String commentContent;
    private String commentId;
    private String commentCreateDate;

    /**
     * True when comment is null, even if myCommunityComment is set.
     */
    public boolean isEmptyMoment() {
        return comment == null;
    }

    public Moment getComment() {
        return comment;
    }

    public void setComment(Moment comment) {
        this.comment = comment;
    }

    /**
     * Returns comment when it is set, otherwise myCommunityComment, which may also be null.
     */
    public Moment getMoment() {
        return comment == null ? myCommunityComment : comment;
    }

    public String getFormatTime() {
        // Computed only while empty; if both date strings are empty it stays unset and the check
        // repeats on the next call.
        if (TextUtils.isEmpty(formatTime)) {
            // createDate wins over commentCreateDate when both are present.
            if (!TextUtils.isEmpty(createDate)) {
                formatTime =  DateUtils.formatDate(createDate);
            } else if (!TextUtils.isEmpty(commentCreateDate)) {
                formatTime =  DateUtils.formatDate(commentCreateDate);
            }
        }
        return formatTime;
    }

    public String getMomentFirstImage() {
        // Picks the same moment as getMoment, then returns its first image, or its user's avatar
        // path when it has no images; returns an empty string when both moments are null.
        return comment != null ? (comment.isEmptyImage() ? comment.getUserImgPath() : comment.getImages().get(0)) :
                (myCommunityComment != null ? (myCommunityComment.isEmptyImage() ? myCommunityComment.getUserImgPath() : myCommunityComment.getImages().get(0))
                        : "");
    }

    public String getTopicNick() {
        // Reads comment directly, so call only when isEmptyMoment is false; getTopicContent has
        // the same precondition.
        return comment.getUserName();
    }

    public String getTopicContent() {
        return comment.getCommentContent();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImgPath() {
        return userImgPath;
    }

    public void setUserImgPath(String userImgPath) {
        this.userImgPath = userImgPath;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Moment getMyCommunityComment() {
        return myCommunityComment;
    }

    public void setMyCommunityComment(Moment myCommunityComment) {
        this.myCommunityComment = myCommunityComment;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentCreateDate() {
        return commentCreateDate;
    }

    public void setCommentCreateDate(String commentCreateDate) {
        this.commentCreateDate = commentCreateDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves out id, myCommunityComment and the comment content, id and date fields.
     */
    @Override
    public String toString() {
        return "CommonNotify{" +
                "userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", userImgPath='" + userImgPath + '\'' +
                ", createDate='" + createDate + '\'' +
                ", comment=" + comment +
                ", formatTime='" + formatTime + '\'' +
                '}';
    }
}
