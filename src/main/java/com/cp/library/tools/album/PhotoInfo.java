/*
 * Parcelable record of one local image path, its album path and a selected flag, so lists of
 * photos can travel through intent extras.
 */
package com.cp.library.tools.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地图片实体
 */
public class PhotoInfo implements Parcelable {

    private boolean chosen = false; // 是否选中
    private String imagePath;
    private String parentPath; // 对应相册路径

    public PhotoInfo() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them: path, chosen byte, then parent
     * path. Changing one order without the other corrupts the rebuilt objects.
     */
    protected PhotoInfo(Parcel in) {
        imagePath = in.readString();
        // Any nonzero byte reads as chosen, and writeToParcel writes only 1 or 0.
        chosen = in.readByte() != 0;
        parentPath = in.readString();
    }

    public PhotoInfo(String imagePath, String parentImagePath) {
        this.imagePath = imagePath;
        this.parentPath = parentImagePath;
    }

    /**
     * Parcelable requires this creator, and getParcelableArrayListExtra uses it to rebuild
     * PhotoInfo objects.
     */
    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }

    public void setParentPath(String path) {
        this.parentPath = path;
    }

    public String getParentPath() {
        return parentPath;
    }

    @Override
    public String toString() {
        // The text opens with a comma before imagePath and labels the chosen flag as isChoose.
        return "PhotoInfo{" +
                ", imagePath='" + imagePath + '\'' +
                ", isChoose=" + chosen +
                ", parentPath='" + parentPath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeByte((byte) (chosen ? 1 : 0));
        dest.writeString(parentPath);
    }
}
