/*
 * Queries the media store for the file path of every image, sorted by modification time newest
 * first, and groups the paths by parent folder into AlbumInfo objects. Because rows arrive newest
 * first, the first path met for a folder becomes its cover and each album's photos keep that
 * order. The LinkedHashMap keeps albums in the order their newest picture was met.
 */
package com.cp.library.tools.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures from the media store, newest first, grouped by folder.
 */
public final class AlbumLoader {

    private AlbumLoader() {
    }

    public static List<AlbumInfo> loadAlbums(Context context) {
        // Keyed by the parent folder's absolute path, so two folders with the same name stay
        // separate albums.
        Map<String, AlbumInfo> albums = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null) continue;
                    File parent = new File(path).getParentFile();
                    // A path with no parent folder goes to an album keyed and named by the empty
                    // string.
                    String parentPath = parent == null ? "" : parent.getAbsolutePath();
                    AlbumInfo album = albums.get(parentPath);
                    if (album == null) {
                        album = new AlbumInfo(parent == null ? "" : parent.getName());
                        album.setCoverPath(path);
                        albums.put(parentPath, album);
                    }
                    album.getPhotos().add(new PhotoInfo(path, parentPath));
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a row throws.
                cursor.close();
            }
        }
        return new ArrayList<>(albums.values());
    }
}
