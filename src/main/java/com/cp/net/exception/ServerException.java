/*
 * A ResponseException subtype that passes code, msg and message through.
 */
package com.cp.net.exception;

public class ServerException extends ResponseException {
    public ServerException(int code, String msg, String message) {
        super(code, msg, message);
    }

}
