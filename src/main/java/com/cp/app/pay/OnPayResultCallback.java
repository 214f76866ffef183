/*
 * Receives a payment's outcome: a message on success, or a PayError on failure.
 */
package com.cp.app.pay;

public interface OnPayResultCallback {

    /**
     * 支付成功
     */
    void onPaySuccess(String message);

    /**
     * 支付失败
     */
    void onPayFailure(PayError error);
}
