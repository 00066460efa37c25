/*
 * Keeps the old AuthorizationRequest name as a deprecated alias of TokenGrant.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

@Deprecated("Use TokenGrant instead")
internal typealias AuthorizationRequest = TokenGrant
