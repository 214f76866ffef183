/*
 * Holds the image path in a mutable buffer, plus a list-image flag and a shared quality value for
 * subclasses.
 */
package com.base.image.oss.factory.base;

public class BaseImageOss {
    protected boolean isList = false;
    public static final int QUALITY_VALUE = 60;
    protected StringBuilder mImagePath;

    /**
     * Starts the buffer with the given path; later parts are meant to be appended to it.
     */
    public BaseImageOss(String path) {
        mImagePath = new StringBuilder();
        mImagePath.append(path);
    }
}
