/*
 * Plays one sound at a time: playSound stops and releases any player still held before it creates
 * a new one, and each player releases itself when its playback completes.
 */
package com.galrelor.checkin.audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioPlayer @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private var mediaPlayer: MediaPlayer? = null

    fun playSound(uri: Uri) {
        killPlayer()

        // MediaPlayer.create returns null when the URI cannot be played, so the field then stays
        // null and nothing starts.
        mediaPlayer = MediaPlayer.create(context, uri)?.also {
            it.setOnCompletionListener { releasePlayer() }
            it.start()
        }
    }

    private fun killPlayer() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        mediaPlayer?.let {
            it.release()
            mediaPlayer = null
        }
    }
}
