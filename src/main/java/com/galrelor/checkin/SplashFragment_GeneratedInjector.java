/*
 * Declares one method for supplying a SplashFragment's dependencies from outside.
 */
package com.galrelor.checkin;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
