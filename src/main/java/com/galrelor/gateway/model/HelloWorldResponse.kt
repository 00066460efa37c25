/*
 * Carries an integer id and a name, each null unless supplied.
 */
package com.galrelor.gateway.model

data class HelloWorldResponse(
    val id: Int? = null,
    val name: String? = null
)
