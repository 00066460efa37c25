/*
 * Converts UpsertRoomRequest to and from a JSON object with five keys. fromJson gathers the values
 * in locals and uses a bit mask to record which of the two defaulted string parameters appeared.
 * If both appeared, it calls the constructor directly. Otherwise it calls Kotlin's
 * default-arguments constructor through reflection, so each absent parameter gets its declared
 * default. That reflected constructor is cached in a volatile field and shared across calls.
 * toJson writes all five keys in declaration order.
 */
package com.galrelor.pickaspot.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpsertRoomRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsertRoomRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("siteId", "locationId",
      "isAvailable", "roomExternalId", "roomName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "siteId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailable")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "roomExternalId")

  /**
   * Filled on first use; if two threads race, each looks up and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UpsertRoomRequest>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpsertRoomRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpsertRoomRequest {
    var siteId: Int? = null
    var locationId: Int? = null
    var isAvailable: Boolean? = null
    var roomExternalId: String? = null
    var roomName: String? = null
    // Starts with every bit set. Clearing bit 3 (0x8) marks roomExternalId as read, and clearing
    // bit 4 (0x10) marks roomName as read. Any bit still set tells the default-arguments
    // constructor to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // siteId and locationId share one Int adapter. An explicit null throws unexpectedNull,
            // while a missing key is reported by missingProperty after the loop.
            siteId = intAdapter.fromJson(reader)
            if (siteId == null) {
                throw Util.unexpectedNull("siteId", "siteId", reader)
            }
        }
        1 -> {
            locationId = intAdapter.fromJson(reader)
            if (locationId == null) {
                throw Util.unexpectedNull("locationId", "locationId", reader)
            }
        }
        2 -> {
            isAvailable = booleanAdapter.fromJson(reader)
            if (isAvailable == null) {
                throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
            }
        }
        3 -> {
            roomExternalId = nullableStringAdapter.fromJson(reader)
            // The bit is cleared even when the JSON value is null, so an explicit null replaces
            // the default instead of falling back to it.
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            roomName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -25 is -1 with 0x8 and 0x10 cleared (-1 and not 24), which means both optional keys
    // appeared. For example, if only roomName is present the mask is -1 and not 0x10 = -17, so
    // this branch is skipped and roomExternalId takes its default.
    if (mask0 == -25) {
      return UpsertRoomRequest(
        siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
        locationId = locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
        roomExternalId = roomExternalId,
        roomName = roomName
      )
    }
    // The parameter types are the five fields, followed by the mask Int and the marker type that
    // Kotlin's synthetic default-arguments constructor requires.
    val localConstructor = this.constructorRef ?:
        UpsertRoomRequest::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
        Boolean::class.java, String::class.java, String::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The required fields are checked on this path too, because it runs whenever either optional
    // key is missing. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
        locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
        isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
        roomExternalId, roomName, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: UpsertRoomRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("siteId")
    intAdapter.toJson(writer, value_.siteId)
    writer.name("locationId")
    intAdapter.toJson(writer, value_.locationId)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("roomExternalId")
    // Both optional strings go through the same nullable adapter, so a null value is written as
    // JSON null.
    nullableStringAdapter.toJson(writer, value_.roomExternalId)
    writer.name("roomName")
    nullableStringAdapter.toJson(writer, value_.roomName)
    writer.endObject()
  }
}
