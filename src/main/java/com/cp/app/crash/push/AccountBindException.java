/*
 * Marks an account-bind failure by its type, passing only a message to BaseException.
 */
package com.cp.app.crash.push;

import com.cp.app.crash.BaseException;

public class AccountBindException extends BaseException {
    public AccountBindException(String message) {
        super(message);
    }
}
