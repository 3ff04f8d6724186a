/*
 * Previews OTPInputField holding three digits against an otpCount of six.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.otpInputField.OTPInputField

@Preview(showBackground = true)
@Composable
fun OtpInputSample() {
    // onValueChange discards input, so the passed value stays "123" on every recomposition.
    OTPInputField(
        value = "123",
        otpCount = 6,
        enabled = true,
        onValueChange = {},
    )
}
