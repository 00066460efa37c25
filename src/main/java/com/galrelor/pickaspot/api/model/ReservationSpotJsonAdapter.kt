/*
 * Converts ReservationSpot to and from a JSON object through Moshi. fromJson reads the keys in a
 * single pass. It matches each key to an index in options and sends the value to the int adapter
 * or the shared nullable-string adapter, keeping results in locals. It builds the object only
 * after endObject. toJson writes the four keys in a fixed order. The delegate adapters are looked
 * up once, at construction, and reused on every call.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReservationSpotJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationSpot>() {
    /**
     * The position of each name sets the index that selectName returns, and the when branches 0 to
     * 3 rely on it, so any reordering must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "spotNumber", "groupName", "spotAlias", "iconSourceFile")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "spotNumber")

    /**
     * One adapter serves groupName, spotAlias and iconSourceFile, and a JSON null becomes a Kotlin
     * null for each of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "groupName")

    /**
     * The capacity of 37 is the exact label length: "GeneratedJsonAdapter(" is 21,
     * "ReservationSpot" is 15 and ")" is 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReservationSpot").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationSpot {
        // Every local starts as null, so after the loop a null spotNumber means the key never
        // appeared.
        var spotNumber: Int? = null
        var groupName: String? = null
        var spotAlias: String? = null
        var iconSourceFile: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for spotNumber fails here with unexpectedNull, while an
                // absent key fails later with missingProperty. If a key repeats, the last value
                // wins.
                0 -> spotNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spotNumber",
                        "spotNumber", reader)
                1 -> groupName = nullableStringAdapter.fromJson(reader)
                2 -> spotAlias = nullableStringAdapter.fromJson(reader)
                3 -> iconSourceFile = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is consumed before the value. skipValue discards a nested value of
                    // any depth, so an unknown key does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"spotNumber":3} gives ReservationSpot(3, null, null, null), and
        // {"groupName":"A"} throws missingProperty for spotNumber.
        return ReservationSpot(spotNumber = spotNumber ?: throw Util.missingProperty("spotNumber",
                "spotNumber", reader), groupName = groupName, spotAlias = spotAlias, iconSourceFile =
                iconSourceFile)
    }

    override fun toJson(writer: JsonWriter, value_: ReservationSpot?) {
        // Wrapping the adapter in nullSafe() writes JSON null instead of reaching this throw.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All keys are written, but whether a key with a null string value appears depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("spotNumber")
        intAdapter.toJson(writer, value_.spotNumber)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("spotAlias")
        nullableStringAdapter.toJson(writer, value_.spotAlias)
        writer.name("iconSourceFile")
        nullableStringAdapter.toJson(writer, value_.iconSourceFile)
        writer.endObject()
    }
}
