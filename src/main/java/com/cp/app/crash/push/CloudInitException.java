/*
 * Marks a cloud initialisation failure by its type, passing only a message to BaseException.
 */
package com.cp.app.crash.push;

import com.cp.app.crash.BaseException;

public class CloudInitException extends BaseException {

    public CloudInitException(String message) {
        super(message);
    }
}
