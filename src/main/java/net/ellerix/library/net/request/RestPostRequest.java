/*
 * Runs the inherited RESTful conversion first, so the body is built from the converted params,
 * then posts it to the converted url.
 */
package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description: (Restful Post请求)
 */


public class RestPostRequest extends RestfulRequest<RestPostRequest> {

    public RestPostRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody createRequestBody() {
        super.createRequestBody();
        return HttpUtils.createMultipartRequestBody(params);
    }

    @Override
    public Request createRequest(RequestBody requestBody) {
        return HttpUtils.appendHeaders(headers).post(requestBody).url(url).tag(tag).build();
    }
}
