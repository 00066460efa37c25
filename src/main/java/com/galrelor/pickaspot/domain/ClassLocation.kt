/*
 * Identifies where a class is held by pairing a location id with a site id.
 */
package com.galrelor.pickaspot.domain

data class ClassLocation(
    val locationId: ClassLocationId,
    val siteId: ClassSiteId,
)
