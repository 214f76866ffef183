/*
 * Callback for user actions: onSuccess receives the result object and onError receives the request
 * error.
 */
package com.cp.app.user;

import com.cp.net.exception.RequestError;

public interface IHandlerResponse {
    void onSuccess(Object object);
    void onError(RequestError error);
}
