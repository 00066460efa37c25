package com.galrelor.lumber.breadcrumb

/**
 * Something meaningful that gives this breadcrumb some context. For example 'addBookedClass'
 */
@JvmInline
value class BreadcrumbName(val value: String)
