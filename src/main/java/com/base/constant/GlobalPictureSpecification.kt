/*
 * Fixed x and y scale pairs for banners, images, ads and video items in the short-video, news and
 * services screens.
 */
package com.base.constant

object GlobalPictureSpecification {
    /**
     * --短视频---listDataModule------轮播图---长宽值
     */
    val short_video_main_discover_banner_scale_x = 4
    val short_video_main_discover_banner_scale_y = 15

    /**
     * 列表新闻
     */
    val news_item_banner_scale_x = 25
    val news_item_banner_scale_y = 54
    val news_item_image_scale_x = 16
    val news_item_image_scale_y = 25
    val news_item_ad_scale_x = 1
    val news_item_ad_scale_y = 3
    /**
     * Each _x value pairs with the _y value on the next line, so change both together.
     */
    val news_item_video_middle_scale_x = 9
    val news_item_video_middle_scale_y = 16

    /**
     * 服务类型
     */
    val services_main_banner_scale_x = 25
    val services_main_banner_scale_y = 54
    val services_main_item_scale_x = 2
    val services_main_item_scale_y = 5
}
