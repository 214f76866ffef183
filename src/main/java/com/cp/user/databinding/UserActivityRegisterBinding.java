/*
 * Declares the abstract binding for the register layout. It holds final references to ten views
 * and the bindable view model, while a subclass supplies setViewModel and the rebinding logic. The
 * static inflate methods inflate R.layout.user_activity_register. The static bind methods attach
 * to a view that is already inflated. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.user.R;
import com.cp.user.ui.register.RegisterViewModel;
import com.noober.background.view.BLTextView;

public abstract class UserActivityRegisterBinding extends ViewDataBinding {
    @Bindable
    protected RegisterViewModel mViewModel;

    public final BLTextView btnLogin;

    public final CheckBox checkbox;

    public final EditText editCode;

    public final EditText editPassword;

    public final EditText editPhoneText;

    public final Guideline guideLeft;

    public final Guideline guideRight;

    public final ImageView imageBack;

    public final TextView textLaw;

    public final TextView textSendCode;

    protected UserActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTextView btnLogin, CheckBox checkbox, EditText editCode, EditText editPassword, EditText editPhoneText, Guideline guideLeft, Guideline guideRight, ImageView imageBack, TextView textLaw, TextView textSendCode) {
        // _localFieldCount is the number of observable slots the subclass registers.
        // ViewDataBinding sizes its listener storage from this count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.checkbox = checkbox;
        this.editCode = editCode;
        this.editPassword = editPassword;
        this.editPhoneText = editPhoneText;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.imageBack = imageBack;
        this.textLaw = textLaw;
        this.textSendCode = textSendCode;
    }

    public abstract void setViewModel(RegisterViewModel viewModel);

    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    public static UserActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding the framework creates for
        // it. The cast relies on that binding extending this class.
        return (UserActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register, root, attachToRoot, component);
    }

    public static UserActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityRegisterBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the root is inflated without a parent's layout params
        // and is not attached.
        return (UserActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register, null, false, component);
    }

    public static UserActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityRegisterBinding bind(View view, Object component) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return (UserActivityRegisterBinding)bind(component, view, R.layout.user_activity_register);
    }
}
