/*
 * Handles a tap on the birthday candle as a no-argument function object. It starts playback on the
 * given ExoPlayer, gives a long-press haptic buzz and runs the caller's callback. It then flags
 * the candle as blown in shared Compose state and reports an analytics event carrying the birth
 * date and module name.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.media3.exoplayer.ExoPlayer
import com.ralvetro.android.onlineislem.R
import com.sysabex.analytics.AnalyticsUtil

internal class BirthdayCandleBlowAction(
    private val exoPlayer: ExoPlayer,
    private val hapticFeedback: HapticFeedback,
    private val onClickedToCandle: () -> Unit,
    private val context: Context,
    private val formattedBirthDate: String,
    private val moduleName: String,
    private val isCandleBlownScreenState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        exoPlayer.play()
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        onClickedToCandle()
        // Set after the callback runs, so composables reading this state recompose to the
        // blown-candle view.
        isCandleBlownScreenState.value = true
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_dogum_gunu_popup_mum_click,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_birthday_date) to formattedBirthDate,
                context.getString(R.string.ga_event_parameter_name_module_name) to moduleName
            )
        )
    }
}
