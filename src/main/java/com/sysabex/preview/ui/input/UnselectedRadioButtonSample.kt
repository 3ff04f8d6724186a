/*
 * Previews SelectionRadioButton as unselected and leaves out enabled, so the component's own
 * default for that parameter applies.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton

@Preview(showBackground = true)
@Composable
fun UnselectedRadioButtonSample() {
    // The listener is a no-op and isSelected is a literal, so clicking cannot select it.
    SelectionRadioButton(
        modifier = Modifier,
        viewIdPrefix = "sample-id-prefix-unselected",
        isSelected = false,
        onClickListener = {},
    )
}
