/*
 * Declares the one method a component implements to fill a LoginFragment's injected fields.
 */
package com.galrelor.checkin.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
