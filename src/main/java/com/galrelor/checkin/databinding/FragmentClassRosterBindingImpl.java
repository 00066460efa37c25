/*
 * Binds a class roster screen to a ClassRosterViewModel: it shows the class name, time and staff
 * line, fills the client list, toggles the error and reload views, enables the add-client button
 * and shows or hides an included loading view. Each observed LiveData reports changes through
 * onFieldChange, which sets one bit in mDirtyFlags. setViewModel and invalidateAll set their own
 * bits. executeBindings then takes and clears those bits under the object lock and pushes only the
 * affected values to views. The included loading binding is kept in step for invalidation, pending
 * checks, lifecycle owner and execution.
 */
package com.galrelor.checkin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also receives click callbacks through _internalCallbackOnClick, which the reload button's
 * listener forwards here with source id 1.
 */
public class FragmentClassRosterBindingImpl extends FragmentClassRosterBinding implements com.galrelor.checkin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 18 slots; slot 0, the root layout, includes the view_loading
        // layout whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {10},
            new int[] {com.galrelor.checkin.R.layout.view_loading});
        // Views that have ids but no binding expressions are mapped to slots 11 to 17, so the
        // constructor can hand them to the superclass without any binding work.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrelor.checkin.R.id.toolbar, 11);
        sViewsWithIds.put(com.galrelor.checkin.R.id.class_time_space, 12);
        sViewsWithIds.put(com.galrelor.checkin.R.id.class_name_space, 13);
        sViewsWithIds.put(com.galrelor.checkin.R.id.staff_space, 14);
        sViewsWithIds.put(com.galrelor.checkin.R.id.client_list_empty, 15);
        sViewsWithIds.put(com.galrelor.checkin.R.id.client_navigation, 16);
        sViewsWithIds.put(com.galrelor.checkin.R.id.return_to_classes, 17);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout from slot 10; its root visibility is driven by the
     * combined loading state and its bindings run at the end of each pass.
     */
    @NonNull
    private final com.galrelor.checkin.databinding.ViewLoadingBinding mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Collects the views of an inflated root into an 18-slot array, then delegates to the private
     * constructor that casts each slot.
     */
    public FragmentClassRosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentClassRosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData registrations this binding uses, matching localFieldId 0
        // to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Space) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[14]
            , (com.galrelor.checkin.widget.DarkModeSwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clearing the tags that were used to find bound views during mapping leaves the views
        // with no leftover layout tags.
        this.addClient.setTag(null);
        this.className.setTag(null);
        this.classTime.setTag(null);
        this.clientList.setTag(null);
        this.clientListError.setTag(null);
        this.clientListReload.setTag(null);
        this.clientReloadSpace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galrelor.checkin.databinding.ViewLoadingBinding) bindings[10];
        // Registers the included binding as a child, so it is tied to this binding rather than run
        // on its own.
        setContainedBinding(this.mboundView01);
        this.staffName.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galrelor.checkin.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets every bound view and installs the reload
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x80 bit; each mask tested in executeBindings includes 0x80, so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // The included loading binding keeps its own dirty state, so it must be invalidated
        // separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any dirty bit is set here or the included binding still has
        // bindings to run.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7, the view model, is known; any other id returns false, which lets a
        // caller tell an unsupported variable apart.
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.galrelor.checkin.classes.ClassRosterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrelor.checkin.classes.ClassRosterViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask, so a new view model re-reads all of its LiveData and
            // re-registers each observer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its own LiveData with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index passed to updateLiveDataRegistration in
        // executeBindings: 0 staff, 1 checkInLoading, 2 clientList, 3 clazz, 4 clientListError, 5
        // clientLoading; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStaff((androidx.lifecycle.MutableLiveData<com.galrelor.checkin.classlist.Staff>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckInLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelClientList((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.client.Visit, com.galrelor.checkin.client.Client>>>) object, fieldId);
            case 3 :
                return onChangeViewModelClazz((androidx.lifecycle.MutableLiveData<com.galrelor.checkin.classlist.Class>) object, fieldId);
            case 4 :
                return onChangeViewModelClientListError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelClientLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStaff(androidx.lifecycle.MutableLiveData<com.galrelor.checkin.classlist.Staff> ViewModelStaff, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; the method then sets the staff bit
        // 0x1 and returns true so a rebind follows. The five methods below follow the same pattern
        // with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckInLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckInLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientList(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.client.Visit, com.galrelor.checkin.client.Client>>> ViewModelClientList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClazz(androidx.lifecycle.MutableLiveData<com.galrelor.checkin.classlist.Class> ViewModelClazz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientListError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClientListError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClientLoading, int fieldId) {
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
        // The flags are copied and cleared under the lock, so any change that arrives while views
        // are being set marks new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every step of this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.galrelor.checkin.classes.ClassRosterViewModel viewModel = mViewModel;
        java.lang.String ViewModelStaffFullNameClassWithResourcesGetStringCom = null;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.classlist.Staff> viewModelStaff = null;
        com.galrelor.checkin.classlist.Staff viewModelStaffValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.client.Visit, com.galrelor.checkin.client.Client>>> viewModelClientList = null;
        java.util.List<kotlin.Pair<com.galrelor.checkin.client.Visit, com.galrelor.checkin.client.Client>> viewModelClientListValue = null;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.classlist.Class> viewModelClazz = null;
        com.galrelor.checkin.classlist.Class viewModelClazzValue = null;
        boolean viewModelClazzNotFull = false;
        java.lang.String viewModelClazzName = null;
        com.galrelor.checkin.time.Time viewModelClazzStartTime = null;
        com.galrelor.checkin.time.Time viewModelClazzEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClientListError = null;
        java.lang.Boolean viewModelClientListErrorValue = null;
        boolean viewModelClientListErrorNotBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClientLoading = null;
        java.lang.Boolean viewModelClientLoadingValue = null;
        boolean viewModelClientLoadingBoolean = false;
        boolean addClientEnabledClientIdle = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckInLoading = null;
        boolean viewModelCheckInLoadingBoolean = false;
        boolean addClientEnabled = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0xff covers all eight source bits; if none is set, only the dependent blocks below are
        // skipped and the included binding still executes.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means staff changed, the model changed or all was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.staff
                        viewModelStaff = viewModel.getStaff();
                    }
                    // Registering with a null LiveData, as when the model is null, drops any
                    // observer previously held in slot 0.
                    updateLiveDataRegistration(0, viewModelStaff);


                    if (viewModelStaff != null) {
                        // read ViewModel.staff.value
                        viewModelStaffValue = viewModelStaff.getValue();
                    }


                    if (viewModelStaffValue != null) {
                        // read ViewModel.staff.value.fullName()
                        ViewModelStaffFullNameClassWithResourcesGetStringCom = viewModelStaffValue.fullName();
                    }


                    // read String.format(@string/class_with, ViewModel.staff.value.fullName())
                    ViewModelStaffFullNameClassWithResourcesGetStringCom = java.lang.String.format(staffName.getResources().getString(com.galrelor.checkin.R.string.class_with), ViewModelStaffFullNameClassWithResourcesGetStringCom);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clientList
                        viewModelClientList = viewModel.getClientList();
                    }
                    updateLiveDataRegistration(2, viewModelClientList);


                    if (viewModelClientList != null) {
                        // read ViewModel.clientList.value
                        viewModelClientListValue = viewModelClientList.getValue();
                    }
            }
            // 0xea covers clazz, clientLoading, checkInLoading, model and invalidation: every
            // input of the add-client rule.
            if ((dirtyFlags & 0xeaL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clazz
                        viewModelClazz = viewModel.getClazz();
                    }
                    updateLiveDataRegistration(3, viewModelClazz);


                    if (viewModelClazz != null) {
                        // read ViewModel.clazz.value
                        viewModelClazzValue = viewModelClazz.getValue();
                    }
                    // read !ViewModel.clazz.value.isFull()
                    viewModelClazzNotFull = !(viewModelClazzValue != null ? viewModelClazzValue.isFull() : false);
                // Bits above 0xff record which branch a condition took, so later blocks can test
                // just the case they need: 0x800 when the class is not full, 0x400 when it is
                // full.
                if((dirtyFlags & 0xeaL) != 0) {
                    if(viewModelClazzNotFull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Name and times only need clazz, the model or invalidation (0xc8), not the
                // loading flags that also reach this block.
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModelClazzValue != null) {
                        // read ViewModel.clazz.value.name
                        viewModelClazzName = viewModelClazzValue.getName();
                        // read ViewModel.clazz.value.endTime
                        viewModelClazzEndTime = viewModelClazzValue.getEndTime();
                        // read ViewModel.clazz.value.startTime
                        viewModelClazzStartTime = viewModelClazzValue.getStartTime();
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clientListError
                        viewModelClientListError = viewModel.getClientListError();
                    }
                    updateLiveDataRegistration(4, viewModelClientListError);


                    if (viewModelClientListError != null) {
                        // read ViewModel.clientListError.value
                        viewModelClientListErrorValue = viewModelClientListError.getValue();
                    }
                    // read !ViewModel.clientListError.value
                    viewModelClientListErrorNotBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelClientListErrorValue);
            }
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clientLoading
                        viewModelClientLoading = viewModel.getClientLoading();
                    }
                    updateLiveDataRegistration(5, viewModelClientLoading);


                    if (viewModelClientLoading != null) {
                        // read ViewModel.clientLoading.value
                        viewModelClientLoadingValue = viewModelClientLoading.getValue();
                    }
                    // read ViewModel.clientLoading.value.booleanValue()
                    viewModelClientLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClientLoadingValue);
                // Records clientLoading as 0x2000 when true and 0x1000 when false; 0x1000 later
                // decides whether checkInLoading must be read.
                if((dirtyFlags & 0xe2L) != 0) {
                    if(viewModelClientLoadingBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x800L) != 0) {

                // Reads clientLoading again for the add-client rule, because a change to clazz
                // alone sets 0xea without any 0xe2 bit and so skips the earlier clientLoading
                // block.
                if (viewModel != null) {
                    // read ViewModel.clientLoading
                    viewModelClientLoading = viewModel.getClientLoading();
                }
                updateLiveDataRegistration(5, viewModelClientLoading);


                if (viewModelClientLoading != null) {
                    // read ViewModel.clientLoading.value
                    viewModelClientLoadingValue = viewModelClientLoading.getValue();
                }
                viewModelClientLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClientLoadingValue);
            if((dirtyFlags & 0xe2L) != 0) {
                if(viewModelClientLoadingBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read !ViewModel.clientLoading.value
                addClientEnabledClientIdle = !viewModelClientLoadingBoolean;
        }

        if ((dirtyFlags & 0xeaL) != 0) {

                // read !ViewModel.clazz.value.isFull() && !ViewModel.clientLoading.value
                addClientEnabledClientIdle = viewModelClazzNotFull ? addClientEnabledClientIdle : false;
            if((dirtyFlags & 0xeaL) != 0) {
                if(addClientEnabledClientIdle) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // checkInLoading is only read when needed for addClient or for the loading view
        if ((dirtyFlags & 0x9000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.checkInLoading
                    viewModelCheckInLoading = viewModel.getCheckInLoading();
                }
                updateLiveDataRegistration(1, viewModelCheckInLoading);


                // read ViewModel.checkInLoading.value.booleanValue()
                viewModelCheckInLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckInLoading != null ? viewModelCheckInLoading.getValue() : null);

            // Finishes the chain: enabled only when the class is not full, clients are not loading
            // and check-in is not loading.
            if ((dirtyFlags & 0x8000L) != 0) {
                    // read !ViewModel.checkInLoading.value
                    addClientEnabled = !viewModelCheckInLoadingBoolean;
            }
        }

        if ((dirtyFlags & 0xe2L) != 0) {

                // read (ViewModel.clientLoading.value || ViewModel.checkInLoading.value)
                if (viewModelClientLoadingBoolean) {
                    // The checkInLoading variable is reused as the OR result; when clientLoading
                    // is true it becomes true even if checkInLoading was never read.
                    viewModelCheckInLoadingBoolean = true;
                }
            if((dirtyFlags & 0xe2L) != 0) {
                if(viewModelCheckInLoadingBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (ViewModel.clientLoading.value || ViewModel.checkInLoading.value) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelCheckInLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Forces the button off when the chain was not evaluated or a condition before
        // checkInLoading already failed, since addClientEnabled is only assigned under 0x8000.
        if ((dirtyFlags & 0xeaL) == 0 || !addClientEnabledClientIdle) {
            addClientEnabled = false;
        }
        if ((dirtyFlags & 0xeaL) != 0) {

            this.addClient.setEnabled(addClientEnabled);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelClazzName);
            // The start and end times are formatted with the class_time_range string resource;
            // with no class value both times are null.
            com.galrelor.checkin.common.TextViewBindingAdaptersKt.bindTimeText(this.classTime, viewModelClazzStartTime, viewModelClazzEndTime, classTime.getResources().getString(com.galrelor.checkin.R.string.class_time_range));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the raw list of visit and client pairs, null when no model or value is
            // present.
            com.galrelor.checkin.common.RecyclerListAdapterKt.bindList(this.clientList, (java.util.List) viewModelClientListValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The error text, reload button and its spacer appear together when the error flag is
            // true, while the refresh layout is shown only when it is false.
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.clientListError, viewModelClientListErrorValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.clientListReload, viewModelClientListErrorValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.clientReloadSpace, viewModelClientListErrorValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisible(this.swipeToRefresh, viewModelClientListErrorNotBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full invalidation sets the listener, because the callback object is created
            // once in the constructor and never changes.
            this.clientListReload.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            this.mboundView01.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffName, ViewModelStaffFullNameClassWithResourcesGetStringCom);
        }
        // Runs the included binding's own pending work last, after its root visibility has been
        // set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galrelor.checkin.classes.ClassRosterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click is ignored; sourceId is not checked, since callback id 1 is
        // the only one created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A reload click asks the view model to fetch clients again; the loading and error
            // LiveData it updates then drive the views through onFieldChange.
            viewModel.getClients();
        }
    }
}
