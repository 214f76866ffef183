/*
 * Runs one BaseRequest asynchronously on OkHttp and reports the outcome to an AbsCallback on the
 * main thread. enqueue calls onPrepare first. It then has the request build its body, wrap it,
 * build the okhttp3.Request and create the call, in that order, because each step uses the result
 * before it. Failed or non-2xx responses end in onError. Successful ones are converted by the
 * request's converter and end in onSuccess, and both are posted through HttpClient's main-looper
 * Handler.
 */
package net.ellerix.library.net;

import java.io.IOException;

import net.ellerix.library.net.callback.AbsCallback;
import net.ellerix.library.net.exception.ServerException;
import net.ellerix.library.net.model.Response;
import net.ellerix.library.net.request.BaseRequest;
import net.ellerix.library.net.request.IRequest;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestCall<T> implements Call<T> {

    private static final String TAG = "RequestCall";
    private BaseRequest mRequest;
    private okhttp3.Call mCall;
    private AbsCallback<T> mCallback;

    public RequestCall(BaseRequest request) {
        this.mRequest = request;
    }

    @Override
    public IRequest request() {
        return mRequest;
    }

    @Override
    public boolean isExecuted() {
        return false;
    }

    @Override
    public void cancel() {

    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public void enqueue(final AbsCallback<T> callback) {
        // The send helpers read this field from their posted runnables, so it must be set before
        // the call is enqueued.
        this.mCallback = callback;
        mCallback.onPrepare(mRequest);
        RequestBody requestBody = mRequest.createRequestBody();
        RequestBody wrappedRequestBody = mRequest.wrapRequestBody(requestBody);
        Request request = mRequest.createRequest(wrappedRequestBody);
        mCall = mRequest.createCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                sendFailResultCallback(call, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // Non-2xx statuses take this path. The body is closed to release the connection,
                // and the HTTP reason phrase becomes the ServerException message.
                if (response == null || !response.isSuccessful()) {
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                    sendFailResultCallback(call, new ServerException((response != null ? response.message() : "未知")));
                    return;
                } else {
                    // Converter exceptions, including parse errors, are routed to onError instead
                    // of escaping into OkHttp's callback thread.
                    try {
                        Response<T> data = parseResponse(response);
                        T t = data.body();
                        sendSuccessResultCallback(t);
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendFailResultCallback(call, e);
                    }
                }
            }
        });

    }

    private Response<T> parseResponse(okhttp3.Response response) throws Exception{
        // The request's converter, not the callback passed to enqueue, turns the raw response into
        // T.
        return Response.success((T) mRequest.getConverter().convertSuccess(response), response);
    }

    private void sendFailResultCallback(final okhttp3.Call call, final Exception e) {
        // A cancelled call gets no onError, so a cancellation is never reported as a failure.
        if (call.isCanceled()) {
            return;
        }
        HttpClient.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                mCallback.onError(e);
            }
        });
    }

    private void sendSuccessResultCallback(final T data) {
        HttpClient.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {

                mCallback.onSuccess(data);
            }
        });
    }
}
