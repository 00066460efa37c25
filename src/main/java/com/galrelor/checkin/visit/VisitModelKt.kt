/*
 * Maps visit rows to Visit and back in matching field order, converting any service with
 * ClientServiceModel's mappers.
 */
@file:JvmName("VisitModelKt")

package com.galrelor.checkin.visit

import com.galrelor.checkin.client.Visit

internal fun VisitModel.toModel() =
        Visit(id, clientId, classId, signedIn, service?.toModel(), spot, spotIconUrl)

internal fun Visit.toModel() = VisitModel(id, clientId, classId, signedIn, service?.toModel(), spot, spotIconUrl)
