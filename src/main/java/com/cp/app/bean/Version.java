package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Version implements Parcelable {

    private String content;
    private String fileUrl;
    private String versionNum;

    public Version() {
    }

    protected Version(Parcel in) {
        content = in.readString();
        fileUrl = in.readString();
        versionNum = in.readString();
    }

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(fileUrl);
        dest.writeString(versionNum);
    }
}
