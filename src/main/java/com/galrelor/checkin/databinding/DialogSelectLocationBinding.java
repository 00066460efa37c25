/*
 * Declares the typed holder for the location selection dialog layout: seven view references
 * assigned once in the constructor, a bindable SelectLocationViewModel field, and static inflate
 * and bind helpers that all resolve to R.layout.dialog_select_location. Subclasses supply
 * setViewModel, and getViewModel returns whatever that setter last stored in mViewModel.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrelor.checkin.R;
import com.galrelor.checkin.login.SelectLocationViewModel;

public abstract class DialogSelectLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView businessLogo;
    @NonNull
    public final Guideline dialogEndGuideline;
    @NonNull
    public final Guideline dialogStartGuideline;
    @NonNull
    public final RecyclerView locationList;
    @NonNull
    public final Space logoSpace;
    @NonNull
    public final TextView selectLocationTitle;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SelectLocationViewModel mViewModel;
    /**
     * The views arrive already cast by the subclass from its mapped bindings array, in this
     * parameter order.
     */
    protected DialogSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView businessLogo, Guideline dialogEndGuideline, Guideline dialogStartGuideline, RecyclerView locationList, Space logoSpace, TextView selectLocationTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessLogo = businessLogo;
        this.dialogEndGuideline = dialogEndGuideline;
        this.dialogStartGuideline = dialogStartGuideline;
        this.locationList = locationList;
        this.logoSpace = logoSpace;
        this.selectLocationTitle = selectLocationTitle;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by the subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable SelectLocationViewModel viewModel);
    @Nullable
    public SelectLocationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectLocationBinding>inflateInternal(inflater, R.layout.dialog_select_location, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is unattached and has no parent layout
        // parameters.
        return ViewDataBinding.<DialogSelectLocationBinding>inflateInternal(inflater, R.layout.dialog_select_location, null, false, component);
    }
    /**
     * Wraps an existing view inflated from this layout, using the default component.
     */
    public static DialogSelectLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (DialogSelectLocationBinding)bind(component, view, R.layout.dialog_select_location);
    }
}
