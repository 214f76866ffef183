/*
 * Single-method callback through which DatabaseManager delivers query results.
 */
package com.cp.db;

public interface ICallback<T> {
    void onSuccess(T t);
}
