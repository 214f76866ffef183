/*
 * A mutable bag of the values for publishing a short video, filled through setters. Nothing is
 * checked or derived; unset strings stay null, and width and height stay 0.
 */
package com.cp.entity.requestObject;

/**
 * The fields of a short video to publish.
 */
public class PublishShortVideoRequestObject {
    private String shortVideoUrl;
    private String shortVideoFirstImgUrl;
    /**
     * width and height are ints stored as given; no unit is fixed here.
     */
    private int width;
    private int height;
    private String searchTags;
    private String groupName;
    /**
     * sourceType is a free string, not an enum, so any value passes through.
     */
    private String sourceType;
    private String city;
    private String area;
    private String lat;
    private String lng;

    public String getShortVideoUrl() {
        return shortVideoUrl;
    }

    public void setShortVideoUrl(String shortVideoUrl) {
        this.shortVideoUrl = shortVideoUrl;
    }

    public String getShortVideoFirstImgUrl() {
        return shortVideoFirstImgUrl;
    }

    public void setShortVideoFirstImgUrl(String shortVideoFirstImgUrl) {
        this.shortVideoFirstImgUrl = shortVideoFirstImgUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSearchTags() {
        return searchTags;
    }

    public void setSearchTags(String searchTags) {
        this.searchTags = searchTags;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * city, area, lat and lng have setters but no getters, so callers can write them but cannot
     * read them back through this class. lat and lng are strings, so no number format is enforced.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
