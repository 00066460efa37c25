package com.galrelor.checkin.client

/**
 * Represents the minimum amount of information needed to display a client in the app.
 *
 * This is unlikely to be the same as any business layer object representing the client, so the
 * Repository should translate as the result is created and stored.
 *
 * @param id Unique identifier per client
 * @property initials The initials for the name, only first and last
 * @property fullName The full name of the client, only first and last
 * @property obfuscatedEmail The user's email with the characters between the first one and the one
 * before the '@' masked, or null if there is no email or it has no maskable part.
 */
class Client(
  val id: String,
  val rssId: String?,
  val siteId: String?,
  val first: String?,
  val middle: String?,
  val last: String?,
  val email: String?,
  val imageUrl: String?,
  val masterId: String?
) {
  val initials: String
  val fullName: String
  val obfuscatedEmail: String?

  private val usableNames: List<String> = listOf(first ?: "", last ?: "")
    .filter { it.isNotEmpty() }

  init {
    // Only non-empty first and last names count, and the middle name is ignored. "Ann" with no
    // last name gives "A"; "Ann Lee" gives "AL".
    initials = usableNames.joinToString(separator = "") { it[0].toString() }
    fullName = usableNames.joinToString(separator = " ")
    obfuscatedEmail = email?.let { address ->
      Regex("(?<=.)(.*?)(?=.@)").find(address)?.let {
        val length = it.value.length
        // The mask has the same length as the matched text, so the masked address keeps its
        // original length.
        address.replaceFirst(it.value, String(CharArray(length) { '•' })) // •
      }
    }
  }
}
