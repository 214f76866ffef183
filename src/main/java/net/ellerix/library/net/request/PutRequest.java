package net.ellerix.library.net.request;

import okhttp3.s;
import okhttp3.t;

/**
 * Description: (PUT 请求)
 */

public class PutRequest extends BaseBodyRequest<PutRequest> {

    /**
     * Keeps BaseBodyRequest's null body, and createRequest returns null instead of a request.
     */
    public PutRequest(String url) {
        super(url);
    }

    @Override
    public s createRequest(t requestBody) {


        return null;
    }
}
