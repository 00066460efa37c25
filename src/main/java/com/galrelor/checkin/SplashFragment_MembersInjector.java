/*
 * Fills three fields of a SplashFragment, namely its logged-in check, its selected-business lookup
 * and its logger, by taking one value from each stored Provider when injectMembers runs. The
 * constructor and the create factory only keep the providers, so nothing is fetched until
 * injection. The static inject methods each assign a single field directly, letting callers set
 * one dependency without going through a provider.
 */
package com.galrelor.checkin;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.logging.ILogger;
import com.galrelor.checkin.login.GetIsLoggedIn;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  // The providers are read on every injectMembers call rather than at construction, so each
  // injection asks them again.
  private final Provider<GetIsLoggedIn> getIsLoggedInProvider;

  private final Provider<GetSelectedBusiness> getSelectedBusinessProvider;

  private final Provider<ILogger> loggerProvider;

  public SplashFragment_MembersInjector(Provider<GetIsLoggedIn> getIsLoggedInProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider, Provider<ILogger> loggerProvider) {
    this.getIsLoggedInProvider = getIsLoggedInProvider;
    this.getSelectedBusinessProvider = getSelectedBusinessProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<GetIsLoggedIn> getIsLoggedInProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider, Provider<ILogger> loggerProvider) {
    return new SplashFragment_MembersInjector(getIsLoggedInProvider, getSelectedBusinessProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Fields are set in this fixed order; a null instance throws NullPointerException at the first
    // assignment, after the first provider's get has already run.
    injectGetIsLoggedIn(instance, getIsLoggedInProvider.get());
    injectGetSelectedBusiness(instance, getSelectedBusinessProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectGetIsLoggedIn(SplashFragment instance, GetIsLoggedIn getIsLoggedIn) {
    instance.getIsLoggedIn = getIsLoggedIn;
  }

  public static void injectGetSelectedBusiness(SplashFragment instance,
      GetSelectedBusiness getSelectedBusiness) {
    instance.getSelectedBusiness = getSelectedBusiness;
  }

  public static void injectLogger(SplashFragment instance, ILogger logger) {
    instance.logger = logger;
  }
}
