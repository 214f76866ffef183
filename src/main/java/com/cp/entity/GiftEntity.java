/*
 * Carries a gift order between screens by implementing Android's Parcelable. writeToParcel
 * flattens the twelve fields into a Parcel, and CREATOR rebuilds an object through the protected
 * Parcel constructor, which reads them back. A Parcel has no field names, so both sides must use
 * the same field order and the same types (string, int or long). The public no-argument
 * constructor plus the setters is the other way to build one.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order of a gift: the product, its receiver and address, and the delivery.
 */
public class GiftEntity implements Parcelable {
    private String id;
    private String productName;
    private String productImg;
    private String productFrom;
    /**
     * orderFrom and orderStatus are plain int codes; this class defines no constants for them and
     * passes them through unchanged.
     */
    private int orderFrom;
    private int orderStatus;
    private String receiver;
    private String receiverTel;
    private String receiverAddress;
    private String expressCompany;
    private String expressNumber;
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductFrom() {
        return productFrom;
    }

    public void setProductFrom(String productFrom) {
        this.productFrom = productFrom;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public GiftEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, two ints, five strings, then
     * the long. Swapping a readString and a readInt here would misalign every later field.
     */
    protected GiftEntity(Parcel in) {
        id = in.readString();
        productName = in.readString();
        productImg = in.readString();
        productFrom = in.readString();
        orderFrom = in.readInt();
        orderStatus = in.readInt();
        receiver = in.readString();
        receiverTel = in.readString();
        receiverAddress = in.readString();
        expressCompany = in.readString();
        expressNumber = in.readString();
        createTime = in.readLong();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. writeString accepts null and the reader gets null back, so unset string
     * fields survive a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productName);
        dest.writeString(productImg);
        dest.writeString(productFrom);
        dest.writeInt(orderFrom);
        dest.writeInt(orderStatus);
        dest.writeString(receiver);
        dest.writeString(receiverTel);
        dest.writeString(receiverAddress);
        dest.writeString(expressCompany);
        dest.writeString(expressNumber);
        dest.writeLong(createTime);
    }

    /**
     * Parcelable requires this public static field named CREATOR; newArray only allocates an array
     * of nulls for the caller to fill.
     */
    public static final Creator<GiftEntity> CREATOR = new Creator<GiftEntity>() {
        @Override
        public GiftEntity createFromParcel(Parcel in) {
            return new GiftEntity(in);
        }

        @Override
        public GiftEntity[] newArray(int size) {
            return new GiftEntity[size];
        }
    };
}
