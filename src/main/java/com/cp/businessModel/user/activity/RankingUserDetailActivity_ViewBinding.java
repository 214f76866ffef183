/*
 * Binds RankingUserDetailActivity's title bar and recycler view by looking up the required ids in
 * the source view. unbind nulls both fields and the target, and throws if the bindings were
 * already cleared.
 */
package com.cp.businessModel.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class RankingUserDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. A null value marks the bindings as cleared.
     */
    private RankingUserDetailActivity target;

    @UiThread
    public RankingUserDetailActivity_ViewBinding(RankingUserDetailActivity target) {
        // The decor view is only usable after setContentView, which onCreate calls before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankingUserDetailActivity_ViewBinding(RankingUserDetailActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a MyEasyRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingUserDetailActivity target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleBar = null;
    }
}
