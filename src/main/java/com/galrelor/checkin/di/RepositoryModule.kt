/*
 * Tells Dagger which concrete repository to supply for each repository interface used by the
 * login, business, class, client and settings code. Every method is a @Binds, so no instances are
 * built here; Dagger constructs the implementation and hands it out under the interface type.
 */
package com.galrelor.checkin.di

import com.galrelor.checkin.auth.UserRepository
import com.galrelor.checkin.auth.resourceowner.IdentityRepository
import com.galrelor.checkin.businesslist.BusinessRepository
import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.businesslist.ILocationRepository
import com.galrelor.checkin.businesslist.LocationRepository
import com.galrelor.checkin.businesslist.UniversalAccountRepository
import com.galrelor.checkin.classes.ClassRepository
import com.galrelor.checkin.classes.StaffRepository
import com.galrelor.checkin.classlist.IClassRepository
import com.galrelor.checkin.classlist.IStaffRepository
import com.galrelor.checkin.client.IClientRepository
import com.galrelor.checkin.client.IVisitRepository
import com.galrelor.checkin.clients.ClientRepository
import com.galrelor.checkin.clients.VisitRepository
import com.galrelor.checkin.login.IAuthRepository
import com.galrelor.checkin.login.IUniversalAccountRepository
import com.galrelor.checkin.login.IUserRepository
import com.galrelor.checkin.settings.ISettingsRepository
import com.galrelor.checkin.settings.SettingsRepository

import dagger.Binds
import dagger.Module

import javax.inject.Named

@Module
abstract class RepositoryModule {
	
	@Binds
	abstract fun bindClientRepository(clientRepository: ClientRepository): IClientRepository
	
	@Binds
	abstract fun bindSettingsRepository(settingsRepository: SettingsRepository): ISettingsRepository
	
	@Binds
	abstract fun bindLocationRepository(locationRepository: LocationRepository): ILocationRepository
	
	@Binds
	abstract fun bindBusinessRepository(businessRepository: BusinessRepository): IBusinessRepository
	
	@Binds
	abstract fun bindStaffRepository(staffRepository: StaffRepository): IStaffRepository
	
	@Binds
	abstract fun bindClassRepository(classRepository: ClassRepository): IClassRepository
	
	@Binds
	abstract fun bindUniversalAccountRepository(universalAccountRepository: UniversalAccountRepository): IUniversalAccountRepository
	
	@Binds
	abstract fun bindUserRepository(userRepository: UserRepository): IUserRepository
	
	@Binds
	abstract fun bindVisitRepository(visitRepository: VisitRepository): IVisitRepository
	
	@Binds
	@Named("identity")
	abstract fun bindIdentityAuthRepository(identityRepository: IdentityRepository): IAuthRepository
	
	@Binds
	abstract fun bindAuthRepository(identityRepository: IdentityRepository): IAuthRepository
	
}
