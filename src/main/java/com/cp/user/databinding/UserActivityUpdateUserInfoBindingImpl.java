/*
 * Binds the update-user-info layout to an UpdateUserInfoViewModel. Four observable strings
 * (address, name, sex and signature) fill four rows, and the model's click commands, adapter and
 * item view type are wired to the rows and the list. Each string's change handler sets its own
 * dirty bit; setViewModel sets 0x10 and invalidateAll sets 0x20, and both request a rebind.
 * executeBindings takes and clears the bits under the lock and re-reads only the values whose
 * masks match. It then re-registers observers on local ids 0 to 3 and pushes each changed value to
 * its view.
 */
package com.cp.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.user.BR;

public class UserActivityUpdateUserInfoBindingImpl extends UserActivityUpdateUserInfoBinding   {

    /**
     * Both tables are null, so mapBindings receives no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public UserActivityUpdateUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root (0), the RecyclerView (1) and the seven rows (2 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityUpdateUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observable slots 0 to 3. The bindings indexes follow the slots
        // mapBindings assigned, not the parameter order: hvAddress is slot 8 and hvPictureWall is
        // slot 2, so changing either side breaks the mapping.
        super(bindingComponent, root, 4
            , (com.base.widgets.HorizontalView) bindings[8]
            , (com.base.widgets.HorizontalView) bindings[7]
            , (com.base.widgets.HorizontalView) bindings[2]
            , (com.base.widgets.HorizontalView) bindings[6]
            , (com.base.widgets.HorizontalView) bindings[4]
            , (com.base.widgets.HorizontalView) bindings[3]
            , (com.base.widgets.HorizontalView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.hvAddress.setTag(null);
        this.hvCode.setTag(null);
        this.hvPictureWall.setTag(null);
        this.hvUserIntro.setTag(null);
        this.hvUserName.setTag(null);
        this.hvUserPicture.setTag(null);
        this.hvUserSex.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Every mask in executeBindings includes 0x20, so the first pass refreshes every value and
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; other pending bits are dropped, but 0x20 alone
                // triggers each block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.user.ui.updateUserInfo.UpdateUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.user.ui.updateUserInfo.UpdateUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new or null model refreshes all rows, the commands
            // and the list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the updateRegistration calls: 0 is address, 1 name, 2 sex and 3
        // signature. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserAddress((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((com.base.binding.observable.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelUserSex((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelUserSig((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserAddress(com.base.binding.observable.ObservableString ViewModelUserAddress, int fieldId) {
        // Only BR._all counts as a change; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(com.base.binding.observable.ObservableString ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSex(com.base.binding.observable.ObservableString ViewModelUserSex, int fieldId) {
        // This applies the same BR._all rule as the other handlers, written as an early return.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= (0x4L);
        }
        return true;
    }
    private boolean onChangeViewModelUserSig(com.base.binding.observable.ObservableString ViewModelUserSig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing together means a notification that arrives mid-pass sets new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserAddressGet = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickUserName = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelUserSexGet = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickCode = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickUserPicture = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickWall = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickAddress = null;
        com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter viewModelAdapter = null;
        com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding viewModelItemViewType = null;
        com.cp.user.ui.updateUserInfo.UpdateUserInfoViewModel viewModel = mViewModel;
        com.base.binding.observable.ObservableString viewModelUserName = null;
        com.base.binding.observable.ObservableString viewModelUserSex = null;
        com.base.binding.observable.ObservableString viewModelUserAddress = null;
        java.lang.String viewModelUserSigGet = null;
        com.base.binding.observable.ObservableString viewModelUserSig = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickSign = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickSex = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only userAddress changed, dirtyFlags is 0x1. 0x1 & 0x31 is nonzero, so
            // the address is re-read, while 0x1 & 0x30, 0x32, 0x34 and 0x38 are all 0, so no other
            // view is touched.
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.userAddress
                        viewModelUserAddress = viewModel.getUserAddress();
                    }
                    // This runs even with a null observable, which removes the listener from a
                    // previous view model's userAddress.
                    updateRegistration(0, viewModelUserAddress);


                    if (viewModelUserAddress != null) {
                        // read viewModel.userAddress.get()
                        viewModelUserAddressGet = viewModelUserAddress.get();
                    }
            }
            // The commands, adapter and item type are not observed, so they refresh only on a
            // view-model change or a full invalidation (0x30).
            if (((dirtyFlags & 0x30L) != 0)) {



                    // With a null view model, every reference below stays null and is still passed
                    // to the view adapters.
                    if (viewModel != null) {
                        // read viewModel.onClickUserName
                        viewModelOnClickUserName = viewModel.getOnClickUserName();
                        // read viewModel.onClickCode
                        viewModelOnClickCode = viewModel.getOnClickCode();
                        // read viewModel.onClickUserPicture
                        viewModelOnClickUserPicture = viewModel.getOnClickUserPicture();
                        // read viewModel.onClickWall
                        viewModelOnClickWall = viewModel.getOnClickWall();
                        // read viewModel.onClickAddress
                        viewModelOnClickAddress = viewModel.getOnClickAddress();
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.getItemViewType()
                        viewModelItemViewType = viewModel.getItemViewType();
                        // read viewModel.onClickSign
                        viewModelOnClickSign = viewModel.getOnClickSign();
                        // read viewModel.onClickSex
                        viewModelOnClickSex = viewModel.getOnClickSex();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.userSex
                        viewModelUserSex = viewModel.getUserSex();
                    }
                updateRegistration(2, viewModelUserSex);


                if (viewModelUserSex != null) {
                    // read viewModel.userSex.get()
                    viewModelUserSexGet = viewModelUserSex.get();
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.userSig
                        viewModelUserSig = viewModel.getUserSig();
                    }
                updateRegistration(3, viewModelUserSig);


                if (viewModelUserSig != null) {
                    // read viewModel.userSig.get()
                    viewModelUserSigGet = viewModelUserSig.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // This receives null when the view model or its userAddress is null.
            this.hvAddress.setContent(viewModelUserAddressGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Every row gets its command, possibly null; the trailing false is the same constant
            // on each call.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.hvAddress, viewModelOnClickAddress, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.hvCode, viewModelOnClickCode, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.hvPictureWall, viewModelOnClickWall, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.hvUserIntro, viewModelOnClickSign, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.hvUserName, viewModelOnClickUserName, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.hvUserPicture, viewModelOnClickUserPicture, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.hvUserSex, viewModelOnClickSex, false);
            // The item view type and the adapter are applied together in one call; the last two
            // arguments are always null.
            com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.setAdapter(this.recyclerView, viewModelItemViewType, viewModelAdapter, (com.base.binding.command.BindingActionCommand) null, (com.base.binding.viewAdapter.vRecyclerView.MoreLayoutBinding) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The intro row shows userSig, which is watched as slot 3.
            this.hvUserIntro.setContent(viewModelUserSigGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.hvUserName.setContent(viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The sex row refreshes only when bit 0x4, 0x10 or 0x20 is set.
            this.hvUserSex.setContent(viewModelUserSexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userAddress
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.userSex
        flag 3 (0x8L): viewModel.userSig
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
