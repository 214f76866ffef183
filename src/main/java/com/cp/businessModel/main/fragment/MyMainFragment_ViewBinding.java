/*
 * Connects a MyMainFragment to its inflated layout. The constructor looks up each required view in
 * source, stores it in the fragment's annotated fields, and attaches debounced click listeners
 * that call the fragment's matching handlers. Views that carry listeners are also kept in this
 * object's own fields, so that unbind can detach the listeners. unbind then nulls the fragment's
 * fields and this object's references. It may run only once, because a second call throws.
 */
package com.cp.businessModel.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.HorizontalView;

/**
 * Implementing Unbinder lets callers release every view reference and click listener through one
 * unbind call.
 */
public class MyMainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that the bindings
     * were already cleared.
     */
    private MyMainFragment target;

    /**
     * Views that got click listeners are kept here so unbind can detach each one; textRedPoint and
     * headerLayout have no listener and are not stored.
     */
    private View imageScanView;
    private View imageMessageView;
    private View imageSettingView;
    private View hvFunctionGrowView;
    private View hvFunctionShopView;
    private View hvFunctionGiftView;
    private View hvFunctionFansView;
    private View hvFunctionLoanView;
    private View hvFunctionInsView;
    private View hvFunctionBestPostView;
    private View hvFunctionCommentView;
    private View hvFunctionCollectView;
    /**
     * hvFunctionHeadline is held only here, because the fragment declares no field for it.
     */
    private View hvFunctionHeadlineView;

    @UiThread
    public MyMainFragment_ViewBinding(final MyMainFragment target, View source) {
        this.target = target;

        // Reused for each lookup that needs both a field assignment and a click listener.
        View view;
        // findRequiredView throws if the id is absent from source and puts the description string
        // in the message, so a layout missing any of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.imageScan, "field 'imageScan' and method 'onImageScanClicked'");
        // castView checks that the found view is an ImageView before it is stored in the
        // fragment's field.
        target.imageScan = Utils.castView(view, R.id.imageScan, "field 'imageScan'", ImageView.class);
        imageScanView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onImageScanClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageMessage, "field 'imageMessage' and method 'onImageMessageClicked'");
        target.imageMessage = Utils.castView(view, R.id.imageMessage, "field 'imageMessage'", ImageView.class);
        imageMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onImageMessageClicked();
            }
        });
        // Lookup and cast are done in one step for views that have no click handler.
        target.textRedPoint = Utils.findRequiredViewAsType(source, R.id.textRedPoint, "field 'textRedPoint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageSetting, "field 'imageSetting' and method 'onImageSettingClicked'");
        target.imageSetting = Utils.castView(view, R.id.imageSetting, "field 'imageSetting'", ImageView.class);
        imageSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onImageSettingClicked();
            }
        });
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.hvFunctionGrow, "field 'hvFunctionGrow' and method 'onHvFunctionGrowClicked'");
        target.hvFunctionGrow = Utils.castView(view, R.id.hvFunctionGrow, "field 'hvFunctionGrow'", HorizontalView.class);
        hvFunctionGrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionGrowClicked();
            }
        });
        // The shop entry is bound and given a listener here even though the fragment hides it in
        // initData.
        view = Utils.findRequiredView(source, R.id.hvFunctionShop, "field 'hvFunctionShop' and method 'onHvFunctionShopClicked'");
        target.hvFunctionShop = Utils.castView(view, R.id.hvFunctionShop, "field 'hvFunctionShop'", HorizontalView.class);
        hvFunctionShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionShopClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.hvFunctionGift, "field 'hvFunctionGift' and method 'onHvFunctionGiftClicked'");
        target.hvFunctionGift = Utils.castView(view, R.id.hvFunctionGift, "field 'hvFunctionGift'", HorizontalView.class);
        hvFunctionGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionGiftClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.hvFunctionFans, "field 'hvFunctionFans' and method 'onHvFunctionFansClicked'");
        target.hvFunctionFans = Utils.castView(view, R.id.hvFunctionFans, "field 'hvFunctionFans'", HorizontalView.class);
        hvFunctionFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionFansClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.hvFunctionLoan, "field 'hvFunctionLoan' and method 'onHvFunctionLoanClicked'");
        target.hvFunctionLoan = Utils.castView(view, R.id.hvFunctionLoan, "field 'hvFunctionLoan'", HorizontalView.class);
        hvFunctionLoanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionLoanClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.hvFunctionIns, "field 'hvFunctionIns' and method 'onHvFunctionInsClicked'");
        target.hvFunctionIns = Utils.castView(view, R.id.hvFunctionIns, "field 'hvFunctionIns'", HorizontalView.class);
        hvFunctionInsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionInsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.hvFunctionBestPost, "field 'hvFunctionBestPost' and method 'onHvFunctionBestPostClicked'");
        target.hvFunctionBestPost = Utils.castView(view, R.id.hvFunctionBestPost, "field 'hvFunctionBestPost'", HorizontalView.class);
        hvFunctionBestPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionBestPostClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.hvFunctionComment, "field 'hvFunctionComment' and method 'onHvFunctionCommentClicked'");
        target.hvFunctionComment = Utils.castView(view, R.id.hvFunctionComment, "field 'hvFunctionComment'", HorizontalView.class);
        hvFunctionCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionCommentClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.hvFunctionCollect, "field 'hvFunctionCollect' and method 'onHvFunctionCollectClicked'");
        target.hvFunctionCollect = Utils.castView(view, R.id.hvFunctionCollect, "field 'hvFunctionCollect'", HorizontalView.class);
        hvFunctionCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionCollectClicked();
            }
        });
        // Only a listener is attached; no cast is needed because nothing is stored in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.hvFunctionHeadline, "method 'onHvFunctionHeadlineClicked'");
        hvFunctionHeadlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHvFunctionHeadlineClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMainFragment target = this.target;
        // A second call throws IllegalStateException rather than running the clearing steps twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other fields, so any later call fails the check above.
        this.target = null;

        // After this, the fragment's view fields are null, so code that reads them after unbind
        // gets null rather than a stale view.
        target.imageScan = null;
        target.imageMessage = null;
        target.textRedPoint = null;
        target.imageSetting = null;
        target.headerLayout = null;
        target.hvFunctionGrow = null;
        target.hvFunctionShop = null;
        target.hvFunctionGift = null;
        target.hvFunctionFans = null;
        target.hvFunctionLoan = null;
        target.hvFunctionIns = null;
        target.hvFunctionBestPost = null;
        target.hvFunctionComment = null;
        target.hvFunctionCollect = null;

        // Each listener is removed before the reference is dropped, because the anonymous listener
        // holds the target and would keep the fragment reachable from the view.
        imageScanView.setOnClickListener(null);
        imageScanView = null;
        imageMessageView.setOnClickListener(null);
        imageMessageView = null;
        imageSettingView.setOnClickListener(null);
        imageSettingView = null;
        hvFunctionGrowView.setOnClickListener(null);
        hvFunctionGrowView = null;
        hvFunctionShopView.setOnClickListener(null);
        hvFunctionShopView = null;
        hvFunctionGiftView.setOnClickListener(null);
        hvFunctionGiftView = null;
        hvFunctionFansView.setOnClickListener(null);
        hvFunctionFansView = null;
        hvFunctionLoanView.setOnClickListener(null);
        hvFunctionLoanView = null;
        hvFunctionInsView.setOnClickListener(null);
        hvFunctionInsView = null;
        hvFunctionBestPostView.setOnClickListener(null);
        hvFunctionBestPostView = null;
        hvFunctionCommentView.setOnClickListener(null);
        hvFunctionCommentView = null;
        hvFunctionCollectView.setOnClickListener(null);
        hvFunctionCollectView = null;
        hvFunctionHeadlineView.setOnClickListener(null);
        hvFunctionHeadlineView = null;
    }
}
