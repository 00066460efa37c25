/*
 * Binds the spot marker layout, whose views are inflated straight into a parent supplied by the
 * caller. The parent itself becomes the root, and the dot View and the icon ImageView are looked
 * up as its children.
 */
package com.galrelor.android.pas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrelor.android.pas.R;

public final class ViewSpotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView icon;

  private ViewSpotBinding(@NonNull View rootView, @NonNull View dot, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.dot = dot;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added to it and it is then bound as
    // the root; a null parent fails at once with a NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_spot, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSpotBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id set to that child's id, so the exception names the view
    // that is absent.
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewSpotBinding(rootView, dot, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
