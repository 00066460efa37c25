/*
 * Converts Reservation objects to and from JSON objects with Moshi, matching each of the eleven
 * properties by its exact key. The constructor fetches one delegate adapter per property type from
 * the given Moshi instance, and fromJson and toJson hand each value to the matching delegate.
 * Reading gathers values into nullable locals while the object streams by and skips unknown keys.
 * It builds a Reservation only after the object closes and every required property has been seen.
 * Writing emits all eleven keys in a fixed order and rejects a null Reservation outright.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReservationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reservation>() {
    /**
     * The key order here sets the index that selectName returns, so it must match the when
     * branches in fromJson: "spot" is at position 7 and lands in branch 7. Reordering one list
     * without the other would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reservationId",
        "classId",
        "classExternalId",
        "reservationExternalId",
        "memberExternalId",
        "reservationType",
        "reservationDisplayName",
        "spot",
        "isConfirmed",
        "confirmationDate",
        "expirationDate"
    )
    /**
     * Delegates are looked up once per adapter instance, and the last argument only names the
     * property in lookup error messages. This one String adapter serves every required string
     * property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "reservationId"
    )
    /**
     * Serves the four optional strings, whose JSON null is kept as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "reservationExternalId"
    )
    private val reservationTypeAdapter: JsonAdapter<ReservationType> =
        moshi.adapter(ReservationType::class.java, emptySet(), "reservationType")
    private val reservationSpotAdapter: JsonAdapter<ReservationSpot> =
        moshi.adapter(ReservationSpot::class.java, emptySet(), "spot")
    /**
     * Looked up by the primitive boolean class, since isConfirmed is a non-null Kotlin Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isConfirmed"
    )

    /**
     * A fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Reservation)"
    }

    /**
     * The reader must be positioned at a JSON object, and the whole object is consumed, including
     * its closing brace.
     */
    override fun fromJson(reader: JsonReader): Reservation? {
        reader.beginObject()
        // Every local starts null, so after the loop a null means the key never appeared. The
        // order of these declarations has no effect.
        var isConfirmed: Boolean? = null
        var reservationId: String? = null
        var classId: String? = null
        var classExternalId: String? = null
        var reservationExternalId: String? = null
        var memberExternalId: String? = null
        var reservationType: ReservationType? = null
        var reservationDisplayName: String? = null
        var spot: ReservationSpot? = null
        var confirmationDate: String? = null
        var expirationDate: String? = null
        // If a key repeats, the later value replaces the earlier one. For an optional string, a
        // later null erases an earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservationId = stringAdapter.fromJson(reader)
                    // A required value that is present but null fails here at once. That is how it
                    // is told apart from an absent key, which is reported after the loop.
                    if (reservationId == null) {
                        throw Util.unexpectedNull(
                            "reservationId",
                            "reservationId",
                            reader
                        )
                    }
                }
                1 -> {
                    classId = stringAdapter.fromJson(reader)
                    if (classId == null) {
                        throw Util.unexpectedNull("classId", "classId", reader)
                    }
                }
                2 -> {
                    classExternalId = stringAdapter.fromJson(reader)
                    if (classExternalId == null) {
                        throw Util.unexpectedNull(
                            "classExternalId",
                            "classExternalId",
                            reader
                        )
                    }
                }
                3 -> {
                    // There is no null check here, so an explicit null and an absent key both
                    // leave this property null.
                    reservationExternalId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    memberExternalId = stringAdapter.fromJson(reader)
                    if (memberExternalId == null) {
                        throw Util.unexpectedNull(
                            "memberExternalId",
                            "memberExternalId",
                            reader
                        )
                    }
                }
                5 -> {
                    reservationType = reservationTypeAdapter.fromJson(reader)
                    if (reservationType == null) {
                        throw Util.unexpectedNull(
                            "reservationType",
                            "reservationType",
                            reader
                        )
                    }
                }
                6 -> {
                    reservationDisplayName = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    spot = reservationSpotAdapter.fromJson(reader)
                    if (spot == null) {
                        throw Util.unexpectedNull("spot", "spot", reader)
                    }
                }
                8 -> {
                    isConfirmed = booleanAdapter.fromJson(reader)
                    if (isConfirmed == null) {
                        throw Util.unexpectedNull(
                            "isConfirmed",
                            "isConfirmed",
                            reader
                        )
                    }
                }
                9 -> {
                    confirmationDate = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // The required checks wait until the object is closed, so each key may appear anywhere in
        // the object.
        reader.endObject()
        // Missing keys are checked in this fixed order and the first one throws, so JSON that
        // lacks both classId and spot reports only classId.
        if (reservationId == null) {
            throw Util.missingProperty("reservationId", "reservationId", reader)
        }
        if (classId == null) {
            throw Util.missingProperty("classId", "classId", reader)
        }
        if (classExternalId == null) {
            throw Util.missingProperty(
                "classExternalId",
                "classExternalId",
                reader
            )
        }
        if (memberExternalId == null) {
            throw Util.missingProperty(
                "memberExternalId",
                "memberExternalId",
                reader
            )
        }
        if (reservationType == null) {
            throw Util.missingProperty(
                "reservationType",
                "reservationType",
                reader
            )
        }
        if (spot == null) {
            throw Util.missingProperty("spot", "spot", reader)
        }
        if (isConfirmed == null) {
            throw Util.missingProperty("isConfirmed", "isConfirmed", reader)
        }
        // The checks above let the nullable locals pass as non-null arguments. Optional fields
        // that were absent from the JSON stay null.
        return Reservation(
            reservationId = reservationId,
            classId = classId,
            classExternalId = classExternalId,
            reservationExternalId = reservationExternalId,
            memberExternalId = memberExternalId,
            reservationType = reservationType,
            reservationDisplayName = reservationDisplayName,
            spot = spot,
            isConfirmed = isConfirmed,
            confirmationDate = confirmationDate,
            expirationDate = expirationDate
        )
    }

    /**
     * Writes every property, including the null ones. Whether a null comes out as a JSON null or
     * is dropped with its key depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: Reservation?) {
        // A null Reservation is rejected instead of being written as a JSON null. Callers who need
        // null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys follow the constructor parameter order, so output for the same Reservation is
        // identical across calls.
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.name("classId")
        stringAdapter.toJson(writer, value_.classId)
        writer.name("classExternalId")
        stringAdapter.toJson(writer, value_.classExternalId)
        writer.name("reservationExternalId")
        nullableStringAdapter.toJson(writer, value_.reservationExternalId)
        writer.name("memberExternalId")
        stringAdapter.toJson(writer, value_.memberExternalId)
        writer.name("reservationType")
        reservationTypeAdapter.toJson(writer, value_.reservationType)
        writer.name("reservationDisplayName")
        nullableStringAdapter.toJson(writer, value_.reservationDisplayName)
        writer.name("spot")
        reservationSpotAdapter.toJson(writer, value_.spot)
        writer.name("isConfirmed")
        booleanAdapter.toJson(writer, value_.isConfirmed)
        writer.name("confirmationDate")
        nullableStringAdapter.toJson(writer, value_.confirmationDate)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.endObject()
    }
}
