/*
 * Holds eight typed view references for a client row, an image, several TextViews, a Button and a
 * FrameLayout, and offers inflate and bind factory methods that resolve to view_client_list_item.
 * The views arrive through the constructor in the parameter order declared here and are final, so
 * each binding keeps the views it was built with. The card binding uses this type for its included
 * row.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

/**
 * Base binding for view_client_list_item: one client row. The client list fills the image, name and
 * email; the roster also shows the status area with its check-in button and the spot.
 */
public abstract class ViewClientListItemBinding extends ViewDataBinding {
  /**
   * The two similar names differ in type: checkIn is the Button, and checkedIn is a TextView.
   */
  @NonNull
  public final Button checkIn;

  @NonNull
  public final TextView checkedIn;

  @NonNull
  public final TextView clientEmail;

  @NonNull
  public final ImageView clientImage;

  @NonNull
  public final TextView clientName;

  /**
   * Typed FrameLayout, the only container among these fields.
   */
  @NonNull
  public final FrameLayout clientStatus;

  @NonNull
  public final TextView spot;

  @NonNull
  public final ImageView spotIcon;

  /**
   * Parameters are positional. For example, the subclass passes slot 7 as checkIn and slot 8 as
   * checkedIn, so reordering parameters of the same type would swap views without any error.
   */
  protected ViewClientListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button checkIn, TextView checkedIn, TextView clientEmail, ImageView clientImage, TextView clientName, FrameLayout clientStatus, TextView spot, ImageView spotIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.checkedIn = checkedIn;
    this.clientEmail = clientEmail;
    this.clientImage = clientImage;
    this.clientName = clientName;
    this.clientStatus = clientStatus;
    this.spot = spot;
    this.spotIcon = spotIcon;
  }

  @NonNull
  public static ViewClientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before the deprecated overload inflates the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClientListItemBinding>inflateInternal(inflater, R.layout.view_client_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClientListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and never attaches, so the root comes back detached.
    return ViewDataBinding.<ViewClientListItemBinding>inflateInternal(inflater, R.layout.view_client_list_item, null, false, component);
  }

  @NonNull
  public static ViewClientListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClientListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binder, and the cast narrows the result to this type.
    return (ViewClientListItemBinding)bind(component, view, R.layout.view_client_list_item);
  }
}
