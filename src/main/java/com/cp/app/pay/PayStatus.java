/*
 * Lists payment outcomes, keeping pending confirmation, cancellation, network and unknown errors
 * apart from a plain failure.
 */
package com.cp.app.pay;

public enum PayStatus {

    PAY_SUCCESS,    //支付成功
    PAY_CONFIRM,    //等待结果确认
    PAY_CANCEL,     //取消支付
    PAY_NETWORK_ERROR, //网络错误
    PAY_UNKOWN,     //未知错误
    PAY_OTHER,      //其他支付错误
    PAY_FAILURE     //支付失败
}
