/*
 * An RxJava Observer for requests that forwards each value to onAccept and does nothing on
 * subscribe or on complete.
 */
package com.base.net.rx

import android.content.Context
import com.base.net.exception.HttpException
import com.base.utils.ToastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * A request observer that only wants the result: onAccept gets each value; with isShowError an error's
 * message is shown as a toast.
 */
abstract class RxResponseSimpleCallback<T>(context: Context?, private val isShowError: Boolean = true) : Observer<T> {

    abstract fun onAccept(success: T)

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T & Any) {
        onAccept(t)
    }

    override fun onError(e: Throwable) {
        if (isShowError) {
            // An HttpException shows its own message; any other error shows a fixed generic text.
            ToastUtils.showShort(if (e is HttpException) e.message else "服务器出错")
        }
    }

    override fun onComplete() {
    }
}
