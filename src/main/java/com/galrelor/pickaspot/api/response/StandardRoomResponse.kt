/*
 * Response body pairing a room with its processing result.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Room
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandardRoomResponse(
    val room: Room,
    val responseDetails: ProcessingResult
)
