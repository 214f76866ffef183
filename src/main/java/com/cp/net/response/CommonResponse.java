/*
 * Public fields named like the JSON keys Gson fills in; the getters return them unchanged.
 */
package com.cp.net.response;

/**
 * The server's answer: a status code, a message, and the data of type T.
 */
public class CommonResponse<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
