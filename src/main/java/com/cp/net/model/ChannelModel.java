/*
 * Holds a channel list with a version string and a long value, and round-trips the model through
 * JsonUtils. fromJson parses into a temporary instance and copies its list and version into this
 * one. It leaves the object unchanged when the input is empty or cannot be parsed.
 */
package com.cp.net.model;

import android.text.TextUtils;

import com.cp.app.bean.Channel;
import com.cp.library.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelModel {

    private List<Channel> channelList;

    private String version;

    private long last;

    public ChannelModel() {
        this(new ArrayList<>());
    }

    public ChannelModel(List<Channel> channelList) {
        this.channelList = channelList;
    }

    /**
     * Shares the other model's list reference rather than copying its items, and leaves last
     * untouched.
     */
    public void copy(ChannelModel channelModel){
        this.channelList = channelModel.channelList;
        this.version = channelModel.version;
    }

    public List<Channel> getChannelList() {
        return channelList;
    }

    /**
     * Builds a new list of only the channels whose fixed value is 2, keeping their order.
     */
    public List<Channel> getDefaultChannel() {
        List<Channel> result = new ArrayList<>();
        for (Channel channel : channelList) {
            if (channel.getFixed() == 2) {
                result.add(channel);
            }
        }
        return result;
    }

    public void setChannelList(List<Channel> channelList) {
        this.channelList = channelList;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void fromJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            // getClass() makes a subclass parse into its own type.
            ChannelModel fromJson = JsonUtils.fromJson(json, getClass());
            if (fromJson != null) {
                copy(fromJson);
            }
        }
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }

    public boolean isEmpty() {
        return channelList == null || channelList.isEmpty();
    }

    /**
     * Creates the list on demand and ignores a null channel.
     */
    public void add(Channel channel) {
        if (channelList == null) {
            channelList = new ArrayList<>();
        }
        if (channel != null){
            channelList.add(channel);
        }
    }

    public void clear(){
        if (channelList == null) {
            channelList = new ArrayList<>();
        }
        channelList.clear();
    }

    /**
     * Both versions must be non-empty, so two null or empty versions never count as alike.
     */
    public boolean isLikeVersion(String otherVersion){
        return !TextUtils.isEmpty(version) && !TextUtils.isEmpty(otherVersion) &&
                version.equals(otherVersion);
    }

    public long getLast() {
        return last;
    }

    public void setLast(long last) {
        this.last = last;
    }

    @Override
    public String toString() {
        return "ChannelModel{" +
                "channelList=" + channelList +
                ", version='" + version + '\'' +
                '}';
    }
}
