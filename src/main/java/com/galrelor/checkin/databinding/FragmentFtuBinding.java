/*
 * Declares the generated binding for the fragment_ftu layout: it holds the layout's single
 * TextView and offers static inflate and bind factories that all end in ViewDataBinding's
 * inflateInternal or bind with the fragment_ftu layout id.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

public abstract class FragmentFtuBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is the number of observable slots the implementing subclass registers.
   */
  protected FragmentFtuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static FragmentFtuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFtuBinding>inflateInternal(inflater, R.layout.fragment_ftu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFtuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFtuBinding>inflateInternal(inflater, R.layout.fragment_ftu, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_ftu; the cast in the overload below
   * depends on the view coming from that layout.
   */
  public static FragmentFtuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFtuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFtuBinding)bind(component, view, R.layout.fragment_ftu);
  }
}
