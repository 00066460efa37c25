/*
 * Declares the generated binding for the fragment_login layout. It exposes the logo image, the
 * login button, the change-business text, three spacers and a guideline as fields, and keeps the
 * LoginViewModel that the subclass's setViewModel stores. The static inflate and bind overloads
 * all route to ViewDataBinding with the fragment_login id and use the default binding component
 * unless one is passed in.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;
import com.galrelor.checkin.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView businessLogo;

  @NonNull
  public final TextView changeBusiness;

  @NonNull
  public final Space changeBusinessSpace;

  @NonNull
  public final Button login;

  @NonNull
  public final Space loginSpace;

  @NonNull
  public final Space logoSpace;

  @NonNull
  public final Guideline logoTopGuideline;

  /**
   * Written by the subclass's setViewModel and read during its binding pass; getViewModel returns
   * it as it is, which is null until a model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already found by index in the subclass, so these final fields stay fixed for
   * the binding's whole life.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView businessLogo, TextView changeBusiness, Space changeBusinessSpace, Button login,
      Space loginSpace, Space logoSpace, Guideline logoTopGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessLogo = businessLogo;
    this.changeBusiness = changeBusiness;
    this.changeBusinessSpace = changeBusinessSpace;
    this.login = login;
    this.loginSpace = loginSpace;
    this.logoSpace = logoSpace;
    this.logoTopGuideline = logoTopGuideline;
  }

  /**
   * The implementation stores the model, marks it dirty with bit 0x4 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and detached, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * For a view already inflated from fragment_login; the cast in the overload below depends on
   * that layout.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
