/*
 * Converts RoomLayoutGroup to and from a JSON object with keys groupCode and groupName. A non-null
 * String adapter backs groupCode, and a nullable one lets groupName be absent or null. Unknown
 * keys are skipped on read.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RoomLayoutGroupJsonAdapter(moshi: Moshi) : JsonAdapter<RoomLayoutGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groupCode", "groupName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "groupCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "groupName")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RoomLayoutGroup").append(')')
    }

    /**
     * {"groupCode":"A"} yields RoomLayoutGroup("A", null). {"groupName":"B"} throws
     * missingProperty for groupCode once the object ends.
     */
    override fun fromJson(reader: JsonReader): RoomLayoutGroup? {
        var groupCode: String? = null
        var groupName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present but null fails here, before the object is finished.
                0 -> groupCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupCode", "groupCode", reader)
                1 -> groupName = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoomLayoutGroup(
                groupCode = groupCode ?: throw Util.missingProperty("groupCode", "groupCode",
                        reader),
                groupName = groupName)
    }

    /**
     * Both names are always written. When groupName is null, the writer's null handling decides
     * whether that pair is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: RoomLayoutGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupCode")
        this.stringAdapter.toJson(writer, value_.groupCode)
        writer.name("groupName")
        this.nullableStringAdapter.toJson(writer, value_.groupName)
        writer.endObject()
    }
}
