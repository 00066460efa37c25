/*
 * Converts Icon to and from a JSON object with six keys. fromJson gathers each known key into a
 * local variable and skips unknown keys. After the object closes, it builds the Icon and throws if
 * a required field was null or missing. Fields of the same type share one adapter. toJson writes
 * all six keys in a fixed order.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class IconJsonAdapter(
        moshi: Moshi
): JsonAdapter<Icon>() {
    /**
     * Indices here match the when branches in fromJson: 0 is iconId and 5 is iconCategory.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconId", "siteId", "locationId",
            "iconName", "sourceFile", "iconCategory")

    /**
     * Shared by iconId and sourceFile; both are required, so fromJson rejects a null result from
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iconId")
    /**
     * Used for both siteId and locationId, which may be null or absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "siteId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconName")

    private val iconCategoryAdapter: JsonAdapter<IconCategory> = moshi.adapter(IconCategory::class.java, emptySet(), "iconCategory")

    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Icon").append(')')
    }

    public override fun fromJson(reader: JsonReader): Icon {
        // Locals start as null, so a required field that is still null after the loop means its
        // key never appeared.
        var iconId: String? = null
        var siteId: Int? = null
        var locationId: Int? = null
        var iconName: String? = null
        var sourceFile: String? = null
        var iconCategory: IconCategory? = null
        reader.beginObject()
                while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here at once, naming the
                    // field and the reader path, instead of waiting for the check after the loop.
                    iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "iconId", reader)

                }
                // Optional fields stay null whether the key is absent or set to null.
                1 -> siteId = nullableIntAdapter.fromJson(reader)
                2 -> locationId = nullableIntAdapter.fromJson(reader)
                3 -> iconName = nullableStringAdapter.fromJson(reader)
                4 -> {
                    sourceFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceFile", "sourceFile", reader)

                }
                5 -> {
                    iconCategory = iconCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconCategory", "iconCategory", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here was never present. For example, a payload without
        // sourceFile throws missingProperty, whereas "sourceFile": null has already failed inside
        // the loop.
        return Icon(
                iconId = iconId ?: throw Util.missingProperty("iconId", "iconId", reader),
                siteId = siteId,
                locationId = locationId,
                iconName = iconName,
                sourceFile = sourceFile ?: throw Util.missingProperty("sourceFile", "sourceFile", reader),
                iconCategory = iconCategory ?: throw Util.missingProperty("iconCategory", "iconCategory", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Icon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("iconId")
        stringAdapter.toJson(writer, value_.iconId)
        writer.name("siteId")
        nullableIntAdapter.toJson(writer, value_.siteId)
        writer.name("locationId")
        nullableIntAdapter.toJson(writer, value_.locationId)
        writer.name("iconName")
        nullableStringAdapter.toJson(writer, value_.iconName)
        writer.name("sourceFile")
        stringAdapter.toJson(writer, value_.sourceFile)
        writer.name("iconCategory")
        iconCategoryAdapter.toJson(writer, value_.iconCategory)
        writer.endObject()
    }
}
