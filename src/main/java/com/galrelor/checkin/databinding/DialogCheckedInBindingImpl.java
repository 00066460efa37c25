/*
 * Binds the checked-in dialog layout to two view models: a check-in model with success, client and
 * service LiveData, and a settings model with settings LiveData. Setters and LiveData observers
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits, reads only the values the set bits affect, and pushes text,
 * visibility, button tint and progress into the views. Bits 0x1 to 0x8 mark success, settings,
 * client and service changes, 0x10 and 0x20 a new settings or check-in model, and 0x40 a full
 * invalidation.
 */
package com.galrelor.checkin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

public class DialogCheckedInBindingImpl extends DialogCheckedInBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that are only referenced, not bound, to slots 14 to 31 of the bindings
        // array; slots 0 to 13 hold the views that carry bound expressions and are found through
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_top_space, 14);
        sViewsWithIds.put(R.id.success_title, 15);
        sViewsWithIds.put(R.id.error_top_space, 16);
        sViewsWithIds.put(R.id.error_profile_image, 17);
        sViewsWithIds.put(R.id.error_indicator, 18);
        sViewsWithIds.put(R.id.error_image_space, 19);
        sViewsWithIds.put(R.id.error_header_space, 20);
        sViewsWithIds.put(R.id.error_title, 21);
        sViewsWithIds.put(R.id.section_top_space, 22);
        sViewsWithIds.put(R.id.section_left_space, 23);
        sViewsWithIds.put(R.id.success_profile_image, 24);
        sViewsWithIds.put(R.id.section_image_space, 25);
        sViewsWithIds.put(R.id.current_pricing_option_header, 26);
        sViewsWithIds.put(R.id.current_pricing_option_expiration_header, 27);
        sViewsWithIds.put(R.id.passes_left_divider, 28);
        sViewsWithIds.put(R.id.section_passes_space, 29);
        sViewsWithIds.put(R.id.section_right_space, 30);
        sViewsWithIds.put(R.id.section_bottom_space, 31);
    }
    /**
     * Root RelativeLayout from slot 0, kept so its layout tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a 32-slot array, one slot per indexed view, then
     * the private constructor casts each slot into the typed fields of the base class.
     */
    public DialogCheckedInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogCheckedInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots used by updateLiveDataRegistration and
        // onFieldChange: 0 success, 1 settings, 2 client, 3 service. The view arguments follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[28]
            , (com.galrelor.checkin.view.CircleProgressBar) bindings[10]
            , (android.widget.Space) bindings[31]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[30]
            , (android.widget.Space) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[14]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views, now that
        // they are held in fields.
        this.clientName.setTag(null);
        this.currentPricingOption.setTag(null);
        this.currentPricingOptionExpiration.setTag(null);
        this.doneButton.setTag(null);
        this.errorHeader.setTag(null);
        this.errorHeaderSection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passesLeft.setTag(null);
        this.passesLeftDescription.setTag(null);
        this.passesLeftVisual.setTag(null);
        this.successHeaderImage.setTag(null);
        this.successHeaderSection.setTag(null);
        this.successHeaderSpace.setTag(null);
        this.successSection.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, so every bound
        // view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40, because that bit alone passes every mask tested in
                // executeBindings (0x61, 0x68, 0x76 and 0x7f).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit, even only a full invalidation, is still waiting for
        // executeBindings to clear it.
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
        if (5 == variableId) {
            setSettingsViewModel((com.galrelor.checkin.GlobalSettingsViewModel) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.galrelor.checkin.classes.CheckedInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable com.galrelor.checkin.GlobalSettingsViewModel SettingsViewModel) {
        // The field is stored before bit 0x10 is raised; 0x10 belongs only to mask 0x76, so a new
        // settings model recomputes just the client name text.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galrelor.checkin.classes.CheckedInViewModel ViewModel) {
        // Bit 0x20 is in masks 0x61, 0x68 and 0x76, so a new check-in model recomputes the
        // success, service and client sections and re-registers all three of its LiveData
        // observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelSettings((androidx.lifecycle.MutableLiveData<com.galrelor.checkin.settings.Settings>) object, fieldId);
            case 2 :
                return onChangeViewModelClient((androidx.lifecycle.MutableLiveData<com.galrelor.checkin.client.Client>) object, fieldId);
            case 3 :
                return onChangeViewModelService((androidx.lifecycle.MutableLiveData<com.galrelor.checkin.client.ClientService>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so a rebind follows. The
     * LiveData argument is not read, because executeBindings reads the current value itself.
     */
    private boolean onChangeViewModelSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuccess, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which is only in mask 0x76, so a settings change refreshes only
     * the client name text.
     */
    private boolean onChangeSettingsViewModelSettings(androidx.lifecycle.MutableLiveData<com.galrelor.checkin.settings.Settings> SettingsViewModelSettings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is also only in mask 0x76: the client name and error header text are recomputed.
     */
    private boolean onChangeViewModelClient(androidx.lifecycle.MutableLiveData<com.galrelor.checkin.client.Client> ViewModelClient, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is only in mask 0x68: the pricing option, expiration and passes views are refreshed.
     */
    private boolean onChangeViewModelService(androidx.lifecycle.MutableLiveData<com.galrelor.checkin.client.ClientService> ViewModelService, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a change raised while the views are being updated
        // sets fresh bits for another pass instead of being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a view model or LiveData value is null:
        // false, 0 or null text.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessGetValue = false;
        int viewModelSuccessViewGONEViewVISIBLE = 0;
        int viewModelSuccessViewVISIBLEViewGONE = 0;
        int viewModelSuccessDoneButtonSuccessSolidDoneButtonFailureSolid = 0;
        java.lang.String passesLeftDescriptionAndroidStringParamViewModelServiceGetRemaining = null;
        boolean viewModelServiceUnlimited = false;
        int viewModelServiceRemaining = 0;
        int viewModelServiceTotal = 0;
        int viewModelServiceUnlimitedViewModelServiceTotalViewModelServiceRemaining = 0;
        com.galrelor.checkin.GlobalSettingsViewModel settingsViewModel = mSettingsViewModel;
        java.lang.String clientNameDisplay = null;
        com.galrelor.checkin.client.ClientService viewModelServiceGetValue = null;
        java.lang.String currentPricingOptionViewModelServiceGetName = null;
        java.lang.String passesLeftNumber = null;
        com.galrelor.checkin.settings.Settings settingsViewModelSettingsGetValue = null;
        com.galrelor.checkin.time.Time viewModelServiceExpirationDate = null;
        com.galrelor.checkin.client.ClientNameDisplay settingsViewModelSettingsGetValueClientNameDisplay = null;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.settings.Settings> settingsViewModelSettings = null;
        com.galrelor.checkin.classes.CheckedInViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.client.ClientService> viewModelService = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSuccess = null;
        androidx.lifecycle.MutableLiveData<com.galrelor.checkin.client.Client> viewModelClient = null;
        com.galrelor.checkin.client.Client viewModelClientGetValue = null;
        boolean viewModelClientGetValueJavaLangObjectNull = false;
        java.lang.String viewModelClientGetValueJavaLangObjectNullClientNameDisplayJavaLangString = null;

        // 0x7f covers every source bit from 0x1 to 0x40; the branch bits 0x80 and above are only
        // added to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means full invalidation, a new check-in model or a success change. A
            // missing model registers null in slot 0, dropping any earlier observer, and safeUnbox
            // turns a null Boolean into false, so an absent value shows the error layout.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.success
                        viewModelSuccess = viewModel.getSuccess();
                    }
                    updateLiveDataRegistration(0, viewModelSuccess);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.success.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSuccess != null ? viewModelSuccess.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.success.getValue() ? View.GONE : View.VISIBLE
                    viewModelSuccessViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.success.getValue() ? View.VISIBLE : View.GONE
                    viewModelSuccessViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.success.getValue() ? @color/success_solid : @color/failure_solid
                    viewModelSuccessDoneButtonSuccessSolidDoneButtonFailureSolid = androidxDatabindingViewDataBindingSafeUnboxViewModelSuccessGetValue ? getColorFromResource(doneButton, R.color.success_solid) : getColorFromResource(doneButton, R.color.failure_solid);
            }
            // Mask 0x76 also includes the settings bits 0x2 and 0x10, because the name text
            // depends on both the client value and the name display setting; the client observer
            // in slot 2 is re-registered on each such pass.
            if ((dirtyFlags & 0x76L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.client
                        viewModelClient = viewModel.getClient();
                    }
                    updateLiveDataRegistration(2, viewModelClient);


                    if (viewModelClient != null) {
                        // read viewModel.client.getValue()
                        viewModelClientGetValue = viewModelClient.getValue();
                    }


                    // read viewModel.client.getValue() != null
                    viewModelClientGetValueJavaLangObjectNull = (viewModelClientGetValue) != (null);
                // A non-null client adds 0x10000, the only trigger for reading settings below; a
                // null client adds 0x8000 and the name text stays empty.
                if((dirtyFlags & 0x76L) != 0) {
                    if(viewModelClientGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Mask 0x68 means full invalidation, a new check-in model or a service change. With a
            // null service every read keeps its default: total and remaining 0, unlimited false,
            // name and expiration date null. The description text is picked by getQuantityString
            // from the remaining count, so for example 1 and 3 can select different plural forms.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.service
                        viewModelService = viewModel.getService();
                    }
                    updateLiveDataRegistration(3, viewModelService);


                    if (viewModelService != null) {
                        // read viewModel.service.getValue()
                        viewModelServiceGetValue = viewModelService.getValue();
                    }


                    if (viewModelServiceGetValue != null) {
                        // read viewModel.service.getValue().total
                        viewModelServiceTotal = viewModelServiceGetValue.getTotal();
                        // read viewModel.service.getValue().remaining
                        viewModelServiceRemaining = viewModelServiceGetValue.getRemaining();
                        // read viewModel.service.getValue().getName()
                        currentPricingOptionViewModelServiceGetName = viewModelServiceGetValue.getName();
                        // read viewModel.service.getValue().unlimited
                        viewModelServiceUnlimited = viewModelServiceGetValue.unlimited();
                        // read viewModel.service.getValue().expirationDate
                        viewModelServiceExpirationDate = viewModelServiceGetValue.getExpirationDate();
                    }
                // A limited service adds 0x200, which makes the passes text the numeric count
                // below; an unlimited one adds 0x400 and gets the infinite-visits string instead.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelServiceUnlimited) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read passesLeftDescription.getResources().getQuantityString(R.plurals.checked_in_pricing_options_visits_left, viewModel.service.getValue().remaining)
                    passesLeftDescriptionAndroidStringParamViewModelServiceGetRemaining = passesLeftDescription.getResources().getQuantityString(R.plurals.checked_in_pricing_options_visits_left, viewModelServiceRemaining);
            }
        }
        // Reached only when a client value exists. The settings LiveData is registered in slot 1
        // here, so its observer is refreshed only on passes that set 0x10000.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read settingsViewModel.settings
                if (settingsViewModel != null) {
                    settingsViewModelSettings = settingsViewModel.getSettings();
                }
            updateLiveDataRegistration(1, settingsViewModelSettings);


                if (settingsViewModelSettings != null) {
                    // read settingsViewModel.settings.getValue()
                    settingsViewModelSettingsGetValue = settingsViewModelSettings.getValue();
                }


                // A null at any step (settings model, its LiveData, the value or
                // clientNameDisplay) leaves clientNameDisplay null, and the name views then
                // receive null text.
                if (settingsViewModelSettingsGetValue != null) {
                    // read settingsViewModel.settings.getValue().clientNameDisplay
                    settingsViewModelSettingsGetValueClientNameDisplay = settingsViewModelSettingsGetValue.getClientNameDisplay();
                }


                if (settingsViewModelSettingsGetValueClientNameDisplay != null) {
                    // read settingsViewModel.settings.getValue().clientNameDisplay.format(viewModel.client.getValue())
                    clientNameDisplay = settingsViewModelSettingsGetValueClientNameDisplay.format(viewModelClientGetValue);
                }
        }
        // Example: a limited service with remaining 3 gives the text "3".
        if ((dirtyFlags & 0x200L) != 0) {
                // read java.lang.Integer.toString(viewModel.service.getValue().remaining)
                passesLeftNumber = java.lang.Integer.toString(viewModelServiceRemaining);
        }
        // Example: total 10 and remaining 4 give progress 4 when limited and 10 when unlimited; in
        // the unlimited case the numeric text is never built and the infinite string is used.
        if ((dirtyFlags & 0x68L) != 0) {

                // unlimited services show a full indicator
                viewModelServiceUnlimitedViewModelServiceTotalViewModelServiceRemaining = viewModelServiceUnlimited ? viewModelServiceTotal : viewModelServiceRemaining;
                if (viewModelServiceUnlimited) {
                        // read passesLeft.getResources().getString(R.string.checked_in_pricing_options_visits_left_infinite)
                        passesLeftNumber = passesLeft.getResources().getString(R.string.checked_in_pricing_options_visits_left_infinite);
                }
        }
        // A null client shows an empty string; a non-null client shows the formatted name, which
        // can still be null as described above.
        if ((dirtyFlags & 0x76L) != 0) {

                // read viewModel.client.getValue() != null ? clientNameDisplay.format(viewModel.client.getValue()) : ""
                viewModelClientGetValueJavaLangObjectNullClientNameDisplayJavaLangString = viewModelClientGetValueJavaLangObjectNull ? clientNameDisplay : "";
        }
        // The same text goes to the success name and the error header, so the client is named in
        // whichever section is visible.
        if ((dirtyFlags & 0x76L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, viewModelClientGetValueJavaLangObjectNullClientNameDisplayJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorHeader, viewModelClientGetValueJavaLangObjectNullClientNameDisplayJavaLangString);
        }
        // The expiration date goes through the app's bindFullDateText adapter, which receives null
        // when there is no service value.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPricingOption, currentPricingOptionViewModelServiceGetName);
            com.galrelor.checkin.common.TextViewBindingAdaptersKt.bindFullDateText(this.currentPricingOptionExpiration, viewModelServiceExpirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passesLeft, passesLeftNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passesLeftDescription, passesLeftDescriptionAndroidStringParamViewModelServiceGetRemaining);
            // Max comes from total and is set before progress; with a null service both are 0.
            passesLeftVisual.setMax(viewModelServiceTotal);
            passesLeftVisual.setProgress(viewModelServiceUnlimitedViewModelServiceTotalViewModelServiceRemaining);
        }
        // The tint call needs API 21 or later, so older builds keep the layout's button background
        // and only visibility is bound. The error header shows when success is false and the four
        // success views when it is true; the tint is success_solid or failure_solid to match.
        if ((dirtyFlags & 0x61L) != 0) {

            if (getBuildSdkInt() >= 21) {
                doneButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelSuccessDoneButtonSuccessSolidDoneButtonFailureSolid));
            }
            errorHeaderSection.setVisibility(viewModelSuccessViewGONEViewVISIBLE);
            successHeaderImage.setVisibility(viewModelSuccessViewVISIBLEViewGONE);
            successHeaderSection.setVisibility(viewModelSuccessViewVISIBLEViewGONE);
            successHeaderSpace.setVisibility(viewModelSuccessViewVISIBLEViewGONE);
            successSection.setVisibility(viewModelSuccessViewVISIBLEViewGONE);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x40; every later read and
     * write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
