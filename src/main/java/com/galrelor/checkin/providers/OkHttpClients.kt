/*
 * Builds OkHttp clients from interceptors registered in one shared Magnet root scope. Each factory
 * names its extra classifiers, and addInterceptors adds those plus the empty default classifier as
 * application interceptors, then adds the network ones.
 */
package com.galrelor.checkin.providers

import magnet.Magnet
import magnet.Scope
import okhttp3.Interceptor
import okhttp3.OkHttpClient

val scope: Scope = Magnet.createRootScope()

fun authOkHttpClient() =
    addInterceptors(OkHttpClient.Builder()).build()

fun identityOkHttpClient() =
    addInterceptors(OkHttpClient.Builder(), "identity").build()

fun soapOkHttpClient() =
    addInterceptors(OkHttpClient.Builder(), "public_v5").build()

private fun addInterceptors(
    builder: OkHttpClient.Builder,
    vararg additionalClassifiers: String
): OkHttpClient.Builder {
    // Interceptors from the given classifiers plus the default (empty) classifier
    val interceptors = (additionalClassifiers.toList() + "")
        .map { classifier -> scope.getMany(Interceptor::class.java, classifier) }
        .flatten()
    // Interceptors are added in classifier order, so a factory's own interceptors run before the
    // default ones. authOkHttpClient gets only the defaults.
    interceptors.forEach { interceptor -> builder.addInterceptor(interceptor) }

    val networkInterceptors = scope.getMany(Interceptor::class.java, "network_interceptor")
    networkInterceptors.forEach { networkInterceptor -> builder.addNetworkInterceptor(networkInterceptor) }
    return builder
}
