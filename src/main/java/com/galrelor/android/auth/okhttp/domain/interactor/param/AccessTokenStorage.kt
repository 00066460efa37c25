package com.galrelor.android.auth.okhttp.domain.interactor.param

import com.galrelor.android.auth.okhttp.domain.model.AccessToken

/**
 * Delegate used to store the token and provide an access point.
 */
interface AccessTokenStorage {
    /**
     * Null means no token is held; OAuthDataService also uses it to signal a dropped token.
     */
    var token: AccessToken?
}
