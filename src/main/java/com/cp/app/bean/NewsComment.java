/*
 * Holds one comment or reply on a news item. It can point to a nested comment it answers, and it
 * caches the formatted display time from the raw creation date the first time the time is asked
 * for.
 */
package com.cp.app.bean;

import android.text.TextUtils;

import com.cp.utils.DateUtils;

public class NewsComment {
    public static final int NEWS_COMMENT = 1; //新闻评论
    public static final int NEWS_REPLY = 2;//评论回复

    /**
     * Starts as 1, which equals NEWS_COMMENT; a reply uses NEWS_REPLY (2).
     */
    private int associationTypes = 1;//评论类型

    private String commentContent;//评论内容

    private String commentCreateDate;//评论时间

    private String commentId;//评论ID

    private String userName;//评论人姓名

    private String userImgPath;//评论人头像地址

    private String timeStr;//格式化时间

    public int getAssociationTypes() {
        return associationTypes;
    }

    public void setAssociationTypes(int associationTypes) {
        this.associationTypes = associationTypes;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentCreateDate() {
        return commentCreateDate;
    }

    public void setCommentCreateDate(String commentCreateDate) {
        this.commentCreateDate = commentCreateDate;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public NewsComment getComment() {
        return comment;
    }

    public void setComment(NewsComment comment) {
        this.comment = comment;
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

    public String getFormatTime(){
        // The formatted time is computed once and kept in timeStr. A later setCommentCreateDate
        // does not refresh it unless the cached text is empty, and an empty result from formatDate
        // is recomputed on every call.
        if(TextUtils.isEmpty(timeStr)){
            timeStr = DateUtils.formatDate(commentCreateDate);
        }
        return timeStr;
    }

    public void setUserImgPath(String userImgPath) {
        this.userImgPath = userImgPath;
    }

    /**
     * The comment this one answers. toString prints it through its own toString, so a chain of
     * replies prints fully nested.
     */
    private NewsComment comment;//回复实体


    @Override
    public String toString() {
        return "NewsComment{" +
                "associationTypes=" + associationTypes +
                ", commentContent='" + commentContent + '\'' +
                ", commentCreateDate='" + commentCreateDate + '\'' +
                ", commentId='" + commentId + '\'' +
                ", userName='" + userName + '\'' +
                ", userImgPath='" + userImgPath + '\'' +
                ", comment=" + comment +
                '}';
    }
}
