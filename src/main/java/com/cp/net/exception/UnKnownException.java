/*
 * A ResponseException subtype that passes code, msg and message through.
 */
package com.cp.net.exception;

public class UnKnownException extends ResponseException {

    public UnKnownException(int code, String msg, String message) {
        super(code, msg, message);
    }

}
