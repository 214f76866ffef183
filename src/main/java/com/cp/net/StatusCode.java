/*
 * Numeric result codes shared by the network layer. Server codes are compared with
 * CommonResponse.code, and the negative codes are set on the client side by JsonCallback.onError
 * when a request fails before a usable reply arrives.
 */
package com.cp.net;

public class StatusCode {

    /**
     * convertSuccess accepts only this code. Any other code in a CommonResponse reply becomes a
     * ResponseException.
     */
    public static final int REQUEST_SUCCESS = 200;

    // 已领取优惠券
    public static final int IS_RECIVED = 906;

    // 已被领完
    public static final int COUPON_GET_ALLED = 908;

    // 不是自己的兑换券
    public static final int COUPON_NOT_SELF = 909;

    //token expire 需要重新去登陆
    public static final int TOKEN_EXPIRE = 588;

    //not a registered user
    public static final int USER_UN_REGISTER = 507;

    //error for network
    public static final int CONNECT_TIME_OUT = -2;
    /**
     * onError sets this code for a JsonSyntaxException, including the one convertSuccess throws
     * when T is neither Void nor CommonResponse.
     */
    public static final int PARSE_ERROR = -1;

    public static final int UN_CONNECT = -3;

    public static final int UN_KNOWN = -4;

    public static final int UN_LOGIN = -5;

    public static final int USER_UN_VISIBLE = 888;

    public static final int USER_NICK_UN_USE = 777;

    public static final int IS_NULL = 912;

    /**
     * 资源不足
     */
    public static final int RESOURCE_NOT_ENOUGH = 609;

    /**
     * 资源不可用
     */
    public static final int RESOURCE_IS_NOT_AVAILABLE = 600;

    /**
     * 券码已被使用
     */
    public static final int COUPON_ID_IS_USED_DESC = 911;

    /**
     * 券码已过期
     */
    public static final int COUPON_IS_EXPRIYD_DESC = 913;

    /**
     * 已满员
     */
    public static final int IM_TRIBE_FULL = 1143;

    /**
     * 重复操作
     */
    public static final int DUPLICATE_OPERATION = 400;

}
