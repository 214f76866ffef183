/*
 * A news channel that is parceled field by field. writeToParcel writes the id, the name and fixed,
 * and the protected Parcel constructor reads them back in that same order.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news channel; fixed is 1 for channels the user cannot remove.
 */
public class Channel implements Parcelable {

    private String channelId;
    private String channelName;
    private int fixed;

    public Channel() {
    }

    /**
     * The reads must follow writeToParcel's order exactly. Swapping two readString calls would put
     * the name into channelId and the id into channelName.
     */
    protected Channel(Parcel in) {
        channelId = in.readString();
        channelName = in.readString();
        // Read last as an int, matching the final writeInt.
        fixed = in.readInt();
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getFixed() {
        return fixed;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is channelId, then channelName, then fixed. Any change here must be repeated
        // in the Parcel constructor.
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeInt(fixed);
    }
}
