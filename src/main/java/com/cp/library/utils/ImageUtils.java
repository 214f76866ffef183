/*
 * Resolves an image uri to a file path and reads an image file's pixel size from its header.
 * getPathFromUri is static, while getImageSize is reached through the shared instance from
 * getInstance.
 */
package com.cp.library.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Paths and sizes of images.
 */
public class ImageUtils {

    private static final ImageUtils INSTANCE = new ImageUtils();

    public static ImageUtils getInstance() {
        return INSTANCE;
    }

    /** The file path behind a file:// or content:// uri, or null. */
    public static String getPathFromUri(Activity activity, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        // With no cursor from the resolver, the uri's own path part is returned instead.
        if (cursor == null) return uri.getPath();
        try {
            // A cursor without rows gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** {width, height} of the image file, without decoding its pixels. */
    public int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the header is read and no bitmap is returned; the sizes
        // land in options, and are -1 when the file cannot be decoded.
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
