/*
 * Passes code, msg and message to ResponseException with no change.
 */
package com.cp.net.exception;

/**
 * 资源不可用
 */

public class UnAvailableException extends ResponseException {

    public UnAvailableException(int code, String msg, String message) {
        super(code, msg, message);
    }

}
