/*
 * A PUT request type that keeps the inherited null body; its createRequest returns null for any
 * body given.
 */
package net.ellerix.library.net.request;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description: (PUT 请求)
 */

public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    public Request createRequest(RequestBody requestBody) {


        return null;
    }
}
