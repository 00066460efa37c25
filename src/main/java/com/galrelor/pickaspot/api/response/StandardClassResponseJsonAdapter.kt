/*
 * Converts a StandardClassResponse to and from a JSON object that holds a class object and a
 * responseDetails object. Reading loops over the keys, hands each known value to the Class or
 * ProcessingResult adapter obtained from Moshi at construction, skips unknown keys, and builds the
 * response once the object has closed. Both fields are required, so the null and absence checks
 * decide whether reading fails.
 */
package com.galrelor.pickaspot.api.response

import com.galrelor.pickaspot.api.model.Class
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandardClassResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StandardClassResponse>() {
    /**
     * The JSON key is "class" while the Kotlin property is clazz, so error messages name both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("class", "responseDetails")
    private val classAdapter: JsonAdapter<Class> = moshi.adapter(Class::class.java, kotlin.collections.emptySet(), "clazz")
    private val processingResultAdapter: JsonAdapter<ProcessingResult> = moshi.adapter(ProcessingResult::class.java, kotlin.collections.emptySet(), "responseDetails")
    override fun toString(): String {
        // The capacity 43 is 21 prefix characters, 21 for the class name and 1 for the
        // parenthesis.
        return StringBuilder(43).apply {
            append("GeneratedJsonAdapter(").append("StandardClassResponse").append(')')
        }.toString()
    }
    override fun fromJson(reader: JsonReader): StandardClassResponse? {
        reader.beginObject()
        var clazz: Class? = null
        var result: ProcessingResult? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once; a repeated key keeps its last value.
                    clazz = classAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clazz", "class",
                            reader)
                }
                1 -> {
                    result = processingResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseDetails", "responseDetails", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object has already been closed here, so a missing field is reported after the whole
        // object has been read.
        return StandardClassResponse(
                clazz = clazz ?: throw Util.missingProperty("clazz", "class", reader),
                responseDetails = result ?: throw Util.missingProperty("responseDetails", "responseDetails", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: StandardClassResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("class")
        classAdapter.toJson(writer, value.clazz)
        writer.name("responseDetails")
        // The nested result is written by its own adapter, so its keys and null handling come from
        // there.
        processingResultAdapter.toJson(writer, value.responseDetails)
        writer.endObject()
    }
}
