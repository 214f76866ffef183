/*
 * Extension functions for RxJava Observables used by network calls. They run upstream work on the
 * io scheduler and deliver on the Android main thread, bind the stream to a lifecycle, and unwrap
 * response envelopes into their data or into error signals. They also toggle views, flags and
 * dialogs around a request and subscribe with callbacks. A typical chain is requestHttpAll
 * (lifecycle binding, thread switch, handleHttpError), then optionally rxTargetViewEnabled or
 * rxLoadingDialog, and finally rxSubscribe or rxSubscribeNullData. An empty payload travels as an
 * HttpException with CODE_CUSTOM_NO_DATA, which rxNullDataMap, rxReturnNullData and
 * rxSubscribeNullData recognise to substitute a value, show an empty state or run a callback.
 */
package com.base.ext

import android.databinding.ObservableBoolean
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.base.net.entity.BaseResponse
import com.base.net.entity.CommonResponse
import com.base.net.exception.CommonException
import com.base.net.exception.HttpException
import com.base.net.rx.RxResponseObserver
import com.base.ui.vm.BaseViewModel
import com.base.widgets.StateView
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Upstream subscription runs on the io scheduler and operators placed after this call run on the
 * main thread, so view-touching steps belong downstream of it.
 */
fun <T> Observable<T>.io_main(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@Deprecated(message = "新api使用: handleHttpError", replaceWith = ReplaceWith("this.flatMap { if (it.code == CommonException.CODE_SUCCESS) {", imports = arrayOf("com.base.net.exception.CommonException", "io.reactivex.Observable", "io.reactivex.Observable", "io.reactivex.Observable", "com.base.net.exception.CommonException")))
/**
 * Each envelope with CODE_SUCCESS becomes one emission: its data, or its msg cast to T when data
 * is null. Any other code becomes a CommonException carrying the code and msg, with a fixed
 * fallback text when msg is null.
 */
fun <T> Observable<CommonResponse<T>>.handleNetError(): Observable<T> =
        flatMap {
            if (it.code == CommonException.CODE_SUCCESS) {
                if (it.data == null) {
                    Observable.just(it.msg as T)
                } else {
                    Observable.just(it.data)
                }
            } else Observable.error(CommonException(it.code, it.msg ?: "未知错误"))
        }

@Deprecated(message = "新api使用: requestHttpAll", replaceWith = ReplaceWith("this.compose(lifecycle.bindToLifecycle()).io_main().handleNetError()", imports = arrayOf()))
/**
 * Order matters: the lifecycle binding is applied first, then threads are switched, and the
 * envelope is unwrapped last, so results and errors from handleNetError are observed on the main
 * thread.
 */
fun <T> Observable<CommonResponse<T>>.requestAll(lifecycle: LifecycleProvider<*>): Observable<T> =
        compose(lifecycle.bindToLifecycle<CommonResponse<T>>()).io_main().handleNetError()


/**
 * When targetView is null the stream is returned unchanged. Otherwise the view is disabled at
 * subscription and enabled again on each item or on an error; completion without an item does not
 * change it.
 */
fun <T> Observable<T>.rxTargetViewEnabled(targetView: View?): Observable<T> {
    return targetView?.let {
        this.doOnSubscribe { targetView.isEnabled = false }
                .doOnNext { targetView.isEnabled = true }
                .doOnError { targetView.isEnabled = true }
    } ?: this
}

/**
 * Same pattern as the View overload, but drives an ObservableBoolean so a data-bound enabled state
 * follows the request: false at subscription, true on an item or an error. A null flag leaves the
 * stream unchanged.
 */
fun <T> Observable<T>.rxTargetViewEnabled(observable: ObservableBoolean?): Observable<T> {
    return observable?.let {
        this.doOnSubscribe { observable.set(false) }
                .doOnNext { observable.set(true) }
                .doOnError { observable.set(true) }
    } ?: this
}

/**
 * The dialog is shown when the stream is subscribed and dismissed on an item or an error. A null
 * dialog returns the stream as is.
 */
fun <T> Observable<T>.rxLoadingDialog(dialog: MaterialDialog?): Observable<T> {
    return dialog?.let {
        this.doOnSubscribe { dialog.show() }
                .doOnNext { dialog.dismiss() }
                .doOnError { dialog.dismiss() }
    } ?: this
}


/**
 * Only an HttpException with CODE_CUSTOM_NO_DATA is replaced: the stream then emits responseData
 * once and completes instead of failing. Every other error passes on unchanged. Pairs with
 * handleHttpError, which produces that code for a successful envelope with null data.
 */
fun <T> Observable<T>.rxNullDataMap(responseData: T): Observable<T> {
    return this.onErrorResumeNext(io.reactivex.functions.Function {
        if (it is HttpException && it.code == HttpException.CODE_CUSTOM_NO_DATA)
            Observable.just(responseData) else Observable.error(it)

    })
}

/**
 * Delegates with the view model's lifecycle as the provider.
 */
fun <T> Observable<BaseResponse<T>>.requestHttpAll(viewModel: BaseViewModel): Observable<T> =
        requestHttpAll(viewModel.lifecycle)

/**
 * The lifecycle binding comes first, then io/main switching, then unwrapping, so the outcome of
 * handleHttpError is observed on the main thread.
 */
fun <T> Observable<BaseResponse<T>>.requestHttpAll(lifecycle: LifecycleProvider<*>): Observable<T> =
        compose(lifecycle.bindToLifecycle()).io_main().handleHttpError()

/**
 * Unlike handleNetError, null data is not passed through. A success code with null data fails with
 * CODE_CUSTOM_NO_DATA, so downstream helpers can treat it as an empty result. A success code with
 * a list gives one emission of that list, and any other code gives an HttpException built from the
 * envelope's code and message.
 */
fun <T> Observable<BaseResponse<T>>.handleHttpError(): Observable<T> =
        flatMap {
            if (it.code == HttpException.CODE_SUCCESS) {
                if (it.data == null) {//空数据按自定义无数据错误下发
                    Observable.error(HttpException(HttpException.CODE_CUSTOM_NO_DATA, "数据未空"))
                } else {
                    Observable.just(it.data)

                }
            } else Observable.error(HttpException(it.code, it.message))
        }
/**
 * 错误回调
 */
inline fun <T> Observable<T>.rxReturnNullData(mRecyclerViewPageHelper: RecyclerViewPageHelper? = null,
                                              stateView: StateView? = null, noinline returnError: (() -> Unit)? = null,
                                              noinline callback: (() -> Unit)? = returnError): Observable<T> {
    // Only observes errors: the error still propagates to the subscriber. For a no-data
    // HttpException, callback runs if given (it defaults to returnError). Only when callback is
    // null are the page helper's state view and stateView switched to empty.
    return this.doOnError {
        if (it is HttpException && it.code == HttpException.CODE_CUSTOM_NO_DATA) {
            callback?.invoke() ?: run {
                mRecyclerViewPageHelper?.stateView?.showEmpty()
                stateView?.showEmpty()
            }
        }
    }
}

/**
 * 简便写法null数据回调
 * successCallBack@ 成功回调
 */
inline fun <T> Observable<T>.rxSubscribeNullData(mRecyclerViewPageHelper: RecyclerViewPageHelper? = null,
                                                 stateView: StateView? = null,
                                                 // The same callbacks under the names some screens use.
                                                 noinline success: (() -> Unit)? = null, noinline onNext: (() -> Unit)? = null,
                                                 noinline rxEnd: (() -> Unit)? = null, noinline nextvalueBlock: (() -> Unit)? = null,
                                                 noinline error: ((HttpException) -> Unit)? = null, noinline failed: ((HttpException) -> Unit)? = null,
                                                 noinline fail: ((HttpException) -> Unit)? = null,
                                                 noinline successCallBack: (() -> Unit)? = success ?: onNext ?: rxEnd ?: nextvalueBlock) {
    // Unless successCallBack is passed directly, it is the first non-null of success, onNext,
    // rxEnd and nextvalueBlock. The error callback is the first non-null of error, failed and
    // fail.
    rxSubscribeNullData(mRecyclerViewPageHelper, stateView, successCallBack, errorCallBack = error ?: failed ?: fail)
}

/**
 * 简便写法null数据回调
 * successCallBack@ 成功回调
 * errorCallBack 失败回调
 */
inline fun <T> Observable<T>.rxSubscribeNullData(mRecyclerViewPageHelper: RecyclerViewPageHelper? = null,
                                                 stateView: StateView? = null, noinline successCallBack: (() -> Unit)?,
                                                 noinline errorCallBack: ((HttpException) -> Unit)?) {
    // Starts as a no-data exception, so that when the success path calls tempFun with it, the
    // no-data branch is taken.
    var tempException: Throwable = HttpException(HttpException.CODE_CUSTOM_NO_DATA, "暂时无数据")
    // Runs successCallBack for a no-data HttpException, or shows the empty state on both state
    // views when successCallBack is null. Any other Throwable is ignored here.
    val tempFun: (Throwable) -> Unit = {
        if (it is HttpException && it.code == HttpException.CODE_CUSTOM_NO_DATA) {
            successCallBack?.invoke() ?: run {
                mRecyclerViewPageHelper?.stateView?.showEmpty()
                stateView?.showEmpty()
            }
        }
    }
    // A no-data error is stored in tempException and handled by tempFun before the error continues
    // downstream to the RxResponseObserver. The success callback handed to rxSubscribe ignores the
    // emitted value and runs tempFun with tempException, so successCallBack or the empty state is
    // triggered on the success path too.
    this.doOnError {
        if (it is HttpException && it.code == HttpException.CODE_CUSTOM_NO_DATA) {
            tempException = it
        }
        tempFun.invoke(it)
    }.rxSubscribe(mRecyclerViewPageHelper, stateView,
            successCallBack = { tempFun.invoke(tempException) }, errorCallBack = errorCallBack)

}

/**
 * 简便写法
 * successCallBack@ 成功回调
 */
inline fun <T> Observable<T>.rxSubscribe(mRecyclerViewPageHelper: RecyclerViewPageHelper? = null,
                                         stateView: StateView? = null,
                                         // The same callbacks under the names some screens use.
                                         noinline onSuccess: ((T) -> Unit)? = null, noinline success: ((T) -> Unit)? = null,
                                         noinline onNext: ((T) -> Unit)? = null, noinline onNextBlock: ((T) -> Unit)? = null,
                                         noinline onDataSuccess: ((T) -> Unit)? = null, noinline onResponse: ((T) -> Unit)? = null,
                                         noinline returnComplete: ((T) -> Unit)? = null, noinline onFunc: ((T) -> Unit)? = null,
                                         noinline results: ((T) -> Unit)? = null,
                                         noinline onError: ((HttpException) -> Unit)? = null, noinline error: ((HttpException) -> Unit)? = null,
                                         noinline faild: ((HttpException) -> Unit)? = null, noinline onDataError: ((HttpException) -> Unit)? = null,
                                         noinline onErrorResponse: ((HttpException) -> Unit)? = null,
                                         noinline successCallBack: ((T) -> Unit)? = onSuccess ?: success ?: onNext ?: onNextBlock
                                                 ?: onDataSuccess ?: onResponse ?: returnComplete ?: onFunc ?: results) {
    // Unless successCallBack is passed directly, it is the first non-null of the nine success
    // parameters in declared order. The error callback is the first non-null of onError, error,
    // faild, onDataError and onErrorResponse. Both go to one RxResponseObserver along with the
    // page helper and state view.
    subscribe(RxResponseObserver(mRecyclerViewPageHelper, stateView, successCallBack)
            .setErrorCallBack(onError ?: error ?: faild ?: onDataError ?: onErrorResponse))
}

/**
 * 简便写法
 * successCallBack@ 成功回调
 * errorCallBack 失败回调
 */
inline fun <T> Observable<T>.rxSubscribe(mRecyclerViewPageHelper: RecyclerViewPageHelper? = null,
                                         stateView: StateView? = null, noinline successCallBack: (T) -> Unit,
                                         noinline errorCallBack: ((HttpException) -> Unit)?) {
    // Same as the alias overload, but the success callback is required and the error callback is
    // passed straight to setErrorCallBack.
    subscribe(RxResponseObserver(mRecyclerViewPageHelper, stateView, successCallBack)
            .setErrorCallBack(errorCallBack))
}

/**
 * requestHttpAll written the other way round: requestHttpAll(observable, lifecycle).
 */
@JvmName("requestHttpAllOf")
fun <T> requestHttpAll(observable: Observable<BaseResponse<T>>, lifecycle: LifecycleProvider<*>): Observable<T> =
        observable.requestHttpAll(lifecycle)

/**
 * Shares its JVM name with the LifecycleProvider form; the differing second parameter type keeps
 * the two JVM signatures distinct, and this one takes the lifecycle from the view model.
 */
@JvmName("requestHttpAllOf")
fun <T> requestHttpAll(observable: Observable<BaseResponse<T>>, viewModel: BaseViewModel): Observable<T> =
        observable.requestHttpAll(viewModel)
