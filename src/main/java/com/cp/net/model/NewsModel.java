/*
 * Holds a channel's carousel and news lists, parsed from a JSON string by fromJson and written
 * back by getData. channelId, data, time and isSort are transient, so serializers that skip
 * transient fields leave them out of that JSON. Parsing replaces the list references rather than
 * merging items into them.
 */
package com.cp.net.model;

import android.text.TextUtils;

import com.cp.app.bean.Carousel;
import com.cp.app.bean.News;
import com.cp.library.json.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsModel {

    private List<Carousel> carouseList;
    private List<News> newsList;

    private transient String channelId;
    private transient String data;
    private transient long time;

    /**
     * 为true时直接返回轮播数据，为false时先对轮播数据排序再返回
     */
    private transient boolean isSort = false;
    /**
     * A negative time becomes the current clock, so -1 becomes currentTimeMillis, while 0 from the
     * no-arg constructor is kept. The lists are created before fromJson, so empty or unparsable
     * data leaves them empty rather than null.
     */
    public NewsModel(String channelId, String data, long time) {
        this.channelId = channelId;
        this.data = data;
        this.time = time < 0 ? System.currentTimeMillis() : time;
        carouseList = new ArrayList<Carousel>();
        newsList = new ArrayList<News>();
        fromJson(data);
    }

    public NewsModel() {
        this("", "", 0);
    }

    public void fromJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            NewsModel model = JsonUtils.fromJson(json, getClass());
            if (model != null) {
                this.carouseList = model.getCarouseList();
                this.newsList = model.getNewsList();
            }
        }
    }

    public List<Carousel> getCarouseList() {

        return carouseList;
    }

    public void setCarouseList(List<Carousel> carouseList) {
        this.carouseList = carouseList;
    }

    public List<News> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

    /**
     * With isSort false this sorts the stored list in place, which needs Carousel to be
     * Comparable. Later calls to getCarouseList therefore see the sorted order as well.
     */
    public List<Carousel> getSortCarouseList() {
        List<Carousel> carouselList;
        if (isSort) {
            carouselList = this.carouseList;
        } else {
            Collections.sort(this.carouseList);
            carouselList = this.carouseList;
        }
        return carouselList;
    }

    /**
     * Re-parses the new string. getData does not return it but serializes the current lists again.
     */
    public void setData(String data) {
        this.data = data;
        fromJson(data);
    }

    public String getData() {
        return JsonUtils.toJson(this);
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Only newsList counts, so a model with carousels but no news is still empty.
     */
    public boolean isEmpty() {
        return newsList == null || newsList.size() == 0;
    }

    @Override
    public String toString() {
        return "NewsModel{" +
                "carouseList=" + carouseList +
                ", newsList=" + newsList +
                '}';
    }
}
