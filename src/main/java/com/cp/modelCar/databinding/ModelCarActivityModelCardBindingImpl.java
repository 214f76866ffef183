/*
 * Concrete binding for the model-card layout: it maps the root and four tagged child views, tracks
 * pending work in the bit mask mDirtyFlags, and pushes view-model values onto the views in
 * executeBindings. setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the mask under the instance lock, then reads the adapter, view type and three
 * click commands from the model. It passes them to the recycler-view and click adapters from
 * com.base.binding. Bit 0x1 marks a changed model, and bit 0x2 marks a full refresh.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.cp.modelCar.BR;

public class ModelCarActivityModelCardBindingImpl extends ModelCarActivityModelCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every bound view is found through its binding tag rather than by
        // id, and no layout is included.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModelCarActivityModelCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the recycler plus three text views at 1 to 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModelCarActivityModelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.base.widgets.recyclerView.VRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views so they do not linger on the
        // views afterwards.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textContact.setTag(null);
        this.textFollow.setTag(null);
        this.textPersonal.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the model even when
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, but 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is recognised; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.modelCategories.ModelCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cp.modelCar.ui.modelCategories.ModelCategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, with a pending 0x2 from invalidateAll the mask becomes 0x3, and one
            // executeBindings pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced before the rebind is scheduled, so listeners see the new model
        // immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask inside the lock lets a setViewModel racing with this
            // pass set fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.cp.modelCar.ui.modelCategories.ModelCategoriesViewModel mViewModel = this.mViewModel;
        com.base.binding.command.BindingActionCommand clickPersonal = null;
        com.base.binding.command.BindingActionCommand clickFollowt = null;
        com.base.binding.command.BindingActionCommand clickContact = null;
        com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter viewModelAdapter = null;
        com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding viewType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five values stay null, so the views receive null commands
                // and a null adapter and view type.
                if (mViewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = mViewModel.getAdapter();
                    // read viewModel.clickPersonal
                    clickPersonal = mViewModel.getClickPersonal();
                    // read viewModel.clickFollowt
                    clickFollowt = mViewModel.getClickFollowt();
                    // read viewModel.clickContact
                    clickContact = mViewModel.getClickContact();
                    // read viewModel.viewType
                    viewType = mViewModel.getViewType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both leading commands are always null here; only the view type and the adapter come
            // from the model.
            com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.initVRecyclerView(this.recyclerView, (com.base.binding.command.BindingActionCommand) null, (com.base.binding.command.BindingActionCommand) null, viewType, viewModelAdapter);
            // The same false argument is passed for all three text views.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textContact, clickContact, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textFollow, clickFollowt, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textPersonal, clickPersonal, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
