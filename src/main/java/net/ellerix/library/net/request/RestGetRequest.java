package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.s;
import okhttp3.t;

/**
 * Description: (Restful Get请求)
 */
public class RestGetRequest extends RestfulRequest<RestGetRequest> {

    public RestGetRequest(String url) {
        super(url);
    }

    @Override
    public t createRequestBody() {
        // Only performs the conversion; the result is null, so no body is sent.
        return super.createRequestBody();
    }

    @Override
    public s createRequest(t requestBody) {
        s.a requestBuilder = HttpUtils.appendHeaders(headers);
        // Uses the baseUrl set by the conversion, with the converted params as the query.
        url = HttpUtils.createUrlFromParams(baseUrl, params.getUrlParams());
        return requestBuilder.a().a(url).a(tag).d();
    }
}
