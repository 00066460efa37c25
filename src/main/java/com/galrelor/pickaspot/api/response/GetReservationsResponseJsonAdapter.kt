/*
 * Reads and writes GetReservationsResponse as a JSON object holding reservations and
 * responseDetails. The list is decoded by a Moshi adapter for a List of Reservation, built from a
 * parameterized type. The result is decoded by the ProcessingResult adapter, and both adapters are
 * fetched once when this adapter is constructed. fromJson fills nullable locals in any key order
 * and then constructs the response, while toJson always writes both keys in a fixed order.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Reservation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetReservationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetReservationsResponse>(){
    /**
     * selectName returns 0 for reservations and 1 for responseDetails, and these are the indexes
     * that the when in fromJson tests, so the order here matters.
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of("reservations", "responseDetails")

    private val listOfReservationAdapter: JsonAdapter<List<Reservation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Reservation::class.java),
      emptySet<Annotation>(),
      "reservations")

    private val processingResultAdapter: JsonAdapter<ProcessingResult> =
        moshi.adapter(ProcessingResult::class.java,
      emptySet<Annotation>(),
      "responseDetails")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GetReservationsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GetReservationsResponse {
        var reservations: List<Reservation>? = null
        var responseDetails: ProcessingResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> reservations = listOfReservationAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("reservations", "reservations", reader)
            1 -> responseDetails = processingResultAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("responseDetails", "responseDetails", reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Keys outside the two options yield -1, and both the name and the value are
                // skipped so that extra fields do not stop parsing.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // If either key is missing, a missing-property error is thrown, so a partial object never
        // produces a response.
        return GetReservationsResponse(
        reservations = reservations ?: throw Util.missingProperty("reservations",
                "reservations", reader),
                responseDetails = responseDetails ?: throw Util.missingProperty(
                "responseDetails", "responseDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReservationsResponse?) {
        // A null top-level value is refused here, so callers that need null output must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservations")
        listOfReservationAdapter.toJson(writer, value_.reservations)
        writer.name("responseDetails")
        processingResultAdapter.toJson(writer, value_.responseDetails)
        writer.endObject()
    }
}
