/*
 * Renders a static preview of SelectionRadioButton in its selected state with enabled set to
 * false.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton

@Preview(showBackground = true)
@Composable
fun DisabledSelectedRadioButtonSample() {
    // isSelected is a literal and the click listener is an empty lambda, so this preview never
    // changes state.
    SelectionRadioButton(
        modifier = Modifier,
        viewIdPrefix = "sample-id-prefix-disabled-selected",
        isSelected = true,
        onClickListener = {},
        enabled = false,
    )
}
