/*
 * Typed wrapper that keeps visit ids apart from other strings at compile time.
 */
package com.galrelor.pickaspot.domain

@JvmInline
value class VisitId(val value: String)
