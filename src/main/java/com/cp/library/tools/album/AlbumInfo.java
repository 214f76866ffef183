/*
 * Holds one folder's display name, the path of its cover picture and the list of its pictures;
 * callers fill that list through the live reference getPhotos returns, and getCount is simply its
 * size.
 */
package com.cp.library.tools.album;

import java.util.ArrayList;

/**
 * One album (folder) of pictures on the device.
 */
public class AlbumInfo {

    private String name;
    private String coverPath;
    private final ArrayList<PhotoInfo> photos = new ArrayList<>();

    public AlbumInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public ArrayList<PhotoInfo> getPhotos() {
        return photos;
    }

    public int getCount() {
        return photos.size();
    }
}
