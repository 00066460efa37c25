/*
 * Connects the landscape class roster layout to a ClassRosterViewModel. It observes six LiveData
 * values of the view model (staff, class, client list, list error, client loading and check-in
 * loading) and pushes them into the views, the included loading overlay and the add-client button.
 * A LiveData change sets one bit in mDirtyFlags through onFieldChange, while setViewModel and
 * invalidateAll set higher bits. executeBindings then takes and clears those flags under the lock,
 * re-reads only the values the bits cover and updates only the views that depend on them. A click
 * on the reload button comes back through mCallback1 to _internalCallbackOnClick, and the
 * lifecycle owner given to setLifecycleOwner is also passed to the included loading binding.
 */
package com.galrelor.checkin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrelor.checkin.R;

/**
 * Unchecked casts are needed in onFieldChange, where each observed object arrives as Object and is
 * cast to a parameterised MutableLiveData.
 */
@SuppressWarnings("unchecked")
public class FragmentClassRosterBindingLandImpl extends FragmentClassRosterBinding implements com.galrelor.checkin.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the root, index 0, contains view_loading, whose
     * binding occupies slot 10 of the 18-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are found by id and stored in slots 11 to
     * 17; the lower slots are filled from the layout's own view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {10},
            new int[] {R.layout.view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.class_time_space, 12);
        sViewsWithIds.put(R.id.class_name_space, 13);
        sViewsWithIds.put(R.id.staff_space, 14);
        sViewsWithIds.put(R.id.client_list_empty, 15);
        sViewsWithIds.put(R.id.client_navigation, 16);
        sViewsWithIds.put(R.id.return_to_classes, 17);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading view; invalidation, pending-binding checks and the lifecycle
     * owner are all passed on to it, and executeBindings toggles its root and then runs its
     * bindings.
     */
    @NonNull
    private final com.galrelor.checkin.databinding.ViewLoadingBinding mboundView01;
    /**
     * Click listener for the reload button, created with source id 1, which forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root and returns the 18 slots described by sIncludes
     * and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentClassRosterBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentClassRosterBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, matching the local field ids 0 to 5 used by
        // onFieldChange and updateLiveDataRegistration.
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
        // The tags that let mapBindings locate these views are cleared, and setRootTag then marks
        // the root so it can be mapped back to this binding.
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
        setContainedBinding(this.mboundView01);
        this.staffName.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galrelor.checkin.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind: invalidateAll replaces the all-ones initial flags with 0x80,
        // and every view update check in executeBindings includes 0x80, so each view is set on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs; any pending single-field bits can be dropped because 0x80
        // alone already selects every update in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included loading binding is invalidated as well so it rebinds together with this
        // one.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any flag of this binding is set or the included binding still has work; the
        // flags are checked under the same lock that guards every write to them.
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
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id that setViewModel notifies; any other id
        // returns false so the caller learns nothing was set. The value is cast without a check,
        // so an object of another type throws ClassCastException.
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
        // The field is written outside the lock; bit 0x40 is part of every update mask, so the
        // next pass re-reads all values from the new view model and moves each LiveData
        // registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included loading binding observes its LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that executeBindings passed to
        // updateLiveDataRegistration, from 0 for staff to 5 for clientLoading; an unknown id
        // returns false and schedules nothing.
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
        // fieldId 0 means the whole LiveData value changed: the handler sets its field's bit and
        // returns true so a rebind is scheduled, while any other field id is ignored; the five
        // handlers below follow the same rule with their own bit.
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStaffGetValueFullName = null;
        com.galrelor.checkin.classlist.Staff viewModelStaffValue = null;
        java.lang.String viewModelStaffGetValueFullNameAndroidRes0StringViewModelStaffGetValueFullName = null;
        java.util.List<kotlin.Pair<com.galrelor.checkin.client.Visit, com.galrelor.checkin.client.Client>> viewModelClientListValue = null;
        boolean viewModelClientListErrorBoolean = false;
        com.galrelor.checkin.time.Time viewModelClazzValueStartTime = null;
        com.galrelor.checkin.time.Time viewModelClazzValueEndTime = null;
        java.lang.Boolean viewModelCheckInLoadingValue = null;
        boolean viewModelClazzValueIsFull = false;
        boolean viewModelClazzValueNotFull = false;
        boolean viewModelClientLoadingBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckInLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.galrelor.checkin.client.Visit, com.galrelor.checkin.client.Client>>> viewModelClientListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.classlist.Staff> viewModelStaffGetValue = null;
        com.galrelor.checkin.classlist.Class viewModelClazzValue = null;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.classlist.Class> viewModelClazzGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClientLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClientListErrorGetValue = null;
        int viewModelCheckInLoadingOrViewModelClientLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelClazzGetValueName = null;
        com.galrelor.checkin.classes.ClassRosterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClientLoadingGetValue = null;
        boolean viewModelClazzValueIsFullViewModelClientLoadingOrViewModelClientLoading = false;
        boolean viewModelClazzValueIsFullViewModelClientLoadingViewModelCheckInLoading = false;
        java.lang.Boolean viewModelClientListErrorValue = null;
        java.lang.Boolean viewModelClientLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckInLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClientLoadingGetValue1 = false;
        boolean viewModelCheckInLoadingBoolean = false;
        boolean viewModelCheckInLoadingOrViewModelClientLoading = false;

        // 0xff covers the eight direct flags, bits 0 to 7; the derived branch bits from 0x100
        // upward are set only inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is staff (0x1) plus viewModel (0x40) plus invalidateAll (0x80); each block
                // below likewise combines its field bit with 0xc0.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.staff
                            viewModelStaffGetValue = viewModel.getStaff();
                        }
                        // Registration happens even when the LiveData is null, so field 0 always
                        // follows the current view model and a later change of its staff LiveData
                        // reaches onFieldChange with id 0.
                        updateLiveDataRegistration(0, viewModelStaffGetValue);


                        if (viewModelStaffGetValue != null) {
                            // read viewModel.staff.getValue()
                            viewModelStaffValue = viewModelStaffGetValue.getValue();
                        }


                        // With no view model or no staff value, fullName stays null and
                        // String.format still runs with null as its argument, so the staff text is
                        // rewritten in every case.
                        if (viewModelStaffValue != null) {
                            // read viewModel.staff.getValue().fullName
                            viewModelStaffGetValueFullName = viewModelStaffValue.fullName();
                        }
                        // read String.format(@string/class_with, viewModel.staff.getValue().fullName)
                        viewModelStaffGetValueFullNameAndroidRes0StringViewModelStaffGetValueFullName = java.lang.String.format(staffName.getResources().getString(R.string.class_with), viewModelStaffGetValueFullName);
                }
                // Only reads the list here; the RecyclerView itself is updated by bindList further
                // down under the same mask.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clientList
                            viewModelClientListGetValue = viewModel.getClientList();
                        }
                        updateLiveDataRegistration(2, viewModelClientListGetValue);


                        if (viewModelClientListGetValue != null) {
                            // read viewModel.clientList.getValue()
                            viewModelClientListValue = viewModelClientListGetValue.getValue();
                        }
                }
                // 0xea is clazz (0x8), clientLoading (0x20) and checkInLoading (0x2) plus 0xc0;
                // all three feed the add-client enabled state, so a change in any of them re-reads
                // the class.
                if ((dirtyFlags & 0xeaL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clazz
                            viewModelClazzGetValue = viewModel.getClazz();
                        }
                        updateLiveDataRegistration(3, viewModelClazzGetValue);


                        if (viewModelClazzGetValue != null) {
                            // read viewModel.clazz.getValue()
                            viewModelClazzValue = viewModelClazzGetValue.getValue();
                        }


                        if (viewModelClazzValue != null) {
                            // read viewModel.clazz.getValue().isFull
                            viewModelClazzValueIsFull = viewModelClazzValue.isFull();
                        }


                        // read !viewModel.clazz.getValue().isFull
                        viewModelClazzValueNotFull = !viewModelClazzValueIsFull;
                        // Records which branch of the !isFull ternary applies: 0x800 when the
                        // class is not full, 0x400 when it is full. A null class leaves isFull
                        // false, so it counts as not full and sets 0x800.
                        if((dirtyFlags & 0xeaL) != 0) {
                            if(viewModelClazzValueNotFull) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // Name and times are read only when the class, the view model or a full
                        // invalidate changed (0xc8), not when only a loading flag did.
                        if ((dirtyFlags & 0xc8L) != 0 && viewModelClazzValue != null) {
                            // read viewModel.clazz.getValue().name
                            viewModelClazzGetValueName = viewModelClazzValue.getName();
                            // read viewModel.clazz.getValue().endTime
                            viewModelClazzValueEndTime = viewModelClazzValue.getEndTime();
                            // read viewModel.clazz.getValue().startTime
                            viewModelClazzValueStartTime = viewModelClazzValue.getStartTime();
                        }
                }
                // clientListError drives the error views directly and, negated after safeUnbox
                // turns null into false, the swipe-to-refresh visibility.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clientListError
                            viewModelClientListErrorGetValue = viewModel.getClientListError();
                        }
                        updateLiveDataRegistration(4, viewModelClientListErrorGetValue);


                        if (viewModelClientListErrorGetValue != null) {
                            // read viewModel.clientListError.getValue()
                            viewModelClientListErrorValue = viewModelClientListErrorGetValue.getValue();
                        }


                        // read !safeUnbox(viewModel.clientListError.getValue())
                        viewModelClientListErrorBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelClientListErrorValue);
                }
                // 0xe2 is clientLoading and checkInLoading plus 0xc0, the inputs of the loading
                // overlay's visibility.
                if ((dirtyFlags & 0xe2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clientLoading
                            viewModelClientLoadingGetValue = viewModel.getClientLoading();
                        }
                        updateLiveDataRegistration(5, viewModelClientLoadingGetValue);


                        if (viewModelClientLoadingGetValue != null) {
                            // read viewModel.clientLoading.getValue()
                            viewModelClientLoadingValue = viewModelClientLoadingGetValue.getValue();
                        }


                        // read safeUnbox(viewModel.clientLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelClientLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClientLoadingValue);
                        // Marks the branch of clientLoading || checkInLoading: 0x2000 when
                        // clientLoading is true, so checkInLoading need not be read for the
                        // overlay; 0x1000 when it is false, which makes the 0x9000 block read
                        // checkInLoading.
                        if((dirtyFlags & 0xe2L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelClientLoadingGetValue) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }
        }
        // Runs only for the not-full branch of the add-client chain. clientLoading can be read and
        // registered here a second time, because a change of the class alone (0x8) sets 0x800
        // without running the 0xe2 block above.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clientLoading
                    viewModelClientLoadingGetValue = viewModel.getClientLoading();
                }
                updateLiveDataRegistration(5, viewModelClientLoadingGetValue);


                if (viewModelClientLoadingGetValue != null) {
                    // read viewModel.clientLoading.getValue()
                    viewModelClientLoadingValue = viewModelClientLoadingGetValue.getValue();
                }


                // read safeUnbox(viewModel.clientLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelClientLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClientLoadingValue);


                // read !safeUnbox(viewModel.clientLoading.getValue())
                viewModelClientLoadingBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelClientLoadingGetValue1;
        }

        // Example: a class that is not full (0x800) with clientLoading false yields true and sets
        // 0x8000; a full class yields false and sets 0x4000 without clientLoading being consulted.
        if ((dirtyFlags & 0xeaL) != 0) {

                    // read !viewModel.clazz.getValue().isFull ? !safeUnbox(viewModel.clientLoading.getValue()) : false
                    viewModelClazzValueIsFullViewModelClientLoadingOrViewModelClientLoading = (viewModelClazzValueNotFull) ? (viewModelClientLoadingBoolean) : false;
                    if((dirtyFlags & 0xeaL) != 0) {
                        if(viewModelClazzValueIsFullViewModelClientLoadingOrViewModelClientLoading) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
        }
        // 0x9000 is 0x8000 | 0x1000: checkInLoading is read when the add-client chain reached its
        // last step or when the overlay's OR did not short-circuit on clientLoading; otherwise
        // this pass leaves it unread.
        if ((dirtyFlags & 0x9000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkInLoading
                    viewModelCheckInLoadingGetValue = viewModel.getCheckInLoading();
                }
                updateLiveDataRegistration(1, viewModelCheckInLoadingGetValue);


                if (viewModelCheckInLoadingGetValue != null) {
                    // read viewModel.checkInLoading.getValue()
                    viewModelCheckInLoadingValue = viewModelCheckInLoadingGetValue.getValue();
                }


                // read safeUnbox(viewModel.checkInLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckInLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckInLoadingValue);

                // The negation is needed only by the add-client chain, whose last step is
                // !checkInLoading.
                if ((dirtyFlags & 0x8000L) != 0) {
                        // read !safeUnbox(viewModel.checkInLoading.getValue())
                        viewModelCheckInLoadingBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelCheckInLoadingGetValue;
                }
        }

        // Overlay example: clientLoading false and checkInLoading true give true, so the loading
        // view becomes VISIBLE; clientLoading true gives VISIBLE without checkInLoading being
        // read; both false give GONE.
        if ((dirtyFlags & 0xe2L) != 0) {

                    // read safeUnbox(viewModel.clientLoading.getValue()) ? true : safeUnbox(viewModel.checkInLoading.getValue())
                    viewModelCheckInLoadingOrViewModelClientLoading = (androidxDatabindingViewDataBindingSafeUnboxViewModelClientLoadingGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelCheckInLoadingGetValue);
                    if((dirtyFlags & 0xe2L) != 0) {
                        if(viewModelCheckInLoadingOrViewModelClientLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (safeUnbox(viewModel.clientLoading.getValue()) || safeUnbox(viewModel.checkInLoading.getValue())) ? View.VISIBLE : View.GONE
                    viewModelCheckInLoadingOrViewModelClientLoadingViewVISIBLEViewGONE = ((viewModelCheckInLoadingOrViewModelClientLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: not full, clientLoading false and checkInLoading false enable addClient; a full
        // class, client loading or check-in loading, any one of them, disables it, and null values
        // count as false.
        if ((dirtyFlags & 0xeaL) != 0) {

                    // read (!isFull && !clientLoading) ? !safeUnbox(viewModel.checkInLoading.getValue()) : false
                    viewModelClazzValueIsFullViewModelClientLoadingViewModelCheckInLoading = (viewModelClazzValueIsFullViewModelClientLoadingOrViewModelClientLoading) ? (viewModelCheckInLoadingBoolean) : false;
        }

    // Each view update uses the same mask as the values it shows, so a view is touched only when
    // one of its inputs, the view model or a full invalidate changed.
    if ((dirtyFlags & 0xeaL) != 0) {

            this.addClient.setEnabled(viewModelClazzValueIsFullViewModelClientLoadingViewModelCheckInLoading);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelClazzGetValueName);
            // bindTimeText receives start time, end time and the class_time_range format string;
            // both times are null when there is no class value.
            com.galrelor.checkin.common.TextViewBindingAdaptersKt.bindTimeText(this.classTime, viewModelClazzValueStartTime, viewModelClazzValueEndTime, classTime.getResources().getString(R.string.class_time_range));
    }
    if ((dirtyFlags & 0xc4L) != 0) {

            // bindList receives null when there is no view model or the list LiveData holds no
            // value.
            com.galrelor.checkin.common.RecyclerListAdapterKt.bindList(this.clientList, viewModelClientListValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.clientListError, viewModelClientListErrorValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.clientListReload, viewModelClientListErrorValue);
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.clientReloadSpace, viewModelClientListErrorValue);
            // Swipe-to-refresh receives the negated, null-safe error flag: a null or false error
            // passes true.
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisible(this.swipeToRefresh, viewModelClientListErrorBoolean);
    }
    if ((dirtyFlags & 0x80L) != 0) {

            // Set only on a full invalidate (0x80), which the constructor causes, because the
            // listener does not depend on any view model value.
            this.clientListReload.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xe2L) != 0) {

            // The included loading view's root is shown or hidden as a whole.
            this.mboundView01.getRoot().setVisibility(viewModelCheckInLoadingOrViewModelClientLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffName, viewModelStaffGetValueFullNameAndroidRes0StringViewModelStaffGetValueFullName);
    }
        // The included binding runs its own pending bindings after this binding's views have been
        // set.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galrelor.checkin.classes.ClassRosterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local so a concurrent setViewModel cannot change it
        // between the null check and the call; with no view model a click does nothing. sourceId
        // is not checked, since 1 is the only callback created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // A reload click asks the view model to fetch the clients again.
            viewModel.getClients();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.staff
        flag 1 (0x2L): viewModel.checkInLoading
        flag 2 (0x4L): viewModel.clientList
        flag 3 (0x8L): viewModel.clazz
        flag 4 (0x10L): viewModel.clientListError
        flag 5 (0x20L): viewModel.clientLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): safeUnbox(viewModel.clientLoading.getValue()) ? true : safeUnbox(viewModel.checkInLoading.getValue()) is false
        flag 9 (0x200L): safeUnbox(viewModel.clientLoading.getValue()) ? true : safeUnbox(viewModel.checkInLoading.getValue()) is true
        flag 10 (0x400L): !viewModel.clazz.getValue().isFull is false
        flag 11 (0x800L): !viewModel.clazz.getValue().isFull is true
        flag 12 (0x1000L): safeUnbox(viewModel.clientLoading.getValue()) is false
        flag 13 (0x2000L): safeUnbox(viewModel.clientLoading.getValue()) is true
        flag 14 (0x4000L): !viewModel.clazz.getValue().isFull ? !safeUnbox(viewModel.clientLoading.getValue()) : false is false
        flag 15 (0x8000L): !viewModel.clazz.getValue().isFull ? !safeUnbox(viewModel.clientLoading.getValue()) : false is true
    flag mapping end*/
}
