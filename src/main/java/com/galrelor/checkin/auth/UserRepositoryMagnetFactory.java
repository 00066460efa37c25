/*
 * Magnet factory that exposes a new UserRepository as IUserRepository, built around the
 * IUserStorage resolved from the scope with an empty classifier.
 */
package com.galrelor.checkin.auth;

import com.galrelor.checkin.login.IUserRepository;
import com.galrelor.checkin.login.IUserStorage;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class UserRepositoryMagnetFactory extends InstanceFactory<IUserRepository> {
  @Override
  public IUserRepository create(Scope scope) {
    return new UserRepository(scope.getSingle(IUserStorage.class, ""));
  }
  
  public static Class getType() {
    return IUserRepository.class;
  }
}
