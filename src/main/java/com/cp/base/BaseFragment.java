/*
 * Base fragment that writes a debug log line for each lifecycle callback. It keeps the fragment
 * registered with the image loader from onCreate to onDestroy. mCurrentPage starts at 1.
 */
package com.cp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import net.ellerix.library.imageloader.ImageLoader2;
import com.cp.utils.LogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class BaseFragment extends RxFragment {

    protected int mCurrentPage = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LogUtils.debug("onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, which passes this fragment's hash code rather
        // than the fragment itself.
        ImageLoader2.getInstance().register(this);
        LogUtils.debug("onCreate");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.debug("onViewCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.debug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debug("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.debug("onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.debug("onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.debug("onDestroy");
        // Unlike in BaseActivity, unregistering here happens after super.onDestroy.
        ImageLoader2.getInstance().unregister(hashCode());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs hidden-state changes from show and hide transactions, which do not call onResume or
        // onPause.
        LogUtils.debug("onHiddenChanged : " + hidden);
    }
}
