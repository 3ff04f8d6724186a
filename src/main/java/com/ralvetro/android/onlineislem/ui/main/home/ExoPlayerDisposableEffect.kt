/*
 * Effect body for Compose's DisposableEffect that starts nothing and returns a result releasing
 * the given ExoPlayer once the effect leaves composition or restarts.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer

internal class ExoPlayerDisposableEffect(
    private val exoPlayer: ExoPlayer
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return ExoPlayerDisposableResult(exoPlayer)
    }
}
