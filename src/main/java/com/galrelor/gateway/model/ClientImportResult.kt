/*
 * Result of a cross-regional client import, which holds only a consumer id.
 */
package com.galrelor.gateway.model

import androidx.annotation.Keep

@Keep
data class ClientImportResult(
    val consumerId: Long? = null
)
