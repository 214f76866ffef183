/*
 * Lists the two scaling modes an image can use: fit whole or crop.
 */
package net.ellerix.library.imageloader.assist;

public enum ImageScaleType {
    /**
     * 自适应显示全部
     */
    FIT,
    /**
     * 裁剪显示
     * */
    CROP
}
