/*
 * Renders a radio button like the initially-off one, but with its local state starting checked.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TRadioButton

@Composable
fun InputsFormsRadioButtonInitiallyOn() {
    // Starts true, each onCheckedChange value replaces it, and remember keeps it between
    // recompositions.
    val checkedState = remember { mutableStateOf(true) }
    TRadioButton(
        checked = checkedState.value,
        onCheckedChange = { checkedState.value = it },
    )
}
