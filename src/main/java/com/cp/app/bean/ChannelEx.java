/*
 * Parcelable holder for a hidden flag, a version string and a list of Channel objects; only the
 * list has accessors.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChannelEx implements Parcelable {

    /**
     * 是否隐藏频道
     */
    private int isHidden;

    private String version2;

    private List<Channel> channelList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of int, string, then typed list must match the read order in the Parcel
        // constructor.
        dest.writeInt(this.isHidden);
        dest.writeString(this.version2);
        dest.writeTypedList(this.channelList);
    }

    public ChannelEx() {
    }

    protected ChannelEx(Parcel in) {
        this.isHidden = in.readInt();
        this.version2 = in.readString();
        // Rebuilds the list through Channel.CREATOR as an ArrayList; a null list written by
        // writeTypedList reads back as null.
        this.channelList = in.createTypedArrayList(Channel.CREATOR);
    }

    public static final Creator<ChannelEx> CREATOR = new Creator<ChannelEx>() {
        @Override
        public ChannelEx createFromParcel(Parcel source) {
            return new ChannelEx(source);
        }

        @Override
        public ChannelEx[] newArray(int size) {
            return new ChannelEx[size];
        }
    };

    public List<Channel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<Channel> channelList) {
        this.channelList = channelList;
    }
}
