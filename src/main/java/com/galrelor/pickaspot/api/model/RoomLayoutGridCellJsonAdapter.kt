/*
 * Converts RoomLayoutGridCell to and from a JSON object for Moshi. Each property goes through a
 * sub-adapter obtained once from the Moshi instance at construction. fromJson collects keys in any
 * order into nullable locals, then checks the required ones before building the cell. toJson emits
 * all five names in a fixed order.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RoomLayoutGridCellJsonAdapter(moshi: Moshi) : JsonAdapter<RoomLayoutGridCell>() {
    /**
     * selectName returns positions in this list, so its order must match the when branches in
     * fromJson; inserting a name in the middle renumbers every later one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row", "column", "cellContent",
            "iconId", "spot")
    /**
     * Shared by row and column.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "row")
    private val roomLayoutGridCellContentAdapter: JsonAdapter<RoomLayoutGridCellContent> =
            moshi.adapter<RoomLayoutGridCellContent>(RoomLayoutGridCellContent::class.java,
            emptySet(), "cellContent")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "iconId")
    private val nullableSpotAdapter: JsonAdapter<Spot?> = moshi.adapter<Spot?>(Spot::class.java,
            emptySet(), "spot")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RoomLayoutGridCell").append(')')
    }

    /**
     * A JSON null for row, column or cellContent throws at once; iconId and spot stay null when
     * absent or null. For {"row":1,"column":2,"cellContent":"Spot"} the result is a SPOT cell at
     * 1,2 with no icon or spot.
     */
    override fun fromJson(reader: JsonReader): RoomLayoutGridCell? {
        var row: Int? = null
        var column: Int? = null
        var cellContent: RoomLayoutGridCellContent? = null
        var iconId: String? = null
        var spot: Spot? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> row = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("row", "row",
                        reader)
                1 -> column = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("column",
                        "column", reader)
                2 -> cellContent = this.roomLayoutGridCellContentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cellContent", "cellContent", reader)
                3 -> iconId = this.nullableStringAdapter.fromJson(reader)
                4 -> spot = this.nullableSpotAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects included, so the next
                    // selectName lands on a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a key that never appeared is reported here rather than inside
        // the loop.
        return RoomLayoutGridCell(
                row = row ?: throw Util.missingProperty("row", "row", reader),
                column = column ?: throw Util.missingProperty("column", "column", reader),
                cellContent = cellContent ?: throw Util.missingProperty("cellContent", "cellContent",
                        reader),
                iconId = iconId,
                spot = spot)
    }

    /**
     * A null value_ is rejected instead of written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RoomLayoutGridCell?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        this.intAdapter.toJson(writer, value_.row)
        writer.name("column")
        this.intAdapter.toJson(writer, value_.column)
        writer.name("cellContent")
        this.roomLayoutGridCellContentAdapter.toJson(writer, value_.cellContent)
        writer.name("iconId")
        this.nullableStringAdapter.toJson(writer, value_.iconId)
        writer.name("spot")
        this.nullableSpotAdapter.toJson(writer, value_.spot)
        writer.endObject()
    }
}
