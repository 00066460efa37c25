/*
 * Exposes the header layout through the same inflate and bind factory methods as the row bindings.
 * Each one ends in the data binding library with the view_checked_in_header layout id. With no id
 * views the class holds no fields, so its constructor only forwards the component, the root and
 * the local field count.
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
 * Base binding for view_checked_in_header: the fixed header row above the checked-in clients of the
 * roster.
 */
public abstract class ViewCheckedInHeaderBinding extends ViewDataBinding {
  protected ViewCheckedInHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes zero local fields, since the header observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCheckedInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the header is added to
    // root; with false, root only supplies the header's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckedInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCheckedInHeaderBinding>inflateInternal(inflater, R.layout.view_checked_in_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCheckedInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckedInHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ViewCheckedInHeaderBinding>inflateInternal(inflater, R.layout.view_checked_in_header, null, false, component);
  }

  @NonNull
  public static ViewCheckedInHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckedInHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binder, and the result is narrowed to this type.
    return (ViewCheckedInHeaderBinding)bind(component, view, R.layout.view_checked_in_header);
  }
}
