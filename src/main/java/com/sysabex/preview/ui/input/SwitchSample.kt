/*
 * Previews TSwitch unchecked and disabled; onCheckedChange is an empty lambda, so checked stays
 * false in every render.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch

@Preview(showBackground = true)
@Composable
fun SwitchSample() {
    TSwitch(checked = false, enabled = false, onCheckedChange = {})
}
