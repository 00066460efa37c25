/*
 * Wraps one server error for Gson, read from an Error key.
 */
package com.galrelor.checkin.soap.guest.model

import com.google.gson.annotations.SerializedName

class ApiErrorResponse(@SerializedName("Error") val error: ApiError)
