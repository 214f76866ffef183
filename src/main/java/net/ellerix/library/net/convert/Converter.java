/*
 * Turns a successful OkHttp response into a value of type T.
 */
package net.ellerix.library.net.convert;

import okhttp3.Response;

public interface Converter<T> {

    public T convertSuccess(Response response) throws Exception;
}
