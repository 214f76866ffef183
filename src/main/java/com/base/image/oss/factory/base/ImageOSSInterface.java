/*
 * Contract for a fluent image-option builder: each option method returns the builder so calls can
 * be chained, and end() produces the final String.
 */
package com.base.image.oss.factory.base;

public interface ImageOSSInterface {

    /**
     * 横向拉伸
     */
    ImageOSSInterface width(int width);

    /**
     * 横向拉伸
     */
    ImageOSSInterface width(int width,boolean b);

    /**
     * 纵向拉伸
     */
    ImageOSSInterface height(int height);

    /**
     * 纵向拉伸
     */
    ImageOSSInterface height(int height,boolean notFlood);


    /**
     * 使用webp格式
     */
    ImageOSSInterface webp();

    /**
     * 圆角
     */
    ImageOSSInterface roundedCorners(int distance);

    /**
     * 用于设置是否是列表图片
     */
    ImageOSSInterface isList();

    /**
     * Closes the chain and returns the built result as a String.
     */
    String end();
}
