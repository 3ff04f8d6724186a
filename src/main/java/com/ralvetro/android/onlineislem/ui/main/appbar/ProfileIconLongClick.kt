/*
 * Handles a long press on the profile icon by playing a long-press haptic, then running the
 * optional callback.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private class ProfileIconLongClick(
    private val haptic: HapticFeedback,
    private val onLongClickToProfileIcon: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // When the callback is null, only the haptic happens.
        onLongClickToProfileIcon?.invoke()
    }
}
