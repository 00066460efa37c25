/*
 * Reads and writes StandardRoomLayoutResponse as a two-key JSON object through Moshi, using one
 * delegate adapter for the layout and one for the processing result. The fields must be set up in
 * the order shown, because options and the adapters are used by fromJson and toJson. Decoding
 * tolerates extra keys and any key order but requires both known keys with non-null values.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.RoomLayout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandardRoomLayoutResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StandardRoomLayoutResponse>() {
    /**
     * selectName returns each name's index here, 0 or 1, which must match the when branches in
     * fromJson, and -1 for anything else.
     */
    private val options = JsonReader.Options.of("roomLayout", "responseDetails")
    /**
     * The empty set means no qualifier annotations, and the last argument names the property if
     * Moshi cannot supply an adapter.
     */
    private val roomLayoutAdapter: JsonAdapter<RoomLayout> = moshi.adapter(
        RoomLayout::class.java,
        emptySet(),
        "roomLayout"
    )
    private val processingResultAdapter: JsonAdapter<ProcessingResult> = moshi.adapter(
        ProcessingResult::class.java,
        emptySet(),
        "responseDetails"
    )

    /**
     * 48 = 21 for "GeneratedJsonAdapter(" + 26 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("StandardRoomLayoutResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StandardRoomLayoutResponse {
        var roomLayout: RoomLayout? = null
        var responseDetails: ProcessingResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> roomLayout = roomLayoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "roomLayout",
                    "roomLayout",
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
                    // Unknown keys, with their whole nested value, are dropped rather than failing
                    // the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StandardRoomLayoutResponse(
            roomLayout = roomLayout ?: throw Util.missingProperty(
                "roomLayout",
                "roomLayout",
                reader
            ),
            responseDetails = responseDetails ?: throw Util.missingProperty(
                "responseDetails",
                "responseDetails",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: StandardRoomLayoutResponse?) {
        if (value_ == null) {
            // A null response is refused instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomLayout")
        roomLayoutAdapter.toJson(writer, value_.roomLayout)
        writer.name("responseDetails")
        processingResultAdapter.toJson(writer, value_.responseDetails)
        writer.endObject()
    }
}
