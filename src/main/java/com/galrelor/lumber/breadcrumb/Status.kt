package com.galrelor.lumber.breadcrumb

/**
 * Because the class is inline, the JVM sees a plain String wherever it is used, which is why Java
 * callers need the String overload.
 */
@JvmInline
/**
 * Helps define status of breadcrumb logging.
 */
value class Status(val value: String)
