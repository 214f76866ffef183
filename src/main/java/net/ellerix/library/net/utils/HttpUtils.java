/*
 * Static helpers that turn the library's params and headers into OkHttp request parts: a URL with
 * an encoded query, a Request.Builder with headers set, a form-data body of fields and files, a
 * media type guessed from a file name, and a new GET request whose {name} path slots are filled
 * from params. Keys and values go through the same UTF-8 form encoding in the query and in path
 * slots.
 */
package net.ellerix.library.net.utils;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ellerix.library.net.model.HttpHeaders;
import net.ellerix.library.net.model.HttpParams;
import net.ellerix.library.net.request.BaseRequest;
import net.ellerix.library.net.request.GetRequest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds the OkHttp pieces (URL with query, headers, multipart body) of a request.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    /** url with the params as an encoded query string, appended after any query it already has. */
    public static String createUrlFromParams(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('?') >= 0 ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?");
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) sb.append('&');
            first = false;
            sb.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    public static Request.Builder appendHeaders(HttpHeaders headers) {
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
                // header() replaces any earlier value of the same name on this builder, so each
                // name ends up with exactly one value.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    /** Form fields and files as multipart/form-data. */
    public static RequestBody createMultipartRequestBody(HttpParams params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean empty = true;
        for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
            empty = false;
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.getFileParams().entrySet()) {
            for (HttpParams.FileWrapper wrapper : entry.getValue()) {
                builder.addFormDataPart(entry.getKey(), wrapper.fileName,
                        RequestBody.create(wrapper.contentType, wrapper.file));
                empty = false;
            }
        }
        // OkHttp's multipart builder refuses to build with no parts, so with no fields and no
        // files an empty body with no content type is returned instead.
        if (empty) return RequestBody.create(null, new byte[0]);
        return builder.build();
    }

    public static MediaType getMediaType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(fileName);
        // Names whose extension the platform map does not know fall back to a generic binary type.
        if (type == null) type = "application/octet-stream";
        return MediaType.parse(type);
    }

    /**
     * A restful request's {name} path segments are filled from the params of the same name, which
     * are then dropped; the rest stay params.
     */
    public static BaseRequest convertRestFulRequest(BaseRequest request) {
        String url = request.getBaseUrl();
        Map<String, String> rest = new HashMap<>(request.getRequestParams().getUrlParams());
        for (Map.Entry<String, String> entry : request.getRequestParams().getUrlParams().entrySet()) {
            String holder = "{" + entry.getKey() + "}";
            if (url.contains(holder)) {
                // The value is URL-encoded before it goes into the path, and each matched param is
                // dropped from rest; e.g. base "/u/{id}/posts" with id=42 and page=2 gives
                // "/u/42/posts" with only page=2 left.
                url = url.replace(holder, encode(entry.getValue()));
                rest.remove(entry.getKey());
            }
        }
        // The result is always a new GetRequest carrying the filled URL, the leftover params and
        // the file params of the request passed in.
        GetRequest converted = new GetRequest(url);
        converted.getRequestParams().clear();
        for (Map.Entry<String, String> entry : rest.entrySet()) {
            converted.params(entry.getKey(), entry.getValue());
        }
        converted.getRequestParams().getFileParams().putAll(request.getRequestParams().getFileParams());
        return converted;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
