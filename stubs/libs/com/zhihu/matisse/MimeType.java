// Stand-in for Matisse (com.zhihu.matisse), which Maven Central doesn't serve: the kinds of media to pick.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Fewer kinds than Matisse's enum, which also has BMP and more video types; ofPath gives null for
 * those.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"), PNG("image/png", "png"), GIF("image/gif", "gif"), WEBP("image/webp", "webp"),
    MP4("video/mp4", "mp4"), THREEGPP("video/3gpp", "3gp"), AVI("video/avi", "avi");

    public final String mimeTypeName;
    private final String[] extensions;

    MimeType(String name, String... extensions) {
        this.mimeTypeName = name;
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, THREEGPP, AVI);
    }

    /** The type of a file by its extension, or null. */
    public static MimeType ofPath(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        for (MimeType t : values()) for (String e : t.extensions) if (e.equals(ext)) return t;
        return null;
    }
}
