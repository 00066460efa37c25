/*
 * Gives event-type strings their own type, so they cannot mix with names.
 */
package com.galrelor.lumber.breadcrumb

@JvmInline
value class CustomEventType(val value: String)
