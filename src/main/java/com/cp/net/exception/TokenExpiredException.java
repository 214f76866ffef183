/*
 * A ResponseException subtype that passes code, msg and message through.
 */
package com.cp.net.exception;

public class TokenExpiredException extends ResponseException {

    public TokenExpiredException(int code, String msg, String message) {
        super(code, msg, message);
    }

}
