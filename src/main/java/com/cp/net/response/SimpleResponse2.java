/*
 * Wraps a reply's code and msg in a CommonResponse<Void>, which JsonCallback uses when T is Void.
 */
package com.cp.net.response;

/**
 * des ：不带data的返回，只有code和msg
 */

public class SimpleResponse2 {

    public int code;
    public String msg;

    public CommonResponse toCommonResponse() {
        CommonResponse<Void> response = new CommonResponse<>();
        response.code = code;
        response.msg = msg;
        return response;
    }

}
