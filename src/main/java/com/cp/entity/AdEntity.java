/*
 * Holds one ad record of six fields with plain getters and setters, and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the fields in the same
 * fixed order: createDate, id, imageUrl, isChain, linkUrl, runTime. When the record is rebuilt,
 * the CREATOR field hands the Parcel to that constructor.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告实体类
 */

public class AdEntity implements Parcelable{

    private String createDate;
    private String id;
    private String imageUrl;
    private int isChain;
    private String linkUrl;
    private int runTime;

    @Override
    public String toString() {
        return "AdEntity{" +
                "createDate='" + createDate + '\'' +
                ", id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", isChain=" + isChain +
                ", linkUrl='" + linkUrl + '\'' +
                ", runTime=" + runTime +
                '}';
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsChain(int isChain) {
        this.isChain = isChain;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsChain() {
        return isChain;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getRunTime() {
        return runTime;
    }

    /**
     * The framework finds this public static CREATOR by name when unparcelling, and newArray lets
     * it build typed AdEntity arrays.
     */
    public static final Creator<AdEntity> CREATOR = new Creator<AdEntity>() {
        @Override
        public AdEntity createFromParcel(Parcel in) {
            return new AdEntity(in);
        }

        @Override
        public AdEntity[] newArray(int size) {
            return new AdEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data carries no field names, so this write order must match the reads in the Parcel
     * constructor exactly. Adding a field means adding it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createDate);
        dest.writeString(id);
        dest.writeString(imageUrl);
        dest.writeInt(isChain);
        dest.writeString(linkUrl);
        dest.writeInt(runTime);
    }

    /**
     * Leaves the strings null and the ints zero until setters fill them.
     */
    public AdEntity() {
    }

    protected AdEntity(Parcel in) {
        createDate = in.readString();
        id = in.readString();
        imageUrl = in.readString();
        isChain = in.readInt();
        linkUrl = in.readString();
        runTime = in.readInt();
    }
}
