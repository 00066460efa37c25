/*
 * Base grant whose asMap builds the form parameters in order: grant_type, then scope only when it
 * is non-null, then additionalParameters, which can replace either earlier key.
 */
package com.galrelor.android.auth.okhttp.data.remote.param

@Suppress("UnnecessaryAbstractClass")
open class TokenGrant(
    val grant_type: GrantType,
    val scope: String? = null,
    @Transient val additionalParameters: Map<String, Any> = emptyMap(),
) {
    open fun asMap(): Map<String, Any> {
        return buildMap {
            putAll(grant_type.asMap())
            putAll(scope?.let { mapOf("scope" to it) } ?: emptyMap())
            putAll(additionalParameters)
        }
    }
}
