/*
 * Creates a PickASpotRepository that makes its calls through whichever OkHttp client the caller
 * supplies.
 */
package com.galrelor.checkin.providers

import com.galrelor.pickaspot.api.PickASpotRepository
import com.galrelor.pickaspot.domain.service.PickASpotRepository
import okhttp3.OkHttpClient

fun pickASpotRepository(okHttpClient: OkHttpClient): PickASpotRepository =
    PickASpotRepository(okHttpClient)
