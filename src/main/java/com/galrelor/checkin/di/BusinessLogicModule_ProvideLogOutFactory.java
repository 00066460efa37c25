/*
 * Supplies LogOut to Dagger by gathering five repositories (auth, class, visit, client, staff)
 * from providers and passing them to BusinessLogicModule.INSTANCE.provideLogOut. The fields hold
 * only providers. Each get() call asks every provider for a value at that moment, in declaration
 * order, and then calls the static provideLogOut. The static methods let a caller either wrap
 * providers or pass already-built repositories directly.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.IClassRepository;
import com.galrelor.checkin.classlist.IStaffRepository;
import com.galrelor.checkin.client.IClientRepository;
import com.galrelor.checkin.client.IVisitRepository;
import com.galrelor.checkin.login.IAuthRepository;
import com.galrelor.checkin.login.LogOut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideLogOutFactory implements Factory<LogOut> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<IClassRepository> classRepositoryProvider;

  private final Provider<IVisitRepository> visitRepositoryProvider;

  private final Provider<IClientRepository> clientRepositoryProvider;

  private final Provider<IStaffRepository> staffRepositoryProvider;

  public BusinessLogicModule_ProvideLogOutFactory(Provider<IAuthRepository> authRepositoryProvider,
      Provider<IClassRepository> classRepositoryProvider,
      Provider<IVisitRepository> visitRepositoryProvider,
      Provider<IClientRepository> clientRepositoryProvider,
      Provider<IStaffRepository> staffRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.staffRepositoryProvider = staffRepositoryProvider;
  }

  @Override
  public LogOut get() {
    // Each of the five providers is queried on every get(). If any provider throws, no LogOut is
    // built and the exception propagates to the caller.
    return provideLogOut(authRepositoryProvider.get(), classRepositoryProvider.get(), visitRepositoryProvider.get(), clientRepositoryProvider.get(), staffRepositoryProvider.get());
  }

  /**
   * Same as the constructor: it stores the five providers without calling any of them, so no
   * repository is created until get().
   */
  public static BusinessLogicModule_ProvideLogOutFactory create(
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IClassRepository> classRepositoryProvider,
      Provider<IVisitRepository> visitRepositoryProvider,
      Provider<IClientRepository> clientRepositoryProvider,
      Provider<IStaffRepository> staffRepositoryProvider) {
    return new BusinessLogicModule_ProvideLogOutFactory(authRepositoryProvider,classRepositoryProvider,visitRepositoryProvider,clientRepositoryProvider,staffRepositoryProvider);
  }

  public static LogOut provideLogOut(IAuthRepository authRepository,
      IClassRepository classRepository, IVisitRepository visitRepository,
      IClientRepository clientRepository, IStaffRepository staffRepository) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideLogOut(authRepository,classRepository,visitRepository,clientRepository,staffRepository));
  }
}
