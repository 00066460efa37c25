/*
 * Declares the abstract binding for the fragment_class_roster layout. Public final fields hold the
 * layout's views, mViewModel holds the bound ClassRosterViewModel, and static inflate and bind
 * methods create a binding or attach one to an existing view. A concrete subclass supplies
 * setViewModel and the binding logic. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrelor.checkin.R;
import com.galrelor.checkin.classes.ClassRosterViewModel;
import com.galrelor.checkin.widget.DarkModeSwipeRefreshLayout;

/**
 * Views are exposed as final fields, so callers reach them without looking them up by id.
 */
public abstract class FragmentClassRosterBinding extends ViewDataBinding {
  @NonNull
  public final Button addClient;

  @NonNull
  public final TextView className;

  @NonNull
  public final Space classNameSpace;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final Space classTimeSpace;

  @NonNull
  public final RecyclerView clientList;

  @NonNull
  public final TextView clientListEmpty;

  @NonNull
  public final TextView clientListError;

  @NonNull
  public final TextView clientListReload;

  @NonNull
  public final RelativeLayout clientNavigation;

  @NonNull
  public final Space clientReloadSpace;

  @NonNull
  public final Button returnToClasses;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final Space staffSpace;

  @NonNull
  public final DarkModeSwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Expected to be assigned by the subclass's setViewModel; getViewModel returns it, and it is
   * null until then.
   */
  @Bindable
  protected ClassRosterViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the observation slots the subclass uses.
   */
  protected FragmentClassRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addClient, TextView className, Space classNameSpace, TextView classTime,
      Space classTimeSpace, RecyclerView clientList, TextView clientListEmpty,
      TextView clientListError, TextView clientListReload, RelativeLayout clientNavigation,
      Space clientReloadSpace, Button returnToClasses, TextView staffName, Space staffSpace,
      DarkModeSwipeRefreshLayout swipeToRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addClient = addClient;
    this.className = className;
    this.classNameSpace = classNameSpace;
    this.classTime = classTime;
    this.classTimeSpace = classTimeSpace;
    this.clientList = clientList;
    this.clientListEmpty = clientListEmpty;
    this.clientListError = clientListError;
    this.clientListReload = clientListReload;
    this.clientNavigation = clientNavigation;
    this.clientReloadSpace = clientReloadSpace;
    this.returnToClasses = returnToClasses;
    this.staffName = staffName;
    this.staffSpace = staffSpace;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ClassRosterViewModel viewModel);

  @Nullable
  public ClassRosterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClassRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_class_roster under root and returns its binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentClassRosterBinding>inflateInternal(inflater, R.layout.fragment_class_roster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentClassRosterBinding>inflateInternal(inflater, R.layout.fragment_class_roster, null, false, component);
  }

  @NonNull
  public static FragmentClassRosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassRosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_class_roster.
    return (FragmentClassRosterBinding)bind(component, view, R.layout.fragment_class_roster);
  }
}
