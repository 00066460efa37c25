/*
 * Converts a StandardIconResponse to and from a JSON object with the keys icon and
 * responseDetails. Each key found is routed by its options index to the Icon or ProcessingResult
 * adapter, and unknown keys are skipped. Both values must be present and non-null, or reading
 * throws. Writing puts icon before responseDetails.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Icon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandardIconResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StandardIconResponse>() {

    /**
     * The index order here (icon = 0, responseDetails = 1) must match the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "responseDetails")
    private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(Icon::class.java, kotlin.collections.emptySet(),
            "icon")
    private val processingResultAdapter: JsonAdapter<ProcessingResult> = moshi.adapter(ProcessingResult::class.java, kotlin.collections.emptySet(),
            "responseDetails")

    override fun toString(): String {
        // The capacity 42 counts 21 prefix characters, 20 for the name and 1 for the parenthesis.
        return StringBuilder(42).apply {
            append("GeneratedJsonAdapter(").append("StandardIconResponse").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): StandardIconResponse? {
        reader.beginObject()
        var icon: Icon? = null
        var result: ProcessingResult? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null icon is rejected while reading; an icon that never appears is caught
                    // after endObject.
                    icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                            reader)
                }
                1 -> {
                    result = processingResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseDetails", "responseDetails", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a whole nested object or array, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If both fields are missing, only icon is reported, because it is checked first.
        return StandardIconResponse(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            responseDetails = result ?: throw Util.missingProperty("responseDetails", "responseDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StandardIconResponse?) {
        // A null value throws instead of writing JSON null; nullSafe() gives an adapter that
        // accepts null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("responseDetails")
        processingResultAdapter.toJson(writer, value.responseDetails)
        writer.endObject()
    }
}
