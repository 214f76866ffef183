/*
 * A plain mutable holder; nothing checks that the code is one of the StatusCode values.
 */
package com.cp.net.exception;

import com.cp.net.StatusCode;

/**
 * What a failed request hands to its callback: a status code (StatusCode) and the server's message.
 */
public class RequestError {
    /**
     * Stays StatusCode.UN_KNOWN until setCode is called.
     */
    private int code = StatusCode.UN_KNOWN;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
