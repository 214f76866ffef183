/*
 * Receives each stage of a request: preparation, success, error and transfer progress. As a
 * Converter it can also turn the raw response into T.
 */
package net.ellerix.library.net.callback;

import net.ellerix.library.net.convert.Converter;
import net.ellerix.library.net.request.BaseRequest;

public interface AbsCallback<T> extends Converter<T> {

    /**
     * 请求准备阶段，可以做一些 View 的初始化操作
     */
    public void onPrepare(BaseRequest request);

    public void onSuccess(T t);

    public void onError(Exception exception);

    public void onProgressUpdate(long soFarBytes, long totalBytes, float percent, long networkSpeedPerSecond);
}
