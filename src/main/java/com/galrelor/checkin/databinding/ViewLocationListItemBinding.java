/*
 * Gives callers a ViewLocationListItemBinding, either by inflating view_location_list_item or by
 * attaching to a view already inflated from it. Each path reaches ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads without a component pass
 * DataBindingUtil's default component, which may be null.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

/**
 * Base binding for view_location_list_item: the root TextView is the whole row; LocationListAdapter
 * sets its text.
 */
public abstract class ViewLocationListItemBinding extends ViewDataBinding {
  protected ViewLocationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLocationListItemBinding>inflateInternal(inflater, R.layout.view_location_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row root's layout_ attributes have nothing to resolve against, so they
    // are dropped.
    return ViewDataBinding.<ViewLocationListItemBinding>inflateInternal(inflater, R.layout.view_location_list_item, null, false, component);
  }

  @NonNull
  public static ViewLocationListItemBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ViewLocationListItemBinding)bind(component, view, R.layout.view_location_list_item);
  }
}
