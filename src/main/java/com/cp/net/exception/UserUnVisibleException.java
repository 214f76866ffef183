/*
 * A ResponseException subtype that passes code, msg and message through.
 */
package com.cp.net.exception;

public class UserUnVisibleException extends ResponseException {

    public UserUnVisibleException(int code, String msg, String message) {
        super(code, msg, message);
    }

}
