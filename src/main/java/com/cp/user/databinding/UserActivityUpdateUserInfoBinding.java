/*
 * Abstract binding for the update-user-info layout, exposing its seven HorizontalView rows and its
 * RecyclerView as public final fields. It also holds the UpdateUserInfoViewModel, which a subclass
 * stores through the abstract setViewModel. Instances come from the static inflate overloads,
 * which inflate R.layout.user_activity_update_user_info, or from bind, which attaches to a view
 * that is already inflated. The non-deprecated overloads pass DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.user.R;
import com.cp.user.ui.updateUserInfo.UpdateUserInfoViewModel;

public abstract class UserActivityUpdateUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.base.widgets.HorizontalView hvAddress;
    @NonNull
    public final com.base.widgets.HorizontalView hvCode;
    @NonNull
    public final com.base.widgets.HorizontalView hvPictureWall;
    @NonNull
    public final com.base.widgets.HorizontalView hvUserIntro;
    @NonNull
    public final com.base.widgets.HorizontalView hvUserName;
    @NonNull
    public final com.base.widgets.HorizontalView hvUserPicture;
    @NonNull
    public final com.base.widgets.HorizontalView hvUserSex;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Bindable
    protected UpdateUserInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; every view is
     * assigned once here and never reassigned.
     */
    protected UserActivityUpdateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.base.widgets.HorizontalView hvAddress, com.base.widgets.HorizontalView hvCode, com.base.widgets.HorizontalView hvPictureWall, com.base.widgets.HorizontalView hvUserIntro, com.base.widgets.HorizontalView hvUserName, com.base.widgets.HorizontalView hvUserPicture, com.base.widgets.HorizontalView hvUserSex, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hvAddress = hvAddress;
        this.hvCode = hvCode;
        this.hvPictureWall = hvPictureWall;
        this.hvUserIntro = hvUserIntro;
        this.hvUserName = hvUserName;
        this.hvUserPicture = hvUserPicture;
        this.hvUserSex = hvUserSex;
        this.recyclerView = recyclerView;
    }
    /**
     * In the Impl subclass this stores the model, sets the view-model dirty bit, notifies
     * BR.viewModel and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable UpdateUserInfoViewModel viewModel);
    @Nullable
    public UpdateUserInfoViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static UserActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true, root must be non-null to
        // receive the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the layout id resolving to a binding of this type.
        return (UserActivityUpdateUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_update_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (UserActivityUpdateUserInfoBinding)ViewDataBinding.<UserActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.user_activity_update_user_info, null, false, bindingComponent);
    }
    @NonNull
    public static UserActivityUpdateUserInfoBinding bind(@NonNull View view) {
        // The view must have been inflated from user_activity_update_user_info, because that
        // layout id is used for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityUpdateUserInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserActivityUpdateUserInfoBinding)bind(bindingComponent, view, R.layout.user_activity_update_user_info);
    }
}
