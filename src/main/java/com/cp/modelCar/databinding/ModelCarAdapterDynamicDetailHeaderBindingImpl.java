/*
 * Binds a DynamicHeaderItemViewModel to the dynamic-detail header layout. The constructor maps 13
 * views out of the inflated root by slot index, hands most of them to the base class, clears their
 * tags and calls invalidateAll so the first pass writes every view. Calling setViewModel, or a
 * change reported by one of two observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears those bits under the lock, reads only the values the set bits
 * cover, re-registers the two observables, then pushes the values into the views. The bits are 0x1
 * dataInfo, 0x2 dataModelTypeIcon, 0x4 view model and 0x8 full invalidation.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.observable.ObservableString;
import com.base.binding.viewAdapter.image.ViewAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.dynamic.dynamicDetail.header.DynamicHeaderItemViewModel;
import com.cp.provider.entity.modelCar.DynamicItemEntity;
import com.cp.provider.widget.ModelCarMultiImageView;

import java.util.List;

public class ModelCarAdapterDynamicDetailHeaderBindingImpl extends ModelCarAdapterDynamicDetailHeaderBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 10, 11 and 12; these views carry ids but no binding expression,
     * so mapBindings finds them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewMargin, 10);
        sViewsWithIds.put(R.id.viewColumn, 11);
        sViewsWithIds.put(R.id.viewLines, 12);
    }
    /**
     * The root and the data-info text are kept only here (slots 0 and 9), not as public fields on
     * the base class.
     */
    private final ConstraintLayout layoutRoot;
    private final TextView textDataInfo;

    public ModelCarAdapterDynamicDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, slots 0 through 12, and must cover the highest
        // slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterDynamicDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields, matching ids 0 and 1 in onFieldChange; the
        // casts pick slots by index, so for example imageMore comes from slot 3.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ModelCarMultiImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[10]
            );
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // uses.
        this.imageIdentification.setTag(null);
        this.imageMore.setTag(null);
        this.imageUserPicture.setTag(null);
        this.imageUserSex.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textDataInfo = (TextView) bindings[9];
        this.textDataInfo.setTag(null);
        this.multiImageView.setTag(null);
        this.text1.setTag(null);
        this.textContent.setTag(null);
        this.textLocation.setTag(null);
        // Links this binding to the root view so later bind lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 lies inside every mask tested in executeBindings
                // (0xc, 0xd, 0xe), so all three groups of views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DynamicHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(DynamicHeaderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies inside 0xc, 0xd and 0xe, so a new view model refreshes every view, not
            // just the entity-based ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 for
        // dataInfo, 1 for dataModelTypeIcon; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataInfo((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataModelTypeIcon((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataInfo(ObservableString ViewModelDataInfo, int fieldId) {
        // Reacts only to BR._all, meaning the observable's whole value changed; any other property
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelTypeIcon(ObservableInt ViewModelDataModelTypeIcon, int fieldId) {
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
        // Taking the flags and zeroing them under the lock means a change arriving while views are
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataModelTypeIconGet = 0;
        String viewModelEntityAvatar = null;
        BindingActionCommand viewModelClickUserPicture = null;
        String viewModelEntityTitle = null;
        BindingActionCommand viewModelClickIM = null;
        ObservableString viewModelDataInfo = null;
        String viewModelEntityUserName = null;
        ObservableInt viewModelDataModelTypeIcon = null;
        String viewModelDataInfoGet = null;
        DynamicItemEntity viewModelEntity = null;
        String viewModelEntityCreateArea = null;
        String viewModelEntitySex = null;
        DynamicHeaderItemViewModel viewModel = mViewModel;
        List<ModelCarMultiImageView.PhotoInfo> viewModelEntityHandlerPhotoInfoList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view-model or full-invalidation bit; the entity fields and commands are
            // plain getters with no observer, so they are re-read only then, e.g. a dataInfo
            // change alone sets 0x1, and 0x1 & 0xc is 0.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickUserPicture
                    viewModelClickUserPicture = viewModel.getClickUserPicture();
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                    // read viewModel.clickIM
                    viewModelClickIM = viewModel.getClickIM();
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.avatar
                    viewModelEntityAvatar = viewModelEntity.getAvatar();
                    // read viewModel.entity.title
                    viewModelEntityTitle = viewModelEntity.getTitle();
                    // read viewModel.entity.handlerPhotoInfoList()
                    viewModelEntityHandlerPhotoInfoList = viewModelEntity.handlerPhotoInfoList();
                    // read viewModel.entity.userName
                    viewModelEntityUserName = viewModelEntity.getUserName();
                    // read viewModel.entity.createArea
                    viewModelEntityCreateArea = viewModelEntity.getCreateArea();
                    // read viewModel.entity.sex
                    viewModelEntitySex = viewModelEntity.getSex();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataInfo
                        viewModelDataInfo = viewModel.getDataInfo();
                    }
                    // Registering even when the observable is null swaps the listener off any
                    // previous observable, so a replaced view model stops feeding this binding.
                    updateRegistration(0, viewModelDataInfo);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataModelTypeIcon
                        viewModelDataModelTypeIcon = viewModel.getDataModelTypeIcon();
                    }
                    updateRegistration(1, viewModelDataModelTypeIcon);
            }


            // The value is read after registration, so a change made after this read still raises
            // a new dirty bit.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelDataInfo != null) {
                        // read viewModel.dataInfo.get()
                        viewModelDataInfoGet = viewModelDataInfo.get();
                    }
            }
            // If the icon observable is null the resource id stays 0.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelDataModelTypeIcon != null) {
                        // read viewModel.dataModelTypeIcon.get()
                        viewModelDataModelTypeIconGet = viewModelDataModelTypeIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for bits 0x2, 0x4 or 0x8; e.g. an icon change alone gives 0x2 & 0xe = 2, so
            // only this image is reset.
            ViewAdapter.setSrc(this.imageIdentification, viewModelDataModelTypeIconGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageMore, viewModelClickIM, false);
            // The avatar string is the image source; the null, false and zero arguments are fixed
            // and do not change with the view model.
            ViewAdapter.setLoaderImage(this.imageUserPicture, (String) null, viewModelEntityAvatar, false, 0, 0);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageUserPicture, viewModelClickUserPicture, false);
            ViewAdapter.setSex(this.imageUserSex, viewModelEntitySex);
            com.cp.modelCar.binding.viewAdapter.multiImageView.ViewAdapter.setList(this.multiImageView, viewModelEntityHandlerPhotoInfoList);
            TextViewBindingAdapter.setText(this.text1, viewModelEntityUserName);
            // The user name text shares the same click command as the avatar picture.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.text1, viewModelClickUserPicture, false);
            // The entity title goes through the emoji-aware text setter rather than a plain
            // setText.
            com.base.binding.viewAdapter.textView.ViewAdapter.setHandlerEmojiText(this.textContent, viewModelEntityTitle);
            TextViewBindingAdapter.setText(this.textLocation, viewModelEntityCreateArea);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model or its dataInfo observable is null.
            TextViewBindingAdapter.setText(this.textDataInfo, viewModelDataInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataInfo
        flag 1 (0x2L): viewModel.dataModelTypeIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
