/*
 * Exposes the endpoint row through inflate and bind factory methods that resolve to
 * view_endpoint_list_item. Each public method fills in the default component before the deprecated
 * overload reaches the data binding library. The class declares no view fields, so callers reach
 * the row through the binding's root.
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
 * Base binding for view_endpoint_list_item: one endpoint row; the root TextView is the whole row.
 */
public abstract class ViewEndpointListItemBinding extends ViewDataBinding {
  protected ViewEndpointListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes zero local fields, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewEndpointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the row is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndpointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEndpointListItemBinding>inflateInternal(inflater, R.layout.view_endpoint_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEndpointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndpointListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and never attaches, so the caller places the returned root.
    return ViewDataBinding.<ViewEndpointListItemBinding>inflateInternal(inflater, R.layout.view_endpoint_list_item, null, false, component);
  }

  @NonNull
  public static ViewEndpointListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEndpointListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binder, and the cast narrows the result to this type.
    return (ViewEndpointListItemBinding)bind(component, view, R.layout.view_endpoint_list_item);
  }
}
