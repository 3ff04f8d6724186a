/*
 * Renders an empty, fixed-size cell outline whose colour comes from a shared MutableState, so the
 * owner recolours the border by writing to that state.
 */
package com.sysabex.otp.presentation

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

// Draws the bordered box of a single OTP input cell.
internal class MSOtpSingleInputBorder(
    private val borderColor: MutableState<Color>,
) {
    /**
     * Reading borderColor.value during composition subscribes this composable, so assigning a new
     * colour to the state recomposes it with the new border.
     */
    @Composable
    fun Content() {
        Spacer(
            modifier = Modifier
                .background(Color.Transparent)
                .border(
                    width = dimens.size.xxxs,
                    color = borderColor.value,
                    shape = RoundedCornerShape(dimens.radius.xs),
                )
                .size(dimens.spacing.xxl),
        )
    }
}
