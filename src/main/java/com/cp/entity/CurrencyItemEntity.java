/*
 * Holds one record of eleven fields, ints and strings, with getters and setters, and moves it
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the protected Parcel constructor reads them back in that same order. CREATOR routes
 * each incoming Parcel to that constructor. createDate and createDateStr are both plain strings
 * that are stored and sent independently, and nothing here derives one from the other.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分实例
 */

public class CurrencyItemEntity implements Parcelable{

    /**
     * The ints amout, currency and orderType travel with writeInt. The other eight fields go with
     * writeString, which also carries null.
     */
    private int amout;
    private String createDate;
    private String createDateStr;
    private int currency;
    private String id;
    private String orderNo;
    private int orderType;
    private String productId;
    private String productName;
    private String sourceType;
    private String userId;

    /**
     * Concatenates every field for debugging, so null strings show as the text null.
     */
    @Override
    public String toString() {
        return "CurrencyItemEntity{" +
                "amout=" + amout +
                ", createDate='" + createDate + '\'' +
                ", createDateStr='" + createDateStr + '\'' +
                ", currency=" + currency +
                ", id='" + id + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderType=" + orderType +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", sourceType='" + sourceType + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    public void setAmout(int amout) {
        this.amout = amout;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAmout() {
        return amout;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public int getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The Parcelable contract requires this public static CREATOR, and it is found by name when a
     * CurrencyItemEntity is unparcelled.
     */
    public static final Creator<CurrencyItemEntity> CREATOR = new Creator<CurrencyItemEntity>() {
        @Override
        public CurrencyItemEntity createFromParcel(Parcel in) {
            return new CurrencyItemEntity(in);
        }

        @Override
        public CurrencyItemEntity[] newArray(int size) {
            return new CurrencyItemEntity[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added must be written and read at the same position here and in the Parcel
     * constructor. A mismatch would not fail at once but would hand later fields the wrong values,
     * for example an int read where a string was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amout);
        dest.writeString(createDate);
        dest.writeString(createDateStr);
        dest.writeInt(currency);
        dest.writeString(id);
        dest.writeString(orderNo);
        dest.writeInt(orderType);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(sourceType);
        dest.writeString(userId);
    }

    /**
     * Creates an empty record with null strings and zero ints for setters to fill.
     */
    public CurrencyItemEntity() {
    }

    protected CurrencyItemEntity(Parcel in) {
        amout = in.readInt();
        createDate = in.readString();
        createDateStr = in.readString();
        currency = in.readInt();
        id = in.readString();
        orderNo = in.readString();
        orderType = in.readInt();
        productId = in.readString();
        productName = in.readString();
        sourceType = in.readString();
        userId = in.readString();
    }
}
