/*
 * Connects PayActivity to its layout. It looks up each bound view by id, assigns the typed views
 * to the activity's fields, and attaches debounced click listeners to the pay button and the
 * title-bar back arrow. The back arrow is clickable but has no field in the activity, so only its
 * View is stored here. unbind clears the fields and listeners once and throws on a second call.
 */
package com.cp.businessModel.currency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    private View btnPayView;
    private View imageTitleBarBackView;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // The window's decor view is used as the search root, so the content view must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", TextView.class);
        target.layoutPayList = Utils.findRequiredViewAsType(source, R.id.layoutPayList, "field 'layoutPayList'", LinearLayout.class);

        // The pay button is both a field and a click target, so one lookup serves both and the
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onBtnPayClicked'");
        target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onBtnPayClicked(); }
        });

        // This view is looked up only to attach the click listener, and the message names just the
        // method because there is no field.
        view = Utils.findRequiredView(source, R.id.imageTitleBarBack, "method 'onImageTitleBarBackClicked'");
        imageTitleBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onImageTitleBarBackClicked(); }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitleBarTitle = null;
        target.textTitle = null;
        target.textMoney = null;
        target.layoutPayList = null;
        target.btnPay = null;

        // Detaching the listeners releases the anonymous listeners' hold on the activity.
        btnPayView.setOnClickListener(null);
        btnPayView = null;

        imageTitleBarBackView.setOnClickListener(null);
        imageTitleBarBackView = null;
    }
}
