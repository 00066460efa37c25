/*
 * Dagger module that wraps each use case around the repository or storage interfaces it needs, one
 * @Singleton instance per component. Those interfaces must be bound somewhere in the same
 * component, or the graph fails at compile time. Some use cases depend on other use cases from
 * this module, and Dagger builds those first. Many providers have no declared return type, so the
 * bound key is the concrete class the constructor returns.
 */
package com.galrelor.checkin.di

import com.galrelor.checkin.businesslist.GetBusinessList
import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.businesslist.GetSelectedBusinessLocation
import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.businesslist.ILocationRepository
import com.galrelor.checkin.businesslist.PickBusiness
import com.galrelor.checkin.businesslist.PickBusinessLocation
import com.galrelor.checkin.classlist.AddClientToClass
import com.galrelor.checkin.classlist.AddClientToClassWorkflow
import com.galrelor.checkin.classlist.GetClassClients
import com.galrelor.checkin.classlist.GetClassList
import com.galrelor.checkin.classlist.GetClassStaff
import com.galrelor.checkin.classlist.GetSelectedClass
import com.galrelor.checkin.classlist.IClassRepository
import com.galrelor.checkin.classlist.IClassStorage
import com.galrelor.checkin.classlist.IStaffRepository
import com.galrelor.checkin.classlist.InvalidateClassList
import com.galrelor.checkin.classlist.PickClass
import com.galrelor.checkin.client.GetIsClientCrossRegional
import com.galrelor.checkin.client.GetSelectedClient
import com.galrelor.checkin.client.IClientRepository
import com.galrelor.checkin.client.IClientStorage
import com.galrelor.checkin.client.IVisitRepository
import com.galrelor.checkin.client.ImportClient
import com.galrelor.checkin.client.PickClient
import com.galrelor.checkin.client.SearchClients
import com.galrelor.checkin.client.SignClientInToClass
import com.galrelor.checkin.login.GetIsLoggedIn
import com.galrelor.checkin.login.GetUniversalCustomerAccount
import com.galrelor.checkin.login.GetUser
import com.galrelor.checkin.login.IAuthRepository
import com.galrelor.checkin.login.IUniversalAccountRepository
import com.galrelor.checkin.login.IUserRepository
import com.galrelor.checkin.login.LogOut
import com.galrelor.checkin.login.ValidateStaffLogin
import com.galrelor.checkin.settings.GetSettings
import com.galrelor.checkin.settings.ISettingsRepository
import com.galrelor.checkin.settings.UpdateSettings
import com.galrelor.checkin.sitelocation.GetSiteLocations

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object BusinessLogicModule {
    /**
     * Injection sites must ask for GetSelectedBusiness itself, because the inferred type is the
     * binding key.
     */
    @Provides
    @Singleton
    fun provideGetSelectedBusiness(businessRepository: IBusinessRepository) = GetSelectedBusiness(businessRepository)

    @Provides
    @Singleton
    fun provideGetSelectedBusinessLocation(locationRepository: ILocationRepository) =
        GetSelectedBusinessLocation(locationRepository)

    @Provides
    @Singleton
    fun provideGetBusinessList(businessRepository: IBusinessRepository) = GetBusinessList(businessRepository)

    /**
     * Built on the same IBusinessRepository binding as GetSelectedBusiness. Whether the two share
     * one repository instance depends on how that binding is scoped.
     */
    @Provides
    @Singleton
    fun providePickBusiness(businessRepository: IBusinessRepository) = PickBusiness(businessRepository)

    @Provides
    @Singleton
    fun providePickBusinessLocation(locationRepository: ILocationRepository) = PickBusinessLocation(locationRepository)

    @Provides
    @Singleton
    fun provideGetUser(userRepository: IUserRepository) = GetUser(userRepository)

    /**
     * Checks use both the auth repository and the location repository, so both must be bound for
     * login state to resolve.
     */
    @Provides
    @Singleton
    fun provideGetIsLoggedIn(
        authRepository: IAuthRepository,
        locationRepository: ILocationRepository
    ): GetIsLoggedIn = GetIsLoggedIn(authRepository, locationRepository)

    @Provides
    @Singleton
    fun provideGetUniversalCustomerAccount(
        universalAccountRepository: IUniversalAccountRepository
    ): GetUniversalCustomerAccount = GetUniversalCustomerAccount(universalAccountRepository)

    @Provides
    @Singleton
    fun provideValidateStaffLogin(
        staffRepository: IStaffRepository
    ) = ValidateStaffLogin(staffRepository)

    /**
     * Takes all five repositories, the widest set in this module. It is positional, so the
     * argument order must match the LogOut constructor.
     */
    @Provides
    @Singleton
    fun provideLogOut(
        authRepository: IAuthRepository,
        classRepository: IClassRepository,
        visitRepository: IVisitRepository,
        clientRepository: IClientRepository,
        staffRepository: IStaffRepository
    ) = LogOut(
        authRepository,
        classRepository,
        visitRepository,
        clientRepository,
        staffRepository
    )

    /**
     * Also takes the settings repository, so the class list can depend on stored settings.
     */
    @Provides
    @Singleton
    fun provideGetClassList(
        classRepository: IClassRepository,
        settingsRepository: ISettingsRepository
    ): GetClassList = GetClassList(classRepository, settingsRepository)

    /**
     * Reads from the IClassStorage binding that PickClass also uses.
     */
    @Provides
    @Singleton
    fun provideGetSelectedClass(classStorage: IClassStorage) = GetSelectedClass(classStorage)

    @Provides
    @Singleton
    fun provideGetClassClients(visitRepository: IVisitRepository) = GetClassClients(visitRepository)

    @Provides
    @Singleton
    fun provideGetClassStaff(staffRepository: IStaffRepository) = GetClassStaff(staffRepository)

    @Provides
    @Singleton
    fun providePickClass(classStorage: IClassStorage) = PickClass(classStorage)

    /**
     * Takes both the class and visit repositories, the same pair that GetClassClients and
     * AddClientToClass draw on.
     */
    @Provides
    @Singleton
    fun provideInvalidateClassList(classRepository: IClassRepository, visitRepository: IVisitRepository) =
        InvalidateClassList(classRepository, visitRepository)

    /**
     * Depends on the GetSelectedClass use case rather than on IClassStorage, so it gets the same
     * singleton that is provided above.
     */
    @Provides
    @Singleton
    fun provideAddClientToClass(
        classRepository: IClassRepository,
        getSelectedClass: GetSelectedClass
    ) = AddClientToClass(classRepository, getSelectedClass)

    /**
     * Composes three use cases and GetSelectedClass, all from this module. Dagger builds
     * ImportClient, GetIsClientCrossRegional and AddClientToClass before the workflow, and a
     * dependency cycle among them would fail at compile time.
     */
    @Provides
    @Singleton
    fun provideAddClientToClassWorkflow(
        importClient: ImportClient,
        getIsClientCrossRegional: GetIsClientCrossRegional,
        addClientToClass: AddClientToClass,
        getSelectedClass: GetSelectedClass
    ) = AddClientToClassWorkflow(importClient, getIsClientCrossRegional, addClientToClass, getSelectedClass)

    /**
     * Shares IClientStorage with PickClient below.
     */
    @Provides
    @Singleton
    fun provideGetSelectedClient(clientStorage: IClientStorage) = GetSelectedClient(clientStorage)

    @Provides
    @Singleton
    fun providePickClient(clientStorage: IClientStorage) = PickClient(clientStorage)

    @Provides
    @Singleton
    fun provideSearchClients(clientRepository: IClientRepository) = SearchClients(clientRepository)

    @Provides
    @Singleton
    fun provideSignClientInToClass(classRepository: IClassRepository) = SignClientInToClass(classRepository)

    /**
     * Uses only the client repository. The workflow above takes this same singleton.
     */
    @Provides
    @Singleton
    fun provideGetIsClientCrossRegional(clientRepository: IClientRepository) =
        GetIsClientCrossRegional(clientRepository)

    /**
     * Also needs the business repository, in addition to the client repository.
     */
    @Provides
    @Singleton
    fun provideImportClient(
        clientRepository: IClientRepository,
        businessRepository: IBusinessRepository
    ) = ImportClient(clientRepository, businessRepository)

    /**
     * GetSettings and UpdateSettings both sit on the ISettingsRepository binding that GetClassList
     * also uses.
     */
    @Provides
    @Singleton
    fun provideGetSettings(settingsRepository: ISettingsRepository) = GetSettings(settingsRepository)

    @Provides
    @Singleton
    fun provideUpdateSettings(settingsRepository: ISettingsRepository) = UpdateSettings(settingsRepository)

    /**
     * Takes both the business and the location repository.
     */
    @Provides
    @Singleton
    fun provideGetSiteLocations(businessRepository: IBusinessRepository, locationRepository: ILocationRepository) =
        GetSiteLocations(businessRepository, locationRepository)

}
