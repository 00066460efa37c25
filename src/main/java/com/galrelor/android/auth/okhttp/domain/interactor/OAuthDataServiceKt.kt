package com.galrelor.android.auth.okhttp.domain.interactor

import com.galrelor.android.auth.okhttp.data.remote.service.okhttp.interceptor.AuthenticationInterceptor
import com.galrelor.android.auth.okhttp.domain.interactor.param.OAuthTokenParam

import okhttp3.OkHttpClient

/**
 * Registers an [AuthenticationInterceptor] associated with generated OAuthDataService to the
 * called OkHttpClient and returns the modified client.
 */
fun OkHttpClient.tokenize(tokenParam: OAuthTokenParam): OkHttpClient =
    this.run {
        // Each call builds a new OAuthDataService, so clients tokenized separately do not share a
        // lock, though they may share storage through tokenParam.
        OAuthDataService(tokenParam, this).let {
            newBuilder().addInterceptor(AuthenticationInterceptor(it)).build()
        }
    }
