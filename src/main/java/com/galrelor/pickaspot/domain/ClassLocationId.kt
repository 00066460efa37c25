/*
 * Typed wrapper for a location id, kept apart from the site and other ids.
 */
package com.galrelor.pickaspot.domain

@JvmInline
value class ClassLocationId(
    val value: String
)
