/*
 * Draws the outlined square behind one OTP input box, taking its border colour from shared mutable
 * state so the owner can change it.
 */
package com.sysabex.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/** Renders the border spacer for a single OTP input box. */
class SingleInputBorderSpacer(private val borderColor: MutableState<Color>) {

    /**
     * Reading borderColor.value during composition makes Compose redraw the border whenever that
     * state changes.
     */
    @Composable
    operator fun invoke() {
        // The spacer has no content; its transparent background, rounded border and theme-sized
        // square form the visible box.
        Spacer(
            modifier =
                Modifier.background(color = Color.Transparent)
                    .border(
                        width = dimens.size.xxxs,
                        color = borderColor.value,
                        shape = RoundedCornerShape(dimens.radius.xs)
                    )
                    .size(dimens.spacing.xxl)
        )
    }
}
