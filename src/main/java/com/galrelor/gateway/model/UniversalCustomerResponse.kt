/*
 * Gson fills these fields from the JSON keys customerAccountId and legacyRegionId; only the region
 * id is declared nullable.
 */
package com.galrelor.gateway.model

import com.google.gson.annotations.SerializedName

data class UniversalCustomerResponse(
    @SerializedName("customerAccountId") val customerAccountId: String,
    @SerializedName("legacyRegionId") val legacyRegionId: String?
)
