/*
 * Exception carrying the location SDK's int error code; it is built only through create, and its
 * message embeds the code, e.g. code 12 gives "location failed: 12".
 */
package com.cp.app.crash;

/**
 * A location request that ended with an error code of the location SDK.
 */
public class LocationCrash extends BaseException {

    private final int code;

    private LocationCrash(int code) {
        super("location failed: " + code);
        this.code = code;
    }

    public static LocationCrash create(int code) {
        return new LocationCrash(code);
    }

    public int getCode() {
        return code;
    }
}
