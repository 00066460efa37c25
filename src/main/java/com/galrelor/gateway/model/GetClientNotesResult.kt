/*
 * Pairs a client id with notes text; both default to null when absent.
 */
package com.galrelor.gateway.model

data class GetClientNotesResult(
    val clientId: Long? = null,
    val notes: String? = null
)
