package com.galrelor.lumber.breadcrumb

/**
 * A type of breadcrumb.
 *
 * This could be a log, error, networkCall, click, state etc.
 */
@JvmInline
value class BreadcrumbType(val value: String)
