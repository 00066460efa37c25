/*
 * Wraps a view string in its own type so it cannot mix with other strings.
 */
package com.galrelor.lumber.breadcrumb

@JvmInline
value class BreadcrumbView(val value: String)
