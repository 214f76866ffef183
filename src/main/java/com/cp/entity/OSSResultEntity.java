/*
 * Holds one uploaded file's name and an integer type, where TYPE_VIDEO and TYPE_IMAGE are the two
 * values this class defines, and carries them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, string first
 * and int second, because Parcel reads are positional.
 */
package com.cp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OSSResultEntity implements Parcelable {

    /**
     * The no-arg constructor leaves updateType at 0, so such an instance reads as TYPE_VIDEO until
     * setUpdateType is called.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_IMAGE = 1;
    private String fileName;
    private int updateType;

    public OSSResultEntity(String fileName, int updateType) {
        this.fileName = fileName;
        this.updateType = updateType;
    }

    @Override
    public String toString() {
        return "OSSResultEntity{" +
                "fileName='" + fileName + '\'' +
                ", updateType=" + updateType +
                '}';
    }

    public static int getTypeImage() {
        return TYPE_IMAGE;
    }

    public static int getTypeVideo() {
        return TYPE_VIDEO;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null fileName survives the round trip, because writeString accepts null and readString
        // returns it.
        dest.writeString(this.fileName);
        dest.writeInt(this.updateType);
    }

    public OSSResultEntity() {
    }

    protected OSSResultEntity(Parcel in) {
        this.fileName = in.readString();
        this.updateType = in.readInt();
    }

    public static final Parcelable.Creator<OSSResultEntity> CREATOR = new Parcelable.Creator<OSSResultEntity>() {
        @Override
        public OSSResultEntity createFromParcel(Parcel source) {
            return new OSSResultEntity(source);
        }

        @Override
        public OSSResultEntity[] newArray(int size) {
            return new OSSResultEntity[size];
        }
    };
}
