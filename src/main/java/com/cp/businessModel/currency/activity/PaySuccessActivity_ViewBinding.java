/*
 * Connects PaySuccessActivity to its layout. It looks up six views by id and assigns them to the
 * activity's fields, then attaches debounced click listeners to three more views. Two of those,
 * the title-bar back arrow and the success text, both call onImageTitleBarBackClicked, and the
 * third calls onLayoutSuccessInfoClicked. The clickable views are stored only here so unbind can
 * detach their listeners. unbind also nulls the activity's fields and throws if called a second
 * time.
 */
package com.cp.businessModel.currency.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    private View imageTitleBarBackView;
    private View textTitleBarSuccessView;
    private View layoutSuccessInfoView;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // The decor view is the lookup root, so setContentView has to come first, as it does in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws if the id is missing or the view has another type, so a layout
        // mismatch shows up at bind time rather than as a null field later.
        target.imageSuccessIcon = Utils.findRequiredViewAsType(source, R.id.imageSuccessIcon, "field 'imageSuccessIcon'", ImageView.class);
        target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
        target.layoutPayList = Utils.findRequiredViewAsType(source, R.id.layoutPayList, "field 'layoutPayList'", FrameLayout.class);
        target.layoutPrivilege = Utils.findRequiredViewAsType(source, R.id.layoutPrivilege, "field 'layoutPrivilege'", LinearLayout.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.imageTitleBarBack, "method 'onImageTitleBarBackClicked'");
        imageTitleBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onImageTitleBarBackClicked(); }
        });

        // A second view bound to the same method, giving two ways to leave the screen from the
        // title bar.
        view = Utils.findRequiredView(source, R.id.textTitleBarSuccess, "method 'onImageTitleBarBackClicked'");
        textTitleBarSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onImageTitleBarBackClicked(); }
        });

        view = Utils.findRequiredView(source, R.id.layoutSuccessInfo, "method 'onLayoutSuccessInfoClicked'");
        layoutSuccessInfoView = view;
        // Debouncing keeps a double tap from opening the history screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onLayoutSuccessInfoClicked(); }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        // target is null only after unbind has run, which makes a repeat call an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageSuccessIcon = null;
        target.textTitleBarTitle = null;
        target.layoutPayList = null;
        target.layoutPrivilege = null;
        target.layoutContainer = null;
        target.loading = null;

        // Each stored view loses its listener so nothing keeps a path back to the activity.
        imageTitleBarBackView.setOnClickListener(null);
        imageTitleBarBackView = null;

        textTitleBarSuccessView.setOnClickListener(null);
        textTitleBarSuccessView = null;

        layoutSuccessInfoView.setOnClickListener(null);
        layoutSuccessInfoView = null;
    }
}
