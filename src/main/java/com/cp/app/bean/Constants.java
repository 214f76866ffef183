/*
 * Shared constants: three string keys, two list-source codes and three channel type codes; the int
 * groups reuse values, so a code only has meaning within its own group.
 */
package com.cp.app.bean;

/**
 * 存储固定常量字符串
 */

public class Constants {

    public final static String SENDBEAN = "coupon_sendbean";

    public final static String BUSINESSBEAN = "business_bean";

    public final static String USERBEAN = "user_bean";

    /**
     * 最近浏览
     */
    public final static int RECENT = 1;

    /**
     * 本地
     */
    public final static int LOCAL = 2;

    /**
     * 说说类型的频道
     */
    public final static int TOPIC_TYPE = 3;

    /**
     * 资讯类型的频道
     */
    public final static int NEWS_TYPE = 1;

    /*
    播报类型的频道
     */
    public final static int BROADCAST_TYPE = 2;



}
