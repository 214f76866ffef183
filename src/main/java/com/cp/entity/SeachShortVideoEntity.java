/*
 * Holds every field that a topic, user or group hit might need in one flat class. type is a plain
 * int, and nothing here checks it against which fields are filled. The object travels between
 * screens as a Parcelable. writeToParcel and the Parcel constructor share one fixed order of nine
 * values, so adding a field means changing both in step.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A search result: a topic (tag), a user or a group.
 */
public class SeachShortVideoEntity implements Parcelable {
    /** A topic that is new (shown with a label instead of a count). */
    public static final int TYPE_NEW = 1;

    /**
     * TYPE_NEW is the only value named here; any other int is stored and parcelled unchanged.
     */
    private int type;
    private String tagName;
    /**
     * repeatCount is stored as given; nothing in this class links it to type.
     */
    private int repeatCount;
    private String userId;
    private String userName;
    private String userImgPath;
    /**
     * isFollowed is an int rather than a boolean, so any value set is kept and parcelled as is;
     * this class gives no meaning to particular values.
     */
    private int isFollowed;
    private String groupId;
    private String groupName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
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

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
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

    public SeachShortVideoEntity() {
    }

    /**
     * Must mirror writeToParcel: an int, a string, an int, three strings, an int, then two
     * strings. Reading an int where a string was written would misalign every later value.
     */
    protected SeachShortVideoEntity(Parcel in) {
        type = in.readInt();
        tagName = in.readString();
        repeatCount = in.readInt();
        userId = in.readString();
        userName = in.readString();
        userImgPath = in.readString();
        isFollowed = in.readInt();
        groupId = in.readString();
        groupName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(tagName);
        dest.writeInt(repeatCount);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userImgPath);
        dest.writeInt(isFollowed);
        dest.writeString(groupId);
        dest.writeString(groupName);
    }

    public static final Creator<SeachShortVideoEntity> CREATOR = new Creator<SeachShortVideoEntity>() {
        @Override
        public SeachShortVideoEntity createFromParcel(Parcel in) {
            return new SeachShortVideoEntity(in);
        }

        @Override
        public SeachShortVideoEntity[] newArray(int size) {
            return new SeachShortVideoEntity[size];
        }
    };
}
