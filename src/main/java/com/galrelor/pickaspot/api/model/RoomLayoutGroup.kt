/*
 * Group identified by a required code with an optional name.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomLayoutGroup(
        val groupCode: String,
        val groupName: String?
)
