/*
 * Carries an isFollowed flag together with a list of ShortVideoItemEntity and parcels them as an
 * int and then a list, with the Parcel constructor reading them in that same order.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RankDetailEntity implements Parcelable {
    private int isFollowed;
    private List<ShortVideoItemEntity> svhdList;

    @Override
    public String toString() {
        return "RankDetailEntity{" +
                "isFollowed=" + isFollowed +
                ", svhdList=" + svhdList +
                '}';
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public List<ShortVideoItemEntity> getSvhdList() {
        return svhdList;
    }

    public void setSvhdList(List<ShortVideoItemEntity> svhdList) {
        this.svhdList = svhdList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isFollowed);
        // writeList stores each element together with its class name, so every entry must be a
        // type that Parcel can write. ShortVideoItemEntity qualifies because it is a Parcelable.
        dest.writeList(this.svhdList);
    }

    public RankDetailEntity() {
    }

    protected RankDetailEntity(Parcel in) {
        this.isFollowed = in.readInt();
        // A fresh ArrayList is created before readList fills it, so after unparceling svhdList is
        // a non-null ArrayList even if the sender held some other List type.
        this.svhdList = new ArrayList<ShortVideoItemEntity>();
        in.readList(this.svhdList, ShortVideoItemEntity.class.getClassLoader());
    }

    public static final Creator<RankDetailEntity> CREATOR = new Creator<RankDetailEntity>() {
        @Override
        public RankDetailEntity createFromParcel(Parcel source) {
            return new RankDetailEntity(source);
        }

        @Override
        public RankDetailEntity[] newArray(int size) {
            return new RankDetailEntity[size];
        }
    };
}
