/*
 * Renders a switch that starts on, with a remembered flag that takes each value the switch
 * reports.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch

@Composable
fun InputsFormsSwitchInitiallyOn() {
    val checkedState = remember { mutableStateOf(true) }
    // checked reads the state, so the write in the callback triggers recomposition with the new
    // position.
    TSwitch(
        checked = checkedState.value,
        onCheckedChange = { checkedState.value = it },
    )
}
