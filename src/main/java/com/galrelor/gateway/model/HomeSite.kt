/*
 * Names a site and nests its HomeLocation; either may be null.
 */
package com.galrelor.gateway.model

data class HomeSite(
    val name: String? = null,
    val location: HomeLocation? = null
)
