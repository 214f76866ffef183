/*
 * Counts an error as handled when its code is negative or StatusCode.TOKEN_EXPIRE. A null or empty
 * message then shows no toast but still counts as handled, and every other code returns false for
 * the caller.
 */
package com.cp.net.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cp.library.util.ToastUtils;
import com.cp.net.StatusCode;
import com.cp.net.exception.RequestError;

/**
 * Handles the errors every request can meet (no usable reply, expired sign-in) the same way: a
 * toast with the error's message. Other errors are left to the caller.
 */
public class ResponseHandlerUtils {

    /** True when the error was handled here. */
    public static boolean filter(Context context, RequestError error) {
        int code = error.getCode();
        if (code < 0 || code == StatusCode.TOKEN_EXPIRE) {
            if (!TextUtils.isEmpty(error.getMessage())) {
                ToastUtils.show(context, error.getMessage());
            }
            return true;
        }
        return false;
    }
}
