/*
 * Converts Room to and from a JSON object through Moshi. fromJson matches each key to an index in
 * options and decodes the value with a typed delegate. It collects results in nullable locals and
 * then builds the Room, failing when a non-null property is null or absent. toJson writes the
 * seven keys in property order. The delegates, including the one for the nested RoomLayout list,
 * are looked up once at construction and shared by both directions.
 */
package com.galrelor.pickaspot.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RoomJsonAdapter(moshi: Moshi) : JsonAdapter<Room>() {
    /**
     * The indices 0 to 6 returned by selectName follow this order and must stay in step with the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "roomExternalId", "roomName", "siteId",
            "locationId", "isAvailable", "roomLayouts")

    /**
     * The Elvis throws in fromJson guard against a null result from this adapter, because roomId
     * is non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "roomId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roomExternalId")

    /**
     * siteId and locationId share this one adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "siteId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

    /**
     * Resolved by the parameterized type List<RoomLayout>, so each element is decoded by the
     * adapter Moshi holds for RoomLayout.
     */
    private val listOfRoomLayoutAdapter: JsonAdapter<List<RoomLayout>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RoomLayout::class.java),
                    emptySet(), "roomLayouts")

    /**
     * The capacity of 26 is 21 for "GeneratedJsonAdapter(", plus 4 for "Room", plus 1 for ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Room").append(')')
    }

    override fun fromJson(reader: JsonReader): Room {
        // The locals start as null so that a key absent from the JSON can be told apart once the
        // loop ends.
        var roomId: String? = null
        var roomExternalId: String? = null
        var roomName: String? = null
        var siteId: Int? = null
        var locationId: Int? = null
        var isAvailable: Boolean? = null
        var roomLayouts: List<RoomLayout>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present-but-null value fails at once with unexpectedNull. A missing key is
                // reported after the loop with missingProperty.
                0 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId",
                        "roomId", reader)
                1 -> roomExternalId = nullableStringAdapter.fromJson(reader)
                2 -> roomName = nullableStringAdapter.fromJson(reader)
                3 -> siteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                        "siteId", reader)
                4 -> locationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
                        "locationId", reader)
                5 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
                        "isAvailable", reader)
                // A JSON null here throws, but an empty array [] is accepted as an empty list.
                6 -> roomLayouts = listOfRoomLayoutAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("roomLayouts", "roomLayouts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values of any depth are dropped, so extra fields do
                    // not stop decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required properties are checked in argument order, so the first missing one is
        // reported. For example, {"roomId":"r1","siteId":1} throws for locationId, and
        // roomExternalId and roomName are left null when absent.
        return Room(roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                roomExternalId = roomExternalId, roomName = roomName, siteId = siteId ?:
                throw Util.missingProperty("siteId", "siteId", reader), locationId = locationId ?:
                throw Util.missingProperty("locationId", "locationId", reader), isAvailable =
                isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
                roomLayouts = roomLayouts ?: throw Util.missingProperty("roomLayouts",
                        "roomLayouts", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Room?) {
        // A null Room is rejected here, and nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options list, one per property.
        writer.beginObject()
        writer.name("roomId")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("roomExternalId")
        nullableStringAdapter.toJson(writer, value_.roomExternalId)
        writer.name("roomName")
        nullableStringAdapter.toJson(writer, value_.roomName)
        writer.name("siteId")
        intAdapter.toJson(writer, value_.siteId)
        writer.name("locationId")
        intAdapter.toJson(writer, value_.locationId)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("roomLayouts")
        // Each layout is serialized by the shared list adapter.
        listOfRoomLayoutAdapter.toJson(writer, value_.roomLayouts)
        writer.endObject()
    }
}
