/*
 * Declares the views and the view model slot of the class-list fragment layout, plus static
 * helpers that inflate that layout or attach to a view already inflated from it. The views include
 * a toolbar with a title and a settings image, a DarkModeSwipeRefreshLayout, the class
 * RecyclerView, empty, error, reload and current-time texts, and three spacers. A subclass
 * supplies setViewModel and writes mViewModel, which getViewModel returns. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind against R.layout.fragment_class_list.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrelor.checkin.R;
import com.galrelor.checkin.classes.ClassListViewModel;
import com.galrelor.checkin.widget.DarkModeSwipeRefreshLayout;

public abstract class FragmentClassListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final TextView classListEmpty;

  @NonNull
  public final TextView classListError;

  @NonNull
  public final TextView classListReload;

  @NonNull
  public final Space classReloadSpace;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final DarkModeSwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Space timeSpace;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Space toolbarTitleSpace;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected ClassListViewModel mViewModel;

  /**
   * The twelve views arrive already found and cast by the subclass, in the same order as the
   * fields; _localFieldCount is how many observable slots that subclass tracks.
   */
  protected FragmentClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classList, TextView classListEmpty, TextView classListError,
      TextView classListReload, Space classReloadSpace, TextView currentTime, ImageView settings,
      DarkModeSwipeRefreshLayout swipeToRefresh, Space timeSpace, Toolbar toolbar,
      TextView toolbarTitle, Space toolbarTitleSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classList = classList;
    this.classListEmpty = classListEmpty;
    this.classListError = classListError;
    this.classListReload = classListReload;
    this.classReloadSpace = classReloadSpace;
    this.currentTime = currentTime;
    this.settings = settings;
    this.swipeToRefresh = swipeToRefresh;
    this.timeSpace = timeSpace;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleSpace = toolbarTitleSpace;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ClassListViewModel viewModel);

  @Nullable
  public ClassListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // yet added to it.
    return ViewDataBinding.<FragmentClassListBinding>inflateInternal(inflater, R.layout.fragment_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentClassListBinding>inflateInternal(inflater, R.layout.fragment_class_list, null, false, component);
  }

  public static FragmentClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_class_list; the result is cast to this type.
    return (FragmentClassListBinding)bind(component, view, R.layout.fragment_class_list);
  }
}
