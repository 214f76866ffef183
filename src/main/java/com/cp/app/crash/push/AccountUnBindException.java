/*
 * Marks an account-unbind failure by its type, passing only a message to BaseException.
 */
package com.cp.app.crash.push;

import com.cp.app.crash.BaseException;

public class AccountUnBindException extends BaseException {

    public AccountUnBindException(String message) {
        super(message);
    }
}
