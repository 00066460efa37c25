/*
 * Reads and writes OAuthAccessToken as a JSON object with five optional keys, matching each key
 * against a fixed options table and passing values to shared nullable String and Int adapters.
 * fromJson collects values in locals plus a presence bitmask, then builds the object directly or
 * through a cached reflective defaults constructor; toJson writes every field in declaration
 * order.
 */
package com.galrelor.android.auth.okhttp.data.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OAuthAccessTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OAuthAccessToken>() {
  /**
   * Option indices 0 to 4 match the when branches in fromJson, so any reordering here must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token",
      "expires_in", "refresh_token", "scope", "token_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_token")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expires_in")

  @Volatile
  private var constructorRef: Constructor<OAuthAccessToken>? = null

  /**
   * The capacity 38 is the exact length of the result: 21 for the prefix, 16 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OAuthAccessToken").append(')')
  }

  override fun fromJson(reader: JsonReader): OAuthAccessToken {
    var access_token: String? = null
    var expires_in: Int? = null
    var refresh_token: String? = null
    var scope: String? = null
    var token_type: String? = null
    // Each cleared bit marks a field that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          access_token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expires_in = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          refresh_token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          scope = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          token_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // selectName gave -1, so the unknown key and its value are both consumed to keep the
          // reader aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five low bits cleared means every key appeared; with only access_token and expires_in,
    // mask0 is 0xfffffffc and the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      return OAuthAccessToken(
        access_token = access_token,
        expires_in = expires_in,
        refresh_token = refresh_token,
        scope = scope,
        token_type = token_type
      )
    } else {
      var localConstructor: Constructor<OAuthAccessToken>? = this.constructorRef
      if (localConstructor == null) {
        // Looks up the synthetic defaults constructor: the five fields, then the int mask whose
        // set bits make those parameters take their defaults, then the marker.
        localConstructor =
            OAuthAccessToken::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          access_token,
          expires_in,
          refresh_token,
          scope,
          token_type,
          mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OAuthAccessToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null values reach the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("expires_in")
    nullableIntAdapter.toJson(writer, value_.expires_in)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refresh_token)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.token_type)
    writer.endObject()
  }
}
