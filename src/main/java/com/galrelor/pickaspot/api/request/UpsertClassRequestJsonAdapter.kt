/*
 * Converts UpsertClassRequest objects to and from JSON with Moshi, handing each field to an Int,
 * nullable Int or nullable String adapter obtained from the Moshi instance at construction.
 * fromJson reads keys in any order and records in a bit mask which defaulted constructor
 * parameters appeared. It then calls the constructor directly, or calls a cached synthetic
 * defaults constructor so that absent keys take their Kotlin defaults. toJson writes all eight
 * keys in declaration order. The cached constructor is the only mutable state kept between calls.
 */
package com.galrelor.pickaspot.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpsertClassRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsertClassRequest>() {
  /**
   * Position in this list fixes the index selectName returns below, so 0 is siteId and 7 is
   * classEndTime; reordering it would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId",
      "locationId", "classExternalId", "roomId", "roomLayoutId", "className", "classStartTime",
      "classEndTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "siteId")

  /**
   * javaObjectType requests the boxed Integer, so this adapter can produce null for the optional
   * IDs.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "classExternalId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "className")

  /**
   * Filled lazily on the first read that omits a defaulted key; concurrent first reads may each
   * look it up, but they store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<UpsertClassRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "UpsertClassRequest" + ")"

  override fun fromJson(reader: JsonReader): UpsertClassRequest? {
    var siteId: Int? = null
    var locationId: Int? = null
    var classExternalId: Int? = null
    var roomId: Int? = null
    var roomLayoutId: Int? = null
    var className: String? = null
    var classStartTime: String? = null
    var classEndTime: String? = null
    // All bits start set; bit n is cleared when the parameter at position n is read, and bits left
    // set tell the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Required keys reject an explicit JSON null here, while a key that is absent is caught
        // later by missingProperty.
        0 -> siteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "siteId",
            reader)
        1 -> locationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
            "locationId", reader)
        2 -> {
          classExternalId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          roomId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          roomLayoutId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          className = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          classStartTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          classEndTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff03 means bits 2 through 7 are all cleared, so every optional key was present. For
    // example, a body with only siteId, locationId and roomId gives 0xfffffff7, so the reflective
    // branch runs.
    if (mask0 == 0xffffff03.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return UpsertClassRequest(
          siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
          locationId = locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
          classExternalId = classExternalId,
          roomId = roomId,
          roomLayoutId = roomLayoutId,
          className = className,
          classStartTime = classStartTime,
          classEndTime = classEndTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpsertClassRequest> = this.constructorRef ?:
          UpsertClassRequest::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The mask follows the eight values, and null fills the marker parameter, matching the
      // synthetic signature looked up above.
      return localConstructor.newInstance(siteId
          ?: throw Util.missingProperty("siteId", "siteId", reader), locationId
          ?: throw Util.missingProperty("locationId", "locationId", reader),
          classExternalId,
          roomId,
          roomLayoutId,
          className,
          classStartTime,
          classEndTime,
          mask0,
          null)
    }
  }

  /**
   * A name is written for every property, including null ones, in the same order as the options
   * list.
   */
  override fun toJson(writer: JsonWriter, value_: UpsertClassRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("siteId")
    intAdapter.toJson(writer, value_.siteId)
    writer.name("locationId")
    intAdapter.toJson(writer, value_.locationId)
    writer.name("classExternalId")
    nullableIntAdapter.toJson(writer, value_.classExternalId)
    writer.name("roomId")
    nullableIntAdapter.toJson(writer, value_.roomId)
    writer.name("roomLayoutId")
    nullableIntAdapter.toJson(writer, value_.roomLayoutId)
    writer.name("className")
    nullableStringAdapter.toJson(writer, value_.className)
    writer.name("classStartTime")
    nullableStringAdapter.toJson(writer, value_.classStartTime)
    writer.name("classEndTime")
    nullableStringAdapter.toJson(writer, value_.classEndTime)
    writer.endObject()
  }
}
