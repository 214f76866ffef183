/*
 * Base screen that inflates its layout and sets up its views in onCreate, runs initData once
 * shortly after the first onResume, reports resume and pause to Umeng analytics, and offers a
 * shared loading dialog and a tinted translucent status bar. Subclasses supply the layout id and
 * the view setup. onDestroy dismisses the dialog and cancels HTTP requests tagged with this
 * activity.
 */
package com.cp.app.ui.widget.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.cp.R;
import com.cp.app.user.UserManager2;
import com.cp.library.base.BaseLibraryActivity;
import com.cp.library.widget.dialog.LoadingDialog;
import com.cp.utils.StatusBarTintManager;
import com.umeng.analytics.MobclickAgent;

import net.ellerix.library.net.HttpClient;

public abstract class BaseActivity extends BaseLibraryActivity {
    private static final String TAG = "BaseActivity";
    /**
     * Created by the first showLoadDialog call and reused after that, so that first call fixes the
     * dialog's message.
     */
    private LoadingDialog mProgressDialog;
    /**
     * Cleared after the first deferred initData run, so later resumes do not load the initial data
     * again.
     */
    private boolean firstEnter = true;
    /**
     * Built when the activity object is constructed, so it posts to the looper of that thread.
     */
    private Handler mBaseHandler = new Handler();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that intent values are ready when getContentView and
        // initViews use them.
        initBundle();
        setContentView(getContentView());
        initViews();
    }
    
    /**
     * 子类需要拿到Intent参数时，重写此方法
     */
    protected void initBundle() {

    }

    @Override protected void onResume() {
        super.onResume();
        
        // Deferred by 10 ms, so initData runs after onResume has returned rather than inside it.
        // The firstEnter check lets only the first posted run call it.
        mBaseHandler.postDelayed(new Runnable() {
            @Override public void run() {
                if(firstEnter) {
                    initData();
                    firstEnter = false;
                }
            }
        }, 10L);
        // Paired with MobclickAgent.onPause in onPause so Umeng can track each visible session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * BaseActivity 加载各种初始数据，
     * 首次onResume()后延迟执行initData()
     * 子类重写此方法，实现自己的init逻辑
     */
    protected void initData() {
        // This default loads user data through the shared UserManager2 instance. A subclass that
        // overrides without calling super skips that load.
        UserManager2.getInstance().loadData(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadDialog();
        // Only requests tagged with this activity instance are reached by this cleanup.
        HttpClient.getInstance().cancelTag(this);
    }
    /**
     * 显示加载框
     */
    public void showLoadDialog(){
        // A later call with a different message keeps the text of the first dialog.
        if (mProgressDialog == null){
            mProgressDialog = new LoadingDialog(this).setMessage("加载中...");
        }
        mProgressDialog.show();
    }

    public void showLoadDialog(int resid) {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(this).setMessage(resid);
        }
        mProgressDialog.show();
    }

    public void hideLoadDialog(){
        if (mProgressDialog != null){
            mProgressDialog.dismiss();
        }
    }
    
    /**
     * 设置沉浸顶栏
     */
    public void setStatusBar() {
        // Below API 19 nothing changes. From API 19 the status bar turns translucent and a tint
        // painted in getStatusColor() is shown behind it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            StatusBarTintManager tintManager = new StatusBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(getResources().getColor(getStatusColor()));
        }
    }

    /**
     * 设置状态栏背景颜色
     */
    public int getStatusColor() {
        // Returns a color resource id, not a color value. Subclasses override it to change the
        // tint.
        return R.color.main_char_btn_bg;
    }

    /**
     * 展示状态栏，针对4.4以上版本
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets this bit without touching the other window flags. AND with the complement
            // clears only this bit.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    
    
    /**
     * 返回设置布局ID
     * @return 布局ID
     */
    protected abstract int getContentView();
    /**
     * 初始化View/Adapter
     */
    protected abstract void initViews();
}
