/*
 * Renders a disabled, unchecked radio button with no state behind it.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TRadioButton

@Composable
fun InputsFormsRadioButtonNoOp() {
    // The empty callback discards any change, so checked stays false on every recomposition.
    TRadioButton(
        checked = false,
        enabled = false,
        onCheckedChange = {},
    )
}
