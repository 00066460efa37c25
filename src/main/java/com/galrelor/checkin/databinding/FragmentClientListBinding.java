/*
 * Holds typed references to the views of the client list layout and the screen's
 * ClientListViewModel, and offers static factories that inflate or bind that layout. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the fragment_client_list layout id to ViewDataBinding.
 * Subclasses supply setViewModel and the binding logic, while getViewModel only returns the stored
 * field.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.galrelor.checkin.R;
import com.galrelor.checkin.clientlist.ClientListViewModel;

public abstract class FragmentClientListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clientList;

  @NonNull
  public final ConstraintLayout clientListConstraint;

  @NonNull
  public final RelativeLayout clientListContainer;

  @NonNull
  public final TextInputLayout clientSearch;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ClientListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * references are stored once and never reassigned.
   */
  protected FragmentClientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clientList, ConstraintLayout clientListConstraint,
      RelativeLayout clientListContainer, TextInputLayout clientSearch, TextView empty,
      Guideline guidelineEnd, Guideline guidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientList = clientList;
    this.clientListConstraint = clientListConstraint;
    this.clientListContainer = clientListContainer;
    this.clientSearch = clientSearch;
    this.empty = empty;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  public abstract void setViewModel(ClientListViewModel viewModel);

  public ClientListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentClientListBinding>inflateInternal(inflater, R.layout.fragment_client_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view wherever it
    // is needed.
    return ViewDataBinding.<FragmentClientListBinding>inflateInternal(inflater, R.layout.fragment_client_list, null, false, component);
  }

  public static FragmentClientListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of fragment_client_list and casts the result to this type.
    return (FragmentClientListBinding)bind(component, view, R.layout.fragment_client_list);
  }
}
