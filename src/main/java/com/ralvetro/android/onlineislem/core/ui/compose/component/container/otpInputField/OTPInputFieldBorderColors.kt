package com.ralvetro.android.onlineislem.core.ui.compose.component.container.otpInputField

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Used to define border colors of the [OTPInputField].
 *
 * @param enteredColor The color of the border when the character is entered.
 * @param focusedColor The color of the border when the character is focused or when it is the current input point.
 * @param emptyColor The color of the border when it is empty.
 *
 * @see OTPInputField
 */
@Immutable
data class OTPInputFieldBorderColors(
    val enteredColor: Color = Color(0xFF2855AC),
    val focusedColor: Color = Color(0xFF99A6C0),
    val emptyColor: Color = Color(0xFFDEE3ED),
)
