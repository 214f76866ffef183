/*
 * Process-wide HTTP entry point that owns one OkHttp configuration and hands out request builders.
 * The builder starts with 10-second connect, read and write timeouts and the logging interceptor,
 * and each setter edits it and returns this for chaining. getOkHttpClient builds the client from
 * it once and caches it, and cancelTag and cancelAll work through that client's dispatcher. Common
 * headers and params are created on first add and stored here. The main-looper Handler is where
 * RequestCall posts its results.
 */
package net.ellerix.library.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import net.ellerix.library.net.model.HttpHeaders;
import net.ellerix.library.net.model.HttpParams;
import net.ellerix.library.net.request.GetRequest;
import net.ellerix.library.net.request.PostRequest;
import net.ellerix.library.net.request.PutRequest;
import net.ellerix.library.net.request.RestDeleteReques;
import net.ellerix.library.net.request.RestGetRequest;
import net.ellerix.library.net.request.RestPostRequest;
import net.ellerix.library.net.request.RestPutRequest;

import okhttp3.OkHttpClient;

public class HttpClient {

    /**
     * 三次重试
     */
    private static final int DEFAULT_RETRY_COUNT = 3;

    /**
     * 默认超时时间
     */
    private static final int DEFAULT_READ_TIMEOUT = 10000;
    private static final int DEFAULT_WRITE_TIMEOUT = 10000;
    private static final int DEFAULT_CONNECT_TIMEOUT = 10000;

    /**
     * Holds settings only until getOkHttpClient first builds; later edits here never reach the
     * cached client.
     */
    private OkHttpClient.Builder mOkHttpClientBuilder;
    /**
     * Null until first requested, then reused for every later call.
     */
    private OkHttpClient mOkHttpClient;
    private int mRetryCount;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread.
     */
    private Handler mDelivery;
    private HttpHeaders mCommonHeaders;
    private HttpParams mCommonParams;

    private HttpClient() {
        mOkHttpClientBuilder = new OkHttpClient.Builder();
        mOkHttpClientBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        mOkHttpClientBuilder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS);
        mOkHttpClientBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS);

        mOkHttpClientBuilder.addInterceptor(new LoggingInterceptor());
        mDelivery = new Handler(Looper.getMainLooper());
        mRetryCount = DEFAULT_RETRY_COUNT;
    }

    public static HttpClient getInstance() {

        // The holder class is initialized on first access, and the JVM makes that thread-safe, so
        // exactly one client is created, lazily.
        return HttpClientHolder.client;
    }

    public Handler getDelivery() {

        return mDelivery;
    }

    /**
     * Value is in milliseconds, and it only takes effect if set before getOkHttpClient is first
     * called; the same holds for the other timeout setters.
     */
    public HttpClient setReadTimeOut(long readTimeOut) {

        mOkHttpClientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        return this;
    }

    public HttpClient setWriteTimeOut(long writeTimeout) {

        mOkHttpClientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    public HttpClient setConnectTimeout(long connTimeOut) {
        mOkHttpClientBuilder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * A negative count throws IllegalArgumentException and leaves the stored count unchanged.
     */
    public HttpClient setRetryCount(int retryCount) {

        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must > 0");
        }
        mRetryCount = retryCount;
        return this;
    }

    /**
     * The header set is created on the first add, so getCommonHeaders returns null until one of
     * these methods runs; later adds merge into the same set. The params below follow the same
     * pattern.
     */
    public HttpClient addCommonHeaders(HttpHeaders headers) {

        if (mCommonHeaders == null) {
            mCommonHeaders = new HttpHeaders();
        }
        mCommonHeaders.put(headers);
        return this;
    }

    public HttpClient addCommonHeaders(String key, String val) {

        if (mCommonHeaders == null) {
            mCommonHeaders = new HttpHeaders();
        }
        mCommonHeaders.put(key, val);
        return this;
    }

    public HttpClient addCommonParams(HttpParams params) {

        if (mCommonParams == null) {
            mCommonParams = new HttpParams();
        }
        mCommonParams.put(params);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    public HttpParams getCommonParams() {
        return mCommonParams;
    }

    /**
     * These static factories only construct the matching request type for the URL.
     */
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static RestPutRequest restPut(String url) {
        return new RestPutRequest(url);
    }

    public static RestGetRequest restGet(String url) {
        return new RestGetRequest(url);
    }

    public static RestPostRequest restPost(String url) {
        return new RestPostRequest(url);
    }

    public static RestDeleteReques restDelete(String url) {
        return new RestDeleteReques(url);
    }

    public OkHttpClient getOkHttpClient() {

        if (mOkHttpClient == null) {
            mOkHttpClient = mOkHttpClientBuilder.build();
        }
        return mOkHttpClient;
    }

    /**
     * 根据Tag取消请求
     */
    public void cancelTag(Object tag) {
        // Queued calls are scanned before running ones, and every call whose tag equals the
        // argument is cancelled. tag must be non-null, because equals is called on it.
        for (okhttp3.Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (okhttp3.Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 取消所有的请求
     */
    public void cancelAll() {
        // Cancels everything the dispatcher holds, queued calls first and then running ones; this
        // builds the client if none exists yet.
        for (okhttp3.Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (okhttp3.Call call : getOkHttpClient().dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    private static class HttpClientHolder {

        private static HttpClient client = new HttpClient();
    }
}
