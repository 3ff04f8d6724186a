/*
 * Disposal half of the ExoPlayer effect; after release the player must not be used again.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerDisposableResult(
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {

    override fun dispose() {
        exoPlayer.release()
    }
}
