/*
 * Connects MyCurrencyDetailActivity to its layout. The constructor looks up each bound view by id,
 * casts it to the field's type and assigns it, then attaches click listeners that call the back
 * and pay handlers. The two clickable views are kept in fields so unbind can later detach their
 * listeners and clear every reference it set. unbind may run only once per instance, and a second
 * call throws.
 */
package com.cp.businessModel.currency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;

public class MyCurrencyDetailActivity_ViewBinding implements Unbinder {
    private MyCurrencyDetailActivity target;

    private View imageTitleBarBackView;
    private View btnPayView;

    @UiThread
    public MyCurrencyDetailActivity_ViewBinding(MyCurrencyDetailActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCurrencyDetailActivity_ViewBinding(final MyCurrencyDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field and method if the id is absent
        // from the layout, instead of leaving a null field. The quoted text is used only in that
        // message.
        view = Utils.findRequiredView(source, R.id.imageTitleBarBack, "field 'imageTitleBarBack' and method 'onImageTitleBarBackClicked'");
        target.imageTitleBarBack = Utils.castView(view, R.id.imageTitleBarBack, "field 'imageTitleBarBack'", ImageView.class);
        imageTitleBarBackView = view;
        // The debouncing listener drops further clicks that arrive before the first is handled, so
        // a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onImageTitleBarBackClicked(); }
        });

        // Views without click handlers need only a typed lookup, so no separate View reference is
        // kept for them.
        target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
        target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layoutTitleBar, "field 'layoutTitleBar'", LinearLayout.class);
        target.imageBG = Utils.findRequiredViewAsType(source, R.id.imageBG, "field 'imageBG'", ImageView.class);
        target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onBtnPayClicked'");
        target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onBtnPayClicked(); }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCurrencyDetailActivity target = this.target;
        // target doubles as the bound flag, since it becomes null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageTitleBarBack = null;
        target.textTitleBarTitle = null;
        target.layoutTitleBar = null;
        target.imageBG = null;
        target.textMoney = null;
        target.recyclerView = null;
        target.btnPay = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        imageTitleBarBackView.setOnClickListener(null);
        imageTitleBarBackView = null;

        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
