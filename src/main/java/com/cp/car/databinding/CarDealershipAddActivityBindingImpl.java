/*
 * Binds an add-dealership form made of a submit text view and five copies of one included input
 * row. Each row gets a fixed title and hint from string resources and is tied both ways to one
 * ObservableString of AddDealershipViewModel. View-model strings flow down through executeBindings
 * into each row's setContent. Edits flow back up when a row notifies its content property, through
 * the five inverse listeners that write into the same ObservableStrings. A bitmask of dirty flags,
 * guarded by synchronizing on this, records what changed between passes: setters and change
 * callbacks set bits and request a rebind, and executeBindings takes and clears them before
 * running the rows' own bindings.
 */
package com.cp.car.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.car.BR;
import com.cp.car.R;

public class CarDealershipAddActivityBindingImpl extends CarDealershipAddActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 0, the root, holds five includes of the same
        // car_dealership_add_layout at slots 2 to 6, so mapBindings builds a child binding for
        // each of those slots instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"car_dealership_add_layout", "car_dealership_add_layout", "car_dealership_add_layout", "car_dealership_add_layout", "car_dealership_add_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.car_dealership_add_layout, R.layout.car_dealership_add_layout, R.layout.car_dealership_add_layout,
                R.layout.car_dealership_add_layout, R.layout.car_dealership_add_layout});
        // No extra views are looked up by id alone, so mapBindings is given no id map.
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept here so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // inverse listeners last attached to the included layouts
    private InverseBindingListener mOldEventContent1001250052;
    /**
     * executeBindings passes each of these to setBindingInverseListener as the old listener and
     * then stores the new one, so a later full pass swaps the listener instead of adding a second
     * one.
     */
    private InverseBindingListener mOldEventContent1725608460;
    private InverseBindingListener mOldEventContent224282071;
    private InverseBindingListener mOldEventContent512843843;
    private InverseBindingListener mOldEventContent534953089;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener viewAddresscontent = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        // Runs when the address row notifies BR.content, which its setContent does after each user
        // edit, and copies the row's text into viewModel.getDataAddress(). When the view model or
        // its ObservableString is null the edit is not stored anywhere, so edits made before
        // setViewModel are not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDataAddress()
            //         is viewModel.getDataAddress().set(viewAddress.getContent())
            // localize variables for thread safety
            // viewAddress.getContent()
            java.lang.String viewAddressContent = null;
            // viewModel.getDataAddress()
            com.base.binding.observable.ObservableString viewModelDataAddress = null;
            // viewModel
            com.cp.car.ui.activity.dealershipAdd.AddDealershipViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDataAddress() != null
            boolean viewModelDataAddressJavaLangObjectNull = false;



            viewAddressContent = viewAddress.getContent();
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataAddress = viewModel.getDataAddress();

                viewModelDataAddressJavaLangObjectNull = (viewModelDataAddress) != (null);
                if (viewModelDataAddressJavaLangObjectNull) {




                    // This ObservableString is registered under local field 4 in executeBindings.
                    // A change notification it sends with BR._all therefore comes back as flag
                    // 0x10, and the next pass writes the text back down through
                    // viewAddress.setContent.
                    viewModelDataAddress.set(viewAddressContent);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener viewBrandcontent = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        // Same path as the address listener, but reading the brand row and writing
        // viewModel.getDataBrand().
        @Override
        public void onChange() {
            // Inverse of viewModel.getDataBrand()
            //         is viewModel.getDataBrand().set(viewBrand.getContent())
            // localize variables for thread safety
            // viewBrand.getContent()
            java.lang.String viewBrandContent = null;
            // viewModel.getDataBrand()
            com.base.binding.observable.ObservableString viewModelDataBrand = null;
            // viewModel
            com.cp.car.ui.activity.dealershipAdd.AddDealershipViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDataBrand() != null
            boolean viewModelDataBrandJavaLangObjectNull = false;



            viewBrandContent = viewBrand.getContent();
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataBrand = viewModel.getDataBrand();

                viewModelDataBrandJavaLangObjectNull = (viewModelDataBrand) != (null);
                if (viewModelDataBrandJavaLangObjectNull) {




                    viewModelDataBrand.set(viewBrandContent);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener viewNamecontent = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        // Same path for the name row and viewModel.getDataName(), whose changes come back as flag
        // 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDataName()
            //         is viewModel.getDataName().set(viewName.getContent())
            // localize variables for thread safety
            // viewName.getContent()
            java.lang.String viewNameContent = null;
            // viewModel.getDataName()
            com.base.binding.observable.ObservableString viewModelDataName = null;
            // viewModel
            com.cp.car.ui.activity.dealershipAdd.AddDealershipViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDataName() != null
            boolean viewModelDataNameJavaLangObjectNull = false;



            viewNameContent = viewName.getContent();
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataName = viewModel.getDataName();

                viewModelDataNameJavaLangObjectNull = (viewModelDataName) != (null);
                if (viewModelDataNameJavaLangObjectNull) {




                    viewModelDataName.set(viewNameContent);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener viewTelephonecontent = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        // Same path for the telephone row and viewModel.getDataTelephone().
        @Override
        public void onChange() {
            // Inverse of viewModel.getDataTelephone()
            //         is viewModel.getDataTelephone().set(viewTelephone.getContent())
            // localize variables for thread safety
            // viewTelephone.getContent()
            java.lang.String viewTelephoneContent = null;
            // viewModel.getDataTelephone()
            com.base.binding.observable.ObservableString viewModelDataTelephone = null;
            // viewModel
            com.cp.car.ui.activity.dealershipAdd.AddDealershipViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDataTelephone() != null
            boolean viewModelDataTelephoneJavaLangObjectNull = false;



            viewTelephoneContent = viewTelephone.getContent();
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataTelephone = viewModel.getDataTelephone();

                viewModelDataTelephoneJavaLangObjectNull = (viewModelDataTelephone) != (null);
                if (viewModelDataTelephoneJavaLangObjectNull) {




                    viewModelDataTelephone.set(viewTelephoneContent);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener viewWebcontent = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        // Same path for the web row and viewModel.getDataWeb(), whose changes come back as flag
        // 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDataWeb()
            //         is viewModel.getDataWeb().set(viewWeb.getContent())
            // localize variables for thread safety
            // viewWeb.getContent()
            java.lang.String viewWebContent = null;
            // viewModel.getDataWeb()
            com.base.binding.observable.ObservableString viewModelDataWeb = null;
            // viewModel
            com.cp.car.ui.activity.dealershipAdd.AddDealershipViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDataWeb() != null
            boolean viewModelDataWebJavaLangObjectNull = false;



            viewWebContent = viewWeb.getContent();
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataWeb = viewModel.getDataWeb();

                viewModelDataWebJavaLangObjectNull = (viewModelDataWeb) != (null);
                if (viewModelDataWebJavaLangObjectNull) {




                    viewModelDataWeb.set(viewWebContent);
                }
            }
        }
    };

    public CarDealershipAddActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a seven-slot array that matches sIncludes.
        // The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarDealershipAddActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of locally observed fields, which matches cases 0 to 9 in onFieldChange
        // and flags 0x1 to 0x200.
        super(bindingComponent, root, 10
            , (TextView) bindings[1]
            , (com.cp.car.databinding.CarDealershipAddLayoutBinding) bindings[5]
            , (com.cp.car.databinding.CarDealershipAddLayoutBinding) bindings[3]
            , (com.cp.car.databinding.CarDealershipAddLayoutBinding) bindings[2]
            , (com.cp.car.databinding.CarDealershipAddLayoutBinding) bindings[4]
            , (com.cp.car.databinding.CarDealershipAddLayoutBinding) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings found these views by their binding tags, and the tags are cleared once the
        // views are matched.
        this.mboundView0.setTag(null);
        this.textSubmit.setTag(null);
        // Each row becomes a contained binding of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.viewAddress);
        setContainedBinding(this.viewBrand);
        setContainedBinding(this.viewName);
        setContainedBinding(this.viewTelephone);
        setContainedBinding(this.viewWeb);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts with a full pass, so titles, hints, listeners and view-model values are all
        // applied on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. Every mask tested in
                // executeBindings contains 0x800, so this one flag is enough to redo every block.
                mDirtyFlags = 0x800L;
        }
        // Each row is invalidated too, so its own title, hint, text and text watcher are applied
        // again.
        viewName.invalidateAll();
        viewBrand.invalidateAll();
        viewTelephone.invalidateAll();
        viewAddress.invalidateAll();
        viewWeb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any flag set or any of the five rows still has
            // flags of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewName.hasPendingBindings()) {
            return true;
        }
        if (viewBrand.hasPendingBindings()) {
            return true;
        }
        if (viewTelephone.hasPendingBindings()) {
            return true;
        }
        if (viewAddress.hasPendingBindings()) {
            return true;
        }
        if (viewWeb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false. A value that isn't an
        // AddDealershipViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.car.ui.activity.dealershipAdd.AddDealershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.car.ui.activity.dealershipAdd.AddDealershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every view-model mask (0xc00, 0xc04, 0xc10, 0xc20, 0xc40, 0xe00). A
            // new view model therefore re-reads the click command and all five strings, but
            // titles, hints and listeners are not redone because those need 0x800.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the five rows use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewName.setLifecycleOwner(lifecycleOwner);
        viewBrand.setLifecycleOwner(lifecycleOwner);
        viewTelephone.setLifecycleOwner(lifecycleOwner);
        viewAddress.setLifecycleOwner(lifecycleOwner);
        viewWeb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2, 4, 5, 6 and 9 are the view model's ObservableStrings registered in
        // executeBindings; the other ids carry row bindings. Each handler sets its flag bit and
        // returns true only when fieldId is BR._all, and returning true is what makes a rebind
        // follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAddress((com.cp.car.databinding.CarDealershipAddLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewBrand((com.cp.car.databinding.CarDealershipAddLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDataWeb((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewTelephone((com.cp.car.databinding.CarDealershipAddLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDataAddress((com.base.binding.observable.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDataBrand((com.base.binding.observable.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelDataTelephone((com.base.binding.observable.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewWeb((com.cp.car.databinding.CarDealershipAddLayoutBinding) object, fieldId);
            case 8 :
                return onChangeViewName((com.cp.car.databinding.CarDealershipAddLayoutBinding) object, fieldId);
            case 9 :
                return onChangeViewModelDataName((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAddress(com.cp.car.databinding.CarDealershipAddLayoutBinding ViewAddress, int fieldId) {
        // Sets flag 0x1. No mask in executeBindings tests this bit, so it only keeps
        // hasPendingBindings true and causes a pass that ends by running the rows' own bindings.
        // The other row handlers behave the same with their bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBrand(com.cp.car.databinding.CarDealershipAddLayoutBinding ViewBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataWeb(com.base.binding.observable.ObservableString ViewModelDataWeb, int fieldId) {
        // Any field id other than BR._all from the ObservableString returns false, so it sets no
        // bit and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTelephone(com.cp.car.databinding.CarDealershipAddLayoutBinding ViewTelephone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAddress(com.base.binding.observable.ObservableString ViewModelDataAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataBrand(com.base.binding.observable.ObservableString ViewModelDataBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataTelephone(com.base.binding.observable.ObservableString ViewModelDataTelephone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWeb(com.cp.car.databinding.CarDealershipAddLayoutBinding ViewWeb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewName(com.cp.car.databinding.CarDealershipAddLayoutBinding ViewName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataName(com.base.binding.observable.ObservableString ViewModelDataName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getDataWeb().get()
        java.lang.String viewModelDataWebGet = null;
        // viewModel.getDataAddress()
        com.base.binding.observable.ObservableString viewModelDataAddress = null;
        // viewModel.getDataAddress().get()
        java.lang.String viewModelDataAddressGet = null;
        // viewModel.getDataBrand()
        com.base.binding.observable.ObservableString viewModelDataBrand = null;
        // viewModel.getDataBrand().get()
        java.lang.String viewModelDataBrandGet = null;
        // viewModel.getDataTelephone()
        com.base.binding.observable.ObservableString viewModelDataTelephone = null;
        // viewModel.getDataTelephone().get()
        java.lang.String viewModelDataTelephoneGet = null;
        // viewModel.getDataWeb()
        com.base.binding.observable.ObservableString viewModelDataWeb = null;
        // viewModel.getClickSubmit()
        com.base.binding.command.BindingActionCommand viewModelClickSubmit = null;
        // viewModel
        com.cp.car.ui.activity.dealershipAdd.AddDealershipViewModel viewModel = mViewModel;
        // viewModel.getDataName()
        com.base.binding.observable.ObservableString viewModelDataName = null;
        // viewModel.getDataName().get()
        java.lang.String viewModelDataNameGet = null;

        // 0xe74 is the union of 0x800, 0x400 and the five data-field bits, so reads happen only
        // when one of them is set. Example: when only dataBrand changed, the flags are 0x20, so
        // only the 0xc20 block runs and getDataBrand() is read again.
        if ((dirtyFlags & 0xe74L) != 0) {


            // The click command is read again only on a new view model or a full pass.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClickSubmit()
                        viewModelClickSubmit = viewModel.getClickSubmit();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDataWeb()
                            viewModelDataWeb = viewModel.getDataWeb();
                        }
                        // This runs even when viewModel is null. Passing null moves local field 2
                        // off any earlier ObservableString, so a replaced view model's old string
                        // stops causing rebinds.
                        updateRegistration(2, viewModelDataWeb);


                        // With no view model or no string, viewModelDataWebGet stays null, and
                        // viewWeb.setContent(null) follows below.
                        if (viewModelDataWeb != null) {
                            // read viewModel.getDataWeb().get()
                            viewModelDataWebGet = viewModelDataWeb.get();
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDataAddress()
                            viewModelDataAddress = viewModel.getDataAddress();
                        }
                        updateRegistration(4, viewModelDataAddress);


                        if (viewModelDataAddress != null) {
                            // read viewModel.getDataAddress().get()
                            viewModelDataAddressGet = viewModelDataAddress.get();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDataBrand()
                            viewModelDataBrand = viewModel.getDataBrand();
                        }
                        updateRegistration(5, viewModelDataBrand);


                        if (viewModelDataBrand != null) {
                            // read viewModel.getDataBrand().get()
                            viewModelDataBrandGet = viewModelDataBrand.get();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDataTelephone()
                            viewModelDataTelephone = viewModel.getDataTelephone();
                        }
                        updateRegistration(6, viewModelDataTelephone);


                        if (viewModelDataTelephone != null) {
                            // read viewModel.getDataTelephone().get()
                            viewModelDataTelephoneGet = viewModelDataTelephone.get();
                        }
            }
            // The name mask is 0xe00 because its field bit 0x200 sits right next to 0x400 and
            // 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDataName()
                            viewModelDataName = viewModel.getDataName();
                        }
                        updateRegistration(9, viewModelDataName);


                        if (viewModelDataName != null) {
                            // read viewModel.getDataName().get()
                            viewModelDataNameGet = viewModelDataName.get();
                        }
            }
        }
        // All writes come after all reads. Each write block uses the same mask as its read, so a
        // view gets a value only in a pass where that value was read.
        if ((dirtyFlags & 0xc00L) != 0) {

            // When there is no view model, a null command is passed on as is.
            ViewAdapter.onClickCommand(this.textSubmit, viewModelClickSubmit, false);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.viewAddress.setContent(viewModelDataAddressGet);
        }
        // Only a full invalidation sets titles and hints from string resources and attaches the
        // five inverse listeners; a new view model alone leaves them as they are.
        if ((dirtyFlags & 0x800L) != 0) {

            // The old listener is detached from viewAddress and viewAddresscontent is attached, so
            // repeated full passes never leave two copies attached.
            setBindingInverseListener(this.viewAddress, mOldEventContent534953089, viewAddresscontent);
            this.viewAddress.setContentHint(getRoot().getResources().getString(R.string.car_dealership_add_address_hint));
            this.viewAddress.setTitle(getRoot().getResources().getString(R.string.car_dealership_add_address_title));
            setBindingInverseListener(this.viewBrand, mOldEventContent1001250052, viewBrandcontent);
            this.viewBrand.setContentHint(getRoot().getResources().getString(R.string.car_dealership_add_brand_hint));
            this.viewBrand.setTitle(getRoot().getResources().getString(R.string.car_dealership_add_brand_title));
            setBindingInverseListener(this.viewName, mOldEventContent224282071, viewNamecontent);
            this.viewName.setContentHint(getRoot().getResources().getString(R.string.car_dealership_add_name_hint));
            this.viewName.setTitle(getRoot().getResources().getString(R.string.car_dealership_add_name_title));
            setBindingInverseListener(this.viewTelephone, mOldEventContent1725608460, viewTelephonecontent);
            this.viewTelephone.setContentHint(getRoot().getResources().getString(R.string.car_dealership_add_telephone_hint));
            this.viewTelephone.setTitle(getRoot().getResources().getString(R.string.car_dealership_add_telephone_title));
            setBindingInverseListener(this.viewWeb, mOldEventContent512843843, viewWebcontent);
            this.viewWeb.setContentHint(getRoot().getResources().getString(R.string.car_dealership_add_web_hint));
            this.viewWeb.setTitle(getRoot().getResources().getString(R.string.car_dealership_add_web_title));
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.viewBrand.setContent(viewModelDataBrandGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.viewName.setContent(viewModelDataNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.viewTelephone.setContent(viewModelDataTelephoneGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.viewWeb.setContent(viewModelDataWebGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // These are recorded after attaching, so the next full pass knows which listener to
            // remove.
            mOldEventContent534953089 = viewAddresscontent;
            mOldEventContent1001250052 = viewBrandcontent;
            mOldEventContent224282071 = viewNamecontent;
            mOldEventContent1725608460 = viewTelephonecontent;
            mOldEventContent512843843 = viewWebcontent;
        }
        // Each row then runs its own pending bindings in this same pass, applying the content,
        // title and hint just handed to it.
        executeBindingsOn(viewName);
        executeBindingsOn(viewBrand);
        executeBindingsOn(viewTelephone);
        executeBindingsOn(viewAddress);
        executeBindingsOn(viewWeb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAddress
        flag 1 (0x2L): viewBrand
        flag 2 (0x4L): viewModel.dataWeb
        flag 3 (0x8L): viewTelephone
        flag 4 (0x10L): viewModel.dataAddress
        flag 5 (0x20L): viewModel.dataBrand
        flag 6 (0x40L): viewModel.dataTelephone
        flag 7 (0x80L): viewWeb
        flag 8 (0x100L): viewName
        flag 9 (0x200L): viewModel.dataName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
