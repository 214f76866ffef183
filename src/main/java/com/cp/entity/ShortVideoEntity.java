/*
 * Bundles three lists, svhdList of ShortVideoItemEntity, svbList of BannerEntity and svrList of
 * RankUserEntity, and parcels them in that order. The first two use writeList and readList and the
 * third uses typed calls. Each read in the Parcel constructor must therefore use the matching
 * method at the matching position.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoEntity implements Parcelable {
    private List<ShortVideoItemEntity> svhdList;
    private List<BannerEntity> svbList;
    private List<RankUserEntity> svrList;

    @Override
    public String toString() {
        return "ShortVideoEntity{" +
                "svhdList=" + svhdList +
                ", svbList=" + svbList +
                ", svrList=" + svrList +
                '}';
    }

    public List<ShortVideoItemEntity> getSvhdList() {
        return svhdList;
    }

    public void setSvhdList(List<ShortVideoItemEntity> svhdList) {
        this.svhdList = svhdList;
    }

    public List<BannerEntity> getSvbList() {
        return svbList;
    }

    public void setSvbList(List<BannerEntity> svbList) {
        this.svbList = svbList;
    }

    public List<RankUserEntity> getSvrList() {
        return svrList;
    }

    public void setSvrList(List<RankUserEntity> svrList) {
        this.svrList = svrList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.svhdList);
        dest.writeList(this.svbList);
        // A null svrList is written as a length of -1 and read back as null.
        dest.writeTypedList(this.svrList);
    }

    public ShortVideoEntity() {
    }

    protected ShortVideoEntity(Parcel in) {
        // The two untyped lists are always rebuilt as new ArrayLists, each resolved with its
        // element class's loader, so neither is null after unparceling.
        this.svhdList = new ArrayList<ShortVideoItemEntity>();
        in.readList(this.svhdList, ShortVideoItemEntity.class.getClassLoader());
        this.svbList = new ArrayList<BannerEntity>();
        in.readList(this.svbList, BannerEntity.class.getClassLoader());
        // Uses RankUserEntity.CREATOR, so each element is rebuilt as that subclass.
        this.svrList = in.createTypedArrayList(RankUserEntity.CREATOR);
    }

    public static final Creator<ShortVideoEntity> CREATOR = new Creator<ShortVideoEntity>() {
        @Override
        public ShortVideoEntity createFromParcel(Parcel source) {
            return new ShortVideoEntity(source);
        }

        @Override
        public ShortVideoEntity[] newArray(int size) {
            return new ShortVideoEntity[size];
        }
    };
}
