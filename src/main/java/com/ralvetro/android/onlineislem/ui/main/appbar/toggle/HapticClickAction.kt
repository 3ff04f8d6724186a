/*
 * Wraps a click callback so each call first plays TextHandleMove haptic feedback and then runs the
 * wrapped callback.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class HapticClickAction(
    private val haptic: HapticFeedback, private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onClick.invoke()
    }

}
