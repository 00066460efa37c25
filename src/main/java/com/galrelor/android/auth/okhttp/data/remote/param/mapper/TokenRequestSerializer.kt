/*
 * Defines the single-method contract that turns a TokenGrant into an OkHttp request body.
 */
package com.galrelor.android.auth.okhttp.data.remote.param.mapper

import com.galrelor.android.auth.okhttp.data.remote.param.TokenGrant
import okhttp3.RequestBody

fun interface TokenRequestSerializer {
    fun serialize(tokenGrant: TokenGrant): RequestBody
}
