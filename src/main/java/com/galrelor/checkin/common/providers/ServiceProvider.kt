/*
 * Gives shorthand accessors for the logger, storages and repositories held in scope, so callers
 * need not reference scope themselves. Each function resolves its instance by its declared return
 * type through scope.getSingle, with no caching of its own. identityRepo differs from the others
 * by also passing the "identity" name, which selects a named IAuthRepository binding instead of an
 * unnamed one.
 */
package com.galrelor.checkin.common.providers

import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.businesslist.ILocationRepository
import com.galrelor.checkin.classlist.IClassRepository
import com.galrelor.checkin.classlist.IClassStorage
import com.galrelor.checkin.classlist.IStaffRepository
import com.galrelor.checkin.client.IClientRepository
import com.galrelor.checkin.client.IClientStorage
import com.galrelor.checkin.client.IVisitRepository
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.login.IAuthRepository
import com.galrelor.checkin.login.IUniversalAccountRepository
import com.galrelor.checkin.login.IUserRepository
import com.galrelor.checkin.providers.scope
import com.galrelor.checkin.settings.ISettingsRepository

fun log(): ILogger = scope.getSingle()

// Storage
fun classStorage(): IClassStorage = scope.getSingle()
fun clientStorage(): IClientStorage = scope.getSingle()

// Auth
fun identityRepo(): IAuthRepository = scope.getSingle("identity")

/**
 * Business and location repositories are grouped under the auth heading here although they resolve
 * the same way as all the others.
 */
fun businessRepo(): IBusinessRepository = scope.getSingle()
fun locationRepo(): ILocationRepository = scope.getSingle()

// User
fun userRepo(): IUserRepository = scope.getSingle()

// Class List
fun classRepo(): IClassRepository = scope.getSingle()
fun staffRepo(): IStaffRepository = scope.getSingle()

// Client
fun clientRepo(): IClientRepository = scope.getSingle()
fun visitRepo(): IVisitRepository = scope.getSingle()

// Settings
fun settingsRepo(): ISettingsRepository = scope.getSingle()

//Universal Account
fun universalAccountRepo(): IUniversalAccountRepository = scope.getSingle()
