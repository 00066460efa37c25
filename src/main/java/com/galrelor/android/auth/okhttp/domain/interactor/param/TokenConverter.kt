package com.galrelor.android.auth.okhttp.domain.interactor.param

import com.galrelor.android.auth.okhttp.domain.model.AccessToken

/**
 * Use: Converts token of type [T] to `AccessToken`, and vice-versa.  Implement this interface when
 * using a custom, non-standard auth token.
 *
 * An example implementation might be:
 *    object UserAccountTokenConverter: TokenConverter<UserAccountAccessToken>{
 *      override fun from(input: UserAccountAccessToken) =
 *          AccessToken(
 *              input.accessToken,
 *              input.expires_in,
 *              input.tokenType,
 *              input.siteIds?.toSet()
 *          )
 *
 *      override fun to(token: AccessToken) =
 *          UserAccountAccessToken(
 *              token.accessToken,
 *              token.tokenType,
 *              token.validUntil.toDate(),
 *              false.toString(),
 *              "",
 *              token.siteIds?.map { it.toString() }
 *          )
 *         }
 */
interface TokenConverter<T> {
  /**
   * Translate from business object `T` to platform `AccessToken`
   */
  fun from(input: T): AccessToken

  /**
   * Translate from platform `AccessToken` to business object `T`
   */
  fun to(token: AccessToken): T
}
