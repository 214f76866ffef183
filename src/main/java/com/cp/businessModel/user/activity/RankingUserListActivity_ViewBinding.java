/*
 * Binds RankingUserListActivity's recycler view and title bar by looking up the required ids in
 * the source view. unbind nulls both fields and the target, and throws if it is called after the
 * bindings were already cleared.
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

public class RankingUserListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. A null value marks the bindings as cleared.
     */
    private RankingUserListActivity target;

    @UiThread
    public RankingUserListActivity_ViewBinding(RankingUserListActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankingUserListActivity_ViewBinding(RankingUserListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
        // Throws if the id is absent or the view is not a CommonTitleBarView.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingUserListActivity target = this.target;
        // A repeated unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleBar = null;
    }
}
