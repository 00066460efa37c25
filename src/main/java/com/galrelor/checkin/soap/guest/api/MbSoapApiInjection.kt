/*
 * Builds an MbSoapApi from the client, the public SOAP base URL and Gson, and JvmName sets the
 * Java facade class name to MbSoapApiKt.
 */
@file:JvmName("MbSoapApiKt")

package com.galrelor.checkin.soap.guest.api

import com.google.gson.Gson
import okhttp3.OkHttpClient

fun MbSoapApiInjection(okHttpClient: OkHttpClient, soapPublicBaseUrl: String, gson: Gson): MbSoapApi =
    MbSoapApi(
        baseUrl = soapPublicBaseUrl,
        okHttpClient = okHttpClient,
        gson = gson
    )
