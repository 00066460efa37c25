/*
 * Maps StandardRoomResponse to and from JSON with Moshi, delegating the room and the processing
 * result to adapters created once per adapter instance. fromJson accepts the two keys in either
 * order, ignores others and throws if either is missing or null. toJson always writes "room"
 * before "responseDetails".
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Room
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandardRoomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StandardRoomResponse>() {
    /**
     * Name order fixes the indexes: "room" is 0 and "responseDetails" is 1.
     */
    private val options = JsonReader.Options.of("room", "responseDetails")
    private val roomAdapter: JsonAdapter<Room> = moshi.adapter(
        Room::class.java,
        emptySet(),
        "room"
    )
    private val processingResultAdapter: JsonAdapter<ProcessingResult> = moshi.adapter(
        ProcessingResult::class.java,
        emptySet(),
        "responseDetails"
    )

    /**
     * The builder is sized to 42 characters, the exact length of
     * "GeneratedJsonAdapter(StandardRoomResponse)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("StandardRoomResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StandardRoomResponse {
        var room: Room? = null
        var responseDetails: ProcessingResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null room in the input ends decoding with an error naming "room".
                0 -> room = roomAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "room",
                    "room",
                    reader
                )
                1 -> responseDetails = processingResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "responseDetails",
                    "responseDetails",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name first, then value, keeping the reader aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input {"room": {...}} without responseDetails fails here with
        // missingProperty.
        return StandardRoomResponse(
            room = room ?: throw Util.missingProperty("room", "room", reader),
            responseDetails = responseDetails ?: throw Util.missingProperty(
                "responseDetails",
                "responseDetails",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: StandardRoomResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property's value is written by its delegate adapter right after its name, so names
        // and values stay paired.
        writer.beginObject()
        writer.name("room")
        roomAdapter.toJson(writer, value_.room)
        writer.name("responseDetails")
        processingResultAdapter.toJson(writer, value_.responseDetails)
        writer.endObject()
    }
}
