/*
 * The loading targets are set before subscribing, through setLoadingView or any of its aliases,
 * each returning this for chaining. onSubscribe starts the loading, and endLoading, reached from
 * onComplete or onError, undoes it. Values go straight to onSuccess; loading ends only on a
 * terminal event, never on onNext.
 */
package com.cp.api.rx;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.cp.api.responseException.CommonException;
import com.cp.library.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the data of one request (after ApiTransformers). While it runs, a loading view is
 * disabled or a loading dialog shown; a failure becomes a CommonException, shown as a toast unless
 * onError(CommonException) is overridden, and turns a given list to its error view when it is empty.
 */
public abstract class ApiSubscriber<T> implements Observer<T> {
    private EasyRecyclerView recyclerView;
    private View loadingView;
    private Dialog loadingDialog;

    public ApiSubscriber() {
    }

    public ApiSubscriber(EasyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public ApiSubscriber<T> setLoadingView(View view) {
        // A later call replaces the view; a view and a dialog can both be set.
        loadingView = view;
        return this;
    }

    public ApiSubscriber<T> setLoadingView(Dialog dialog) {
        loadingDialog = dialog;
        return this;
    }

    /**
     * The methods below only forward to setLoadingView, chosen by argument type.
     */
    public ApiSubscriber<T> withLoading(View view) {
        return setLoadingView(view);
    }

    public ApiSubscriber<T> withLoading(Dialog dialog) {
        return setLoadingView(dialog);
    }

    public ApiSubscriber<T> withLoadingDialog(Dialog dialog) {
        return setLoadingView(dialog);
    }

    public ApiSubscriber<T> bindLoadingDialog(Dialog dialog) {
        return setLoadingView(dialog);
    }

    public ApiSubscriber<T> bindActionView(View view) {
        return setLoadingView(view);
    }

    public ApiSubscriber<T> setView(View view) {
        return setLoadingView(view);
    }

    public ApiSubscriber<T> setProgressView(View view) {
        return setLoadingView(view);
    }

    public ApiSubscriber<T> bindClickView(View view) {
        return setLoadingView(view);
    }

    public ApiSubscriber<T> bindView(View view) {
        return setLoadingView(view);
    }

    public ApiSubscriber<T> setContext(View view) {
        return setLoadingView(view);
    }

    /**
     * Returns this unchanged, for chains that end in build().
     */
    public ApiSubscriber<T> build() {
        return this;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only endLoading enables it again, so the view stays disabled until onComplete or
        // onError.
        if (loadingView != null) loadingView.setEnabled(false);
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Loading ends first, so it is over even if an onError override throws.
        endLoading();
        // Only an empty list switches to its error view; rows already shown stay.
        if (recyclerView != null && recyclerView.getRecyclerView().getAdapter() != null
                && recyclerView.getRecyclerView().getAdapter().getItemCount() == 0) {
            recyclerView.showError();
        }
        // Other throwables are wrapped with CODE_FAILURE and their message, which may be null.
        onError(e instanceof CommonException ? (CommonException) e
                : new CommonException(CommonException.CODE_FAILURE, e.getMessage()));
    }

    @Override
    public void onComplete() {
        endLoading();
    }

    private void endLoading() {
        if (loadingView != null) loadingView.setEnabled(true);
        // Dismissed only while showing, so a dialog that is already closed is left alone.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    protected abstract void onSuccess(T t);

    protected void onError(CommonException e) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(e.getMessage())) ToastUtils.show(e.getMessage());
    }
}
