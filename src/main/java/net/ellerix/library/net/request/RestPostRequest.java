package net.ellerix.library.net.request;

import net.ellerix.library.net.utils.HttpUtils;

import okhttp3.s;
import okhttp3.t;

/**
 * Description: (Restful Post请求)
 */


public class RestPostRequest extends RestfulRequest<RestPostRequest> {

    public RestPostRequest(String url) {
        super(url);
    }

    @Override
    public t createRequestBody() {
        // The body is built from the params left after the conversion has replaced them.
        super.createRequestBody();
        return HttpUtils.createMultipartRequestBody(params);
    }

    @Override
    public s createRequest(t requestBody) {
        return HttpUtils.appendHeaders(headers).a(requestBody).a(url).a(tag).d();
    }
}
