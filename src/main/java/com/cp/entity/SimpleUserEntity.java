/*
 * A small user record that can cross screens as a Parcelable. writeToParcel writes three strings
 * and an int, and CREATOR passes the Parcel to the protected constructor, which reads them back in
 * the same order.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user as lists show one: id, name, picture, and whether the current user follows them.
 */
public class SimpleUserEntity implements Parcelable {
    private String userId;
    private String userName;
    private String userImgPath;
    /**
     * isFollowed is an int kept as given; this class defines no values for it.
     */
    private int isFollowed;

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

    public SimpleUserEntity() {
    }

    /**
     * The order must match writeToParcel: userId, userName, userImgPath, then isFollowed as an
     * int. Changing the order on one side only would put names into the wrong fields.
     */
    protected SimpleUserEntity(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        userImgPath = in.readString();
        isFollowed = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userImgPath);
        dest.writeInt(isFollowed);
    }

    public static final Creator<SimpleUserEntity> CREATOR = new Creator<SimpleUserEntity>() {
        @Override
        public SimpleUserEntity createFromParcel(Parcel in) {
            return new SimpleUserEntity(in);
        }

        @Override
        public SimpleUserEntity[] newArray(int size) {
            return new SimpleUserEntity[size];
        }
    };
}
