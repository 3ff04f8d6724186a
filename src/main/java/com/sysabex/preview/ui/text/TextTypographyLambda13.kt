/*
 * Starts CountDownTimer at 3 * 60 * 1000 = 180000 ms and forwards each remainingTime and endedText
 * it receives to TextTypographyLambda12.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.time.CountDownTimer

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun TextTypographyLambda13() {
    CountDownTimer(
        startTime = 3 * 60 * 1000L,
        content = { remainingTime, endedText -> TextTypographyLambda12(remainingTime, endedText) }
    )
}
