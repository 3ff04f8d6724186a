/*
 * Renders a switch that starts off and writes each reported change into remembered local state.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch

@Composable
fun InputsFormsSwitchInitiallyOff() {
    // Without remember, each recomposition would recreate the state as false and drop the toggle.
    val checkedState = remember { mutableStateOf(false) }
    TSwitch(
        checked = checkedState.value,
        onCheckedChange = { checkedState.value = it },
    )
}
