/*
 * Base for RESTful requests. Its createRequestBody hands this request to
 * HttpUtils.convertRestFulRequest and adopts the result's addresses and params, returning no body.
 */
package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.RequestBody;

/**
 * Description: (Restful请求基类)
 */

public abstract class RestfulRequest<T extends RestfulRequest> extends BaseBodyRequest<T> {
    private static final String TAG = "RestfulRequest";

    public RestfulRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody createRequestBody() {
        BaseRequest baseRequest = HttpUtils.convertRestFulRequest(this);
        // The result's url becomes baseUrl and its baseUrl becomes url; subclasses call this first
        // and then read whichever field they build from.
        setBaseUrl(baseRequest.getUrl());
        setUrl(baseRequest.getBaseUrl());
        this.params = baseRequest.params;
        return null;
    }

}
