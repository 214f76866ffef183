/*
 * Describes one short video through its counts, user and group fields, media URLs, size and flags,
 * and moves all 25 fields through a Parcel. writeToParcel and the Parcel constructor walk the
 * fields in one shared order, mostly alphabetical with location, shareUrl and isRank added at the
 * end. Each read must use the same type as its write. The static YES/NO constants give the values
 * that callers compare isLiked and isRank against.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortVideoItemEntity implements Parcelable {
    /**
     * These constants are public, non-final and have setters, so a change made through
     * setIsLikedYes or setIsLikedNo alters the value that every comparison in the program sees,
     * not just this instance.
     */
    public static int IS_LIKED_YES = 1;
    public static int IS_LIKED_NO = 2;

    /**
     * The rank values reuse 1 and 2 but, unlike the like pair, have no static accessors in this
     * class.
     */
    public static int IS_RANK_YES = 1;
    public static int IS_RANK_NO = 2;

    private int commentCount;
    /**
     * Kept as a long and parceled with writeLong and readLong. Replacing either call with an int
     * call would shift every field after it.
     */
    private long createTime;
    private int forwardCount;
    private String groupId;
    private String groupName;
    private int height;
    private String id;
    private int isFollowed;
    /**
     * A new instance holds 0 here and in isRank. That matches neither the YES value 1 nor the NO
     * value 2 until a setter or the Parcel constructor fills the field.
     */
    private int isLiked;
    private int playCount;
    private int reward;
    private String searchTags;
    private String shortVideoFirstImgUrl;
    private String shortVideoUrl;
    private int sourceType;
    private int totalIntegral;
    private int transpondCount;
    private int type;
    private String userId;
    private String userImgPath;
    private String userName;
    private int width;
    private String location; // 位置

    private String shareUrl;// 转发链接
    private int isRank; // 是否有排名 1 有 2 没有

    @Override
    public String toString() {
        return "ShortVideoItemEntity{" +
                "commentCount=" + commentCount +
                ", createTime=" + createTime +
                ", forwardCount=" + forwardCount +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", height=" + height +
                ", id='" + id + '\'' +
                ", isFollowed=" + isFollowed +
                ", isLiked=" + isLiked +
                ", playCount=" + playCount +
                ", reward=" + reward +
                ", searchTags='" + searchTags + '\'' +
                ", shortVideoFirstImgUrl='" + shortVideoFirstImgUrl + '\'' +
                ", shortVideoUrl='" + shortVideoUrl + '\'' +
                ", sourceType=" + sourceType +
                ", totalIntegral=" + totalIntegral +
                ", transpondCount=" + transpondCount +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                ", userImgPath='" + userImgPath + '\'' +
                ", userName='" + userName + '\'' +
                ", width=" + width +
                ", location='" + location + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", isRank=" + isRank +
                '}';
    }

    /**
     * These return the current static values, which differ from 1 and 2 if the setters below have
     * run.
     */
    public static int getIsLikedYes() {
        return IS_LIKED_YES;
    }

    public static void setIsLikedYes(int isLikedYes) {
        IS_LIKED_YES = isLikedYes;
    }

    public static int getIsLikedNo() {
        return IS_LIKED_NO;
    }

    public static void setIsLikedNo(int isLikedNo) {
        IS_LIKED_NO = isLikedNo;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getSearchTags() {
        return searchTags;
    }

    public void setSearchTags(String searchTags) {
        this.searchTags = searchTags;
    }

    public String getShortVideoFirstImgUrl() {
        return shortVideoFirstImgUrl;
    }

    public void setShortVideoFirstImgUrl(String shortVideoFirstImgUrl) {
        this.shortVideoFirstImgUrl = shortVideoFirstImgUrl;
    }

    public String getShortVideoUrl() {
        return shortVideoUrl;
    }

    public void setShortVideoUrl(String shortVideoUrl) {
        this.shortVideoUrl = shortVideoUrl;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public int getTranspondCount() {
        return transpondCount;
    }

    public void setTranspondCount(int transpondCount) {
        this.transpondCount = transpondCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getIsRank() {
        return isRank;
    }

    public void setIsRank(int isRank) {
        this.isRank = isRank;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout, with commentCount first and isRank last. A new field
        // must be added at the same position here and in the Parcel constructor, with a matching
        // read type.
        dest.writeInt(this.commentCount);
        // createTime is the only long; every other field is an int or a String.
        dest.writeLong(this.createTime);
        dest.writeInt(this.forwardCount);
        // String fields may be null, and writeString and readString carry null through unchanged.
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeInt(this.height);
        dest.writeString(this.id);
        dest.writeInt(this.isFollowed);
        dest.writeInt(this.isLiked);
        dest.writeInt(this.playCount);
        dest.writeInt(this.reward);
        dest.writeString(this.searchTags);
        dest.writeString(this.shortVideoFirstImgUrl);
        dest.writeString(this.shortVideoUrl);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.totalIntegral);
        dest.writeInt(this.transpondCount);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userImgPath);
        dest.writeString(this.userName);
        dest.writeInt(this.width);
        // The last three fields come after width instead of following the alphabetical order used
        // above. The constructor reads them in the same trailing position.
        dest.writeString(this.location);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.isRank);
    }

    /**
     * Leaves every String null and every number 0; callers fill the fields through setters.
     */
    public ShortVideoItemEntity() {
    }

    protected ShortVideoItemEntity(Parcel in) {
        // The reads mirror the writes one for one. Because many neighbouring fields are ints,
        // swapping a pair such as isFollowed and isLiked would not fail; the two values would
        // simply trade places.
        this.commentCount = in.readInt();
        // readLong consumes the eight bytes that writeLong produced for createTime. Reading an int
        // here would misalign every later field.
        this.createTime = in.readLong();
        this.forwardCount = in.readInt();
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.height = in.readInt();
        this.id = in.readString();
        this.isFollowed = in.readInt();
        this.isLiked = in.readInt();
        this.playCount = in.readInt();
        this.reward = in.readInt();
        this.searchTags = in.readString();
        this.shortVideoFirstImgUrl = in.readString();
        this.shortVideoUrl = in.readString();
        this.sourceType = in.readInt();
        this.totalIntegral = in.readInt();
        this.transpondCount = in.readInt();
        this.type = in.readInt();
        this.userId = in.readString();
        this.userImgPath = in.readString();
        this.userName = in.readString();
        this.width = in.readInt();
        this.location = in.readString();
        this.shareUrl = in.readString();
        // Reading ends after isRank. When this item sits inside a list, the next element's data
        // begins right after it.
        this.isRank = in.readInt();
    }

    /**
     * readList in RankDetailEntity and ShortVideoEntity finds this CREATOR through the element's
     * class name and class loader, and uses it to rebuild each element.
     */
    public static final Creator<ShortVideoItemEntity> CREATOR = new Creator<ShortVideoItemEntity>() {
        @Override
        public ShortVideoItemEntity createFromParcel(Parcel source) {
            return new ShortVideoItemEntity(source);
        }

        @Override
        public ShortVideoItemEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ShortVideoItemEntity[size];
        }
    };
}
