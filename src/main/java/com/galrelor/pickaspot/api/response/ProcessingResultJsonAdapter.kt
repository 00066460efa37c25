/*
 * Converts a ProcessingResult to and from a JSON object with the keys status, transactionId and
 * message. Reading walks the object once, matches each key against a fixed options table, passes
 * values to a status adapter or to one String adapter shared by both optional fields, and skips
 * unknown keys. The result is built only after the closing brace. Writing emits the three keys in
 * a fixed order.
 */
package com.galrelor.pickaspot.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for [ProcessingResult]; "status" is required, "transactionId" and "message" are optional.
 */
class ProcessingResultJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessingResult>() {

    /**
     * selectName returns 0, 1 or 2 in this key order, so the branches in fromJson must follow any
     * change to it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "transactionId", "message")
    private val responseStatusAdapter: JsonAdapter<ResponseStatus> =
        moshi.adapter(ResponseStatus::class.java, kotlin.collections.emptySet(), "status")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "transactionId")

    override fun toString(): String {
        // The capacity 38 is the exact length: 21 characters of prefix, 16 of class name and 1
        // closing parenthesis.
        return StringBuilder(38).apply { append("GeneratedJsonAdapter(").append("ProcessingResult").append(')') }
            .toString()
    }

    override fun fromJson(reader: JsonReader): ProcessingResult? {
        reader.beginObject()
        var status: ResponseStatus? = null
        var transactionId: String? = null
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A status that is present but null fails here; an absent status fails only
                    // later, when the object is built. A repeated key overwrites, so its last
                    // value wins.
                    status = responseStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )
                }
                1 -> {
                    // Null or absent optional values both end up as null.
                    transactionId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProcessingResult(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            transactionId = transactionId,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: ProcessingResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // transactionId and message are always named; whether a null value appears depends on the
        // writer's null setting.
        writer.name("status")
        responseStatusAdapter.toJson(writer, value.status)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
