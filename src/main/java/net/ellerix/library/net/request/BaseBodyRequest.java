/*
 * Base for requests that may carry a body. The body is null unless a subclass overrides
 * createRequestBody, and put adds files to params and returns this for chaining.
 */
package net.ellerix.library.net.request;

import java.io.File;

import okhttp3.RequestBody;

/**
 * Description: (多部分请求的基类)
 */

public abstract class BaseBodyRequest<T extends BaseBodyRequest> extends BaseRequest<T> {
    public BaseBodyRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody createRequestBody() {
        return null;
    }

    public T put(String key, File... files) {
        params.put(key, files);
        return (T) this;
    }

}
