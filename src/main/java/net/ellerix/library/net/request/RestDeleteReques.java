package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.l;
import okhttp3.s;
import okhttp3.t;

/**
 * Description: (Restful Delete请求)
 */
public class RestDeleteReques extends RestfulRequest<RestDeleteReques> {

    public RestDeleteReques(String url) {
        super(url);
    }

    @Override
    public t createRequestBody() {
        // Runs the conversion first so that url and params are replaced before createRequest reads
        // them.
        super.createRequestBody();
        return new l.a().a();
    }

    @Override
    public s createRequest(t requestBody) {
        s.a requestBuilder = HttpUtils.appendHeaders(headers);
        // Built from url, not baseUrl; the conversion has already set url.
        url = HttpUtils.createUrlFromParams(url, params.getUrlParams());
        return requestBuilder.b(requestBody).a(url).a(tag).d();
    }
}
