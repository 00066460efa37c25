/*
 * Converts RoomLayout objects to and from JSON objects with Moshi. The constructor resolves one
 * delegate adapter per value type from the given Moshi instance. fromJson matches each incoming
 * name against a fixed option table and collects the values into local nullable variables. It
 * builds RoomLayout only after the whole object is read, so required fields are checked at the
 * end. toJson writes the six names back in the same order as the option table, and the adapter
 * keeps no state between calls besides these delegates.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RoomLayoutJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoomLayout>() {
  /**
   * selectName returns an index in this order, and the when branches in fromJson depend on it: 0
   * is roomLayoutId and 5 is roomLayoutGrid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("roomLayoutId",
      "roomLayoutName", "roomLayoutDescription", "maxCapacity", "groups", "roomLayoutGrid")

  /**
   * The trailing name is a label Moshi uses in its error messages, not a JSON key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "roomLayoutId")

  /**
   * Shared by roomLayoutName and roomLayoutDescription, both of which may be absent or null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomLayoutName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "maxCapacity")

  private val nullableListOfRoomLayoutGroupAdapter: JsonAdapter<List<RoomLayoutGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoomLayoutGroup::class.java),
      emptySet(), "groups")

  private val roomLayoutGridAdapter: JsonAdapter<RoomLayoutGrid> =
      moshi.adapter(RoomLayoutGrid::class.java, emptySet(), "roomLayoutGrid")

  /**
   * Capacity 32 is the exact result length: 21 characters of prefix, 10 for the type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RoomLayout").append(')') }

  /**
   * A key given twice keeps its last value, because each branch simply overwrites its variable.
   */
  public override fun fromJson(reader: JsonReader): RoomLayout {
    var roomLayoutId: String? = null
    var roomLayoutName: String? = null
    var roomLayoutDescription: String? = null
    var maxCapacity: Int? = null
    var groups: List<RoomLayoutGroup>? = null
    var roomLayoutGrid: RoomLayoutGrid? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, while an absent field
        // only fails after the object ends.
        0 -> roomLayoutId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomLayoutId",
            "roomLayoutId", reader)
        1 -> roomLayoutName = nullableStringAdapter.fromJson(reader)
        2 -> roomLayoutDescription = nullableStringAdapter.fromJson(reader)
        3 -> maxCapacity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCapacity",
            "maxCapacity", reader)
        4 -> groups = nullableListOfRoomLayoutGroupAdapter.fromJson(reader)
        5 -> roomLayoutGrid = roomLayoutGridAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("roomLayoutGrid", "roomLayoutGrid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"roomLayoutId":"a","maxCapacity":4} reads without error, but the construction
    // below throws missingProperty for roomLayoutGrid, while the absent groups simply stays null.
    reader.endObject()
    return RoomLayout(
        roomLayoutId = roomLayoutId ?: throw Util.missingProperty("roomLayoutId", "roomLayoutId",
            reader),
        roomLayoutName = roomLayoutName,
        roomLayoutDescription = roomLayoutDescription,
        maxCapacity = maxCapacity ?: throw Util.missingProperty("maxCapacity", "maxCapacity",
            reader),
        groups = groups,
        roomLayoutGrid = roomLayoutGrid ?: throw Util.missingProperty("roomLayoutGrid",
            "roomLayoutGrid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RoomLayout?): Unit {
    // Wrapping this adapter with nullSafe handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("roomLayoutId")
    stringAdapter.toJson(writer, value_.roomLayoutId)
    writer.name("roomLayoutName")
    nullableStringAdapter.toJson(writer, value_.roomLayoutName)
    writer.name("roomLayoutDescription")
    nullableStringAdapter.toJson(writer, value_.roomLayoutDescription)
    writer.name("maxCapacity")
    intAdapter.toJson(writer, value_.maxCapacity)
    writer.name("groups")
    // Names are written in the same order as the options table, including those whose value is
    // null.
    nullableListOfRoomLayoutGroupAdapter.toJson(writer, value_.groups)
    writer.name("roomLayoutGrid")
    roomLayoutGridAdapter.toJson(writer, value_.roomLayoutGrid)
    writer.endObject()
  }
}
