/*
 * Constructs LoginViewModel from five dependencies held as providers. get() resolves
 * GetSelectedBusiness, LogOut, StartWebAuthorization, ValidateStaffLogin and ILogger in that
 * order. It passes them positionally to newInstance, which calls the constructor. create only
 * wraps the providers, so nothing is resolved before get().
 */
package com.galrelor.checkin.login;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.logging.ILogger;
import com.galrelor.checkin.login.webauth.StartWebAuthorization;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<GetSelectedBusiness> getSelectedBusinessProvider;

  private final Provider<LogOut> logOutProvider;

  private final Provider<StartWebAuthorization> startWebAuthorizationProvider;

  private final Provider<ValidateStaffLogin> validateStaffLoginProvider;

  // Supplies the logger. The matching parameter is named log in newInstance and is passed to the
  // constructor under that name.
  private final Provider<ILogger> logProvider;

  public LoginViewModel_Factory(Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<LogOut> logOutProvider, Provider<StartWebAuthorization> startWebAuthorizationProvider,
      Provider<ValidateStaffLogin> validateStaffLoginProvider, Provider<ILogger> logProvider) {
    this.getSelectedBusinessProvider = getSelectedBusinessProvider;
    this.logOutProvider = logOutProvider;
    this.startWebAuthorizationProvider = startWebAuthorizationProvider;
    this.validateStaffLoginProvider = validateStaffLoginProvider;
    this.logProvider = logProvider;
  }

  // Requests every dependency again on each call, so two calls give two distinct view models.
  // Whether their dependencies are shared depends on each provider's scope.
  @Override
  public LoginViewModel get() {
    return newInstance(getSelectedBusinessProvider.get(), logOutProvider.get(), startWebAuthorizationProvider.get(), validateStaffLoginProvider.get(), logProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<GetSelectedBusiness> getSelectedBusinessProvider, Provider<LogOut> logOutProvider,
      Provider<StartWebAuthorization> startWebAuthorizationProvider,
      Provider<ValidateStaffLogin> validateStaffLoginProvider, Provider<ILogger> logProvider) {
    return new LoginViewModel_Factory(getSelectedBusinessProvider, logOutProvider, startWebAuthorizationProvider, validateStaffLoginProvider, logProvider);
  }

  // Arguments reach the LoginViewModel constructor by position, in the order listed here. This
  // method can be used directly when all five are already available.
  public static LoginViewModel newInstance(GetSelectedBusiness getSelectedBusiness, LogOut logOut,
      StartWebAuthorization startWebAuthorization, ValidateStaffLogin validateStaffLogin,
      ILogger log) {
    return new LoginViewModel(getSelectedBusiness, logOut, startWebAuthorization, validateStaffLogin, log);
  }
}
