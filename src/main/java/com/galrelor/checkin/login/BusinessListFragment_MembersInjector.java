/*
 * Fills the pickBusiness field of an existing BusinessListFragment. injectMembers takes a value
 * from the stored provider and passes it to the static injectPickBusiness, which assigns the field
 * directly.
 */
package com.galrelor.checkin.login;

import com.galrelor.checkin.businesslist.PickBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessListFragment_MembersInjector implements MembersInjector<BusinessListFragment> {
  private final Provider<PickBusiness> pickBusinessProvider;

  public BusinessListFragment_MembersInjector(Provider<PickBusiness> pickBusinessProvider) {
    this.pickBusinessProvider = pickBusinessProvider;
  }

  public static MembersInjector<BusinessListFragment> create(
      Provider<PickBusiness> pickBusinessProvider) {
    return new BusinessListFragment_MembersInjector(pickBusinessProvider);
  }

  // Calls get() on each injection, so whether fragments share one PickBusiness depends on the
  // provider's scope, not on this class.
  @Override
  public void injectMembers(BusinessListFragment instance) {
    injectPickBusiness(instance, pickBusinessProvider.get());
  }

  // Static, so a caller that already holds a PickBusiness can assign it without a provider.
  public static void injectPickBusiness(BusinessListFragment instance, PickBusiness pickBusiness) {
    instance.pickBusiness = pickBusiness;
  }
}
