/*
 * Maps each storage interface to its concrete class so Dagger can inject the concrete class
 * wherever the interface is requested. OAuthTokenStorage is the IAuthTokenStorage that
 * ServiceAuthModule wraps into the identity AccessTokenStorage. None of these bindings declares a
 * scope, so whether an instance is shared depends on its implementation class.
 */
package com.galrelor.checkin.di

import com.galrelor.checkin.business.BusinessStorage
import com.galrelor.checkin.businesslist.IBusinessStorage
import com.galrelor.checkin.businesslist.ILocationStorage
import com.galrelor.checkin.classlist.IClassStorage
import com.galrelor.checkin.classlist.IStaffStorage
import com.galrelor.checkin.clazz.ClassStorage
import com.galrelor.checkin.client.ClientStorage
import com.galrelor.checkin.client.IClientStorage
import com.galrelor.checkin.client.IVisitStorage
import com.galrelor.checkin.location.LocationStorage
import com.galrelor.checkin.login.IAuthTokenStorage
import com.galrelor.checkin.login.IUniversalAccountStorage
import com.galrelor.checkin.login.IUserStorage
import com.galrelor.checkin.staff.StaffStorage
import com.galrelor.checkin.universalaccount.UniversalAccountStorage
import com.galrelor.checkin.user.UserStorage
import com.galrelor.checkin.userToken.OAuthTokenStorage
import com.galrelor.checkin.visit.VisitStorage
import dagger.Binds
import dagger.Module

@Module
abstract class StorageModule {
        @Binds
        abstract fun bindUserStorage(userStorage : UserStorage) : IUserStorage
        /**
         * Changing this binding changes the token store that the auth layer reads and writes.
         */
        @Binds
        abstract fun bindOAuthTokenStorage(oAuthTokenStorage : OAuthTokenStorage) : IAuthTokenStorage
        @Binds
        abstract fun bindClassStorage(classStorage : ClassStorage) : IClassStorage
        @Binds
        abstract fun bindStaffStorage(staffStorage : StaffStorage) : IStaffStorage
        @Binds
        abstract fun bindBusinessStorage(businessStorage : BusinessStorage) : IBusinessStorage
        @Binds
        abstract fun bindLocationStorage(locationStorage : LocationStorage) : ILocationStorage
        @Binds
        abstract fun bindVisitStorage(visitStorage : VisitStorage) : IVisitStorage
        @Binds
        abstract fun bindUniversalAccountStorage(universalAccountStorage : UniversalAccountStorage) : IUniversalAccountStorage
        @Binds
        abstract fun bindClientStorage(clientStorage : ClientStorage) : IClientStorage
}
