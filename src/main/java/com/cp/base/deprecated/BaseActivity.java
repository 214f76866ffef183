/*
 * Base activity that fixes the start-up order: it reads the intent bundle, inflates the layout id
 * from getContentView, then sets up views. initData runs once, shortly after the first onResume.
 * Resume and pause are reported to the Umeng analytics agent. The activity owns one lazily created
 * loading dialog, and on destroy it hides that dialog and cancels HTTP requests tagged with this
 * activity.
 */
package com.cp.base.deprecated;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.cp.app.user.UserManager2;
import com.cp.library.base.BaseLibraryActivity;
import com.cp.library.widget.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import net.ellerix.library.net.HttpClient;

public abstract class BaseActivity extends BaseLibraryActivity {
    private Handler mBaseHandler = new Handler();
    /**
     * 第一次进入页面是否调用initData()方法
     */
    private boolean firstEnter = true;

    protected abstract int getContentView();

    private LoadingDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle values are read before the layout, so initViews can use them.
        initBundle();
        setContentView(getContentView());
        initViews();
    }

    protected void initBundle() {
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    @Override
    protected void onResume() {
        super.onResume();
        // Deferred by 10 ms through the handler so initData runs after the resume pass; firstEnter
        // limits it to the first resume.
        mBaseHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (firstEnter) {
                    initData();
                    firstEnter = false;
                }
            }
        }, 10);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void initData() {
        UserManager2.getInstance().init(this);
    }

    @Override
    protected void onDestroy() {
        hideLoadDialog();
        // Cancelled before super.onDestroy, so requests tagged with this screen are dropped while
        // it still exists.
        HttpClient.getInstance().cancelTag(this);
        super.onDestroy();
    }

    public void showLoadDialog() {
        // The dialog is built only once; the message from that first call stays, and later calls
        // with another message just show the existing dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(BaseActivity.this).setMessage("");
        }

        mProgressDialog.show();
    }

    public void showLoadDialog(int message) {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(BaseActivity.this).setMessage(message);
        }

        mProgressDialog.show();
    }

    public void showLoadDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(BaseActivity.this).setMessage(message);
        }

        mProgressDialog.show();
    }

    public void hideLoadDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T findView(int id) {
        return (T) findViewById(id);
    }

    protected void setStatusBar(Activity activity, int color) {
        try {
            // Status bar colours exist only from API 21; color is a colour resource id, and a
            // failure is caught and only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
