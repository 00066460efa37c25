/*
 * Converts class settings between domain and Parcelable forms, splitting the location into
 * location and site id strings and rewrapping each string in its id type on return.
 */
@file:JvmName("ClassConfigurationKt")

package com.galrelor.pickaspot.ui.param

import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClassLocationId
import com.galrelor.pickaspot.domain.ClassSiteId

/**
 * Unwraps each id to its value; both flags copy unchanged.
 */
public fun ClassConfiguration.toAndroid(): ClassConfigurationAndroid = ClassConfigurationAndroid(
    classInstanceId = classInstanceId.value,
    classLocationId = classLocation.locationId.value,
    classSiteId = classLocation.siteId.value,
    canWaitlist = canWaitlist,
    readOnly = readOnly
)

/**
 * Module-internal, unlike the public toAndroid.
 */
internal fun ClassConfigurationAndroid.toDomain(): ClassConfiguration = ClassConfiguration(
    classInstanceId = ClassInstanceId(classInstanceId),
    classLocation = ClassLocation(
        locationId = ClassLocationId(classLocationId),
        siteId = ClassSiteId(classSiteId)
    ),
    canWaitlist = canWaitlist,
    readOnly = readOnly,

)
