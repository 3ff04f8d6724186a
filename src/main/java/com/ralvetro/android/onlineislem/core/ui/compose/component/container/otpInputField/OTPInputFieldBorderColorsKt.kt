package com.ralvetro.android.onlineislem.core.ui.compose.component.container.otpInputField

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Returns Colors of the [OTPInputFieldBorderColors] depending on its state and order in the [OTPInputField].
 *
 * @param index The order of the field.
 * @param isFocused State that is focused or current input point of the [OTPInputField].
 *
 * @return The value of the [OTPInputFieldBorderColors]
 */
@Composable
internal fun OTPInputFieldBorderColors.borderColor(
    isFocused: Boolean,
    focusedIndex: Int,
    index: Int
): Color {
    // Focus wins only at the current input point. Cells at or after focusedIndex are empty, and
    // earlier cells are entered, so focusedIndex also counts the characters typed. For example,
    // with focusedIndex 2, cells 0 and 1 are entered and cell 2 is focused or empty.
    return if (isFocused && index == focusedIndex) {
        focusedColor
    } else if (index >= focusedIndex) {
        emptyColor
    } else {
        enteredColor
    }
}
