/*
 * On each onPrepare, reads the current token from UserManager and sets it as the request's "token"
 * header.
 */
package com.cp.net.callback;

import com.cp.app.user.UserManager;

import net.ellerix.library.net.request.BaseRequest;

/**
 * des ：添加应用统一参数callback
 */

public abstract class PowerCallback<T> extends JsonCallback<T> {

    @Override
    public void onPrepare(BaseRequest request) {
      super.onPrepare(request);
        request.headers("token", UserManager.getInstance().getToken());
    }
}
