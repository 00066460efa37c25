/*
 * Typed wrapper for a client id, distinct from every other id type here.
 */
package com.galrelor.pickaspot.domain

@JvmInline
value class ClientId(
    val value: String
)
