/*
 * A community post with its author, community and group links, text, images and counters. The is*
 * helpers turn counters at or below zero, blank strings and integer flags equal to 1 into
 * booleans. Between screens the whole object goes into a Parcel as one Gson JSON string and is
 * parsed back. Because of that, createTime and isHot make the trip even though they have no
 * setters.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import android.text.TextUtils;

import java.util.List;

/** Travels between screens as JSON inside a Parcel. */
public class Moment implements Parcelable {

    private String address;
    private int browseCount;
    private String commentContent;
    /**
     * isEmptyComment reads this field, not commentsCount.
     */
    private int commentCount;
    /**
     * Kept apart from commentCount; no helper in this class reads it.
     */
    private int commentsCount;
    private String communityId;
    private String communityName;
    private int forwardCount;
    private String groupDescription;
    private String id;
    /**
     * setImages stores the caller's list itself, not a copy.
     */
    private java.util.ArrayList<String> images;
    private int like;
    private int praiseCount;
    private int topOrder;
    private String tribeId;
    private String userId;
    private String userImgPath;
    private String userName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public java.util.ArrayList<String> getImages() {
        return images;
    }

    public void setImages(java.util.ArrayList<String> images) {
        this.images = images;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getTopOrder() {
        return topOrder;
    }

    public void setTopOrder(int topOrder) {
        this.topOrder = topOrder;
    }

    public String getTribeId() {
        return tribeId;
    }

    public void setTribeId(String tribeId) {
        this.tribeId = tribeId;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Raw time data with no setter; getFormatTime passes it to DateUtils.formatTime on each call.
     */
    private long createTime;
    /**
     * 1 means hot; any other value means not hot.
     */
    private int isHot;

    public long getCreateTime() {
        return createTime;
    }

    public String getFormatTime() {
        return com.cp.utils.DateUtils.formatTime(createTime);
    }

    public boolean isAddressEmpty() {
        return TextUtils.isEmpty(address);
    }

    public boolean isDescriptionEmpty() {
        // Checks commentContent, not groupDescription.
        return TextUtils.isEmpty(commentContent);
    }

    public boolean isGroupEmpty() {
        // Checks tribeId only, so a post with a groupDescription but no tribeId still counts as
        // having no group.
        return TextUtils.isEmpty(tribeId);
    }

    public boolean isEmptyBrowse() {
        // Treats zero and negative counts alike, so -1 also reads as no views.
        return browseCount <= 0;
    }

    public boolean isEmptyComment() {
        return commentCount <= 0;
    }

    public boolean isEmptyPraise() {
        return praiseCount <= 0;
    }

    public boolean isEmptyImage() {
        // A null list and an empty list both count as no images.
        return images == null || images.isEmpty();
    }

    public boolean isHot() {
        return isHot == 1;
    }

    /** like is 1 once the user praised it. */
    public boolean isPraise() {
        return like == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes the whole object into one string and ignores flags.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Moment> CREATOR = new Creator<Moment>() {
        @Override
        public Moment createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote.
            return new Gson().fromJson(in.readString(), Moment.class);
        }

        @Override
        public Moment[] newArray(int size) {
            return new Moment[size];
        }
    };
}
