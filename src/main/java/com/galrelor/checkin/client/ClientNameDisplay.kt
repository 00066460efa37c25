/*
 * Display formats for a client's name; callers pick one of the two singleton objects and call
 * format.
 */
package com.galrelor.checkin.client

sealed class ClientNameDisplay {
  abstract fun format(client: Client): String

  object FirstLast: ClientNameDisplay() {
    override fun format(client: Client): String {
      return client.fullName
    }
  }

  object FirstLastInitial: ClientNameDisplay() {
    override fun format(client: Client): String {
      // For first "Ana" and last "Lopez", initials "AL" give "Ana L".
      return listOfNotNull(client.first, client.initials.last().toString()).joinToString(separator = " ")
    }
  }
}
