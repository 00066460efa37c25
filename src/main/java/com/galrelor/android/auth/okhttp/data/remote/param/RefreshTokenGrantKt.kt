/*
 * Keeps the old RefreshAuthorizationRequest name as a deprecated alias of RefreshTokenGrant.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

@Deprecated("Use RefreshTokenGrant instead.")
internal typealias RefreshAuthorizationRequest = RefreshTokenGrant
