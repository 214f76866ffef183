/*
 * Holds a currency amount as a double and a list of RewardRechargeListItem, and parcels them as
 * the double and then a typed list.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RewardRechargeList implements Parcelable {
    private double currency;
    private List<RewardRechargeListItem> rechargeList;

    @Override
    public String toString() {
        return "RewardRechargeList{" +
                "currency=" + currency +
                ", rechargeList=" + rechargeList +
                '}';
    }

    public double getCurrency() {
        return currency;
    }

    public void setCurrency(double currency) {
        this.currency = currency;
    }

    public List<RewardRechargeListItem> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<RewardRechargeListItem> rechargeList) {
        this.rechargeList = rechargeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.currency);
        // writeTypedList writes each item's data without a class name, so the reader must already
        // know the element type. The constructor supplies it through
        // RewardRechargeListItem.CREATOR. A null list is written as a length of -1.
        dest.writeTypedList(this.rechargeList);
    }

    public RewardRechargeList() {
    }

    protected RewardRechargeList(Parcel in) {
        this.currency = in.readDouble();
        // createTypedArrayList returns null when the writer held null, so rechargeList can come
        // back null, while an empty list comes back empty.
        this.rechargeList = in.createTypedArrayList(RewardRechargeListItem.CREATOR);
    }

    public static final Creator<RewardRechargeList> CREATOR = new Creator<RewardRechargeList>() {
        @Override
        public RewardRechargeList createFromParcel(Parcel source) {
            return new RewardRechargeList(source);
        }

        @Override
        public RewardRechargeList[] newArray(int size) {
            return new RewardRechargeList[size];
        }
    };
}
