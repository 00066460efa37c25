/*
 * Holds six typed view references for a class row, five TextViews and one ImageView, and offers
 * inflate and bind factory methods that resolve to view_class_list_item through the data binding
 * library. The concrete subclass takes the views from its slot array and passes them to the
 * constructor in the parameter order declared here, which differs from their slot order. Every
 * field is final, so a binding keeps the views it was built with.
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
 * Base binding for view_class_list_item: one class row; ClassListAdapter fills every view.
 */
public abstract class ViewClassListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView classFull;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classRoom;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final ImageView staffImage;

  @NonNull
  public final TextView staffName;

  /**
   * Arguments are matched by position, not by name. For example, classFull arrives from slot 6 and
   * className from slot 3, so reordering the parameters would swap TextViews without any error.
   */
  protected ViewClassListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView classFull, TextView className, TextView classRoom, TextView classTime, ImageView staffImage, TextView staffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classFull = classFull;
    this.className = className;
    this.classRoom = classRoom;
    this.classTime = classTime;
    this.staffImage = staffImage;
    this.staffName = staffName;
  }

  @NonNull
  public static ViewClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before the deprecated overload inflates the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClassListItemBinding>inflateInternal(inflater, R.layout.view_class_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and never attaches, so the root comes back detached.
    return ViewDataBinding.<ViewClassListItemBinding>inflateInternal(inflater, R.layout.view_class_list_item, null, false, component);
  }

  @NonNull
  public static ViewClassListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binder, and the cast narrows the result to this type.
    return (ViewClassListItemBinding)bind(component, view, R.layout.view_class_list_item);
  }
}
