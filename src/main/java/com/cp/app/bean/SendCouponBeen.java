/*
 * Carries one distributed coupon between Android components as a Parcelable: amount, title,
 * remark, owner, brand category, address, counts and several time values. Instances start from the
 * no-argument constructor and are filled through setters, or are restored from a Parcel.
 * writeToParcel and the Parcel constructor handle the fields in one shared order. toString lists
 * the fields for logging but leaves out isUsed.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 派发优惠卷实体
 */

public class SendCouponBeen implements Parcelable {

    private String address;
    private String brandCategoryName;
    private long createTime;

    public String getAddress() {
        return address;
    }

    /**
     * isUsed has this getter but no setter, so outside a Parcel it keeps its default of 0.
     */
    public int getIsUsed() {
        return isUsed;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBrandCategoryName() {
        return brandCategoryName;
    }

    public void setBrandCategoryName(String brandCategoryName) {
        this.brandCategoryName = brandCategoryName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Returns the stored flag only; nothing here compares expiryDate with the current time.
     */
    public boolean isExpiryd() {
        return isExpiryd;
    }

    public void setExpiryd(boolean expiryd) {
        isExpiryd = expiryd;
    }

    /**
     * money is kept as a String, so any numeric formatting or arithmetic happens in the caller.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * noUsedNum is a String while num is an int; the class stores them independently and never
     * reconciles them.
     */
    public String getNoUsedNum() {
        return noUsedNum;
    }

    public void setNoUsedNum(String noUsedNum) {
        this.noUsedNum = noUsedNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    private long expiryDate;
    private boolean isExpiryd;
    private String money;
    private String id;
    private String noUsedNum;
    private int num;
    private String remark;
    private String title;
    private long updateTime;
    private String userId;
    private String userImage;
    private long startDate;
    private int isUsed;//是否使用


    /**
     * Leaves every field at its Java default: null strings, zero numbers and false.
     */
    public SendCouponBeen() {
    }


    @Override
    public String toString() {
        return "SendCouponBeen{" +
                "address='" + address + '\'' +
                ", brandCategoryName='" + brandCategoryName + '\'' +
                ", createTime=" + createTime +
                ", expiryDate=" + expiryDate +
                ", isExpiryd=" + isExpiryd +
                ", money='" + money + '\'' +
                ", id='" + id + '\'' +
                ", noUsedNum='" + noUsedNum + '\'' +
                ", num=" + num +
                ", remark='" + remark + '\'' +
                ", title='" + title + '\'' +
                ", updateTime=" + updateTime +
                ", userId='" + userId + '\'' +
                ", userImage='" + userImage + '\'' +
                ", startDate=" + startDate +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen values are written. SendCouponBeen(Parcel) must read them in exactly this order,
        // or every later field gets the wrong bytes.
        dest.writeString(this.address);
        dest.writeString(this.brandCategoryName);
        dest.writeLong(this.createTime);
        dest.writeLong(this.expiryDate);
        // The boolean goes as a single byte, 1 for true, and is decoded as true for any non-zero
        // byte.
        dest.writeByte(this.isExpiryd ? (byte) 1 : (byte) 0);
        dest.writeString(this.money);
        dest.writeString(this.id);
        dest.writeString(this.noUsedNum);
        dest.writeInt(this.num);
        dest.writeString(this.remark);
        dest.writeString(this.title);
        dest.writeLong(this.updateTime);
        dest.writeString(this.userId);
        dest.writeString(this.userImage);
        dest.writeLong(this.startDate);
        dest.writeInt(this.isUsed);
    }

    /**
     * Reads in the same order as writeToParcel, using readLong for each value that was written as
     * a long.
     */
    protected SendCouponBeen(Parcel in) {
        this.address = in.readString();
        this.brandCategoryName = in.readString();
        this.createTime = in.readLong();
        this.expiryDate = in.readLong();
        this.isExpiryd = in.readByte() != 0;
        this.money = in.readString();
        this.id = in.readString();
        this.noUsedNum = in.readString();
        this.num = in.readInt();
        this.remark = in.readString();
        this.title = in.readString();
        this.updateTime = in.readLong();
        this.userId = in.readString();
        this.userImage = in.readString();
        this.startDate = in.readLong();
        this.isUsed = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR to build instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<SendCouponBeen> CREATOR = new Parcelable.Creator<SendCouponBeen>() {
        @Override
        public SendCouponBeen createFromParcel(Parcel source) {
            return new SendCouponBeen(source);
        }

        @Override
        public SendCouponBeen[] newArray(int size) {
            return new SendCouponBeen[size];
        }
    };
}
