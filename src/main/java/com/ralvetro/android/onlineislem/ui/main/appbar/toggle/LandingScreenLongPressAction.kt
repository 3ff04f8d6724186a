/*
 * Long-press handler: it plays long-press haptic feedback first, then asks the app bar view model
 * to open the landing screen by sending OpenLandingScreen wrapped in a SendAction event.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarAction
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarEvent
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel

internal class LandingScreenLongPressAction(
    private val haptic: HapticFeedback,
    private val viewModel: AppBarViewModel,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        viewModel.onEvent(AppBarEvent.SendAction(AppBarAction.OpenLandingScreen))
    }
}
