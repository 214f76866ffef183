/*
 * Checked exception whose constructors pass message and cause straight to Exception, so subclasses
 * and factory-built instances keep the wrapped error as getCause().
 */
package com.cp.app.crash;

/**
 * Base of the exceptions the app reports to its crash statistics.
 */
public class BaseException extends Exception {

    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
