/*
 * Renders a static preview of SelectionRadioButton in its unselected state with enabled set to
 * false.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton

@Preview(showBackground = true)
@Composable
fun DisabledUnselectedRadioButtonSample() {
    // isSelected is a literal and the click listener does nothing, so the button stays unselected
    // in every render.
    SelectionRadioButton(
        modifier = Modifier,
        viewIdPrefix = "sample-id-prefix-disabled-unselected",
        isSelected = false,
        onClickListener = {},
        enabled = false,
    )
}
