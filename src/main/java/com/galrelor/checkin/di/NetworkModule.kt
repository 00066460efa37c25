/*
 * Builds the app's HTTP stack for Dagger: a shared Gson, a plain OkHttpClient, and two named
 * clients that pass every request through the same three interceptors in a fixed order. The
 * headers interceptor adds SOAP content type and user agent, the prefix interceptor puts an XML
 * declaration before SOAP envelopes, and the auth interceptor attaches or refreshes OAuth tokens.
 * The auth interceptor refreshes through the plain client, so those token calls don't go back
 * through these interceptors.
 */
package com.galrelor.checkin.di

import com.google.gson.Gson
import com.galrelor.android.auth.okhttp.data.remote.service.okhttp.interceptor.AuthenticationInterceptor
import com.galrelor.android.auth.okhttp.domain.interactor.OAuthDataService
import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage
import com.galrelor.android.auth.okhttp.domain.interactor.param.OAuthTokenParam
import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenGrantFactory
import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration
import com.galrelor.checkin.login.IReauthenticator
import com.galrelor.checkin.login.RequestReauth

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

@Module
object NetworkModule {
	
	/**
	 * Seconds; applied to connect, read and write timeouts on every client built here.
	 */
	private const val DEFAULT_TIMEOUT = 30L
	
	@Singleton
	@Provides
	fun provideGson(): Gson {
		return Gson()
	}
	
	@Singleton
	@Provides
	fun provideDefaultOkHttpClient(): OkHttpClient {
		return OkHttpClient.Builder()
			.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
			.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
			.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
			.build()
	}
	
	/**
	 * Interceptors run in the order added, so when the auth step sees a request it already carries
	 * the added headers and any SOAP prefix.
	 */
	@Singleton
	@Provides
	@Named("identity")
	fun provideIdentityOkHttpClient(
		@Named("headers") headersInterceptor: Interceptor,
		@Named("soap_prefix") soapPrefixInterceptor: Interceptor,
		@Named("auth_refresh") authInterceptor: Interceptor
	): OkHttpClient {
		return OkHttpClient.Builder()
			.addInterceptor(headersInterceptor)
			.addInterceptor(soapPrefixInterceptor)
			.addInterceptor(authInterceptor)
			.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
			.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
			.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
			.build()
	}
	
	/**
	 * Built exactly like the identity client; the two differ only in their qualifier.
	 */
	@Singleton
	@Provides
	@Named("public_v5")
	fun provideV5ApiOkHttpClient(
		@Named("headers") headersInterceptor: Interceptor,
		@Named("soap_prefix") soapPrefixInterceptor: Interceptor,
		@Named("auth_refresh") authInterceptor: Interceptor
	): OkHttpClient {
		return OkHttpClient.Builder()
			.addInterceptor(headersInterceptor)
			.addInterceptor(soapPrefixInterceptor)
			.addInterceptor(authInterceptor)
			.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
			.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
			.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
			.build()
	}
	
	@Singleton
	@Provides
	@Named("headers")
	fun provideHeadersInterceptor(
		@Named("user_agent_header") userAgent: String
	): Interceptor {
		return Interceptor { chain ->
			val requestBuilder = chain.request().newBuilder()
			requestBuilder.addHeader("Content-Type", "text/xml; charset=utf-8")
			requestBuilder.addHeader("User-Agent", userAgent)
			chain.proceed(requestBuilder.build())
		}
	}
	
	@Singleton
	@Provides
	@Named("soap_prefix")
	fun provideSoapPrefixingInterceptor(): Interceptor {
		return object : Interceptor {
			
			private val SOAP_PREFIX = """<?xml version="1.0" encoding="UTF-8"?>"""
			
			override fun intercept(chain: Interceptor.Chain): Response {
				// The body is written into a buffer and decoded as UTF-8 only to look for the
				// envelope marker; requests with no body, or without the marker, are sent on
				// unchanged.
				chain.request().body?.let { body ->
					val buffer = Buffer()
					body.writeTo(buffer)
					val bodyString = buffer.readUtf8()
					
					if (bodyString.contains("<soap:Envelope")) {
						// The rebuilt request is a POST whose body is the declaration followed by
						// the original text, keeping the original content type, e.g.
						// <soap:Envelope>…</soap:Envelope> becomes <?xml version="1.0"
						// encoding="UTF-8"?><soap:Envelope>….
						val builder = chain.request().newBuilder()
							.post((SOAP_PREFIX + bodyString).toRequestBody(body.contentType()))
						return chain.proceed(builder.build())
					}
				}
				
				return chain.proceed(chain.request())
			}
		}
	}
	
	@Singleton
	@Provides
	@Named("auth_refresh")
	fun provideAuthRefreshInterceptor(
		@Named("identity") accessTokenStorage: AccessTokenStorage,
		@Named("identity") clientConfiguration: ClientConfiguration,
		@Named("identity") refreshTokenGrantFactory: RefreshTokenGrantFactory,
		reauthenticator: IReauthenticator,
		baseClient: OkHttpClient
	): Interceptor {
		
		// baseClient is the unqualified client from provideDefaultOkHttpClient, which has no
		// interceptors, so token calls made by OAuthDataService skip header adding, prefixing and
		// this interceptor itself.
		return object : Interceptor {
			
			/**
			 * Kotlin's default lazy is synchronized, so concurrent first requests build a single
			 * AuthenticationInterceptor; nothing from the auth library is created until a request
			 * arrives without an Authorization header.
			 */
			private val authInterceptor: AuthenticationInterceptor by lazy {
				// Each time the token is dropped, a new RequestReauth is created with the injected
				// reauthenticator and invoked; the refresh buffer is passed as 15 minutes.
				val tokenParam = OAuthTokenParam(
					clientConfiguration = clientConfiguration,
					storageDelegate = accessTokenStorage,
					onTokenDroppedListener = { RequestReauth(reauthenticator).invoke() },
					refreshBuffer = 15,
					refreshBufferUnits = TimeUnit.MINUTES,
					refreshTokenGrantFactory = refreshTokenGrantFactory
				)
				
				val oAuthService = OAuthDataService(tokenParam, baseClient)
				AuthenticationInterceptor(oAuthService)
			}
			
			// Requests that already carry an Authorization header skip token handling
			override fun intercept(chain: Interceptor.Chain): Response {
				return when (chain.request().headers["Authorization"]) {
					null -> authInterceptor.intercept(chain)
					else -> chain.proceed(chain.request())
				}
			}
		}
	}
	
}
