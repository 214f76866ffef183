/*
 * Combines threading and response checking into one transformer for use with compose, so that
 * callers receive the bare data.
 */
package com.cp.api.rx;

import com.cp.api.responseException.CommonException;
import com.cp.net.StatusCode;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler, answers on the main thread, and unwraps the server's answer:
 * success passes on its data (or, with no data, its message); any other code fails with a
 * CommonException carrying the code and the server's message.
 */
public class ApiTransformers {

    public static <T> ObservableTransformer<CommonResponse<T>, T> applySchedulers() {
        // subscribeOn puts the request and unwrap on the io scheduler; observeOn moves only the
        // results to the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .flatMap(ApiTransformers::<T>unwrap)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    private static <T> Observable<T> unwrap(CommonResponse<T> response) {
        // Any code other than REQUEST_SUCCESS fails, even if data is present.
        if (response.code != StatusCode.REQUEST_SUCCESS) {
            return Observable.error(new CommonException(response.code, response.msg));
        }
        // Observable.just refuses null, so a value is always supplied; the unchecked cast lets the
        // message or an empty string reach onNext as a String, whatever T is.
        Object data = response.data != null ? response.data : response.msg != null ? response.msg : "";
        return Observable.just((T) data);
    }

    /**
     * These aliases return the same transformer as applySchedulers.
     */
    public static <T> ObservableTransformer<CommonResponse<T>, T> defaultTransformer() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<CommonResponse<T>, T> handleResult() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<CommonResponse<T>, T> transformResponse() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<CommonResponse<T>, T> apiTransformer() {
        return applySchedulers();
    }
}
