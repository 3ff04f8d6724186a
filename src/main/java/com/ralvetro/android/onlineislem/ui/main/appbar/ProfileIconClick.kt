/*
 * Handles a tap on the profile icon by playing a text-handle-move haptic, then running the
 * supplied click callback.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private class ProfileIconClick(
    private val haptic: HapticFeedback,
    private val onClickToProfileIcon: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The haptic fires before the callback runs.
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onClickToProfileIcon.invoke()
    }
}
