/*
 * Binds a job-detail screen to its view model, copying observable strings, booleans and an int
 * from the view model into texts, images, click handlers, background, text colour and group
 * visibility. Setting the view model, or a change reported by one of its observables, sets bits in
 * the shared mDirtyFlags mask and asks for a rebind. executeBindings then takes and clears that
 * mask under a lock, rereads only the values whose bits are set, and pushes them to the views. The
 * same bits decide which views are touched, so a single changed observable updates only its own
 * views.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

/**
 * Each bindable view field comes from the base class, while the root and two extra groups are held
 * here because only this class binds them. Dirty bits 0 to 18 track the nineteen observables, bit
 * 19 the view model reference and bit 20 a full invalidation.
 */
public class ModelCarActivityJobDetailBindingImpl extends ModelCarActivityJobDetailBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 22 to 29 hold id-only views that receive no data here but are handed to the base
        // class so callers can reach them as fields; slots 0 to 21 are the tagged, bound views.
        sViewsWithIds.put(R.id.cardView, 22);
        sViewsWithIds.put(R.id.guideLineStart, 23);
        sViewsWithIds.put(R.id.guideLineEnd, 24);
        sViewsWithIds.put(R.id.textUserTitle, 25);
        sViewsWithIds.put(R.id.imageIdentification, 26);
        sViewsWithIds.put(R.id.imageModelType, 27);
        sViewsWithIds.put(R.id.textJobContentTitle, 28);
        sViewsWithIds.put(R.id.textModelNeedTitle, 29);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Shown or hidden together with groupJob by dataIsShowJob.
     */
    @NonNull
    private final android.support.constraint.Group mboundView1;
    /**
     * Shown or hidden together with groupModel by dataIsShowModel.
     */
    @NonNull
    private final android.support.constraint.Group mboundView2;

    /**
     * Public entry point that walks the inflated view tree once and hands the resulting array to
     * the private constructor.
     */
    public ModelCarActivityJobDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size and must cover the largest slot used, 29; a smaller value would
        // leave the later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the bindings array into typed view fields; each index must match the slot
     * mapBindings assigned, or a cast fails or the wrong view gets bound.
     */
    private ModelCarActivityJobDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 tells the base class how many observable listener slots to keep, one for each
        // localFieldId 0 to 18 handled in onFieldChange.
        super(bindingComponent, root, 19
                , (com.base.widgets.shadow.ShadowConstraintLayout) bindings[22]
                , (android.support.constraint.Group) bindings[4]
                , (android.support.constraint.Group) bindings[5]
                , (android.support.constraint.Guideline) bindings[24]
                , (android.support.constraint.Guideline) bindings[23]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[11]
        );
        // Binding tags on the bound views are cleared once they have been located, so the views'
        // tags are free again.
        this.groupJob.setTag(null);
        this.groupModel.setTag(null);
        this.imageChat.setTag(null);
        this.imageUserPicture.setTag(null);
        this.imageUserSex.setTag(null);
        // Slot 0 is the layout root, a ScrollView, bound here only so its tag can be cleared.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.constraint.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.textBHW.setTag(null);
        this.textHeight.setTag(null);
        this.textJobContent.setTag(null);
        this.textJobDetail.setTag(null);
        this.textLv.setTag(null);
        this.textModelContent.setTag(null);
        this.textModelName.setTag(null);
        this.textModelNeed.setTag(null);
        this.textRecruitingCount.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        this.textUserName.setTag(null);
        this.textWorkplace.setTag(null);
        this.viewUserClick.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Without this call no first pass would run and the views would show layout defaults until
        // the view model is set.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting bit 20, which every mask in executeBindings includes, then
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending per-field bits are dropped because bit 20
            // already forces every block to run.
            mDirtyFlags = 0x100000L;
        }
        // Called outside the lock so the scheduling work does not run while this object is held.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning executeBindings has not yet consumed the
     * latest changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only the variable id; BR.viewModel is the only id
     * accepted, and any other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here; null is passed through and
            // clears the bound data.
            setViewModel((com.cp.modelCar.ui.jobDetail.JobDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model and marks bit 19, which is part of every mask in executeBindings,
     * so every observable is reread and its listener slot moved to the new object.
     */
    @Override
    public void setViewModel(@Nullable com.cp.modelCar.ui.jobDetail.JobDetailViewModel ViewModel) {
        // Assigned before the flag is set so a pass started by the flag always sees the new
        // reference.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits already pending from field changes.
            mDirtyFlags |= 0x80000L;
        }
        // Lets observers of this binding learn that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; the rebind is deferred, not run inline.
        super.requestRebind();
    }

    /**
     * Receives change callbacks from the listener slots registered with updateRegistration;
     * localFieldId is the slot number and fieldId the property that changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the ids passed to updateRegistration in executeBindings, and
        // each handler sets the dirty bit of the same number, e.g. slot 5 sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDataMiddleUserPicture((com.base.binding.observable.ObservableString) object, fieldId);
            case 1:
                return onChangeViewModelDataHeaderWorkplace((com.base.binding.observable.ObservableString) object, fieldId);
            case 2:
                return onChangeViewModelDataMiddleModelTypeNameTextcolor((com.base.binding.observable.ObservableString) object, fieldId);
            case 3:
                return onChangeViewModelDataMiddleUserName((com.base.binding.observable.ObservableString) object, fieldId);
            case 4:
                return onChangeViewModelDataBottomJobContent((com.base.binding.observable.ObservableString) object, fieldId);
            case 5:
                return onChangeViewModelDataHeaderTime((com.base.binding.observable.ObservableString) object, fieldId);
            case 6:
                return onChangeViewModelDataIsShowModel((android.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelDataMiddleModelTypeNameBg((android.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelDataHeaderModelHeight((com.base.binding.observable.ObservableString) object, fieldId);
            case 9:
                return onChangeViewModelDataBottomJobNeed((com.base.binding.observable.ObservableString) object, fieldId);
            case 10:
                return onChangeViewModelDataMiddleUserSex((com.base.binding.observable.ObservableString) object, fieldId);
            case 11:
                return onChangeViewModelDataHeaderTitle((com.base.binding.observable.ObservableString) object, fieldId);
            case 12:
                return onChangeViewModelDataIsShowJob((android.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelDataBottomTitle((com.base.binding.observable.ObservableString) object, fieldId);
            case 14:
                return onChangeViewModelDataHeaderJobRecruitingCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 15:
                return onChangeViewModelDataMiddleJobGrade((com.base.binding.observable.ObservableString) object, fieldId);
            case 16:
                return onChangeViewModelDataBottomModelContent((com.base.binding.observable.ObservableString) object, fieldId);
            case 17:
                return onChangeViewModelDataMiddleModelTypeNameText((com.base.binding.observable.ObservableString) object, fieldId);
            case 18:
                return onChangeViewModelDataHeaderModelBHW((com.base.binding.observable.ObservableString) object, fieldId);
        }
        // Unknown slot ids report no change, so no rebind follows.
        return false;
    }

    /**
     * Each handler below follows this pattern: on a whole-object change it sets one dirty bit and
     * returns true, which makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelDataMiddleUserPicture(com.base.binding.observable.ObservableString ViewModelDataMiddleUserPicture, int fieldId) {
        // Only BR._all is treated as a change; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True signals that this observable's views need rebinding.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataHeaderWorkplace(com.base.binding.observable.ObservableString ViewModelDataHeaderWorkplace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataMiddleModelTypeNameTextcolor(com.base.binding.observable.ObservableString ViewModelDataMiddleModelTypeNameTextcolor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataMiddleUserName(com.base.binding.observable.ObservableString ViewModelDataMiddleUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataBottomJobContent(com.base.binding.observable.ObservableString ViewModelDataBottomJobContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataHeaderTime(com.base.binding.observable.ObservableString ViewModelDataHeaderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds the mask 0x180040, which drives the visibility of groupModel and mboundView2.
     */
    private boolean onChangeViewModelDataIsShowModel(android.databinding.ObservableBoolean ViewModelDataIsShowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the one ObservableInt; bit 0x80 reaches only the background of
     * textModelName.
     */
    private boolean onChangeViewModelDataMiddleModelTypeNameBg(android.databinding.ObservableInt ViewModelDataMiddleModelTypeNameBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataHeaderModelHeight(com.base.binding.observable.ObservableString ViewModelDataHeaderModelHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataBottomJobNeed(com.base.binding.observable.ObservableString ViewModelDataBottomJobNeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataMiddleUserSex(com.base.binding.observable.ObservableString ViewModelDataMiddleUserSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataHeaderTitle(com.base.binding.observable.ObservableString ViewModelDataHeaderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 feeds the mask 0x181000, which drives the visibility of groupJob and mboundView1.
     */
    private boolean onChangeViewModelDataIsShowJob(android.databinding.ObservableBoolean ViewModelDataIsShowJob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataBottomTitle(com.base.binding.observable.ObservableString ViewModelDataBottomTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataHeaderJobRecruitingCount(com.base.binding.observable.ObservableString ViewModelDataHeaderJobRecruitingCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataMiddleJobGrade(com.base.binding.observable.ObservableString ViewModelDataMiddleJobGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataBottomModelContent(com.base.binding.observable.ObservableString ViewModelDataBottomModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataMiddleModelTypeNameText(com.base.binding.observable.ObservableString ViewModelDataMiddleModelTypeNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40000 is the highest per-field bit; bit 19 belongs to the view model reference and bit 20
     * to full invalidation.
     */
    private boolean onChangeViewModelDataHeaderModelBHW(com.base.binding.observable.ObservableString ViewModelDataHeaderModelBHW, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending pass: it reads the dirty mask, fetches each affected observable from the
     * view model, refreshes its listener registration, reads its value, then applies the values to
     * the views. Every fetch block and every apply block tests a mask made of one field bit plus
     * 0x180000, so a field runs when its own bit, the view model bit or the invalidate bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // fresh bits and triggers a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; when the view model or an observable is null they keep
        // these values and the views are cleared, hidden or given resource 0.
        java.lang.String viewModelDataMiddleModelTypeNameTextcolor = null;
        com.base.binding.observable.ObservableString viewModelDataMiddleModelTypeNameTextcolor1 = null;
        int viewModelDataMiddleModelTypeNameBgViewModelDataMiddleModelTypeNameBgInt0 = 0;
        android.databinding.ObservableInt viewModelDataMiddleModelTypeNameBg = null;
        java.lang.String viewModelDataMiddleModelTypeNameText = null;
        boolean viewModelDataIsShowModelGetViewModelDataIsShowModelBoolean1 = false;
        android.databinding.ObservableBoolean viewModelDataIsShowModel = null;
        java.lang.String viewModelDataMiddleUserSexViewModelDataMiddleUserSexJavaLangString7 = null;
        com.base.binding.observable.ObservableString viewModelDataMiddleUserSexViewModelDataMiddleUserSex = null;
        // Read once into a local so the whole pass uses one reference even if setViewModel runs on
        // another thread meanwhile.
        com.cp.modelCar.ui.jobDetail.JobDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDataHeaderTitleViewModelDataHeaderTitleJavaLangString8 = null;
        com.base.binding.observable.ObservableString viewModelDataHeaderTitle1 = null;
        java.lang.String viewModelDataBottomModelContent = null;
        com.base.binding.observable.ObservableString viewModelDataBottomModelContent1 = null;
        boolean viewModelDataIsShowJobGetViewModelDataIsShowJobBoolean0 = false;
        android.databinding.ObservableBoolean viewModelDataIsShowJob = null;
        // Click commands are plain references, not observables, so they get no listener slot and
        // are reread only through bits 19 or 20.
        com.base.binding.command.BindingActionCommand viewModelClickUserPicture = null;
        java.lang.String viewModelDataHeaderWorkplace = null;
        com.base.binding.observable.ObservableString viewModelDataHeaderWorkplace1 = null;
        com.base.binding.observable.ObservableString viewModelDataMiddleModelTypeNameText1 = null;
        java.lang.String viewModelDataHeaderModelHeightViewModelDataHeaderModelHeightJavaLangString6 = null;
        com.base.binding.observable.ObservableString viewModelDataHeaderModelHeight = null;
        java.lang.String viewModelDataHeaderModelBHWViewModelDataHeaderModelBHWJavaLangString = null;
        com.base.binding.observable.ObservableString viewModelDataHeaderModelBHW = null;
        java.lang.String viewModelDataBottomTitle = null;
        com.base.binding.observable.ObservableString viewModelDataBottomTitle1 = null;
        java.lang.String viewModelDataBottomJobContent = null;
        com.base.binding.observable.ObservableString viewModelDataBottomJobContent1 = null;
        java.lang.String viewModelDataHeaderTime = null;
        com.base.binding.observable.ObservableString viewModelDataHeaderTime1 = null;
        com.base.binding.observable.ObservableString viewModelDataMiddleJobGrade = null;
        java.lang.String viewModelDataMiddleJobGradeViewModelDataMiddleJobGradeJavaLangString9 = null;
        java.lang.String viewModelDataMiddleUserName1 = null;
        com.base.binding.observable.ObservableString viewModelDataMiddleUserNameViewModelDataMiddleUserName4 = null;
        java.lang.String viewModelDataHeaderJobRecruitingCountViewModelDataHeaderJobRecruitingCountJ = null;
        com.base.binding.observable.ObservableString viewModelDataHeaderJobRecruitingCount = null;
        java.lang.String viewModelDataBottomJobNeed2 = null;
        com.base.binding.observable.ObservableString viewModelDataBottomJobNeed = null;
        com.base.binding.observable.ObservableString viewModelDataMiddleUserPicture = null;
        java.lang.String viewModelDataMiddleUserPicture1 = null;
        com.base.binding.command.BindingActionCommand viewModelClickChat = null;

        // Bits 0 to 20 combined; when none is set, every fetch is skipped and the apply blocks
        // below also find no bit set.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // For example, after setViewModel the mask is 0x80000 and 0x80000 & 0x180001 is
            // nonzero, so this block runs; after a change in dataHeaderTime the mask is 0x20 and
            // 0x20 & 0x180001 is 0, so it is skipped.
            if ((dirtyFlags & 0x180001L) != 0) {
                    // read viewModel != null ? viewModel.dataMiddleUserPicture : null
                    viewModelDataMiddleUserPicture = viewModel != null ? viewModel.getDataMiddleUserPicture() : null;
                    // Points listener slot 0 at the current observable, so a replaced or new view
                    // model stops reporting through the old object and starts reporting through
                    // this one.
                    updateRegistration(0, viewModelDataMiddleUserPicture);
                // A null observable leaves the string null, so the image is loaded with a null
                // source.
                if (viewModelDataMiddleUserPicture != null) {
                    // read viewModel.dataMiddleUserPicture.get()
                    viewModelDataMiddleUserPicture1 = viewModelDataMiddleUserPicture.get();
                }
            }
            // Slot 1 and bit 0x2 feed textWorkplace.
            if ((dirtyFlags & 0x180002L) != 0) {
                    // read viewModel != null ? viewModel.dataHeaderWorkplace : null
                    viewModelDataHeaderWorkplace1 = viewModel != null ? viewModel.getDataHeaderWorkplace() : null;
                    updateRegistration(1, viewModelDataHeaderWorkplace1);
                if (viewModelDataHeaderWorkplace1 != null) {
                    // read viewModel.dataHeaderWorkplace.get()
                    viewModelDataHeaderWorkplace = viewModelDataHeaderWorkplace1.get();
                }
            }
            // Slot 2 holds the colour string applied to textModelName.
            if ((dirtyFlags & 0x180004L) != 0) {
                    // read viewModel != null ? viewModel.dataMiddleModelTypeName_textcolor : null
                    viewModelDataMiddleModelTypeNameTextcolor1 = viewModel != null ? viewModel.getDataMiddleModelTypeName_textcolor() : null;
                    updateRegistration(2, viewModelDataMiddleModelTypeNameTextcolor1);
                if (viewModelDataMiddleModelTypeNameTextcolor1 != null) {
                    // read viewModel.dataMiddleModelTypeName_textcolor.get()
                    viewModelDataMiddleModelTypeNameTextcolor = viewModelDataMiddleModelTypeNameTextcolor1.get();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    // read viewModel != null ? viewModel.dataMiddleUserName : null
                    viewModelDataMiddleUserNameViewModelDataMiddleUserName4 = viewModel != null ? viewModel.getDataMiddleUserName() : null;
                    updateRegistration(3, viewModelDataMiddleUserNameViewModelDataMiddleUserName4);
                if (viewModelDataMiddleUserNameViewModelDataMiddleUserName4 != null) {
                    // read viewModel.dataMiddleUserName.get()
                    viewModelDataMiddleUserName1 = viewModelDataMiddleUserNameViewModelDataMiddleUserName4.get();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    // read viewModel != null ? viewModel.dataBottomJobContent : null
                    viewModelDataBottomJobContent1 = viewModel != null ? viewModel.getDataBottomJobContent() : null;
                    updateRegistration(4, viewModelDataBottomJobContent1);
                if (viewModelDataBottomJobContent1 != null) {
                    // read viewModel.dataBottomJobContent.get()
                    viewModelDataBottomJobContent = viewModelDataBottomJobContent1.get();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    // read viewModel != null ? viewModel.dataHeaderTime : null
                    viewModelDataHeaderTime1 = viewModel != null ? viewModel.getDataHeaderTime() : null;
                    updateRegistration(5, viewModelDataHeaderTime1);
                if (viewModelDataHeaderTime1 != null) {
                    // read viewModel.dataHeaderTime.get()
                    viewModelDataHeaderTime = viewModelDataHeaderTime1.get();
                }
            }
            // Slot 6 boolean; false by default when the view model is null.
            if ((dirtyFlags & 0x180040L) != 0) {
                    // read viewModel != null ? viewModel.dataIsShowModel : null
                    viewModelDataIsShowModel = viewModel != null ? viewModel.getDataIsShowModel() : null;
                    updateRegistration(6, viewModelDataIsShowModel);
                if (viewModelDataIsShowModel != null) {
                    // read viewModel.dataIsShowModel.get()
                    viewModelDataIsShowModelGetViewModelDataIsShowModelBoolean1 = viewModelDataIsShowModel.get();
                }
            }
            // ObservableInt read into a primitive; a null observable leaves 0, which is then
            // passed as the background resource.
            if ((dirtyFlags & 0x180080L) != 0) {
                    // read viewModel != null ? viewModel.dataMiddleModelTypeName_bg : null
                    viewModelDataMiddleModelTypeNameBg = viewModel != null ? viewModel.getDataMiddleModelTypeName_bg() : null;
                    updateRegistration(7, viewModelDataMiddleModelTypeNameBg);
                if (viewModelDataMiddleModelTypeNameBg != null) {
                    // read viewModel.dataMiddleModelTypeName_bg.get()
                    viewModelDataMiddleModelTypeNameBgViewModelDataMiddleModelTypeNameBgInt0 = viewModelDataMiddleModelTypeNameBg.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                    // read viewModel != null ? viewModel.dataHeaderModelHeight : null
                    viewModelDataHeaderModelHeight = viewModel != null ? viewModel.getDataHeaderModelHeight() : null;
                    updateRegistration(8, viewModelDataHeaderModelHeight);
                if (viewModelDataHeaderModelHeight != null) {
                    // read viewModel.dataHeaderModelHeight.get()
                    viewModelDataHeaderModelHeightViewModelDataHeaderModelHeightJavaLangString6 = viewModelDataHeaderModelHeight.get();
                }
            }
            // Slot 9 feeds textModelNeed.
            if ((dirtyFlags & 0x180200L) != 0) {
                    // read viewModel != null ? viewModel.dataBottomJobNeed : null
                    viewModelDataBottomJobNeed = viewModel != null ? viewModel.getDataBottomJobNeed() : null;
                    updateRegistration(9, viewModelDataBottomJobNeed);
                if (viewModelDataBottomJobNeed != null) {
                    // read viewModel.dataBottomJobNeed.get()
                    viewModelDataBottomJobNeed2 = viewModelDataBottomJobNeed.get();
                }
            }
            // Only bits 19 and 20 match this mask, so replacing a click command inside the
            // existing view model changes nothing until setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180000L) != 0) {
                // With a null view model both commands stay null and are still passed to the click
                // adapters.
                if(viewModel != null) {
                    // read viewModel.clickUserPicture
                    viewModelClickUserPicture = viewModel.getClickUserPicture();
                    // read viewModel.clickChat
                    viewModelClickChat = viewModel.getClickChat();
                }
            }
            // Slot 10 string goes to the sex icon adapter rather than to a text view.
            if ((dirtyFlags & 0x180400L) != 0) {
                    // read viewModel != null ? viewModel.dataMiddleUserSex : null
                    viewModelDataMiddleUserSexViewModelDataMiddleUserSex = viewModel != null ? viewModel.getDataMiddleUserSex() : null;
                    updateRegistration(10, viewModelDataMiddleUserSexViewModelDataMiddleUserSex);
                if (viewModelDataMiddleUserSexViewModelDataMiddleUserSex != null) {
                    // read viewModel.dataMiddleUserSex.get()
                    viewModelDataMiddleUserSexViewModelDataMiddleUserSexJavaLangString7 = viewModelDataMiddleUserSexViewModelDataMiddleUserSex.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                    // read viewModel != null ? viewModel.dataHeaderTitle : null
                    viewModelDataHeaderTitle1 = viewModel != null ? viewModel.getDataHeaderTitle() : null;
                    updateRegistration(11, viewModelDataHeaderTitle1);
                if (viewModelDataHeaderTitle1 != null) {
                    // read viewModel.dataHeaderTitle.get()
                    viewModelDataHeaderTitleViewModelDataHeaderTitleJavaLangString8 = viewModelDataHeaderTitle1.get();
                }
            }
            // Mask 0x181000 is bit 12 plus 0x180000; the same mask guards the visibility update
            // below so the fetch and the apply always run together.
            if ((dirtyFlags & 0x181000L) != 0) {
                    // read viewModel != null ? viewModel.dataIsShowJob : null
                    viewModelDataIsShowJob = viewModel != null ? viewModel.getDataIsShowJob() : null;
                    updateRegistration(12, viewModelDataIsShowJob);
                if (viewModelDataIsShowJob != null) {
                    // read viewModel.dataIsShowJob.get()
                    viewModelDataIsShowJobGetViewModelDataIsShowJobBoolean0 = viewModelDataIsShowJob.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                    // read viewModel != null ? viewModel.dataBottomTitle : null
                    viewModelDataBottomTitle1 = viewModel != null ? viewModel.getDataBottomTitle() : null;
                    updateRegistration(13, viewModelDataBottomTitle1);
                if (viewModelDataBottomTitle1 != null) {
                    // read viewModel.dataBottomTitle.get()
                    viewModelDataBottomTitle = viewModelDataBottomTitle1.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                    // read viewModel != null ? viewModel.dataHeaderJobRecruitingCount : null
                    viewModelDataHeaderJobRecruitingCount = viewModel != null ? viewModel.getDataHeaderJobRecruitingCount() : null;
                    updateRegistration(14, viewModelDataHeaderJobRecruitingCount);
                if (viewModelDataHeaderJobRecruitingCount != null) {
                    // read viewModel.dataHeaderJobRecruitingCount.get()
                    viewModelDataHeaderJobRecruitingCountViewModelDataHeaderJobRecruitingCountJ = viewModelDataHeaderJobRecruitingCount.get();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                    // read viewModel != null ? viewModel.dataMiddleJobGrade : null
                    viewModelDataMiddleJobGrade = viewModel != null ? viewModel.getDataMiddleJobGrade() : null;
                    updateRegistration(15, viewModelDataMiddleJobGrade);
                if (viewModelDataMiddleJobGrade != null) {
                    // read viewModel.dataMiddleJobGrade.get()
                    viewModelDataMiddleJobGradeViewModelDataMiddleJobGradeJavaLangString9 = viewModelDataMiddleJobGrade.get();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                    // read viewModel != null ? viewModel.dataBottomModelContent : null
                    viewModelDataBottomModelContent1 = viewModel != null ? viewModel.getDataBottomModelContent() : null;
                    updateRegistration(16, viewModelDataBottomModelContent1);
                if (viewModelDataBottomModelContent1 != null) {
                    // read viewModel.dataBottomModelContent.get()
                    viewModelDataBottomModelContent = viewModelDataBottomModelContent1.get();
                }
            }
            // Slot 17 text goes to textModelName, which also takes a background from slot 7 and a
            // colour from slot 2 under separate masks.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    // read viewModel != null ? viewModel.dataMiddleModelTypeName_text : null
                    viewModelDataMiddleModelTypeNameText1 = viewModel != null ? viewModel.getDataMiddleModelTypeName_text() : null;
                    updateRegistration(17, viewModelDataMiddleModelTypeNameText1);
                if (viewModelDataMiddleModelTypeNameText1 != null) {
                    // read viewModel.dataMiddleModelTypeName_text.get()
                    viewModelDataMiddleModelTypeNameText = viewModelDataMiddleModelTypeNameText1.get();
                }
            }
            // The last fetch uses slot 18 and mask 0x1c0000, bit 0x40000 plus the shared 0x180000.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    // read viewModel != null ? viewModel.dataHeaderModelBHW : null
                    viewModelDataHeaderModelBHW = viewModel != null ? viewModel.getDataHeaderModelBHW() : null;
                    updateRegistration(18, viewModelDataHeaderModelBHW);
                if (viewModelDataHeaderModelBHW != null) {
                    // read viewModel.dataHeaderModelBHW.get()
                    viewModelDataHeaderModelBHWViewModelDataHeaderModelBHWJavaLangString = viewModelDataHeaderModelBHW.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181000L) != 0) {
            // The apply phase runs outside the if at the top and reuses each fetch mask, so a view
            // is written only when its value was just read; one boolean drives both job groups.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.groupJob, viewModelDataIsShowJobGetViewModelDataIsShowJobBoolean0);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.mboundView1, viewModelDataIsShowJobGetViewModelDataIsShowJobBoolean0);
        }
        // Model groups follow dataIsShowModel under mask 0x180040, the same mask as its fetch.
        if ((dirtyFlags & 0x180040L) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.groupModel, viewModelDataIsShowModelGetViewModelDataIsShowModelBoolean1);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.mboundView2, viewModelDataIsShowModelGetViewModelDataIsShowModelBoolean1);
        }
        // The last argument is false for both click bindings; with null commands the adapters
        // receive null.
        if ((dirtyFlags & 0x180000L) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageChat, viewModelClickChat, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.viewUserClick, viewModelClickUserPicture, false);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // Only the third argument comes from the view model; the second is null and the
            // trailing ones are false, 0 and 0.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String)null, viewModelDataMiddleUserPicture1, false, 0, 0);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // The sex string is handed to the image adapter, which decides what imageUserSex
            // shows.
            com.base.binding.viewAdapter.image.ViewAdapter.setSex(this.imageUserSex, viewModelDataMiddleUserSexViewModelDataMiddleUserSexJavaLangString7);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // Each setText runs under the fetch mask of its own string, e.g. 0x1c0000 for
            // dataHeaderModelBHW, so other changes leave this text untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBHW, viewModelDataHeaderModelBHWViewModelDataHeaderModelBHWJavaLangString);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHeight, viewModelDataHeaderModelHeightViewModelDataHeaderModelHeightJavaLangString6);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textJobContent, viewModelDataBottomJobContent);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textJobDetail, viewModelDataBottomTitle);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLv, viewModelDataMiddleJobGradeViewModelDataMiddleJobGradeJavaLangString9);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textModelContent, viewModelDataBottomModelContent);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // Text, background and colour of textModelName update independently; a change to one
            // observable rewrites only that attribute.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textModelName, viewModelDataMiddleModelTypeNameText);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // Receives 0 when the view model or the ObservableInt is null.
            com.base.binding.viewAdapter.view.ViewAdapter.setBackgroundResource(this.textModelName, viewModelDataMiddleModelTypeNameBgViewModelDataMiddleModelTypeNameBgInt0);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // Colour comes from a string observable; a null string is passed on as is.
            com.base.binding.viewAdapter.textView.ViewAdapter.setColor(this.textModelName, viewModelDataMiddleModelTypeNameTextcolor);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textModelNeed, viewModelDataBottomJobNeed2);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // Recruiting count is bound as text under mask 0x184000.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRecruitingCount, viewModelDataHeaderJobRecruitingCountViewModelDataHeaderJobRecruitingCountJ);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelDataHeaderTime);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // Title text comes from slot 11, bit 0x800.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelDataHeaderTitleViewModelDataHeaderTitleJavaLangString8);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, viewModelDataMiddleUserName1);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // Last apply block; the workplace string from slot 1 reaches textWorkplace only under
            // mask 0x180002.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textWorkplace, viewModelDataHeaderWorkplace);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataMiddleUserPicture
        flag 1 (0x2L): viewModel.dataHeaderWorkplace
        flag 2 (0x4L): viewModel.dataMiddleModelTypeName_textcolor
        flag 3 (0x8L): viewModel.dataMiddleUserName
        flag 4 (0x10L): viewModel.dataBottomJobContent
        flag 5 (0x20L): viewModel.dataHeaderTime
        flag 6 (0x40L): viewModel.dataIsShowModel
        flag 7 (0x80L): viewModel.dataMiddleModelTypeName_bg
        flag 8 (0x100L): viewModel.dataHeaderModelHeight
        flag 9 (0x200L): viewModel.dataBottomJobNeed
        flag 10 (0x400L): viewModel.dataMiddleUserSex
        flag 11 (0x800L): viewModel.dataHeaderTitle
        flag 12 (0x1000L): viewModel.dataIsShowJob
        flag 13 (0x2000L): viewModel.dataBottomTitle
        flag 14 (0x4000L): viewModel.dataHeaderJobRecruitingCount
        flag 15 (0x8000L): viewModel.dataMiddleJobGrade
        flag 16 (0x10000L): viewModel.dataBottomModelContent
        flag 17 (0x20000L): viewModel.dataMiddleModelTypeName_text
        flag 18 (0x40000L): viewModel.dataHeaderModelBHW
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
