/*
 * Request body with three required values and two optional strings that default to null when
 * omitted.
 */
package com.galrelor.pickaspot.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class UpsertRoomRequest(
  public val siteId: Int,
  public val locationId: Int,
  public val isAvailable: Boolean,
  public val roomExternalId: String? = null,
  public val roomName: String? = null
)
