/*
 * Supplies AppAuth's shared default connection builder and a GetSelectedBusiness wired to the
 * business repository registered in scope.
 */
package com.galrelor.checkin.common.providers

import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.providers.scope

import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

fun connectionBuilder(): ConnectionBuilder = DefaultConnectionBuilder.INSTANCE

/**
 * Builds a new GetSelectedBusiness on every call; only the repository comes from scope.
 */
fun getSelectedBusiness(): GetSelectedBusiness =
    GetSelectedBusiness(businessRepo = scope.getSingle<IBusinessRepository>())
