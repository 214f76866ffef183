/*
 * A package item that can be passed between screens through Parcelable. writeToParcel writes name,
 * imgUrl, price and the selection flag in that order, and the Parcel constructor reached through
 * CREATOR reads them back in the same order.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reward package: its name, picture and price in points; mySelected marks the one picked.
 */
public class RewardRechargeListItem implements Parcelable {
    private String name;
    private String imgUrl;
    private int price;
    /**
     * mySelected is written into the parcel too, so a copy rebuilt from a Parcel keeps the pick
     * state it had when it was written.
     */
    private boolean mySelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isMySelected() {
        return mySelected;
    }

    public void setMySelected(boolean mySelected) {
        this.mySelected = mySelected;
    }

    public RewardRechargeListItem() {
    }

    protected RewardRechargeListItem(Parcel in) {
        name = in.readString();
        imgUrl = in.readString();
        price = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        mySelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeInt(price);
        // The flag travels as a single byte: 1 for true, 0 for false.
        dest.writeByte((byte) (mySelected ? 1 : 0));
    }

    public static final Creator<RewardRechargeListItem> CREATOR = new Creator<RewardRechargeListItem>() {
        @Override
        public RewardRechargeListItem createFromParcel(Parcel in) {
            return new RewardRechargeListItem(in);
        }

        @Override
        public RewardRechargeListItem[] newArray(int size) {
            return new RewardRechargeListItem[size];
        }
    };
}
