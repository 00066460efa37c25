/*
 * Converts UpsertReservationRequest objects to and from JSON with Moshi, using String, Int,
 * ReservationType and nullable String adapters obtained from the Moshi instance. fromJson requires
 * siteId, locationId, spotNumber and reservationType and tracks in a bit mask which of the four
 * defaulted parameters appeared. It calls the constructor directly when all four were read, and
 * otherwise calls a lazily cached synthetic defaults constructor. toJson writes all eight keys in
 * declaration order. The cached constructor is the only state kept between calls.
 */
package com.galrelor.pickaspot.api.request

import com.galrelor.pickaspot.api.model.ReservationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpsertReservationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsertReservationRequest>() {
  /**
   * Position in this list is the selectName index used below: 0 to 3 are required and 4 to 7 have
   * defaults.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId",
      "locationId", "spotNumber", "reservationType", "classId", "reservationExternalId",
      "memberExternalId", "reservationDisplayName")

  /**
   * Shared by siteId, locationId and reservationDisplayName, which are all non-null Strings; a
   * JSON null read through it is treated as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "siteId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "spotNumber")

  private val reservationTypeAdapter: JsonAdapter<ReservationType> =
      moshi.adapter(ReservationType::class.java, emptySet(), "reservationType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "classId")

  /**
   * Set on the first read that omits a defaulted key and reused afterwards; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpsertReservationRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "UpsertReservationRequest" + ")"

  override fun fromJson(reader: JsonReader): UpsertReservationRequest? {
    var siteId: String? = null
    var locationId: String? = null
    var spotNumber: Int? = null
    var reservationType: ReservationType? = null
    var classId: String? = null
    var reservationExternalId: String? = null
    var memberExternalId: String? = null
    var reservationDisplayName: String? = null
    // Bits 4 to 7 stand for classId through reservationDisplayName; a bit left set makes the
    // defaults constructor substitute that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "siteId", reader)
        1 -> locationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
            "locationId", reader)
        2 -> spotNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spotNumber",
            "spotNumber", reader)
        3 -> reservationType = reservationTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reservationType", "reservationType", reader)
        4 -> {
          classId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          reservationExternalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          memberExternalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // reservationDisplayName has a default but is non-null, so an explicit JSON null throws
        // instead of falling back; only an absent key gets the default.
        7 -> {
          reservationDisplayName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("reservationDisplayName", "reservationDisplayName", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff0f means bits 4 to 7 are all cleared. For example, a body with only the four
    // required keys leaves mask0 at -1, so the reflective branch supplies null for the three IDs
    // and the declared default for the display name. In this direct branch the display name cast
    // cannot fail, because bit 7 is cleared only after a non-null value is assigned.
    if (mask0 == 0xffffff0f.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return UpsertReservationRequest(
          siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
          locationId = locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
          spotNumber = spotNumber ?: throw Util.missingProperty("spotNumber", "spotNumber", reader),
          reservationType = reservationType ?: throw Util.missingProperty("reservationType",
              "reservationType", reader),
          classId = classId,
          reservationExternalId = reservationExternalId,
          memberExternalId = memberExternalId,
          reservationDisplayName = reservationDisplayName as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpsertReservationRequest> = this.constructorRef ?:
          UpsertReservationRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.java, ReservationType::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are checked for absence before the call; mask0 and a null marker follow
      // the eight arguments to match the looked-up signature.
      return localConstructor.newInstance(siteId
          ?: throw Util.missingProperty("siteId", "siteId", reader), locationId
          ?: throw Util.missingProperty("locationId", "locationId", reader),
          spotNumber ?: throw Util.missingProperty("spotNumber", "spotNumber", reader),
          reservationType ?: throw Util.missingProperty("reservationType", "reservationType",
              reader),
          classId,
          reservationExternalId,
          memberExternalId,
          reservationDisplayName,
          mask0,
          null)
    }
  }

  /**
   * Write order mirrors the options list; because of the null check below, callers that need
   * nullable output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: UpsertReservationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("siteId")
    stringAdapter.toJson(writer, value_.siteId)
    writer.name("locationId")
    stringAdapter.toJson(writer, value_.locationId)
    writer.name("spotNumber")
    intAdapter.toJson(writer, value_.spotNumber)
    writer.name("reservationType")
    reservationTypeAdapter.toJson(writer, value_.reservationType)
    writer.name("classId")
    nullableStringAdapter.toJson(writer, value_.classId)
    writer.name("reservationExternalId")
    nullableStringAdapter.toJson(writer, value_.reservationExternalId)
    writer.name("memberExternalId")
    nullableStringAdapter.toJson(writer, value_.memberExternalId)
    writer.name("reservationDisplayName")
    stringAdapter.toJson(writer, value_.reservationDisplayName)
    writer.endObject()
  }
}
