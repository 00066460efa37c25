/*
 * Room entity for a cached client, mirroring Client field for field, plus two extension functions
 * that copy between the stored row and the display class.
 */
package com.galrelor.checkin.client

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

@Entity
class ClientModel(
  @PrimaryKey
  val id: String,
  val rssId: String?,
  val siteId: String?,
  val first: String?,
  val middle: String?,
  val last: String?,
  val email: String?,
  val imageUrl: String?,
  val masterId: String?,
) : CacheModel()

/**
 * Initials, full name and masked email are not stored; Client's constructor recomputes them from
 * the copied names and email.
 */
fun ClientModel.toModel(): Client =
  Client(
    id = this.id,
    rssId = this.rssId,
    siteId = this.siteId,
    first = this.first,
    middle = this.middle,
    last = this.last,
    email = this.email,
    imageUrl = this.imageUrl,
    masterId = this.masterId
  )

/**
 * Only constructor values are copied, so the derived Client properties are never persisted.
 */
fun Client.toModel(): ClientModel =
  ClientModel(
    id = this.id,
    rssId = this.rssId,
    siteId = this.siteId,
    first = this.first,
    middle = this.middle,
    last = this.last,
    email = this.email,
    imageUrl = this.imageUrl,
    masterId = this.masterId
  )
