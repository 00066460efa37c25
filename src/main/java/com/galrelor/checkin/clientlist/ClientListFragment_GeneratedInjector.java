/*
 * Declares the one method that injects dependencies into a ClientListFragment.
 */
package com.galrelor.checkin.clientlist;

public interface ClientListFragment_GeneratedInjector {
  void injectClientListFragment(ClientListFragment clientListFragment);
}
