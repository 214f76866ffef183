/*
 * Turns an OkHttp response into T and any failure into a RequestError. convertSuccess finds T from
 * the subclass's generic superclass and parses the body through Convert. It closes the response,
 * then throws a ResponseException for any code other than REQUEST_SUCCESS. onError maps that
 * exception, socket timeouts, connect and host failures, and JSON syntax errors to StatusCode
 * values. For TOKEN_EXPIRE it also runs onTokenExpired, and it passes the result to the subclass's
 * onError(RequestError). onPrepare and onProgressUpdate do nothing here, and subclasses add
 * headers and params in onPrepare.
 */
package com.cp.net.callback;

import android.app.Activity;

import com.cp.app.user.LoginHandler;
import com.cp.library.lifecycle.ActivityLifecycleRegistry;
import com.cp.net.StatusCode;
import com.cp.net.exception.RequestError;
import com.cp.net.exception.ResponseException;
import com.cp.net.response.CommonResponse;
import com.cp.net.response.SimpleResponse2;
import com.cp.net.utils.Convert;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import net.ellerix.library.net.callback.AbsCallback;
import net.ellerix.library.net.request.BaseRequest;

import okhttp3.Response;

/**
 * Subclasses must fix T to a type such as CommonResponse<Foo>, or a plain class such as
 * CommonResponse. convertSuccess reads it by reflection, so an unresolved type variable fails.
 */
public abstract class JsonCallback<T> implements AbsCallback<T> {

    @Override
    public void onPrepare(BaseRequest request) {

    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        // getClass() is the runtime class, so its immediate superclass must carry a concrete
        // argument. For example, new PageCallback<CommonResponse<Foo>>(){} yields
        // CommonResponse<Foo>. If that superclass is not parameterized, the cast throws
        // ClassCastException.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // CommonResponse<Foo> gives CommonResponse, while a plain class such as Void gives itself.
        Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        JsonReader jsonReader = new JsonReader(response.body().charStream());
        CommonResponse commonResponse = null;
        // For T = Void the body is read as code and msg only, then wrapped as a
        // CommonResponse<Void>.
        if (rawType == Void.class) {
            SimpleResponse2 simpleResponse = Convert.fromJson(jsonReader, SimpleResponse2.class);
            response.close();
            commonResponse = simpleResponse.toCommonResponse();
        } else if (rawType == CommonResponse.class) {
            // The full type is passed, not the raw one, so the generic data inside CommonResponse
            // is parsed as its real element type.
            commonResponse = Convert.fromJson(jsonReader, type);
            // The url is captured before close, because it feeds the detailed error message built
            // below.
            String url = response.request().url().url().toString();
            response.close();
            int code = commonResponse.code;
            switch (code) {
                case StatusCode.REQUEST_SUCCESS:
                    break;

                // Every non-200 code, TOKEN_EXPIRE included, ends here. The exception keeps the
                // server msg and a message built from url, code and msg.
                default:
                    // 统一错误异常拦截
                    throw new ResponseException(code, commonResponse.msg, buildErrorMessage(url, code, commonResponse.msg));
            }
        } else {
            response.close();
            throw new JsonSyntaxException("数据解析异常");
        }
        return (T) commonResponse;
    }

    @Override
    public void onProgressUpdate(long progress, long total, float percent, long networkSpeed) {

    }

    @Override
    public void onError(Exception exception) {
        RequestError error = new RequestError();
        // Server codes and msg are copied as they are. TOKEN_EXPIRE first triggers onTokenExpired,
        // then still reaches the subclass's onError.
        if (exception instanceof ResponseException) {
            int code = ((ResponseException) exception).getCode();
            switch (code) {
                case StatusCode.TOKEN_EXPIRE:
                    onTokenExpired();
                    break;
                default:
                    break;
            }
            error.setCode(code);
            error.setMsg(((ResponseException) exception).getMsg());
        } else if (exception instanceof SocketTimeoutException) {
            error.setCode(StatusCode.CONNECT_TIME_OUT);
        } else if (exception instanceof ConnectException ||
                exception instanceof UnknownHostException) {
            error.setCode(StatusCode.UN_CONNECT);
        } else if (exception instanceof JsonSyntaxException) {
            error.setCode(StatusCode.PARSE_ERROR);
        }
        onError(error);

    }

    /**
     * Protected, so a subclass can replace the default relogin handling, which uses whatever
     * activity the registry reports as current.
     */
    protected void onTokenExpired() {
        Activity activity = ActivityLifecycleRegistry.getInstance().getCurrentActivity();
        LoginHandler.getInstance().handleTokenExpired(activity);
    }

    /**
     * For url u, code 906 and msg m, this returns "接口地址:u,状态码:906,错误信息:m".
     */
    private String buildErrorMessage(String url, int code, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("接口地址:");
        builder.append(url);
        builder.append(",");
        builder.append("状态码:");
        builder.append(code);
        builder.append(",");
        builder.append("错误信息:");
        builder.append(message);
        return builder.toString();
    }

    public abstract void onError(RequestError error);

}
