/*
 * Models one banner record of sixteen fields with getters and setters, plus named int constants
 * for isChain, linkType and type, and sends it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one fixed field order, which is not the
 * declaration order: linkType travels right after linkUrl. CREATOR passes an incoming Parcel to
 * that constructor, so the write method, the constructor and the field list must change together.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告实例
 */

public class BannerEntity implements Parcelable{

    /**
     * Named values for isChain. Neither the setter nor the Parcel code checks that the field holds
     * one of them, so any int is stored and sent as it is.
     */
    public static final int ISCHAIN_APPWEB = 0;
    public static final int ISCHAIN_WEB = 1;
    public static final int ISCHAIN_APP = 2;

    /**
     * Named values for linkType, matching the meanings noted on that field. Like the isChain
     * values, they are for callers to compare against and are not enforced here.
     */
    public static final int LINKTYPE_SHORT_VIDEO = 1; //短视频类型
    public static final int LINKTYPE_NEWS = 2; //新闻类型
    public static final int LINKTYPE_NEWSVIDEO = 3; //视频类型
    public static final int LINKTYPE_LOANS = 4; //贷款类型
    public static final int LINKTYPE_INSURANCE = 5; //保险类型

    public static final int TYPE_DRIVER = 1;

    /**
     * The three time fields are longs and are parcelled with writeLong and readLong. Switching one
     * to int would require changing both sides, or every following field would be read from the
     * wrong offset.
     */
    private long createTime;
    private long deleteTime;
    private String id;
    private int isChain;
    private String linkId;
    private String linkUrl;
    private long runTime;
    private String sourceDescribe;
    private String sourceFirstUrl;
    private int sourceOrder;
    private int sourceStatus;
    private int sourceType;
    private String sourceUrl;
    private String sourceUser;
    private int type;
    /**
     * Declared last but written and read seventh, between linkUrl and runTime. A field inserted
     * near here must still be placed in the Parcel code by its parcel position, not its
     * declaration position.
     */
    private int linkType;     // 1 短视频 2 新闻 3 视频 4 贷款 5 保险

    /**
     * Builds a one-line debug string by direct concatenation, so null strings appear as the text
     * null.
     */
    @Override
    public String toString() {
        return "BannerEntity{" +
                "createTime=" + createTime +
                ", deleteTime=" + deleteTime +
                ", id='" + id + '\'' +
                ", isChain=" + isChain +
                ", linkId='" + linkId + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", runTime=" + runTime +
                ", sourceDescribe='" + sourceDescribe + '\'' +
                ", sourceFirstUrl='" + sourceFirstUrl + '\'' +
                ", sourceOrder=" + sourceOrder +
                ", sourceStatus=" + sourceStatus +
                ", sourceType=" + sourceType +
                ", sourceUrl='" + sourceUrl + '\'' +
       ", sourceUser='" + sourceUser + '\'' +
                ", type=" + type +
                '}';
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsChain() {
        return isChain;
    }

    public void setIsChain(int isChain) {
        this.isChain = isChain;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public long getRunTime() {
        return runTime;
    }

    public void setRunTime(long runTime) {
        this.runTime = runTime;
    }

    public String getSourceDescribe() {
        return sourceDescribe;
    }

    public void setSourceDescribe(String sourceDescribe) {
        this.sourceDescribe = sourceDescribe;
    }

    public String getSourceFirstUrl() {
        return sourceFirstUrl;
    }

    public void setSourceFirstUrl(String sourceFirstUrl) {
        this.sourceFirstUrl = sourceFirstUrl;
    }

    public int getSourceOrder() {
        return sourceOrder;
    }

    public void setSourceOrder(int sourceOrder) {
        this.sourceOrder = sourceOrder;
    }

    public int getSourceStatus() {
        return sourceStatus;
    }

    public void setSourceStatus(int sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getSourceUser() {
        return sourceUser;
    }

    public void setSourceUser(String sourceUser) {
        this.sourceUser = sourceUser;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    /**
     * Leaves strings null and numbers zero, so an unset linkType reads as 0, which matches none of
     * the LINKTYPE constants.
     */
    public BannerEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the constructor below field for field and type for type. For
     * example, reading runTime with readInt where writeLong was used would shift every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.createTime);
        dest.writeLong(this.deleteTime);
        dest.writeString(this.id);
        dest.writeInt(this.isChain);
        dest.writeString(this.linkId);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.linkType);
        dest.writeLong(this.runTime);
        dest.writeString(this.sourceDescribe);
        dest.writeString(this.sourceFirstUrl);
        dest.writeInt(this.sourceOrder);
        dest.writeInt(this.sourceStatus);
        dest.writeInt(this.sourceType);
        dest.writeString(this.sourceUrl);
        dest.writeString(this.sourceUser);
        dest.writeInt(this.type);
    }

    /**
     * Rebuilds a banner by reading the values back in exactly the order writeToParcel wrote them.
     */
    protected BannerEntity(Parcel in) {
        this.createTime = in.readLong();
        this.deleteTime = in.readLong();
        this.id = in.readString();
        this.isChain = in.readInt();
        this.linkId = in.readString();
        this.linkUrl = in.readString();
        this.linkType = in.readInt();
        this.runTime = in.readLong();
        this.sourceDescribe = in.readString();
        this.sourceFirstUrl = in.readString();
        this.sourceOrder = in.readInt();
        this.sourceStatus = in.readInt();
        this.sourceType = in.readInt();
        this.sourceUrl = in.readString();
        this.sourceUser = in.readString();
        this.type = in.readInt();
    }

    /**
     * The framework looks this up by name when unparcelling a BannerEntity, and newArray supplies
     * typed arrays for parcelled lists.
     */
    public static final Parcelable.Creator<BannerEntity> CREATOR = new Parcelable.Creator<BannerEntity>() {
        @Override
        public BannerEntity createFromParcel(Parcel source) {
            return new BannerEntity(source);
        }

        @Override
        public BannerEntity[] newArray(int size) {
            return new BannerEntity[size];
        }
    };
}
