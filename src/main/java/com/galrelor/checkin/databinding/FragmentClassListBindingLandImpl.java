/*
 * Binds a layout to a ClassListViewModel. It maps the inflated views into fields, observes six
 * LiveData values on the view model and copies their current values into the views. Each observed
 * change, setViewModel or invalidateAll call sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. The included loading layout is a child binding, so invalidation, pending checks, the
 * lifecycle owner and execution are passed on to it, and a click on classListReload is routed
 * through mCallback2 back to the view model.
 */
package com.galrelor.checkin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;
import com.galrelor.checkin.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared callback object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentClassListBindingLandImpl extends FragmentClassListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 14 binding slots. Slot 0, the root, includes view_loading, whose
        // binding is placed in slot 9; that is why the constructor reads bindings[9] as a
        // ViewLoadingBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"view_loading"},
            new int[] {9},
            new int[] {R.layout.view_loading});
        // Views that have ids but no expressions go in slots 10 to 13, so they can still be handed
        // to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title_space, 11);
        sViewsWithIds.put(R.id.time_space, 12);
        sViewsWithIds.put(R.id.settings, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.galrelor.checkin.databinding.ViewLoadingBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentClassListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-element array indexed by slot; the private
        // constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentClassListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observation slots, matching cases 0 to 5 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Space) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (com.galrelor.checkin.widget.DarkModeSwipeRefreshLayout) bindings[7]
                , (android.widget.Space) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Space) bindings[11]
        );
        // The tags on bound views carried the markers read by mapBindings; they are cleared once
        // the views are captured.
        this.classList.setTag(null);
        this.classListEmpty.setTag(null);
        this.classListError.setTag(null);
        this.classListReload.setTag(null);
        this.classReloadSpace.setTag(null);
        this.currentTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galrelor.checkin.databinding.ViewLoadingBinding) bindings[9];
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.swipeToRefresh.setTag(null);
        this.toolbarTitle.setTag(null);
        // Tags the root with this binding so later bind lookups on the same root find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 7 is needed, and it overwrites any other bits. Every top-level mask in
            // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe8, 0x80) includes 0x80, so each
            // section runs.
            mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so both bindings refresh together.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has dirty bits or the included binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the generated id of the viewModel variable
        if (7 == variableId) {
            // The cast throws ClassCastException if an object of another type is supplied under id
            // 7.
            setViewModel((com.galrelor.checkin.classes.ClassListViewModel) variable);
        } else {
            // Unknown ids give false, so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrelor.checkin.classes.ClassListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every value-section mask, so a new view model makes all six LiveData
            // be re-read and re-registered. It is not in the 0x80 mask, so the click listener is
            // not set again.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's own viewModel property see the change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so any LiveData it observes follows the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 time, 1 classLoading, 2
        // business, 3 classListError, 4 classList, 5 classListEmpty. Returning true asks for a
        // rebind.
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
                return onChangeViewModelClassList((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.classlist.Class, com.galrelor.checkin.classlist.Staff>>>) object, fieldId);
            case 5 :
                return onChangeViewModelClassListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot never marks anything dirty.
        return false;
    }
    // field id 0 means every property of the observed object changed
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelTime, int fieldId) {
        // Only fieldId 0 is handled here and in the five handlers below; any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClassLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusiness(androidx.lifecycle.MutableLiveData<com.galrelor.checkin.businesslist.Business> ViewModelBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassListError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClassListError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassList(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.classlist.Class, com.galrelor.checkin.classlist.Staff>>> ViewModelClassList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClassListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrelor.checkin.classes.ClassListViewModel viewModel = mViewModel;
        int viewModelClassLoadingViewVisibleViewGone = 0;
        java.util.List<kotlin.Pair<com.galrelor.checkin.classlist.Class, com.galrelor.checkin.classlist.Staff>> viewModelClassListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClassListError = null;
        java.util.Date viewModelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClassLoading = null;
        java.lang.Boolean viewModelClassListErrorGetValue = null;
        java.lang.String viewModelBusinessGetValueName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClassListEmpty = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.classlist.Class, com.galrelor.checkin.classlist.Staff>>> viewModelClassList = null;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.businesslist.Business> viewModelBusiness = null;
        java.lang.Boolean viewModelClassListEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClassLoadingGetValue = false;
        java.lang.Boolean viewModelClassLoadingGetValue = null;
        com.galrelor.checkin.businesslist.Business viewModelBusinessGetValue = null;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelClassListErrorGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClassListEmptyGetValue = false;
        boolean viewModelClassListEmptyNotViewModelClassListErrorGetValueFalse = false;

        // 0xff covers flags 0 to 7. Flags 8 to 11 are only ever set on the local copy inside this
        // block, to record which branch a Boolean took.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidate all (0x80), viewModel (0x40) and time (0x1).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                // Registration still runs when viewModel is null, passing a null LiveData, which
                // drops any observer left on the previous time value.
                updateLiveDataRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.classLoading
                    viewModelClassLoading = viewModel.getClassLoading();
                }
                updateLiveDataRegistration(1, viewModelClassLoading);


                if (viewModelClassLoading != null) {
                    // read viewModel.classLoading.getValue()
                    viewModelClassLoadingGetValue = viewModelClassLoading.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.classLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelClassLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassLoadingGetValue);
                // safeUnbox turns null into false, so an unset classLoading hides the loading
                // view; 0x200 and 0x100 only record which way the value went.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelClassLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.classLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelClassLoadingViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelClassLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 is 0x80, 0x40 and business (0x4).
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.business
                    viewModelBusiness = viewModel.getBusiness();
                }
                updateLiveDataRegistration(2, viewModelBusiness);


                if (viewModelBusiness != null) {
                    // read viewModel.business.getValue()
                    viewModelBusinessGetValue = viewModelBusiness.getValue();
                }


                // With no business the name stays null, and that null is still passed to
                // String.format below.
                if (viewModelBusinessGetValue != null) {
                    // read viewModel.business.getValue().getName()
                    viewModelBusinessGetValueName = viewModelBusinessGetValue.getName();
                }


                    // format @string/class_list_toolbar with the business name
                    viewModelBusinessGetValueName = java.lang.String.format(toolbarTitle.getResources().getString(R.string.class_list_toolbar), viewModelBusinessGetValueName);
            }
            // 0xc8 is 0x80, 0x40 and classListError (0x8).
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.classListError
                    viewModelClassListError = viewModel.getClassListError();
                }
                updateLiveDataRegistration(3, viewModelClassListError);


                if (viewModelClassListError != null) {
                    // read viewModel.classListError.getValue()
                    viewModelClassListErrorGetValue = viewModelClassListError.getValue();
                }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.classListError.getValue())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelClassListErrorGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassListErrorGetValue);
            }
            // 0xd0 is 0x80, 0x40 and classList (0x10).
            if ((dirtyFlags & 0xd0L) != 0) {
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
            // 0xe8 also includes classListError (0x8), because the empty-message visibility
            // combines classListEmpty with the error state.
            if ((dirtyFlags & 0xe8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.classListEmpty
                    viewModelClassListEmpty = viewModel.getClassListEmpty();
                }
                updateLiveDataRegistration(5, viewModelClassListEmpty);


                if (viewModelClassListEmpty != null) {
                    // read viewModel.classListEmpty.getValue()
                    viewModelClassListEmptyGetValue = viewModelClassListEmpty.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.classListEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelClassListEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassListEmptyGetValue);
                // 0x800 marks classListEmpty as true, the only case where the error value is
                // needed in the block below.
                if((dirtyFlags & 0xe8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelClassListEmptyGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // only needed when the list is empty: the empty text also depends on the error state
        if ((dirtyFlags & 0x800L) != 0) {
            // Example: only classListEmpty changes, to true (0x20). 0xc8 is clear, so the error is
            // first read here. When 0xc8 was also set, this repeats the same read and
            // registration.
            if (viewModel != null) {
                // read viewModel.classListError
                viewModelClassListError = viewModel.getClassListError();
            }
            updateLiveDataRegistration(3, viewModelClassListError);


            if (viewModelClassListError != null) {
                // read viewModel.classListError.getValue()
                viewModelClassListErrorGetValue = viewModelClassListError.getValue();
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.classListError.getValue())
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelClassListErrorGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelClassListErrorGetValue);
        }

        // Empty true and error false gives true; empty true and error true gives false; empty
        // false gives false whatever the error is.
        if ((dirtyFlags & 0xe8L) != 0) {

                // read viewModel.classListEmpty ? !viewModel.classListError : false
                viewModelClassListEmptyNotViewModelClassListErrorGetValueFalse = ((androidxDatabindingViewDataBindingSafeUnboxViewModelClassListEmptyGetValue) ? (notAndroidxDatabindingViewDataBindingSafeUnboxViewModelClassListErrorGetValue) : (false));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The list value, which may be null, is passed through a raw List cast.
            com.galrelor.checkin.common.RecyclerListAdapterKt.bindList(this.classList, (java.util.List) viewModelClassListGetValue);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.classListEmpty, viewModelClassListEmptyNotViewModelClassListErrorGetValueFalse);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The same nullable Boolean drives the three error views. The negated, unboxed value
            // drives swipeToRefresh, so a null error counts as no error there.
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.classListError, viewModelClassListErrorGetValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.classListReload, viewModelClassListErrorGetValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.classReloadSpace, viewModelClassListErrorGetValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisible(this.swipeToRefresh, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelClassListErrorGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // mCallback2 never changes, so it is only set on a full invalidation (0x80).
            this.classListReload.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.galrelor.checkin.common.TextViewBindingAdaptersKt.bindTimeText(this.currentTime, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The visibility computed earlier is VISIBLE when classLoading is true, otherwise
            // GONE, and is applied to the root of the included layout.
            this.mboundView01.getRoot().setVisibility(viewModelClassLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Sets the title formatted from R.string.class_list_toolbar and the business name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelBusinessGetValueName);
        }
        // Runs the child's pending bindings in the same pass, after this binding's views are
        // updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galrelor.checkin.classes.ClassListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local. A null view model makes the click do nothing,
        // and sourceId is not checked because mCallback2 (id 1) is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getClasses();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.classLoading
        flag 2 (0x4L): viewModel.business
        flag 3 (0x8L): viewModel.classListError
        flag 4 (0x10L): viewModel.classList
        flag 5 (0x20L): viewModel.classListEmpty
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.classLoading == false
        flag 9 (0x200L): viewModel.classLoading == true
        flag 10 (0x400L): viewModel.classListEmpty == false
        flag 11 (0x800L): viewModel.classListEmpty == true
    flag mapping end*/
}
