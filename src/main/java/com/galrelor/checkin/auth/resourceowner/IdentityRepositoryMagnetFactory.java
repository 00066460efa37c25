/*
 * Magnet factory that binds IAuthRepository to a new IdentityRepository built from six scope
 * lookups: the "identity" MbAuthApi and AccessTokenStorage, the IBusinessRepository, the
 * IAuthTokenStorage, and the "auth_header" and "user_agent_header" Strings.
 */
package com.galrelor.checkin.auth.resourceowner;

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage;
import com.galrelor.checkin.auth.MbAuthApi;
import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.login.IAuthRepository;
import com.galrelor.checkin.login.IAuthTokenStorage;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class IdentityRepositoryMagnetFactory extends InstanceFactory<IAuthRepository> {
  @Override
  public IAuthRepository create(Scope scope) {
    // Arguments are positional; the two trailing Strings share a type, so swapping their
    // classifiers would compile yet feed the wrong header. IBusinessRepository here resolves
    // through BusinessRepositoryMagnetFactory.
    return new IdentityRepository(scope.getSingle(MbAuthApi.class, "identity"), scope.getSingle(IBusinessRepository.class, ""), scope.getSingle(AccessTokenStorage.class, "identity"), scope.getSingle(IAuthTokenStorage.class, ""), scope.getSingle(String.class, "auth_header"), scope.getSingle(String.class, "user_agent_header"));
  }
  
  public static Class getType() {
    return IAuthRepository.class;
  }
}
