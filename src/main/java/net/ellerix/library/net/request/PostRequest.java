/*
 * Sends params as a body built by HttpUtils.createMultipartRequestBody and posts it to url with
 * the headers and tag; url params are not added to the query string here.
 */
package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description: (多部分请求)
 */
public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody createRequestBody() {
        return HttpUtils.createMultipartRequestBody(params);
    }

    @Override
    public Request createRequest(RequestBody requestBody) {
        return HttpUtils.appendHeaders(headers).post(requestBody).url(url).tag(tag).build();
    }
}
