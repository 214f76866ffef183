/*
 * Immutable result of a failed payment; when PayManager got no result map back, both code and
 * message are null.
 */
package com.cp.app.pay;

/**
 * Why a payment did not complete: the pay channel's result code and its message.
 */
public class PayError {

    private final String code;
    private final String message;

    public PayError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
