/*
 * Declares the one method a component implements to fill a SelectLocationDialog's injected fields.
 */
package com.galrelor.checkin.login;

public interface SelectLocationDialog_GeneratedInjector {
  void injectSelectLocationDialog(SelectLocationDialog selectLocationDialog);
}
