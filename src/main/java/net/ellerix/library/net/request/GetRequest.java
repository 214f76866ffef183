package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.s;
import okhttp3.t;

/**
 * Description: (Get请求)
 */

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public t createRequestBody() {
        return null;
    }

    @Override
    public s createRequest(t requestBody) {
        s.a requestBuilder = HttpUtils.appendHeaders(headers);
        // Rebuilt from baseUrl on every call, so calling this twice does not append the parameters
        // twice.
        url = HttpUtils.createUrlFromParams(baseUrl, params.getUrlParams());
        // requestBody is ignored here; parameters travel only in the query string.
        return requestBuilder.a().a(url).a(tag).d();
    }
}
