/*
 * Represents an entry that can embed a ShortVideoItemEntity and a parent entry of its own type,
 * and passes the whole chain between Android components as a Parcelable. writeToParcel nests the
 * base and parent objects with writeParcelable, so the parent's own parent is written inside it,
 * one nested level per ancestor. The Parcel constructor reads everything back in the same order.
 * num and myType are parcelled along with the other fields.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息评论列表 实体
 */
public class CustomMessageItemEntity implements Parcelable {

    private ShortVideoItemEntity base;
    private String commentContent;
    private String createTime;
    private String id;
    private String userId;
    private String userImgPath;
    private String userName;
    /**
     * Links to another entry of the same type. A null parent ends the chain and is carried through
     * the Parcel as null.
     */
    private CustomMessageItemEntity parent;

    private double num;
    private int myType;

    @Override
    public String toString() {
        return "CustomMessageItemEntity{" +
                "base=" + base +
                ", commentContent='" + commentContent + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", userImgPath='" + userImgPath + '\'' +
                ", userName='" + userName + '\'' +
                ", parent=" + parent +
                ", num=" + num +
                ", myType=" + myType +
                '}';
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public CustomMessageItemEntity getParent() {
        return parent;
    }

    public void setParent(CustomMessageItemEntity parent) {
        this.parent = parent;
    }

    public ShortVideoItemEntity getBase() {
        return base;
    }

    public void setBase(ShortVideoItemEntity base) {
        this.base = base;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }

    public static final Creator<CustomMessageItemEntity> CREATOR = new Creator<CustomMessageItemEntity>() {
        @Override
        public CustomMessageItemEntity createFromParcel(Parcel in) {
            return new CustomMessageItemEntity(in);
        }

        @Override
        public CustomMessageItemEntity[] newArray(int size) {
            return new CustomMessageItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // base is written with flags 0 while parent receives the caller's flags. Both calls accept
        // null, and the reader gets null back.
        dest.writeParcelable(base, 0);
        dest.writeString(commentContent);
        dest.writeString(createTime);
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(userImgPath);
        dest.writeString(userName);
        // Writing the parent recursively serialises the whole ancestor chain, so a chain of three
        // entries produces three nested records in one Parcel.
        dest.writeParcelable(parent, flags);
        dest.writeDouble(num);
        dest.writeInt(myType);
    }

    public CustomMessageItemEntity() {
    }

    /**
     * Reads in the same order as writeToParcel. The nested objects sit at their written positions,
     * so base must be read before commentContent, and parent before num.
     */
    protected CustomMessageItemEntity(Parcel in) {
        // readParcelable uses the given class loader to load the class named in the Parcel and
        // then that class's CREATOR.
        base = in.readParcelable(ShortVideoItemEntity.class.getClassLoader());
        commentContent = in.readString();
        createTime = in.readString();
        id = in.readString();
        userId = in.readString();
        userImgPath = in.readString();
        userName = in.readString();
        // Reading the parent re-enters this constructor through CREATOR, so the oldest ancestor is
        // finished first and each child is completed on the way back out.
        parent = in.readParcelable(CustomMessageItemEntity.class.getClassLoader());
        num = in.readDouble();
        myType = in.readInt();
    }
}
