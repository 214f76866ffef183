/*
 * Keeps code, msg and message exactly as ResponseException stores them.
 */
package com.cp.net.exception;

/**
 * not enough resource
 */

public class ResourceNotEnoughException extends ResponseException {

    public ResourceNotEnoughException(int code, String msg, String message) {
        super(code, msg, message);
    }

}
