/*
 * Keeps code, msg and message exactly as ResponseException stores them.
 */
package com.cp.net.exception;

/**
 * 不能消费
 */

public class ResourceCanNotUseException extends ResponseException {

    public ResourceCanNotUseException(int code, String msg, String message) {
        super(code, msg, message);
    }

}
