/*
 * Builds a RESTful PUT. After the inherited conversion, an empty form body is sent and the url
 * params go into the query of the converted url.
 */
package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description: (Restful PUT请求)
 */
public class RestPutRequest extends RestfulRequest<RestPutRequest> {
    public RestPutRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody createRequestBody() {
        super.createRequestBody();
        return new FormBody.Builder().build();
    }

    @Override
    public Request createRequest(RequestBody requestBody) {
        Request.Builder requestBuilder = HttpUtils.appendHeaders(headers);
        // Depends on createRequestBody having run, since its super call is what sets url to the
        // converted value.
        url = HttpUtils.createUrlFromParams(url, params.getUrlParams());
        return requestBuilder.put(requestBody).url(url).tag(tag).build();
    }
}
