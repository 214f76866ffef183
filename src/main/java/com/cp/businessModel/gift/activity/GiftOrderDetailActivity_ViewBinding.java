/*
 * Does ButterKnife-style binding for GiftOrderDetailActivity. It fills the title, container,
 * progress bar and scroll view fields from the source view and hooks the back image to
 * onImageBackViewClick through a debouncing listener; unbind reverses all of it. It assigns the
 * target's fields directly, so they cannot be private.
 */
package com.cp.businessModel.gift.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class GiftOrderDetailActivity_ViewBinding implements Unbinder {
    private GiftOrderDetailActivity target;

    private View viewImageBack;

    @UiThread
    public GiftOrderDetailActivity_ViewBinding(GiftOrderDetailActivity target) {
        // The one-argument form searches the whole window from its decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftOrderDetailActivity_ViewBinding(final GiftOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type, so a layout that drops one of these views fails here.
        target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.imageBack, "method 'onImageBackViewClick'");
        viewImageBack = view;
        // Debounced, so a rapid double tap on back triggers onImageBackViewClick only once.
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
        GiftOrderDetailActivity target = this.target;
        // target serves as the bound flag: unbind works once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitleBarTitle = null;
        target.layoutContainer = null;
        target.loading = null;
        target.scrollView = null;

        // viewImageBack is kept so its listener, which captures the activity, can be removed here.
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
    }
}
