/*
 * Holds a client import's master id, names and email, all nullable and defaulting to null.
 */
package com.galrelor.gateway.model

data class ImportXRClientRequest(
    val masterId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
)
