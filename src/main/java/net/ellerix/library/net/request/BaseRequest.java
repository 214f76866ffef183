/*
 * Holds the state of one HTTP request and builds it fluently, with each setter storing a value and
 * returning the concrete subtype K. Subclasses turn the headers, params and tag into an OkHttp
 * body and request, and createCall wraps that request in a Call. execute stores the callback, uses
 * it as the converter as well, and hands this request to a RequestCall that enqueues it.
 */
package net.ellerix.library.net.request;

import java.util.concurrent.TimeUnit;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.net.RequestCall;
import net.ellerix.library.net.callback.AbsCallback;
import net.ellerix.library.net.convert.Converter;
import net.ellerix.library.net.model.HttpHeaders;
import net.ellerix.library.net.model.HttpParams;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Description: (请求实现的 基类)
 */

public abstract class BaseRequest<K extends BaseRequest> implements IRequest {

    protected String url;
    /**
     * Starts equal to url; GET-style subclasses rebuild url from it plus the url params.
     */
    protected String baseUrl;
    /**
     * Timeouts are in milliseconds, and a value of zero or below keeps the shared client's
     * setting.
     */
    protected long readTimeOut;
    protected long writeTimeOut;
    protected long connectTimeout;
    protected HttpParams params;
    protected HttpHeaders headers;
    protected Object tag;
    protected AbsCallback mCallback;
    protected Converter mConverter;
    protected Request mRequest;

    public BaseRequest(String url) {
        this.params = new HttpParams();
        this.headers = new HttpHeaders();
        this.url = url;
        this.baseUrl = url;
        HttpClient httpClient = HttpClient.getInstance();

        // The common params and headers are copied into this request's own holders first, so a
        // later params or headers call with the same key overrides the common value for this
        // request only.
        if (httpClient.getCommonParams() != null) {
            params.put(httpClient.getCommonParams());
        }

        if (httpClient.getCommonHeaders() != null) {
            headers.put(httpClient.getCommonHeaders());
        }
    }

    public K tag(Object tag) {
        this.tag = tag;
        return (K) this;
    }

    public K headers(String key, String value) {
        headers.put(key, value);
        return (K) this;
    }

    public K params(String key, String value) {
        params.put(key, value);
        return (K) this;
    }

    public K params(String key, boolean value) {
        params.put(key, value);
        return (K) this;
    }

    public K params(String key, int value) {
        params.put(key, value);
        return (K) this;
    }

    public K params(String key, long value) {
        params.put(key, value);
        return (K) this;
    }

    public K params(String key, float value) {
        params.put(key, value);
        return (K) this;
    }

    public K params(String key, double value) {
        params.put(key, value);
        return (K) this;
    }

    public K params(String key, char value) {
        params.put(key, value);
        return (K) this;
    }


    public K readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (K) this;
    }

    public K writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (K) this;
    }

    public K connectTimeOut(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (K) this;
    }


    public <T> void execute(AbsCallback mCallback) {
        this.mCallback = mCallback;
        // The callback doubles as the converter, so getConverter returns it until another execute
        // call.
        mConverter = mCallback;
        RequestCall requestCall = new RequestCall(this);
        requestCall.enqueue(mCallback);
    }


    @Override
    public RequestBody wrapRequestBody(RequestBody requestBody) {
        return requestBody;
    }

    @Override
    public Converter getConverter() {
        return mConverter;
    }

    @Override
    public Call createCall(Request mRequest) {
        // Keeps the request so the field reflects the last Call made from it.
        this.mRequest = mRequest;
        Call call;
        // With no positive timeout, the shared client is used as is. Otherwise a derived builder
        // copies its settings and only the positive values replace them. For example, readTimeOut
        // 5000 with the other two at 0 gives a 5 second read timeout and keeps the shared write
        // and connect timeouts.
        if(readTimeOut<=0 && writeTimeOut<=0 && connectTimeout<=0){
            call = HttpClient.getInstance().getOkHttpClient().newCall(mRequest);
        }else{
            OkHttpClient.Builder newBuilder = HttpClient.getInstance().getOkHttpClient().newBuilder();
            if(readTimeOut>0){
                newBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            if(writeTimeOut>0){
                newBuilder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            }
            if(connectTimeout>0){
                newBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            }
            call = newBuilder.build().newCall(mRequest);
        }
        return call;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns baseUrl, the same value as getBaseUrl.
     */
    public String getBaseuRL() {
        return baseUrl;
    }

    public HttpParams  getRequestParams() {
        return params;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

}
