/*
 * Maps JSON objects with the keys type, title, status and detail to ProblemDetails and back. Only
 * type gets a non-null check. The other three accept JSON null and stay null when absent. Three
 * delegate adapters are fetched from Moshi at construction and reused on every call.
 */
package com.galrelor.pickaspot.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProblemDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ProblemDetails>() {
    /**
     * The order of this array gives the selectName indexes 0 to 3 that the when branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "title", "status", "detail")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
      emptySet<Annotation>(),
      "type")

    /**
     * This adapter is shared by title and detail, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
      emptySet<Annotation>(),
      "title")

    /**
     * The boxed Integer class lets a JSON null map to a null status instead of failing as a
     * primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
      emptySet<Annotation>(),
      "status")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ProblemDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): ProblemDetails {
        var type: String? = null
        var title: String? = null
        var status: Int? = null
        var detail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A null or missing type fails, while the nullable fields below take whatever their
            // adapters return, including null.
            0 -> type = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("type", "type", reader)
            1 -> title = nullableStringAdapter.fromJson(reader)
            2 -> status = nullableIntAdapter.fromJson(reader)
            3 -> detail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // For example, {"type":"x","status":404} yields title null, detail null and status 404.
        return ProblemDetails(
        type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title,
                status = status,
                detail = detail
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProblemDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        // Names are written even for null values, and whether a null pair shows up in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }
}
