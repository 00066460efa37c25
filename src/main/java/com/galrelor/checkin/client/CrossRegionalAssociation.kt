package com.galrelor.checkin.client

/**
 * Linked info
 *
 * A cross-regional association will exist if this is an associated account.
 * @property siteId
 * The site ID where this profile originated.
 * @property clientId
 * The original profile that is being referenced by the origin site.
 * @property rssId
 * The Regional Storage Service ID for persisted site & internal client ID.
 */
class CrossRegionalAssociation(
  val siteId: String,
  val clientId: String,
  val rssId: String
)
