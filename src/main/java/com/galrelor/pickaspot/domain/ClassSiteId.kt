/*
 * Typed wrapper for a site id; @JvmInline lets it compile to a plain String in most uses.
 */
package com.galrelor.pickaspot.domain

@JvmInline
value class ClassSiteId(
    val value: String
)
