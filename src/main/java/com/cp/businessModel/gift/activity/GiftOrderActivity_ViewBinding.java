/*
 * Binds GiftOrderActivity's views the way ButterKnife does. The constructor finds the required
 * recycler view and title text in the given root, which is the window's decor view by default, and
 * wires the back image to onImageBackViewClick. unbind clears those fields and the listener.
 */
package com.cp.businessModel.gift.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;

public class GiftOrderActivity_ViewBinding implements Unbinder {
    private GiftOrderActivity target;

    private View viewImageBack;

    @UiThread
    public GiftOrderActivity_ViewBinding(GiftOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftOrderActivity_ViewBinding(final GiftOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message, so a layout mismatch fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
        target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onImageBackViewClick'");
        viewImageBack = view;
        // The debouncing listener makes a quick double tap call onImageBackViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImageBackViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftOrderActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textTitleBarTitle = null;

        // Removing the listener releases the click handler, which captures the activity.
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
    }
}
