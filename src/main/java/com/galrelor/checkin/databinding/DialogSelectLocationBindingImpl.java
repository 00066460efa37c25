/*
 * Connects the select-location dialog layout to a SelectLocationViewModel. It pushes the view
 * model's location list into the RecyclerView and its business logo URL into the ImageView.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then refreshes only
 * the views whose inputs changed. Until a view model is set, both views are bound with null
 * values.
 */
package com.galrelor.checkin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

public class DialogSelectLocationBindingImpl extends DialogSelectLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 7 of the bindings array hold views looked up only by id; the constructor
        // casts them back as the toolbar, the two guidelines, the logo space and the title.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.dialog_start_guideline, 4);
        sViewsWithIds.put(R.id.dialog_end_guideline, 5);
        sViewsWithIds.put(R.id.logo_space, 6);
        sViewsWithIds.put(R.id.select_location_title, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root, 1 the logo, 2 the location list
        // and 3 to 7 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.businessLogo.setTag(null);
        this.locationList.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings fill both the logo and the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 falls inside both masks
                // in executeBindings (0xd for the list, 0xe for the logo).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding uses for viewModel; any other id returns false, so the caller
        // knows this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.galrelor.checkin.login.SelectLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrelor.checkin.login.SelectLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-reads and re-registers both LiveData
            // fields and rebinds both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for locations, 1 for
        // business; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocations((androidx.lifecycle.MutableLiveData<java.util.List<com.galrelor.checkin.sitelocation.SiteLocation>>) object, fieldId);
            case 1 :
                return onChangeViewModelBusiness((androidx.lifecycle.MutableLiveData<com.galrelor.checkin.businesslist.Business>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocations(androidx.lifecycle.MutableLiveData<java.util.List<com.galrelor.checkin.sitelocation.SiteLocation>> ViewModelLocations, int fieldId) {
        // fieldId 0 means the LiveData value changed; returning true after setting the bit lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusiness(androidx.lifecycle.MutableLiveData<com.galrelor.checkin.businesslist.Business> ViewModelBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being set adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBusinessLogoUrl = null;
        java.util.List<com.galrelor.checkin.sitelocation.SiteLocation> viewModelLocationsValue = null;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.businesslist.Business> viewModelBusiness = null;
        com.galrelor.checkin.businesslist.Business viewModelBusinessValue = null;
        com.galrelor.checkin.login.SelectLocationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.galrelor.checkin.sitelocation.SiteLocation>> viewModelLocations = null;

        // 0xd is locations, view model and refresh. Example: business emits, dirtyFlags is 0x2,
        // 0x2 & 0xd is 0, so only the logo block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.locations
                    viewModelLocations = viewModel.getLocations();
                }
                // Points observer slot 0 at the current locations LiveData, or at none when there
                // is no view model, so a replaced view model stops driving the list.
                updateLiveDataRegistration(0, viewModelLocations);


                if (viewModelLocations != null) {
                    // read viewModel.locations.getValue()
                    viewModelLocationsValue = viewModelLocations.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.business
                    viewModelBusiness = viewModel.getBusiness();
                }
                updateLiveDataRegistration(1, viewModelBusiness);


                if (viewModelBusiness != null) {
                    // read viewModel.business.getValue()
                    viewModelBusinessValue = viewModelBusiness.getValue();
                }


                // A missing view model, a null business LiveData or a null Business value all
                // leave the URL null.
                if (viewModelBusinessValue != null) {
                    // read viewModel.business.getValue().logoUrl
                    viewModelBusinessLogoUrl = viewModelBusinessValue.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The possibly null URL goes to bindImage with a scaling name and the mb_logo drawable
            // loaded from the logo's context.
            com.galrelor.checkin.common.GlideKtxKt.bindImage(this.businessLogo, viewModelBusinessLogoUrl, "centerInside", androidx.appcompat.content.res.AppCompatResources.getDrawable(businessLogo.getContext(), R.drawable.mb_logo));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.galrelor.checkin.common.RecyclerListAdapterKt.bindList(this.locationList, viewModelLocationsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locations
        flag 1 (0x2L): viewModel.business
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
