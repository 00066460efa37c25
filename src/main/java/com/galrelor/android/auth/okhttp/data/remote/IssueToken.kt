/*
 * Declares two ways to exchange a token grant plus client configuration for a token result: a
 * blocking call through invoke and a suspending enqueue.
 */
package com.galrelor.android.auth.okhttp.data.remote

import com.galrelor.android.auth.okhttp.data.remote.param.TokenGrant
import com.galrelor.android.auth.okhttp.domain.interactor.result.TokenResult
import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration

internal interface IssueToken {
    operator fun invoke(
        tokenGrant: TokenGrant,
        clientConfiguration: ClientConfiguration,
    ): TokenResult

    suspend fun enqueue(
        tokenGrant: TokenGrant,
        clientConfiguration: ClientConfiguration,
    ): TokenResult
}
