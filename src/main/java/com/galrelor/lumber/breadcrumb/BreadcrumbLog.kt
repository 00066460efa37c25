/*
 * Breadcrumb carrying a message plus attribute map; the secondary constructor supplies an empty
 * mutable map.
 */
package com.galrelor.lumber.breadcrumb

data class BreadcrumbLog @JvmOverloads constructor(
    val message: String,
    val attributes: Map<String, Any>,
    override val tag: String = "BreadcrumbLog"
): Breadcrumb() {

    @JvmOverloads
    constructor(message: String, tag: String = "BreadcrumbLog") : this(message, mutableMapOf<String, Any>(), tag)

}
