/*
 * Converts StandardReservationResponse to and from a JSON object with Moshi, handing each of its
 * two properties to an adapter obtained from the Moshi instance. Reading walks the keys once into
 * nullable locals and builds the response only after the object closes, so both keys must be
 * present and non-null. Writing emits the same two keys in a fixed order.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Reservation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandardReservationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StandardReservationResponse>() {
    private val options = JsonReader.Options.of("reservation", "responseDetails")
    private val reservationAdapter: JsonAdapter<Reservation> = moshi.adapter(
        Reservation::class.java,
        emptySet(),
        "reservation"
    )
    private val processingResultAdapter: JsonAdapter<ProcessingResult> = moshi.adapter(
        ProcessingResult::class.java,
        emptySet(),
        "responseDetails"
    )

    /**
     * Capacity 49 is the exact result length: 21 characters of prefix, 27 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("StandardReservationResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StandardReservationResponse {
        var reservation: Reservation? = null
        var responseDetails: ProcessingResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with the property name and reader path,
                // instead of being treated as absent.
                0 -> reservation = reservationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reservation",
                    "reservation",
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
                    // Both skips are needed, because skipping only the name would leave its value
                    // to be read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked after endObject, so an absent key fails through missingProperty,
        // unlike the explicit-null case above.
        return StandardReservationResponse(
            reservation = reservation ?: throw Util.missingProperty(
                "reservation",
                "reservation",
                reader
            ),
            responseDetails = responseDetails ?: throw Util.missingProperty(
                "responseDetails",
                "responseDetails",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: StandardReservationResponse?) {
        if (value_ == null) {
            // Callers that need JSON null must use the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservation")
        reservationAdapter.toJson(writer, value_.reservation)
        writer.name("responseDetails")
        processingResultAdapter.toJson(writer, value_.responseDetails)
        writer.endObject()
    }
}
