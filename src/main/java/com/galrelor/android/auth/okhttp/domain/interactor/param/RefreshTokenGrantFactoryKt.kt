package com.galrelor.android.auth.okhttp.domain.interactor.param

import com.galrelor.android.auth.okhttp.data.remote.param.RefreshTokenGrant
import com.galrelor.android.auth.okhttp.domain.interactor.result.HttpException
import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration

/**
 * Returns a [RefreshTokenGrantFactory] that handles creating a [RefreshTokenGrant]
 * based on a previous refresh token and scope supplied by [ClientConfiguration].
 */
fun ClientConfiguration.toRefreshTokenGrantFactory(): RefreshTokenGrantFactory =
    RefreshTokenGrantFactory { outdatedToken ->
        outdatedToken?.refreshToken?.let { RefreshTokenGrant(it, scope) }
            ?: throw HttpException(
                401,
                "text/plain",
                "No token supplied"
            )
    }
