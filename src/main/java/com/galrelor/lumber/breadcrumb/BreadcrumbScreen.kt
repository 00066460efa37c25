package com.galrelor.lumber.breadcrumb

/**
 * The screen in which this breadcrumb occurred.
 */
@JvmInline
value class BreadcrumbScreen(val value: String)
