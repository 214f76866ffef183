/*
 * Generic callback that gives a typed result on success and no details on error.
 */
package com.cp.app.bean;

public interface ICallback<T> {

    void onSuccess(T t);

    void onError();
}
