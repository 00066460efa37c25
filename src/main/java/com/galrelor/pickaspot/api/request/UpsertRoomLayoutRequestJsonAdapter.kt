/*
 * Reads and writes UpsertRoomLayoutRequest as a JSON object with four keys, passing each value to
 * a Moshi adapter that the constructor looks up once for that field's type. fromJson accepts the
 * keys in any order and collects the values in nullable locals before building the request. toJson
 * writes all four keys in a fixed order. roomLayoutGrid and maxCapacity must be present and
 * non-null, while roomLayoutName and groups may be null or absent.
 */
package com.galrelor.pickaspot.api.request

import com.galrelor.pickaspot.api.model.RoomLayoutGrid
import com.galrelor.pickaspot.api.model.RoomLayoutGroup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpsertRoomLayoutRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsertRoomLayoutRequest>() {
  /**
   * selectName returns a name's index in this list, so the numbered branches in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("roomLayoutGrid", "maxCapacity",
      "roomLayoutName", "groups")

  private val roomLayoutGridAdapter: JsonAdapter<RoomLayoutGrid> =
      moshi.adapter(RoomLayoutGrid::class.java, emptySet(), "roomLayoutGrid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxCapacity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "roomLayoutName")

  private val nullableListOfRoomLayoutGroupAdapter: JsonAdapter<List<RoomLayoutGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoomLayoutGroup::class.java),
      emptySet(), "groups")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpsertRoomLayoutRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpsertRoomLayoutRequest {
    var roomLayoutGrid: RoomLayoutGrid? = null
    var maxCapacity: Int? = null
    var roomLayoutName: String? = null
    var groups: List<RoomLayoutGroup>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field fails at once with unexpectedNull, while
            // a missing key is reported later by missingProperty. If a key appears twice, the
            // later value wins.
            roomLayoutGrid = roomLayoutGridAdapter.fromJson(reader)
            if (roomLayoutGrid == null) {
                throw Util.unexpectedNull("roomLayoutGrid", "roomLayoutGrid", reader)
            }
        }
        1 -> {
            maxCapacity = intAdapter.fromJson(reader)
            if (maxCapacity == null) {
                throw Util.unexpectedNull("maxCapacity", "maxCapacity", reader)
            }
        }
        // An absent key and an explicit null both leave these fields as null.
        2 -> roomLayoutName = nullableStringAdapter.fromJson(reader)
        3 -> groups = nullableListOfRoomLayoutGroupAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so an unknown key of any shape is
          // ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked here for keys that never appeared in the object.
    return UpsertRoomLayoutRequest(
        roomLayoutGrid = roomLayoutGrid ?: throw Util.missingProperty("roomLayoutGrid", "roomLayoutGrid", reader),
        maxCapacity = maxCapacity ?: throw Util.missingProperty("maxCapacity", "maxCapacity", reader),
        roomLayoutName = roomLayoutName,
        groups = groups
    )
  }

  /**
   * A null roomLayoutName or groups is still handed to its adapter, and with Moshi's default
   * serializeNulls off the writer leaves that key out.
   */
  override fun toJson(writer: JsonWriter, value_: UpsertRoomLayoutRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roomLayoutGrid")
    roomLayoutGridAdapter.toJson(writer, value_.roomLayoutGrid)
    writer.name("maxCapacity")
    intAdapter.toJson(writer, value_.maxCapacity)
    writer.name("roomLayoutName")
    nullableStringAdapter.toJson(writer, value_.roomLayoutName)
    writer.name("groups")
    nullableListOfRoomLayoutGroupAdapter.toJson(writer, value_.groups)
    writer.endObject()
  }
}
