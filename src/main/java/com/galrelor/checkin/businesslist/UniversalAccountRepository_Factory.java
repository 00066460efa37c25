/*
 * Supplies UniversalAccountRepository instances to Dagger, built from a business configuration API
 * and universal account storage. The factory keeps the two providers given to create or to the
 * constructor. get turns them into concrete values before calling newInstance, the single place
 * here that calls the repository constructor.
 */
package com.galrelor.checkin.businesslist;

import com.galrelor.checkin.login.IUniversalAccountStorage;
import com.galrelor.gateway.api.BusinessConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversalAccountRepository_Factory implements Factory<UniversalAccountRepository> {
  private final Provider<BusinessConfigurationApi> businessConfigurationApiProvider;

  private final Provider<IUniversalAccountStorage> universalAccountStorageProvider;

  public UniversalAccountRepository_Factory(
      Provider<BusinessConfigurationApi> businessConfigurationApiProvider,
      Provider<IUniversalAccountStorage> universalAccountStorageProvider) {
    this.businessConfigurationApiProvider = businessConfigurationApiProvider;
    this.universalAccountStorageProvider = universalAccountStorageProvider;
  }

  @Override
  public UniversalAccountRepository get() {
    // Argument order matters: the configuration API goes first and the storage second, matching
    // the constructor parameters used in newInstance.
    return newInstance(businessConfigurationApiProvider.get(), universalAccountStorageProvider.get());
  }

  public static UniversalAccountRepository_Factory create(
      Provider<BusinessConfigurationApi> businessConfigurationApiProvider,
      Provider<IUniversalAccountStorage> universalAccountStorageProvider) {
    return new UniversalAccountRepository_Factory(businessConfigurationApiProvider, universalAccountStorageProvider);
  }

  public static UniversalAccountRepository newInstance(
      BusinessConfigurationApi businessConfigurationApi,
      IUniversalAccountStorage universalAccountStorage) {
    return new UniversalAccountRepository(businessConfigurationApi, universalAccountStorage);
  }
}
