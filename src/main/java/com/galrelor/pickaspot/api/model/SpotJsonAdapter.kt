/*
 * Converts Spot objects to and from JSON with Moshi, using int, nullable string and boolean
 * delegates resolved once in the constructor. fromJson collects fields by option index into
 * nullable locals and builds Spot only after the object closes. toJson writes all four names in
 * option order.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpotJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Spot>() {
  /**
   * This order gives the selectName indices 0 to 3 that the when branches in fromJson use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spotNumber", "spotAlias",
      "groupCode", "isAvailable")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "spotNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "spotAlias")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAvailable")

  /**
   * Capacity 26 is the exact length: 21 prefix characters, 4 for Spot and a closing parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Spot").append(')') }

  public override fun fromJson(reader: JsonReader): Spot {
    var spotNumber: Int? = null
    var spotAlias: String? = null
    var groupCode: String? = null
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // spotNumber and isAvailable reject an explicit null here, while spotAlias and groupCode
        // accept either null or absence.
        0 -> spotNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spotNumber",
            "spotNumber", reader)
        1 -> spotAlias = nullableStringAdapter.fromJson(reader)
        2 -> groupCode = nullableStringAdapter.fromJson(reader)
        3 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
            "isAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"spotNumber":3,"isAvailable":true,"extra":1} skips extra and yields Spot(3, null,
    // null, true), while dropping isAvailable throws missingProperty instead.
    reader.endObject()
    return Spot(
        spotNumber = spotNumber ?: throw Util.missingProperty("spotNumber", "spotNumber", reader),
        spotAlias = spotAlias,
        groupCode = groupCode,
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Spot?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spotNumber")
    intAdapter.toJson(writer, value_.spotNumber)
    writer.name("spotAlias")
    nullableStringAdapter.toJson(writer, value_.spotAlias)
    writer.name("groupCode")
    nullableStringAdapter.toJson(writer, value_.groupCode)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }
}
