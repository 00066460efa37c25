/*
 * Declares the views and the view model slot of the business-list fragment layout, plus static
 * helpers that inflate that layout or attach to a view already inflated from it. A subclass
 * supplies setViewModel and writes mViewModel, which getViewModel simply returns. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which do the actual inflate or bind against R.layout.fragment_business_list.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.galrelor.checkin.R;
import com.galrelor.checkin.login.BusinessListViewModel;

public abstract class FragmentBusinessListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView businessList;

  @NonNull
  public final TextInputLayout businessSearch;

  @NonNull
  public final Space logoSpace;

  @NonNull
  public final Guideline logoTopGuideline;

  @NonNull
  public final ImageView mbLogo;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final Space welcomeSpace;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it may be null before one
   * is set.
   */
  @Bindable
  protected BusinessListViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is how many
   * observable slots that subclass tracks.
   */
  protected FragmentBusinessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView businessList, TextInputLayout businessSearch, Space logoSpace,
      Guideline logoTopGuideline, ImageView mbLogo, TextView welcome, Space welcomeSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessList = businessList;
    this.businessSearch = businessSearch;
    this.logoSpace = logoSpace;
    this.logoTopGuideline = logoTopGuideline;
    this.mbLogo = mbLogo;
    this.welcome = welcome;
    this.welcomeSpace = welcomeSpace;
  }

  public abstract void setViewModel(@Nullable BusinessListViewModel viewModel);

  @Nullable
  public BusinessListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // yet added to it.
    return ViewDataBinding.<FragmentBusinessListBinding>inflateInternal(inflater, R.layout.fragment_business_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentBusinessListBinding>inflateInternal(inflater, R.layout.fragment_business_list, null, false, component);
  }

  public static FragmentBusinessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_business_list; the result is cast to this type.
    return (FragmentBusinessListBinding)bind(component, view, R.layout.fragment_business_list);
  }
}
