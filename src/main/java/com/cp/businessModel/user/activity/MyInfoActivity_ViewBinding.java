/*
 * Connects MyInfoActivity's bound fields and click handlers to its views. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * id and casts it to the field's type. For each of the eight clickable rows it also keeps the view
 * and attaches a debouncing listener that calls the matching handler method. unbind clears all
 * fields and listeners and may run only once.
 */
package com.cp.businessModel.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.HorizontalView;

public class MyInfoActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. Null after unbind, which makes a repeat unbind throw.
     */
    private MyInfoActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields are set to null.
     */
    private View imageTitleBarBackView;
    private View hvPictureWallView;
    private View hvUserPictureView;
    private View hvUserNameView;
    private View hvUserSexView;
    private View hvUserIntroView;
    private View hvCodeView;
    private View hvAddressView;

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        // The decor view holds the content set by setContentView, so this must run after the
        // layout is set, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView fails when the id is absent. Its message names both the field and the
        // handler method that depend on this view.
        view = Utils.findRequiredView(source, R.id.imageTitleBarBack, "field 'imageTitleBarBack' and method 'onImageTitleBarBackClicked'");
        target.imageTitleBarBack = Utils.castView(view, R.id.imageTitleBarBack, "field 'imageTitleBarBack'", ImageView.class);
        imageTitleBarBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap
        // opens a screen or dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageTitleBarBackClicked();
            }
        });

        // These two views have no click handler, so they are looked up by type directly and no
        // view reference is kept for unbind.
        target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.hvPictureWall, "field 'hvPictureWall' and method 'onHvPictureWallClicked'");
        target.hvPictureWall = Utils.castView(view, R.id.hvPictureWall, "field 'hvPictureWall'", HorizontalView.class);
        hvPictureWallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHvPictureWallClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.hvUserPicture, "field 'hvUserPicture' and method 'onHvUserPictureClicked'");
        target.hvUserPicture = Utils.castView(view, R.id.hvUserPicture, "field 'hvUserPicture'", HorizontalView.class);
        hvUserPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHvUserPictureClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.hvUserName, "field 'hvUserName' and method 'onHvUserNameClicked'");
        target.hvUserName = Utils.castView(view, R.id.hvUserName, "field 'hvUserName'", HorizontalView.class);
        hvUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHvUserNameClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.hvUserSex, "field 'hvUserSex' and method 'onHvUserSexClicked'");
        target.hvUserSex = Utils.castView(view, R.id.hvUserSex, "field 'hvUserSex'", HorizontalView.class);
        hvUserSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHvUserSexClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.hvUserIntro, "field 'hvUserIntro' and method 'onHvUserIntroClicked'");
        target.hvUserIntro = Utils.castView(view, R.id.hvUserIntro, "field 'hvUserIntro'", HorizontalView.class);
        hvUserIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHvUserIntroClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.hvCode, "field 'hvCode' and method 'onHvCodeClicked'");
        target.hvCode = Utils.castView(view, R.id.hvCode, "field 'hvCode'", HorizontalView.class);
        hvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHvCodeClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.hvAddress, "field 'hvAddress' and method 'onHvAddressClicked'");
        target.hvAddress = Utils.castView(view, R.id.hvAddress, "field 'hvAddress'", HorizontalView.class);
        hvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHvAddressClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on view
        // references already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released even while this binding object is still
        // held.
        target.imageTitleBarBack = null;
        target.textTitleBarTitle = null;
        target.layoutContainer = null;
        target.hvPictureWall = null;
        target.hvUserPicture = null;
        target.hvUserName = null;
        target.hvUserSex = null;
        target.hvUserIntro = null;
        target.hvCode = null;
        target.hvAddress = null;

        // Removing each listener breaks the link from the view back to the activity, so a late
        // click can no longer reach a handler after unbind.
        imageTitleBarBackView.setOnClickListener(null);
        imageTitleBarBackView = null;

        hvPictureWallView.setOnClickListener(null);
        hvPictureWallView = null;

        hvUserPictureView.setOnClickListener(null);
        hvUserPictureView = null;

        hvUserNameView.setOnClickListener(null);
        hvUserNameView = null;

        hvUserSexView.setOnClickListener(null);
        hvUserSexView = null;

        hvUserIntroView.setOnClickListener(null);
        hvUserIntroView = null;

        hvCodeView.setOnClickListener(null);
        hvCodeView = null;

        hvAddressView.setOnClickListener(null);
        hvAddressView = null;
    }
}
