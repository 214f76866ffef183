/*
 * Binds a UserHomePageViewModel to the user home page screen, whose view tree embeds a separately
 * bound header layout. The constructor takes a 13-slot array of views from mapBindings, clears
 * their tags, registers the header as a child binding and calls invalidateAll to schedule the
 * first pass. Setters and change listeners only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock. It then applies the click
 * commands, passes the view model to the header, and drives visibility and the state view from the
 * dataState integer. Last, it flushes the header's own pending bindings.
 */
package com.cp.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.base.widgets.StateView;
import com.base.widgets.titeLayout.SlidingTabLayoutView;
import com.cp.user.BR;
import com.cp.user.R;
import com.cp.user.ui.userHomePage.UserHomePageViewModel;

public class UserActivityUserHomePageBindingImpl extends UserActivityUserHomePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2 contains the header include, and the header binding is placed in slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"user_layout_user_home_page_header"},
            new int[] {6},
            new int[] { R.layout.user_layout_user_home_page_header});
        // Views that have ids but no binding expressions are mapped straight to slots 7 to 12, so
        // the super constructor can receive them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.imageToolbarRightIcon, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.nsv, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    private final ConstraintLayout mboundView0;

    public UserActivityUserHomePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 13-element array indexed by the slot
        // numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserActivityUserHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: slot 0 is viewModel.dataState and slot 1
        // is the header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (UserLayoutUserHomePageHeaderBinding) bindings[6]
            , (NestedScrollView) bindings[11]
            , (CoordinatorLayout) bindings[1]
            , (StateView) bindings[3]
            , (SlidingTabLayoutView) bindings[10]
            , (Toolbar) bindings[8]
            , (ViewPager) bindings[12]
            );
        // Clearing the tags left on bound views by layout processing keeps them from being taken
        // for binding markers later.
        this.collapsingToolbarLayout.setTag(null);
        this.imageContact.setTag(null);
        this.imageFollow.setTag(null);
        // The header is registered as a contained binding so that its change notifications reach
        // onChangeIncludeHeader through local field 1.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // The first bind happens only after every field is assigned, because invalidateAll touches
        // includeHeader and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is included in both masks tested in
                // executeBindings (0xd and 0xc), so every binding runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately to be fully
        // redrawn as well.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending when either this binding or the embedded header still has
        // unapplied changes.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable id this layout accepts; any other id returns false and
        // nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((UserHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UserHomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a replaced view model, which makes the next pass re-read the commands
            // and dataState and push the model into the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the header observes with the same owner as the
        // screen.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration (0 for dataState) and the
        // order of local fields in the constructor (1 for the header).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataState((ObservableInt) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((UserLayoutUserHomePageHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(ObservableInt ViewModelDataState, int fieldId) {
        // A bare ObservableInt.set notifies with BR._all. Only that id marks dataState dirty;
        // other ids return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(UserLayoutUserHomePageHeaderBinding IncludeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means any change that arrives while
            // this pass runs is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserHomePageViewModel viewModel = mViewModel;
        BindingActionCommand viewModelClickFollowUser = null;
        ObservableInt viewModelDataState = null;
        BindingActionCommand viewModelClickContact = null;
        int viewModelDataStateGet = 0;

        // 0xd is dataState, viewModel or invalidate. For example, a dataState change alone gives
        // flags 0x1: 0x1 & 0xd is nonzero, so the value is re-read, but 0x1 & 0xc is zero, so the
        // click commands are not reapplied.
        if ((dirtyFlags & 0xdL) != 0) {
                // The click commands are fetched only when the view model was replaced or
                // everything was invalidated.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelClickFollowUser = viewModel.getClickFollowUser();
                    viewModelClickContact = viewModel.getClickContact();
                }

                if (viewModel != null) {
                        viewModelDataState = viewModel.getDataState();
                }

                if (viewModelDataState != null) {
                    // With no view model or no observable, viewModelDataStateGet stays 0, and that
                    // 0 is what the views receive below.
                    viewModelDataStateGet = viewModelDataState.get();
                }

                // Re-registering slot 0 moves the change listener to the current dataState object,
                // so replacing the view model stops updates from the old observable.
                updateRegistration(0, viewModelDataState);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.imageContact, viewModelClickContact, false);
            ViewAdapter.onClickCommand(this.imageFollow, viewModelClickFollowUser, false);
                // The header receives the same view model whenever it changes, so it binds its own
                // views from that model.
                this.includeHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same integer drives both the root layout's visibility and the state view,
            // keeping the two in step.
            ViewAdapter.setVisibility(this.rootLayout, viewModelDataStateGet);
            com.base.binding.viewAdapter.stateView.ViewAdapter.showState(this.stateView, viewModelDataStateGet, (String) null);
        }
        // Runs the header's pending bindings within this pass, including those set off by its
        // setViewModel call just above.
        executeBindingsOn(includeHeader);
    }
    /**
     * The initial all-ones value is overwritten by invalidateAll in the constructor before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataState
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
