/*
 * Supplies the identity-service OAuth pieces to Dagger: a token store, the client configuration, a
 * refresh-grant factory and a reauthenticator. The token store wraps the app's IAuthTokenStorage
 * and converts each token with toModel() in both directions. The client configuration is built
 * from the "identity" base URL and the "auth_header" value.
 */
package com.galrelor.checkin.di

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage
import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenGrantFactory
import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration
import com.galrelor.checkin.auth.resourceowner.AuthRefreshTokenGrantFactory
import com.galrelor.checkin.login.IAuthTokenStorage
import com.galrelor.checkin.login.IReauthenticator
import com.galrelor.checkin.login.Reauthenticator
import dagger.Module
import dagger.Provides
import java.util.Base64
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl

@Module
object ServiceAuthModule {
    @Provides
    @Singleton
    @Named("identity")
    fun provideIdentityAccessTokenStorage(authTokenStorage: IAuthTokenStorage): AccessTokenStorage {
        // Each property read or write runs the storage call inside runBlocking, so the calling
        // thread waits until the call finishes.
        return object : AccessTokenStorage {
            override var token: AccessToken?
                get() = runBlocking {
                    authTokenStorage.get()?.toModel()
                }
                set(value) {
                    runBlocking {
                        // A null token is passed on as null, which lets callers clear the stored
                        // token.
                        authTokenStorage.set(value?.toModel())
                    }
                }
        }
    }

    @Provides
    @Singleton
    @Named("identity")
    fun provideClientConfiguration(
        @Named("identity") baseUrl: String,
        @Named("auth_header") authHeader: String
    ): ClientConfiguration {
        // The auth header carries "Basic base64(clientId:clientSecret)"
        val idAndSecret = authHeader.removePrefix("Basic ").let { encoded ->
            val base64Decoded = Base64.getDecoder().decode(encoded)
            // For a header "Basic " + base64("id:secret"), the decoded text is "id:secret" and the
            // split gives ["id", "secret"].
            val base64DecodedString = String(base64Decoded)
            base64DecodedString.split(":")
        }
        // addPathSegments appends to the base path, so a base path of /auth/ becomes
        // /auth/connect/token.
        val tokenEndpointUrl = baseUrl.toHttpUrl()
            .newBuilder()
            .addPathSegments("connect/token")
            .build()

        // The decoded header must contain a colon; otherwise idAndSecret[1] throws.
        return ClientConfiguration(idAndSecret[0], idAndSecret[1], "", tokenEndpointUrl)
    }

    /**
     * The "identity" qualifier must match the one requested by the consumer of this factory.
     */
    @Provides
    @Singleton
    @Named("identity")
    fun provideAuthRefreshTokenGrantFactory(): RefreshTokenGrantFactory {
        return AuthRefreshTokenGrantFactory()
    }

    @Provides
    @Singleton
    fun provideReauthenticator(): IReauthenticator {
        // Requests for reauthentication send the user back to login.
        return Reauthenticator()
    }
}
