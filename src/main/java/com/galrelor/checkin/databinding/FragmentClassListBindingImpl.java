/*
 * Binds a class-list screen's views to a ClassListViewModel, mirroring its LiveData fields (time,
 * loading flag, business, error flag, class list, empty flag) into a list, status texts, a toolbar
 * title and an included loading overlay. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads only the affected values and pushes them to the views through binding adapters. The
 * included loading binding is kept in step: invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it. A click on the reload view comes back through
 * _internalCallbackOnClick and asks the view model for the classes again.
 */
package com.galrelor.checkin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrelor.checkin.R;

/**
 * Implements the click listener interface so that mCallback4 can route reload clicks back into
 * this binding by source id.
 */
public class FragmentClassListBindingImpl extends FragmentClassListBinding implements com.galrelor.checkin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all: slots 0 to 8 hold views from this layout, slot 9 the
        // included view_loading binding placed under root slot 0, and slots 10 to 13 hold views
        // that have ids but no bound expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {9},
            new int[] {com.galrelor.checkin.R.layout.view_loading});
        // Maps view ids to their slots so mapBindings can put these unbound views into the
        // bindings array as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title_space, 11);
        sViewsWithIds.put(R.id.settings, 12);
        sViewsWithIds.put(R.id.time_space, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout; its root visibility follows the loading flag, and it
     * is executed after this binding's own views.
     */
    @Nullable
    private final com.galrelor.checkin.databinding.ViewLoadingBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The count 6 passed to super is the number of observable local fields, matching cases 0 to 5
     * in onFieldChange and the indices given to updateLiveDataRegistration.
     */
    private FragmentClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.galrelor.checkin.widget.DarkModeSwipeRefreshLayout) bindings[7]
            , (android.widget.Space) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views carry no
        // leftover binding tags.
        this.classList.setTag(null);
        this.classListEmpty.setTag(null);
        this.classListError.setTag(null);
        this.classListReload.setTag(null);
        this.classReloadSpace.setTag(null);
        this.currentTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galrelor.checkin.databinding.ViewLoadingBinding) bindings[9];
        // Registers the included binding as contained, so it is rebound together with this one.
        setContainedBinding(this.mboundView01);
        this.swipeToRefresh.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.galrelor.checkin.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so every view gets its first value once the binding is
        // executed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means "rebind everything"; each mask tested in executeBindings includes
                // it, so this one bit refreshes all views and also sets the reload click listener.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included loading binding is dirty.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout, and a value of the wrong type for id 7 fails the cast.
        boolean variableSet = true;
            // 7 is the id of the viewModel variable
            if (7 == variableId) {
                setViewModel((com.galrelor.checkin.classes.ClassListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrelor.checkin.classes.ClassListViewModel ViewModel) {
        // A null view model is allowed; the next pass then reads every value as null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask, so changing the view model re-reads all six LiveData
            // fields and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration for that LiveData; an
        // unknown index returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelClassLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBusiness((androidx.lifecycle.MutableLiveData<com.galrelor.checkin.businesslist.Business>) object, fieldId);
            case 3 :
                return onChangeViewModelClassListError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelClassList((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.classlist.Class,com.galrelor.checkin.classlist.Staff>>>) object, fieldId);
            case 5 :
                return onChangeViewModelClassListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelTime, int fieldId) {
        // Only fieldId 0 counts as a value change here; it sets the matching dirty bit and returns
        // true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClassLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusiness(androidx.lifecycle.MutableLiveData<com.galrelor.checkin.businesslist.Business> ViewModelBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassListError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClassListError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassList(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.classlist.Class, com.galrelor.checkin.classlist.Staff>>> ViewModelClassList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClassListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelTimeGetValue = null;
        int viewModelClassLoadingViewVISIBLEViewGONE = 0;
        com.galrelor.checkin.businesslist.Business viewModelBusinessGetValue = null;
        java.lang.Boolean viewModelClassListErrorGetValue = null;
        java.util.List<? extends kotlin.Pair<com.galrelor.checkin.classlist.Class,com.galrelor.checkin.classlist.Staff>> viewModelClassListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClassListError = null;
        java.lang.Boolean viewModelClassLoadingGetValue = null;
        java.lang.String viewModelBusinessName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClassLoading = null;
        java.lang.String stringFormatToolbarTitleResourcesGetStringRClasslistToolbarViewModelBusinessName = null;
        boolean viewModelClassListErrorGetValueInverse = false;
        boolean androidxDatabindingViewDataBindingCastFalse = false;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.businesslist.Business> viewModelBusiness = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelTime = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.classlist.Class,com.galrelor.checkin.classlist.Staff>>> viewModelClassList = null;
        boolean androidxDatabindingViewDataBindingCastFalseViewModelClassListErrorGetValueInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClassListEmpty = null;
        java.lang.Boolean viewModelClassListEmptyGetValue = null;

        // Read once into a local so a concurrent setViewModel cannot switch objects in the middle
        // of a pass.
        com.galrelor.checkin.classes.ClassListViewModel viewModel = mViewModel;

        // 0xff covers the eight source bits: six LiveData bits, the view-model bit 0x40 and the
        // full-rebind bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one source bit plus 0x40 and 0x80, e.g. 0xc1 = 0x80 | 0x40 | 0x1 for
            // the time field.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.time
                    viewModelTime = null;
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Attaches an observer to the current LiveData under local field 0 (or
                    // detaches it when null), so a later value change reaches onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.classLoading
                    viewModelClassLoading = null;
                    if (viewModel != null) {
                        // read viewModel.classLoading
                        viewModelClassLoading = viewModel.getClassLoading();
                    }
                    updateLiveDataRegistration(1, viewModelClassLoading);


                    if (viewModelClassLoading != null) {
                        // read viewModel.classLoading.getValue()
                        viewModelClassLoadingGetValue = viewModelClassLoading.getValue();
                    }


                    // read safeUnbox(viewModel.classLoading.getValue())
                    androidxDatabindingViewDataBindingCastFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassLoadingGetValue);
                // Records which branch the loading flag took: 0x200 when true, 0x100 when false or
                // null.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingCastFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.classLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelClassLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingCastFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.business
                    viewModelBusiness = null;
                    if (viewModel != null) {
                        // read viewModel.business
                        viewModelBusiness = viewModel.getBusiness();
                    }
                    updateLiveDataRegistration(2, viewModelBusiness);


                    if (viewModelBusiness != null) {
                        // read viewModel.business.getValue()
                        viewModelBusinessGetValue = viewModelBusiness.getValue();
                    }


                    if (viewModelBusinessGetValue != null) {
                        // read viewModel.business.getValue().getName()
                        viewModelBusinessName = viewModelBusinessGetValue.getName();
                    }


                    // read String.format(toolbarTitle.getResources().getString(R.string.class_list_toolbar), viewModel.business.getValue().getName())
                    stringFormatToolbarTitleResourcesGetStringRClasslistToolbarViewModelBusinessName = java.lang.String.format(toolbarTitle.getResources().getString(R.string.class_list_toolbar), viewModelBusinessName);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.classListError
                    viewModelClassListError = null;
                    if (viewModel != null) {
                        // read viewModel.classListError
                        viewModelClassListError = viewModel.getClassListError();
                    }
                    updateLiveDataRegistration(3, viewModelClassListError);


                    if (viewModelClassListError != null) {
                        // read viewModel.classListError.getValue()
                        viewModelClassListErrorGetValue = viewModelClassListError.getValue();
                    }


                    // read safeUnbox(viewModel.classListError.getValue())
                    viewModelClassListErrorGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassListErrorGetValue);
                    // read !safeUnbox(viewModel.classListError.getValue())
                    androidxDatabindingViewDataBindingCastFalseViewModelClassListErrorGetValueInverse = !viewModelClassListErrorGetValueInverse;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.classList
                    viewModelClassList = null;
                    if (viewModel != null) {
                        // read viewModel.classList
                        viewModelClassList = viewModel.getClassList();
                    }
                    updateLiveDataRegistration(4, viewModelClassList);


                    if (viewModelClassList != null) {
                        // read viewModel.classList.getValue()
                        viewModelClassListGetValue = viewModelClassList.getValue();
                    }
            }
            // 0xe8 joins the empty bit 0x20 with the error bit 0x8, because the empty message
            // depends on both flags; a change to either recomputes it.
            if ((dirtyFlags & 0xe8L) != 0) {
                    // read viewModel.classListEmpty
                    viewModelClassListEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.classListEmpty
                        viewModelClassListEmpty = viewModel.getClassListEmpty();
                    }
                    updateLiveDataRegistration(5, viewModelClassListEmpty);


                    if (viewModelClassListEmpty != null) {
                        // read viewModel.classListEmpty.getValue()
                        viewModelClassListEmptyGetValue = viewModelClassListEmpty.getValue();
                    }


                    // read safeUnbox(viewModel.classListEmpty.getValue())
                    androidxDatabindingViewDataBindingCastFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassListEmptyGetValue);
                if((dirtyFlags & 0xe8L) != 0) {
                    // Bit 0x800 marks "list is empty" so the error flag is read again below even
                    // when only the empty bit was dirty.
                    if(androidxDatabindingViewDataBindingCastFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // batch finished
        boolean androidxDatabindingViewDataBindingCastFalseViewModelClassListErrorGetValueInverse1 = false;
        // Stays false when the list is not empty, so the empty message is then hidden whatever the
        // error flag says.
        boolean viewModelClassListEmptyGetValueViewModelClassListErrorGetValueInverse = false;


        // Reads the error flag again because the 0xc8 block is skipped when only 0x20 was dirty.
        // Example: empty turns true with no error: bits 0x20 then 0x800 are set, the error value
        // null unboxes to false, Inverse1 becomes true, and the empty view is shown; with error
        // true it stays hidden.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read viewModel.classListError
                    viewModelClassListError = null;
                if (viewModel != null) {
                    // read viewModel.classListError
                    viewModelClassListError = viewModel.getClassListError();
                }
                updateLiveDataRegistration(3, viewModelClassListError);


                if (viewModelClassListError != null) {
                    // read viewModel.classListError.getValue()
                    viewModelClassListErrorGetValue = viewModelClassListError.getValue();
                }


                // read safeUnbox(viewModel.classListError.getValue())
                viewModelClassListErrorGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassListErrorGetValue);
                // read !safeUnbox(viewModel.classListError.getValue())
                androidxDatabindingViewDataBindingCastFalseViewModelClassListErrorGetValueInverse1 = !viewModelClassListErrorGetValueInverse;
        }
        if ((dirtyFlags & 0xe8L) != 0) {

                // read safeUnbox(viewModel.classListEmpty.getValue()) & !safeUnbox(viewModel.classListError.getValue())
                viewModelClassListEmptyGetValueViewModelClassListErrorGetValueInverse = ((androidxDatabindingViewDataBindingCastFalse) & (androidxDatabindingViewDataBindingCastFalseViewModelClassListErrorGetValueInverse1));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the current list, which is null when the view model or the value is missing.
            com.galrelor.checkin.common.RecyclerListAdapterKt.bindList(this.classList, viewModelClassListGetValue);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.classListEmpty, viewModelClassListEmptyGetValueViewModelClassListErrorGetValueInverse);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The error text, reload view and reload spacer all follow the same nullable error
            // flag.
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.classListError, viewModelClassListErrorGetValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.classListReload, viewModelClassListErrorGetValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.classReloadSpace, viewModelClassListErrorGetValue);
            // The refresh container is shown only when there is no error, using the unboxed
            // inverse so null counts as no error.
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisible(this.swipeToRefresh, androidxDatabindingViewDataBindingCastFalseViewModelClassListErrorGetValueInverse);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener never changes, so it is set only on a full rebind (0x80), not on each
            // data change.
            this.classListReload.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null time value is passed through when the view model or its time is missing.
            com.galrelor.checkin.common.TextViewBindingAdaptersKt.bindTimeText(this.currentTime, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // VISIBLE while classLoading is true, GONE when false or null.
            this.mboundView01.getRoot().setVisibility(viewModelClassLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, stringFormatToolbarTitleResourcesGetStringRClasslistToolbarViewModelBusinessName);
        }
        // Runs the included loading binding's own pending bindings after this layout's views have
        // been updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galrelor.checkin.classes.ClassListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked; the only listener this binding creates uses id 1, and a
        // click with no view model attached does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Asks the view model to load the classes again; results come back through the
            // LiveData fields observed above.
            viewModel.getClasses();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
