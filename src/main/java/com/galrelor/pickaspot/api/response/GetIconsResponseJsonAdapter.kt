/*
 * Converts between JSON objects and GetIconsResponse values through the two keys icons and
 * responseDetails. Nested values go to two delegate adapters obtained once from Moshi in the
 * constructor, so the JSON form of each Icon and of ProcessingResult is whatever Moshi resolves
 * for those types. Reading stores each field in a nullable local and builds the object only after
 * the JSON object closes, so key order in the input does not matter.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Icon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetIconsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetIconsResponse>() {
    /**
     * The positions here are the indexes that selectName returns, so 0 must stay icons and 1 must
     * stay responseDetails to match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icons", "responseDetails")

    private val listOfIconAdapter: JsonAdapter<List<Icon>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Icon::class.java),
      emptySet<Annotation>(),
      "icons")

    private val processingResultAdapter: JsonAdapter<ProcessingResult> =
        moshi.adapter(ProcessingResult::class.java,
      emptySet<Annotation>(),
      "responseDetails")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("GetIconsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GetIconsResponse {
        var icons: List<Icon>? = null
        var responseDetails: ProcessingResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // An explicit JSON null throws rather than being stored, and a repeated key overwrites
            // the earlier value.
            0 -> icons = listOfIconAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("icons", "icons", reader)
            1 -> responseDetails = processingResultAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("responseDetails", "responseDetails", reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Keys not in options make selectName return -1, and both the name and its whole
                // value are skipped so that extra fields do not stop parsing.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A required key that never appeared in the object throws here.
        return GetIconsResponse(
        icons = icons ?: throw Util.missingProperty("icons", "icons", reader),
                responseDetails = responseDetails ?: throw Util.missingProperty(
                "responseDetails", "responseDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetIconsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icons")
        listOfIconAdapter.toJson(writer, value_.icons)
        writer.name("responseDetails")
        processingResultAdapter.toJson(writer, value_.responseDetails)
        writer.endObject()
    }
}
