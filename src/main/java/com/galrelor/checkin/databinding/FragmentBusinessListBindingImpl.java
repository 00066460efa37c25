/*
 * Binds the business-list fragment layout to a BusinessListViewModel. The search field is two-way
 * bound to searchString, and resultList fills the RecyclerView. searchLoading shows or hides an
 * included loading layout, while businessListEmpty and businessListError control the empty and
 * error texts. The included view_loading binding is a child: invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it. In mDirtyFlags, bits 0x1 to 0x10 follow
 * the five LiveData fields, 0x20 the view model and 0x40 a full refresh. executeBindings adds bits
 * 0x80 to 0x400 to record which branch it took.
 */
package com.galrelor.checkin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

public class FragmentBusinessListBindingImpl extends FragmentBusinessListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 13-slot bindings array; setIncludes says the view_loading layout sits
        // inside slot 1, the content layout, and its binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {6},
            new int[] {com.galrelor.checkin.R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 are views reached only by id and passed straight to the superclass
        // constructor.
        sViewsWithIds.put(R.id.logo_top_guideline, 7);
        sViewsWithIds.put(R.id.mb_logo, 8);
        sViewsWithIds.put(R.id.logo_space, 9);
        sViewsWithIds.put(R.id.welcome, 10);
        sViewsWithIds.put(R.id.welcome_space, 11);
        sViewsWithIds.put(R.id.business_search, 12);
    }
    @NonNull
    private final android.widget.TextView emptyText;
    @NonNull
    private final android.widget.TextView errorText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.galrelor.checkin.databinding.ViewLoadingBinding viewLoading;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText businessSearchInput;
    /**
     * Runs on each text change from the watcher installed in executeBindings. It copies the
     * field's text into viewModel.searchString, and that LiveData change then sets bit 0x10 and
     * feeds back into setText on the next pass. With no view model or a null searchString
     * LiveData, the typed text is not stored.
     */
    private androidx.databinding.InverseBindingListener searchInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchString.getValue()
            //         is viewModel.searchString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(businessSearchInput);
            // localize variables for thread safety
            // viewModel.searchString.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galrelor.checkin.login.BusinessListViewModel viewModel = mViewModel;
            // viewModel.searchString != null
            boolean viewModelSearchStringJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchString = viewModel.getSearchString();

                viewModelSearchStringJavaLangObjectNull = (viewModelSearchString) != (null);
                if (viewModelSearchStringJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watchers are called on the UI thread.
                    viewModelSearchString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentBusinessListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root, 1 content layout, 2 search input, 3 business list, 4 empty text, 5
        // error text, 6 the loading child binding, 7 to 12 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots are ids 0 to 4, one per LiveData read in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Space) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Space) bindings[11]
            );
        this.businessList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.viewLoading = (com.galrelor.checkin.databinding.ViewLoadingBinding) bindings[6];
        // Registers the included binding as a child of this one, so it is driven together with
        // this binding.
        setContainedBinding(this.viewLoading);
        this.businessSearchInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.businessSearchInput.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.emptyText.setTag(null);
        this.errorText = (android.widget.TextView) bindings[5];
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask tested in executeBindings, so a plain assignment
                // still rebinds everything. It is also the only bit that installs the search text
                // watcher.
                mDirtyFlags = 0x40L;
        }
        // The child's own values are not covered by this binding's flags, so it needs its own full
        // refresh.
        viewLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers waiting on this binding also wait for
        // the loading layout.
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.galrelor.checkin.login.BusinessListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrelor.checkin.login.BusinessListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every data mask (0x65, 0x62, 0x64, 0x68, 0x70), so all LiveData fields
            // are re-read and re-registered. It leaves the text watcher alone, because that needs
            // 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so its LiveData is observed under
        // the same lifecycle as this one.
        viewLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 businessListEmpty, 1 resultList,
        // 2 businessListError, 3 searchLoading, 4 searchString.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResultList((androidx.lifecycle.MutableLiveData<java.util.List<com.galrelor.checkin.businesslist.Business>>) object, fieldId);
            case 2 :
                return onChangeViewModelBusinessListError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusinessListEmpty, int fieldId) {
        // fieldId 0 means the LiveData value changed; each handler sets its own bit, from 0x1 to
        // 0x10, and returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultList(androidx.lifecycle.MutableLiveData<java.util.List<com.galrelor.checkin.businesslist.Business>> ViewModelResultList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessListError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusinessListError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchString, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the bits under the lock keeps any change that arrives mid-pass
            // for the next executeBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBusinessListEmpty = null;
        boolean viewModelBusinessListEmptyGetValue = false;
        java.lang.Boolean viewModelBusinessListErrorGetValue = null;
        int viewModelSearchLoadingViewLoadingRootAndroidViewViewGONEViewVISIBLE = 0;
        boolean viewModelSearchLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchLoading = null;
        boolean viewModelBusinessListEmptyViewModelBusinessListErrorGetValueViewModelBusinessListEmptyEmptyTextAndroidViewViewGONEViewVISIBLE = false;
        java.util.List<com.galrelor.checkin.businesslist.Business> viewModelResultListValue = null;
        com.galrelor.checkin.login.BusinessListViewModel viewModel = mViewModel;
        boolean notViewModelBusinessListError = false;
        java.lang.String viewModelSearchStringValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.galrelor.checkin.businesslist.Business>> viewModelResultList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBusinessListError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchString = null;

        // 0x7f covers bits 0 to 6, every input; each inner block narrows to the inputs it needs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 is empty, error, view model and refresh; error is included because the empty
            // text also depends on it.
            if ((dirtyFlags & 0x65L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.businessListEmpty
                        viewModelBusinessListEmpty = viewModel.getBusinessListEmpty();
                    }
                    updateLiveDataRegistration(0, viewModelBusinessListEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.businessListEmpty.getValue())
                    viewModelBusinessListEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusinessListEmpty != null ? viewModelBusinessListEmpty.getValue() : null);
                    // The branch bit records the value: 0x400 when empty is true, which alone
                    // enables the error re-read below, and 0x200 otherwise, which nothing later
                    // reads.
                    if(viewModelBusinessListEmptyGetValue) {
                                dirtyFlags |= 0x400L;
                    }
                    else {
                                dirtyFlags |= 0x200L;
                    }
            }


                // 0x62 is resultList, view model and refresh.
                if((dirtyFlags & 0x62L) != 0) {



                            if (viewModel != null) {
                                // read viewModel.resultList
                                viewModelResultList = viewModel.getResultList();
                            }
                            updateLiveDataRegistration(1, viewModelResultList);

                            if (viewModelResultList != null) {
                                // read viewModel.resultList.getValue()
                                viewModelResultListValue = viewModelResultList.getValue();
                            }
                }
            // 0x64 is error, view model and refresh; error stays null when none of these changed.
            if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.businessListError
                            viewModelBusinessListError = viewModel.getBusinessListError();
                        }
                        updateLiveDataRegistration(2, viewModelBusinessListError);

                        if (viewModelBusinessListError != null) {
                            // read viewModel.businessListError.getValue()
                            viewModelBusinessListErrorGetValue = viewModelBusinessListError.getValue();
                        }
            }
            // 0x68 is searchLoading, view model and refresh; the 0x100 or 0x80 bit set below is
            // not read again in this method.
            if((dirtyFlags & 0x68L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.searchLoading
                            viewModelSearchLoading = viewModel.getSearchLoading();
                        }
                        updateLiveDataRegistration(3, viewModelSearchLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchLoading.getValue())
                    viewModelSearchLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchLoading != null ? viewModelSearchLoading.getValue() : null);
                    if(viewModelSearchLoadingGetValue) {
                                dirtyFlags |= 0x100L;
                    }
                    else {
                                dirtyFlags |= 0x80L;
                    }


                // read viewModel.searchLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelSearchLoadingViewLoadingRootAndroidViewViewGONEViewVISIBLE = ((viewModelSearchLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is searchString, view model and refresh.
            if((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.searchString
                            viewModelSearchString = viewModel.getSearchString();
                        }
                        updateLiveDataRegistration(4, viewModelSearchString);

                        if (viewModelSearchString != null) {
                            // read viewModel.searchString.getValue()
                            viewModelSearchStringValue = viewModelSearchString.getValue();
                        }
            }
        }
        // only reached when the list is empty
        if ((dirtyFlags & 0x400L) != 0) {



                    // Needed when only businessListEmpty changed. Example: dirtyFlags is 0x1, 0x1
                    // & 0x64 is 0, so the error block above was skipped and the error value is
                    // read fresh here.
                    if (viewModel != null) {
                        // read viewModel.businessListError
                        viewModelBusinessListError = viewModel.getBusinessListError();
                    }
                    // When both blocks ran, slot 2 is registered twice with the same LiveData.
                    updateLiveDataRegistration(2, viewModelBusinessListError);


                    if (viewModelBusinessListError != null) {
                        // read viewModel.businessListError.getValue()
                        viewModelBusinessListErrorGetValue = viewModelBusinessListError.getValue();
                    }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.businessListError.getValue())
                notViewModelBusinessListError = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusinessListErrorGetValue);
        }
            if ((dirtyFlags & 0x65L) != 0) {

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.businessListEmpty.getValue())) && (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.businessListError.getValue()))
                    viewModelBusinessListEmptyViewModelBusinessListErrorGetValueViewModelBusinessListEmptyEmptyTextAndroidViewViewGONEViewVISIBLE = viewModelBusinessListEmptyGetValue && notViewModelBusinessListError;
            }
        if ((dirtyFlags & 0x62L) != 0) {
            // The list may be null when there is no view model or no value yet.
            com.galrelor.checkin.common.RecyclerListAdapterKt.bindList(this.businessList, viewModelResultListValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Visibility is set on the included layout's root view, not on a view of this layout.
            this.viewLoading.getRoot().setVisibility(viewModelSearchLoadingViewLoadingRootAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessSearchInput, viewModelSearchStringValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Installed only on the 0x40 refresh, not on each view model change; the listener
                // reads mViewModel when the text changes, so later view models still receive
                // edits.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.businessSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputAttrChanged);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // The empty text is shown only when the list is empty and there is no error.
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.emptyText, viewModelBusinessListEmptyViewModelBusinessListErrorGetValueViewModelBusinessListEmptyEmptyTextAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The error text gets the raw Boolean, which may be null.
            com.galrelor.checkin.common.ViewBindingAdaptersKt.isVisibleOrGone(this.errorText, viewModelBusinessListErrorGetValue);
        }
        // Runs the child's pending bindings after this binding's own views are set.
        executeBindingsOn(viewLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.businessListEmpty
        flag 1 (0x2L): viewModel.resultList
        flag 2 (0x4L): viewModel.businessListError
        flag 3 (0x8L): viewModel.searchLoading
        flag 4 (0x10L): viewModel.searchString
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.searchLoading.getValue() is false
        flag 8 (0x100L): viewModel.searchLoading.getValue() is true
        flag 9 (0x200L): viewModel.businessListEmpty.getValue() is false
        flag 10 (0x400L): viewModel.businessListEmpty.getValue() is true
    flag mapping end*/
}
