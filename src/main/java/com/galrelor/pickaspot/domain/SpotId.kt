/*
 * Typed wrapper that keeps spot ids apart from other strings at compile time.
 */
package com.galrelor.pickaspot.domain

@JvmInline
value class SpotId(val value: String)
