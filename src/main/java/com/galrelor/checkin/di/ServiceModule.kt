/*
 * Groups the network, API, auth, repository and SOAP modules so one component installs them
 * together.
 */
package com.galrelor.checkin.di

import com.galrelor.checkin.soap.di.SoapModule
import dagger.Module

@Module(includes = [
    NetworkModule::class,
    ApiModule::class,
    ServiceAuthModule::class,
    RepositoryModule::class,
    SoapModule::class
])
object ServiceModule
