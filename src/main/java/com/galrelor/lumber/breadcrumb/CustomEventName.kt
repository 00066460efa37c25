/*
 * Wraps a String as its own event-name type, usually unboxed at runtime.
 */
package com.galrelor.lumber.breadcrumb

@JvmInline
value class CustomEventName(val value: String)
