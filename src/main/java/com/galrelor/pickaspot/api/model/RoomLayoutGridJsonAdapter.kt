/*
 * Converts RoomLayoutGrid to and from a JSON object. rows and columns are required non-null
 * integers. cells is an optional list whose elements go through the adapter Moshi supplies for
 * RoomLayoutGridCell, which handles each cell's own fields. Unknown keys are skipped on read, and
 * toJson writes rows, columns and cells in that order.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RoomLayoutGridJsonAdapter(moshi: Moshi) : JsonAdapter<RoomLayoutGrid>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "columns", "cells")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "rows")
    /**
     * Requests List<RoomLayoutGridCell> as a parameterized type, so each element is decoded by the
     * cell adapter.
     */
    private val nullableListOfRoomLayoutGridCellAdapter: JsonAdapter<List<RoomLayoutGridCell>?> =
            moshi.adapter<List<RoomLayoutGridCell>?>(Types.newParameterizedType(List::class.java,
            RoomLayoutGridCell::class.java), emptySet(), "cells")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RoomLayoutGrid").append(')')
    }

    /**
     * cells stays null when the key is absent or null. Nothing compares its size with rows times
     * columns, so a 3 by 4 grid may carry fewer than 12 cells.
     */
    override fun fromJson(reader: JsonReader): RoomLayoutGrid? {
        var rows: Int? = null
        var columns: Int? = null
        var cells: List<RoomLayoutGridCell>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> rows = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows",
                        reader)
                1 -> columns = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("columns",
                        "columns", reader)
                2 -> cells = this.nullableListOfRoomLayoutGridCellAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoomLayoutGrid(
                rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
                columns = columns ?: throw Util.missingProperty("columns", "columns", reader),
                cells = cells)
    }

    /**
     * A null value_ throws; a null cells list is passed to the list adapter as null.
     */
    override fun toJson(writer: JsonWriter, value_: RoomLayoutGrid?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        this.intAdapter.toJson(writer, value_.rows)
        writer.name("columns")
        this.intAdapter.toJson(writer, value_.columns)
        writer.name("cells")
        this.nullableListOfRoomLayoutGridCellAdapter.toJson(writer, value_.cells)
        writer.endObject()
    }
}
