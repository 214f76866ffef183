/*
 * Adds pageSize 10 to each request after PowerCallback sets the token header.
 */
package com.cp.net.callback;

import net.ellerix.library.net.request.BaseRequest;

public abstract class PageCallbackTen<T> extends PowerCallback<T> {

    @Override
    public void onPrepare(BaseRequest request) {
        super.onPrepare(request);
        request.params("pageSize", 10);
    }

}
