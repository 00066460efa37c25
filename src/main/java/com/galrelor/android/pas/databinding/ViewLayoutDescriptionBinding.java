/*
 * Declares the data-bound base type for the room layout description layout: three view references
 * (close, description and name) and two bindable strings for the layout name and description. The
 * setters are abstract and left to the implementing binding, which also turns the values into view
 * state; the getters return the stored fields. Each static inflate and bind overload ends in the
 * library's inflateInternal or bind with layout view_layout_description, and the non-deprecated
 * ones pass the default binding component.
 */
package com.galrelor.android.pas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.android.pas.R;

public abstract class ViewLayoutDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * Written by the implementing setters and read in its binding pass; it is protected so the
   * subclass can assign it.
   */
  @Bindable
  protected String mRoomLayoutName;

  @Bindable
  protected String mRoomLayoutDescription;

  protected ViewLayoutDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView description, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.description = description;
    this.name = name;
  }

  public abstract void setRoomLayoutName(@Nullable String roomLayoutName);

  @Nullable
  public String getRoomLayoutName() {
    return mRoomLayoutName;
  }

  public abstract void setRoomLayoutDescription(@Nullable String roomLayoutDescription);

  @Nullable
  public String getRoomLayoutDescription() {
    return mRoomLayoutDescription;
  }

  @NonNull
  public static ViewLayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: when it is true, root receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLayoutDescriptionBinding>inflateInternal(inflater, R.layout.view_layout_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the root view itself.
    return ViewDataBinding.<ViewLayoutDescriptionBinding>inflateInternal(inflater, R.layout.view_layout_description, null, false, component);
  }

  @NonNull
  public static ViewLayoutDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLayoutDescriptionBinding)bind(component, view, R.layout.view_layout_description);
  }
}
