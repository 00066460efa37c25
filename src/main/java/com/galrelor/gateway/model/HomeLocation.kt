/*
 * Holds a location's name, city and state, all nullable with null defaults.
 */
package com.galrelor.gateway.model

data class HomeLocation(
    val name: String? = null,
    val city: String? = null,
    val state: String? = null
)
