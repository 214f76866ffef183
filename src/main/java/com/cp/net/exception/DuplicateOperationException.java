/*
 * Keeps code, msg and message exactly as ResponseException stores them.
 */
package com.cp.net.exception;

/**
 * 不能重复操作
 */

public class DuplicateOperationException extends ResponseException {

    public DuplicateOperationException(int code, String msg, String message) {
        super(code, msg, message);
    }

}
