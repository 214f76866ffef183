/*
 * Unchecked, so it can pass through callbacks and stream operators undeclared; the server's msg is
 * kept apart from the log message handed to super.
 */
package com.cp.net.exception;

/**
 * A server answer with a status code other than success: the code, the server's message, and a
 * message for the log.
 */
public class ResponseException extends RuntimeException {
    private final int code;
    private final String msg;

    public ResponseException(int code, String msg, String message) {
        super(message);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
