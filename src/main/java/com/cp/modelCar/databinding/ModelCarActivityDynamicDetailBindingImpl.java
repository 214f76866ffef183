/*
 * Binds a DynamicDetailViewModel to a screen made of a ConstraintLayout root, a VRecyclerView and
 * four copies of a bottom-item layout. Setting the view model, or a change reported by one of its
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads only the view-model values whose bits are set, and re-registers
 * listeners on the observables it reads. It then pushes the results into the recycler view and the
 * four items: visibility, click command, title and selected state. Lifecycle owner, invalidation
 * and pending-binding checks are passed down to the four included bindings so they stay in step
 * with this one.
 */
package com.cp.modelCar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarActivityDynamicDetailBindingImpl extends ModelCarActivityDynamicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the seven-element array filled by mapBindings. The root (slot 0)
        // includes the same bottom-item layout four times, into slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"model_car_layout_dynamic_detail_bottom_item", "model_car_layout_dynamic_detail_bottom_item", "model_car_layout_dynamic_detail_bottom_item", "model_car_layout_dynamic_detail_bottom_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.model_car_layout_dynamic_detail_bottom_item,
                R.layout.model_car_layout_dynamic_detail_bottom_item, R.layout.model_car_layout_dynamic_detail_bottom_item,
                R.layout.model_car_layout_dynamic_detail_bottom_item});
        sViewsWithIds = new SparseIntArray();
        // viewLines has an id but no expression, so it is mapped by id into slot 6 only so it can
        // be referenced.
        sViewsWithIds.put(R.id.viewLines, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ModelCarActivityDynamicDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-element array: 0 is the root layout, 1 the
        // recycler view, 2 to 5 the included item bindings and 6 viewLines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModelCarActivityDynamicDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable slots (ids 0 to 8) that onFieldChange dispatches on.
        // The array indices pick which view goes into each field of the base class.
        super(bindingComponent, root, 9
            , (com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding) bindings[2]
            , (com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding) bindings[3]
            , (com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding) bindings[4]
            , (com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding) bindings[5]
            , (com.base.widgets.recyclerView.VRecyclerView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Registering each include as a contained binding lets this binding drive the children's
        // rebinds along with its own.
        setContainedBinding(this.includeItem1);
        setContainedBinding(this.includeItem2);
        setContainedBinding(this.includeItem3);
        setContainedBinding(this.includeItem4);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root and recycler view were located through binding tags. Clearing the tags after
        // mapping frees the views' tag slot.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Queues the first full bind as soon as construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing. Every section
                // mask in executeBindings (0x610, 0x600, 0x400, 0x680, 0x700, 0x608, 0x604)
                // contains 0x400, so this one bit reruns everything, including the constant icons.
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated too, so their own bindings rerun when executeBindingsOn
        // reaches them at the end of executeBindings.
        includeItem1.invalidateAll();
        includeItem2.invalidateAll();
        includeItem3.invalidateAll();
        includeItem4.invalidateAll();
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock first, then each include in turn. The
            // result is true if any of the five has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeItem1.hasPendingBindings()) {
            return true;
        }
        if (includeItem2.hasPendingBindings()) {
            return true;
        }
        if (includeItem3.hasPendingBindings()) {
            return true;
        }
        if (includeItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false so the caller can
        // tell it was not consumed. A value of the wrong type fails with ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.dynamic.dynamicDetail.DynamicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.modelCar.ui.dynamic.dynamicDetail.DynamicDetailViewModel ViewModel) {
        // The 0x200 bit is in every section mask except the constant-only 0x400 block. Replacing
        // the view model therefore re-reads all its values and commands but does not reload icons
        // or fixed strings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on the @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to all four includes so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeItem1.setLifecycleOwner(lifecycleOwner);
        includeItem2.setLifecycleOwner(lifecycleOwner);
        includeItem3.setLifecycleOwner(lifecycleOwner);
        includeItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2, 3, 4, 7 and 8 are the ones given to updateRegistration in executeBindings; 0,
        // 1, 5 and 6 belong to the includes. An unknown slot returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeItem1((com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeItem3((com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDataRewardCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDataLikeCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataBottomVisibility((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIncludeItem2((com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding) object, fieldId);
            case 6 :
                return onChangeIncludeItem4((com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelDataCommentCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelDataLikeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is acted on. Any other field id returns false and
     * leaves the flags as they are; each handler below follows this rule with its own bit.
     */
    private boolean onChangeIncludeItem1(com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding IncludeItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItem3(com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding IncludeItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x604 (with view model and constants), so a reward-count change
     * re-reads that string and retitles includeItem4 alone.
     */
    private boolean onChangeViewModelDataRewardCount(com.base.binding.observable.ObservableString ViewModelDataRewardCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x608, so a like-count change retitles only includeItem3.
     */
    private boolean onChangeViewModelDataLikeCount(com.base.binding.observable.ObservableString ViewModelDataLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x610, so a visibility change updates the visibility of all four items
     * together.
     */
    private boolean onChangeViewModelDataBottomVisibility(ObservableBoolean ViewModelDataBottomVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItem2(com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding IncludeItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItem4(com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBinding IncludeItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x680, so a comment-count change retitles only includeItem2.
     */
    private boolean onChangeViewModelDataCommentCount(com.base.binding.observable.ObservableString ViewModelDataCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x700, so a like-selected change updates only includeItem3's selected
     * state.
     */
    private boolean onChangeViewModelDataLikeSelected(ObservableBoolean ViewModelDataLikeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock. A change that arrives while binding is
        // under way sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand whenever the view model or one of its observables is null. In that case
        // the items get null titles and commands, false selection and GONE visibility.
        int ViewModelBottomVisible = 0;
        com.base.binding.observable.ObservableString ViewModelDataLikeCount = null;
        java.lang.String DataLikeCountGet = null;
        com.base.binding.observable.ObservableString ViewModelDataCommentCount = null;
        ObservableBoolean ViewModelDataLikeSelected = null;
        boolean DataLikeSelectedGet = false;
        ObservableBoolean ViewModelDataBottomVisibility = null;
        com.base.binding.command.BindingActionCommand ViewModelClickReward = null;
        com.base.binding.observable.ObservableString ViewModelDataRewardCount = null;
        com.base.binding.command.BindingActionCommand ViewModelOnLoadingMore = null;
        ItemDataBinding ViewModelViewType = null;
        com.base.binding.command.BindingActionCommand ViewModelOnLoadingRefresh = null;
        com.base.binding.command.BindingActionCommand ViewModelClickComment = null;
        RecyclerMVVMAdapter ViewModelAdapter = null;
        com.base.binding.command.BindingActionCommand ViewModelClickShare = null;
        java.lang.String DataRewardCountGet = null;
        com.base.binding.command.BindingActionCommand ViewModelClickLike = null;
        java.lang.String DataCommentCountGet = null;
        com.cp.modelCar.ui.dynamic.dynamicDetail.DynamicDetailViewModel ViewModel = mViewModel;

        // 0x79c is the union of every mask that reads from the view model. For example, with only
        // 0x4 set this block is entered, but only the reward-count section runs.
        if ((dirtyFlags & 0x79cL) != 0) {


            if ((dirtyFlags & 0x604L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.dataRewardCount
                        ViewModelDataRewardCount = ViewModel.getDataRewardCount();
                    }
                    // Runs even when the observable is null. The listener moves from the old
                    // observable to the new one or is dropped, so later changes arrive in
                    // onFieldChange as case 2.
                    updateRegistration(2, ViewModelDataRewardCount);


                    if (ViewModelDataRewardCount != null) {
                        // read ViewModel.dataRewardCount.get()
                        DataRewardCountGet = ViewModelDataRewardCount.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.dataLikeCount
                        ViewModelDataLikeCount = ViewModel.getDataLikeCount();
                    }
                    updateRegistration(3, ViewModelDataLikeCount);


                    if (ViewModelDataLikeCount != null) {
                        // read ViewModel.dataLikeCount.get()
                        DataLikeCountGet = ViewModelDataLikeCount.get();
                    }
            }
            // With no view model or no observable the flag stays false, so the bottom items become
            // GONE and take no space, rather than merely invisible.
            if ((dirtyFlags & 0x610L) != 0) {
                    boolean viewModelDataBottomVisibilityGet = false;
                    if (ViewModel != null) {
                        // read ViewModel.dataBottomVisibility
                        ViewModelDataBottomVisibility = ViewModel.getDataBottomVisibility();
                    }
                    updateRegistration(4, ViewModelDataBottomVisibility);


                    if (ViewModelDataBottomVisibility != null) {
                        // read ViewModel.dataBottomVisibility.get()
                        viewModelDataBottomVisibilityGet = ViewModelDataBottomVisibility.get();
                    }


                    if((dirtyFlags & 0x610L) != 0) {
                        if(viewModelDataBottomVisibilityGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModelDataBottomVisibility.get() ? View.VISIBLE : View.GONE
                    ViewModelBottomVisible = ((viewModelDataBottomVisibilityGet) ? (android.view.View.VISIBLE) : android.view.View.GONE);
            }
            // Commands, adapter and view type are read with plain getters and get no listener.
            // They are re-read only when the view model is replaced (0x200) or on full
            // invalidation (0x400).
            if (((dirtyFlags & 0x600L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.onLoadingMore
                        ViewModelOnLoadingMore = ViewModel.getOnLoadingMore();
                        // read ViewModel.viewType
                        ViewModelViewType = ViewModel.getViewType();
                        // read ViewModel.adapter
                        ViewModelAdapter = ViewModel.getAdapter();
                        // read ViewModel.clickShare
                        ViewModelClickShare = ViewModel.getClickShare();
                        // read ViewModel.onLoadingRefresh
                        ViewModelOnLoadingRefresh = ViewModel.getOnLoadingRefresh();
                        // read ViewModel.clickLike
                        ViewModelClickLike = ViewModel.getClickLike();
                        // read ViewModel.clickReward
                        ViewModelClickReward = ViewModel.getClickReward();
                        // read ViewModel.clickComment
                        ViewModelClickComment = ViewModel.getClickComment();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.dataCommentCount
                        ViewModelDataCommentCount = ViewModel.getDataCommentCount();
                    }
                    updateRegistration(7, ViewModelDataCommentCount);


                    if (ViewModelDataCommentCount != null) {
                        // read ViewModel.dataCommentCount.get()
                        DataCommentCountGet = ViewModelDataCommentCount.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.dataLikeSelected
                        ViewModelDataLikeSelected = ViewModel.getDataLikeSelected();
                    }
                    updateRegistration(8, ViewModelDataLikeSelected);


                    if (ViewModelDataLikeSelected != null) {
                        // read ViewModel.dataLikeSelected.get()
                        DataLikeSelectedGet = ViewModelDataLikeSelected.get();
                    }
            }
        }
        // View writes come after all reads. Each write uses the same mask as its read, so a view
        // is touched only when its source changed.
        if ((dirtyFlags & 0x610L) != 0) {

            this.includeItem1.getRoot().setVisibility(ViewModelBottomVisible);
            this.includeItem2.getRoot().setVisibility(ViewModelBottomVisible);
            this.includeItem3.getRoot().setVisibility(ViewModelBottomVisible);
            this.includeItem4.getRoot().setVisibility(ViewModelBottomVisible);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The item order is fixed: item1 share, item2 comment, item3 like, item4 reward. This
            // matches the icons set in the constant block below.
            this.includeItem1.setClickCommand(ViewModelClickShare);
            this.includeItem2.setClickCommand(ViewModelClickComment);
            this.includeItem3.setClickCommand(ViewModelClickLike);
            this.includeItem4.setClickCommand(ViewModelClickReward);
            // Receives the refresh and load-more commands, view type and adapter together. All
            // four are null when there is no view model.
            com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.initVRecyclerView(this.recyclerView, ViewModelOnLoadingRefresh, ViewModelOnLoadingMore, ViewModelViewType, ViewModelAdapter);
        }
        // Runs only on full invalidation, for values that never change: the icon drawables, the
        // setIsShowLastLines flags (false only for includeItem4) and item1's title from a string
        // resource. The other titles come from view-model counts.
        if ((dirtyFlags & 0x400L) != 0) {

            this.includeItem1.setIconSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.model_car_share));
            this.includeItem1.setIsShowLastLines(true);
            this.includeItem1.setTitle(getRoot().getResources().getString(R.string.model_car_layout_dynamic_detail_share));
            this.includeItem2.setIconSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.model_car_comment));
            this.includeItem2.setIsShowLastLines(true);
            this.includeItem3.setIconSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.model_car_selector_like_icon));
            this.includeItem3.setIsShowLastLines(true);
            this.includeItem4.setIconSrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.model_car_video_gift));
            this.includeItem4.setIsShowLastLines(false);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.includeItem2.setTitle(DataCommentCountGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.includeItem3.setIsSelected(DataLikeSelectedGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.includeItem3.setTitle(DataLikeCountGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.includeItem4.setTitle(DataRewardCountGet);
        }
        // Runs each include's pending bindings now, after the values above were pushed into it, so
        // the children show them in this same pass.
        executeBindingsOn(includeItem1);
        executeBindingsOn(includeItem2);
        executeBindingsOn(includeItem3);
        executeBindingsOn(includeItem4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        0x1L: includeItem1
        0x2L: includeItem3
        0x4L: viewModel.dataRewardCount
        0x8L: viewModel.dataLikeCount
        0x10L: viewModel.dataBottomVisibility
        0x20L: includeItem2
        0x40L: includeItem4
        0x80L: viewModel.dataCommentCount
        0x100L: viewModel.dataLikeSelected
        0x200L: viewModel
        0x400L: null
        0x800L: !viewModel.dataBottomVisibility.get()
        0x1000L: viewModel.dataBottomVisibility.get()
    flag mapping end*/
}
