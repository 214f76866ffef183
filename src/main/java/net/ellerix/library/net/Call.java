/*
 * Contract for one asynchronous HTTP call: read its request, query or set its executed and
 * cancelled state, and enqueue it with a callback.
 */
package net.ellerix.library.net;

import net.ellerix.library.net.callback.AbsCallback;
import net.ellerix.library.net.request.IRequest;

public interface Call<T> {

    public IRequest request();

    public boolean isExecuted();

    public void cancel();

    public boolean isCanceled();

    public void enqueue(AbsCallback<T> callback);
}
