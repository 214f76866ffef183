/*
 * Fills the comment item layout from a CommentItemViewModel, updating only the views whose sources
 * changed. setViewModel, invalidateAll and the three onChange handlers set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * model, and re-registers listeners on its time, type icon and reply observables. It writes each
 * group of views whose mask overlaps the bits. Those listeners call back into onFieldChange, so a
 * later set on one of the observables marks its own bit and starts the cycle again.
 */
package com.cp.provider.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cp.provider.BR;

public class LibProviderCommentAdapterItemBindingImpl extends LibProviderCommentAdapterItemBinding  {

    /**
     * Both are null, so mapBindings locates views only by their binding tags, with no included
     * layouts to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LibProviderCommentAdapterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 tagged views into an array, with the root
        // ConstraintLayout at index 0, and the private constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LibProviderCommentAdapterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange. Slots are cast by index, so bindings[3] becomes
        // imageIdentification and bindings[1] becomes imageUserPicture.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.imageIdentification.setTag(null);
        this.imageUserPicture.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        this.textContent.setTag(null);
        this.textDate.setTag(null);
        this.textReply.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same view finds
        // it, and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it, because that bit lies inside every mask
                // tested in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c), so the next pass
                // rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id this binding accepts. Any other id returns false and leaves
        // state untouched, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.provider.ui.comment.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cp.provider.ui.comment.CommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18, 0x19, 0x1a and 0x1c masks, so a new model refreshes
            // every view and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells listeners on this binding that viewModel changed, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the time field, 1 the type
        // icon and 2 the reply content. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataTime((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelDataModelTypeIcon((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDataReplyContent((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataTime(android.databinding.ObservableField<java.lang.CharSequence> ViewModelDataTime, int fieldId) {
        // Only BR._all, sent when the whole observable value is set, marks bit 0x1. Other ids
        // return false and cause no rebind, and the icon and reply handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelTypeIcon(android.databinding.ObservableInt ViewModelDataModelTypeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataReplyContent(android.databinding.ObservableField<java.lang.CharSequence> ViewModelDataReplyContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass rather than being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null or 0 are what the views receive when the model, its entity or an
        // observable is null.
        java.lang.CharSequence viewModelDataTimeGet = null;
        java.lang.CharSequence viewModelDataReplyContentGet = null;
        java.lang.String viewModelEntityContent = null;
        int viewModelDataModelTypeIconGet = 0;
        android.databinding.ObservableField<java.lang.CharSequence> viewModelDataReplyContent = null;
        java.lang.String viewModelEntityUserName = null;
        com.cp.provider.ui.comment.CommentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityAvatar = null;
        com.base.entity.CommentItemEntity viewModelEntity = null;
        int viewModelReplyVisibility = 0;
        com.base.binding.command.BindingActionCommand viewModelClickUserPicture = null;
        android.databinding.ObservableField<java.lang.CharSequence> viewModelDataTime = null;
        android.databinding.ObservableInt viewModelDataModelTypeIcon = null;
        com.base.binding.command.BindingActionCommand viewModelClickItem = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Entity text, the avatar and both click commands are read only when the model was
                // replaced or everything was invalidated, since no listener watches them.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickUserPicture
                            viewModelClickUserPicture = viewModel.getClickUserPicture();
                            // read viewModel.entity
                            viewModelEntity = viewModel.getEntity();
                            // read viewModel.clickItem
                            viewModelClickItem = viewModel.getClickItem();
                        }

                        if (viewModelEntity != null) {
                            // read viewModel.entity.avatar
                            viewModelEntityAvatar = viewModelEntity.getAvatar();
                            // read viewModel.entity.content
                            viewModelEntityContent = viewModelEntity.getContent();
                            // read viewModel.entity.userName
                            viewModelEntityUserName = viewModelEntity.getUserName();
                        }
                }
                // Example: if only data.time was set, dirtyFlags is 0x1. It passes 0x1f and this
                // 0x19 test but fails 0x18, 0x1a and 0x1c, so only textDate is rewritten below.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.data.time
                            viewModelDataTime = viewModel.getDataTime();
                        }
                        // Runs even when the observable is null, which drops the listener on the
                        // previous time field so an old model stops triggering rebinds.
                        updateRegistration(0, viewModelDataTime);

                        if (viewModelDataTime != null) {
                            // read viewModel.data.time.get()
                            viewModelDataTimeGet = viewModelDataTime.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.data.modelTypeIcon
                            viewModelDataModelTypeIcon = viewModel.getDataModelTypeIcon();
                        }
                        updateRegistration(1, viewModelDataModelTypeIcon);

                        if (viewModelDataModelTypeIcon != null) {
                            // read viewModel.data.modelTypeIcon.get()
                            viewModelDataModelTypeIconGet = viewModelDataModelTypeIcon.get();
                        }
                }
                // A null reply hides textReply with GONE, and any non-null value, even an empty
                // one, makes it VISIBLE.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.data.replyContent
                            viewModelDataReplyContent = viewModel.getDataReplyContent();
                        }
                        updateRegistration(2, viewModelDataReplyContent);

                        if (viewModelDataReplyContent != null) {
                            // read viewModel.data.replyContent.get()
                            viewModelDataReplyContentGet = viewModelDataReplyContent.get();
                        }


                        // read (viewModel.data.replyContent.get()) != null
                        boolean viewModelDataReplyContentJavaLangObjectNull = (viewModelDataReplyContentGet) != (null);
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelDataReplyContentJavaLangObjectNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read (viewModel.data.replyContent.get()) != null ? View.VISIBLE : View.GONE
                        viewModelReplyVisibility = ((viewModelDataReplyContentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setSrc receives 0 when the model or its icon observable is null.
            com.base.binding.viewAdapter.image.ViewAdapter.setSrc(this.imageIdentification, viewModelDataModelTypeIconGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The clickUserPicture command goes on both the avatar and the user name text, while
            // clickItem goes on the root layout.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String) null, viewModelEntityAvatar, false, 0, 0);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageUserPicture, viewModelClickUserPicture, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickItem, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelEntityUserName);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.text1, viewModelClickUserPicture, false);
            com.base.binding.viewAdapter.textView.ViewAdapter.setHandlerEmojiText(this.textContent, viewModelEntityContent);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, viewModelDataTimeGet);
        }
        // Visibility and text both use the reply value read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.textReply.setVisibility(viewModelReplyVisibility);
            com.base.binding.viewAdapter.textView.ViewAdapter.setHandlerEmojiText(this.textReply, viewModelDataReplyContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data.time
        flag 1 (0x2L): viewModel.data.modelTypeIcon
        flag 2 (0x4L): viewModel.data.replyContent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.data.replyContent.get() == null ? View.GONE
        flag 6 (0x40L): viewModel.data.replyContent.get() != null ? View.VISIBLE
    flag mapping end*/
}
