/*
 * Base activity that locks the screen to portrait, keeps itself in mContext and registers with the
 * image loader for its whole lifetime. It reports resume and pause to the analytics agent. Back
 * presses and the title bar's left button both end in finish.
 */
package com.cp.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cp.businessModel.common.widget.CommonTitleBarView;
import net.ellerix.library.imageloader.ImageLoader2;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 封装一些操作、杜绝不必要的代码
 */

public class BaseActivity extends RxAppCompatActivity implements CommonTitleBarView.Callback {
    protected Activity mContext;
    protected int mCurrentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;

        ImageLoader2.getInstance().register(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Unregisters from the image loader by this activity's hash code, before the superclass tears
     * down.
     */
    @Override
    protected void onDestroy() {
        ImageLoader2.getInstance().unregister(hashCode());
        super.onDestroy();
    }

    /**
     * Routes back through onTitleBarClickBar, so a subclass that overrides that method also
     * changes what back does.
     */
    @Override
    public void onBackPressed() {
        onTitleBarClickBar(null);
    }

    @Override
    public void onTitleBarClickBar(View barView) {
        finish();
    }

    @Override
    public void onRightBarClickBar(View rightView) {

    }

}
