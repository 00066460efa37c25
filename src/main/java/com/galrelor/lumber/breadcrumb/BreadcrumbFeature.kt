package com.galrelor.lumber.breadcrumb

/**
 * A BreadcrumbFeature is a group of related items.
 */
@JvmInline
value class BreadcrumbFeature(val value: String)
