/*
 * Keeps the old PasswordAuthorizationRequest name as a deprecated alias of PasswordTokenGrant.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

@Deprecated("Use PasswordTokenGrant instead.")
internal typealias PasswordAuthorizationRequest = PasswordTokenGrant
