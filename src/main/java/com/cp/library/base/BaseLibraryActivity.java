/*
 * Base activity that reports each of its own lifecycle steps to the shared
 * ActivityLifecycleRegistry. It also offers shortcuts that launch another activity by class and
 * can optionally finish the current one.
 */
package com.cp.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.cp.library.lifecycle.ActivityLifecycleRegistry;

/**
 * Activity 基类
 */
public class BaseLibraryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The registry is told only after the platform onCreate has run. The window feature
        // request must stay here, before any subclass calls setContentView, because the window
        // rejects feature requests after its content is set.
        super.onCreate(savedInstanceState);
        // 通知生命周期管理器
        ActivityLifecycleRegistry.getInstance().onActivityCreated(this);
        // 操作模式栏覆盖在内容之上
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
    }

    @Override
    protected void onStop() {
        // In onStop, onDestroy, onPause, onResume and onStart, the registry is told before the
        // platform callback runs, which is the reverse of the order used in onCreate.
        ActivityLifecycleRegistry.getInstance().onActivityStopped(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        ActivityLifecycleRegistry.getInstance().onActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        ActivityLifecycleRegistry.getInstance().onActivityPaused(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        ActivityLifecycleRegistry.getInstance().onActivityResumed(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        ActivityLifecycleRegistry.getInstance().onActivityStarted(this);
        super.onStart();
    }

    /**
     * 打开Activity
     * @param cls 目标Activity
     */
    public void startActivity(Class<? extends Activity> cls) {
        this.startActivity(cls, false);
    }

    /**
     * 跳转Activity
     * @param cls 目标Activity
     * @param finish 是否立马销毁
     */
    public void startActivity(Class<? extends Activity> cls, boolean finish) {
        Intent intent = new Intent(this, cls);
        this.startActivity(intent);
        // finish runs after startActivity, so the new activity has already been requested when
        // this one closes.
        if (finish) {
            this.finish();
        }
    }
}
