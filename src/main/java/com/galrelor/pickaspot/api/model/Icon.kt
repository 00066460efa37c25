/*
 * Describes one icon: its id, source file and category are required, while its site, location and
 * name may be null.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(
        val iconId: String,
        val siteId: Int?,
        val locationId: Int?,
        val iconName: String?,
        val sourceFile: String,
        val iconCategory: IconCategory
)
