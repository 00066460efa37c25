/*
 * Binds the login screen to a LoginViewModel: the business LiveData supplies the logo URL and
 * enables the login button once a business is present, and loginLoading shows or hides an included
 * loading overlay. Dirty bits are 0x1 for business, 0x2 for loginLoading, 0x4 for a new view model
 * and 0x8 for a full invalidation, and setters and change callbacks only set bits and request a
 * rebind. executeBindings then takes and clears the bits, rereads the matching LiveData, updates
 * the views and finally runs the overlay's binding.
 */
package com.galrelor.checkin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.galrelor.checkin.R;
import com.galrelor.checkin.businesslist.Business;
import com.galrelor.checkin.common.GlideKtxKt;
import com.galrelor.checkin.login.LoginViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten bound views; view 1, an inner ConstraintLayout, includes view_loading, and that
        // layout's binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {4},
            new int[] {R.layout.view_loading});
        // Views with ids but no expressions get fixed indexes 5 to 9 so the constructor can cast
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_top_guideline, 5);
        sViewsWithIds.put(R.id.logo_space, 6);
        sViewsWithIds.put(R.id.login_space, 7);
        sViewsWithIds.put(R.id.change_business_space, 8);
        sViewsWithIds.put(R.id.change_business, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ViewLoadingBinding mboundView11;
    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: slot 0 for business and slot 1 for loginLoading.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (Space) bindings[8]
            , (Button) bindings[3]
            , (Space) bindings[7]
            , (Space) bindings[6]
            , (Guideline) bindings[5]
            );
        this.businessLogo.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewLoadingBinding) bindings[4];
        // Attaches the included binding so executeBindingsOn can run it at the end of each pass.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both read masks, so the first pass and each invalidateAll reread
                // everything.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay binding also counts as pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is mapped, to the view model; any other id reports false.
        if (7 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both read masks, so a new or null model rereads both LiveData values
            // and registers them again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the overlay binding observes with the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // business and 1 is loginLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusiness((MutableLiveData<Business>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusiness(MutableLiveData<Business> ViewModelBusiness, int fieldId) {
        // fieldId 0 is a change of the LiveData's value; any other id is ignored and returns
        // false. The loginLoading handler below does the same with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginLoading(MutableLiveData<Boolean> ViewModelLoginLoading, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBusinessLogoUrl = null;
        MutableLiveData<Boolean> viewModelLoginLoading = null;
        MutableLiveData<Business> viewModelBusiness = null;
        int viewModelLoginLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelBusinessGetValueJavaLangObjectNull = false;
        boolean viewModelLoginLoadingGetValue = false;
        Business viewModelBusinessGetValue = null;
        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is business (0x1) plus view model (0x4) plus full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.business
                    if (viewModel != null) {
                        viewModelBusiness = viewModel.getBusiness();
                    }
                    updateLiveDataRegistration(0, viewModelBusiness);

                    // read viewModel.business.getValue()
                    viewModelBusinessGetValue = viewModelBusiness != null ? viewModelBusiness.getValue() : null;


                    // read (viewModel.business.getValue()) != (null)
                    viewModelBusinessGetValueJavaLangObjectNull = (viewModelBusinessGetValue) != (null);

                    // read viewModel.business.getValue().getLogoUrl()
                    viewModelBusinessLogoUrl = viewModelBusinessGetValue != null ? viewModelBusinessGetValue.getLogoUrl() : null;
            }
            // 0xe is loginLoading (0x2) plus 0x4 plus 0x8; safeUnbox maps a null value to false,
            // so the overlay stays GONE until loading is true.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.loginLoading
                    if (viewModel != null) {
                        viewModelLoginLoading = viewModel.getLoginLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoginLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginLoading.getValue())
                    viewModelLoginLoadingGetValue = ViewDataBinding.safeUnbox(((viewModelLoginLoading != null) ? viewModelLoginLoading.getValue() : null));
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoginLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoginLoadingViewVISIBLEViewGONE = ((viewModelLoginLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // For example, with no view model, business is null, so the URL is null and the login
        // button is disabled; once business holds a value, the button is enabled even if that
        // value's logo URL is null.
        if ((dirtyFlags & 0xdL) != 0) {
            // bindImage receives the URL, the scale mode name "centerInside" and the mb_logo
            // drawable, loaded through the logo view's own context.
            GlideKtxKt.bindImage(this.businessLogo, viewModelBusinessLogoUrl, "centerInside", AppCompatResources.getDrawable(this.businessLogo.getContext(), R.drawable.mb_logo));
            this.login.setEnabled(viewModelBusinessGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is applied to the whole included overlay through its root view.
            this.mboundView11.getRoot().setVisibility(viewModelLoginLoadingViewVISIBLEViewGONE);
        }
        // Runs the overlay's own pending bindings last, after its visibility has been set.
        executeBindingsOn(mboundView11);
    }
}
