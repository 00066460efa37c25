/*
 * Builds ClassRosterViewModel instances from seven providers: getters for the selected class, its
 * clients, its staff and the selected client, a use case that signs a client into a class,
 * PickClient, and a logger. The factory keeps the providers until get is called. get reads all
 * seven in constructor order and passes them to newInstance, the only place here that calls the
 * constructor. create and the public constructor both just store the providers.
 */
package com.galrelor.checkin.classes;

import com.galrelor.checkin.classlist.GetClassClients;
import com.galrelor.checkin.classlist.GetClassStaff;
import com.galrelor.checkin.classlist.GetSelectedClass;
import com.galrelor.checkin.client.GetSelectedClient;
import com.galrelor.checkin.client.PickClient;
import com.galrelor.checkin.client.SignClientInToClass;
import com.galrelor.checkin.logging.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRosterViewModel_Factory implements Factory<ClassRosterViewModel> {
  private final Provider<GetSelectedClass> getSelectedClassProvider;

  /**
   * Supplies the GetClassClients use case, which is passed as the second constructor argument.
   */
  private final Provider<GetClassClients> getClientsProvider;

  private final Provider<GetClassStaff> getStaffProvider;

  private final Provider<SignClientInToClass> signClientInToClassProvider;

  private final Provider<PickClient> pickClientProvider;

  private final Provider<GetSelectedClient> getSelectedClientProvider;

  private final Provider<ILogger> loggerProvider;

  public ClassRosterViewModel_Factory(Provider<GetSelectedClass> getSelectedClassProvider,
      Provider<GetClassClients> getClientsProvider, Provider<GetClassStaff> getStaffProvider,
      Provider<SignClientInToClass> signClientInToClassProvider,
      Provider<PickClient> pickClientProvider,
      Provider<GetSelectedClient> getSelectedClientProvider, Provider<ILogger> loggerProvider) {
    this.getSelectedClassProvider = getSelectedClassProvider;
    this.getClientsProvider = getClientsProvider;
    this.getStaffProvider = getStaffProvider;
    this.signClientInToClassProvider = signClientInToClassProvider;
    this.pickClientProvider = pickClientProvider;
    this.getSelectedClientProvider = getSelectedClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ClassRosterViewModel get() {
    // A new view model is built on every call and every provider is read again. PickClient comes
    // before GetSelectedClient here to match the constructor parameter order, so these two
    // arguments must not be swapped.
    return newInstance(getSelectedClassProvider.get(), getClientsProvider.get(), getStaffProvider.get(), signClientInToClassProvider.get(), pickClientProvider.get(), getSelectedClientProvider.get(), loggerProvider.get());
  }

  public static ClassRosterViewModel_Factory create(
      Provider<GetSelectedClass> getSelectedClassProvider,
      Provider<GetClassClients> getClientsProvider, Provider<GetClassStaff> getStaffProvider,
      Provider<SignClientInToClass> signClientInToClassProvider,
      Provider<PickClient> pickClientProvider,
      Provider<GetSelectedClient> getSelectedClientProvider, Provider<ILogger> loggerProvider) {
    return new ClassRosterViewModel_Factory(getSelectedClassProvider, getClientsProvider, getStaffProvider, signClientInToClassProvider, pickClientProvider, getSelectedClientProvider, loggerProvider);
  }

  /**
   * Parameters are positional, so any change to the ClassRosterViewModel constructor needs this
   * call and get updated together.
   */
  public static ClassRosterViewModel newInstance(GetSelectedClass getSelectedClass,
      GetClassClients getClients, GetClassStaff getStaff,
      SignClientInToClass signClientInToClass, PickClient pickClient,
      GetSelectedClient getSelectedClient, ILogger logger) {
    return new ClassRosterViewModel(getSelectedClass, getClients, getStaff, signClientInToClass, pickClient, getSelectedClient, logger);
  }
}
