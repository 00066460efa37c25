/*
 * Declares the one method a component implements to fill a BusinessListFragment's injected fields.
 */
package com.galrelor.checkin.login;

public interface BusinessListFragment_GeneratedInjector {
  void injectBusinessListFragment(BusinessListFragment businessListFragment);
}
