/*
 * Declares the hook through which a component injects fields into a CheckedInDialogFragment.
 */
package com.galrelor.checkin.classes;

public interface CheckedInDialogFragment_GeneratedInjector {
  void injectCheckedInDialogFragment(CheckedInDialogFragment checkedInDialogFragment);
}
