/*
 * Converts ClassSpots to and from a JSON object with three keys, each an optional array of
 * integers. fromJson matches each key by its index in the options table and reads every value
 * through one shared list adapter. It then builds the object once the JSON object closes. toJson
 * writes the same three keys in a fixed order.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ClassSpotsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ClassSpots>() {
    /**
     * The position of each name here is the number the when branches in fromJson match on, so
     * reordering these names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservedSpotNumbers", "availableSpotNumbers",
            "unavailableSpotNumbers")

    /**
     * One adapter serves all three fields because they share the List<Int>? type; the last
     * argument only names a field for error messages.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "reservedSpotNumbers")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ClassSpots").append(')')
    }

    public override fun fromJson(reader: JsonReader): ClassSpots {
        // Each local starts as null, so a key that never appears and a key given as JSON null both
        // leave that field null.
        var reservedSpotNumbers: List<Int>? = null
        var availableSpotNumbers: List<Int>? = null
        var unavailableSpotNumbers: List<Int>? = null
        reader.beginObject()
                // If a key appears twice, the later value overwrites the earlier one.
                while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reservedSpotNumbers = nullableListOfIntAdapter.fromJson(reader)
                1 -> availableSpotNumbers = nullableListOfIntAdapter.fromJson(reader)
                2 -> unavailableSpotNumbers = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClassSpots(
            reservedSpotNumbers = reservedSpotNumbers,
                availableSpotNumbers = availableSpotNumbers,
                unavailableSpotNumbers = unavailableSpotNumbers
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ClassSpots?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("reservedSpotNumbers")
        nullableListOfIntAdapter.toJson(writer, value_.reservedSpotNumbers)
        writer.name("availableSpotNumbers")
        nullableListOfIntAdapter.toJson(writer, value_.availableSpotNumbers)
        writer.name("unavailableSpotNumbers")
        nullableListOfIntAdapter.toJson(writer, value_.unavailableSpotNumbers)
        writer.endObject()
    }
}
