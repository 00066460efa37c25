/*
 * Builds ClassListViewModel instances from six providers: the selected business getter, the class
 * list getter, a class list invalidator, a web authorization starter, a staff login validator and
 * a logger. create and the constructor store the providers without reading them. get reads all six
 * in constructor order and passes the values to newInstance, where the view model constructor is
 * called. newInstance can also be used directly when the dependencies are already built.
 */
package com.galrelor.checkin.classes;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.classlist.GetClassList;
import com.galrelor.checkin.classlist.InvalidateClassList;
import com.galrelor.checkin.logging.ILogger;
import com.galrelor.checkin.login.ValidateStaffLogin;
import com.galrelor.checkin.login.webauth.StartWebAuthorization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassListViewModel_Factory implements Factory<ClassListViewModel> {
  private final Provider<GetSelectedBusiness> getSelectedBusinessProvider;

  private final Provider<GetClassList> getClassListProvider;

  private final Provider<InvalidateClassList> invalidateClassListProvider;

  private final Provider<StartWebAuthorization> startWebAuthorizationProvider;

  private final Provider<ValidateStaffLogin> validateStaffLoginProvider;

  private final Provider<ILogger> logProvider;

  public ClassListViewModel_Factory(Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetClassList> getClassListProvider,
      Provider<InvalidateClassList> invalidateClassListProvider,
      Provider<StartWebAuthorization> startWebAuthorizationProvider,
      Provider<ValidateStaffLogin> validateStaffLoginProvider, Provider<ILogger> logProvider) {
    this.getSelectedBusinessProvider = getSelectedBusinessProvider;
    this.getClassListProvider = getClassListProvider;
    this.invalidateClassListProvider = invalidateClassListProvider;
    this.startWebAuthorizationProvider = startWebAuthorizationProvider;
    this.validateStaffLoginProvider = validateStaffLoginProvider;
    this.logProvider = logProvider;
  }

  @Override
  public ClassListViewModel get() {
    // Each call reads every provider again and builds a new ClassListViewModel. Whether the six
    // dependencies are shared between view models depends on how their bindings are scoped.
    return newInstance(getSelectedBusinessProvider.get(), getClassListProvider.get(), invalidateClassListProvider.get(), startWebAuthorizationProvider.get(), validateStaffLoginProvider.get(), logProvider.get());
  }

  public static ClassListViewModel_Factory create(
      Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetClassList> getClassListProvider,
      Provider<InvalidateClassList> invalidateClassListProvider,
      Provider<StartWebAuthorization> startWebAuthorizationProvider,
      Provider<ValidateStaffLogin> validateStaffLoginProvider, Provider<ILogger> logProvider) {
    return new ClassListViewModel_Factory(getSelectedBusinessProvider, getClassListProvider, invalidateClassListProvider, startWebAuthorizationProvider, validateStaffLoginProvider, logProvider);
  }

  /**
   * Parameters are positional, so reordering the ClassListViewModel constructor means changing
   * this call and the argument list in get together.
   */
  public static ClassListViewModel newInstance(GetSelectedBusiness getSelectedBusiness,
      GetClassList getClassList, InvalidateClassList invalidateClassList,
      StartWebAuthorization startWebAuthorization, ValidateStaffLogin validateStaffLogin,
      ILogger log) {
    return new ClassListViewModel(getSelectedBusiness, getClassList, invalidateClassList, startWebAuthorization, validateStaffLogin, log);
  }
}
