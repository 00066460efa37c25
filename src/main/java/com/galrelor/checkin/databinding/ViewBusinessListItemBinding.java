/*
 * Exposes the row's logo image and name text as final fields, and offers the same inflate and bind
 * entry points for view_business_list_item. Each public overload supplies the default binding
 * component and forwards to a deprecated one, which passes the layout id to ViewDataBinding. A
 * holder can set the image and the text directly on the fields, with no view lookups.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

/**
 * Base binding for view_business_list_item: one business row; BusinessListAdapter sets the logo and
 * name.
 */
public abstract class ViewBusinessListItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView businessLogo;

  @NonNull
  public final TextView businessName;

  /**
   * The subclass passes in the views it has located and its field count; this class only stores
   * them.
   */
  protected ViewBusinessListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView businessLogo, TextView businessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessLogo = businessLogo;
    this.businessName = businessName;
  }

  @NonNull
  public static ViewBusinessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the row is not added
    // to it, which is how list rows are normally created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBusinessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBusinessListItemBinding>inflateInternal(inflater, R.layout.view_business_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBusinessListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBusinessListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached row with no parent layout parameters.
    return ViewDataBinding.<ViewBusinessListItemBinding>inflateInternal(inflater, R.layout.view_business_list_item, null, false, component);
  }

  @NonNull
  public static ViewBusinessListItemBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBusinessListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ViewBusinessListItemBinding)bind(component, view, R.layout.view_business_list_item);
  }
}
