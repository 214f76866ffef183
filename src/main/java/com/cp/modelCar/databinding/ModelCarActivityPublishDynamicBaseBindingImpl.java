/*
 * Keeps the publish-dynamic screen in step with a BasePublishDynamicViewModel. The constructor
 * maps the inflated view tree into fields. Changes then set bits in one dirty bitmask:
 * setViewModel sets 0x20, onFieldChange sets 0x1 to 0x10, and invalidateAll sets 0x40. Each of
 * these requests a rebind, and executeBindings takes and clears the mask, then updates only the
 * views whose bits are set. Text in editContent and textCreateLocation flows back into the view
 * model's ObservableStrings through the two InverseBindingListeners. The included bottom-bar
 * binding shares lifecycle owner, invalidation and pending state with this one, and it is executed
 * at the end of every pass.
 */
package com.cp.modelCar.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel;

public class ModelCarActivityPublishDynamicBaseBindingImpl extends ModelCarActivityPublishDynamicBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at binding index 2 hosts the model_car_layout_publish_bottom include, and that
        // include's binding is stored in slot 5 of the 8-entry bindings array that mapBindings
        // fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"model_car_layout_publish_bottom"},
            new int[] {5},
            new int[] {com.cp.modelCar.R.layout.model_car_layout_publish_bottom});
        // These views have ids but no binding expressions. They get slots 6 and 7 so the
        // constructor can pass them to the base class as layoutControlHeader and layoutControl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutControlHeader, 6);
        sViewsWithIds.put(R.id.layoutControl, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included bottom bar. It is registered as a contained binding and receives the
     * view model's bottom commands, adapter and emoticon flag in executeBindings.
     */
    @NonNull
    private final com.cp.modelCar.databinding.ModelCarLayoutPublishBottomBinding mboundView2;

    /**
     * Two-way half of editContent's text binding. It reads the current text and stores it in
     * viewModel.getDataContent(). When the view model or that observable is null, the edit is
     * dropped.
     */
    private InverseBindingListener editContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelDataContent.get()
            //         is viewModelDataContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BasePublishDynamicViewModel viewModel = mViewModel;
            // viewModel.getDataContent()
            com.base.binding.observable.ObservableString viewModelDataContent = null;
            // viewModelDataContent != null
            boolean viewModelDataContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataContent = viewModel.getDataContent();

                viewModelDataContentJavaLangObjectNull = (viewModelDataContent) != (null);
                if (viewModelDataContentJavaLangObjectNull) {




                    viewModelDataContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for textCreateLocation, writing into viewModel.getDataLocation(). Nothing
     * happens when either link in the chain is null.
     */
    private InverseBindingListener textCreateLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelDataLocation.get()
            //         is viewModelDataLocation.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textCreateLocation);
            // localize variables for thread safety
            // viewModelDataLocation != null
            boolean viewModelDataLocationJavaLangObjectNull = false;
            // viewModelDataLocation
            com.base.binding.observable.ObservableString viewModelDataLocation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BasePublishDynamicViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataLocation = viewModel.getDataLocation();

                viewModelDataLocationJavaLangObjectNull = (viewModelDataLocation) != (null);
                if (viewModelDataLocationJavaLangObjectNull) {




                    viewModelDataLocation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an 8-slot array, using the include table and
     * the id table above, before the private constructor unpacks it.
     */
    public ModelCarActivityPublishDynamicBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModelCarActivityPublishDynamicBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can listen to, matching local field
        // ids 0 to 4 in onFieldChange. The array entries become the base class's view fields.
        super(bindingComponent, root, 5
            , (com.sdk.emojicon.widget.EmoticonsEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout carried for mapping, now that the views are held in fields.
        this.editContent.setTag(null);
        this.layoutFunction.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.cp.modelCar.databinding.ModelCarLayoutPublishBottomBinding) bindings[5];
        // Ties the bottom bar's binding to this one, so its lifecycle and rebinds follow this
        // binding.
        setContainedBinding(this.mboundView2);
        this.textCreateLocation.setTag(null);
        this.textPermission.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds every view, even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask that executeBindings tests (0x7f, 0x60, 0x61 and
                // the rest). A full invalidation therefore refreshes every view, and it is the
                // only case that installs the text watchers.
                mDirtyFlags = 0x40L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding is clean, if the included bottom bar still
        // has work.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BasePublishDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasePublishDynamicViewModel ViewModel) {
        // Bit 0x20 is in every value mask, so a new view model causes every observable and command
        // to be re-read. The text watchers stay as installed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots given to updateRegistration in executeBindings: 0
        // permission text, 1 permission icon, 2 content, 3 location, 4 emoticon-enabled. Returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataDynamicPermissionText((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataDynamicPermissionIcon((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDataContent((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDataLocation((com.base.binding.observable.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataEmoticonViewEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) set the dirty bit. A notification carrying another
     * property id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelDataDynamicPermissionText(com.base.binding.observable.ObservableString ViewModelDataDynamicPermissionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataDynamicPermissionIcon(android.databinding.ObservableInt ViewModelDataDynamicPermissionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataContent(com.base.binding.observable.ObservableString ViewModelDataContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLocation(com.base.binding.observable.ObservableString ViewModelDataLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataEmoticonViewEnabled(android.databinding.ObservableBoolean ViewModelDataEmoticonViewEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while views are
            // being updated sets fresh bits and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getDataContent()
        com.base.binding.observable.ObservableString viewModelDataContent = null;
        // viewModel.getDataDynamicPermissionIcon()
        android.databinding.ObservableInt viewModelDataDynamicPermissionIcon = null;
        // viewModelDataDynamicPermissionIconGet
        int viewModelDataDynamicPermissionIconGet = 0;
        // viewModelDataEmoticonViewEnabled.get()
        boolean viewModelDataEmoticonViewEnabledGet = false;
        // viewModel
        BasePublishDynamicViewModel viewModel = mViewModel;
        // viewModel.getClickBottomEmoticon()
        BindingActionCommand viewModelClickBottomEmoticon = null;
        // viewModel.getDataLocation()
        com.base.binding.observable.ObservableString viewModelDataLocation = null;
        // viewModel.getDataEmoticonViewEnabled()
        android.databinding.ObservableBoolean viewModelDataEmoticonViewEnabled = null;
        // viewModel.getClickLocation()
        com.base.binding.command.BindingActionCommand viewModelClickLocation = null;
        // viewModelDataLocationGet
        java.lang.String viewModelDataLocationGet = null;
        // viewModel.getDataDynamicPermissionText()
        com.base.binding.observable.ObservableString viewModelDataDynamicPermissionText = null;
        // viewModel.getClickBottomAiti()
        BindingActionCommand viewModelClickBottomAiti = null;
        // viewModel.getDataEmoticonAdapter()
        com.sdk.emojicon.adpater.PageSetAdapter viewModelEmoticonAdapter = null;
        // viewModelDataContentGet
        java.lang.String viewModelDataContentGet = null;
        // viewModel.getClickDynamicPermission()
        BindingActionCommand viewModelClickDynamicPermission = null;
        // viewModelDataDynamicPermissionTextGet
        java.lang.String viewModelDataDynamicPermissionTextGet = null;
        // viewModel.getClickBottomAgainSelected()
        BindingActionCommand viewModelClickBottomAgainSelected = null;
        // viewModel.getClickBottomTab()
        BindingActionCommand viewModelClickBottomTab = null;

        // Each value mask combines its own bit with 0x20 (view model) and 0x40 (full
        // invalidation). For example, content uses 0x64 = 0x40 | 0x20 | 0x4, so it is re-read when
        // content changes, when the model is swapped, or when everything is invalidated.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands and the emoticon adapter are plain getters with no observable to watch.
            // They are re-read only when the view model itself is swapped or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelEmoticonAdapter = viewModel.getDataEmoticonAdapter();
                viewModelClickBottomAgainSelected = viewModel.getClickBottomAgainSelected();
                viewModelClickDynamicPermission = viewModel.getClickDynamicPermission();
                viewModelClickBottomEmoticon = viewModel.getClickBottomEmoticon();
                viewModelClickBottomAiti = viewModel.getClickBottomAiti();
                viewModelClickLocation = viewModel.getClickLocation();
                viewModelClickBottomTab = viewModel.getClickBottomTab();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDataDynamicPermissionText()
                    viewModelDataDynamicPermissionText = viewModel.getDataDynamicPermissionText();
                }
                // Points listener slot 0 at the current observable, or at null when there is no
                // view model, so later changes to it reach onFieldChange case 0.
                updateRegistration(0, viewModelDataDynamicPermissionText);

                // When the observable is missing, the default null string is kept and is still
                // written to the view below.
                if (viewModelDataDynamicPermissionText != null) {
                    // read viewModel.getDataDynamicPermissionText().get()
                    viewModelDataDynamicPermissionTextGet = viewModelDataDynamicPermissionText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDataDynamicPermissionIcon()
                    viewModelDataDynamicPermissionIcon = viewModel.getDataDynamicPermissionIcon();
                }
                // With no icon observable, the int stays 0 and that 0 is passed to
                // setDrawableLeft.
                updateRegistration(1, viewModelDataDynamicPermissionIcon);

                if (viewModelDataDynamicPermissionIcon != null) {
                    // read viewModel.getDataDynamicPermissionIcon().get()
                    viewModelDataDynamicPermissionIconGet = viewModelDataDynamicPermissionIcon.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDataContent()
                    viewModelDataContent = viewModel.getDataContent();
                }
                updateRegistration(2, viewModelDataContent);

                if (viewModelDataContent != null) {
                    // read viewModel.getDataContent().get()
                    viewModelDataContentGet = viewModelDataContent.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDataLocation()
                    viewModelDataLocation = viewModel.getDataLocation();
                }
                updateRegistration(3, viewModelDataLocation);

                if (viewModelDataLocation != null) {
                    // read viewModel.getDataLocation().get()
                    viewModelDataLocationGet = viewModelDataLocation.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDataEmoticonViewEnabled()
                    viewModelDataEmoticonViewEnabled = viewModel.getDataEmoticonViewEnabled();
                }
                // Without a view model or observable, the flag stays false and the bottom bar
                // receives false.
                updateRegistration(4, viewModelDataEmoticonViewEnabled);

                if (viewModelDataEmoticonViewEnabled != null) {
                    // read viewModel.getDataEmoticonViewEnabled().get()
                    viewModelDataEmoticonViewEnabledGet = viewModelDataEmoticonViewEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.editContent, viewModelDataContentGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attaches the inverse listeners as text watchers, so user edits flow back to the view
            // model. Because this runs only under 0x40, it happens on full invalidation and not on
            // each model swap.
            TextViewBindingAdapter.setTextWatcher(this.editContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textCreateLocation, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textCreateLocationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The bottom bar's commands and adapter are refreshed together with the two click
            // commands here. All of them become null when the view model is null.
            this.mboundView2.setClickBottomAgainSelected(viewModelClickBottomAgainSelected);
            this.mboundView2.setClickBottomAiti(viewModelClickBottomAiti);
            this.mboundView2.setClickBottomEmoticon(viewModelClickBottomEmoticon);
            this.mboundView2.setClickBottomTab(viewModelClickBottomTab);
            this.mboundView2.setEmoticonAdapter(viewModelEmoticonAdapter);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textCreateLocation, viewModelClickLocation, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textPermission, viewModelClickDynamicPermission, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView2.setEmoticonViewEnabled(viewModelDataEmoticonViewEnabledGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.textCreateLocation, viewModelDataLocationGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The icon value goes to the drawable-left helper as an int. When no icon observable
            // exists, it is 0.
            com.base.binding.viewAdapter.textView.ViewAdapter.setDrawableLeft(this.textPermission, viewModelDataDynamicPermissionIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.textPermission, viewModelDataDynamicPermissionTextGet);
        }
        // Runs the included bar's own pending bindings in the same pass, after its variables were
        // set above.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataDynamicPermissionText
        flag 1 (0x2L): viewModel.dataDynamicPermissionIcon
        flag 2 (0x4L): viewModel.dataContent
        flag 3 (0x8L): viewModel.dataLocation
        flag 4 (0x10L): viewModel.dataEmoticonViewEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
