/*
 * Binds the checked-in dialog layout to Java. The constructor receives each identified view of
 * that layout and stores it in a public final field. Two bindable fields hold a CheckedInViewModel
 * and a GlobalSettingsViewModel for the layout's expressions. The setters are abstract, so a
 * concrete subclass does the assignment, and the getters only read the fields. Instances come from
 * the static inflate and bind methods, which pass the dialog_checked_in layout resource to the
 * data binding library with a given component or the default one.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.GlobalSettingsViewModel;
import com.galrelor.checkin.R;
import com.galrelor.checkin.classes.CheckedInViewModel;
import com.galrelor.checkin.view.CircleProgressBar;

public abstract class DialogCheckedInBinding extends ViewDataBinding {
  public final TextView clientName;

  public final TextView currentPricingOption;

  public final TextView currentPricingOptionExpiration;

  public final TextView currentPricingOptionExpirationHeader;

  public final TextView currentPricingOptionHeader;

  public final Button doneButton;

  public final TextView errorHeader;

  public final ConstraintLayout errorHeaderSection;

  public final Space errorHeaderSpace;

  public final Space errorImageSpace;

  public final ImageView errorIndicator;

  public final ImageView errorProfileImage;

  public final TextView errorTitle;

  public final Space errorTopSpace;

  public final TextView passesLeft;

  public final TextView passesLeftDescription;

  /**
   * Typed as a plain View, unlike the text, image and space fields around it, so only View methods
   * are available without a cast.
   */
  public final View passesLeftDivider;

  public final CircleProgressBar passesLeftVisual;

  public final Space sectionBottomSpace;

  public final Space sectionImageSpace;

  public final Space sectionLeftSpace;

  public final Space sectionPassesSpace;

  public final Space sectionRightSpace;

  public final Space sectionTopSpace;

  public final ImageView successHeaderImage;

  public final ConstraintLayout successHeaderSection;

  public final Space successHeaderSpace;

  public final ImageView successProfileImage;

  public final ConstraintLayout successSection;

  public final TextView successTitle;

  public final Space successTopSpace;

  /**
   * Protected so a subclass setter can assign it. The Bindable annotation lets the data binding
   * library give this property an ID for change notifications.
   */
  @Bindable
  protected CheckedInViewModel mViewModel;

  /**
   * Holds the global settings view model, exposed to the layout the same way as mViewModel and
   * read by getSettingsViewModel.
   */
  @Bindable
  protected GlobalSettingsViewModel mSettingsViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The other arguments come
   * in alphabetical order of field name and are copied one to one into the fields. Many share a
   * type such as TextView or Space, so an ordering slip would still compile but wire the wrong
   * view to a field.
   */
  protected DialogCheckedInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientName, TextView currentPricingOption, TextView currentPricingOptionExpiration,
      TextView currentPricingOptionExpirationHeader, TextView currentPricingOptionHeader,
      Button doneButton, TextView errorHeader, ConstraintLayout errorHeaderSection,
      Space errorHeaderSpace, Space errorImageSpace, ImageView errorIndicator,
      ImageView errorProfileImage, TextView errorTitle, Space errorTopSpace, TextView passesLeft,
      TextView passesLeftDescription, View passesLeftDivider, CircleProgressBar passesLeftVisual,
      Space sectionBottomSpace, Space sectionImageSpace, Space sectionLeftSpace,
      Space sectionPassesSpace, Space sectionRightSpace, Space sectionTopSpace,
      ImageView successHeaderImage, ConstraintLayout successHeaderSection, Space successHeaderSpace,
      ImageView successProfileImage, ConstraintLayout successSection, TextView successTitle,
      Space successTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientName = clientName;
    this.currentPricingOption = currentPricingOption;
    this.currentPricingOptionExpiration = currentPricingOptionExpiration;
    this.currentPricingOptionExpirationHeader = currentPricingOptionExpirationHeader;
    this.currentPricingOptionHeader = currentPricingOptionHeader;
    this.doneButton = doneButton;
    this.errorHeader = errorHeader;
    this.errorHeaderSection = errorHeaderSection;
    this.errorHeaderSpace = errorHeaderSpace;
    this.errorImageSpace = errorImageSpace;
    this.errorIndicator = errorIndicator;
    this.errorProfileImage = errorProfileImage;
    this.errorTitle = errorTitle;
    this.errorTopSpace = errorTopSpace;
    this.passesLeft = passesLeft;
    this.passesLeftDescription = passesLeftDescription;
    this.passesLeftDivider = passesLeftDivider;
    this.passesLeftVisual = passesLeftVisual;
    this.sectionBottomSpace = sectionBottomSpace;
    this.sectionImageSpace = sectionImageSpace;
    this.sectionLeftSpace = sectionLeftSpace;
    this.sectionPassesSpace = sectionPassesSpace;
    this.sectionRightSpace = sectionRightSpace;
    this.sectionTopSpace = sectionTopSpace;
    this.successHeaderImage = successHeaderImage;
    this.successHeaderSection = successHeaderSection;
    this.successHeaderSpace = successHeaderSpace;
    this.successProfileImage = successProfileImage;
    this.successSection = successSection;
    this.successTitle = successTitle;
    this.successTopSpace = successTopSpace;
  }

  /**
   * Abstract, so assigning mViewModel and any layout refresh happen in a concrete subclass;
   * getViewModel only reads the field.
   */
  public abstract void setViewModel(CheckedInViewModel viewModel);

  public CheckedInViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSettingsViewModel(GlobalSettingsViewModel settingsViewModel);

  public GlobalSettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  /**
   * Inflates dialog_checked_in using the default binding component. When attachToRoot is false,
   * root only supplies layout parameters and the caller must add the returned root view itself.
   */
  public static DialogCheckedInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. Every inflate path ends in one of the two
   * inflateInternal calls with the dialog_checked_in resource.
   */
  @Deprecated
  public static DialogCheckedInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCheckedInBinding>inflateInternal(inflater, R.layout.dialog_checked_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component, by delegating to the
   * two-argument overload.
   */
  public static DialogCheckedInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckedInBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root, the layout attributes on the XML root element have no parent to be
    // resolved against.
    return ViewDataBinding.<DialogCheckedInBinding>inflateInternal(inflater, R.layout.dialog_checked_in, null, false, component);
  }

  public static DialogCheckedInBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckedInBinding bind(View view, Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding for dialog_checked_in, the layout
    // ID passed here.
    return (DialogCheckedInBinding)bind(component, view, R.layout.dialog_checked_in);
  }
}
