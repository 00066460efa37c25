/*
 * Wraps a room layout's String identifier in its own type.
 */
package com.galrelor.pickaspot.domain

@JvmInline
value class RoomLayoutId(val value: String)
