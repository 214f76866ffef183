/*
 * Binds MyIntegral's view fields and its back-button click, as the ButterKnife binder for that
 * activity. Each field is looked up by id in the source view and cast to the field's type. The
 * title-bar back image is wired to onImageTitleBarBackClicked through a debouncing listener.
 * unbind reverses all of this: it nulls every field, detaches the listener and drops the target. A
 * second call throws instead of running twice.
 */
package com.cp.businessModel.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class MyIntegral_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
     */
    private MyIntegral target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View imageTitleBarBackView;

    @UiThread
    public MyIntegral_ViewBinding(MyIntegral target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run. onCreate calls ButterKnife.bind after setting the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyIntegral_ViewBinding(final MyIntegral target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.textTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.textTitleBarTitle, "field 'textTitleBarTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ScrollView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.imageBG = Utils.findRequiredViewAsType(source, R.id.imageBG, "field 'imageBG'", ImageView.class);
        target.imageUserPicture = Utils.findRequiredViewAsType(source, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
        target.textGradeLeft = Utils.findRequiredViewAsType(source, R.id.textGradeLeft, "field 'textGradeLeft'", TextView.class);
        target.textGradeRight = Utils.findRequiredViewAsType(source, R.id.textGradeRight, "field 'textGradeRight'", TextView.class);
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
        target.textGrade = Utils.findRequiredViewAsType(source, R.id.textGrade, "field 'textGrade'", TextView.class);
        target.layoutNumber = Utils.findRequiredViewAsType(source, R.id.layoutNumber, "field 'layoutNumber'", LinearLayout.class);
        target.layoutPrivilege = Utils.findRequiredViewAsType(source, R.id.layoutPrivilege, "field 'layoutPrivilege'", LinearLayout.class);
        // The back view is not stored on the activity. It is only needed to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.imageTitleBarBack, "method 'onImageTitleBarBackClicked'");
        imageTitleBarBackView = view;
        // The debouncing listener filters rapid repeated taps, so finish() is not triggered
        // several times in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImageTitleBarBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIntegral target = this.target;
        // Calling unbind twice is rejected here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitleBarTitle = null;
        target.container = null;
        target.loading = null;
        target.imageBG = null;
        target.imageUserPicture = null;
        target.textGradeLeft = null;
        target.textGradeRight = null;
        target.textUserName = null;
        target.textGrade = null;
        target.layoutNumber = null;
        target.layoutPrivilege = null;

        // Removes the listener so the view no longer refers to the activity through it.
        imageTitleBarBackView.setOnClickListener(null);
        imageTitleBarBackView = null;
    }
}
