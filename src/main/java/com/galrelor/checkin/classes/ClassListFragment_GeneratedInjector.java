/*
 * Declares the hook through which a component injects fields into a ClassListFragment.
 */
package com.galrelor.checkin.classes;

public interface ClassListFragment_GeneratedInjector {
  void injectClassListFragment(ClassListFragment classListFragment);
}
