/*
 * Fills a reward item row from a RewardItemViewModel. setViewModel marks bit 0x1 and asks for a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the object
 * lock, reads the view model's entity, then writes its image URL, selection state, price and name
 * into the four views. mDirtyFlags is only read or written inside synchronized(this).
 */
package com.cp.common.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.common.BR;

public class CommonAdapterRewardItemBindingImpl extends CommonAdapterRewardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public CommonAdapterRewardItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 holds the RelativeLayout root, 1 the selection image, 2 the
        // icon, 3 the title text and 4 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonAdapterRewardItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageIcon.setTag(null);
        this.imageSelected.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMoney.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any pending bits are replaced by 0x2, which still
                // falls inside the 0x3 mask checked in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.common.ui.reward.itemFragment.itemvm.RewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cp.common.ui.reward.itemFragment.itemvm.RewardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps other pending bits, and requestRebind schedules a pass.
            mDirtyFlags |= 0x1L;
        }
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
        // These defaults are what reach the views when the view model or its entity is null: price
        // 0, not selected, and null URL and name.
        int vmEntityPrice = 0;
        boolean vmEntityMySelected = false;
        java.lang.String vmEntityImgUrl = null;
        java.lang.String vmEntityName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cp.common.ui.reward.itemFragment.itemvm.RewardItemViewModel viewModel = mViewModel;
        com.cp.shortvideo.entity.RewardItemEntity vmEntity = null;

        // The 0x3 mask covers both flags, so either setViewModel or invalidateAll triggers a full
        // rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read vmEntity = viewModel.entity
                    vmEntity = viewModel.getEntity();
                }


                // Example: a view model whose getEntity returns null skips this block, so the
                // price text gets 0, the marker gets false and the title gets null.
                if (vmEntity != null) {
                    // read vmEntity.price
                    vmEntityPrice = vmEntity.getPrice();
                    // read vmEntity.mySelected
                    vmEntityMySelected = vmEntity.getMySelected();
                    // read vmEntity.imgUrl
                    vmEntityImgUrl = vmEntity.getImgUrl();
                    // read vmEntity.name
                    vmEntityName = vmEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the icon from the entity's image URL. The remaining arguments are fixed: a
            // null string, false, and two zeros.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageIcon, vmEntityImgUrl, (java.lang.String) null, false, 0, 0);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.imageSelected, vmEntityMySelected);
            // The int price goes through the base module's text adapter. TextView.setText(int)
            // would instead treat the number as a string resource id.
            com.base.binding.viewAdapter.textView.ViewAdapter.setText(this.textMoney, vmEntityPrice);
            // The name goes through the standard TextView binding adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, vmEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
