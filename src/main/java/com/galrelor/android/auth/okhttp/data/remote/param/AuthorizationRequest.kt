/*
 * Declares the shared contract for authorization request parameters: an optional scope.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

interface AuthorizationRequest {
    val scope: String?
}
