/*
 * Bundles an OAuth client's id, secret, scope, token endpoint, optional redirect URI, and a hook
 * that can replace a successful grant's TokenResult.
 */
package com.galrelor.android.auth.okhttp.domain.model

import com.galrelor.android.auth.okhttp.data.remote.param.TokenGrant
import com.galrelor.android.auth.okhttp.domain.interactor.param.noopScopeValidationHandler
import com.galrelor.android.auth.okhttp.domain.interactor.result.TokenResult
import okhttp3.HttpUrl

data class ClientConfiguration(
    val clientId: String,
    val clientSecret: String,
    val scope: String,
    val tokenGrantUrl: HttpUrl,
    val redirectUri: String? = null,
    val validateScope: (tokenGrant: TokenGrant, result: TokenResult.Success) -> TokenResult = noopScopeValidationHandler
) {
    /**
     * Derived from clientId and clientSecret at construction, so copy() with new credentials
     * recomputes it.
     */
    val basicToken: String = Credentials(clientId, clientSecret).basic()
}
