package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.s;
import okhttp3.t;

/**
 * Description: (多部分请求)
 */
public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public t createRequestBody() {
        // The parameters go into the body, so url is used without a query string.
        return HttpUtils.createMultipartRequestBody(params);
    }

    @Override
    public s createRequest(t requestBody) {
        return HttpUtils.appendHeaders(headers).a(requestBody).a(url).a(tag).d();
    }
}
