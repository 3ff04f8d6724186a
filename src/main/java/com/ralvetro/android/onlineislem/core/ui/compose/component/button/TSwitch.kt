/*
 * Wraps the Material 3 Switch in the app theme colors: primary when checked, grey400 when
 * unchecked, and the same colors at 70% alpha when disabled. It keeps no state of its own, so the
 * caller passes checked and must update it from onCheckedChange. Passing null for that callback
 * leaves the switch non-interactive.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

@Composable
fun TSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.semantics {},
        thumbContent = {},
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = Color.primary,
            checkedBorderColor = Color.primary,
            uncheckedTrackColor = Color.grey400,
            uncheckedBorderColor = Color.grey400,
            disabledCheckedTrackColor = Color.primary.copy(alpha = 0.7f),
            disabledCheckedBorderColor = Color.primary.copy(alpha = 0.7f),
            disabledUncheckedTrackColor = Color.grey400.copy(alpha = 0.7f),
            disabledUncheckedBorderColor = Color.grey400.copy(alpha = 0.7f)
        )
    )
}
