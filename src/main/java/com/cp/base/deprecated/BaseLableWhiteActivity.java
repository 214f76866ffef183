/*
 * Registers each instance with AppManager while BaseActivity.onCreate asks for its layout, unless
 * isAddActivity returns false. Static helpers start a subclass with optional extras.
 */
package com.cp.base.deprecated;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cp.app.AppManager;

public abstract class BaseLableWhiteActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        // getContentView is called once from onCreate, so registration happens once per instance.
        if (isAddActivity()) {
            AppManager.getInstance().addActivity(BaseLableWhiteActivity.this);
        }
        return getView();
    }

    public boolean isAddActivity() {
        return true;
    }

    protected abstract int getView();

    @Override
    protected void initViews() {
        initView();
    }

    protected abstract void initView();

    /**
     * @param context  当前上下文
     * @param bundle   intent传入的信息
     */
    public static void starToActivity(Context context, Bundle bundle, Class<? extends BaseLableWhiteActivity> c) {
        Intent intent = new Intent(context, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void starToActivity(Context context, Bundle bundle, Class<? extends BaseLableWhiteActivity> cls, int flag) {
        Intent intent = new Intent(context, cls);
        // setFlags replaces any flags on the intent rather than adding to them.
        intent.setFlags(flag);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
