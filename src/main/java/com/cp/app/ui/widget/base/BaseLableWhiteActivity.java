/*
 * Adapts the base activity's layout and view hooks to getView and initView, and adds a helper that
 * starts an activity with optional extras.
 */
package com.cp.app.ui.widget.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseLableWhiteActivity extends com.cp.base.deprecated.BaseActivity {

	@Override
	protected int getContentView() {
		return getView();
	}

	@Override
	protected void initViews() {
		initView();
	}

	protected abstract void initView();

	protected abstract int getView();

	public static void starToActivity(Context ctx, Bundle bundle,
			Class<? extends com.cp.base.deprecated.BaseLableWhiteActivity> mClass) {
		Intent it = new Intent(ctx, mClass);
		// A null bundle starts the activity with no extras.
		if (bundle != null)
			it.putExtras(bundle);
		ctx.startActivity(it);
	}
}
