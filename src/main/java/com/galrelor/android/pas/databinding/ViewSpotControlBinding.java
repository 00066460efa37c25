/*
 * Declares the data-bound base type for the spot control layout: seven view references (action
 * button, next and previous spot buttons, root, selected spot icon, label and number) plus one
 * bindable SpotControlViewState. setViewState is left to the implementing binding, which maps the
 * state onto the views, and getViewState returns the stored field. Every inflate and bind overload
 * resolves to the library's inflateInternal or bind with layout view_spot_control, and the
 * non-deprecated ones supply the default binding component.
 */
package com.galrelor.android.pas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.android.pas.R;
import com.galrelor.pickaspot.ui.SpotControlViewState;

public abstract class ViewSpotControlBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton nextSpotButton;

  @NonNull
  public final ImageButton previousSpotButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selectedSpotIcon;

  @NonNull
  public final TextView spotLabel;

  @NonNull
  public final TextView spotNumber;

  /**
   * Assigned by the implementing setter and read back by getViewState; it stays null until a state
   * is set.
   */
  @Bindable
  protected SpotControlViewState mViewState;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the view
   * arguments are stored exactly as given.
   */
  protected ViewSpotControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageButton nextSpotButton, ImageButton previousSpotButton,
      ConstraintLayout root, ImageView selectedSpotIcon, TextView spotLabel, TextView spotNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.nextSpotButton = nextSpotButton;
    this.previousSpotButton = previousSpotButton;
    this.root = root;
    this.selectedSpotIcon = selectedSpotIcon;
    this.spotLabel = spotLabel;
    this.spotNumber = spotNumber;
  }

  public abstract void setViewState(@Nullable SpotControlViewState viewState);

  @Nullable
  public SpotControlViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewSpotControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpotControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSpotControlBinding>inflateInternal(inflater, R.layout.view_spot_control, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpotControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpotControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to place the root view itself.
    return ViewDataBinding.<ViewSpotControlBinding>inflateInternal(inflater, R.layout.view_spot_control, null, false, component);
  }

  @NonNull
  public static ViewSpotControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpotControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSpotControlBinding)bind(component, view, R.layout.view_spot_control);
  }
}
