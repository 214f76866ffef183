/*
 * Sizes a single image for display: it picks a fixed width by orientation and scales the height to
 * keep the aspect ratio, capping it at a screen-based limit.
 */
package com.cp.provider.utils;

import com.base.utils.DensityUtils;

public class ImageComputeUtils {
    /**
     * 横向图片的最大宽度
     */
    private static int sDynamicMaxWidthForHorizontal = DensityUtils.dp2px(200.0F);
    /**
     * 竖向区域的最大宽度
     */
    private static int sDynamicMaxWidthForVertical = DensityUtils.dp2px(108.0F);
    /**
     * 单张图片的最大高度，防止有的图片特别长
     */
    private static int sDynamicMaxHeight = ((DensityUtils.windowsHeight() / 2) *
            DensityUtils.windowsWidth()) / DensityUtils.windowsHeight();



    /**
     * 根据宽高比计算 动态区域的那张图片大小
     */
    public static int[] computeDynamicImage(int pictureWidth, int pictureHeight) {

        // A zero dimension becomes the horizontal max width, so a 0x0 picture is treated as square
        // and takes the horizontal branch.
        if (pictureWidth == 0) {
            pictureWidth = sDynamicMaxWidthForHorizontal;
        }
        if (pictureHeight == 0) {
            pictureHeight = sDynamicMaxWidthForHorizontal;
        }
        int width;
        int height;
        if (pictureWidth < pictureHeight) {//为竖向图
            width = sDynamicMaxWidthForVertical;
            // Example: a 300x600 picture gets the vertical width and twice that as height, before
            // the cap.
            height = pictureHeight * sDynamicMaxWidthForVertical / pictureWidth;
        } else {//横向
            width = sDynamicMaxWidthForHorizontal;
            height = pictureHeight * sDynamicMaxWidthForHorizontal / pictureWidth;
        }
        // The cap works out to about half the window width; with integer math a 1080x1920 window
        // gives 960 * 1080 / 1920 = 540.
        if (height > sDynamicMaxHeight) {
            height = sDynamicMaxHeight;
        }

        return new int[]{width, height};
    }
}
