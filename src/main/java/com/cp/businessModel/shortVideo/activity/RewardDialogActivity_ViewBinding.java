/*
 * Binds the views of RewardDialogActivity's layout to the activity's fields and wires three
 * clickable views to its handler methods; unbind undoes this. Construction looks each id up under
 * a root view and fails on any id that is missing or of the wrong type. It must run once the
 * content view is set. unbind clears the activity's fields, then detaches the listeners through
 * references this object keeps, and a second call throws.
 */
package com.cp.businessModel.shortVideo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class RewardDialogActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the bindings are already cleared.
     */
    private RewardDialogActivity target;

    /**
     * These keep the clickable views so unbind can still reach them after the activity's fields
     * are nulled. viewBack is the only reference to the back view, because the activity has no
     * field for it.
     */
    private View viewTextRecharge;
    private View viewTextPay;
    private View viewBack;

    @UiThread
    public RewardDialogActivity_ViewBinding(RewardDialogActivity target) {
        // Searches the whole window's decor view, so this only works after setContentView; a
        // missing id throws instead of leaving a field null.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardDialogActivity_ViewBinding(final RewardDialogActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so that view can be both cast into a
        // field and kept for listener removal.
        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.layoutGrogue = Utils.findRequiredViewAsType(source, R.id.layoutGrogue, "field 'layoutGrogue'", LinearLayout.class);
        // The description string only shows up in the exception message when this id is missing.
        view = Utils.findRequiredView(source, R.id.textRecharge, "field 'textRecharge' and method 'onTextRechargeClicked'");
        target.textRecharge = Utils.castView(view, R.id.textRecharge, "field 'textRecharge'", TextView.class);
        viewTextRecharge = view;
        // The debouncing listener drops a second click that arrives before the first has finished
        // being handled, so a double tap triggers one recharge action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextRechargeClicked();
            }
        });
        target.textMyCurrency = Utils.findRequiredViewAsType(source, R.id.textMyCurrency, "field 'textMyCurrency'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textPay, "field 'textPay' and method 'onTextPayClicked'");
        target.textPay = Utils.castView(view, R.id.textPay, "field 'textPay'", TextView.class);
        viewTextPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextPayClicked();
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.layoutProgres = Utils.findRequiredViewAsType(source, R.id.layoutProgres, "field 'layoutProgres'", FrameLayout.class);
        // This id is bound only for its click handler, so nothing is stored on the activity for
        // it.
        view = Utils.findRequiredView(source, R.id.view, "method 'onBackViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardDialogActivity target = this.target;
        // Makes unbind one-shot: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.layoutGrogue = null;
        target.textRecharge = null;
        target.textMyCurrency = null;
        target.textPay = null;
        target.container = null;
        target.layoutProgres = null;

        // The anonymous listeners capture the activity, so they are detached as well as the fields
        // being nulled; otherwise the views would still hold the activity.
        viewTextRecharge.setOnClickListener(null);
        viewTextRecharge = null;
        viewTextPay.setOnClickListener(null);
        viewTextPay = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
