/*
 * Breadcrumb wrapping an optional throwable, with empty message and fixed tag by default.
 */
package com.galrelor.lumber.breadcrumb

data class BreadcrumbError @JvmOverloads constructor(
    val throwable: Throwable?,
    val message: String = "",
    override val tag: String = "BreadcrumbError"
): Breadcrumb() {
}
