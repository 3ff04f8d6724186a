/*
 * Composes ShowErrorText with state set to true and a fixed message, while TextTypographyLambda4
 * covers the false case.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.ShowErrorText

@Composable
public fun TextTypographyLambda3() {
    ShowErrorText(
        state = true,
        text = "Bu alan zorunludur. Lütfen doldurunuz."
    )

}
