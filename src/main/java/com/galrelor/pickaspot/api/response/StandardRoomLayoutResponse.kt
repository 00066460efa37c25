/*
 * Response body pairing a room layout with the processing result that accompanies it.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.RoomLayout
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandardRoomLayoutResponse(
    val roomLayout: RoomLayout,
    val responseDetails: ProcessingResult
)
