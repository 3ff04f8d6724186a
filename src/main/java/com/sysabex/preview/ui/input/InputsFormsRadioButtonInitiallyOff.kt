/*
 * Renders a radio button that starts unchecked and stores each reported change in local state.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TRadioButton

@Composable
fun InputsFormsRadioButtonInitiallyOff() {
    // remember keeps the flag across recompositions, so the button does not snap back to false.
    val checkedState = remember { mutableStateOf(false) }
    TRadioButton(
        checked = checkedState.value,
        onCheckedChange = { checkedState.value = it },
    )
}
