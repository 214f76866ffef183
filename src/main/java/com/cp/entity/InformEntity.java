/*
 * Holds an option made of two strings plus a selection flag, and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the three fields in
 * the same order.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 举报类型实体
 */

public class InformEntity implements Parcelable{

    private String informContent;
    private String informType;

    /**
     * Starts false and is written to the Parcel along with the two strings, so an item marked
     * selected stays selected after being passed through a Parcel.
     */
    private boolean myIsSelected = false;

    @Override
    public String toString() {
        return "InformEntity{" +
                "informContent='" + informContent + '\'' +
                ", informType='" + informType + '\'' +
                ", myIsSelected=" + myIsSelected +
                '}';
    }

    public String getInformContent() {
        return informContent;
    }

    public void setInformContent(String informContent) {
        this.informContent = informContent;
    }

    public String getInformType() {
        return informType;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public boolean isMyIsSelected() {
        return myIsSelected;
    }

    public void setMyIsSelected(boolean myIsSelected) {
        this.myIsSelected = myIsSelected;
    }

    public static final Creator<InformEntity> CREATOR = new Creator<InformEntity>() {
        @Override
        public InformEntity createFromParcel(Parcel in) {
            return new InformEntity(in);
        }

        @Override
        public InformEntity[] newArray(int size) {
            return new InformEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(informContent);
        dest.writeString(informType);
        // Stores the flag as a byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (myIsSelected ? 1 : 0));
    }

    public InformEntity() {
    }

    protected InformEntity(Parcel in) {
        informContent = in.readString();
        informType = in.readString();
        myIsSelected = in.readByte() != 0;
    }
}
