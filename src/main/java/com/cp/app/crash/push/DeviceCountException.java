/*
 * Marks a device-count failure by its type; the no-argument constructor lets it be thrown without
 * a message.
 */
package com.cp.app.crash.push;

import com.cp.app.crash.BaseException;

public class DeviceCountException extends BaseException {

    public DeviceCountException() {
    }

    public DeviceCountException(String message) {
        super(message);
    }
}
