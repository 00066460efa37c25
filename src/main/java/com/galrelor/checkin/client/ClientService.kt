package com.galrelor.checkin.client

import com.galrelor.checkin.time.Time

/**
 * Represents a service that will grant a client admission to a class, along with basic details
 * about that service that can be displayed on a client screen.
 *
 * @property id The unique identifier for this service (per client!). This is NOT necessarily the
 * identifier used elsewhere in the system for this service.
 * @property name The name of the service to display.
 * @property expirationDate When the service expires.
 * @property remaining Number of remaining uses of the service.
 * @property total Total number of uses of the service.
 */
class ClientService(
  val id: String,
  val name: String,
  val expirationDate: Time,
  val remaining: Int,
  val total: Int
) {
  /**
   * Only more than 1000 remaining counts as unlimited, so exactly 1000 does not.
   */
  fun unlimited(): Boolean = remaining > 1000

  /**
   * A service with total 0 still counts as paid when its name is exactly "Free Class", which is
   * case-sensitive.
   */
  fun isPaid(): Boolean = total > 0 || name == "Free Class" // todo: find a better way to determine if a class is paid
}
