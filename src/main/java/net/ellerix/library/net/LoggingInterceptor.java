/*
 * Application interceptor that times each request and logs one debug line with the method, the
 * elapsed time and the URL. The timing spans chain.proceed, so it covers everything downstream
 * until the response comes back. The response is passed back unchanged.
 */
package net.ellerix.library.net;

import com.apkfuns.logutils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingInterceptor";

    private static final String F_METHOD = "Method: %s";
    private static final String F_BREAK = " %n";
    private static final String F_URL = " %s";
    private static final String F_TIME = " in %.1fms";
    private static final String F_REQUEST_BODY = "Method: %s in %.1fms       %s";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();

        Response response = chain.proceed(request);
        // Converts nanoseconds to milliseconds: 12,345,678 ns becomes 12.345678, which %.1f logs
        // as 12.3ms.
        double time = (System.nanoTime() - t1) / 1e6d;

        LogUtils.d(F_REQUEST_BODY, request.method(), time, request.url());

        return response;
    }
}
