/*
 * JSON request body with required site and location IDs plus optional class, room, layout, name
 * and time fields that default to null.
 */
package com.galrelor.pickaspot.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpsertClassRequest(
    val siteId: Int,
    val locationId: Int,
    val classExternalId: Int? = null,
    val roomId: Int? = null,
    val roomLayoutId: Int? = null,
    val className: String? = null,
    val classStartTime: String? = null,
    val classEndTime: String? = null,
)
