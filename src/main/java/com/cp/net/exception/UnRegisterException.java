/*
 * A ResponseException subtype that passes code, msg and message through.
 */
package com.cp.net.exception;

public class UnRegisterException extends ResponseException {

    public UnRegisterException(int code, String msg, String message) {
        super(code, msg, message);
    }

}
