/*
 * Base data binding class for R.layout.fragment_pick_a_spot: it holds final references to the
 * layout's views and four bindable values, title, view state, loading and error. The setters are
 * abstract, so a subclass decides how a new value reaches the views. The static inflate and bind
 * methods are the entry points. Each non-deprecated one passes the default binding component to
 * its deprecated overload, which carries the layout id into the ViewDataBinding machinery.
 */
package com.galrelor.android.pas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galrelor.android.pas.R;
import com.galrelor.pickaspot.ui.PickASpotViewState;
import com.galrelor.pickaspot.ui.RoomLayoutView;
import com.galrelor.pickaspot.ui.SpotControlView;

public abstract class FragmentPickASpotBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the inflated layout and never reassigned.
   */
  @NonNull
  public final ComposeView composeToolbar;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout groupSelectionContainer;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final ConstraintLayout roomLayoutControlRoot;

  @NonNull
  public final RoomLayoutView roomLayoutView;

  @NonNull
  public final FrameLayout roomLayoutViewContainer;

  @NonNull
  public final TextView selectGroupButton;

  @NonNull
  public final SpotControlView spotControlView;

  @NonNull
  public final ImageButton zoomInButton;

  @NonNull
  public final ImageButton zoomOutButton;

  /**
   * Backing fields for the bindable values read by the getters below; each is null until assigned,
   * and their names match BR.title, BR.viewState, BR.loading and BR.error.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected PickASpotViewState mViewState;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mError;

  /**
   * _localFieldCount goes to ViewDataBinding with the component and root before the view
   * references are stored.
   */
  protected FragmentPickASpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeToolbar, Group contentGroup, ImageView errorImage, LinearLayout errorLayout,
      TextView errorText, FrameLayout groupSelectionContainer, FrameLayout loadingLayout,
      MaterialButton refreshButton, ConstraintLayout roomLayoutControlRoot,
      RoomLayoutView roomLayoutView, FrameLayout roomLayoutViewContainer, TextView selectGroupButton,
      SpotControlView spotControlView, ImageButton zoomInButton, ImageButton zoomOutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeToolbar = composeToolbar;
    this.contentGroup = contentGroup;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.groupSelectionContainer = groupSelectionContainer;
    this.loadingLayout = loadingLayout;
    this.refreshButton = refreshButton;
    this.roomLayoutControlRoot = roomLayoutControlRoot;
    this.roomLayoutView = roomLayoutView;
    this.roomLayoutViewContainer = roomLayoutViewContainer;
    this.selectGroupButton = selectGroupButton;
    this.spotControlView = spotControlView;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  /**
   * Abstract, so storing the title and updating views is up to the subclass; getTitle only reads
   * mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewState(@Nullable PickASpotViewState viewState);

  @Nullable
  public PickASpotViewState getViewState() {
    return mViewState;
  }

  /**
   * Loading and error are boxed Booleans, so null is a third state besides true and false for
   * whatever reads them.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setError(@Nullable Boolean error);

  @Nullable
  public Boolean getError() {
    return mError;
  }

  @NonNull
  public static FragmentPickASpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickASpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pick_a_spot and casts the binding it produces to
    // this type.
    return ViewDataBinding.<FragmentPickASpotBinding>inflateInternal(inflater, R.layout.fragment_pick_a_spot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickASpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickASpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, matching the one-argument inflate.
    return ViewDataBinding.<FragmentPickASpotBinding>inflateInternal(inflater, R.layout.fragment_pick_a_spot, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FragmentPickASpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickASpotBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the data binding mapper for this layout; in DataBinderMapperImpl a root tag
    // other than "layout/fragment_pick_a_spot_0" throws IllegalArgumentException and a missing tag
    // throws RuntimeException.
    return (FragmentPickASpotBinding)bind(component, view, R.layout.fragment_pick_a_spot);
  }
}
