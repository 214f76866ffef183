/*
 * Builds a RESTful GET with no body, after the inherited conversion has reset baseUrl, url and
 * params.
 */
package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description: (Restful Get请求)
 */
public class RestGetRequest extends RestfulRequest<RestGetRequest> {

    public RestGetRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody createRequestBody() {
        return super.createRequestBody();
    }

    @Override
    public Request createRequest(RequestBody requestBody) {
        Request.Builder requestBuilder = HttpUtils.appendHeaders(headers);
        // Reads baseUrl, which RestfulRequest.createRequestBody sets from the converted request's
        // url, and appends the converted url params.
        url = HttpUtils.createUrlFromParams(baseUrl, params.getUrlParams());
        return requestBuilder.get().url(url).tag(tag).build();
    }
}
