/*
 * Keeps the chosen sign-in and unpaid sign-in sound URIs, persisting them through PreferenceStore
 * and caching each in memory after its first read; when nothing is stored, the bundled raw
 * resource is returned instead.
 */
package com.galrelor.checkin.audio

import android.content.Context
import android.net.Uri
import com.galrelor.checkin.R
import com.galrelor.checkin.common.PreferenceStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioStore @Inject constructor(
    @ApplicationContext private val context: Context
) : PreferenceStore(context, "AudioStore") {
    private var currentSignIn: Uri? = null
    private var currentSignInUnpaid: Uri? = null
    private val defaultSignIn =
        Uri.parse("android.resource://${context.packageName}/${R.raw.signed_in}")
    private val defaultSignInUnpaid =
        Uri.parse("android.resource://${context.packageName}/${R.raw.signed_in_unpaid}")

    private companion object {
        const val CURRENT_SIGN_IN = "CurrentSignIn"
        const val CURRENT_SIGN_IN_UNPAID = "CurrentSignInUnpaid"
    }

    /**
     * Reads the stored URI once, falls back to the default resource when getUri yields null, and
     * caches whichever was chosen so later calls skip the preference lookup.
     */
    fun getCurrentSignIn(): Uri =
        currentSignIn
            ?: (getUri(CURRENT_SIGN_IN) ?: defaultSignIn).also { currentSignIn = it }

    fun getCurrentSignInUnpaid(): Uri =
            currentSignInUnpaid
                    ?: (getUri(CURRENT_SIGN_IN_UNPAID) ?: defaultSignInUnpaid).also { currentSignInUnpaid = it }

    /**
     * Updates the cache before persisting, so getCurrentSignIn returns the new URI at once.
     */
    fun setCurrentSignIn(uri: Uri) {
        currentSignIn = uri
        putUri(CURRENT_SIGN_IN, uri)
    }

    fun setCurrentSignInUnpaid(uri: Uri) {
        currentSignInUnpaid = uri
        putUri(CURRENT_SIGN_IN_UNPAID, uri)
    }
}
