/*
 * Builds a GET with no body. The query comes from the url params, and file params are not sent.
 */
package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description: (Get请求)
 */

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody createRequestBody() {
        return null;
    }

    @Override
    public Request createRequest(RequestBody requestBody) {
        Request.Builder requestBuilder = HttpUtils.appendHeaders(headers);
        // Built from baseUrl rather than url, so the result does not depend on the url a previous
        // call produced.
        url = HttpUtils.createUrlFromParams(baseUrl, params.getUrlParams());
        return requestBuilder.get().url(url).tag(tag).build();
    }
}
