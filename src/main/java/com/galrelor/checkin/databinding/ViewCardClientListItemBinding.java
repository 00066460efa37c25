/*
 * Gives callers three ways to obtain the card binding: inflate it under a parent with an attach
 * choice, inflate it without a parent, or bind an existing view. Each public entry supplies
 * DataBindingUtil's default component. The deprecated overloads pass the given component to the
 * data binding library together with the view_card_client_list_item layout id. The concrete
 * subclass hands the nested row binding to the constructor, which stores it once.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

/**
 * Base binding for view_card_client_list_item: a card around one included view_client_list_item,
 * exposed as listItem.
 */
public abstract class ViewCardClientListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the binding the subclass builds for the include. Callers
   * reach the row's views through it.
   */
  @NonNull
  public final ViewClientListItemBinding listItem;

  protected ViewCardClientListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewClientListItemBinding listItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
  }

  @NonNull
  public static ViewCardClientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The object returned is this layout's
    // concrete subclass, typed as this base class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardClientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCardClientListItemBinding>inflateInternal(inflater, R.layout.view_card_client_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardClientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardClientListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached. Its layout
    // attributes get no parent to build LayoutParams from.
    return ViewDataBinding.<ViewCardClientListItemBinding>inflateInternal(inflater, R.layout.view_card_client_list_item, null, false, component);
  }

  @NonNull
  public static ViewCardClientListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardClientListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binder, and the cast narrows its ViewDataBinding result to this
    // type.
    return (ViewCardClientListItemBinding)bind(component, view, R.layout.view_card_client_list_item);
  }
}
