/*
 * Maps ClientService to and from its Room row by position; the expiration Time is stored as its
 * time string.
 */
@file:JvmName("ClientServiceModelKt")

package com.galrelor.checkin.visit

import com.galrelor.checkin.client.ClientService
import com.galrelor.checkin.time.Time

internal fun ClientService.toModel() = ClientServiceModel(
        id, name, expirationDate.time, remaining, total)

internal fun ClientServiceModel.toModel() = ClientService(
        serviceId, name, Time(expirationDate), remaining, total)
